/*
 * Drives the require-program screen by carrying the entry mode and result model from its
 * constructors to the view on start. When asked to register, it checks connectivity, shows
 * progress and registers through the interactor. A zero error code from the server triggers the
 * view's setUpSuccess, which calls back here to push the home social-sale screen with the same
 * model.
 */
package com.quarefen.myviettel.social_package_sale.require_program;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.home_social_sale.HomeSocialPackSalePresenter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class RequireSocialPackSalePresenter extends Presenter<RequireSocialPackSaleContract.View, RequireSocialPackSaleContract.Interactor> implements RequireSocialPackSaleContract.Presenter {
    private boolean isGoFromHome = false;
    XHHResultRegisterModel xhhResultRegisterModel;

    /**
     * Without extra arguments isGoFromHome stays false and the model null, so the main button
     * registers.
     */
    public RequireSocialPackSalePresenter(ContainerView view) {
        super(view);
    }

    public RequireSocialPackSalePresenter(ContainerView view, XHHResultRegisterModel xhhResultRegisterModel, boolean isGoFromHome) {
        super(view);
        this.isGoFromHome = isGoFromHome;
        this.xhhResultRegisterModel = xhhResultRegisterModel;
    }

    /**
     * Sets only the mode; the model stays null, and null is what switchToHomeSocialSale later
     * passes on.
     */
    public RequireSocialPackSalePresenter(ContainerView view, boolean isGoFromHome) {
        super(view);
        this.isGoFromHome = isGoFromHome;
    }

    @Override
    public RequireSocialPackSaleContract.Interactor onCreateInteractor() {
        return new RequireSocialPackSaleInteractor(this);
    }

    @Override
    public RequireSocialPackSaleContract.View onCreateView() {
        return RequireSocialPackSaleFragment.getInstance();
    }

    @Override
    public void callApiXhhRegister(String token) {
        // With no connection it shows a toast and returns before showing progress, so no spinner
        // is left on screen.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.callApiXhhRegister(token, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                mView.hideProgress();
                com.sellania.myviettel.util.Toast.showToast(RequireSocialPackSalePresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                // If the fragment's context is already gone, the response is dropped without
                // touching the view or hiding progress.
                if (Utils.isNullContext(RequireSocialPackSalePresenter.this.getFragment())) {
                    return;
                }
                mView.hideProgress();
                // Error code 0 means success; any other code, for example 1, shows the server's
                // message as a toast and the user stays on this screen.
                if (response.body().getErrorCode() == 0) {
                    mView.setUpSuccess();
                } else {
                    com.sellania.myviettel.util.Toast.showToast(RequireSocialPackSalePresenter.this.getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void start() {
        mView.setData(isGoFromHome, xhhResultRegisterModel);
    }

    @Override
    public void switchToHomeSocialSale(XHHResultRegisterModel xhhResultRegisterModel) {
        // A new presenter is built for the home screen and pushed onto the same container view.
        new HomeSocialPackSalePresenter(mContainerView, xhhResultRegisterModel).pushView();
    }
}
