/*
 * Mutable holder for many unrelated values, each kept in a private field and reached through one
 * getter and one setter. Nothing in the class validates, converts or derives a value: each setter
 * stores its argument as given and the matching getter hands it back. Because fields are typed as
 * String, int, boolean, Object or List<?>, the declared type decides what a caller may put in and
 * what it must cast or parse when reading out. Unlike BuySpecInfo, this class does not implement
 * Serializable, and its buySpecInfo field is declared as Object rather than BuySpecInfo. No field
 * depends on another, so setters may be called in any order.
 */
package com.example.administrator.flyfreeze.bean;

import java.util.List;

/**
 * Only the default constructor exists, so a fresh instance holds null in every reference field, 0
 * in every int field and false in every boolean field until a setter replaces it.
 */
public class GoodsDetialsBean {

    /**
     * Fields typed Object accept any value at all, including a String, a number, a List or null,
     * and the shown code never inspects them. A reader must check the runtime type before casting,
     * or a ClassCastException follows.
     */
    private Object accountRange;
    private Object activityEndDateTime;
    private Object activityID;
    private Object activityType;
    /**
     * Primitive int fields such as this one cannot hold null, so an unset value and an explicit 0
     * read back the same way through the getter.
     */
    private int addSellcount;
    private Object attrID;
    private int buyCount;
    /**
     * Declared as Object, not as the BuySpecInfo type in this package, so a BuySpecInfo stored
     * here comes back as Object and must be cast before getSpecSize can be called on it.
     */
    private Object buySpecInfo;
    private String catalogID;
    private Object childrenCatalogCode;
    private Object childrenCatalogName;
    private String createAccount;
    private int createID;
    private String createtime;
    private String description;
    private Object discountFormat;
    private Object discountType;
    private int draw;
    private Object endDate;
    private Object endtime;
    private int exchangeScore;
    /**
     * Boolean fields default to false, so an instance on which setExpire was never called reports
     * isExpire() as false.
     */
    private boolean expire;
    private Object finalPrice;
    private Object gift;
    private String giftID;
    private int hasBuyGroupPerson;
    private int hit;
    private boolean hot;
    private String id;
    private Object imageList;
    private String images;
    private String introduce;
    /**
     * Kept as a String rather than a boolean, so any text can be stored and the class applies no
     * true/false rule to it. A caller that wants a flag must compare the text itself, and a null
     * value must be handled before calling methods on it.
     */
    private String isTimePromotion;
    private String isnew;
    private Object key;
    private String keywords;
    private Object leftProducts;
    private Object mainCatalogName;
    private Object maxPicture;
    private int maxSellCount;
    private int minGroupCount;
    private String name;
    private Object news;
    /**
     * Prices are Strings, so any arithmetic or ordering needs parsing first. Comparing them as
     * text with compareTo puts "9" after "10", because it compares character by character, while
     * parsed numbers order them the other way.
     */
    private String nowPrice;
    private int offset;
    private int orderBy;
    private int pageNow;
    private int pageSize;
    private int pagerSize;
    private Object pagerUrl;
    private Object parameterList;
    private String picture;
    private String price;
    private String productHTML;
    private Object productIds;
    private Object productImageList;
    private Object product_sorry_str;
    private int recordsFiltered;
    private int recordsTotal;
    private String sale;
    private int score;
    private Object searchKey;
    private int sellcount;
    private boolean showEmailNotifyProductInput;
    private Object specColor;
    private Object specJsonString;
    /**
     * Separate from the String field of BuySpecInfo that shares this name: this one is typed
     * Object, so the two do not share a contract even when they carry the same text.
     */
    private Object specSize;
    private Object special;
    private Object startDate;
    private int status;
    private int stock;
    private String title;
    private int top;
    private int total;
    private Object total0;
    private int totalExchangeScore;
    private Object tuanPrice;
    private String unit;
    private String updateAccount;
    private String updatetime;
    private Object value;
    /**
     * These three lists use the wildcard type List<?>, so elements read back only as Object, and
     * the compiler lets a caller add nothing to them except null.
     */
    private List<?> attributeList;
    private List<?> list;
    private List<?> queryCatalogIDs;

    /**
     * Each getter returns the field exactly as stored, so a reference-typed result may be null
     * whenever its setter was never called or was given null.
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

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * Returns whatever was stored by setBuySpecInfo, with no cast or conversion. For example,
     * after setBuySpecInfo(new BuySpecInfo()) the caller still needs (BuySpecInfo) on the result
     * before calling getSpecSize.
     */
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

    public String getCreateAccount() {
        return createAccount;
    }

    public void setCreateAccount(String createAccount) {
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
     * Follows the JavaBeans is-prefix for a primitive boolean, unlike the String-typed flags
     * below, whose accessors use the get-prefix.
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

    public String getGiftID() {
        return giftID;
    }

    public void setGiftID(String giftID) {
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

    /**
     * Returns the raw String, not a boolean, so it cannot be used directly in an if condition.
     */
    public String getIsTimePromotion() {
        return isTimePromotion;
    }

    public void setIsTimePromotion(String isTimePromotion) {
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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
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
     * Hands back the stored text unchanged. A caller turning it into a number should handle null
     * and unparsable text, since Double.parseDouble throws for both.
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
     * Same treatment as getNowPrice: no parsing or formatting is done here, so "12.5" and "12.50"
     * come back exactly as they were set and are unequal as Strings.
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
     * The underscore in this accessor name follows the field name as it stands, so any code that
     * derives property names from accessors sees "product_sorry_str" rather than a camel-case
     * form.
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
     * Primitive boolean, so it is false until set to true.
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
     * Stock is a plain int with no lower bound enforced here. A negative number passed to setStock
     * is stored and returned unchanged.
     */
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    /**
     * The int total and the Object total0 are independent fields: setting one leaves the other as
     * it was, for example setTotal(5) leaves getTotal0() returning null on a fresh instance.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Typed Object, so a number stored here comes back boxed, for example as an Integer or a
     * Double depending on what was passed in, and the caller must check which before unboxing.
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the same list object given to setAttributeList, not a copy, so changes made through
     * either reference are visible through the other.
     */
    public List<?> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<?> attributeList) {
        this.attributeList = attributeList;
    }

    public List<?> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference directly, so later changes the caller makes to that list
     * show up through getList, and passing null clears the field.
     */
    public void setList(List<?> list) {
        this.list = list;
    }

    public List<?> getQueryCatalogIDs() {
        return queryCatalogIDs;
    }

    /**
     * Like the other list setters, it stores the reference without copying or checking its
     * contents, so elements of any type, including null, are kept.
     */
    public void setQueryCatalogIDs(List<?> queryCatalogIDs) {
        this.queryCatalogIDs = queryCatalogIDs;
    }
}
