/*
 * A home-flow variant of the push view model whose two constructors only forward to the matching
 * base constructors. This leaves indexParent and indexChild at 0 and isHome false.
 * MVInternetTvSavedModel, when built from this type, sets parent 0, child -1 and isHome true
 * itself.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.model.newShop.ServiceUsedModel;

import java.util.List;

public class MVInternetTvHomePushViewModel extends MVInternetTvPushViewModel {
    public MVInternetTvHomePushViewModel(List<MVDataItem> dataItemList, String fullAddress,
                                         String detailAddress, String codeCommune, ServiceUsedModel serviceUsedModel) {
        super(dataItemList, fullAddress, detailAddress, codeCommune, serviceUsedModel);
    }

    public MVInternetTvHomePushViewModel(List<MVDataItem> dataItemList, String fullAddress,
                                         String detailAddress, String codeCommune, ServiceUsedModel serviceUsedModel, String moreService) {
        super(dataItemList, fullAddress, detailAddress, codeCommune, serviceUsedModel, moreService);
    }
}
