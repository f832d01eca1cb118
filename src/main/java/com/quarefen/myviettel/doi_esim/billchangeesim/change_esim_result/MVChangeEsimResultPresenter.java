/*
 * Presenter for the result screen. It holds the order result and back listener given by setData,
 * creates the fragment and interactor, and handles the view's clicks. callApiCheckSurvey checks
 * connectivity, sends the stored token with a fixed survey type and the APP channel, and on error
 * code 0 passes the survey model to the view. Back notifies the optional listener and then calls
 * back(); home starts NMainActivity. The setters return this so they can be chained before the
 * screen is shown.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim.change_esim_result;

import android.content.Intent;

import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class MVChangeEsimResultPresenter extends Presenter<MVChangeEsimResultContract.View, MVChangeEsimResultContract.Interactor> implements MVChangeEsimResultContract.Presenter{
    /**
     * Starts empty; the fragment starts the survey process on a home click only when this is
     * non-empty.
     */
    private String mSurveyType = "";

    public String getmSurveyType() {
        return mSurveyType;
    }

    public MVChangeEsimResultPresenter setmSurveyType(String mSurveyType) {
        this.mSurveyType = mSurveyType;
        return this;
    }


    private OrderRequestResult orderRequestResult;



    /**
     * Optional; when null, a back click only calls back().
     */
    private BackClickChangeEsimResult clickChangeEsimResult;

    public MVChangeEsimResultPresenter(ContainerView container) {
        super(container);
    }

    public interface BackClickChangeEsimResult {
        void onClick();
    }

    @Override
    public MVChangeEsimResultContract.Interactor onCreateInteractor() {
        return new MVChangeEsimResultInteracter(this);
    }

    @Override
    public MVChangeEsimResultContract.View onCreateView() {
        return MVChangeEsimResultFragment.getInstance();
    }

    @Override
    public void start() {
    }


    @Override
    public void callApiCheckSurvey() {
        // With no connection, shows a toast and sends no request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        String token = UserModel.loadData(getViewContext()).getToken();

        mInteractor.callCheckSurvey(token, "doi-eSim-online", "APP", new CommonCallback<CheckSurveyResult>(getViewContext()) {
            @Override
            public void onError(Call<CheckSurveyResult> call) {
                super.onError(call);
                // Runs after the base callback's own error handling, and skips the toast when the
                // activity is gone.
                if (Utils.isNullContext(getActivity()))
                    return;

                String message = MVChangeEsimResultPresenter.this.getViewContext().getString(R.string.error_fail);
                android.widget.Toast.makeText(MVChangeEsimResultPresenter.this.getViewContext(), message, android.widget.Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(Call<CheckSurveyResult> call, Response<CheckSurveyResult> response) {
                super.onSuccess(call, response);
                try {
                    // Only error code 0 reaches the view; any other code does nothing. Any
                    // exception here, such as one from a null body, is logged and not rethrown.
                    if (response.body().getErrorCode() == 0) {
                        mView.getLinkWebView(response.body().getSurveyModel());
                    }
                } catch (Exception e) {
                    MyLogger.log(e);
                }
            }
        });
    }

    @Override
    public OrderRequestResult getOrderRequestResult() {
        return orderRequestResult;
    }

    @Override
    public void onClickBack() {
        if (clickChangeEsimResult != null) {
            clickChangeEsimResult.onClick();
        }

        // The listener is called first, and then back() is called in every case.
        back();
    }

    @Override
    public void oncClickHome() {
        Intent intent = new Intent(getViewContext(), NMainActivity.class);
        getViewContext().startActivity(intent);
    }

    /**
     * Must run before the fragment's initLayout, because the fragment reads the order result
     * there.
     */
    public MVChangeEsimResultPresenter setData(OrderRequestResult orderRequestResult, BackClickChangeEsimResult clickChangeEsimResult) {
        this.orderRequestResult = orderRequestResult;
        this.clickChangeEsimResult = clickChangeEsimResult;
        return this;
    }
}
