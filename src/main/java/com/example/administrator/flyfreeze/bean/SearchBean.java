package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * One page of search results, the "data" object of listProduct_api: pagerSize is the number of
 * pages, list the products of this page.
 */
public class SearchBean {

    private int pagerSize;
    private List<ListBean> list;

    public int getPagerSize() {
        return pagerSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A product, with the fields of the product detail (id, name, price, picture, ...).
     */
    public static class ListBean extends GoodsDetialsBean {
    }
}
