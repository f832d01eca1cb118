/*
 * Drives the current-week page by creating its fragment and interactor and running the top-15
 * request. callApiDiffuseTop15 checks connectivity, shows progress and has the interactor send the
 * request. In the callback it hides progress and passes the body to the view as either success or
 * failure.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class CurrentWeekChartPresenter extends Presenter<CurrentWeekChartContact.View, CurrentWeekChartContact.Interactor> implements CurrentWeekChartContact.Presenter {
    public CurrentWeekChartPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public CurrentWeekChartContact.Interactor onCreateInteractor() {
        return new CurrentWeekChartInteractor(this);
    }

    @Override
    public CurrentWeekChartContact.View onCreateView() {
        return CurrentWeekChartFragment.getInstance();
    }

    @Override
    public void callApiDiffuseTop15(String token, String periodId) {
        // With no connection, only a toast is shown and no view callback runs, so the page keeps
        // whatever it showed before.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        } else {
            mView.showProgress();
            mInteractor.callApiDiffuseTop15(token, periodId, new CommonCallback<XhhDiffuseTop15Result>(getViewContext()) {
                @Override
                public void onError(Call<XhhDiffuseTop15Result> call) {
                    // This handler shows the failure state but adds no message toast of its own.
                    mView.hideProgress();
                    mView.getDiffuseTop15Fail();
                }

                @Override
                public void onSuccess(Call<XhhDiffuseTop15Result> call, Response<XhhDiffuseTop15Result> response) {
                    // If Utils.isNullContext reports the fragment's context as gone, the reply is
                    // dropped before any view is touched.
                    if (Utils.isNullContext(CurrentWeekChartPresenter.this.getFragment())) {
                        return;
                    }
                    mView.hideProgress();
                    // An errorCode of 0 means success. Any other code shows the failure state and
                    // also toasts the server's message.
                    if (response.body().getErrorCode() == 0) {
                        mView.getDiffuseTop15Success(response.body());
                    } else {
                        mView.getDiffuseTop15Fail();
                        com.sellania.myviettel.util.Toast.showToast(CurrentWeekChartPresenter.this.getViewContext(), response.body().getMessage());
                    }
                }
            });
        }
    }
}
