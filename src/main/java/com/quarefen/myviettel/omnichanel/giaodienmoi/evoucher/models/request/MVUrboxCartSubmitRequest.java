/*
 * Bundles a token with a list of cart submit models, given either as a whole list or as one model.
 * getListCarts replaces a null list with a new empty ArrayList and keeps it, so repeated calls
 * return the same instance.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request;

import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCartSumbitModel;

import java.util.ArrayList;
import java.util.List;

public class MVUrboxCartSubmitRequest {
    private String token;
    private List<MVCartSumbitModel> listCarts;

    /**
     * Keeps the caller's list reference, so later changes to that list show through getListCarts.
     */
    public MVUrboxCartSubmitRequest(String token, List<MVCartSumbitModel> listCarts) {
        this.token = token;
        this.listCarts = listCarts;
    }

    public List<MVCartSumbitModel> getListCarts() {
        if (listCarts == null) {
            listCarts = new ArrayList<>();
        }
        return listCarts;
    }

    public String getToken() {
        if (token == null) {
            token = "";
        }
        return token;
    }

    /**
     * Builds a fresh one-element list; a null model still gives a list of size one holding null.
     */
    public MVUrboxCartSubmitRequest(String token, MVCartSumbitModel cartSumbitModel) {
        this.token = token;
        listCarts = new ArrayList<>();
        listCarts.add(cartSumbitModel);
    }
}
