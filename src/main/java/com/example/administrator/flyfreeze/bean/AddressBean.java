package com.example.administrator.flyfreeze.bean;

import java.io.Serializable;

/**
 * One delivery address of listAddress_api's "data" array. Serializable, because the address list
 * hands it to EditAddressActivity as a Bundle extra. isdefault is "y" for the default address.
 */
public class AddressBean implements Serializable {

    private String id;
    private String name;
    private String mobile;
    private String pcadetail;
    private String address;
    private String isdefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPcadetail() {
        return pcadetail;
    }

    public String getAddress() {
        return address;
    }

    public String getIsdefault() {
        return isdefault;
    }
}
