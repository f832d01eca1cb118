/*
 * Drives the lucky-draw screen: it checks connectivity, shows progress, requests data through the
 * interactor, and routes the reply to the view. An errorCode of 0 counts as success, and the whole
 * body goes to updateLuckyDraw. Any other code shows the failure state and a toast with the server
 * message. The base class obtains the interactor and a new QuaySoChartFragment through the factory
 * methods below.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class QuaySoChartPresenter extends Presenter<QuaySoChartContact.View, QuaySoChartContact.Interactor> implements QuaySoChartContact.Presenter{
    public QuaySoChartPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void callApiLuckyDraw(String token) {
        // When offline, it shows a toast and returns before showing progress or calling the view,
        // so the screen keeps its previous contents.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiLuckyDraw(token, new CommonCallback<XhhLuckyDrawResult>(getViewContext()) {
            @Override
            public void onError(Call<XhhLuckyDrawResult> call) {
                mView.hideProgress();
                mView.getLuckyDrawFail();
            }

            @Override
            public void onSuccess(Call<XhhLuckyDrawResult> call, Response<XhhLuckyDrawResult> response) {
                // Stops without touching the view when Utils.isNullContext flags the fragment.
                if(Utils.isNullContext(getFragment())){
                    return;
                }
                mView.hideProgress();
                if (response.body().getErrorCode() == 0) {
                    mView.updateLuckyDraw(response.body());
                } else {
                    mView.getLuckyDrawFail();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public QuaySoChartContact.Interactor onCreateInteractor() {
        return new QuaySoChartInteractor(this);
    }

    @Override
    public void start() {

    }

    @Override
    public QuaySoChartContact.View onCreateView() {
        return QuaySoChartFragment.getInstance();
    }
}
