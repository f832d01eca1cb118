/*
 * Holds a token and a category id for a product-by-group request. Both getters replace null with
 * "" and keep it.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests;

public class MVGetShoppingProductByGroupRequest {
    private String mCatId;
    private String mToken;

    /**
     * The token comes first and the category id second. Both are Strings, so swapping them
     * compiles without error.
     */
    public MVGetShoppingProductByGroupRequest(String token, String category_id) {
        this.mToken = token;
        this.mCatId = category_id;
    }

    public String getCatId() {
        if (this.mCatId == null) {
            this.mCatId = "";
        }
        return this.mCatId;
    }

    public String getToken() {
        if (this.mToken == null) {
            this.mToken = "";
        }
        return this.mToken;
    }
}
