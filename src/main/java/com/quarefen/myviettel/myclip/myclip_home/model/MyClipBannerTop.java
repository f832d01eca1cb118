/*
 * Model subclass that carries a list of ListBannerResult.Data banners; getListBanner returns a new
 * empty list that is not stored when none was set, so it never returns null.
 */
package com.quarefen.myviettel.myclip.myclip_home.model;

import java.util.ArrayList;
import java.util.List;

public class MyClipBannerTop extends Model {

    private List<ListBannerResult.Data> listBanner;

    public List<ListBannerResult.Data> getListBanner() {
        return listBanner == null ? new ArrayList<>() : listBanner;
    }

    public void setListBanner(List<ListBannerResult.Data> listBanner) {
        this.listBanner = listBanner;
    }

}
