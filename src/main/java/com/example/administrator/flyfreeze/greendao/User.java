package com.example.administrator.flyfreeze.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One row of the local cart: catalogID is the product id, price its price as a decimal string,
 * imgurl its picture, count how many are in the cart. isSelected, whether it is ticked for
 * checkout, belongs to the cart screen and is not stored.
 */
@Entity
public class User {

    @Id(autoincrement = true)
    private Long id;
    private String catalogID;
    private String name;
    private String price;
    private String imgurl;
    private Integer count;
    @Transient
    private boolean isSelected;

    public User(Long id, String catalogID, String name, String price, String imgurl,
            Integer count) {
        this.id = id;
        this.catalogID = catalogID;
        this.name = name;
        this.price = price;
        this.imgurl = imgurl;
        this.count = count;
    }

    public User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCatalogID() {
        return this.catalogID;
    }

    public void setCatalogID(String catalogID) {
        this.catalogID = catalogID;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgurl() {
        return this.imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Integer getCount() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The same flag as getIsSelected.
     */
    @Keep
    public boolean getSelected() {
        return this.isSelected;
    }
}
