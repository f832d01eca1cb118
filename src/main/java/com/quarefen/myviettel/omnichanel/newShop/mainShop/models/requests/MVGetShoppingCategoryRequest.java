/*
 * Holds a token and an optional parent id for a category request. Its getters return "" instead of
 * null and store it.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests;

public class MVGetShoppingCategoryRequest {
    private String mParentId;
    private String mToken;

    /**
     * Leaves mParentId null, so getParentId returns "" for objects built this way.
     */
    public MVGetShoppingCategoryRequest(String token) {
        this.mToken = token;
    }

    public String getParentId() {
        if (this.mParentId == null) {
            this.mParentId = "";
        }
        return this.mParentId;
    }

    public String getToken() {
        if (this.mToken == null) {
            this.mToken = "";
        }
        return this.mToken;
    }

    /**
     * Use this two-argument form to set the parent id. A null argument still reads back as "".
     */
    public MVGetShoppingCategoryRequest(String token, String parent_id) {
        this.mToken = token;
        this.mParentId = parent_id;
    }
}
