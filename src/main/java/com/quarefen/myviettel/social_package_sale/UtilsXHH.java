/*
 * Keeps one process-wide list of cached number entries and creates it on first access, so the
 * getter never returns null.
 */
package com.quarefen.myviettel.social_package_sale;

import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnCacheModel;

import java.util.ArrayList;
import java.util.List;

public class UtilsXHH {
    public static List<ListIsdnCacheModel> lstIsdnCache;

    public static List<ListIsdnCacheModel> getLstIsdnCache() {
        if (lstIsdnCache == null) {
            lstIsdnCache = new ArrayList<>();
        }
        return lstIsdnCache;
    }
}
