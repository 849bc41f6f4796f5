/*
 * Holds a source's type and update strings plus fields, a list of strings, and inforce, a list of
 * rows where each row is a list of strings.
 */
package com.fenvaro.jpweatherinfo.bean;

import java.util.List;

public class TcSource {

    private String type;
    private String update;
    private List<String> fields;
    private List<List<String>> inforce;

    public List<String> getFields() {
        return fields;
    }

    public List<List<String>> getInforce() {
        return inforce;
    }

    /**
     * type is the only field with a setter; the others can be read but not changed through this
     * class.
     */
    public void setType(String type) {
        this.type = type;
    }
    
    public String getType(){
        return type;
    }

    public String getUpdate() {
        return update;
    }

    @Override
    public String toString() {
        return "TcSource{" +
                "type='" + type + '\'' +
                ", fields=" + fields +
                ", inforce=" + inforce +
                ", update=" + update +
                '}';
    }
}
