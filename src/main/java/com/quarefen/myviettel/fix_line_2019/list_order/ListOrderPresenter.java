/*
 * Runs the order-list flow. start asks the view to reload, and the view calls getListOrderFixLine
 * with the token. That method checks for a context and a connection, shows progress, then fetches
 * through the interactor. An error code of 0 sends the orders to updateView; any other code shows
 * the server's message or a default error toast.
 */
package com.quarefen.myviettel.fix_line_2019.list_order;

import android.text.TextUtils;
import android.widget.Toast;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ListOrderPresenter extends Presenter<ListOrderContract.View, ListOrderContract.Interactor>
        implements ListOrderContract.Presenter {

    private boolean reload = false;

    @Override
    public void start() {
        mView.reloadData();
    }

    @Override
    public ListOrderContract.Interactor onCreateInteractor() {
        return new ListOrderInteractor(this);
    }

    @Override
    public ListOrderContract.View onCreateView() {
        return ListOrderFragment.getInstance();
    }

    public ListOrderPresenter(ContainerView context) {
        super(context);
    }

    public ListOrderPresenter(ContainerView context, boolean reload) {
        super(context);
        this.reload = reload;
    }

    @Override
    public void getListOrderFixLine(String auth) {
        // With no context there is nothing to show a toast or progress in, so the call does
        // nothing.
        if (getViewContext() == null) return;
        // When offline, a long toast is shown and no progress or request follows.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.makeText(getViewContext(), R.string.msg_network_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();
        mInteractor.getListOrderFixLine(auth, null, new CommonCallback<GetListOrderV2Result>(getViewContext()) {
            @Override
            public void onError(Call<GetListOrderV2Result> call) {
                // Both callbacks stop first if the fragment's context is gone, so nothing touches
                // a detached view.
                if (Utils.isNullContext(ListOrderPresenter.this.getFragment())){
                    return;
                }
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(ListOrderPresenter.this.getViewContext(), R.string.error_fail_default);
            }

            @Override
            public void onSuccess(Call<GetListOrderV2Result> call, Response<GetListOrderV2Result> response) {

                if (Utils.isNullContext(ListOrderPresenter.this.getFragment())){
                    return;
                }
                super.onSuccess(call, response);

                // Only error code 0 counts as success. For example, code 1 with an empty message
                // shows the default error text.
                if (response.body().getErrorCode() == 0) {
                    mView.updateView(response.body().getData());

                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        com.sellania.myviettel.util.Toast.showToast(ListOrderPresenter.this.getViewContext(), response.body().getMessage());

                    } else {
                        com.sellania.myviettel.util.Toast.showToast(ListOrderPresenter.this.getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }
}
