/*
 * Request body that Gson serializes under the keys "msisdn" and "favour";
 * ProductDetailRepository.favoriteProduct fills it with the mobile number and the wanted favourite
 * state.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.other;

import com.google.gson.annotations.SerializedName;

public class FavoriteRequestBody {

    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("favour")
    private boolean favour;

    public FavoriteRequestBody(String msisdn, boolean favour) {
        this.msisdn = msisdn;
        this.favour = favour;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isFavour() {
        return favour;
    }
}
