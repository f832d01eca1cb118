/*
 * Runs the screen that links another account to the current user. Each request method first checks
 * connectivity, then usually sends a tracking event and shows progress, and then hands the form
 * fields to the interactor with a callback. That callback hides progress and shows a dialog or
 * toast. The constructor fixes the view type, phone, account and account model, and the view reads
 * them back through getters. getTypeView picks which KPI log variant each failure writes. Dialogs
 * built here report their buttons back through onClick(int) with ID_RE_TYPE or ID_COMPLETED.
 * loadCaptcha retries itself, using the shared mErrorCount to stop.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.accountauthentication;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccGetDataEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.callbackcommon.GetStattionCallback;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus.EventBusUpdateBanner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus.OnLoadListAccount;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.toasty.Toasty;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dialog.CancelLinkedAccountDialogSuccess;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.LogKpiAppUtils;
import com.sellania.myviettelV2.util.MyLogger;
import com.sellania.vietteldiscovery.R;

import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * VIPER presenter for the account-authentication screen. It also implements
 * InterfaceContract.Button, so dialogs built with EasyDialogBuilder can pass this presenter as
 * their button handler.
 */
public class AccountAuthenticationPresenter extends Presenter<AccountAuthenticationContract.View, AccountAuthenticationContract.Interactor> implements AccountAuthenticationContract.Presenter, InterfaceContract.Button {
    /**
     * Tracking labels sent with the link requests. linkAcc uses the LINK_ACC_* labels,
     * linkAccByIdNoCustomer uses CUSTOMER_*, and linkAccByIdNoCustomerNew uses CUSTOMER_NEW_*. The
     * values are set in the static block below.
     */
    public static final String LINK_ACC_EVENT_TYPE;
    public static final String LINK_ACC_SCREEN;
    public static final String LINK_ACC_ACTION;
    public static final String CUSTOMER_EVENT_TYPE;
    public static final String CUSTOMER_SCREEN;
    public static final String CUSTOMER_ACTION;
    public static final String CUSTOMER_NEW_EVENT_TYPE;
    public static final String CUSTOMER_NEW_SCREEN;
    public static final String CUSTOMER_NEW_ACTION;

    /**
     * Button ids given to appendButton and switched on in onClick. They are final and initialised
     * with constants, so they are constant expressions, which lets them serve as case labels.
     */
    private final int ID_RE_TYPE = 1;
    private final int ID_COMPLETED = 2;
    /**
     * The view type passed to the constructor and returned by getTypeView. A value of 1 selects
     * the first KPI variant in every failure logger; any other value selects the second.
     */
    private int kindAccuracy;
    private String phone;
    private String account;
    private AccDataModel mAccDataModel;
    /**
     * Dialogs are kept in fields so onClick and the close-button listener can dismiss them later.
     * Each show method overwrites its field with a newly built dialog.
     */
    private DialogContainerView mDialogFaildAddAccount;
    private DialogContainerView mDialogSuccessAddAccount;
    private OnBackListener onBackListener;
    /**
     * Count of consecutive captcha failures, shared by every loadCaptcha call. It is reset to 0
     * only when a captcha with data arrives. A manual loadCaptcha after three failures gets no
     * automatic retry, because the count is already at 3 or more.
     */
    private int mErrorCount;

    static {
        LINK_ACC_EVENT_TYPE = null;
        LINK_ACC_SCREEN = "MAN_HINH_ADD_ACC";
        LINK_ACC_ACTION = "LINK_ACC";
        CUSTOMER_EVENT_TYPE = "TRACK_EVENT_BUTTON_CLICK";
        CUSTOMER_SCREEN = "MAN_HINH_ADD_ACC";
        CUSTOMER_ACTION = "LINK_ACC";
        CUSTOMER_NEW_EVENT_TYPE = "TRACK_EVENT_BUTTON_CLICK";
        CUSTOMER_NEW_SCREEN = "MAN_HINH_ADD_ACC";
        CUSTOMER_NEW_ACTION = null;
        ngun.uaya(AccountAuthenticationPresenter.class, 16955, 16956);
    }

