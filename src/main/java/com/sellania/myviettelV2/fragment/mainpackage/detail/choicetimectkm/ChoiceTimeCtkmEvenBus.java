/*
 * Value object pairing a ListPrepaidResult with one package description, either a
 * GetPromotionDataUssdResult.PromotionUssdModel or a PromotionModel.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public class ChoiceTimeCtkmEvenBus {
    private GetPromotionDataUssdResult.PromotionUssdModel dataPackage;
    private PromotionModel promotionModel;
    private ListPrepaidResult result;

    /**
     * Leaves promotionModel null, so getDataPackageTab returns null for objects built this way.
     */
    public ChoiceTimeCtkmEvenBus(ListPrepaidResult result, GetPromotionDataUssdResult.PromotionUssdModel dataPackage) {
        this.result = result;
        this.dataPackage = dataPackage;
    }

    public GetPromotionDataUssdResult.PromotionUssdModel getDataPackageDetail() {
        return this.dataPackage;
    }

    public PromotionModel getDataPackageTab() {
        return this.promotionModel;
    }

    public ListPrepaidResult getResultListPrepaid() {
        return this.result;
    }

    /**
     * Leaves dataPackage null; readers tell the two forms apart by which of getDataPackageDetail
     * and getDataPackageTab returns a non-null value.
     */
    public ChoiceTimeCtkmEvenBus(ListPrepaidResult result, PromotionModel promotionModel) {
        this.result = result;
        this.promotionModel = promotionModel;
    }
}
