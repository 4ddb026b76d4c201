package com.example.administrator.flyfreeze.bean;

/**
 * One merchant type of listTag_api's "data" array.
 */
public class TypeDialogBean {

    private String name;

    public String getName() {
        return name;
    }
}
