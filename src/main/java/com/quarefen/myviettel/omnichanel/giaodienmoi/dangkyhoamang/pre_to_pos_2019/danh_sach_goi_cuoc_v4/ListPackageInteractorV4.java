/*
 * Forwards each data request unchanged to the static NetWorkController methods, passing the
 * caller's callback through. The class holds no state of its own, and results reach the presenter
 * only through those callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.danh_sach_goi_cuoc_v4;

import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class ListPackageInteractorV4 extends Interactor<ListPackageContractV4.Presenter> implements ListPackageContractV4.Interactor {
    public ListPackageInteractorV4(ListPackageContractV4.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getListPackage(String auth, int typeNumber, int containerID, String category, CommonCallback<ListPackageResult> callback) {
        // auth is the token the presenter picked, either from the user model or from the
        // pre-to-pos fallback.
        NetWorkController.getListPackage(auth, typeNumber, containerID, category, callback);
    }

    @Override
    public void getListTags(String auth, CommonCallback<GetListTagResult> callback) {
        NetWorkController.getListTags(auth, callback);
    }

    @Override
    public void getMbpPackge(int type, CommonCallback<MnpGetProductPackageModel> callback) {
        // type is forwarded as-is; the presenter always passes 2.
        NetWorkController.mnpGetProductPackage(type, callback);
    }
}
