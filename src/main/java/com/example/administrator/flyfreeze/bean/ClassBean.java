package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * The whole reply of catalog_forios_api. data holds the top categories in the order of the
 * category tabs; each has its child categories, and each child its products.
 */
public class ClassBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A top category and its child categories.
     */
    public static class DataBean {

        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * A child category and its products.
         */
        public static class ChildrenBean {

            private String name;
            private List<AllProductsBean> allProducts;

            public String getName() {
                return name;
            }

            public List<AllProductsBean> getAllProducts() {
                return allProducts;
            }

            /**
             * A product, with the fields of the product detail (id, name, nowPrice, introduce,
             * sellcount, picture, ...).
             */
            public static class AllProductsBean extends GoodsDetialsBean {
            }
        }
    }
}
