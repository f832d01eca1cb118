/*
 * Callbacks for a data-info block. The share, extend and popup actions receive a
 * DataPackageViewAccInfoModel.Data, while the leader and member actions receive plain number
 * strings.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;

public interface ICallbackBlockDataInfo {
    void clickChangePackage(String titleFlow);
    void clickShareData(DataPackageViewAccInfoModel.Data dataRequestSharing);
    void clickShareLeader(String leaderNumber, String memberNumber);
    void clickShareMember(String leaderNumber);
    void clickGoToExtendData(DataPackageViewAccInfoModel.Data dataRequestSharing);
    void clickShowPopupAccountInfo(DataPackageViewAccInfoModel.Data accountInfo);
}
