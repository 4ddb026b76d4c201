package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * The whole reply of catalog_forios_api. data holds the top categories in the order of the
 * category tabs; each has its child categories, and each child its products.
 */
public class ClassBean {

    private List<DataBean> data;
    private int errorCode;
    private String errorMsg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * A top category, with the catalog fields of HomeBean.DataBean.CatalogBean.
     */
    public static class DataBean {

        private String id;
        private String pid;
        private String name;
        private String code;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * A child category and its products.
         */
        public static class ChildrenBean {

            private String id;
            private String pid;
            private String name;
            private String code;
            private List<AllProductsBean> allProducts;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<AllProductsBean> getAllProducts() {
                return allProducts;
            }

            public void setAllProducts(List<AllProductsBean> allProducts) {
                this.allProducts = allProducts;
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
