/*
 * Loads a page of Viettel ID news for the news screen through the interactor and turns the outcome
 * into view calls. When the device is offline, it shows the empty state and a toast without making
 * a request. Otherwise it shows progress, asks the interactor for the page, and on reply hides
 * progress and either passes the items on or shows the empty state and a message. The empty state
 * is only used for page "1", so a failed or empty later page leaves the items already shown in
 * place.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_news;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class VtIdNewsPresenter extends Presenter<VtIdNewsContract.View, VtIdNewsContract.Interactor> implements VtIdNewsContract.Presenter {

    public VtIdNewsPresenter(ContainerView container) {
        super(container);
    }

    @Override
    public VtIdNewsContract.Interactor onCreateInteractor() {
        return new VtIdNewsInteractor(this);
    }

    @Override
    public VtIdNewsContract.View onCreateView() {
        return VtIdNewsFragment.getInstance();
    }

    @Override
    public void start() {

    }

    /**
     * Called once per page. The page number is passed as a string, and only the exact text "1"
     * counts as the first page.
     */
    @Override
    public void viettelIdGetNews(String token,String account,String page,String pageSize) {
        // With no connection, the empty state is set before returning, so the screen never stays
        // blank and no progress spinner is left running.
        if (!NetworkUtils.isConnect(getViewContext())) {
            mView.noDataNews();
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.viettelIdGetNews(token,account,page,pageSize, new CommonCallback<VtIdGetNewsResult>(getViewContext()) {
            @Override
            public void onSuccess(Call<VtIdGetNewsResult> call, Response<VtIdGetNewsResult> response) {
                // Returns early if the fragment's context is gone, so no view or toast calls reach
                // a screen that has closed.
                if (Utils.isNullContext(getFragment()))
                    return;
                mView.hideProgress();
                // An error code of 0 means success. Any other value takes the message branch
                // below.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        mView.getNewsSuccedd(response.body().getData());
                    }else {
                        // An empty successful page after the first one means the end of the list
                        // was reached, so nothing changes on screen.
                        if("1".equals(page)){
                            mView.noDataNews();
                        }
                    }
                } else {
                    if("1".equals(page)){
                        mView.noDataNews();
                    }
                    // Prefers the server's own message and falls back to the generic failure
                    // string when it is empty.
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(),response.body().getMessage());
                    } else {
                        com.sellania.myviettel.util.Toast.showToast(getViewContext(),(R.string.error_fail_default));
                    }
                }
            }

            @Override
            public void onError(Call<VtIdGetNewsResult> call) {
                mView.hideProgress();
                if("1".equals(page)){
                    mView.noDataNews();
                }
                com.sellania.myviettel.util.Toast.showToast(getViewContext(),(R.string.error_fail_default));
            }


        });
    }
}
