/*
 * Checks connectivity, shows progress, asks the interactor for the ranking data, and routes the
 * callback's outcome to the view. A response whose error code is 0 counts as success. Any other
 * code, or a network error, puts the view into its failure state. The interactor is built with
 * this presenter, and onCreateView supplies a new fragment each time it is called.
 */
package com.quarefen.myviettel.social_package_sale.social_sale_chart.previous_week_chart;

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

public class PreviousWeekChartPresenter extends Presenter<PreviousWeekChartContact.View, PreviousWeekChartContact.Interactor> implements PreviousWeekChartContact.Presenter {
    public PreviousWeekChartPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void callApiDiffuse(String token, String promotionType) {
        // With no connection a toast is shown and the method returns before showProgress, so there
        // is no progress indicator to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiDiffuse(token, promotionType, new CommonCallback<XhhDiffuseTop15Result>(getViewContext()) {
            @Override
            public void onError(Call<XhhDiffuseTop15Result> call) {
                // A network error hides progress and then switches the view to its failure state,
                // with "---" dates and the no-data text.
                mView.hideProgress();
                mView.getDiffuseFail();
            }

            @Override
            public void onSuccess(Call<XhhDiffuseTop15Result> call, Response<XhhDiffuseTop15Result> response) {
                // If the fragment's context is gone, the callback returns before touching the
                // view.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                mView.hideProgress();
                // The error code comes from SimpleResult. For a nonzero code the view shows its
                // failure state and the server's message is shown as a toast.
                if (response.body().getErrorCode() == 0) {
                    mView.getDiffuseSuccess(response.body());
                }else {
                    mView.getDiffuseFail();
                    com.sellania.myviettel.util.Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public PreviousWeekChartContact.Interactor onCreateInteractor() {
        return new PreviousWeekChartInteractor(this);
    }

    @Override
    public PreviousWeekChartContact.View onCreateView() {
        return PreviousWeekChartFragment.getInstance();
    }
}
