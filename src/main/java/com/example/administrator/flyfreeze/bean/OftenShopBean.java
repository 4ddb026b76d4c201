/*
 * Holds one flat record of values in plain private fields, all inside the static nested DataBean;
 * the outer class adds no state or behaviour of its own. Each getter returns its own field and
 * each setter replaces only that field, so no call order matters and no value is derived, checked
 * or kept in step with another. Many fields are typed Object or List<?>, which lets any value be
 * stored but leaves type checks and casts to the caller. Unset primitive fields read as 0 or
 * false, and unset reference fields read as null.
 */
package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * The outer class declares no fields, constructors or methods of its own, so code works with
 * OftenShopBean.DataBean directly and never needs an OftenShopBean instance.
 */
public class OftenShopBean {

    /**
     * Because it is static, DataBean is created with new OftenShopBean.DataBean() and holds no
     * hidden reference to an outer object. It has only the implicit no-argument constructor, so
     * every value starts at its default and is filled in through setters. No method is
     * synchronized, so sharing one instance across threads needs outside locking.
     */
    public static class DataBean {

        /**
         * The int fields default to 0 when never set, so a reader cannot tell an explicit zero
         * from a missing value; a fresh instance reports getTotal() and getStock() both as 0.
         */
        private int total;
        private int pageSize;
        /**
         * pageSize, offset and pagerSize are only stored. No method computes a page number or end
         * index from them, so an offset of 20 with a pageSize of 10 is never checked against
         * total.
         */
        private int offset;
        private int pagerSize;
        /**
         * Fields typed Object accept any value, including strings, numbers, maps or null. A caller
         * that needs a concrete type must check with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object pagerUrl;
        /**
         * id is a String rather than an int, so comparisons must use equals, and a null id stays
         * null.
         */
        private String id;
        /**
         * recordsTotal and recordsFiltered are independent ints, and nothing here keeps
         * recordsFiltered at or below recordsTotal.
         */
        private int recordsTotal;
        private int recordsFiltered;
        private int draw;
        /**
         * startDate and endDate are separate Object fields, and no method checks that one comes
         * before the other.
         */
        private Object startDate;
        private Object endDate;
        private Object catalogID;
        private String name;
        private Object introduce;
        /**
         * price is an Object while nowPrice is a String. They are separate fields with no
         * conversion or link between them, so setting one leaves the other unchanged.
         */
        private Object price;
        private String nowPrice;
        private Object productHTML;
        private String picture;
        private Object maxPicture;
        private Object images;
        private int score;
        private Object isnew;
        private Object sale;
        private int hit;
        private Object unit;
        private Object createAccount;
        private Object createtime;
        private Object updateAccount;
        private Object updatetime;
        private Object activityID;
        private Object giftID;
        private int createID;
        /**
         * sellcount, addSellcount and maxSellCount are stored independently, and no setter
         * compares them, so sellcount can exceed maxSellCount.
         */
        private int sellcount;
        /**
         * stock is never decremented by this class; its value changes only through setStock.
         */
        private int stock;
        private Object searchKey;
        private Object isTimePromotion;
        private int status;
        private Object title;
        private Object description;
        private Object keywords;
        /**
         * hot is a primitive boolean, false until set. It is read through isHot rather than
         * getHot, following the JavaBeans naming for boolean properties.
         */
        private boolean hot;
        private int orderBy;
        private int top;
        private Object endtime;
        private int buyCount;
        private Object key;
        private Object attrID;
        private int addSellcount;
        private Object finalPrice;
        private Object activityEndDateTime;
        private boolean expire;
        private Object activityType;
        private Object discountType;
        private Object discountFormat;
        private int maxSellCount;
        private Object accountRange;
        private int exchangeScore;
        private int minGroupCount;
        private Object tuanPrice;
        private int hasBuyGroupPerson;
        private Object imageList;
        private Object productImageList;
        private Object parameterList;
        private Object value;
        private Object leftProducts;
        private Object mainCatalogName;
        private Object childrenCatalogName;
        private Object childrenCatalogCode;
        private Object product_sorry_str;
        private Object special;
        private Object productIds;
        private Object news;
        private boolean showEmailNotifyProductInput;
        /**
         * total0 has no link in code to total; each has its own getter and setter, and neither
         * updates the other.
         */
        private Object total0;
        private int totalExchangeScore;
        private Object buySpecInfo;
        private Object gift;
        private Object specJsonString;
        private Object specColor;
        private Object specSize;
        private Object attributeList;
        /**
         * Both lists are typed List<?>, so their elements read back as Object and no non-null
         * element can be added through this type. Both start as null, not as empty lists.
         */
        private List<?> list;
        private List<?> queryCatalogIDs;

