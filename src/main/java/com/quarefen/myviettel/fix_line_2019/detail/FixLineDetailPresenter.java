/*
 * Drives the fix-line order detail screen: it holds the selected order, checks connectivity, sends
 * requests through the interactor and turns each response into a view update or a toast. Each
 * request method returns early with a network toast when offline. Each callback first gives up if
 * the fragment has lost its context, then runs the base callback before reading the body, where an
 * error code of 0 means success. The order comes in through the chainable setter.
 */
package com.quarefen.myviettel.fix_line_2019.detail;

import android.text.TextUtils;

import com.quarefen.myviettel.fix_line_2019.list_order.ListOrderPresenter;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class FixLineDetailPresenter extends Presenter<FixLineDetailContract.View, FixLineDetailContract.Interactor> implements FixLineDetailContract.Presenter {

    /**
     * Order being displayed; it stays null until setGetListOrderModel is called and is returned as
     * is by the getter.
     */
    private GetListOrderV2Result.GetListOrderModel getListOrderModel;

    public FixLineDetailPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void cancelOmiDeployTask(String phone, String note) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        // Progress is shown only after the connectivity check passes, so the offline path never
        // starts it.
        mView.showProgress();

        mInteractor.cancelOmiDeployTask(phone, note, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                // If the fragment no longer has a context, the response is dropped, so nothing
                // touches a detached view; the base error handling is skipped too.
                if (Utils.isNullContext(getFragment())) return;

                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }


            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment())) return;

                // The base handling runs first, before the body is read.
                super.onSuccess(call, response);

                // Error code 0 counts as success. Any other code, such as 5, shows the server
                // message, or the default failure text when that message is null or empty.
                if (response.body().getErrorCode() == 0) {
                    mView.cancelOrderSuccess(response.body().getMessage());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });
    }

    @Override
    public GetListOrderV2Result.GetListOrderModel getGetListOrderModel() {
        return getListOrderModel;
    }

    @Override
    public void getListOrderFixLine(String phone) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        // The list type is fixed to "1", and unlike the cancel and appointment requests, no
        // progress is shown for this load.
        mInteractor.getListOrderFixLine(phone, "1", new CommonCallback<GetListOrderV2Result>(getViewContext()) {
            @Override
            public void onError(Call<GetListOrderV2Result> call) {
                if (Utils.isNullContext(getFragment())) return;

                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }


            @Override
            public void onSuccess(Call<GetListOrderV2Result> call, Response<GetListOrderV2Result> response) {
                if (Utils.isNullContext(getFragment())) return;

                super.onSuccess(call, response);

                if (response.body().getErrorCode() == 0) {
                    // The returned data list is handed to the view as the full content to display.
                    mView.updateView(response.body().getData());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        Toast.showToast(getViewContext(), response.body().getMessage());
                    } else {
                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                    }
                }
            }
        });

    }

    /**
     * Stores the order and returns this, so setup calls can be chained.
     */
    public FixLineDetailPresenter setGetListOrderModel(GetListOrderV2Result.GetListOrderModel getListOrderModel) {
        this.getListOrderModel = getListOrderModel;
        return this;
    }

    /**
     * Nothing loads on start; data arrives only when the view calls one of the request methods.
     */
    @Override
    public void start() {

    }

    @Override
    public void switchToListOrder(boolean isDrawer) {
        // Opens the order list by pushing a new ListOrderPresenter onto the same container,
        // passing isDrawer straight through.
        new ListOrderPresenter(mContainerView, isDrawer).pushView();
    }

    @Override
    public void updateStatusAppointment(String phone, String note, String appointmentId) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        mView.showProgress();

        mInteractor.updateStatusAppointment(phone, note, appointmentId, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                if (Utils.isNullContext(getFragment())) return;

                super.onError(call);
                Toast.showToast(getViewContext(), R.string.error_fail_default);
            }


            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getFragment())) return;

                super.onSuccess(call, response);

                // Unlike the other callbacks, both outcomes go to the view, not to a toast. An
                // empty or null message is replaced with the default failure text from the
                // fragment's resources.
                if (response.body().getErrorCode() == 0) {
                    mView.updateStatusAppointmentSuccess(response.body().getMessage());
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        mView.updateStatusAppointmentError(response.body().getMessage());
                    } else {
                        mView.updateStatusAppointmentError(getFragment().getString(R.string.error_fail_default));
                    }
                }
            }
        });

    }

    @Override
    public FixLineDetailContract.Interactor onCreateInteractor() {
        return new FixLineDetailInteractor(this);
    }

    @Override
    public FixLineDetailContract.View onCreateView() {
        return FixLineDetailFragment.getInstance();
    }

}
