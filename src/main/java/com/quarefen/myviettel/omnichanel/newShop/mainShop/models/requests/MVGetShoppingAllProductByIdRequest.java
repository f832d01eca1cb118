/*
 * Holds the parameters for a paged product request by category: token, category id, page size,
 * page index and sort. Page values are strings, not numbers. Getters lazily replace null with ""
 * and store the result. The sort getter alone uses "0" as its default.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests;

public class MVGetShoppingAllProductByIdRequest {
    private String mCatId;
    private String mPageIndex;
    private String mPageSize;
    private String mToken;
    private String sort;

    /**
     * The parameters arrive in the order token, category, size, index, sort. Swapping page_size
     * and page_index compiles fine but inverts paging.
     */
    public MVGetShoppingAllProductByIdRequest(String token, String category_id, String page_size, String page_index, String sort) {
        this.mToken = token;
        this.mCatId = category_id;
        this.mPageSize = page_size;
        this.mPageIndex = page_index;
        this.sort = sort;
    }

    public String getCatId() {
        if (this.mCatId == null) {
            this.mCatId = "";
        }
        return this.mCatId;
    }

    public String getPageIndex() {
        if (this.mPageIndex == null) {
            this.mPageIndex = "";
        }
        return this.mPageIndex;
    }

    public String getPageSize() {
        if (this.mPageSize == null) {
            this.mPageSize = "";
        }
        return this.mPageSize;
    }

    public String getSort() {
        // "".equals is called on the literal, so a null sort cannot throw. Both null and "" become
        // "0" and are stored, for example sort "" gives "0".
        if ("".equals(this.sort) || this.sort == null) {
            this.sort = "0";
        }
        return this.sort;
    }

    public String getToken() {
        if (this.mToken == null) {
            this.mToken = "";
        }
        return this.mToken;
    }

    /**
     * Accepts null or "". The next getSort call turns either into "0".
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
}
