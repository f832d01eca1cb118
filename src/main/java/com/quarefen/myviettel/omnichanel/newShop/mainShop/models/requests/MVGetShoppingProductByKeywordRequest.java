/*
 * Holds the parameters for a paged keyword product search: token, keyword, page size, page index
 * and sort. Getters replace a null field with "" and store it. When sort is null or empty, getSort
 * stores and returns the string given by ngun.fwxn(5831).
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests;

import app.strings.ngun;

public class MVGetShoppingProductByKeywordRequest {
    private String mKeyWord;
    private String mPageIndex;
    private String mPageSize;
    private String mToken;
    private String sort;

    /**
     * The argument order matches the by-category request, with key_word in place of the category
     * id.
     */
    public MVGetShoppingProductByKeywordRequest(String token, String key_word, String page_size, String page_index, String sort) {
        this.mToken = token;
        this.mKeyWord = key_word;
        this.mPageSize = page_size;
        this.mPageIndex = page_index;
        this.sort = sort;
    }

    /**
     * Returns "" for a missing keyword, so the search sends an empty term rather than null.
     */
    public String getKeyWord() {
        if (this.mKeyWord == null) {
            this.mKeyWord = "";
        }
        return this.mKeyWord;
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
        // The default is computed once, then stored, so later calls return the stored string
        // without calling ngun.fwxn again.
        if ("".equals(this.sort) || this.sort == null) {
            this.sort = ngun.fwxn(5831);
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
     * Setting null or "" here makes the next getSort call fill in the default again.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }
}
