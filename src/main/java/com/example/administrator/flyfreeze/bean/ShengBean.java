package com.example.administrator.flyfreeze.bean;

/**
 * One region (province, city, district or town) of the map service's district list.
 */
public class ShengBean {

    private String id;
    private String name;
    private String fullname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }
}
