/*
 * Public-field holder for one sign entry: a resource id, name, birth-range text and sign type, all
 * assigned by the constructor.
 */
package com.fenvaro.weather.base.bean;

public class ConstellationDivine {
    public int res;
    public String name;
    public String birth;
    public int type;

    public ConstellationDivine(int res, String name, String birth, int type) {
        this.res = res;
        this.name = name;
        this.birth = birth;
        this.type = type;
    }
}
