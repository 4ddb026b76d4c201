/*
 * Mutable Serializable holder for one String value, read and written only through its getter and
 * setter, starting as null until the setter runs.
 */
package com.example.administrator.flyfreeze.bean;

import java.io.Serializable;

public class BuySpecInfo implements Serializable {
    private String specSize;

    public String getSpecSize() {
        return specSize;
    }

    public void setSpecSize(String specSize) {
        this.specSize = specSize;
    }
}
