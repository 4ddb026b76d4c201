/*
 * Holds a nested tree of plain data objects: a top-level holder with an int error code, an error
 * message and one data object, which groups six lists of item types. In this code, values enter
 * through the public setters and leave through the getters. Nothing is computed, validated or
 * copied in between, so whoever fills the tree decides whether it is consistent. BrandBean,
 * IsnewBean and TehuiBean share one large field set but differ in the declared types of images and
 * description, while CatalogBean, IndexImgBean and SpecialareaImgBean each have their own smaller
 * set. No call order is required: an unset reference stays null, an unset int stays 0 and an unset
 * boolean stays false.
 */
package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * Root of the tree. Callers read getErrorCode and getErrorMsg alongside getData. No constructor is
 * declared, so Java supplies the public no-argument one. It leaves data null, errorCode 0 and
 * errorMsg null until a setter runs, so code that descends from here should null-check getData()
 * first.
 */
public class HomeBean {

    /**
     * The single payload object. It stays null until setData is called, so getData().getBrand() on
     * a new HomeBean throws a NullPointerException instead of returning an empty list.
     */
    private DataBean data;
    /**
     * A primitive int, so a missing value cannot be told apart from an explicit 0: both read back
     * as 0 from getErrorCode. Any test that treats one code as success and others as failure has
     * to allow for that.
     */
    private int errorCode;
    /**
     * A reference field that defaults to null. Printing or comparing it needs a null check or
     * Objects.equals, because calling a method on it directly can throw before it is set.
     */
    private String errorMsg;

    /**
     * Returns the stored DataBean reference itself, not a copy. Setting a list on the returned
     * object therefore changes what this HomeBean reports on the next getData call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the argument as given, with no null check. Passing null returns this field to its
     * freshly constructed state.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns the int last stored, or 0 if setErrorCode was never called.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Accepts any int, including negative values. No range is enforced here, so what a particular
     * code means is decided by the code that sets and reads it.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored String reference, which is null until setErrorMsg runs.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Replaces the message outright. An earlier message is not kept or appended to.
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Groups six independent lists, one per item type. Each list field starts null and is filled
     * only through its own setter. Nothing links the lists to each other, so any matching of
     * entries across lists is the caller's job. Being a static nested class, it can be built with
     * new HomeBean.DataBean() without a HomeBean instance.
     */
    public static class DataBean {
        /**
         * Typed List<BrandBean>, so code calling setBrand is type-checked at compile time. The
         * field can still be null, or hold a list that contains null elements, so loops over it
         * should guard against both.
         */
        private List<BrandBean> brand;
        private List<CatalogBean> catalog;
        /**
         * Its elements are IndexImgBean, the smallest item type here. Its id is an int, while
         * every other item type uses a String id.
         */
        private List<IndexImgBean> indexImg;
        private List<IsnewBean> isnew;
        private List<SpecialareaImgBean> specialareaImg;
        /**
         * Declared last, but nothing depends on field order: each getter and setter names its
         * field directly.
         */
        private List<TehuiBean> tehui;

        /**
         * Hands back the stored list reference. getBrand().add(item) grows the list held by this
         * DataBean. If setBrand was given an unmodifiable list, that add throws
         * UnsupportedOperationException instead.
         */
        public List<BrandBean> getBrand() {
            return brand;
        }

        /**
         * Keeps the caller's list object rather than copying it. Later changes the caller makes to
         * that list also show up through getBrand.
         */
        public void setBrand(List<BrandBean> brand) {
            this.brand = brand;
        }

        /**
         * Returns null until setCatalog runs. An empty list and a missing list are different
         * states here, so a size check needs a null check first.
         */
        public List<CatalogBean> getCatalog() {
            return catalog;
        }

        /**
         * Overwrites the previous reference without merging. Setting a 3-element list after a
         * 5-element one leaves getCatalog().size() at 3.
         */
        public void setCatalog(List<CatalogBean> catalog) {
            this.catalog = catalog;
        }

        /**
         * The list comes back in the order it had when passed to setIndexImg. This class does not
         * sort by order1 or any other field.
         */
        public List<IndexImgBean> getIndexImg() {
            return indexImg;
        }

        public void setIndexImg(List<IndexImgBean> indexImg) {
            this.indexImg = indexImg;
        }

        /**
         * On DataBean, getIsnew returns List<IsnewBean>. The getIsnew on the three product item
         * types returns a String. The same method name has a different type at the two levels, so
         * code moving between them must not assume one meaning.
         */
        public List<IsnewBean> getIsnew() {
            return isnew;
        }

        public void setIsnew(List<IsnewBean> isnew) {
            this.isnew = isnew;
        }

        /**
         * Entries are SpecialareaImgBean objects, each with three picture strings. This getter
         * does no filtering, so entries whose pictures are null come back unchanged.
         */
        public List<SpecialareaImgBean> getSpecialareaImg() {
            return specialareaImg;
        }

        public void setSpecialareaImg(List<SpecialareaImgBean> specialareaImg) {
            this.specialareaImg = specialareaImg;
        }

        /**
         * Its elements are TehuiBean, which declares the same field names and types as IsnewBean.
         * Code written against one can be moved to the other by changing only the type name.
         */
        public List<TehuiBean> getTehui() {
            return tehui;
        }

        public void setTehui(List<TehuiBean> tehui) {
            this.tehui = tehui;
        }

        /**
         * Flat record for one entry of the brand list. Many of its fields are typed Object, so
         * values of any type can be stored in them without a compile error. It differs from
         * IsnewBean and TehuiBean in that images is Object and description is String here, the
         * reverse of those two. A helper that takes all three types must handle that difference.
         */
        public static class BrandBean {