    /**
     * Stores the screen's inputs. type feeds getTypeView, and phone, account and accDataModel are
     * returned unchanged by their getters.
     */
    public AccountAuthenticationPresenter(ContainerView containerView, int type, String phone, String account, AccDataModel accDataModel, OnBackListener onBackListener) {
        super(containerView);
        kindAccuracy = type;
        mAccDataModel = accDataModel;
        this.onBackListener = onBackListener;
        this.phone = phone;
        this.account = account;
    }

    @Override
    public void start() {

    }

    @Override
    public AccDataModel getAccDataModel() {
        return mAccDataModel;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void getStationList(String provinceCode, String districtCode) {
        mInteractor.getStationList(provinceCode, districtCode, new GetStattionCallback(getViewContext()) {
            @Override
            public void onDone(List<StationInfo> stationInfos) {
                mView.setupStation(stationInfos);
            }
        });
    }

    @Override
    public int getTypeView() {
        return kindAccuracy;
    }

    @Override
    public void linkAcc(String birthday, int gender, String msisdn, String fileBase64, String filePart2, String fileName, String accphone, String accType, String issueDate, String issuePlace, String name) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();

        // Tracking runs inside try/catch, so any exception while building or sending the event is
        // printed and the link request still goes out.
        try {
            TrackingData eventTracking = new TrackingData();
            eventTracking.eventType = LINK_ACC_EVENT_TYPE;
            eventTracking.objectName = LINK_ACC_SCREEN;
            eventTracking.objectType = LINK_ACC_ACTION;
            EventData action = new EventData();
            action.eventCommand = LINK_ACC_ACTION;
            eventTracking.eventData = action;

            ApplicationController.getInstance().sendTrackingEvent(eventTracking);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mInteractor.linkAcc(birthday, gender, msisdn, fileBase64, filePart2, fileName, accphone, accType, issueDate, issuePlace, name, new CommonCallback<LinkAccResult>(getViewContext()) {
            @Override
            public void onError(Call<LinkAccResult> call) {
                // super.onError runs first. The method then returns if the fragment's context is
                // gone, so the view and toasts are never touched after the screen has closed.
                super.onError(call);
                if (Utils.isNullContext(getFragment())) return;

                mView.hideProgress();
                mView.linkAccError();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                // Type 1 and every other type log the same failure through different KPI label
                // sets. The action code is always passed as the last argument.
                if (getTypeView() == 1) {
                    String actionCode = ngun.fwxn(2808);
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", ngun.fwxn(2809), ngun.fwxn(2810), ngun.fwxn(2811), ngun.fwxn(2812), ngun.fwxn(2813), "", actionCode);

                } else {
                    String actionCode = ngun.fwxn(2814);
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", ngun.fwxn(2815), ngun.fwxn(2816), ngun.fwxn(2817), ngun.fwxn(2818), ngun.fwxn(2819), "", actionCode);
                }
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                // Posted before the fragment check, so listeners reload multi-account data even
                // when the screen has already closed.
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());

                if (Utils.isNullContext(getFragment())) return;

                mView.hideProgress();
                // The private linkAcc overload chooses the dialog by whether body data is present.
                // The KPI log below depends only on the error code, so the two checks run
                // independently of each other.
                linkAcc(response.body(), response.body().getMessage(), accType, accphone);
                if (response.body().getErrorCode() != 0) {
                    if (getTypeView() == 1) {
                        String kpiLevel = ngun.fwxn(2820);
                        String screenName = ngun.fwxn(2821);
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), ngun.fwxn(2822), ngun.fwxn(2823), ngun.fwxn(2824), kpiLevel, screenName, response.body().getMessage(), ngun.fwxn(2825));
                    } else {
                        String kpiLevel = ngun.fwxn(2826);
                        String screenName = ngun.fwxn(2827);
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), ngun.fwxn(2828), ngun.fwxn(2829), ngun.fwxn(2830), kpiLevel, screenName, response.body().getMessage(), ngun.fwxn(2831));
                    }
                }
            }
        });
    }

    @Override
    public void linkAccByIdNoCustomer(String captchaId, int captcha, String name, String birthdate, String phoneNumber, String email, String
            tinhthanh, String quanhuyen) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        try {
            TrackingData eventTracking = new TrackingData();
            eventTracking.eventType = CUSTOMER_EVENT_TYPE;
            eventTracking.objectName = CUSTOMER_SCREEN;
            eventTracking.objectType = CUSTOMER_ACTION;
            EventData action = new EventData();
            action.eventCommand = CUSTOMER_ACTION;
            eventTracking.eventData = action;

            ApplicationController.getInstance().sendTrackingEvent(eventTracking);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mView.showProgress();
        mInteractor.linkAccByIdNoCustomer(captchaId, captcha, name, birthdate, phoneNumber, email, tinhthanh, quanhuyen, new CommonCallback<LinkAccResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<LinkAccResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                // Error code 0 shows the linked-account dialog titled with the entered name, and
                // its button starts NMainActivity from the host activity. Any other code only
                // toasts the server's message.
                if (response.body().getErrorCode() == 0) {

                    CancelLinkedAccountDialogSuccess dialogSuccess = new CancelLinkedAccountDialogSuccess(getViewContext(), name, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(getActivity(), NMainActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });

                    dialogSuccess.show();

                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void linkAccByIdNoCustomerNew(String captchaId, int captcha, String name, String birthdate, String phoneNumber, String email, String
            tinhthanh, String quanhuyen) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        try {
            TrackingData eventTracking = new TrackingData();
            eventTracking.eventType = CUSTOMER_NEW_EVENT_TYPE;
            eventTracking.objectName = CUSTOMER_NEW_SCREEN;
            eventTracking.objectType = CUSTOMER_NEW_ACTION;
            EventData action = new EventData();
            action.eventCommand = CUSTOMER_NEW_ACTION;
            eventTracking.eventData = action;

            ApplicationController.getInstance().sendTrackingEvent(eventTracking);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mView.showProgress();
        mInteractor.linkAccByIdNoCustomerNew(captchaId, captcha, name, birthdate, phoneNumber, email, tinhthanh, quanhuyen, new CommonCallback<LinkAccResult>(getViewContext()) {
            @Override
            public void onViettelFailure(Call<LinkAccResult> call) {
                super.onViettelFailure(call);
                mView.hideProgress();
            }

            @Override
            public void onViettelSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onViettelSuccess(call, response);
                mView.hideProgress();
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                if (response.body().getErrorCode() == 0) {

                    CancelLinkedAccountDialogSuccess dialogSuccess = new CancelLinkedAccountDialogSuccess(getViewContext(), name, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(getActivity(), NMainActivity.class);
                            getActivity().startActivity(intent);
                        }
                    });

                    dialogSuccess.show();

                } else {
                    Toast.showToast(getViewContext(), response.body().getMessage());
                }
            }
        });
    }

    @Override
    public void linkAccByIdNo(String captchaId, int captcha, String fileName, String part1, String part2, String filename, String accphone, String accType, String dateRegisterIssue, String issuePlace, String name, String birthday) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }
        mView.showProgress();
        mInteractor.linkAccByIdNo(captchaId, captcha, fileName, part1, part2, filename, accphone, accType, dateRegisterIssue, issuePlace, name, birthday, new CommonCallback<LinkAccResult>(getViewContext()) {
            @Override
            public void onError(Call<LinkAccResult> call) {
                super.onError(call);
                // The failure dialog is built after the fragment check, using the default error
                // text.
                if (Utils.isNullContext(getFragment())) return;

                showDialogFaillAddAccount(getViewContext().getString(R.string.error_fail_default));
                mView.hideProgress();
                mView.linkAccByIdNoError();
                Toast.showToast(getViewContext(), R.string.error_fail_default);
                // Type 1 logs against the OTP screen name with action XACTHUCOTP. Any other type
                // logs against the account-info screen with XACTHUCTHONGTINTAIKHOAN.
                if (getTypeView() == 1) {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_007", "Lien ket thue bao co dinh khong thanh cong", "2", "1", "Lien_ket_thue_bao_co_dinh_otp", "", "XACTHUCOTP");

                } else {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_007", "Lien ket thue bao co dinh khong thanh cong", "2", "1", "Lien_ket_thue_bao_co_dinh_thong_tin_tai_khoan", "", "XACTHUCTHONGTINTAIKHOAN");
                }
            }

            @Override
            public void onSuccess(Call<LinkAccResult> call, Response<LinkAccResult> response) {
                super.onSuccess(call, response);
                EventBus.getDefault().post(new MultiAccGetDataEvent.OnGetData());
                if (Utils.isNullContext(getFragment())) return;

                mView.hideProgress();
                // The private linkAccByIdNo overload shows the EasyDialogBuilder success dialog,
                // not the linked-account dialog. accphone arrives there as the userName that is
                // later posted in the banner event.
                linkAccByIdNo(response.body(), response.body().getMessage(), accType, accphone);
                if (response.body().getErrorCode() != 0) {
                    if (getTypeView() == 1) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), "E_007", "Lien ket thue bao co dinh khong thanh cong", "2", "1", "Lien_ket_thue_bao_co_dinh_otp", response.body().getMessage(), "XACTHUCOTP");
                    } else {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), "E_007", "Lien ket thue bao co dinh khong thanh cong", "2", "1", "Lien_ket_thue_bao_co_dinh_thong_tin_tai_khoan", response.body().getMessage(), "XACTHUCTHONGTINTAIKHOAN");
                    }
                }
            }
        });
    }

    @Override
    public void onClick(int id) {
        switch (id) {
            case ID_RE_TYPE: {
                if (mDialogFaildAddAccount != null && mDialogFaildAddAccount.isShowing()) {
                    mDialogFaildAddAccount.dismiss();
                }
                break;
            }
            case ID_COMPLETED: {
                if (mDialogSuccessAddAccount != null && mDialogSuccessAddAccount.isShowing()) {
                    mDialogSuccessAddAccount.dismiss();
                }
                back();
                EventBus.getDefault().post(new OnLoadListAccount());
                break;
            }
        }
    }

    @Override
    public void onBackClick() {
        back();
    }

    @Override
    public AccountAuthenticationContract.Interactor onCreateInteractor() {
        // The interactor gets this presenter so it can reach back into it.
        return new AccountAuthenticationInteractor(this);
    }

    @Override
    public AccountAuthenticationContract.View onCreateView() {
        return AccountAuthenticationFragment.getInstance();
    }

    /**
     * A null or empty content becomes "" before being passed to appendText. The dialog has one
     * button, ID_COMPLETED. Its close button does the same steps as that button and also posts
     * EventBusUpdateBanner with userName and true.
     */
    private void showDialogSuccessAddAccount(String content, String accType, String userName) {
        if (StringUtils.isNullOrEmpty(content))
            content = "";
        try {
            TrackingData eventTracking = new TrackingData();
            eventTracking.eventType = ngun.fwxn(350);
            eventTracking.objectName = ngun.fwxn(351);
            eventTracking.objectType = ngun.fwxn(352);
            EventData action = new EventData();
            action.eventCommand = ngun.fwxn(353);
            eventTracking.eventData = action;

            ApplicationController.getInstance().sendTrackingEvent(eventTracking);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog is stored in the field before show(), so onClick(ID_COMPLETED) and the close
        // listener can dismiss this same instance.
        mDialogSuccessAddAccount = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 40, com.sellania.myviettel.R.drawable.ic_success_change_use_limit, 20)
                .appendText(content, R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(28)
                .appendButton(ngun.fwxn(354), ViewFactory.ButtonStatus.Active, this, ID_COMPLETED).appendMargin(24).
                        setOnClickListenerCloseButton(new OnOneOffClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                if (mDialogSuccessAddAccount != null && mDialogSuccessAddAccount.isShowing()) {
                                    mDialogSuccessAddAccount.dismiss();
                                }
                                back();
                                EventBus.getDefault().post(new OnLoadListAccount());
                                EventBus.getDefault().post(new EventBusUpdateBanner(userName, true));
                            }
                        })
                .build();
        mDialogSuccessAddAccount.show();
    }

    /**
     * Sends its own tracking event, then shows the linked-account dialog titled with userName. Its
     * button starts NMainActivity from the view context rather than from getActivity().
     */
    private void showDialogSuccessAddAccountNew(String content, String accType, String userName) {
        if (StringUtils.isNullOrEmpty(content))
            content = "";
        try {
            TrackingData eventTracking = new TrackingData();
            eventTracking.eventType = ngun.fwxn(355);
            eventTracking.objectName = ngun.fwxn(356);
            eventTracking.objectType = ngun.fwxn(357);
            EventData action = new EventData();
            action.eventCommand = ngun.fwxn(358);
            eventTracking.eventData = action;

            ApplicationController.getInstance().sendTrackingEvent(eventTracking);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CancelLinkedAccountDialogSuccess dialogSuccess = new CancelLinkedAccountDialogSuccess(getViewContext(), userName, true, new CancelLinkedAccountDialogSuccess.LinkedAccDialogListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getViewContext(), NMainActivity.class);
                getViewContext().startActivity(intent);
            }
        });

        dialogSuccess.show();

    }

    /**
     * Builds the failure dialog with the red fail image, the given text and a single ID_RE_TYPE
     * button. It replaces any earlier failure dialog held in the field.
     */
    private void showDialogFaillAddAccount(String content) {
        mDialogFaildAddAccount = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()), 40, R.drawable.ic_fail_red_new, 20)
                .appendText(content, R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(25)
                .appendButton(ngun.fwxn(349), ViewFactory.ButtonStatus.Active, this, ID_RE_TYPE).appendMargin(24).build();
        mDialogFaildAddAccount.show();
    }

    @Override
    public void loadCaptcha() {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mInteractor.loadCaptcha(new ViettelCallback<GetCaptchaResult>() {
            @Override
            public void onViettelFailure(Call<GetCaptchaResult> call) {
                if (Utils.isNullContext(getFragment())) return;

                // Trace from a fresh count: the first failure makes it 1 and retries, the second
                // makes it 2 and retries, and the third makes it 3 and stops. That is at most
                // three requests in a row. The KPI failure is logged on every one of them,
                // including the retried ones.
                mErrorCount++;
                if (mErrorCount < 3) {
                    loadCaptcha();
                }
                if (getTypeView() == 1) {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_007", "Lien ket thue bao co dinh khong hien thi ma captcha", "2", "1", "Lien_ket_thue_bao_co_dinh_otp", "", "LAYMACAPCHA");
                } else {
                    LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", "E_007", "Lien ket thue bao co dinh khong hien thi ma captcha", "2", "1", "Lien_ket_thue_bao_co_dinh_thong_tin_tai_khoan", "", "LAYMACAPCHA");
                }
            }

            @Override
            public void onViettelSuccess(Call<GetCaptchaResult> call, Response<GetCaptchaResult> response) {
                if (Utils.isNullContext(getFragment())) return;

                // A body with data resets the count and passes the captcha URL and id to the view.
                // A body with no data counts as a failure and follows the same retry rule as
                // onViettelFailure.
                if (response.body().getData() != null) {
                    mErrorCount = 0;
                    mView.setCaptcha(response.body().getData().getUrl(), response.body().getData().getId());

                } else {
                    mErrorCount++;
                    if (mErrorCount < 3) {
                        loadCaptcha();
                    }
                }
                // Logged by error code alone, so a nonzero code is recorded even when captcha data
                // was delivered.
                if (response.body().getErrorCode() != 0) {
                    if (getTypeView() == 1) {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), "E_007", "Lien ket thue bao co dinh khong hien thi ma captcha", "2", "1", "Lien_ket_thue_bao_co_dinh_otp", response.body().getMessage(), "LAYMACAPCHA");
                    } else {
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), "E_007", "Lien ket thue bao co dinh khong hien thi ma captcha", "2", "1", "Lien_ket_thue_bao_co_dinh_thong_tin_tai_khoan", response.body().getMessage(), "LAYMACAPCHA");
                    }
                }
            }
        });
    }

    /**
     * Callback type taken by the constructor and held in onBackListener.
     */
    public interface OnBackListener {
        void onBack();
    }

    /**
     * Present data shows the linked-account dialog, with accphone passed as its userName. Absent
     * data tells the view that linking failed and shows the failure dialog with the server
     * message. Exceptions here are logged through MyLogger and do not propagate.
     */
    private void linkAcc(LinkAccResult body, String message, String accType, String accphone) {
        try {
            if (body.getData() != null) {
                showDialogSuccessAddAccountNew(body.getData().getContent(), accType, accphone);
            } else {
                mView.linkAccError();
                showDialogFaillAddAccount(message);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    /**
     * Same branch as the linkAcc overload, but the success case uses showDialogSuccessAddAccount
     * and the failure case reports through linkAccByIdNoError.
     */
    private void linkAccByIdNo(LinkAccResult body, String message, String accType, String accphone) {
        try {
            if (body.getData() != null) {
                showDialogSuccessAddAccount(body.getData().getContent(), accType, accphone);
            } else {
                mView.linkAccByIdNoError();
                showDialogFaillAddAccount(message);
            }
        } catch (Exception e) {
            MyLogger.log(e);
        }
    }

    @Override
    public void otpMultiSignIn(String msisdn, String password, String captchaId, String captcha) {
        if (!NetworkUtils.isConnect(getViewContext())) {
            Toast.showToast(getViewContext(), R.string.msg_network_not_available);
            return;
        }

        mView.showProgress();

        mInteractor.otpMultiSignIn(msisdn, password, captchaId, captcha,
                new CommonCallback<OTPMobileResult>(getViewContext()) {
                    @Override
                    public void onSuccess(Call<OTPMobileResult> call, Response<OTPMobileResult> response) {
                        super.onSuccess(call, response);

                        // Unlike the link flows, progress is hidden before the fragment check, so
                        // the view is called even if the screen has closed.
                        mView.hideProgress();

                        if (Utils.isNullContext(getFragment())) return;

                        // A null body and an error code with an empty message both fall back to
                        // the default error text. Error code 0 passes both the message and the
                        // CMND value to the view.
                        if (response.body() != null) {
                            if (response.body().getErrorCode() == 0) {
                                mView.getCMNDSuccess(response.body().getMessage(), response.body().getCmnd());
                                Toasty.success(getViewContext(), response.body().getMessage(), 1).show();

                            } else {
                                if (!TextUtils.isEmpty(response.body().getMessage())) {
                                    Toasty.error(getViewContext(), response.body().getMessage(), 1).show();

                                } else {
                                    Toasty.error(getViewContext(), R.string.error_fail_default, 1).show();
                                }

                            }

                        } else {
                            Toasty.error(getViewContext(), R.string.error_fail_default, 1).show();
                        }
                        // The KPI failure is logged only when a body exists and its error code is
                        // nonzero. A null body shows the toast but writes no KPI entry.
                        if (response.body() != null && response.body().getErrorCode() != 0) {
                            String actionCode = ngun.fwxn(2744);
                            LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), response.body().getTranIdTracking(), ngun.fwxn(2745), ngun.fwxn(2746), ngun.fwxn(2747), ngun.fwxn(2748), ngun.fwxn(2749), response.body().getMessage(), actionCode);

                        }
                    }

                    @Override
                    public void onError(Call<OTPMobileResult> call) {
                        super.onError(call);

                        // Here the fragment check comes before hideProgress, so after the screen
                        // closes this handler does nothing but the super call.
                        if (Utils.isNullContext(getFragment())) return;

                        Toast.showToast(getViewContext(), R.string.error_fail_default);
                        mView.hideProgress();
                        String actionCode = ngun.fwxn(2738);
                        LogKpiAppUtils.getInstance().logKpiAppScreen(getViewContext(), "", ngun.fwxn(2739), ngun.fwxn(2740), ngun.fwxn(2741), ngun.fwxn(2742), ngun.fwxn(2743), "", actionCode);

                    }
                });
    }
}