        /**
         * Returns the stored value directly. Like every getter in this class, it does no
         * computation, caching or validation.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Like every setter in this class, stores the argument as given with no range check, so a
         * negative value such as -1 is kept unchanged.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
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

        public String getId() {
            return id;
        }

        /**
         * A null argument is stored, and getId later returns null unchanged.
         */
        public void setId(String id) {
            this.id = id;
        }

        public int getRecordsTotal() {
            return recordsTotal;
        }

        public void setRecordsTotal(int recordsTotal) {
            this.recordsTotal = recordsTotal;
        }

        public int getRecordsFiltered() {
            return recordsFiltered;
        }

        public void setRecordsFiltered(int recordsFiltered) {
            this.recordsFiltered = recordsFiltered;
        }

        public int getDraw() {
            return draw;
        }

        public void setDraw(int draw) {
            this.draw = draw;
        }

        public Object getStartDate() {
            return startDate;
        }

        public void setStartDate(Object startDate) {
            this.startDate = startDate;
        }

        public Object getEndDate() {
            return endDate;
        }

        public void setEndDate(Object endDate) {
            this.endDate = endDate;
        }

        public Object getCatalogID() {
            return catalogID;
        }

        public void setCatalogID(Object catalogID) {
            this.catalogID = catalogID;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getIntroduce() {
            return introduce;
        }

        public void setIntroduce(Object introduce) {
            this.introduce = introduce;
        }

        public Object getPrice() {
            return price;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        /**
         * Returns the exact String stored, so turning it into a number is left to the caller,
         * which must handle null and non-numeric text.
         */
        public String getNowPrice() {
            return nowPrice;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public Object getProductHTML() {
            return productHTML;
        }

        public void setProductHTML(Object productHTML) {
            this.productHTML = productHTML;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public Object getMaxPicture() {
            return maxPicture;
        }

        public void setMaxPicture(Object maxPicture) {
            this.maxPicture = maxPicture;
        }

        public Object getImages() {
            return images;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * getIsnew returns Object, not boolean, so it does not use the boolean is-prefix form; its
         * JavaBeans property name is isnew.
         */
        public Object getIsnew() {
            return isnew;
        }

        public void setIsnew(Object isnew) {
            this.isnew = isnew;
        }

        public Object getSale() {
            return sale;
        }

        public void setSale(Object sale) {
            this.sale = sale;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }

        public Object getUnit() {
            return unit;
        }

        public void setUnit(Object unit) {
            this.unit = unit;
        }

        public Object getCreateAccount() {
            return createAccount;
        }

        public void setCreateAccount(Object createAccount) {
            this.createAccount = createAccount;
        }

        public Object getCreatetime() {
            return createtime;
        }

        public void setCreatetime(Object createtime) {
            this.createtime = createtime;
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

        public Object getActivityID() {
            return activityID;
        }

        public void setActivityID(Object activityID) {
            this.activityID = activityID;
        }

        public Object getGiftID() {
            return giftID;
        }

        public void setGiftID(Object giftID) {
            this.giftID = giftID;
        }

        public int getCreateID() {
            return createID;
        }

        public void setCreateID(int createID) {
            this.createID = createID;
        }

        public int getSellcount() {
            return sellcount;
        }

        public void setSellcount(int sellcount) {
            this.sellcount = sellcount;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public Object getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(Object searchKey) {
            this.searchKey = searchKey;
        }

        /**
         * Despite the Is in its name, isTimePromotion is typed Object, so callers cannot test it
         * as a boolean without first checking its runtime type.
         */
        public Object getIsTimePromotion() {
            return isTimePromotion;
        }

        public void setIsTimePromotion(Object isTimePromotion) {
            this.isTimePromotion = isTimePromotion;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getKeywords() {
            return keywords;
        }

        public void setKeywords(Object keywords) {
            this.keywords = keywords;
        }

        public boolean isHot() {
            return hot;
        }

        public void setHot(boolean hot) {
            this.hot = hot;
        }

        public int getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(int orderBy) {
            this.orderBy = orderBy;
        }

        public int getTop() {
            return top;
        }

        public void setTop(int top) {
            this.top = top;
        }

        public Object getEndtime() {
            return endtime;
        }

        public void setEndtime(Object endtime) {
            this.endtime = endtime;
        }

        public int getBuyCount() {
            return buyCount;
        }

        public void setBuyCount(int buyCount) {
            this.buyCount = buyCount;
        }

        public Object getKey() {
            return key;
        }

        public void setKey(Object key) {
            this.key = key;
        }

        public Object getAttrID() {
            return attrID;
        }

        public void setAttrID(Object attrID) {
            this.attrID = attrID;
        }

        public int getAddSellcount() {
            return addSellcount;
        }

        public void setAddSellcount(int addSellcount) {
            this.addSellcount = addSellcount;
        }

        public Object getFinalPrice() {
            return finalPrice;
        }

        public void setFinalPrice(Object finalPrice) {
            this.finalPrice = finalPrice;
        }

        public Object getActivityEndDateTime() {
            return activityEndDateTime;
        }

        public void setActivityEndDateTime(Object activityEndDateTime) {
            this.activityEndDateTime = activityEndDateTime;
        }

        /**
         * expire defaults to false. Nothing in this class sets it from activityEndDateTime or
         * endtime, so those fields and this flag can disagree when set separately.
         */
        public boolean isExpire() {
            return expire;
        }

        public void setExpire(boolean expire) {
            this.expire = expire;
        }

        public Object getActivityType() {
            return activityType;
        }

        public void setActivityType(Object activityType) {
            this.activityType = activityType;
        }

        public Object getDiscountType() {
            return discountType;
        }

        public void setDiscountType(Object discountType) {
            this.discountType = discountType;
        }

        public Object getDiscountFormat() {
            return discountFormat;
        }

        public void setDiscountFormat(Object discountFormat) {
            this.discountFormat = discountFormat;
        }

        public int getMaxSellCount() {
            return maxSellCount;
        }

        public void setMaxSellCount(int maxSellCount) {
            this.maxSellCount = maxSellCount;
        }

        public Object getAccountRange() {
            return accountRange;
        }

        public void setAccountRange(Object accountRange) {
            this.accountRange = accountRange;
        }

        /**
         * exchangeScore and totalExchangeScore are stored independently; totalExchangeScore is
         * never computed here from exchangeScore or buyCount.
         */
        public int getExchangeScore() {
            return exchangeScore;
        }

        public void setExchangeScore(int exchangeScore) {
            this.exchangeScore = exchangeScore;
        }

        public int getMinGroupCount() {
            return minGroupCount;
        }

        public void setMinGroupCount(int minGroupCount) {
            this.minGroupCount = minGroupCount;
        }

        public Object getTuanPrice() {
            return tuanPrice;
        }

        public void setTuanPrice(Object tuanPrice) {
            this.tuanPrice = tuanPrice;
        }

        /**
         * hasBuyGroupPerson is not compared with minGroupCount anywhere in this class, so neither
         * setter enforces any relation between the two counts.
         */
        public int getHasBuyGroupPerson() {
            return hasBuyGroupPerson;
        }

        public void setHasBuyGroupPerson(int hasBuyGroupPerson) {
            this.hasBuyGroupPerson = hasBuyGroupPerson;
        }

        public Object getImageList() {
            return imageList;
        }

        public void setImageList(Object imageList) {
            this.imageList = imageList;
        }

        public Object getProductImageList() {
            return productImageList;
        }

        public void setProductImageList(Object productImageList) {
            this.productImageList = productImageList;
        }

        public Object getParameterList() {
            return parameterList;
        }

        public void setParameterList(Object parameterList) {
            this.parameterList = parameterList;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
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

        public Object getChildrenCatalogName() {
            return childrenCatalogName;
        }

        public void setChildrenCatalogName(Object childrenCatalogName) {
            this.childrenCatalogName = childrenCatalogName;
        }

        public Object getChildrenCatalogCode() {
            return childrenCatalogCode;
        }

        public void setChildrenCatalogCode(Object childrenCatalogCode) {
            this.childrenCatalogCode = childrenCatalogCode;
        }

        /**
         * The underscores in this accessor name carry into the JavaBeans property name
         * product_sorry_str, so reflective tools see exactly that name.
         */
        public Object getProduct_sorry_str() {
            return product_sorry_str;
        }

        public void setProduct_sorry_str(Object product_sorry_str) {
            this.product_sorry_str = product_sorry_str;
        }

        public Object getSpecial() {
            return special;
        }

        public void setSpecial(Object special) {
            this.special = special;
        }

        public Object getProductIds() {
            return productIds;
        }

        public void setProductIds(Object productIds) {
            this.productIds = productIds;
        }

        public Object getNews() {
            return news;
        }

        public void setNews(Object news) {
            this.news = news;
        }

        /**
         * Because this boolean accessor uses the is prefix, introspection reports the property
         * name as showEmailNotifyProductInput.
         */
        public boolean isShowEmailNotifyProductInput() {
            return showEmailNotifyProductInput;
        }

        public void setShowEmailNotifyProductInput(boolean showEmailNotifyProductInput) {
            this.showEmailNotifyProductInput = showEmailNotifyProductInput;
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

        public Object getBuySpecInfo() {
            return buySpecInfo;
        }

        public void setBuySpecInfo(Object buySpecInfo) {
            this.buySpecInfo = buySpecInfo;
        }

        public Object getGift() {
            return gift;
        }

        public void setGift(Object gift) {
            this.gift = gift;
        }

        public Object getSpecJsonString() {
            return specJsonString;
        }

        public void setSpecJsonString(Object specJsonString) {
            this.specJsonString = specJsonString;
        }

        public Object getSpecColor() {
            return specColor;
        }

        public void setSpecColor(Object specColor) {
            this.specColor = specColor;
        }

        public Object getSpecSize() {
            return specSize;
        }

        public void setSpecSize(Object specSize) {
            this.specSize = specSize;
        }

        public Object getAttributeList() {
            return attributeList;
        }

        public void setAttributeList(Object attributeList) {
            this.attributeList = attributeList;
        }

        /**
         * Returns the same List reference that was passed to setList, not a copy, so changes made
         * through either reference are visible through the other.
         */
        public List<?> getList() {
            return list;
        }

        /**
         * Stores the caller's reference without copying it; passing null makes getList return null
         * again.
         */
        public void setList(List<?> list) {
            this.list = list;
        }

        public List<?> getQueryCatalogIDs() {
            return queryCatalogIDs;
        }

        /**
         * Shares the list in the same way as setList, so the caller keeps a live reference to the
         * stored list, and null is accepted.
         */
        public void setQueryCatalogIDs(List<?> queryCatalogIDs) {
            this.queryCatalogIDs = queryCatalogIDs;
        }
    }


}
