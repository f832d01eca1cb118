/*
 * Drives the prepaid-charge screen. start loads the user's fixed-line accounts through the
 * interactor and passes the list, or a failure, to the view. getPrepaidOption fetches the prepaid
 * choices for one account and returns them together with an earlier chosen option. onThanhToan
 * opens the payment screen with the chosen account-to-option map. mView and mInteractor come from
 * the Presenter base class and are built by onCreateView and onCreateInteractor. Each callback
 * runs the base CommonCallback handling first, then treats error code 0 as success.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargeprepaid;

import android.widget.Toast;

import com.quarefen.myviettel.model.AccountFixLine;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.thanhtoan.ThanhToanPrepaidPresenter;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ChargePrepaidPresenter extends Presenter<ChargePrepaidContract.View, ChargePrepaidContract.Interactor> implements ChargePrepaidContract.Presenter {

    public ChargePrepaidPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public ChargePrepaidContract.Interactor onCreateInteractor() {
        return new ChargePrepaidInteractor(this);
    }

    /**
     * When offline it only shows a toast and returns before showProgress, so the view gets neither
     * initAccountFixLine nor initLoadAccountFail in that case.
     */
    private void getAccountFixLine(){
        if (!NetworkUtils.isConnect(getViewContext())){
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        CommonCallback<GetAccountFixLineResult> callback = new CommonCallback<GetAccountFixLineResult>(getViewContext()){

            @Override
            public void onError(Call<GetAccountFixLineResult> call) {
                super.onError(call);
                mView.initLoadAccountFail();
            }

            @Override
            public void onSuccess(Call<GetAccountFixLineResult> call, Response<GetAccountFixLineResult> response) {
                super.onSuccess(call, response);
                // Any non-zero code shows the server's message and reports failure, so the view
                // still leaves its loading state.
                if (response.body().getErrorCode() == 0){
                    mView.initAccountFixLine(response.body().getData());
                } else {
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                    mView.initLoadAccountFail();
                }
            }
        };

        // The token is read from the stored UserModel on each call, not cached in the presenter.
        mInteractor.getAccountFixLine(UserModel.loadData(getViewContext()).getToken(), callback);
    }

    /**
     * Unlike getAccountFixLine, this checks no connectivity and shows no progress. selectedOption
     * is final so the callback can hand it back, letting the view mark the earlier choice in the
     * new list.
     */
    @Override
    public void getPrepaidOption(String token, String productCode, String precinct, String subId, String serviceNumber, final ChargePrepaid selectedOption) {
        CommonCallback<GetPrepaidOptionResult> callback = new CommonCallback<GetPrepaidOptionResult>(getViewContext()){
            @Override
            public void onError(Call<GetPrepaidOptionResult> call) {
                super.onError(call);
                mView.initLoadFail();
            }

            @Override
            public void onSuccess(Call<GetPrepaidOptionResult> call, Response<GetPrepaidOptionResult> response) {
                super.onSuccess(call, response);
                if (response.body().getErrorCode() == 0){
                    mView.initListOption(response.body().getData(), selectedOption);
                } else {
                    mView.initLoadFail();
                }
            }
        };

        mInteractor.getPrepaidOption(token, productCode, precinct, subId, serviceNumber, callback);
    }

    @Override
    public void start() {
        getAccountFixLine();
    }

    @Override
    public ChargePrepaidContract.View onCreateView() {
        return ChargePrepaidFragment.getInstance();
    }

    /**
     * The map pairs each account with its chosen option. LinkedHashMap keeps insertion order, so
     * the payment screen sees accounts in the order they were added.
     */
    @Override
    public void onThanhToan(LinkedHashMap<AccountFixLine, ChargePrepaid> data) {
        new ThanhToanPrepaidPresenter(mContainerView).setData(data).pushView();
    }
}
