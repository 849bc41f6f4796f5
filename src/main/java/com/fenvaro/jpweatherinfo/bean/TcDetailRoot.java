/*
 * Groups a record's sys_id and gts string with a list of TcTrack points and a list of TcForecast
 * points; only getters exist, and gts has none.
 */
package com.fenvaro.jpweatherinfo.bean;

import java.util.List;

public class TcDetailRoot {
    private long sys_id;
    private String gts;
    private List<TcTrack> track;
    private List<TcForecast> forecast;

    public long getSys_id() {
        return sys_id;
    }

    public List<TcTrack> getTrack() {
        return track;
    }

    public List<TcForecast> getForecast() {
        return forecast;
    }

    @Override
    public String toString() {
        return "TcDetailRoot{" +
                "sys_id=" + sys_id +
                ", track=" + track +
                ", gts='" + gts + '\'' +
                '}';
    }
}
