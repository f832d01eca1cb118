/*
 * Describes one support entry as a drawable resource id, a string resource id and the SortSupport
 * value that SupportCustomerAdapter reports when the entry is tapped. All three can be changed
 * through setters.
 */
package com.sellania.myviettelV2.function.leftMenuV4.model;

import com.sellania.myviettelV2.function.leftMenuV4.SortSupport;

public class Support {
    /**
     * Drawable resource id, passed to ImageView.setImageResource.
     */
    private int imgSupport;
    /**
     * String resource id, passed to TextView.setText(int).
     */
    private int tvSupport;
    private SortSupport sort;

    public Support(int imgSupport, int tvSupport, SortSupport sort) {
        this.imgSupport = imgSupport;
        this.tvSupport = tvSupport;
        this.sort = sort;
    }

    public int getImgSupport() {
        return imgSupport;
    }

    public SortSupport getSort() {
        return sort;
    }

    public int getTvSupport() {
        return tvSupport;
    }

    public void setImgSupport(int imgSupport) {
        this.imgSupport = imgSupport;
    }

    public void setSort(SortSupport sort) {
        this.sort = sort;
    }

    public void setTvSupport(int tvSupport) {
        this.tvSupport = tvSupport;
    }
}
