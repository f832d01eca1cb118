/*
 * Drives the account-check screen. start shows a progress dialog and asks the interactor for the
 * user's accounts, using the token loaded from UserModel. It then routes the reply to the
 * fragment. An error code of 0 sends the data list to the view. Any other code shows the server
 * message, or a default string when that message is null, and tells the view the request failed.
 * showPayView opens the payment step by creating a PayAdvanceFeePostPaidPresenter with the chosen
 * accounts and adding its fragment to the same container.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.PayAdvanceFeePostPaidPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for check advance fee post paid screen follow MVP pattern.
 */
public class CheckAdvanceFeePostPaidPresenter extends Presenter<CheckAdvanceFeePostPaidContract.View, CheckAdvanceFeePostPaidContract.Interactor>
        implements CheckAdvanceFeePostPaidContract.Presenter {

    public CheckAdvanceFeePostPaidPresenter(ContainerView containerView) {
        super(containerView);
    }


    @Override
    public void start() {
        DialogUtils.showProgressDialog(getViewContext());
        mInteractor.getListAccByISDN(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<GetListAccByISDNResult>(getViewContext()) {
            @Override
            public void onError(Call<GetListAccByISDNResult> call) {
                // Returns before the base error handling when the context is gone, so nothing runs
                // against a closed screen.
                if (Utils.isNullContext(getViewContext())) return;
                super.onError(call);
                Toast.showToastShort(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetListAccByISDNResult> call, Response<GetListAccByISDNResult> response) {
                // The base onSuccess runs before the context check here, the reverse of the order
                // in onError.
                super.onSuccess(call, response);
                if (Utils.isNullContext(getViewContext())) return;
                // Error code 0 means the request succeeded. The fragment then treats a null or
                // empty list as a failure itself.
                if (response.body().getErrorCode() == 0) {
                    mView.getListAccByISDNSuccess(response.body().getData());
                } else {
                    // Falls back to the default error string only when the server message is null.
                    Toast.showToastShort(getViewContext(), response.body().getMessage() == null ? getViewContext().getString(R.string.error_fail_default) : response.body().getMessage());
                    mView.getListAccByISDNFail();
                }
            }
        });

    }

    @Override
    public CheckAdvanceFeePostPaidContract.View onCreateView() {
        return CheckAdvanceFeePostPaidFragment.getInstance();
    }

    @Override
    public CheckAdvanceFeePostPaidContract.Interactor onCreateInteractor() {
        return new CheckAdvanceFeePostPaidInteractor(this);
    }

    @Override
    public void showPayView(List<GetListAccByISDNResult.Data> listData) {
        // Each call builds a new payment presenter and gives it the fragment's listDataChecked
        // list.
        PayAdvanceFeePostPaidPresenter payAdvanceFeePostPaidPresenter = new PayAdvanceFeePostPaidPresenter(mContainerView);
        payAdvanceFeePostPaidPresenter.setListAccount(listData);
        // The payment fragment is added to this screen's container, so it appears inside the same
        // activity.
        mContainerView.addView(payAdvanceFeePostPaidPresenter.getFragment());
    }
}
