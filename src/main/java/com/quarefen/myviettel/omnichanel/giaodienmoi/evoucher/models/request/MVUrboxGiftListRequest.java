/*
 * Collects the filters for a gift list query: token, category, brand, city, keyword, and integer
 * limit and offset. Several constructors fill different subsets, and any field a constructor skips
 * stays null or zero. The getters for token, category, brand and city turn null into an empty
 * string, while getKeyword may return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

public class MVUrboxGiftListRequest {
    private String token;
    private String catId;
    private String brandId;
    private String cityId;
    private String mKeyword;
    private int mLimit;
    private int mOffset;

    public MVUrboxGiftListRequest(String token, String catId) {
        this.token = token;
        this.catId = catId;
    }

    public MVUrboxGiftListRequest(String token, String catId, String brandId) {
        this.token = token;
        this.catId = catId;
        this.brandId = brandId;
    }

    /**
     * The fourth argument here is the keyword, whereas the five-argument constructor reads its
     * fourth argument as the city id. For example, new MVUrboxGiftListRequest(t, c, b, "x") sets
     * keyword "x" and leaves the city empty.
     */
    public MVUrboxGiftListRequest(String token, String catId, String brandId, String mKeyword) {
        this.token = token;
        this.catId = catId;
        this.brandId = brandId;
        this.mKeyword = mKeyword;
    }

    public MVUrboxGiftListRequest(String token, String catId, String brandId, String cityId, String keyword) {
        this.token = token;
        this.catId = catId;
        this.brandId = brandId;
        this.cityId = cityId;
        this.mKeyword = keyword;
    }

    /**
     * Only this constructor and the setters give limit and offset values; elsewhere both stay 0.
     */
    public MVUrboxGiftListRequest(String token, String catId, String brandId, String mKeyword, int mLimit, int mOffset) {
        this.token = token;
        this.catId = catId;
        this.brandId = brandId;
        this.mKeyword = mKeyword;
        this.mLimit = mLimit;
        this.mOffset = mOffset;
    }

    public MVUrboxGiftListRequest() {
    }

    public String getBrandId() {
        if (brandId == null) {
            brandId = "";
        }
        return brandId;
    }

    public String getCatId() {
        if (catId == null) {
            catId = "";
        }
        return catId;
    }

    public String getCityId() {
        if (cityId == null) {
            cityId = "";
        }
        return cityId;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public int getLimit() {
        return mLimit;
    }

    public int getOffset() {
        return mOffset;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }

    public void setLimit(int limit) {
        this.mLimit = limit;
    }

    public void setOffset(int offset) {
        this.mOffset = offset;
    }
}
