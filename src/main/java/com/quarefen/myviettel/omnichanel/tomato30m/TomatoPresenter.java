/*
 * Runs the Tomato screen's loading. callapi checks connectivity, shows progress and fetches game
 * info through the interactor. On success it copies totals, max count and policy onto the host
 * TomatoActivity, may push the data screen, and passes the condition flag to the view, while on
 * error it hides progress and shows a generic toast. gotoTomatoData pushes a TomatoDataPresenter
 * carrying the code onto the same container.
 */
package com.quarefen.myviettel.omnichanel.tomato30m;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.tomatodata.TomatoDataPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class TomatoPresenter extends Presenter<TomatoContract.View, TomatoContract.Interactor> implements TomatoContract.Presenter {
    public TomatoPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void callapi(String token) {
        // With no network, it returns before showing progress, so no spinner is left running and
        // no callback comes.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.getTomatoGameInfo(token, new CommonCallback<TomatoGameInfoModel>(getViewContext()) {


            @Override
            public void onError(Call<TomatoGameInfoModel> call) {
                super.onError(call);
                mView.hideProgress();
                Toast.showToast(TomatoPresenter.this.getViewContext(), R.string.error_fail_default);

            }

            @Override
            public void onSuccess(Call<TomatoGameInfoModel> call, Response<TomatoGameInfoModel> response) {
                // The body and its data object are used without a check, and the host must be a
                // TomatoActivity for the casts.
                super.onSuccess(call, response);
                mView.hideProgress();
                ((TomatoActivity) getActivity()).setTotalSucess(response.body().getData().getTotalSuccess());
                ((TomatoActivity) getActivity()).setMaxCount(response.body().getData().getMaxCount());
                ((TomatoActivity) getActivity()).setTotalRemain(response.body().getData().getTotalRemain());
                ((TomatoActivity) getActivity()).setPolicy(response.body().getData().getPolicy());
                // A result flag of 1 or 2 pushes the data screen before setupUI runs. setupUI
                // still runs afterward, and for a condition other than "1" it pushes the screen
                // again.
                if (((TomatoActivity) getActivity()).getCheckKetQua() == 1 || ((TomatoActivity) getActivity()).getCheckKetQua() == 2) {
                    gotoTomatoData(1);
                }
                    mView.setupUI(response.body().getData().getCheckCondition());

            }
        });

    }

    @Override
    public void gotoTomatoData(int code) {
        // setCode is called before pushView, so the new screen knows which banner or path opened
        // it.
        new TomatoDataPresenter(mContainerView).setCode(code).pushView();

    }
    @Override
    public void start() {

    }

    @Override
    public TomatoContract.Interactor onCreateInteractor() {
        return new TomatoInteractor(this);
    }

    @Override
    public TomatoContract.View onCreateView() {
        return TomatoFragment.getInstance();
    }
}