            /**
             * Object-typed fields such as discountType accept any value. Reading one needs an
             * instanceof check before a cast, because a cast to the wrong type throws
             * ClassCastException.
             */
            private Object discountType;
            private int addSellcount;
            /**
             * offset, pageSize, pageNow, pagerSize, total, recordsTotal and recordsFiltered are
             * stored independently. No setter derives one from another, so calling setPageNow(3)
             * leaves offset at whatever it was, 0 by default.
             */
            private int offset;
            private Object gift;
            private Object discountFormat;
            private int top;
            private Object keywords;
            private Object imageList;
            private Object news;
            private Object specColor;
            private Object value;
            private Object special;
            /**
             * price and nowPrice are Strings, so arithmetic needs parsing first. new
             * java.math.BigDecimal("12.50") gives exactly 12.50. Comparing the raw Strings "9.00"
             * and "12.50" orders them as text, which puts "12.50" first.
             */
            private String price;
            private String introduce;
            private Object activityEndDateTime;
            private int sellcount;
            /**
             * A String, not a boolean, so any yes/no test on it has to compare text. The value may
             * also be null, so call equals on a known constant, or null-check it first.
             */
            private String isnew;
            private int exchangeScore;
            private Object activityID;
            private Object activityType;
            private Object childrenCatalogCode;
            /**
             * A primitive boolean that defaults to false. As with expire and hot, an unset value
             * reads the same as an explicit false.
             */
            private boolean showEmailNotifyProductInput;
            private Object productImageList;
            private Object productIds;
            private String productHTML;
            private Object product_sorry_str;
            private Object leftProducts;
            /**
             * catalogID is a String, so comparisons against other ids should use equals rather
             * than ==, because two equal Strings need not be the same object.
             */
            private String catalogID;
            private Object unit;
            private boolean expire;
            private Object specSize;
            /**
             * A plain int with no lower bound enforced: setStock(-1) is stored as -1. Arithmetic
             * on it wraps past Integer.MAX_VALUE like any other int.
             */
            private int stock;
            private Object buySpecInfo;
            private Object mainCatalogName;
            private Object maxPicture;
            private int maxSellCount;
            private int score;
            private Object key;
            private int hasBuyGroupPerson;
            private Object giftID;
            private Object updatetime;
            private int totalExchangeScore;
            /**
             * Typed Object here but String in IsnewBean and TehuiBean. Code shared between the
             * three needs a conversion such as String.valueOf, which turns a null Object into the
             * four-letter text "null".
             */
            private Object images;
            private int buyCount;
            private int pageSize;
            private Object attrID;
            private Object startDate;
            private int minGroupCount;
            /**
             * Ids for this type are Strings, while IndexImgBean uses an int id. Putting both kinds
             * in one map needs a common key type.
             */
            private String id;
            private String nowPrice;
            private Object searchKey;
            private Object specJsonString;
            private Object tuanPrice;
            private Object total0;
            /**
             * A String here, but Object in IsnewBean and TehuiBean. Text methods can be called on
             * it directly only in this class, after a null check.
             */
            private String description;
            private String createtime;
            private Object createAccount;
            private String sale;
            private Object finalPrice;
            private Object attributeList;
            private Object updateAccount;
            private int draw;
            private int total;
            private int pagerSize;
            private String name;
            private int status;
            /**
             * recordsTotal and recordsFiltered are separate ints. Neither setter checks that one
             * stays at or below the other.
             */
            private int recordsTotal;
            private int hit;
            private Object accountRange;
            private int createID;
            /**
             * A primitive boolean read through isHot. It is false until setHot(true) is called.
             */
            private boolean hot;
            private String picture;
            private Object title;
            private Object childrenCatalogName;
            private Object pagerUrl;
            private int orderBy;
            private Object endDate;
            private Object isTimePromotion;
            private Object parameterList;
            private Object endtime;
            private int recordsFiltered;
            private int pageNow;
            /**
             * A wildcard list: elements read as Object, and the compiler rejects add calls with
             * anything except null. Through getList it is effectively read-only unless the whole
             * list is replaced with setList.
             */
            private List<?> list;
            /**
             * Also List<?>, so entries come back as Object and need an instanceof check before
             * being treated as Strings or numbers.
             */
            private List<?> queryCatalogIDs;

            /**
             * The accessors below are listed mostly in alphabetical order, not in
             * field-declaration order. Each getter returns its field and each setter assigns it,
             * so adding a field means writing both by hand.
             */
            public Object getAccountRange() {
                return accountRange;
            }

            public void setAccountRange(Object accountRange) {
                this.accountRange = accountRange;
            }

            public Object getActivityEndDateTime() {
                return activityEndDateTime;
            }

            public void setActivityEndDateTime(Object activityEndDateTime) {
                this.activityEndDateTime = activityEndDateTime;
            }

            public Object getActivityID() {
                return activityID;
            }

            public void setActivityID(Object activityID) {
                this.activityID = activityID;
            }

            public Object getActivityType() {
                return activityType;
            }

            public void setActivityType(Object activityType) {
                this.activityType = activityType;
            }

            /**
             * addSellcount and sellcount are separate ints. Neither getter folds in the other, so
             * any figure built from both must be computed by the caller.
             */
            public int getAddSellcount() {
                return addSellcount;
            }

            public void setAddSellcount(int addSellcount) {
                this.addSellcount = addSellcount;
            }

            public Object getAttrID() {
                return attrID;
            }

            public void setAttrID(Object attrID) {
                this.attrID = attrID;
            }

            public Object getAttributeList() {
                return attributeList;
            }

