package com.example.administrator.flyfreeze.bean;

/**
 * One region (province, city, district or town) of the map service's district list.
 */
public class ShengBean {

    private String id;
    private String fullname;

    public String getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }
}
