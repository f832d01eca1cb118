/*
 * Carries the cached numbers and the device contacts into GetLstCacheAndCallApiAsynTask. Both
 * getters turn a null field into a new empty list, so the task's loops need no null checks.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.asyntask;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ContactModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnCacheModel;

import java.util.ArrayList;
import java.util.List;

public class RequestAsynTask {
    private List<ListIsdnCacheModel> lstCache;
    private List<ContactModel> lstContact;

    public List<ListIsdnCacheModel> getLstCache() {
        // The empty list is not stored, so adding to it leaves the request unchanged.
        return lstCache == null ? new ArrayList<>() : lstCache;
    }

    public List<ContactModel> getLstContact() {
        return lstContact == null ? new ArrayList<>() : lstContact;
    }

    public void setLstCache(List<ListIsdnCacheModel> lstCache) {
        this.lstCache = lstCache;
    }

    public void setLstContact(List<ContactModel> lstContact) {
        this.lstContact = lstContact;
    }
}
