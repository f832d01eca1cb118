/*
 * Shows a titled list of services in a SuperRecyclerView that the presenter fills through setData,
 * and lets the user open a service's detail screen or register for a service or one of its
 * sub-services. getType picks the mode: "hostest_service" loads once through getHomeServiceHot,
 * while any other type calls refresh and pages with loadMore. A register tap stores mPosition and
 * mSubServicePosition, and the confirm dialogs, the register requests and onActivityResult read
 * the row back from the shared services list by those indexes. Successful registrations funnel
 * into controlSuccess, which reloads the list and schedules a home refresh. The fragment is on the
 * default EventBus from onCreate until onDestroy.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.BuyCardNoLoginDialogCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchResult.ListServicesAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.viper.ViewFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.GTGTServiceActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.StringPool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * View side of ListServiceContract. The presenter drives it through showProgressBar,
 * hideProgressBar, getType, getImage and setData, and everything else here reacts to taps, dialog
 * choices, network callbacks and bus events.
 */
public class ListServiceFragment extends ViewFragment<ListServiceContract.Presenter> implements ListServiceContract.View {
    /**
     * Set in initLayout. Utils.checkToken takes it in every register callback, and controlSuccess
     * reads the minigame flag from it.
     */
    private SharedPref mPref;

    /**
     * The one list the adapter renders. setData refills this same instance instead of replacing
     * it, so the adapter built in getType keeps seeing current rows. mPosition indexes into it.
     */
    private ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> services;

    /**
     * Rebuilt on each registerService call and enqueued on whichever endpoint the registration
     * type selects.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    /**
     * Rebuilt on each registerSubService call. The first request goes out without an OTP, and the
     * OTP retry builds its own callback inline.
     */
    private ViettelCallback<SimpleResult> callbackRegisterSubService;
    /**
     * Assigned only in getType. setData and onReloadListService call notifyDataSetChanged on it,
     * so they rely on getType having run first.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Row and sub-service index of the last register tap. A sub-service index of -1 means the
     * service row itself rather than one of its sub-services.
     */
    private int mPosition, mSubServicePosition;

    /**
     * Set by registerService for "vas" and "cp" types before the first request. The OTP retry
     * sends the same action and command again.
     */
    private String actionType;
    private String command;
    private String toastString = "";
    /**
     * True when the last registerService request registered rather than cancelled. controlSuccess
     * shows the minigame dialog only when it is true. The sub-service and pay paths never set it,
     * so they see whatever value registerService last left, false by default.
     */
    private boolean callToRegister;

    ImageView mBackIv;
    TextView mTitleTv;
    RoundedImageView imgService;

    SuperRecyclerView listServices;
    List<ServiceModel> listServiceRegistered;


    NCustomProgressBar progressBar;
    /**
     * Plain factory with no arguments bundle. The mode and title arrive later through getType.
     */
    public static ListServiceFragment getInstance() {
        ListServiceFragment Fragment = new ListServiceFragment();
        return Fragment;
    }


