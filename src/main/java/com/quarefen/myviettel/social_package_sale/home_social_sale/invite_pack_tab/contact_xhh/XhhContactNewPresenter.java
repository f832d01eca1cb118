/*
 * Drives the invitable-number lookup. It creates the fragment as its view and the interactor as
 * its data source, and checks connectivity. Each response becomes either updateViewListIsdn or
 * updateViewFailListIsdn on the fragment, which then asks for the next batch.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.contact_xhh;

import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class XhhContactNewPresenter extends Presenter<XhhContactNewContract.View, XhhContactNewContract.Interactor> implements XhhContactNewContract.Presenter {

    public XhhContactNewPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public XhhContactNewContract.Interactor onCreateInteractor() {
        return new XhhContactNewInteractor(this);
    }

    @Override
    public XhhContactNewContract.View onCreateView() {
        return XhhContactNewFragment.getInstance();
    }

    @Override
    public void callApiListIsdn(String token, String msisdns) {
        // When offline, only a toast is shown and no view method is called, so the fragment
        // requests no further batches.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        mInteractor.callApiListIsdn(token, msisdns, new CommonCallback<ListIsdnResult>(getViewContext()) {

            @Override
            public void onError(Call<ListIsdnResult> call) {
                mView.updateViewFailListIsdn();
            }

            @Override
            public void onSuccess(Call<ListIsdnResult> call, Response<ListIsdnResult> response) {
                // A response that arrives after the fragment is gone is dropped, so the view is
                // not updated without a context.
                if (Utils.isNullContext(getFragment())) {
                    return;
                }
                // Only errorCode 0 counts as success. Any other code is handled like a network
                // error.
                if (response.body().getErrorCode() == 0) {
                    mView.updateViewListIsdn(response.body().getListIsdn());
                } else mView.updateViewFailListIsdn();
            }
        });

    }

}
