/*
 * Groups three GetPromotionDataUssdResult results, for events, Pack4Y and MMSQT packages, so they
 * travel as one object. Each getter turns a null field into a new empty result.
 */
package com.quarefen.myviettel.xhhbh.model;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public class ResponseMultiplePackage {
    private GetPromotionDataUssdResult packEvents;
    private GetPromotionDataUssdResult packPack4Y;
    private GetPromotionDataUssdResult mmsqtPackage;

    public ResponseMultiplePackage(GetPromotionDataUssdResult packEvents, GetPromotionDataUssdResult packPack4Y, GetPromotionDataUssdResult mmsqtPackage) {
        this.packEvents = packEvents;
        this.packPack4Y = packPack4Y;
        this.mmsqtPackage = mmsqtPackage;
    }

    public GetPromotionDataUssdResult getMMSQTPackage() {
        // The fallback is built on every call and not stored. With a null field, two calls return
        // different objects, and changes made to the returned one are lost; call the setter to
        // keep a result.
        return mmsqtPackage == null ? new GetPromotionDataUssdResult() : mmsqtPackage;
    }

    public GetPromotionDataUssdResult getPackEvents() {
        return packEvents == null ? new GetPromotionDataUssdResult() : packEvents;
    }

    public GetPromotionDataUssdResult getPackPack4Y() {
        return packPack4Y == null ? new GetPromotionDataUssdResult() : packPack4Y;
    }

    public void setMMSQTPackage(GetPromotionDataUssdResult mmsqtPackage) {
        this.mmsqtPackage = mmsqtPackage;
    }

    public void setPackEvents(GetPromotionDataUssdResult packEvents) {
        this.packEvents = packEvents;
    }

    public void setPackPack4Y(GetPromotionDataUssdResult packPack4Y) {
        this.packPack4Y = packPack4Y;
    }
}
