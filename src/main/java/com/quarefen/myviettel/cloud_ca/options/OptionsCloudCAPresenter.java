/*
 * Presenter behind the Cloud CA options screen that starts registration and the change-SIM and
 * eSIM checks. Each check first stops with a toast when there is no network, shows progress, calls
 * the interactor, and in its callback returns early if the fragment has lost its context before
 * hiding progress. Results then go three ways: an order-detail dialog or a pushed detail presenter
 * for an existing order, RegisterCloudCAActivity opened with change-SIM extras for a new request,
 * or a direct view callback. The view's callOmniCheckChangeSimDone is called after the register
 * activity starts or when the order-detail dialog is dismissed.
 */
package com.quarefen.myviettel.cloud_ca.options;

import android.app.Dialog;
import android.content.Intent;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.quarefen.myviettel.doi_esim.orderdetailesimhome.MVOrderDetailChangeEsimHomePresenter;
import com.quarefen.myviettel.doi_esim.orderdetailesimonline.MVOrderDetailChangeEsimOnlinePresenter;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFreePresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist.PrepaidOrderListPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.util.MyLogger;

import retrofit2.Call;
import retrofit2.Response;

public class OptionsCloudCAPresenter extends Presenter<OptionsCloudCAContract.View, OptionsCloudCAContract.Interactor>
        implements OptionsCloudCAContract.Presenter {
    private SharedPref mPref;
    private ConfirmDialog confirmDialog;
    /**
     * Stays null unless the two-argument constructor is used; start() hands it to the view either
     * way.
     */
    private String comeFromChatBot = null;
    /**
     * Intent extra key under which createChangeSim passes is3gOr4g to RegisterCloudCAActivity.
     */
    public static final String EXTRA_IS3GgOr4GOk = "EXTRA_IS3GgOr4GOk";
    /**
     * Never reassigned in this class, so the intent extra and the detail presenters opened from
     * the dialog receive 0.
     */
    private int is3gOr4g = 0;

    public OptionsCloudCAPresenter(ContainerView containerView) {
        super(containerView);
    }

    public OptionsCloudCAPresenter(ContainerView containerView, String comeFromChatBot) {
        super(containerView);
        this.comeFromChatBot = comeFromChatBot;
    }

    @Override
    public void start() {
        // The view decides from this value, which may be null, how to react to an entry from the
        // chat bot.
        mView.checkComeFromChatBot(comeFromChatBot);
    }


    @Override
    public OptionsCloudCAContract.View onCreateView() {
        return OptionsCloudCAFragment.getInstance();
    }

    @Override
    public OptionsCloudCAContract.Interactor onCreateInteractor() {
        return new OptionsCloudCAInteractor(this);
    }

    @Override
    public void openRegisterCloudCAActivity() {
        Intent intent = new Intent(getViewContext(), RegisterCloudCAActivity.class);
        getViewContext().startActivity(intent);
    }

    @Override
    public void omniCheckChangeSim() {
        // Offline, the method returns before showing progress, so no progress indicator is left
        // for a callback to hide.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        // The token of the stored user is what identifies the subscriber to the change-SIM check.
        mInteractor.omniCheckChangeSim(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                // Once the fragment's context is gone the view is left untouched, since updating
                // it could fail.
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                // A null body or another runtime error is only logged, so the callback never
                // crashes the screen.
                try {
                    mView.hideProgress();
                    // No data means no pending order, so a new request is considered. Each branch
                    // acts on one error code only: with data null and code 0, createChangeSim does
                    // nothing, and with data present and code 1, changeSimDetail does nothing.
                    if (response.body().getData() == null) {
                        createChangeSim(response.body().getErrorCode(), response.body().getMessage());
                    } else {
                        changeSimDetail(response.body().getErrorCode(),
                                response.body().getData().getOrderCode(),
                                response.body().getMessage(),
                                response.body().getData().getSimType());

                    }
                } catch (Exception ex) {
                    MyLogger.log(ex);
                }

            }
        });


    }

    @Override
    public void omniCheckChangeSimWithEsim() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omniCheckChangeSim(UserModel.loadData(getViewContext()).getToken(), new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                // Unlike omniCheckChangeSim this callback has no try block, so it relies on a
                // non-null body.
                mView.hideProgress();
                // The order detail carries no expiry date, so none is passed on.
                mView.onExpireDate(response.body().isExpireDate(), response.body().getIdType(), null);
            }
        });
    }

    @Override
    public void omniCheckChangeSimESim(String orderType, String isdn) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.omniCheckChangeSimESim(orderType, isdn, new CommonCallback<OrderDetailResult>(getViewContext()) {
            @Override
            public void onError(Call<OrderDetailResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<OrderDetailResult> call, Response<OrderDetailResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // Code 0 means an order already exists; its type, code and SIM type go to the view
                // so it can open the matching detail.
                if (response.body().getErrorCode() == 0) {
                    mView.omniCheckChangeSimESimExist(response.body().getMessage()
                            , response.body().getData().getType()
                            , response.body().getData().getOrderCode()
                            , response.body().getData().getSimType());
                } else {
                    // True only when data is present and its niceIsdn equals 1; a missing data
                    // object counts as false.
                    boolean isnice = response.body().getData() != null && response.body().getData().getNiceIsdn() == 1;
                    mView.omniCheckChangeSimESimNotExistYet(response.body().getMessage(), isnice);

                }
            }
        });

    }

    @Override
    public void pushViewESimOrderDetail(String orderType, String orderCode, String simType, int is3gOr4G) {
        // The "32" check runs first, so an order of type "32" opens the online eSIM detail even
        // when simType is "ESIM". A null orderType would throw here.
        if (orderType.equals("32")) {
            new MVOrderDetailChangeEsimOnlinePresenter(mContainerView).setCode(orderCode).pushView();
        } else if ("ESIM".equalsIgnoreCase(simType)) {//Đơn hàng Đổi E-SIM tại nhà
            // simType is compared ignoring case, so "esim" also takes this branch.
            new MVOrderDetailChangeEsimHomePresenter(mContainerView, is3gOr4G).setCode(orderCode).pushView();
        } else {//Đơn hàng Đổi SIM vật lý tại nhà
            new PrepaidOrderListPresenter(mContainerView, is3gOr4G).setCode(orderCode).pushView();
        }
    }

    @Override
    public void getOrderDetail(String orderType, int orderCode, int simType) {
        // The orderType string is what is set as the order code, and simType is passed where the
        // other flows pass the 3G/4G flag.
        new PrepaidOrderListPresenter(mContainerView, simType).setCode(orderType).pushView();
    }

    /**
     * Dismisses the dialog before navigating, then passes "7" as the order type, which never
     * equals "32", so routing falls to the simType check alone.
     */
    public void openChangeSimOrderDetail(String code, String simType, Dialog dialog) {
        dialog.dismiss();
        pushViewESimOrderDetail(String.valueOf(7), code, simType, is3gOr4g);
    }

    public void changeSimDetail(Integer errorCode, String code, String message, String simType) {
        mPref = new SharedPref(getViewContext());
        // A null errorCode would throw here; in omniCheckChangeSim that exception is caught and
        // logged by the surrounding try block.
        if (errorCode.equals(0)) { // Không có lỗi, show chi tiết đơn hàng đổi sim
            UIDialogImageCustomEdit.Builder builder = new UIDialogImageCustomEdit.Builder(getViewContext())
                    .setMessage(message)
                    .setContentButtonSubmit(getViewContext().getResources().getString(com.sellania.vietteldiscovery.R.string.chi_tiet))
                    .isCancellable(false)
                    .setButtonSubmisListerner(dialog -> openChangeSimOrderDetail(code, simType, dialog))
                    .setContentButtonDismis(getViewContext().getResources().getString(R.string.btn_close))
                    .setButtonDismisListener(dialog -> dialog.dismiss())
                    .setOrientationButton(0)
                    .setDismissDialogListener(this::onChangeSimDetailDismissed);
            // The dialog is produced by build(); the builder is not kept, so the listeners are the
            // only link back to this presenter.
            builder.build();
        }
    }

    /**
     * Runs as the dialog's dismiss listener and tells the view the change-SIM check has finished.
     */
    public void onChangeSimDetailDismissed(Dialog dialog) {
        mView.callOmniCheckChangeSimDone();
    }

    public void createChangeSim(Integer errorCode, String message) {
        mPref = new SharedPref(getViewContext());
        // Only a nonzero code leads to a new change-SIM request; code 0 is handled by
        // changeSimDetail.
        if (!errorCode.equals(0)) {
            // Tracking failures are caught and printed so they cannot stop the activity launch
            // below.
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "DONG_Y";
                trackingData.objectType = "DOI_SIM";
                EventData eventData = new EventData();
                eventData.eventCommand = "GUI_YEU_CAU_DOI_SIM";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // IS_CHANGE_SIM_REQUEST marks the register activity as opened for a change-SIM
            // request, and the server error code travels with it.
            Intent intent = new Intent(mView.getViewContext(), RegisterCloudCAActivity.class);
            intent.putExtra(EXTRA_IS3GgOr4GOk, is3gOr4g);
            intent.putExtra("IS_CHANGE_SIM_REQUEST", true);
            intent.putExtra("ERROR_CODE_CHANGE_SIM", errorCode);
            getViewContext().startActivity(intent);
            // Called right after the activity starts, so the view is told the check is done
            // without waiting for the activity to finish.
            mView.callOmniCheckChangeSimDone();
        }
    }


    @Override
    public void omniCheckChangeSim(ChangeSim4GConditionResult result) {
        // Passes the nonzero code 1, so createChangeSim always sends tracking and opens the
        // register activity.
        createChangeSim(1, "");
    }

    @Override
    public void freeSim() {
        // Pushes the free 4G SIM activation screen onto the same container.
        new ActiveSim4gFreePresenter(mContainerView).pushView();
    }

    @Override
    public void checkLockESim(String simSerial) {
        // Same offline guard as the other checks: a toast and no request.
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.checkLockESim(simSerial, new CommonCallback<SimpleResult>(getViewContext()) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                if (Utils.isNullContext(getFragment())) return;
                mView.hideProgress();
                // Code 0 means the eSIM with this serial is not locked; any other code shows the
                // server's message as a toast.
                if (response.body().getErrorCode()==0){
                    mView.eSimNotLocked();
                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }
}