    /**
     * Looks up the header, image, list and progress views from the inflated layout. The progress
     * bar id comes from a different R class than the others. The back arrow routes to onClickView.
     */
    @Override
    public void bindViewsByRBKPlugin(View plugView) {
        super.bindViewsByRBKPlugin(plugView);
        mBackIv = (ImageView) plugView.findViewById(com.sellania.myviettel.R.id.back_iv);
        mTitleTv = (TextView) plugView.findViewById(com.sellania.myviettel.R.id.title_tv);
        imgService = plugView.findViewById(com.sellania.myviettel.R.id.img_service);
        listServices = plugView.findViewById(com.sellania.myviettel.R.id.listServices);
        progressBar = plugView.findViewById(com.obritec.sdk.R.id.progressBar);

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView();
            }
        });
    }

    /**
     * Closes the host activity when any register-without-login event is posted. onActivityResult
     * posts this event itself, so this instance also receives it. The catch absorbs the failure
     * when the fragment has no activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismiss(EventBusWhenClickRegisterWithoutLogin eventRegisterData){
        try {
            getActivity().finish();
        } catch (Exception ex){

        }
    }
    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_list_service;
    }

    /**
     * Creates both lists before anything else. getType hands services to the adapter, so the list
     * must exist before getType runs.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        listServiceRegistered = new ArrayList<>();
        services = new ArrayList<>();
        // Vertical LinearLayoutManager on the wrapped RecyclerView, with the default item animator
        // from ScreenHelpers.
        RecyclerView recyclerView = listServices.getRecyclerView();
        ScreenHelpers.setDefaultItemAnimator(recyclerView);
        listServices.setLayoutManager(new LinearLayoutManager(getViewContext(), LinearLayoutManager.VERTICAL, false));
        mPref = SharedPref.getInstance(getActivity());
    }

    /**
     * Posts OnReload with kind 4 before finishing. Subscribers such as onReloadListService treat
     * kind 4 as a redraw only, with no new network load.
     */
    public void onClickView(){
        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(4));
        requireActivity().finish();
    }

    /**
     * Shown and hidden by the presenter around its loads. The register flows use showProgress and
     * hideProgress instead.
     */
    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title, sends a window-open tracking event keyed by the title, then builds the
     * adapter and starts loading in the mode named by type. type must be non-null because equals
     * is called on it.
     */
    @Override
    public void getType(String type, String nameTitle) {
        mTitleTv.setText(nameTitle);
        try {
            TrackingData data = new TrackingData();
            data.eventType = "TRACK_EVENT_WINDOW_OPEN";
            data.objectName = "MAN_HINH_TAB_DICH_VU";
            data.objectType = "TAB_DICH_VU";
            EventData eventData = new EventData();
            eventData.serviceCode = nameTitle;
            data.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // "hostest_service" mode: the adapter has no more listener, so the list loads once and is
        // never paged.
        if (type.equals("hostest_service")) {
            mAdapter = new ListServicesAdapter(getViewContext(), services, new ListServicesAdapter.ServiceClickListener() {
                @Override
                public void onClick(View view, int currentpostition) {
                    // The row is converted to com.sellania.myviettel.model.ServiceModel and passed on
                    // as JSON. Any exception is swallowed, so a row that fails to convert leaves
                    // the screen as it is.
                    try {
                        ServiceModel model = new ServiceModel(services.get(currentpostition));
                        String serviceJson = GsonUtils.getToJson(model, ServiceModel.class);
                        Intent intent = new Intent(getActivity(), GTGTServiceActivity.class);
                        intent.putExtra(StringPool.get(6650), StringPool.get(6651));
                        intent.putExtra(StringPool.get(6652), serviceJson);
                        getActivity().startActivity(intent);
                    } catch (Exception ignored) {

                    }

                }
                // A logged-in mobile account (non-empty token and isDiDongAccount) registers in
                // place. Any other user has a GTGTModel of the row handed to the host
                // BaseActivity's buildTaskRegister instead.
                @Override
                public void onRegisterClick(View view, int currentpostition, int positionSub) {
                    mPosition = currentpostition;
                    mSubServicePosition = positionSub;
                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()
                            && UserModel.loadData(getActivity()).isDiDongAccount()) {
                        registerServicePosition(currentpostition, positionSub);
                    } else {
                        if (getActivity() != null) {
                            ((BaseActivity) getActivity()).buildTaskRegister(new GTGTModel(services.get(currentpostition), positionSub));
                        }
                    }
                }
            });
            listServices.setAdapter(mAdapter);
            // The initial load for this mode. Rows arrive later through setData.
            mPresenter.getHomeServiceHot();
        } else {
            // Paged mode. Detail taps behave as in the other branch, but the extras keys and
            // values are different pool entries.
            mAdapter = new ListServicesAdapter(getViewContext(), services, new ListServicesAdapter.ServiceClickListener() {
                @Override
                public void onClick(View view, int currentpostition) {
                    try {
                        ServiceModel model = new ServiceModel(services.get(currentpostition));
                        String serviceJson = GsonUtils.getToJson(model, ServiceModel.class);
                        Intent intent = new Intent(getActivity(), GTGTServiceActivity.class);
                        intent.putExtra(StringPool.get(7869), StringPool.get(7870));
                        intent.putExtra(StringPool.get(7871), serviceJson);
                        getActivity().startActivity(intent);
                    } catch (Exception ignored) {

                    }
                }
                @Override
                public void onRegisterClick(View view, int currentpostition, int positionSub) {
                    mPosition = currentpostition;
                    mSubServicePosition = positionSub;
                    if (!UserModel.loadData(getActivity()).getToken().isEmpty()
                            && UserModel.loadData(getActivity()).isDiDongAccount()) {
                        if (positionSub == -1) {
                            // Only a service whose getServiceUsedState() is 0 opens the confirm
                            // dialog. Any other state makes the tap do nothing.
                            if (services.get(currentpostition).getServiceUsedState() == 0) {
                                showDialogConfirm();
                                // Re-reads the same row through mPosition, which was set just
                                // above. The pack code is sent with the tracking event after the
                                // dialog opens.
                                com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model = services.get(mPosition);
                                try {
                                    TrackingData data = new TrackingData();
                                    data.eventType = StringPool.get(7872);
                                    data.objectName = StringPool.get(7873);
                                    data.objectType = StringPool.get(7874);
                                    EventData eventData = new EventData();
                                    eventData.eventCommand = StringPool.get(7875);
                                    eventData.packCode = model.getServiceCode();
                                    data.eventData = eventData;
                                    ApplicationController.getInstance().sendTrackingEvent(data);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } else {
                            registerServicePosition(currentpostition, positionSub);
                        }
                    } else {
                        if (getActivity() != null) {
                            // Here the handoff is guarded by instanceof, so a host that is not a
                            // BaseActivity just ignores the tap.
                            if(getActivity() instanceof  BaseActivity){
                                ((BaseActivity) getActivity()).buildTaskRegister(new GTGTModel(services.get(currentpostition), positionSub));
                            }
                        }
                    }
                }
            });
            listServices.setAdapter(mAdapter);
            // First page load. The more listener below asks the presenter for later pages.
            mPresenter.refresh();
            listServices.setupMoreListener(new OnMoreListener() {
                @Override
                public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
                    // Pages are taken to hold 20 rows. With 40 items, 40 % 20 is 0 and loadMore
                    // runs. With 37, the last page came back short and no request is made. An
                    // empty list also gives 0 and asks for more.
                    if ((numberOfItems % 20) == 0) {
                        mPresenter.loadMore();
                    }
                }
            }, 20);
        }
    }

    @Override
    public void getImage(int image) {
        if (image == 0) {
            imgService.setVisibility(View.GONE);
        } else {
            imgService.setVisibility(View.VISIBLE);
            imgService.setImageResource(image);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadListService(ReloadListServicesEvent.OnReload reload) {
        if(reload.kindService != 4) {
            mPresenter.refresh();
        }  else {
            //Reload adapter
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setData(ArrayList<com.quarefen.myviettel.omnichanel.model.newService.ServiceModel> servicesTemp) {
        services.clear();
        services.addAll(servicesTemp);
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Registers the sub-service at mPosition/mSubServicePosition. The first request carries no
     * OTP. When the reply asks for one, an OTP dialog resends the same code, action "REGISTER" and
     * command together with the entered OTP.
     */
    public void registerSubService() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
        } else {
            // Both stored indexes must still be valid in services. A list refreshed in the
            // meantime can shift or remove the row.
            ServiceSubModel subService = services.get(mPosition).getServiceSub().get(mSubServicePosition);
            showProgress();
            // Final so the OTP retry inside the dialog listener can reuse the same register code.
            final String command = subService.getRegisterCode();
            callbackRegisterSubService = new ViettelCallback<SimpleResult>() {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    hideProgress();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.showToast(getActivity(), getActivity().getString(R.string.error_fail_default));
                    }
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                    hideProgress();
                    if (response.body() != null) {
                        // Closes the timing begun by setStartTime1 in registerServicePosition and
                        // setEndTime1 below. The server's tranIdTracking is attached before the
                        // duration is logged under the user's token.
                        BuyCardNoLoginDialogCallback.endMeasureAndGetLogger(MeasureTimeLogger.getInstance()).setTranIdTracking(response.body().getTranIdTracking());
                        MeasureTimeLogger.getInstance().logTimeDuration(UserModel.loadData(getContext()).getToken());
                        Toast.showToast(getActivity(), response.body().getMessage());
                        SimpleResult simpleResult = response.body();
                        // Everything after the server message runs only when Utils.checkToken
                        // accepts the error code.
                        if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                            // A needOTP of "1" means the command was not carried out yet and the
                            // OTP dialog takes over.
                            if ("1".equals(response.body().getNeedOTP())) {
                                UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                    @Override
                                    public void onOtpDialog(String otp, final OtpDataDialog dialog) {
                                        showProgress();
                                        com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {
                                            @Override
                                            public void onViettelFailure(Call<SimpleResult> call) {
                                                hideProgress();
                                                if (getActivity() != null && !getActivity().isFinishing()) {
                                                    Toast.showToast(getActivity(), getActivity().getString(R.string.error_fail_default));
                                                }
                                            }

                                            @Override
                                            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                                hideProgress();
                                                if (response.body() != null) {
                                                    Toast.showToast(getActivity(), response.body().getMessage());
                                                    SimpleResult simpleResult = response.body();
                                                    if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                                                        // The OTP dialog closes only when the reply says no
                                                        // further OTP is needed ("0"). Any other value
                                                        // leaves it open for another attempt.
                                                        if ("0".equals(response.body().getNeedOTP())) {
                                                            dialog.dismiss();
                                                        }
                                                        if (simpleResult.getErrorCode() == 0) {
                                                            controlSuccess();
                                                        }

                                                    }
                                                }
                                            }
                                        }, UserModel.loadData(getActivity()).getToken(), subService.getSubServiceCode(), "REGISTER", command, otp);
                                    }
                                });
                            } else if (simpleResult.getErrorCode() == 0) {
                                controlSuccess();
                                SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());

                            }
                        }
                    }
                }
            };
            // Stamped just before the request is sent, between the start time set on tap and the
            // end measurement in the success callback.
            MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
            com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService,
                    UserModel.loadData(getActivity()).getToken(), subService.getSubServiceCode(), "REGISTER", command);
        }

    }
    /**
     * Confirm dialog for the whole service at mPosition. TextUtils.isEmpty treats both null and ""
     * as missing, and then a default question built from getServiceName() is shown.
     */
    public void showDialogConfirm() {
        com.quarefen.myviettel.omnichanel.model.newService.ServiceModel subService = services.get(mPosition);
        String msgConfirm = TextUtils.isEmpty(subService.getConfirm()) ?
                "Quý khách đồng ý đăng ký dịch vụ " + subService.getServiceName() + "?" : subService.getConfirm();
        // Each dialog choice maps to one path: normal registration, paying with points, or the pay
        // pre-order flow. The choices all use the row captured here.
        UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), msgConfirm,
                getString(R.string.confirm_regisss),
                subService.getTypeViettelpay(), subService.getServiceAmount(), subService.getViettelIdPoints(),
                new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterNormal() {
                        // The plain route. registerService picks the endpoint from the service's
                        // getTypeReg().
                        registerService();
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        // Points route: registerVas with the service and register codes, under a
                        // blocking progress dialog from DialogUtils rather than showProgress.
                        DialogUtils.showProgressDialog(getActivity());
                        NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(),
                                subService.getServiceCode(), subService.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                    @Override
                                    public void onError(Call<ViettelidRegisterDataResult> call) {
                                        super.onError(call);
                                        Toast.showToast(getActivity(), R.string.error_fail_default);
                                    }

                                    @Override
                                    public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                        super.onSuccess(call, response);
                                        // Error code 0 shows the message and the minigame dialog
                                        // unconditionally, pushes the new point balance on the
                                        // bus, refreshes, and logs a success event with a survey
                                        // check. It does not go through controlSuccess, so no
                                        // reload event or delayed home refresh follows.
                                        if (response.body().getErrorCode() == 0) {
                                            android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                            mPresenter.refresh();
                                            Bundle bundle = new Bundle();
                                            String eventBuy = "success";
                                            String value = "vtid_change_GOICUOC_preferential_success";
                                            bundle.putString(value, eventBuy);
                                            ApplicationController.getInstance().trackingFireBase(value, bundle);
                                            SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());
                                        } else {
                                            // Falls back to the default error text when the server
                                            // sends no message. The numeric error code is logged
                                            // as the event value.
                                            Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage());
                                            Bundle bundle = new Bundle();
                                            String error = String.valueOf(response.body().getErrorCode());
                                            String value = "vtid_change_GOICUOC_preferential_fail";
                                            bundle.putString(value, error);
                                            ApplicationController.getInstance().trackingFireBase(value, bundle);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        showProgress();
                        // The pay type is an int made into a string by concatenation with "". The
                        // request pre-orders the service code.
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), "" + subService.getTypeViettelpay(), subService.getServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                            @Override
                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                super.onSuccess(call, response);
                                // When no usable activity remains, the result is dropped before
                                // any UI work, including hiding the progress.
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                hideProgress();
                                if (response.body().getErrorCode() == 0) {
                                    // Both the process URL and the result URL must be present. If
                                    // either is empty, a generic error is shown and no web view
                                    // opens.
                                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                        Toast.showToast(getActivity(), R.string.error_fail_default);
                                        return;
                                    }
                                    // The web view reports the outcome. Only registerSuccess
                                    // continues, into controlSuccess and a survey check.
                                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                            response.body().getData().getUrlProcess(),
                                            response.body().getData().getUrlResult(),
                                            new WebViewViettelpay.CallbackRegisterSuccess() {
                                                @Override
                                                public void registerSuccess() {
                                                    controlSuccess();
                                                    Activity activity = getActivity();
                                                    SurveyUtils.checkProcessSurveyV1(StringPool.get(5994), activity);
                                                }

                                                @Override
                                                public void registerFail() {

                                                }
                                            });
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                super.onViettelFailure(call);
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                hideProgress();
                                Toast.showToast(getActivity(), R.string.error_fail_default);
                            }
                        });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                }, 1, subService.getServiceCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(services.get(mPosition).getServiceSub().get(mSubServicePosition).getSubServiceCode()));
                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.initView();
                }
                EventBus.getDefault().post(new EventBusLogin());
                EventBus.getDefault().post(new EventBusHomeService());
                try {
                    // This instance's own dismiss subscriber also finishes the activity when the
                    // first event is delivered, so the try guards a repeated finish or a missing
                    // activity.
                    getActivity().finish();
                } catch (Exception ignored) {
                }
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in onStart means bus events still arrive while the screen
        // is stopped. The subscribers touch mAdapter and mPresenter.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {

        // Unregistered before super.onDestroy so no event reaches a fragment that is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sends the registration for the service at mPosition through one of three endpoints chosen by
     * getTypeReg(), all answered by callbackRegisterService. An OTP request in the reply leads to
     * a resend on the matching endpoint with the OTP added.
     */
    private void registerService() {
        if (!NetworkUtils.isConnect(getActivity())) {
            Toast.showToast(getActivity(), R.string.msg_network_not_available);
        } else {
            // Reset first, and each branch below sets it again before its request goes out.
            callToRegister = false;

            showProgress();
            // Captured as final so the OTP listener can pick the resend endpoint from the same
            // row, even after mPosition changes.
            final com.quarefen.myviettel.omnichanel.model.newService.ServiceModel model = services.get(mPosition);
            callbackRegisterService = new ViettelCallback<SimpleResult>() {
                @Override
                public void onViettelFailure(Call<SimpleResult> call) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    hideProgress();
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        Toast.showToast(getActivity(), R.string.error_fail_default);
                    }
                }

                @Override
                public void onViettelSuccess(Call<SimpleResult> registerCall, Response<SimpleResult> respose) {
                    hideProgress();
                    if (respose.body() != null) {
                        SimpleResult simpleResult = respose.body();
                        if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                            // A structured error from the server opens the error report dialog
                            // instead of the OTP or toast handling.
                            MVError error = respose.body().getError();
                            if (error != null) {
                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error, "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)", respose.body().getMessage());
                            } else {

                                if ("1".equals(respose.body().getNeedOTP())) {
                                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                        @Override
                                        public void onOtpDialog(String otp, final OtpDataDialog dialog) {
                                            showProgress();
                                            // The OTP resend follows the same type split as the
                                            // first request. "data", "data_addon" and "data_plus"
                                            // go through registerDataUssd with the OTP as an extra
                                            // argument.
                                            if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg())
                                                    || "data_plus".equals(model.getTypeReg())) {
                                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(), model.getTypeReg(), model.getServiceCode(), otp).enqueue(new ViettelCallback<SimpleResult>() {
                                                    @Override
                                                    public void onViettelFailure(Call<SimpleResult> call) {
                                                        if (Utils.isNullContext(getActivity())) {
                                                            return;
                                                        }
                                                        hideProgress();
                                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                                            Toast.showToast(getActivity(), R.string.error_fail_default);
                                                        }
                                                    }

                                                    @Override
                                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> result) {
                                                        hideProgress();
                                                        if (result.body() != null) {
                                                            SimpleResult simpleResult = result.body();
                                                            MVError error = result.body().getError();
                                                            // Here the error object is checked before
                                                            // checkToken, the reverse of the outer callback, and
                                                            // it returns without a toast.
                                                            if (error != null) {
                                                                com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(), error, "MH_Muagoicuoc_Dangkygoi", "MH_Muagoicuoc_Dangkygoi", "Đăng ký mua gói cước (thoại/data/sms/vas)", result.body().getMessage());
                                                                return;
                                                            }
                                                            if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                                                                if ("0".equals(result.body().getNeedOTP())) {
                                                                    dialog.dismiss();
                                                                }
                                                                Toast.showToast(getActivity(), result.body().getMessage());
                                                                if (simpleResult.getErrorCode() == 0) {
                                                                    controlSuccess();
                                                                    SurveyUtils.checkProcessSurveyV1("mua-dich-vu-gtgt", getActivity());
                                                                }
                                                            }
                                                        }
                                                    }

                                                });
                                            } else if ("vas".equals(model.getTypeReg()) || "cp".equals(model.getTypeReg())) {
                                                // "vas" and "cp" resend through registerSubService
                                                // with the actionType and command fields set before
                                                // the first request, so the retry repeats the same
                                                // register or cancel.
                                                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(UserModel.loadData(getActivity()).getToken(), model.getServiceCode(), actionType, command, otp).enqueue(new ViettelCallback<SimpleResult>() {
                                                    @Override
                                                    public void onViettelFailure(Call<SimpleResult> call) {
                                                        if (Utils.isNullContext(getActivity())) {
                                                            return;
                                                        }
                                                        hideProgress();
                                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                                            Toast.showToast(getActivity(), R.string.error_fail_default);
                                                        }
                                                    }

                                                    @Override
                                                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> result) {
                                                        hideProgress();
                                                        if (result.body() != null) {
                                                            SimpleResult simpleResult = result.body();
                                                            if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                                                                if ("0".equals(result.body().getNeedOTP())) {
                                                                    dialog.dismiss();
                                                                }
                                                                Toast.showToast(getActivity(), result.body().getMessage());
                                                                if (simpleResult.getErrorCode() == 0) {
                                                                    controlSuccess();
                                                                }
                                                            }
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                } else {
                                    // No OTP needed: the server message is shown, and error code 0
                                    // counts as success.
                                    Toast.showToast(getActivity(), respose.body().getMessage());
                                    if (respose.body().getErrorCode() == 0) {
                                        controlSuccess();
                                    }

                                }
                            }
                        }
                    }
                }
            };

            // For example, a "vas" row with getServiceUsedState() 1 sends "CANCEL" with its
            // unregister code and leaves callToRegister false. State 0 sends "REGISTER" with the
            // register code and sets callToRegister true, so controlSuccess may show the minigame
            // dialog.
            if ("vas".equals(model.getTypeReg())
                    || "cp".equals(model.getTypeReg())) {
                if (model.getServiceUsedState() == 1) {
                    actionType = "CANCEL";
                    command = model.getUnregisterCode();
                    callToRegister = false;

                } else {
                    actionType = "REGISTER";
                    command = model.getRegisterCode();
                    callToRegister = true;
                }

                com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(UserModel
                        .loadData(getActivity()).getToken(), model.getServiceCode(), actionType, command).enqueue(callbackRegisterService);
            } else if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg())
                    || "data_plus".equals(model.getTypeReg())) {
                // Data packages go through registerDataUssd, keyed by type and service code.
                Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(), model.getTypeReg(), model.getServiceCode());
                callToRegister = true;
                call.enqueue(callbackRegisterService);
            } else {
                // Every other type, including a null getTypeReg(), goes through actionService.
                Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(UserModel.loadData(getActivity()).getToken(), model.getServiceCode(), 1);
                callToRegister = true;
                call.enqueue(callbackRegisterService);
            }
        }
    }




    private ViettelCallback<SimpleResult> getCallback() {
        return new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                hideProgress();
                if (getActivity() != null && !getActivity().isFinishing()) {
                    Toast.showToast(getActivity(), R.string.error_fail_default);
                }
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                hideProgress();
                if (response.body() != null) {
                    SimpleResult simpleResult = response.body();
                    if (Utils.checkToken(getActivity(), simpleResult.getErrorCode(), mPref)) {
                        Toast.showToast(getActivity(), response.body().getMessage());
                        if (response.body().getErrorCode() == 0) {
                            controlSuccess();
                        }

                    }
                }
            }
        };
    }

    /**
     * Common end of every successful registration. It hands reload kind 3 to
     * postReloadListServices, may show the minigame dialog, and reloads this list through the
     * presenter.
     */
    private void controlSuccess() {
        ThongTinKHDNDialogListener.postReloadListServices(3, EventBus.getDefault());
        // The preference defaults to "0" when unset, so the dialog needs both an explicit "1" and
        // callToRegister true.
        if (callToRegister && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))
                && getActivity() != null) {
            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
        }
        mPresenter.refresh();

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one. The home refresh fires 10000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the delay ends, not when it is scheduled, so a main screen that has
                // closed in the meantime is skipped.
                if (getActivity() != null && NMainActivity.getInstance() != null
                        && NMainActivity.getInstance().fragmentHome != null
                        && !NMainActivity.getInstance().isFinishing()) {
                    NMainActivity.getInstance().fragmentHome.getAllService();
                }
            }
        }, 10000);
    }


    /**
     * Stores the indexes again so the dialog callbacks and onActivityResult find the right row. It
     * then opens the confirm dialog for the service row (positionSub -1) or for the chosen
     * sub-service.
     */
    private void registerServicePosition(int currentPosition, int positionSub) {
        mPosition = currentPosition;
        mSubServicePosition = positionSub;

        if (positionSub == -1) {
            // As in the paged click handler, only a service whose used state is 0 opens the
            // dialog.
            if (services.get(currentPosition).getServiceUsedState() == 0) {
                showDialogConfirm();

            }
        } else {
            ServiceSubModel model = services.get(currentPosition).getServiceSub().get(positionSub);
            // Only a sub-service with getIsReg() 0 gets the dialog. A sub-service that is already
            // registered ignores the tap.
            if (model.getIsReg() == 0) {
                try {
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_BUTTON_CLICK";
                    data.objectName = "DANG_KY";
                    data.objectType = "DICH_VU";
                    EventData eventData = new EventData();
                    eventData.eventCommand = "OPEN";
                    eventData.packCode = model.getSubServiceCode();
                    data.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(data);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Starts the timing that registerSubService closes after the server replies,
                // tagged with this action type.
                MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
                MeasureTimeLogger.getInstance().setActionType("goi_dv_gtgt");
                // Sub-service version of showDialogConfirm. The prompt is the sub-service's own
                // confirm text with no default, and the price comes from getCharges() instead of a
                // service amount.
                UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), model.getConfirm(), getString(R.string.confirm_regisss), model.getTypeViettelpay(), model.getCharges(), model.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                    @Override
                    public void onClickRegisterViettelPay() {
                        showProgress();
                        // Pay pre-order for the sub-service code, with the same URL checks and web
                        // view flow as the whole-service version.
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), "" + model.getTypeViettelpay(), model.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                            @Override
                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                super.onSuccess(call, response);
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                hideProgress();
                                if (response.body().getErrorCode() == 0) {
                                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                        Toast.showToast(getActivity(), R.string.error_fail_default);
                                        return;
                                    }
                                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(),
                                            response.body().getData().getUrlProcess(),
                                            response.body().getData().getUrlResult(),
                                            new WebViewViettelpay.CallbackRegisterSuccess() {
                                                @Override
                                                public void registerSuccess() {
                                                    controlSuccess();
                                                    Activity activity = getViewContext();
                                                    SurveyUtils.checkProcessSurveyV1(StringPool.get(12353), activity);
                                                }

                                                @Override
                                                public void registerFail() {
                                                }
                                            });
                                } else {
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                super.onViettelFailure(call);
                                if (Utils.isNullContext(getActivity())) {
                                    return;
                                }
                                hideProgress();
                                Toast.showToast(getActivity(), R.string.error_fail_default);
                            }
                        });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }

                    @Override
                    public void onClickDirectVtFree() {

                    }

                    @Override
                    public void onClickRegisterNormal() {
                        // Plain route. registerSubService reads the sub-service back through the
                        // indexes stored above.
                        registerSubService();
                    }

                    @Override
                    public void onClickRegisterTradeViettelId() {
                        DialogUtils.showProgressDialog(getActivity());
                        // Points route for the sub-service, sending the sub-service code with its
                        // register code.
                        NetWorkController.registerVas(
                                UserModel.loadData(getActivity()).getToken(),
                                model.getSubServiceCode(), model.getRegisterCode(),
                                new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                    @Override
                                    public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                        super.onSuccess(call, response);
                                        // Same success handling as the service-level points route:
                                        // message, minigame dialog, point update, refresh,
                                        // tracking event and survey, all without going through
                                        // controlSuccess.
                                        if (response.body().getErrorCode() == 0) {
                                            android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                            mPresenter.refresh();
                                            Bundle bundle = new Bundle();
                                            String eventBuy = StringPool.get(10121);
                                            String eventToken = StringPool.get(10122);
                                            bundle.putString(eventToken, eventBuy);
                                            ApplicationController.getInstance().trackingFireBase(eventToken, bundle);
                                            SurveyUtils.checkProcessSurveyV1(StringPool.get(10123), getActivity());
                                        } else {
                                            // A null message falls back to the default error
                                            // string, and the error code goes into the tracking
                                            // bundle.
                                            Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(R.string.error_fail_default) : response.body().getMessage());
                                            Bundle bundle = new Bundle();
                                            String eventError = String.valueOf(response.body().getErrorCode());
                                            String errorCodeToken = StringPool.get(10124);
                                            bundle.putString(errorCodeToken, eventError);
                                            ApplicationController.getInstance().trackingFireBase(errorCodeToken, bundle);
                                        }
                                    }

                                    @Override
                                    public void onError(Call<ViettelidRegisterDataResult> call) {
                                        super.onError(call);
                                        Toast.showToast(getActivity(), R.string.error_fail_default);
                                    }
                                });
                    }
                }, 1, model.getSubServiceCode());
            }
        }

    }
}
