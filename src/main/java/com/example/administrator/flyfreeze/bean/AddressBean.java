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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPcadetail() {
        return pcadetail;
    }

    public void setPcadetail(String pcadetail) {
        this.pcadetail = pcadetail;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }
}