            public void setAttributeList(Object attributeList) {
                this.attributeList = attributeList;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public Object getBuySpecInfo() {
                return buySpecInfo;
            }

            public void setBuySpecInfo(Object buySpecInfo) {
                this.buySpecInfo = buySpecInfo;
            }

            /**
             * Returns the String catalogID, which is null until set. A caller using it to look up
             * a catalog entry should handle the null case first.
             */
            public String getCatalogID() {
                return catalogID;
            }

            public void setCatalogID(String catalogID) {
                this.catalogID = catalogID;
            }

            public Object getChildrenCatalogCode() {
                return childrenCatalogCode;
            }

            public void setChildrenCatalogCode(Object childrenCatalogCode) {
                this.childrenCatalogCode = childrenCatalogCode;
            }

            public Object getChildrenCatalogName() {
                return childrenCatalogName;
            }

            public void setChildrenCatalogName(Object childrenCatalogName) {
                this.childrenCatalogName = childrenCatalogName;
            }

            public Object getCreateAccount() {
                return createAccount;
            }

            public void setCreateAccount(Object createAccount) {
                this.createAccount = createAccount;
            }

            /**
             * createID is an int defaulting to 0, while createAccount is an Object that defaults
             * to null. An unset createID reads back as 0, an unset createAccount as null.
             */
            public int getCreateID() {
                return createID;
            }

            public void setCreateID(int createID) {
                this.createID = createID;
            }

            /**
             * The value is kept as text and never parsed to a date here. Sorting by it compares
             * characters, which only matches time order if every value uses the same fixed-width
             * layout.
             */
            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getDiscountFormat() {
                return discountFormat;
            }

            public void setDiscountFormat(Object discountFormat) {
                this.discountFormat = discountFormat;
            }

            public Object getDiscountType() {
                return discountType;
            }

            public void setDiscountType(Object discountType) {
                this.discountType = discountType;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getEndtime() {
                return endtime;
            }

            public void setEndtime(Object endtime) {
                this.endtime = endtime;
            }

            public int getExchangeScore() {
                return exchangeScore;
            }

            public void setExchangeScore(int exchangeScore) {
                this.exchangeScore = exchangeScore;
            }

            /**
             * Uses the is prefix because the field is a primitive boolean, following the JavaBeans
             * naming rule. Tooling that looks only for getExpire would not find this property.
             */
            public boolean isExpire() {
                return expire;
            }

            public void setExpire(boolean expire) {
                this.expire = expire;
            }

            public Object getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(Object finalPrice) {
                this.finalPrice = finalPrice;
            }

            public Object getGift() {
                return gift;
            }

            public void setGift(Object gift) {
                this.gift = gift;
            }

            public Object getGiftID() {
                return giftID;
            }

            public void setGiftID(Object giftID) {
                this.giftID = giftID;
            }

            public int getHasBuyGroupPerson() {
                return hasBuyGroupPerson;
            }

            public void setHasBuyGroupPerson(int hasBuyGroupPerson) {
                this.hasBuyGroupPerson = hasBuyGroupPerson;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            /**
             * A boolean accessor with the is prefix, like isExpire. It returns false unless
             * setHot(true) ran.
             */
            public boolean isHot() {
                return hot;
            }

            public void setHot(boolean hot) {
                this.hot = hot;
            }

            /**
             * Returns the String id, which is null until set. A null key is allowed in a HashMap
             * but throws NullPointerException in a TreeMap with natural ordering.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImageList() {
                return imageList;
            }

            public void setImageList(Object imageList) {
                this.imageList = imageList;
            }

            /**
             * Returns Object here, unlike the String-returning getImages in IsnewBean and
             * TehuiBean. Callers must test the runtime type before treating it as text.
             */
            public Object getImages() {
                return images;
            }

            public void setImages(Object images) {
                this.images = images;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public Object getIsTimePromotion() {
                return isTimePromotion;
            }

            public void setIsTimePromotion(Object isTimePromotion) {
                this.isTimePromotion = isTimePromotion;
            }

            /**
             * Returns the String field, not the DataBean list of the same name. A null result
             * means setIsnew was never called or was given null.
             */
            public String getIsnew() {
                return isnew;
            }

            public void setIsnew(String isnew) {
                this.isnew = isnew;
            }

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
                this.key = key;
            }

            public Object getKeywords() {
                return keywords;
            }

            public void setKeywords(Object keywords) {
                this.keywords = keywords;
            }

            public Object getLeftProducts() {
                return leftProducts;
            }

            public void setLeftProducts(Object leftProducts) {
                this.leftProducts = leftProducts;
            }

            public Object getMainCatalogName() {
                return mainCatalogName;
            }

            public void setMainCatalogName(Object mainCatalogName) {
                this.mainCatalogName = mainCatalogName;
            }

            public Object getMaxPicture() {
                return maxPicture;
            }

            public void setMaxPicture(Object maxPicture) {
                this.maxPicture = maxPicture;
            }

            public int getMaxSellCount() {
                return maxSellCount;
            }

            public void setMaxSellCount(int maxSellCount) {
                this.maxSellCount = maxSellCount;
            }

            public int getMinGroupCount() {
                return minGroupCount;
            }

            public void setMinGroupCount(int minGroupCount) {
                this.minGroupCount = minGroupCount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getNews() {
                return news;
            }

            public void setNews(Object news) {
                this.news = news;
            }

            /**
             * Returns nowPrice exactly as stored, with no formatting or rounding. "12.5" and
             * "12.50" stay different Strings even though they parse to the same amount.
             */
            public String getNowPrice() {
                return nowPrice;
            }

            public void setNowPrice(String nowPrice) {
                this.nowPrice = nowPrice;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            /**
             * Returns the stored page number unchanged. Nothing here checks it against pageSize or
             * total, so a value past the last page is returned as-is.
             */
            public int getPageNow() {
                return pageNow;
            }

            public void setPageNow(int pageNow) {
                this.pageNow = pageNow;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPagerSize() {
                return pagerSize;
            }

            public void setPagerSize(int pagerSize) {
                this.pagerSize = pagerSize;
            }

            public Object getPagerUrl() {
                return pagerUrl;
            }

            public void setPagerUrl(Object pagerUrl) {
                this.pagerUrl = pagerUrl;
            }

            public Object getParameterList() {
                return parameterList;
            }

            public void setParameterList(Object parameterList) {
                this.parameterList = parameterList;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            /**
             * Returns the raw price text. No comparison with nowPrice happens here, so any
             * discount shown to a user has to be derived by parsing both.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductHTML() {
                return productHTML;
            }

            public void setProductHTML(String productHTML) {
                this.productHTML = productHTML;
            }

            public Object getProductIds() {
                return productIds;
            }

            public void setProductIds(Object productIds) {
                this.productIds = productIds;
            }

            public Object getProductImageList() {
                return productImageList;
            }

            public void setProductImageList(Object productImageList) {
                this.productImageList = productImageList;
            }

            /**
             * The getter and setter keep the underscores, so JavaBeans introspection names this
             * property product_sorry_str rather than a camel-case form.
             */
            public Object getProduct_sorry_str() {
                return product_sorry_str;
            }

            public void setProduct_sorry_str(Object product_sorry_str) {
                this.product_sorry_str = product_sorry_str;
            }

            public int getRecordsFiltered() {
                return recordsFiltered;
            }

            public void setRecordsFiltered(int recordsFiltered) {
                this.recordsFiltered = recordsFiltered;
            }

            public int getRecordsTotal() {
                return recordsTotal;
            }

            public void setRecordsTotal(int recordsTotal) {
                this.recordsTotal = recordsTotal;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public Object getSearchKey() {
                return searchKey;
            }

            public void setSearchKey(Object searchKey) {
                this.searchKey = searchKey;
            }

            public int getSellcount() {
                return sellcount;
            }

            public void setSellcount(int sellcount) {
                this.sellcount = sellcount;
            }

            /**
             * A primitive boolean read with the is prefix. Its default of false is
             * indistinguishable from an explicit false.
             */
            public boolean isShowEmailNotifyProductInput() {
                return showEmailNotifyProductInput;
            }

            public void setShowEmailNotifyProductInput(boolean showEmailNotifyProductInput) {
                this.showEmailNotifyProductInput = showEmailNotifyProductInput;
            }

            public Object getSpecColor() {
                return specColor;
            }

            public void setSpecColor(Object specColor) {
                this.specColor = specColor;
            }

            public Object getSpecJsonString() {
                return specJsonString;
            }

            public void setSpecJsonString(Object specJsonString) {
                this.specJsonString = specJsonString;
            }

            public Object getSpecSize() {
                return specSize;
            }

            public void setSpecSize(Object specSize) {
                this.specSize = specSize;
            }

            public Object getSpecial() {
                return special;
            }

            public void setSpecial(Object special) {
                this.special = special;
            }

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the int stock, 0 by default. A 0 here may mean unset as well as zero units,
             * which callers cannot tell apart from this field alone.
             */
            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * total0 is an Object while total is an int. This code does not relate the two, and
             * neither getter falls back to the other.
             */
            public Object getTotal0() {
                return total0;
            }

            public void setTotal0(Object total0) {
                this.total0 = total0;
            }

            public int getTotalExchangeScore() {
                return totalExchangeScore;
            }

            public void setTotalExchangeScore(int totalExchangeScore) {
                this.totalExchangeScore = totalExchangeScore;
            }

            public Object getTuanPrice() {
                return tuanPrice;
            }

            public void setTuanPrice(Object tuanPrice) {
                this.tuanPrice = tuanPrice;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getUpdateAccount() {
                return updateAccount;
            }

            public void setUpdateAccount(Object updateAccount) {
                this.updateAccount = updateAccount;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            /**
             * Returns the wildcard list, so iteration must use Object, as in for (Object o :
             * getList()). A null check comes first, because the field starts null.
             */
            public List<?> getList() {
                return list;
            }

            public void setList(List<?> list) {
                this.list = list;
            }

            public List<?> getQueryCatalogIDs() {
                return queryCatalogIDs;
            }

            /**
             * The wildcard parameter accepts a list of any element type, for example a
             * List<String> or a List<Integer>. The element type is not remembered once stored.
             */
            public void setQueryCatalogIDs(List<?> queryCatalogIDs) {
                this.queryCatalogIDs = queryCatalogIDs;
            }
        }

        /**
         * Record for one entry of the catalog list, with String code, id, pid, name and type plus
         * int paging counters. children, allProducts, hotProducts and superMenuProducts are typed
         * Object, so nested data arrives untyped and must be inspected before use.
         */
        public static class CatalogBean {

            private Object allProducts;
            private Object children;
            /**
             * A String code, stored without trimming or case changes. Lookups by code must match
             * the exact text.
             */
            private String code;
            private int draw;
            private Object endDate;
            private Object hotProducts;
            private String id;
            private List<?> list;
            private String name;
            private Object news;
            private int offset;
            /**
             * An int stored as given. The catalog list is not sorted by it here, so display order
             * follows list order unless the caller sorts, for example with
             * Comparator.comparingInt(CatalogBean::getOrder1).
             */
            private int order1;
            private int pageNow;
            private int pageSize;
            private int pagerSize;
            private Object pagerUrl;
            /**
             * A String compared with other ids through equals. No method in this class links
             * entries to one another through pid.
             */
            private String pid;
            private int recordsFiltered;
            private int recordsTotal;
            /**
             * showInNav is a String while showInNavStr is an Object. They are separate fields, so
             * setting one leaves the other unchanged.
             */
            private String showInNav;
            private Object showInNavStr;
            private Object startDate;
            private Object superMenuProducts;
            private int total;
            /**
             * type is free-form text. No value is checked or restricted, so any String, including
             * null, is accepted by setType.
             */
            private String type;

            public Object getAllProducts() {
                return allProducts;
            }

            public void setAllProducts(Object allProducts) {
                this.allProducts = allProducts;
            }

            /**
             * Returns children as Object. Code that expects a list must check with instanceof List
             * before casting.
             */
            public Object getChildren() {
                return children;
            }

            public void setChildren(Object children) {
                this.children = children;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getHotProducts() {
                return hotProducts;
            }

            public void setHotProducts(Object hotProducts) {
                this.hotProducts = hotProducts;
            }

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

            public Object getNews() {
                return news;
            }

            public void setNews(Object news) {
                this.news = news;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getOrder1() {
                return order1;
            }

            public void setOrder1(int order1) {
                this.order1 = order1;
            }

            public int getPageNow() {
                return pageNow;
            }

            public void setPageNow(int pageNow) {
                this.pageNow = pageNow;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPagerSize() {
                return pagerSize;
            }

            public void setPagerSize(int pagerSize) {
                this.pagerSize = pagerSize;
            }

            public Object getPagerUrl() {
                return pagerUrl;
            }

            public void setPagerUrl(Object pagerUrl) {
                this.pagerUrl = pagerUrl;
            }

            /**
             * Returns pid exactly as stored. A null result and an unmatched id look alike unless
             * the caller checks for null.
             */
            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getRecordsFiltered() {
                return recordsFiltered;
            }

            public void setRecordsFiltered(int recordsFiltered) {
                this.recordsFiltered = recordsFiltered;
            }

            public int getRecordsTotal() {
                return recordsTotal;
            }

            public void setRecordsTotal(int recordsTotal) {
                this.recordsTotal = recordsTotal;
            }

            /**
             * Returns the String form, not showInNavStr. Switching between the two getters changes
             * the type callers receive.
             */
            public String getShowInNav() {
                return showInNav;
            }

            public void setShowInNav(String showInNav) {
                this.showInNav = showInNav;
            }

            public Object getShowInNavStr() {
                return showInNavStr;
            }

            public void setShowInNavStr(Object showInNavStr) {
                this.showInNavStr = showInNavStr;
            }

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public Object getSuperMenuProducts() {
                return superMenuProducts;
            }

            public void setSuperMenuProducts(Object superMenuProducts) {
                this.superMenuProducts = superMenuProducts;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Same wildcard contract as the other getList methods: elements read as Object, and
             * the list is null until setList.
             */
            public List<?> getList() {
                return list;
            }

            public void setList(List<?> list) {
                this.list = list;
            }
        }

        /**
         * The smallest item type, with six fields: a text desc1, an int id, a link, an int order1,
         * a picture and a title, all with plain accessors and no derived values.
         */
        public static class IndexImgBean {

            private String desc1;
            /**
             * Unlike every other item type in this file, id is an int. It defaults to 0, so an
             * absent id cannot be told apart from a real id of 0.
             */
            private int id;
            /**
             * Held as plain text, with no parsing or format check. Opening it elsewhere may fail
             * if the stored text is malformed or null.
             */
            private String link;
            /**
             * An int used only through getOrder1 and setOrder1. Entries are not reordered by it
             * within this class.
             */
            private int order1;
            private String picture;
            private String title;

            public String getDesc1() {
                return desc1;
            }

            public void setDesc1(String desc1) {
                this.desc1 = desc1;
            }

            /**
             * Returns a primitive int, so it can never be null. Code that treats ids as Strings
             * needs String.valueOf, which turns 7 into "7".
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the link text as stored. Empty or null values are passed straight through to
             * the caller.
             */
            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            /**
             * Returns order1 as stored. Two entries with equal values keep whatever relative order
             * their list gives them.
             */
            public int getOrder1() {
                return order1;
            }

            public void setOrder1(int order1) {
                this.order1 = order1;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            /**
             * title is a String in this class but an Object in the product item types, so helpers
             * reading titles across types cannot share one return type.
             */
            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Flat record for one entry of the isnew list. It has the same fields as BrandBean except
         * that images is a String and description an Object. It is also field-for-field identical
         * to TehuiBean.
         */
        public static class IsnewBean {

            private Object discountType;
            private int addSellcount;
            private int offset;
            private Object gift;
            private Object discountFormat;
            private int top;
            private Object keywords;
            private Object imageList;
            private Object news;
            private Object specColor;
            private Object value;
            private Object special;
            private String price;
            private String introduce;
            private Object activityEndDateTime;
            private int sellcount;
            private String isnew;
            private int exchangeScore;
            private Object activityID;
            private Object activityType;
            private Object childrenCatalogCode;
            private boolean showEmailNotifyProductInput;
            private Object productImageList;
            private Object productIds;
            private String productHTML;
            private Object product_sorry_str;
            private Object leftProducts;
            private String catalogID;
            private Object unit;
            private boolean expire;
            private Object specSize;
            private int stock;
            private Object buySpecInfo;
            private Object mainCatalogName;
            private Object maxPicture;
            private int maxSellCount;
            private int score;
            private Object key;
            private int hasBuyGroupPerson;
            private Object giftID;
            private Object updatetime;
            private int totalExchangeScore;
            /**
             * A String here, whereas BrandBean keeps images as an Object. A caller gets text
             * directly and only needs a null check.
             */
            private String images;
            private int buyCount;
            private int pageSize;
            private Object attrID;
            private Object startDate;
            private int minGroupCount;
            private String id;
            private String nowPrice;
            private Object searchKey;
            private Object specJsonString;
            private Object tuanPrice;
            private Object total0;
            /**
             * An Object here, whereas BrandBean keeps description as a String. Reading it as text
             * needs an instanceof String check or a conversion.
             */
            private Object description;
            private String createtime;
            private Object createAccount;
            private String sale;
            private Object finalPrice;
            private Object attributeList;
            private Object updateAccount;
            private int draw;
            private int total;
            private int pagerSize;
            private String name;
            private int status;
            private int recordsTotal;
            private int hit;
            private Object accountRange;
            private int createID;
            private boolean hot;
            private String picture;
            private Object title;
            private Object childrenCatalogName;
            private Object pagerUrl;
            private int orderBy;
            private Object endDate;
            private Object isTimePromotion;
            private Object parameterList;
            private Object endtime;
            private int recordsFiltered;
            private int pageNow;
            private List<?> list;
            private List<?> queryCatalogIDs;

            public Object getAccountRange() {
                return accountRange;
            }

            public void setAccountRange(Object accountRange) {
                this.accountRange = accountRange;
            }

            public Object getActivityEndDateTime() {
                return activityEndDateTime;
            }

            public void setActivityEndDateTime(Object activityEndDateTime) {
                this.activityEndDateTime = activityEndDateTime;
            }

            public Object getActivityID() {
                return activityID;
            }

            public void setActivityID(Object activityID) {
                this.activityID = activityID;
            }

            public Object getActivityType() {
                return activityType;
            }

            public void setActivityType(Object activityType) {
                this.activityType = activityType;
            }

            public int getAddSellcount() {
                return addSellcount;
            }

            public void setAddSellcount(int addSellcount) {
                this.addSellcount = addSellcount;
            }

            public Object getAttrID() {
                return attrID;
            }

            public void setAttrID(Object attrID) {
                this.attrID = attrID;
            }

            public Object getAttributeList() {
                return attributeList;
            }

            public void setAttributeList(Object attributeList) {
                this.attributeList = attributeList;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public Object getBuySpecInfo() {
                return buySpecInfo;
            }

            public void setBuySpecInfo(Object buySpecInfo) {
                this.buySpecInfo = buySpecInfo;
            }

            public String getCatalogID() {
                return catalogID;
            }

            public void setCatalogID(String catalogID) {
                this.catalogID = catalogID;
            }

            public Object getChildrenCatalogCode() {
                return childrenCatalogCode;
            }

            public void setChildrenCatalogCode(Object childrenCatalogCode) {
                this.childrenCatalogCode = childrenCatalogCode;
            }

            public Object getChildrenCatalogName() {
                return childrenCatalogName;
            }

            public void setChildrenCatalogName(Object childrenCatalogName) {
                this.childrenCatalogName = childrenCatalogName;
            }

            public Object getCreateAccount() {
                return createAccount;
            }

            public void setCreateAccount(Object createAccount) {
                this.createAccount = createAccount;
            }

            public int getCreateID() {
                return createID;
            }

            public void setCreateID(int createID) {
                this.createID = createID;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Returns Object, so a cast to String throws ClassCastException if some other type was
             * stored through setDescription.
             */
            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getDiscountFormat() {
                return discountFormat;
            }

            public void setDiscountFormat(Object discountFormat) {
                this.discountFormat = discountFormat;
            }

            public Object getDiscountType() {
                return discountType;
            }

            public void setDiscountType(Object discountType) {
                this.discountType = discountType;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getEndtime() {
                return endtime;
            }

            public void setEndtime(Object endtime) {
                this.endtime = endtime;
            }

            public int getExchangeScore() {
                return exchangeScore;
            }

            public void setExchangeScore(int exchangeScore) {
                this.exchangeScore = exchangeScore;
            }

            /**
             * Returns the primitive expire flag, false by default. No date field is consulted; the
             * value is whatever setExpire last stored.
             */
            public boolean isExpire() {
                return expire;
            }

            public void setExpire(boolean expire) {
                this.expire = expire;
            }

            public Object getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(Object finalPrice) {
                this.finalPrice = finalPrice;
            }

            public Object getGift() {
                return gift;
            }

            public void setGift(Object gift) {
                this.gift = gift;
            }

            public Object getGiftID() {
                return giftID;
            }

            public void setGiftID(Object giftID) {
                this.giftID = giftID;
            }

            public int getHasBuyGroupPerson() {
                return hasBuyGroupPerson;
            }

            public void setHasBuyGroupPerson(int hasBuyGroupPerson) {
                this.hasBuyGroupPerson = hasBuyGroupPerson;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public boolean isHot() {
                return hot;
            }

            public void setHot(boolean hot) {
                this.hot = hot;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImageList() {
                return imageList;
            }

            public void setImageList(Object imageList) {
                this.imageList = imageList;
            }

            /**
             * Returns the String images value as stored. No splitting or parsing happens, so a
             * caller needing several images must split the text itself.
             */
            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public Object getIsTimePromotion() {
                return isTimePromotion;
            }

            public void setIsTimePromotion(Object isTimePromotion) {
                this.isTimePromotion = isTimePromotion;
            }

            public String getIsnew() {
                return isnew;
            }

            public void setIsnew(String isnew) {
                this.isnew = isnew;
            }

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
                this.key = key;
            }

            public Object getKeywords() {
                return keywords;
            }

            public void setKeywords(Object keywords) {
                this.keywords = keywords;
            }

            public Object getLeftProducts() {
                return leftProducts;
            }

            public void setLeftProducts(Object leftProducts) {
                this.leftProducts = leftProducts;
            }

            public Object getMainCatalogName() {
                return mainCatalogName;
            }

            public void setMainCatalogName(Object mainCatalogName) {
                this.mainCatalogName = mainCatalogName;
            }

            public Object getMaxPicture() {
                return maxPicture;
            }

            public void setMaxPicture(Object maxPicture) {
                this.maxPicture = maxPicture;
            }

            public int getMaxSellCount() {
                return maxSellCount;
            }

            public void setMaxSellCount(int maxSellCount) {
                this.maxSellCount = maxSellCount;
            }

            public int getMinGroupCount() {
                return minGroupCount;
            }

            public void setMinGroupCount(int minGroupCount) {
                this.minGroupCount = minGroupCount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getNews() {
                return news;
            }

            public void setNews(Object news) {
                this.news = news;
            }

            /**
             * Returns nowPrice unchanged. Comparing it with getPrice as Strings can misorder
             * values, so parse both before comparing.
             */
            public String getNowPrice() {
                return nowPrice;
            }

            public void setNowPrice(String nowPrice) {
                this.nowPrice = nowPrice;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public int getPageNow() {
                return pageNow;
            }

            public void setPageNow(int pageNow) {
                this.pageNow = pageNow;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPagerSize() {
                return pagerSize;
            }

            public void setPagerSize(int pagerSize) {
                this.pagerSize = pagerSize;
            }

            public Object getPagerUrl() {
                return pagerUrl;
            }

            public void setPagerUrl(Object pagerUrl) {
                this.pagerUrl = pagerUrl;
            }

            public Object getParameterList() {
                return parameterList;
            }

            public void setParameterList(Object parameterList) {
                this.parameterList = parameterList;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            /**
             * Returns price as text. Parsing with Double.parseDouble on null throws
             * NullPointerException, and on non-numeric text throws NumberFormatException, so both
             * cases need handling.
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductHTML() {
                return productHTML;
            }

            public void setProductHTML(String productHTML) {
                this.productHTML = productHTML;
            }

            public Object getProductIds() {
                return productIds;
            }

            public void setProductIds(Object productIds) {
                this.productIds = productIds;
            }

            public Object getProductImageList() {
                return productImageList;
            }

            public void setProductImageList(Object productImageList) {
                this.productImageList = productImageList;
            }

            public Object getProduct_sorry_str() {
                return product_sorry_str;
            }

            public void setProduct_sorry_str(Object product_sorry_str) {
                this.product_sorry_str = product_sorry_str;
            }

            public int getRecordsFiltered() {
                return recordsFiltered;
            }

            public void setRecordsFiltered(int recordsFiltered) {
                this.recordsFiltered = recordsFiltered;
            }

            public int getRecordsTotal() {
                return recordsTotal;
            }

            public void setRecordsTotal(int recordsTotal) {
                this.recordsTotal = recordsTotal;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public Object getSearchKey() {
                return searchKey;
            }

            public void setSearchKey(Object searchKey) {
                this.searchKey = searchKey;
            }

            public int getSellcount() {
                return sellcount;
            }

            public void setSellcount(int sellcount) {
                this.sellcount = sellcount;
            }

            public boolean isShowEmailNotifyProductInput() {
                return showEmailNotifyProductInput;
            }

            public void setShowEmailNotifyProductInput(boolean showEmailNotifyProductInput) {
                this.showEmailNotifyProductInput = showEmailNotifyProductInput;
            }

            public Object getSpecColor() {
                return specColor;
            }

            public void setSpecColor(Object specColor) {
                this.specColor = specColor;
            }

            public Object getSpecJsonString() {
                return specJsonString;
            }

            public void setSpecJsonString(Object specJsonString) {
                this.specJsonString = specJsonString;
            }

            public Object getSpecSize() {
                return specSize;
            }

            public void setSpecSize(Object specSize) {
                this.specSize = specSize;
            }

            public Object getSpecial() {
                return special;
            }

            public void setSpecial(Object special) {
                this.special = special;
            }

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns stock as a plain int. Nothing here decrements it or checks it against
             * buyCount or maxSellCount.
             */
            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public Object getTotal0() {
                return total0;
            }

            public void setTotal0(Object total0) {
                this.total0 = total0;
            }

            public int getTotalExchangeScore() {
                return totalExchangeScore;
            }

            public void setTotalExchangeScore(int totalExchangeScore) {
                this.totalExchangeScore = totalExchangeScore;
            }

            public Object getTuanPrice() {
                return tuanPrice;
            }

            public void setTuanPrice(Object tuanPrice) {
                this.tuanPrice = tuanPrice;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getUpdateAccount() {
                return updateAccount;
            }

            public void setUpdateAccount(Object updateAccount) {
                this.updateAccount = updateAccount;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            /**
             * A wildcard list, null until set. A size check is safe only after confirming
             * getList() is not null.
             */
            public List<?> getList() {
                return list;
            }

            public void setList(List<?> list) {
                this.list = list;
            }

            public List<?> getQueryCatalogIDs() {
                return queryCatalogIDs;
            }

            public void setQueryCatalogIDs(List<?> queryCatalogIDs) {
                this.queryCatalogIDs = queryCatalogIDs;
            }
        }

        /**
         * Record for one entry of the specialareaImg list: three picture Strings, a String id,
         * paging ints and a wildcard list. Each picture field is independent, so any of them may
         * be null while the others are set.
         */
        public static class SpecialareaImgBean {

            /**
             * Stored as given, with no check that it names a picture. A null value simply comes
             * back from getBrand_pic.
             */
            private String brand_pic;
            private int draw;
            private String id;
            /**
             * Independent of brand_pic and special_pic. Setting one picture leaves the other two
             * untouched.
             */
            private String new_pic;
            private int offset;
            private int pageNow;
            private int pageSize;
            private int pagerSize;
            private Object pagerUrl;
            private int recordsFiltered;
            private int recordsTotal;
            /**
             * Kept as raw text like the other two picture fields. The underscore spelling carries
             * into the accessor names.
             */
            private String special_pic;
            private int total;
            private List<?> list;

            /**
             * The accessor keeps the field's underscore, so JavaBeans introspection reports this
             * property as brand_pic.
             */
            public String getBrand_pic() {
                return brand_pic;
            }

            public void setBrand_pic(String brand_pic) {
                this.brand_pic = brand_pic;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            /**
             * Returns the String id, which is null until set. Comparisons should use equals, since
             * equal Strings need not be the same object.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNew_pic() {
                return new_pic;
            }

            public void setNew_pic(String new_pic) {
                this.new_pic = new_pic;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getPageNow() {
                return pageNow;
            }

            public void setPageNow(int pageNow) {
                this.pageNow = pageNow;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPagerSize() {
                return pagerSize;
            }

            public void setPagerSize(int pagerSize) {
                this.pagerSize = pagerSize;
            }

            public Object getPagerUrl() {
                return pagerUrl;
            }

            public void setPagerUrl(Object pagerUrl) {
                this.pagerUrl = pagerUrl;
            }

            public int getRecordsFiltered() {
                return recordsFiltered;
            }

            public void setRecordsFiltered(int recordsFiltered) {
                this.recordsFiltered = recordsFiltered;
            }

            public int getRecordsTotal() {
                return recordsTotal;
            }

            public void setRecordsTotal(int recordsTotal) {
                this.recordsTotal = recordsTotal;
            }

            public String getSpecial_pic() {
                return special_pic;
            }

            public void setSpecial_pic(String special_pic) {
                this.special_pic = special_pic;
            }

            /**
             * Returns total as stored. It is not computed from list.size(), so the two can
             * disagree; for example, total may be 10 while the list holds 3 entries.
             */
            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * A wildcard list that starts null. Elements read as Object and need type checks
             * before use.
             */
            public List<?> getList() {
                return list;
            }

            public void setList(List<?> list) {
                this.list = list;
            }
        }

        /**
         * Flat record for one entry of the tehui list. It declares the same field names and types
         * as IsnewBean, so images is a String and description an Object, the reverse of BrandBean.
         */
        public static class TehuiBean {

            private Object discountType;
            private int addSellcount;
            private int offset;
            private Object gift;
            private Object discountFormat;
            private int top;
            private Object keywords;
            private Object imageList;
            private Object news;
            private Object specColor;
            private Object value;
            private Object special;
            private String price;
            private String introduce;
            private Object activityEndDateTime;
            private int sellcount;
            private String isnew;
            private int exchangeScore;
            private Object activityID;
            private Object activityType;
            private Object childrenCatalogCode;
            private boolean showEmailNotifyProductInput;
            private Object productImageList;
            private Object productIds;
            private String productHTML;
            private Object product_sorry_str;
            private Object leftProducts;
            private String catalogID;
            private Object unit;
            private boolean expire;
            private Object specSize;
            private int stock;
            private Object buySpecInfo;
            private Object mainCatalogName;
            private Object maxPicture;
            private int maxSellCount;
            private int score;
            private Object key;
            private int hasBuyGroupPerson;
            private Object giftID;
            private Object updatetime;
            private int totalExchangeScore;
            /**
             * A String, matching IsnewBean and differing from BrandBean's Object. Text methods can
             * be called after a null check.
             */
            private String images;
            private int buyCount;
            private int pageSize;
            private Object attrID;
            private Object startDate;
            private int minGroupCount;
            private String id;
            private String nowPrice;
            private Object searchKey;
            private Object specJsonString;
            private Object tuanPrice;
            private Object total0;
            /**
             * An Object, so reading it as text needs a type check. A helper shared with BrandBean
             * must accept Object for this value.
             */
            private Object description;
            private String createtime;
            private Object createAccount;
            private String sale;
            private Object finalPrice;
            private Object attributeList;
            private Object updateAccount;
            private int draw;
            private int total;
            private int pagerSize;
            private String name;
            private int status;
            private int recordsTotal;
            private int hit;
            private Object accountRange;
            private int createID;
            private boolean hot;
            private String picture;
            private Object title;
            private Object childrenCatalogName;
            private Object pagerUrl;
            private int orderBy;
            private Object endDate;
            private Object isTimePromotion;
            private Object parameterList;
            private Object endtime;
            private int recordsFiltered;
            private int pageNow;
            private List<?> list;
            private List<?> queryCatalogIDs;

            public Object getAccountRange() {
                return accountRange;
            }

            public void setAccountRange(Object accountRange) {
                this.accountRange = accountRange;
            }

            public Object getActivityEndDateTime() {
                return activityEndDateTime;
            }

            public void setActivityEndDateTime(Object activityEndDateTime) {
                this.activityEndDateTime = activityEndDateTime;
            }

            public Object getActivityID() {
                return activityID;
            }

            public void setActivityID(Object activityID) {
                this.activityID = activityID;
            }

            public Object getActivityType() {
                return activityType;
            }

            public void setActivityType(Object activityType) {
                this.activityType = activityType;
            }

            public int getAddSellcount() {
                return addSellcount;
            }

            public void setAddSellcount(int addSellcount) {
                this.addSellcount = addSellcount;
            }

            public Object getAttrID() {
                return attrID;
            }

            public void setAttrID(Object attrID) {
                this.attrID = attrID;
            }

            public Object getAttributeList() {
                return attributeList;
            }

            public void setAttributeList(Object attributeList) {
                this.attributeList = attributeList;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public Object getBuySpecInfo() {
                return buySpecInfo;
            }

            public void setBuySpecInfo(Object buySpecInfo) {
                this.buySpecInfo = buySpecInfo;
            }

            public String getCatalogID() {
                return catalogID;
            }

            public void setCatalogID(String catalogID) {
                this.catalogID = catalogID;
            }

            public Object getChildrenCatalogCode() {
                return childrenCatalogCode;
            }

            public void setChildrenCatalogCode(Object childrenCatalogCode) {
                this.childrenCatalogCode = childrenCatalogCode;
            }

            public Object getChildrenCatalogName() {
                return childrenCatalogName;
            }

            public void setChildrenCatalogName(Object childrenCatalogName) {
                this.childrenCatalogName = childrenCatalogName;
            }

            public Object getCreateAccount() {
                return createAccount;
            }

            public void setCreateAccount(Object createAccount) {
                this.createAccount = createAccount;
            }

            public int getCreateID() {
                return createID;
            }

            public void setCreateID(int createID) {
                this.createID = createID;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            /**
             * Returns the stored Object unchanged. Callers decide how to render it, for example
             * with String.valueOf, which yields "null" for a missing value.
             */
            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getDiscountFormat() {
                return discountFormat;
            }

            public void setDiscountFormat(Object discountFormat) {
                this.discountFormat = discountFormat;
            }

            public Object getDiscountType() {
                return discountType;
            }

            public void setDiscountType(Object discountType) {
                this.discountType = discountType;
            }

            public int getDraw() {
                return draw;
            }

            public void setDraw(int draw) {
                this.draw = draw;
            }

            public Object getEndDate() {
                return endDate;
            }

            public void setEndDate(Object endDate) {
                this.endDate = endDate;
            }

            public Object getEndtime() {
                return endtime;
            }

            public void setEndtime(Object endtime) {
                this.endtime = endtime;
            }

            public int getExchangeScore() {
                return exchangeScore;
            }

            public void setExchangeScore(int exchangeScore) {
                this.exchangeScore = exchangeScore;
            }

            public boolean isExpire() {
                return expire;
            }

            public void setExpire(boolean expire) {
                this.expire = expire;
            }

            public Object getFinalPrice() {
                return finalPrice;
            }

            public void setFinalPrice(Object finalPrice) {
                this.finalPrice = finalPrice;
            }

            public Object getGift() {
                return gift;
            }

            public void setGift(Object gift) {
                this.gift = gift;
            }

            public Object getGiftID() {
                return giftID;
            }

            public void setGiftID(Object giftID) {
                this.giftID = giftID;
            }

            public int getHasBuyGroupPerson() {
                return hasBuyGroupPerson;
            }

            public void setHasBuyGroupPerson(int hasBuyGroupPerson) {
                this.hasBuyGroupPerson = hasBuyGroupPerson;
            }

            public int getHit() {
                return hit;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public boolean isHot() {
                return hot;
            }

            public void setHot(boolean hot) {
                this.hot = hot;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getImageList() {
                return imageList;
            }

            public void setImageList(Object imageList) {
                this.imageList = imageList;
            }

            /**
             * Returns images as text, null until setImages runs, with no splitting or validation.
             */
            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public Object getIsTimePromotion() {
                return isTimePromotion;
            }

            public void setIsTimePromotion(Object isTimePromotion) {
                this.isTimePromotion = isTimePromotion;
            }

            public String getIsnew() {
                return isnew;
            }

            public void setIsnew(String isnew) {
                this.isnew = isnew;
            }

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
                this.key = key;
            }

            public Object getKeywords() {
                return keywords;
            }

            public void setKeywords(Object keywords) {
                this.keywords = keywords;
            }

            public Object getLeftProducts() {
                return leftProducts;
            }

            public void setLeftProducts(Object leftProducts) {
                this.leftProducts = leftProducts;
            }

            public Object getMainCatalogName() {
                return mainCatalogName;
            }

            public void setMainCatalogName(Object mainCatalogName) {
                this.mainCatalogName = mainCatalogName;
            }

            public Object getMaxPicture() {
                return maxPicture;
            }

            public void setMaxPicture(Object maxPicture) {
                this.maxPicture = maxPicture;
            }

            public int getMaxSellCount() {
                return maxSellCount;
            }

            public void setMaxSellCount(int maxSellCount) {
                this.maxSellCount = maxSellCount;
            }

            public int getMinGroupCount() {
                return minGroupCount;
            }

            public void setMinGroupCount(int minGroupCount) {
                this.minGroupCount = minGroupCount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getNews() {
                return news;
            }

            public void setNews(Object news) {
                this.news = news;
            }

            /**
             * Returns nowPrice as stored. Two differently formatted Strings for the same amount,
             * such as "5" and "5.0", are not equal with equals.
             */
            public String getNowPrice() {
                return nowPrice;
            }

            public void setNowPrice(String nowPrice) {
                this.nowPrice = nowPrice;
            }

            public int getOffset() {
                return offset;
            }

            public void setOffset(int offset) {
                this.offset = offset;
            }

            public int getOrderBy() {
                return orderBy;
            }

            public void setOrderBy(int orderBy) {
                this.orderBy = orderBy;
            }

            public int getPageNow() {
                return pageNow;
            }

            public void setPageNow(int pageNow) {
                this.pageNow = pageNow;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPagerSize() {
                return pagerSize;
            }

            public void setPagerSize(int pagerSize) {
                this.pagerSize = pagerSize;
            }

            public Object getPagerUrl() {
                return pagerUrl;
            }

            public void setPagerUrl(Object pagerUrl) {
                this.pagerUrl = pagerUrl;
            }

            public Object getParameterList() {
                return parameterList;
            }

            public void setParameterList(Object parameterList) {
                this.parameterList = parameterList;
            }

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            /**
             * Returns the raw price String. Any numeric comparison with nowPrice needs parsing,
             * since String order puts "100" before "20".
             */
            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductHTML() {
                return productHTML;
            }

            public void setProductHTML(String productHTML) {
                this.productHTML = productHTML;
            }

            public Object getProductIds() {
                return productIds;
            }

            public void setProductIds(Object productIds) {
                this.productIds = productIds;
            }

            public Object getProductImageList() {
                return productImageList;
            }

            public void setProductImageList(Object productImageList) {
                this.productImageList = productImageList;
            }

            public Object getProduct_sorry_str() {
                return product_sorry_str;
            }

            public void setProduct_sorry_str(Object product_sorry_str) {
                this.product_sorry_str = product_sorry_str;
            }

            public int getRecordsFiltered() {
                return recordsFiltered;
            }

            public void setRecordsFiltered(int recordsFiltered) {
                this.recordsFiltered = recordsFiltered;
            }

            public int getRecordsTotal() {
                return recordsTotal;
            }

            public void setRecordsTotal(int recordsTotal) {
                this.recordsTotal = recordsTotal;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public Object getSearchKey() {
                return searchKey;
            }

            public void setSearchKey(Object searchKey) {
                this.searchKey = searchKey;
            }

            public int getSellcount() {
                return sellcount;
            }

            public void setSellcount(int sellcount) {
                this.sellcount = sellcount;
            }

            public boolean isShowEmailNotifyProductInput() {
                return showEmailNotifyProductInput;
            }

            public void setShowEmailNotifyProductInput(boolean showEmailNotifyProductInput) {
                this.showEmailNotifyProductInput = showEmailNotifyProductInput;
            }

            public Object getSpecColor() {
                return specColor;
            }

            public void setSpecColor(Object specColor) {
                this.specColor = specColor;
            }

            public Object getSpecJsonString() {
                return specJsonString;
            }

            public void setSpecJsonString(Object specJsonString) {
                this.specJsonString = specJsonString;
            }

            public Object getSpecSize() {
                return specSize;
            }

            public void setSpecSize(Object specSize) {
                this.specSize = specSize;
            }

            public Object getSpecial() {
                return special;
            }

            public void setSpecial(Object special) {
                this.special = special;
            }

            public Object getStartDate() {
                return startDate;
            }

            public void setStartDate(Object startDate) {
                this.startDate = startDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns the int stock without clamping. A stored negative value, for example -2,
             * comes back as -2.
             */
            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public Object getTitle() {
                return title;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public Object getTotal0() {
                return total0;
            }

            public void setTotal0(Object total0) {
                this.total0 = total0;
            }

            public int getTotalExchangeScore() {
                return totalExchangeScore;
            }

            public void setTotalExchangeScore(int totalExchangeScore) {
                this.totalExchangeScore = totalExchangeScore;
            }

            public Object getTuanPrice() {
                return tuanPrice;
            }

            public void setTuanPrice(Object tuanPrice) {
                this.tuanPrice = tuanPrice;
            }

            public Object getUnit() {
                return unit;
            }

            public void setUnit(Object unit) {
                this.unit = unit;
            }

            public Object getUpdateAccount() {
                return updateAccount;
            }

            public void setUpdateAccount(Object updateAccount) {
                this.updateAccount = updateAccount;
            }

            public Object getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(Object updatetime) {
                this.updatetime = updatetime;
            }

            public Object getValue() {
                return value;
            }

            public void setValue(Object value) {
                this.value = value;
            }

            /**
             * Returns the wildcard list reference itself. Removing elements through it changes the
             * list this object holds.
             */
            public List<?> getList() {
                return list;
            }

            public void setList(List<?> list) {
                this.list = list;
            }

            public List<?> getQueryCatalogIDs() {
                return queryCatalogIDs;
            }

            /**
             * Stores the caller's list without copying. Any element type is accepted, and later
             * changes to that list show through getQueryCatalogIDs.
             */
            public void setQueryCatalogIDs(List<?> queryCatalogIDs) {
                this.queryCatalogIDs = queryCatalogIDs;
            }
        }
    }
}
