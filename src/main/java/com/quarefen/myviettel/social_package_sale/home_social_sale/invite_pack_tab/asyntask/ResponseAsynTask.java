/*
 * Holds GetLstCacheAndCallApiAsynTask's result: whether the contacts in lstCallApi should go to
 * the API, and the invited numbers. Getters return a new empty list for unset fields.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;

import java.util.ArrayList;
import java.util.List;

public class ResponseAsynTask {

     /**
      * Package-private fields let same-package code read them without the null-to-empty getters.
      */
     boolean checkCallApi;

    List<ContactModel> lstCallApi;

    List<String> lstIsdn;

    /**
     * When checkCallApi is false, the task never sets lstCallApi, so this returns an empty list.
     */
    public List<ContactModel> getLstCallApi() {
        return lstCallApi == null ? new ArrayList<>():lstCallApi;
    }

    public List<String> getLstIsdn() {
        return lstIsdn == null ? new ArrayList<>():lstIsdn;
    }

    public boolean isCheckCallApi() {
        return checkCallApi;
    }

    public void setCheckCallApi(boolean checkCallApi) {
        this.checkCallApi = checkCallApi;
    }

    public void setLstCallApi(List<ContactModel> lstCallApi) {
        this.lstCallApi = lstCallApi;
    }

    public void setLstIsdn(List<String> lstIsdn) {
        this.lstIsdn = lstIsdn;
    }
}
