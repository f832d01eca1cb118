/*
 * Turns view requests into network calls and routes the responses back to the view. Each call
 * first checks connectivity, and when offline it shows a toast and returns without any request.
 * The history call shows progress, then on success passes the body to updateView when its error
 * code is 0; otherwise, or on a transport error, it calls callApiFail and shows a message. The
 * register call passes its body straight to updateViewResultRegister.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class HistorySocialSalePresenter extends Presenter<HistorySocialSaleContact.View,HistorySocialSaleContact.Interactor> implements HistorySocialSaleContact.Presenter {
    public HistorySocialSalePresenter(ContainerView containerView){
        super(containerView);
    }

    @Override
    public void callApiReferalHistory(String token, String limit, String offset, String dateFrom, String dateTo, String status) {
        // Returning here means neither updateView nor callApiFail runs, so the fragment's paging
        // state is left as it was.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        mView.showProgress();
        mInteractor.callApiReferalHistory(token, limit, offset, dateFrom, dateTo, status, new CommonCallback<XHHReferalHistoryModel>(getViewContext()) {
            @Override
            public void onError(Call<XHHReferalHistoryModel> call) {
                mView.hideProgress();
                mView.callApiFail();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<XHHReferalHistoryModel> call, Response<XHHReferalHistoryModel> response) {

                // Skips all view updates, hideProgress included, when Utils.isNullContext reports
                // the fragment has no context, for example after the screen is closed.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();

                // Error code 0 means success; any other value goes through callApiFail so the
                // fragment can step back a page, and the server's message is shown.
                if (response.body().getErrorCode() == 0) {
                    mView.updateView(response.body());
                } else {
                    mView.callApiFail();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });

    }

    @Override
    public void callApiResultRegister(String token) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        // No progress is shown before this request; the response body is passed to the view
        // whatever it holds.
        mInteractor.callApiResultRegister(token, new CommonCallback<XHHResultRegisterModel>(getViewContext()) {
            @Override
            public void onError(Call<XHHResultRegisterModel> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<XHHResultRegisterModel> call, Response<XHHResultRegisterModel> response) {

                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();

                mView.updateViewResultRegister(response.body());
            }
        });
    }


    @Override
    public void start() {

    }

    @Override
    public HistorySocialSaleContact.View onCreateView() {
        return HistorySocialSaleFragment.getInstance();
    }

    @Override
    public HistorySocialSaleContact.Interactor onCreateInteractor() {
        return new HistorySocialSaleInteractor(this);
    }
}
