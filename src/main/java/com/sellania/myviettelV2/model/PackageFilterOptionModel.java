/*
 * Serializable filter option holding a full name, a short name and an int icon, all set once in
 * the constructor and never changed, since no setters exist.
 */
package com.sellania.myviettelV2.model;

import java.io.Serializable;

public class PackageFilterOptionModel implements Serializable {
    private String mFullName;
    private String mSortName;
    private int mIcon;

    public PackageFilterOptionModel(String fullName, String sortName, int icon) {
        this.mFullName = fullName;
        this.mSortName = sortName;
        this.mIcon = icon;
    }

    public String getmFullName() {
        return mFullName;
    }

    public int getmIcon() {
        return mIcon;
    }

    public String getmSortName() {
        return mSortName;
    }
}
