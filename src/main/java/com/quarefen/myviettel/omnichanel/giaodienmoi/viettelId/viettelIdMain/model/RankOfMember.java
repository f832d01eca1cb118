/*
 * Pairs a rank label string with its Drawable icon. It is a plain holder filled through the
 * constructor, with no JSON mapping, and either part can be replaced later.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model;

import android.graphics.drawable.Drawable;

public class RankOfMember {
    private String typeRank;
    private Drawable mIconRank;

    public RankOfMember(String typeRank, Drawable iconRank) {
        this.typeRank = typeRank;
        mIconRank = iconRank;
    }

    public String getTypeRank() {
        return typeRank;
    }

    public Drawable getmIconRank() {
        return mIconRank;
    }

    public void setTypeRank(String typeRank) {
        this.typeRank = typeRank;
    }

    public void setmIconRank(Drawable mIconRank) {
        this.mIconRank = mIconRank;
    }
}
