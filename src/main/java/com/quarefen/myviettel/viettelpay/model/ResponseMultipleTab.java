/*
 * Plain holder that pairs an MVCheckPromotionIsdnResult with an MVViewVasHyBridForSub so both can
 * be passed around as one object. Neither field is checked, so either may be null.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;

public class ResponseMultipleTab {
    private MVCheckPromotionIsdnResult mvCheckPromotionIsdnResult;
    private MVViewVasHyBridForSub mvViewVasHyBridForSub;

    /**
     * Stores the references as given, so later changes to those objects show through the getters.
     */
    public ResponseMultipleTab(MVCheckPromotionIsdnResult mvCheckPromotionIsdnResult, MVViewVasHyBridForSub mvViewVasHyBridForSub) {
        this.mvCheckPromotionIsdnResult = mvCheckPromotionIsdnResult;
        this.mvViewVasHyBridForSub = mvViewVasHyBridForSub;
    }

    public MVCheckPromotionIsdnResult getMvCheckPromotionIsdnResult() {
        return mvCheckPromotionIsdnResult;
    }

    public MVViewVasHyBridForSub getMvViewVasHyBridForSub() {
        return mvViewVasHyBridForSub;
    }

    public void setMvCheckPromotionIsdnResult(MVCheckPromotionIsdnResult mvCheckPromotionIsdnResult) {
        this.mvCheckPromotionIsdnResult = mvCheckPromotionIsdnResult;
    }

    public void setMvViewVasHyBridForSub(MVViewVasHyBridForSub mvViewVasHyBridForSub) {
        this.mvViewVasHyBridForSub = mvViewVasHyBridForSub;
    }
}
