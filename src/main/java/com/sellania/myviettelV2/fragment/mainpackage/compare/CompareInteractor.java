/*
 * Sends a two-pack comparison request by passing the codes, prices and callback straight to
 * NetWorkController.getComparePack; the result reaches the presenter only through that callback.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;

public class CompareInteractor extends Interactor<CompareContract.Presenter> implements CompareContract.Interactor {

    public CompareInteractor(CompareContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void comparePack(String packCode1, String packCode2, String price1, String price2, CommonCallback<CompareResult> callback) {
        NetWorkController.getComparePack(packCode1,packCode2,price1,price2,callback);
    }
}
