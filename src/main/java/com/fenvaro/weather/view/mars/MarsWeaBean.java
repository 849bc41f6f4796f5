/*
 * Holds a Mars weather report as a list of per-sol entries, each a plain record of strings with
 * getters and setters. Temperatures, pressure and times are kept as text, so any arithmetic or
 * formatting needs parsing first, and the list and every field stay null until set.
 */
package com.fenvaro.weather.view.mars;

import java.util.List;

/**
 * Martian weather
 */
public class MarsWeaBean {

    /**
     * The report's entries; null until setSols is called, and the setter keeps the caller's list
     * reference rather than making its own.
     */
    private List<SolsDTO> sols;

    public List<SolsDTO> getSols() {
        return sols;
    }

    public void setSols(List<SolsDTO> sols) {
        this.sols = sols;
    }

    /**
     * One sol's readings; no setter checks or converts its value, so empty or malformed text
     * passes straight through to readers.
     */
    public static class SolsDTO {
        private String ls;
        private String max_temp;
        private String min_temp;
        private String pressure;
        private String season;
        private String sol;
        private String sunrise;
        private String sunset;
        private String terrestrial_date;

        public String getLs() {
            return ls;
        }

        public String getMax_temp() {
            return max_temp;
        }

        public String getMin_temp() {
            return min_temp;
        }

        public String getPressure() {
            return pressure;
        }

        public String getSeason() {
            return season;
        }

        public String getSol() {
            return sol;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getTerrestrial_date() {
            return terrestrial_date;
        }

        public void setLs(String ls) {
            this.ls = ls;
        }

        public void setMax_temp(String max_temp) {
            this.max_temp = max_temp;
        }

        public void setMin_temp(String min_temp) {
            this.min_temp = min_temp;
        }

        public void setPressure(String pressure) {
            this.pressure = pressure;
        }

        public void setSeason(String season) {
            this.season = season;
        }

        public void setSol(String sol) {
            this.sol = sol;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public void setTerrestrial_date(String terrestrial_date) {
            this.terrestrial_date = terrestrial_date;
        }
    }
}
