/*
 * Drives the account lookup. start reads the saved user, picks a subscriber type and calls
 * getPreChargeAccount. That method checks connectivity, shows progress and asks the interactor for
 * the data. The callback hides progress and, keyed on error code 0, sends the view either the data
 * block or the server message. A network failure shows a toast instead.
 */
package com.quarefen.myviettel.omnichanel.screen.searchinfoaccount;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.network.ViettelCallback;

import retrofit2.Call;
import retrofit2.Response;

public class SearchInfoAccountPresenter extends Presenter<SearchInfoAccountContract.View, SearchInfoAccountContract.Interactor> implements SearchInfoAccountContract.Presenter {
    public SearchInfoAccountPresenter(ContainerView viewContext) {
        super(viewContext);
    }

    @Override
    public void getPreChargeAccount(String sdt, String idNo, String typeSubsNo) {
        // With no connection the request is skipped and only a toast appears. Progress is never
        // shown, and the view gets neither result method.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();

        mInteractor.getPreChargeAccount(sdt, idNo, typeSubsNo, new ViettelCallback<SearchInfoAccount>() {
            @Override
            public void onViettelSuccess(Call<SearchInfoAccount> call, Response<SearchInfoAccount> response) {
                mView.hideProgress();
                // A null body hides progress but makes no result call on the view.
                if (response.body() != null) {
                    // Error code 0 counts as success. Any other code passes the server message to
                    // the view, which replaces an empty message with its own text.
                    if (response.body().getErrorCode() == 0) {
                        mView.onRequestChargeAccountSuccess(response.body().getData());
                    } else {
                        mView.onRequestChargeAccountFailed(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SearchInfoAccount> call) {
                // Returns early when the fragment's context is gone, so no toast or view call
                // happens after the screen has closed.
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                Toast.showToast(getViewContext(), com.sellania.myviettel.R.string.he_thong_dang_ban_quy_khach_vui_long_thu_lai_sau_v5);
            }
        });
    }

    @Override
    public void start() {
        // The type defaults to "F" and becomes "1" only when isCoDinhAccount is false and
        // isDiDongAccount is true. An account flagged as both stays "F".
        String type = "F";
        if (!UserModel.loadData(getViewContext()).isCoDinhAccount() &&
                UserModel.loadData(getViewContext()).isDiDongAccount()) {
            type = "1";
        }
        // The phone number and identification of the saved user are sent along with the chosen
        // type.
        getPreChargeAccount(UserModel.loadData(getViewContext()).getPhoneNumber(),
                UserModel.loadData(getViewContext()).getIdentification(), type);
    }

    @Override
    public SearchInfoAccountContract.Interactor onCreateInteractor() {
        return new SearchInfoAccountInteractor(this);
    }

    @Override
    public SearchInfoAccountContract.View onCreateView() {
        return SearchInfoAccountFragment.getInstance();
    }
}
