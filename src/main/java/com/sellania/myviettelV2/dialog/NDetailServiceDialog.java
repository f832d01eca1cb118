/*
 * Shows one service's detail page as a full-screen DialogFragment and runs its register and cancel
 * actions. A setData overload must run before the view is created. It fills listServiceModels,
 * currentPosition and typeService. The ServiceModel overloads also set subModel and isOpenDialog,
 * and isOpenDialog makes onCreateView schedule openDialogConfirm. A tap on tvRegister goes through
 * showDialogConfirm and openDialog, then a password check, to updateState, which calls
 * registerService or unregisterService depending on the used state. Those methods pick an endpoint
 * from the type code, may ask for an OTP and resend with it, then refresh the page and post
 * EventBus events so other screens reload. callToRegister is set before each request and tells the
 * shared success handlers whether the action was a registration.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.GetServiceDetailResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusUpdatePointViettelId;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceSubModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.SplashActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.paser.RestCheckPasswordModel;
import com.sellania.myviettel.ui.PopupPassword;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.NPagerServiceAdapter;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusLogout;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.fragment.KhamphaFragment;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordPresenter;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordPresenterImpl;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordView;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.TempMemUtil;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Listens for clicks on btnBack and tvRegister. It is also the CheckPasswordView handed to
 * mPresenter, so password results come back to checkPassSuccess and checkPassError here.
 */
public class NDetailServiceDialog extends DialogFragment
        implements View.OnClickListener, CheckPasswordView {

    /**
     * Popup built by showDialogInputPassword. The text typed into it is sent to
     * mPresenter.checkPassword together with the current token.
     */
    private PopupPassword detailPopupPass;
    /**
     * Built in onCreateView with this dialog as its view. The static getPresenter reads it for the
     * password popup callback.
     */
    private CheckPasswordPresenter mPresenter;
    /**
     * Host activity captured in onCreateView. Progress dialogs, toasts, SharedPref, FeedbackDialog
     * and goToLogin use it as their context. It is a plain field, so it keeps its value after the
     * fragment detaches.
     */
    Activity detailServiceActivity;
    /**
     * User data loaded in onCreateView. Its token goes into most requests here, and
     * checkPassSuccess replaces its token and refresh key before saving it.
     */
    protected UserModel mToken;
    /**
     * Set in onCreateView just before the first trackingScreen call. Both tracking helpers
     * dereference it, so neither may run earlier.
     */
    private ApplicationController mApplicationController;
    /**
     * Set only by the two setData overloads that take a ServiceModel. It holds the same service
     * that was wrapped into listServiceModels.
     */
    private ServiceModel serviceModel;
    public NProgressDialog progress;
    /**
     * Set by setOnDismissListener. onCancel and onDismiss both forward to it when it is non-null.
     */
    private DialogInterface.OnDismissListener mDismissListener;
    /**
     * Used by registerService for the data and action routes. A new instance is assigned on every
     * call.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    /**
     * Used by the three-argument registerSubService for its data and action routes. It is rebuilt
     * on each call.
     */
    private ViettelCallback<SimpleResult> callbackRegisterSubService;
    /**
     * Used by registerService for the vas and cp route. Its OTP resend reads
     * actionTypeRegisterService and commandRegisterService.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService1;
    /**
     * Used by the three-argument registerSubService for the vas and cp route. Its OTP resend reads
     * the actionType and command fields.
     */
    private ViettelCallback<SimpleResult> callbackRegisterSubService1;
    /**
     * Used by the two-argument registerSubService for the first request, before any OTP is
     * entered.
     */
    private ViettelCallback<SimpleResult> callbackRegisterSubService2;
    /**
     * Used by unregisterService only for the vas and cp route. The other routes use a local
     * CommonCallback.
     */
    private ViettelCallback<SimpleResult> callbackUnregisterService;
    /**
     * When true, onCreateView calls openDialogConfirm, which shows the sub-service confirmation
     * 1.5 seconds later. The list-based setData overloads reset it to false.
     */
    private boolean isOpenDialog;
    /**
     * Holds "REGISTER" or "CANCEL" for the three-argument registerSubService. The vas and cp
     * branch may overwrite the value first set from isReg. The OTP resend reads it later.
     */
    String actionType;
    /**
     * First sub-service of serviceModel. openDialogConfirm reads it without a null check, so a
     * ServiceModel setData must have run whenever isOpenDialog is true.
     */
    private ServiceSubModel subModel;
    /**
     * True while the pending request registers and false while it cancels. Success handlers read
     * it through isCallToRegister to decide whether to call showNoelDialog. Each request method
     * sets it before enqueueing.
     */
    private boolean callToRegister;
    /**
     * Command chosen by unregisterService for the vas and cp route: the unregister code when
     * usedState is 1, otherwise the register code.
     */
    private String detailComman;
    int currentParent;
    /**
     * Action string that unregisterService sends on the vas and cp route. It is chosen together
     * with detailComman.
     */
    private String detailActionType;
    /**
     * Set on the first onResume, so the swipe wrapper is attached only once even if the fragment
     * resumes again.
     */
    SlidrInterface slidrInterface;
    /**
     * Shared command for the three-argument registerSubService. It is set in the vas and cp branch
     * and read later by the OTP resend. The two-argument registerSubService declares a local with
     * the same name, which hides this field there.
     */
    String command;
    /**
     * Set in registerService's vas and cp branch before the first request is enqueued.
     * callbackRegisterService1 reads it later for the OTP resend, so this assignment order
     * matters.
     */
    private String actionTypeRegisterService;
    /**
     * Companion to actionTypeRegisterService. It holds the register or unregister code that the
     * OTP resend sends again.
     */
    private String commandRegisterService;
    /**
     * Services passed in by setData. Only the entry at currentPosition is shown. The sub-service
     * success paths mark entry 0's first sub-service as registered, so they rely on the one-item
     * list that the ServiceModel overloads build.
     */
    List<com.sellania.myviettel.model.ServiceModel> listServiceModels = new ArrayList<>();

    /**
     * currentPosition indexes listServiceModels and is also used to index adapter.getData().
     * typeService goes to the adapter, and openDialogConfirm passes it to registerSubService.
     */
    private int typeService, currentPosition;
    /**
     * Preferences instance from onCreateView. The token checks, the Noel flag lookups and
     * goToLogin read it.
     */
    SharedPref mPref;
    /**
     * Pager adapter built in initData. Register, reload and button-label code reads its data list
     * as the current source of truth.
     */
    private NPagerServiceAdapter adapter;
    /**
     * Written to the title view only when it is not empty. An empty title keeps the layout's own
     * text.
     */
    private String mTitle = "";
    /**
     * Only passed on to NPagerServiceAdapter. Only the five-argument list overload changes it from
     * false.
     */
    private boolean mIsViettelPoint = false;

    private void controlResponeGisterService(SimpleResult response, int actionTab) {
        if ((response != null)) {
            Toast.showToast(getActivity(), response.getMessage());

            if (Utils.checkToken(getActivity(), response.getErrorCode(), mPref)) {
                if (response.getErrorCode() == 0) {
                    // noel
                    if (callToRegister && getActivity() != null) {
                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null) return;
                            if (NMainActivity.getInstance() == null) return;
                            if (NMainActivity.getInstance().fragmentHome == null) return;
                            if (NMainActivity.getInstance().isFinishing()) return;

                            NMainActivity.getInstance().fragmentHome.getAllService();

                        }
                    }, 10 * 1000L);

                    ThongTinKHDNDialogListener.postReloadListServices(actionTab, EventBus.getDefault());

                }
            }

        }
    }

    /**
     * Replaces any listener set earlier. Set it before the dialog can close, or that close is not
     * reported.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mDismissListener = listener;
    }

    TextView tvRegister;
    TextView mTitleTv;
    View btnBack, layoutRegister;
    ViewPager viewPager;

    /**
     * Binds from the dialog window's decor view, so it needs a dialog whose window already exists.
     */
    public void bindViewsByRBKPlugin(Dialog v) {
        bindViewsByRBKPlugin(v.getWindow().getDecorView());
    }

    /**
     * Binds from the activity window's decor view. It only finds the views if that window holds
     * this dialog's layout.
     */
    public void bindViewsByRBKPlugin(Activity v) {
        bindViewsByRBKPlugin(v.getWindow().getDecorView());
    }

    /**
     * Looks up the five views this class uses. onCreateView calls it on the newly inflated layout
     * before initView, and initView dereferences btnBack, tvRegister, viewPager and
     * layoutRegister.
     */
    public void bindViewsByRBKPlugin(View v) {
        btnBack = v.findViewById(R.id.btnBack);
        tvRegister = v.findViewById(R.id.tvRegister);
        viewPager = v.findViewById(R.id.viewPager);
        layoutRegister = v.findViewById(R.id.layout_register);
        mTitleTv = v.findViewById(R.id.tv_title);
    }

    /**
     * Chooses which service from the list to show, without the automatic confirmation. Call it
     * before the view is created, because initData reads these fields only then.
     */
    public void setData(List<com.sellania.myviettel.model.ServiceModel> models, int currentPosition, int typeService) {
        this.listServiceModels = models;
        this.currentPosition = currentPosition;
        this.typeService = typeService;
        isOpenDialog = false;

    }

    /**
     * Same as the three-argument overload, plus a title that initData shows when it is not empty.
     */
    public void setData(List<com.sellania.myviettel.model.ServiceModel> models, int currentPosition, String mTitle, int typeService) {
        this.listServiceModels = models;
        this.currentPosition = currentPosition;
        this.mTitle = mTitle;
        this.typeService = typeService;
        isOpenDialog = false;
    }

    /**
     * Same as the four-argument overload. It also sets the flag passed to NPagerServiceAdapter.
     */
    public void setData(List<com.sellania.myviettel.model.ServiceModel> models, int currentPosition, String mTitle, int typeService, boolean mIsViettelPoint) {
        this.listServiceModels = models;
        this.currentPosition = currentPosition;
        this.mTitle = mTitle;
        this.typeService = typeService;
        isOpenDialog = false;
        this.mIsViettelPoint = mIsViettelPoint;
    }

    /**
     * Wraps one service in a one-item list at position 0 and sets isOpenDialog to true, so the
     * first sub-service's confirmation appears automatically. getServiceSub() must hold at least
     * one entry, or get(0) throws.
     */
    public void setData(ServiceModel serviceModel, int typeService, String mTitle) {
        listServiceModels = new ArrayList<>();
        listServiceModels.add(new com.sellania.myviettel.model.ServiceModel(serviceModel));
        this.typeService = typeService;
        this.mTitle = mTitle;
        currentPosition = 0;
        isOpenDialog = true;
        subModel = serviceModel.getServiceSub().get(0);
        this.serviceModel = serviceModel;
    }

    /**
     * Same as the three-argument ServiceModel overload, but the caller decides whether
     * openDialogConfirm runs. The service must still have a first sub-service, because subModel is
     * read from index 0.
     */
    public void setData(ServiceModel serviceModel, int typeService, String mTitle, boolean isOpenDialog) {
        listServiceModels = new ArrayList<>();
        listServiceModels.add(new com.sellania.myviettel.model.ServiceModel(serviceModel));
        this.typeService = typeService;
        this.mTitle = mTitle;
        currentPosition = 0;
        this.isOpenDialog = isOpenDialog;
        subModel = serviceModel.getServiceSub().get(0);
        this.serviceModel = serviceModel;
    }

    /**
     * Forwards a cancel to the external listener after the framework has handled it.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Reports every dismissal to the external listener, including the ones from btnBack, a swipe
     * close and dismissDialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Builds the pager from the selected service only, so the pager has one page or none. With an
     * empty or null list the adapter gets no page and the register button stays hidden.
     */
    private void initData() {
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleTv.setText(mTitle);
        }
        ArrayList<com.sellania.myviettel.model.ServiceModel> models = new ArrayList<>();
        if (listServiceModels != null && listServiceModels.size() > 0) {
            models.add(listServiceModels.get(currentPosition));
        }

        // getChildFragmentManager ties the pages' fragments to this dialog's lifecycle, not the
        // activity's.
        adapter = new NPagerServiceAdapter(getChildFragmentManager(), models, typeService, mIsViettelPoint);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        viewPager.setClipToPadding(false);

        // Both branches set the padding to zero. Only a screen size of 6 or more, as reported by
        // ViewUtils, also resets the page margin.
        if (ViewUtils.getSizeOfScreen(getActivity())<6){
            viewPager.setPadding(0,0,0,0);
        }else {
            viewPager.setPadding(0,0,0,0);
            viewPager.setPageMargin(0);
        }

        // A page change logs a swipe event and recomputes tvRegister's label and visibility.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                trackingEvent("Event Swipe", "Dịch vụ", "swipe dịch vụ");
                updateTvRegister();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The button shows only when usedState is not -1 and serviceView equals "0". It reads
        // register for usedState 0 and destroy for any other value. Example: usedState 1 with
        // serviceView "0" shows destroy, and serviceView "1" hides it. updateTvRegister later
        // gives states other than 0 and 1 their own label.
        if (!listServiceModels.isEmpty()) {
            if (listServiceModels.get(currentPosition).getUsedState() != -1 && listServiceModels.get(currentPosition).getServiceView().equals("0")) {
                tvRegister.setVisibility(View.VISIBLE);
                if (listServiceModels.get(currentPosition).getUsedState() == 0) {
                    tvRegister.setText(R.string.register);
                } else {
                    tvRegister.setText(R.string.destroy);
                }

            } else {
                tvRegister.setVisibility(View.GONE);
            }
        } else {
            tvRegister.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Attaches Slidr once, around the content_container view, so swiping from the left edge closes
     * the page. getView() is non-null here because onCreateView returned the inflated layout.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.content_container),
                    new SlidrConfig.Builder()
                            .position(SlidrPosition.LEFT)
                            .listener(new SlidrListener() {
                                @Override
                                public void onSlideStateChanged(int state) {

                                }

                                @Override
                                public void onSlideChange(float percent) {

                                }

                                @Override
                                public void onSlideOpened() {

                                }

                                @Override
                                public boolean onSlideClosed() {
                                    // A completed swipe acts like btnBack: it dismisses the page
                                    // and asks list screens to reload with the value 4. Returning
                                    // true reports the close as handled.
                                    dismiss();
                                    ThongTinKHDNDialogListener.postReloadListServices(4, EventBus.getDefault());
                                    return true;
                                }
                            })
                            .build());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fixed key and value go into outState before super runs, so the saved bundle always
        // holds at least one entry.
        String workaroundForBug19917Key = "WORKAROUND_FOR_BUG_19917_KEY";
        String workaroundForBug19917Value = "WORKAROUND_FOR_BUG_19917_VALUE";
        outState.putString(workaroundForBug19917Key, workaroundForBug19917Value);
        super.onSaveInstanceState(outState);
    }

    private void initView() {
        // The register layout starts hidden. The listeners are attached before initData, so
        // tvRegister can take taps once it is visible.
        layoutRegister.setVisibility(View.GONE);
        setListener();
        initData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView, so dismissDialog stops getting events once
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // The activity, controller, token, presenter and preferences are set before inflation,
        // because initView and openDialogConfirm use them.
        detailServiceActivity = getActivity();
        mApplicationController = ApplicationController.getInstance();
        trackingScreen("Chi tiết dịch vụ");
        mToken = UserModel.loadData(detailServiceActivity);

        mPresenter = new CheckPasswordPresenterImpl(detailServiceActivity, this);
        mPref = SharedPref.getInstance(detailServiceActivity);
        View v = inflater.inflate(R.layout.n_activity_service, container, false);
        bindViewsByRBKPlugin(v);
        // Registration has to come before any event that should close this page. onDestroy removes
        // it.
        EventBus.getDefault().register(this);
        initView();
        // Only the ServiceModel overloads make this true. The confirmation itself is delayed by
        // 1.5 seconds inside openDialogConfirm.
        if (isOpenDialog) {
            openDialogConfirm();
        }
        return v;
    }

    /**
     * Handles the return from the login screen that showDialogConfirm started with request code
     * 101. Only RESULT_OK continues. The posted EventBusWhenClickRegisterWithoutLogin carries the
     * current service's code, and this dialog is itself subscribed to it through dismissDialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(adapter.getData().get(currentPosition).getCode()));
            if (NMainActivity.getInstance() != null) {
                if (NMainActivity.getInstance().mFragmentPackage != null) {
                    NMainActivity.getInstance().mFragmentPackage.initView();
                }
            }

            // Tells other screens that a login happened and that home services should refresh. Any
            // exception from the dismiss below is caught and ignored.
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
            try {
                this.dismiss();
            } catch (Exception ignore) {
            }
        }
    }

    private void setListener() {
        btnBack.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
    }


    /**
     * btnBack is matched by id and tvRegister by identity. Back posts a reload with value 4 and
     * closes. A register tap does nothing when usedState is 2, the state updateTvRegister labels
     * as in progress.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == btnBack.getId()) {
            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(4));
            dismiss();
        } else if (v == tvRegister) {
            if (adapter.getData().get(currentPosition).getUsedState() != 2) {
                trackingScreen("Xác nhận đăng ký dịch vụ");
                showDialogConfirm();
            }
        }
    }

    /**
     * Closes this page whenever any EventBusWhenClickRegisterWithoutLogin is posted, including the
     * one from onActivityResult. ThreadMode.MAIN keeps the dismiss on the UI thread. An exception
     * from dismiss is caught and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dismissDialog(EventBusWhenClickRegisterWithoutLogin e) {
        try {
            this.dismiss();
        } catch (Exception ignore) {
        }
    }

    /**
     * Picks the prompt from isEnable: the unregister message when enabled, otherwise the register
     * message. Services of type "DICHVUHOT" get no prompt. usedState 0 opens the register prompt
     * with payment choices. Any other state opens a plain yes/no confirm that ends in
     * onRegisterClicked.
     */
    private void openDialog() {
        String message = "";
        if (adapter.getData().get(currentPosition).isEnable()) {
            message += (adapter.getData().get(currentPosition)).getMessageDialogUnRegist();
        } else {
            message += (adapter.getData().get(currentPosition)).getMessageDialog();
        }
        // The nested if/else under this unbraced if runs only for a non-null service whose type is
        // not "DICHVUHOT".
        final com.sellania.myviettel.model.ServiceModel detailServiceModel = adapter.getData().get(currentPosition);
        if (detailServiceModel != null && !"DICHVUHOT".equals(detailServiceModel.getType()))
            if (detailServiceModel.getUsedState() == 0) {
                // Passes the service's pay type, amount and code so the prompt can offer the extra
                // payment route alongside the normal one.
                UtilsTTC.showDialogConfirmRegister(getContext(), message, getString(R.string.confirm_upcase), detailServiceModel.getTypeViettelpay(), detailServiceModel.getAmount(), new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickRegisterNormal() {
                        if (adapter.getData().get(currentPosition).isEnable()) {
                            trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, com.sellania.vietteldiscovery.R.string.ga_action_cancel_service, adapter.getData().get(currentPosition).getName());
                        } else {
                            trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, R.string.ga_action_regis_service, adapter.getData().get(currentPosition).getName());
                        }
                        // getAuthen2 is checked per phone number. Without it the password popup
                        // opens, and checkPassSuccess later sets the flag and calls updateState.
                        // With it the request goes out straight away.
                        if (!SharedPref.getInstance(detailServiceActivity).getAuthen2(UserModel.loadData(detailServiceActivity).getPhoneNumber())) {
                            showDialogInputPassword();
                        } else {
                            updateState();
                        }
                    }

                    @Override
                    public void onClickRegisterViettelPay() {
                        // A pre-order request is made for the pay type and service code. A
                        // successful answer must contain both URLs before the payment web view
                        // opens.
                        DialogUtils.showProgressDialog(detailServiceActivity);
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), detailServiceModel.getTypeViettelpay() + "", detailServiceModel.getCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                            @Override
                            public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                super.onSuccess(call, response);
                                // If the context has gone, it returns before dismissing the
                                // progress dialog, so nothing touches a dead activity.
                                if (Utils.isNullContext(detailServiceActivity)) return;
                                DialogUtils.dismissProgressDialog();
                                if (response.body().getErrorCode() == 0) {
                                    // A success code with a missing process or result URL is
                                    // treated as a failure, and the web view is not opened.
                                    if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) ||
                                            ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                        android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                        @Override
                                        public void registerSuccess() {
                                            // After a completed payment: purchase and analytics
                                            // events, the Noel dialog, a reload of this page, a
                                            // refresh of the home services, and a refresh event
                                            // keyed by the service code.
                                            MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                                            trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, R.string.ga_action_regis_service, adapter.getData().get(currentPosition).getName());
                                            // noel
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            reloadServiceDetail();
                                            if ((NMainActivity.getInstance() != null)) {
                                                if (NMainActivity.getInstance().fragmentHome != null) {
                                                    NMainActivity.getInstance().fragmentHome.updateDataService();
                                                }
                                            }
                                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(detailServiceModel.getCode()));
                                        }

                                        @Override
                                        public void registerFail() {

                                        }
                                    });

                                } else {

                                    // A non-zero error code shows the server's message as is.
                                    android.widget.Toast.makeText(getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                super.onViettelFailure(call);
                                if (Utils.isNullContext(detailServiceActivity)) return;
                                DialogUtils.dismissProgressDialog();
                                android.widget.Toast.makeText(getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();

                            }
                        });
                    }

                    @Override
                    public void onClickDirectViettelPay() {

                    }
                }, 1, detailServiceModel.getCode());
            } else {

                // Reached for any usedState other than 0. There is no payment choice, and "yes"
                // runs onRegisterClicked.
                new NDialogConfirm(getContext(), message, new OnDialogConfirm() {

                    @Override
                    public void onButonYesClick() {
                        onRegisterClicked();
                    }
                })
                        .show();
            }
    }

    /**
     * Shared failure path for the register and unregister callbacks. It does nothing once the
     * context has gone or the host activity is finishing. Otherwise it closes the progress dialog
     * and shows the default error.
     */
    void registerFail() {
        if (Utils.isNullContext(getActivity())) return;
        if (detailServiceActivity != null && !detailServiceActivity.isFinishing()) {
            DialogUtils.dismissProgressDialog();
            Toast.showToast(detailServiceActivity, com.sellania.vietteldiscovery.R.string.error_fail_default);
        }
    }

    /**
     * Sends a register request. callToRegister is reset and then set by the branch taken. The type
     * code picks the endpoint: "vas" or "cp" go to registerSubService, "data", "data_addon" and
     * "data_plus" go to registerDataUssd, and anything else goes to actionService with action 1.
     * The progress dialog stays up until reloadServiceDetail or a failure path closes it.
     */
    private void registerService(final com.sellania.myviettel.model.ServiceModel model) {
        callToRegister = false;
        DialogUtils.showProgressDialog(detailServiceActivity);

        // Handles the data and action routes. A needOTP of "1" opens the OTP dialog, and the
        // entered code is sent again through registerDataUssd with the model's typeReg and code.
        callbackRegisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                registerFail();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call2, Response<SimpleResult> response2) {
                if ((Utils.isNullContext(getActivity()))) {
                    return;
                }
                // checkToken returns false for codes -2 and -1 after sending the user to login.
                // Handling stops there and the progress dialog is left for goToLogin's restart.
                if ((response2.body() == null) || !checkToken(response2.body().getErrorCode())) {
                    return;
                }
                if ("1".equals(response2.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, final OtpDataDialog dialog) {

                            // The OTP resend gets its own progress dialog. Its success path closes
                            // it through reloadServiceDetail or dismissProgressDialog.
                            DialogUtils.showProgressDialog(detailServiceActivity);
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), model.getTypeReg(), model.getCode(), otp).enqueue(new ViettelCallback<SimpleResult>() {

                                @Override
                                public void onViettelFailure(Call<SimpleResult> call3) {
                                    registerFail();
                                }

                                @Override
                                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    if (response.body() != null) {
                                        // An error object in the resend answer closes the OTP
                                        // dialog and opens the error-report dialog with this
                                        // screen's tracking names. The normal result handling is
                                        // skipped.
                                        MVError e = response.body().getError();
                                        if (e != null) {
                                            dialog.dismiss();
                                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(),
                                                    e,
                                                    "MH_Muagoicuoc_Dangkygoi",
                                                    "MH_Muagoicuoc_Dangkygoi",
                                                    "Đăng ký mua gói cước (thoại/data/sms/vas)",
                                                    response.body().getMessage());
                                            return;
                                        }
                                    }

                                    if ((response.body() == null) || !checkToken(response.body().getErrorCode())) {
                                        return;
                                    }
                                    // On the resend, needOTP "0" only closes the OTP dialog. Any
                                    // other value goes on to the message toast and the result
                                    // code.
                                    if ("0".equals(response.body().getNeedOTP())) {
                                        dialog.dismiss();
                                    } else {
                                        if (!TextUtils.isEmpty(response.body().getMessage())) {
                                            ESimWithoutLoginCallbacks.showResultToast(response.body(), detailServiceActivity, 0);
                                        }

                                        // Success shows the Noel dialog for registrations, reloads
                                        // the detail, which closes the progress dialog, updates
                                        // the home services and posts a refresh event. A non-zero
                                        // code closes the progress dialog here.
                                        if (response.body().getErrorCode() == 0) {
                                            if ((isCallToRegister(NDetailServiceDialog.this)) && getActivity() != null) {
                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            }

                                            reloadServiceDetail();

                                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                NMainActivity.getInstance().fragmentHome.updateDataService();
                                            }
                                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));
                                        } else DialogUtils.dismissProgressDialog();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // No OTP was needed. The server message is shown when present, and the result
                    // is handled the same way as after an OTP resend.
                    if (!TextUtils.isEmpty(response2.body().getMessage())) {
                        ESimWithoutLoginCallbacks.showResultToast(response2.body(), detailServiceActivity, 0);
                    }
                    if (response2.body().getErrorCode() == 0) {
                        //noel
                        if ((isCallToRegister(NDetailServiceDialog.this)) && getActivity() != null) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }
                        reloadServiceDetail();
                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                            NMainActivity.getInstance().fragmentHome.updateDataService();
                        }

                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));
                    } else DialogUtils.dismissProgressDialog();
                }
            }
        };

        // Handles the vas and cp route. An OTP resend goes through registerSubService with the
        // action and command fields chosen below. Unlike callbackRegisterService, a resend answer
        // of needOTP "0" closes the OTP dialog and still continues to the toast and result
        // handling.
        callbackRegisterService1 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                registerFail();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call2, Response<SimpleResult> response2) {
                if ((Utils.isNullContext(getActivity()))) {
                    return;
                }
                if ((response2.body() == null) || !checkToken(response2.body().getErrorCode())) {
                    return;
                }
                if ("1".equals(response2.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, final OtpDataDialog dialog) {

                            DialogUtils.showProgressDialog(detailServiceActivity);
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), model.getCode(), actionTypeRegisterService, commandRegisterService, otp).enqueue(new ViettelCallback<SimpleResult>() {

                                @Override
                                public void onViettelFailure(Call<SimpleResult> call3) {
                                    registerFail();
                                }

                                @Override
                                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                    if ((Utils.isNullContext(getActivity())))
                                        return;

                                    if ((response.body() == null) || !checkToken(response.body().getErrorCode())) {
                                        return;
                                    }
                                    if ("0".equals(response.body().getNeedOTP())) {
                                        dialog.dismiss();
                                    }
                                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                                        ESimWithoutLoginCallbacks.showResultToast(response.body(), detailServiceActivity, 0);
                                    }
                                    if (response.body().getErrorCode() == 0) {
                                        // noel
                                        if ((isCallToRegister(NDetailServiceDialog.this)) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                        }

                                        reloadServiceDetail();
                                        if ((NMainActivity.getInstance() != null)) {
                                            if (NMainActivity.getInstance().fragmentHome != null) {
                                                NMainActivity.getInstance().fragmentHome.updateDataService();
                                            }
                                        }
                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));
                                    } else DialogUtils.dismissProgressDialog();
                                }
                            });
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(response2.body().getMessage())) {
                        ESimWithoutLoginCallbacks.showResultToast(response2.body(), detailServiceActivity, 0);
                    }
                    // Handles a first answer that needs no OTP, with the same success and failure
                    // steps as the resend path.
                    if (response2.body().getErrorCode() == 0) {
                        if ((isCallToRegister(NDetailServiceDialog.this)) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }
                        reloadServiceDetail();
                        if ((NMainActivity.getInstance() != null)) {
                            if (NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.updateDataService();
                            }
                        }
                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));
                    } else DialogUtils.dismissProgressDialog();
                }
            }
        };

        // updateState calls this method only when usedState is 0, so on that path the vas and cp
        // branch sends REGISTER with the register code. The CANCEL side applies only when a caller
        // passes a model with usedState 1.
        if ("vas".equals(model.getTypeReg()) || "cp".equals(model.getTypeReg())) {
            if (model.getUsedState() == 1) {
                actionTypeRegisterService = "CANCEL";
                commandRegisterService = model.getUnregisterCode();
                callToRegister = false;
            } else {
                actionTypeRegisterService = "REGISTER";
                commandRegisterService = model.getRegisterCode();
                callToRegister = true;
            }
            // The campaign code and push value are sent only on this first request. The OTP
            // resends leave them out.
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), model.getCode(), actionTypeRegisterService, commandRegisterService, model.getCampaignCode(), model.getCampaignPush());
            call.enqueue(callbackRegisterService1);
        } else if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg()) || "data_plus".equals(model.getTypeReg())) {
            // callToRegister is set right after the call is built and before enqueue, so it
            // already holds true when any response arrives.
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), model.getTypeReg(), model.getCode(), model.getCampaignCode(), model.getCampaignPush());
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        } else {
            // Action 1 registers. unregisterService uses 2 on the same endpoint.
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), model.getCode(), 1, model.getCampaignCode(), model.getCampaignPush());
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        }

        // clean
        model.setCampaignCode("");
        // Clearing runs right after enqueue. The Call built above already holds the campaign
        // values, so only later requests for this model send empty ones.
        model.setCampaignPush("");
    }

    /**
     * Acts on the adapter's current item. A null item or the "DICHVUHOT" type does nothing.
     * usedState 0 registers, and every other state, such as 1, goes to unregisterService.
     */
    public void updateState() {
        final com.sellania.myviettel.model.ServiceModel model = adapter.getData().get(currentPosition);
        if (model == null || "DICHVUHOT".equals(model.getType())) {
            return;
        }
        if (model.getUsedState() == 0) {
            // register
            registerService(model);
        } else {
            //unregister
            unregisterService(model);
        }
    }

    /**
     * Fetches the current service's detail by serviceId and writes it into the adapter at
     * currentPosition. The register and unregister success paths rely on this call to close their
     * progress dialog. Token errors stop here, after the dialog has been closed.
     */
    void reloadServiceDetail() {
        com.sellania.myviettelV2.network.NetWorkController.getServiceDetail(new ViettelCallback<GetServiceDetailResult>(detailServiceActivity) {
            @Override
            public void onViettelSuccess(Call<GetServiceDetailResult> call,
                                         Response<GetServiceDetailResult> response) {
                if ((Utils.isNullContext(getActivity()))) return;
                DialogUtils.dismissProgressDialog();
                if ((response.body() == null) || !checkToken(response.body().getErrorCode())) {
                    return;
                }

                if (response.body().getErrorCode() == 0) {
                    adapter.updateData(response.body().getData(), currentPosition);
                } else {
                    android.widget.Toast.makeText(getContext(), response.body().getErrorCode().intValue(), android.widget.Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onViettelFailure(Call<GetServiceDetailResult> call) {
                if ((Utils.isNullContext(getActivity()))) return;
                DialogUtils.dismissProgressDialog();
            }
        }, mToken.getToken(), adapter.getData().get(currentPosition).getServiceId());
    }

    /**
     * Registers or cancels one sub-service, based on isReg: 0 sends REGISTER with the register
     * code, anything else sends CANCEL with the unregister code. action and command are final
     * locals because the OTP callbacks capture them. The progress dialog closes on every answer
     * before branching.
     */
    public void registerSubService(ServiceSubModel model, final int actionTab) {
        DialogUtils.showProgressDialog(getActivity());
        final String action, command;
        if (model.getIsReg() == 0) {
            action = "REGISTER";
            command = model.getRegisterCode();
            callToRegister = true;
        } else {
            action = "CANCEL";
            command = model.getUnregisterCode();
            callToRegister = false;
        }
        callbackRegisterSubService2 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                // Checks the context before closing the progress dialog and showing the default
                // error. The resend failure below does the same.
                if ((Utils.isNullContext(getActivity()))) return;
                if (getActivity() != null) {
                    DialogUtils.dismissProgressDialog();
                }
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call2, Response<SimpleResult> response2) {
                if ((Utils.isNullContext(getActivity()))) return;

                DialogUtils.dismissProgressDialog();

                try {
                    if ((response2.body() != null)) {
                        SimpleResult data = response2.body();

                        // Utils.checkToken runs the shared token handling with mPref. Only when it
                        // passes does the needOTP value decide between the OTP dialog and the
                        // direct result.
                        if (Utils.checkToken(getActivity(), data.getErrorCode(), mPref)) {
                            if ("1".equals(response2.body().getNeedOTP())) {
                                UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                    @Override
                                    public void onOtpDialog(String otp, final OtpDataDialog dialog) {

                                        // The OTP resend calls the same endpoint again with the
                                        // entered code appended, keeping the action and command
                                        // from the first request.
                                        DialogUtils.showProgressDialog(getActivity());
                                        com.sellania.myviettelV2.network.NetWorkController.registerSubService(new ViettelCallback<SimpleResult>() {

                                            @Override
                                            public void onViettelFailure(Call<SimpleResult> call3) {
                                                if ((Utils.isNullContext(getActivity()))) return;
                                                if (getActivity() != null) {
                                                    DialogUtils.dismissProgressDialog();
                                                }
                                                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                            }

                                            @Override
                                            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                                if ((Utils.isNullContext(getActivity()))) return;

                                                DialogUtils.dismissProgressDialog();
                                                try {
                                                    if ((response.body() != null)) {
                                                        SimpleResult data = response.body();

                                                        if (Utils.checkToken(getActivity(), data.getErrorCode(), mPref)) {
                                                            // The needOTP value is compared with a string from
                                                            // ngun.fwxn. When they match, the OTP dialog closes
                                                            // before the result code is read.
                                                            if (ngun.fwxn(3442).equals(response.body().getNeedOTP())) {
                                                                dialog.dismiss();
                                                            }

                                                            if (data.getErrorCode() == 0) {

                                                                if ((isCallToRegister(NDetailServiceDialog.this)) && ngun.fwxn(3443).equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, ngun.fwxn(3442))) && getActivity() != null) {
                                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                                }

                                                                // Success marks entry 0's first sub-service as isReg
                                                                // 1 and redraws page 0, then posts a refresh keyed
                                                                // by the sub-service code. This assumes the one-item
                                                                // list from the ServiceModel setData overloads.
                                                                listServiceModels.get(0).getSubServices().get(0).setIsReg(1);
                                                                adapter.update(0);

                                                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getSubServiceCode()));
                                                            } else {
                                                                android.widget.Toast.makeText(getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            android.widget.Toast.makeText(getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                                        }

                                                    } else {
                                                        android.widget.Toast.makeText(getContext(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception ignored) {

                                                }
                                            }
                                        }, UserModel.loadData(getActivity()).getToken(), model.getSubServiceCode(), action, command, otp);
                                    }
                                });
                            } else {

                                // A first answer that needs no OTP takes the same success steps,
                                // gated on the Noel flag equalling "1".
                                if (data.getErrorCode() == 0) {
                                    //noel
                                    if ((isCallToRegister(NDetailServiceDialog.this)) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                                        UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                    }

                                    listServiceModels.get(0).getSubServices().get(0).setIsReg(1);
                                    adapter.update(0);

                                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getSubServiceCode()));
                                } else {
                                    android.widget.Toast.makeText(getContext(), response2.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                                }
                            }
                        } else {
                            android.widget.Toast.makeText(getContext(), response2.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        android.widget.Toast.makeText(getContext(), response2.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        };
        // The first request has no OTP. The callback above decides whether an OTP round is needed.
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService2, UserModel.loadData(getActivity()).getToken(), model.getSubServiceCode(), action, command);
    }

    /**
     * Registers or cancels using the parent service detailModel. callToRegister starts true, and
     * actionType starts from the sub-service's isReg. The vas and cp branch then overwrites both
     * from detailModel.usedState. Example: isReg 0, typeReg "vas" and usedState 1 end as "CANCEL"
     * with the unregister code and callToRegister false.
     */
    public void registerSubService(com.sellania.myviettel.model.ServiceModel.SubServiceModel model, final int typeRegister,
                                   final com.sellania.myviettel.model.ServiceModel detailModel) {
        DialogUtils.showProgressDialog(detailServiceActivity);
        callToRegister = true;
        if (model.getIsReg() == 0) {
            actionType = "REGISTER";
        } else {
            actionType = "CANCEL";
        }
        // Handles the data and action routes. The needOTP value is compared with a string from
        // ngun.fwxn, and a match opens the OTP dialog, which resends through registerDataUssd with
        // detailModel's type and code.
        callbackRegisterSubService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if ((Utils.isNullContext(getActivity()))) return;
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call2, Response<SimpleResult> response2) {
                if ((Utils.isNullContext(getActivity()))) return;
                DialogUtils.dismissProgressDialog();
                String needOTP = response2.body().getNeedOTP();
                if (ngun.fwxn(11940).equals(needOTP)) {
                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, final OtpDataDialog dialog) {

                            DialogUtils.showProgressDialog(detailServiceActivity);
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getContext()).getToken(), detailModel.getTypeReg(), detailModel.getCode(), otp).enqueue(new ViettelCallback<SimpleResult>() {

                                @Override
                                public void onViettelFailure(Call<SimpleResult> call3) {
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    DialogUtils.dismissProgressDialog();
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body() != null) {
                                        // An error object opens the error-report dialog and ends
                                        // handling. Here the OTP dialog stays open, unlike
                                        // registerService's resend.
                                        MVError e = response.body().getError();
                                        if (e != null) {
                                            com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(getActivity(),
                                                    e,
                                                    "MH_Muagoicuoc_Dangkygoi",
                                                    "MH_Muagoicuoc_Dangkygoi",
                                                    "Đăng ký mua gói cước (thoại/data/sms/vas)",
                                                    response.body().getMessage());
                                            return;
                                        }
                                    }
                                    // needOTP "0" closes the OTP dialog. The message is then shown
                                    // whatever the value was.
                                    if ("0".equals(response.body().getNeedOTP())) {
                                        dialog.dismiss();
                                    }
                                    if (response.body() != null) {
                                        Toast.showToast(getActivity(), response.body().getMessage());
                                        SimpleResult data = response.body();
                                        // The home list refresh and the reload events need both a
                                        // passing token check and error code 0.
                                        if (Utils.checkToken(getActivity(), data.getErrorCode(), mPref) && data.getErrorCode() == 0) {
                                            // noel
                                            if ((isCallToRegister(NDetailServiceDialog.this)) && getActivity() != null) {
                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            }

                                            // After a 10-second delay (10 * 1000 ms) the home
                                            // fragment reloads all services. It skips the reload
                                            // if the fragment has detached, the main activity is
                                            // missing or finishing, or its home fragment is null.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (getActivity() == null) return;
                                                    if (NMainActivity.getInstance() == null) return;
                                                    if (NMainActivity.getInstance().fragmentHome == null) return;
                                                    if (NMainActivity.getInstance().isFinishing()) return;

                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                }
                                            }, 10 * 1000L);

                                            // Posts OnReload with the caller's typeRegister, then
                                            // a refresh keyed by the parent service code.
                                            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeRegister));
                                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(detailModel.getCode()));
                                        }
                                    }
                                }
                            });
                        }
                    });
                } else if (response2.body() != null) {
                    // A first answer that needs no OTP takes the same steps: toast, the token and
                    // code check, then the delayed reload and the events.
                    Toast.showToast(getActivity(), response2.body().getMessage());
                    SimpleResult data = response2.body();
                    if (Utils.checkToken(getActivity(), data.getErrorCode(), mPref) && data.getErrorCode() == 0) {
                        // noel
                        if ((isCallToRegister(NDetailServiceDialog.this)) && getActivity() != null) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) return;
                                if (NMainActivity.getInstance() == null) return;
                                if (NMainActivity.getInstance().fragmentHome == null) return;
                                if (NMainActivity.getInstance().isFinishing()) return;

                                NMainActivity.getInstance().fragmentHome.getAllService();
                            }
                        }, 10 * 1000L);

                        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeRegister));
                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(detailModel.getCode()));
                    }
                }
            }
        };

        // Handles the vas and cp route. Null bodies and failed token checks stop handling after
        // the progress dialog closes. A needOTP of "1" opens the OTP dialog, whose resend uses the
        // actionType and command fields that were set before enqueue.
        callbackRegisterSubService1 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if ((Utils.isNullContext(getActivity()))) return;
                DialogUtils.dismissProgressDialog();
                Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call2, Response<SimpleResult> response2) {
                if ((Utils.isNullContext(getActivity()))) return;
                DialogUtils.dismissProgressDialog();
                if (response2.body() == null) {
                    return;
                }
                SimpleResult data = response2.body();
                if (!Utils.checkToken(getActivity(), data.getErrorCode(), mPref)) {
                    return;
                }
                if ("1".equals(response2.body().getNeedOTP())) {
                    UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                        @Override
                        public void onOtpDialog(String otp, final OtpDataDialog dialog) {

                            DialogUtils.showProgressDialog(detailServiceActivity);
                            com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), detailModel.getCode(), actionType, command, otp).enqueue(new ViettelCallback<SimpleResult>() {

                                @Override
                                public void onViettelFailure(Call<SimpleResult> call3) {
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    DialogUtils.dismissProgressDialog();
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body() == null) {
                                        return;
                                    }
                                    SimpleResult data = response.body();
                                    if (!Utils.checkToken(getActivity(), data.getErrorCode(), mPref)) {
                                        return;
                                    }
                                    String needOTP = response.body().getNeedOTP();
                                    // The resend answer's needOTP is compared with a string from
                                    // ngun.fwxn. The same call also supplies the flag's default
                                    // and the value it is compared against below.
                                    if (ngun.fwxn(6573).equals(needOTP)) {
                                        dialog.dismiss();
                                    }
                                    Toast.showToast(getActivity(), response.body().getMessage());
                                    if (data.getErrorCode() == 0) {
                                        // noel
                                        if (isCallToRegister(NDetailServiceDialog.this)) {
                                            String flag = mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, ngun.fwxn(6573));
                                            if (ngun.fwxn(6574).equals(flag) && getActivity() != null) {
                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                            }
                                        }

                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (getActivity() == null) return;
                                                if (NMainActivity.getInstance() == null) return;
                                                if (NMainActivity.getInstance().fragmentHome == null) return;
                                                if (NMainActivity.getInstance().isFinishing()) return;

                                                NMainActivity.getInstance().fragmentHome.getAllService();
                                            }
                                        }, 10 * 1000L);

                                        // Here the refresh event is posted before OnReload, the
                                        // reverse of callbackRegisterSubService.
                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(detailModel.getCode()));
                                        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeRegister));
                                    }
                                }
                            });
                        }
                    });
                } else {
                    // Handles a first answer that needs no OTP. The Noel dialog is gated on the
                    // preference flag equalling "1".
                    Toast.showToast(getActivity(), response2.body().getMessage());
                    if (data.getErrorCode() == 0) {
                        // noel
                        if ((isCallToRegister(NDetailServiceDialog.this)) && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) return;
                                if (NMainActivity.getInstance() == null) return;
                                if (NMainActivity.getInstance().fragmentHome == null) return;
                                if (NMainActivity.getInstance().isFinishing()) return;

                                NMainActivity.getInstance().fragmentHome.getAllService();
                            }
                        }, 10 * 1000L);

                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(detailModel.getCode()));
                        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeRegister));
                    }
                }
            }
        };

        // Picks the endpoint from detailModel.typeReg in the same three ways as registerService.
        // The requests here carry no campaign values.
        if ("vas".equals(detailModel.getTypeReg()) || "cp".equals(detailModel.getTypeReg())) {
            if (detailModel.getUsedState() == 1) {
                actionType = "CANCEL";
                command = detailModel.getUnregisterCode();
                callToRegister = false;
            } else {
                actionType = "REGISTER";
                command = detailModel.getRegisterCode();
                callToRegister = true;
            }
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), detailModel.getCode(), actionType, command);
            call.enqueue(callbackRegisterSubService1);
        } else if ("data_addon".equals(detailModel.getTypeReg()) || "data".equals(detailModel.getTypeReg()) || "data_plus".equals(detailModel.getTypeReg())) {
            // Data types always register. callToRegister is set to true before the request is
            // enqueued.
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(mToken.getToken(), detailModel.getTypeReg(), detailModel.getCode());
            callToRegister = true;
            call.enqueue(callbackRegisterSubService);
        } else {
            // Action 1 on actionService registers and uses callbackRegisterSubService, the same
            // callback as the data route.
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), detailModel.getCode(), 1);
            callToRegister = true;
            call.enqueue(callbackRegisterSubService);
        }
    }

    /**
     * Runs 1.5 seconds after being scheduled, from onCreateView when isOpenDialog is set. If
     * subModel.isReg is 0 it shows a register prompt with three routes: normal, point trade and
     * payment. Otherwise it shows a notice that the service is already registered.
     */
    private void openDialogConfirm() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (subModel.getIsReg() == 0) {
                    final ServiceSubModel finalServiceSubModel = subModel;
                    UtilsTTC.showDialogConfirmRegisterGTGT(getActivity(), finalServiceSubModel.getConfirm(), getString(com.sellania.vietteldiscovery.R.string.confirm_regisss), finalServiceSubModel.getTypeViettelpay(), finalServiceSubModel.getCharges(), finalServiceSubModel.getViettelIdPoints(), new NDialogConfirm.OnDialogTradeViettelId() {
                        @Override
                        public void onClickRegisterNormal() {
                            // The normal route goes to the two-argument registerSubService,
                            // passing typeService as actionTab.
                            registerSubService(finalServiceSubModel, typeService);
                        }

                        @Override
                        public void onClickRegisterTradeViettelId() {
                            // The point-trade route registers through registerVas with the
                            // sub-service and register codes. On success it posts the new point
                            // balance and a refresh keyed by the sub-service code.
                            DialogUtils.showProgressDialog(getActivity());
                            NetWorkController.registerVas(UserModel.loadData(getActivity()).getToken(), finalServiceSubModel.getSubServiceCode(), finalServiceSubModel.getRegisterCode(), new CommonCallback<ViettelidRegisterDataResult>(getActivity()) {
                                @Override
                                public void onError(Call<ViettelidRegisterDataResult> call) {
                                    super.onError(call);
                                    Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
                                }

                                @Override
                                public void onSuccess(Call<ViettelidRegisterDataResult> call, Response<ViettelidRegisterDataResult> response) {
                                    super.onSuccess(call, response);
                                    if (response.body().getErrorCode() == 0) {
                                        android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                        EventBus.getDefault().post(new EventBusUpdatePointViettelId(response.body().getData().getPoint()));
                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(finalServiceSubModel.getSubServiceCode()));
                                    } else {
                                        // Uses the server message, or the default error when the
                                        // message is null.
                                        Toast.showToast(getActivity(), response.body().getMessage() == null ? getString(com.sellania.vietteldiscovery.R.string.error_fail_default) :
                                                response.body().getMessage());
                                    }

                                }
                            });
                        }

                        @Override
                        public void onClickRegisterViettelPay() {
                            DialogUtils.showProgressDialog(getActivity());
                            // The payment route pre-orders with the sub-service's pay type and
                            // code. Like openDialog's payment route, it needs both URLs before
                            // opening the web view.
                            NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(), finalServiceSubModel.getTypeViettelpay() + "", finalServiceSubModel.getSubServiceCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                @Override
                                public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                    super.onSuccess(call, response);
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    DialogUtils.dismissProgressDialog();
                                    if (response.body().getErrorCode() == 0) {
                                        if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) ||
                                                ThongTinKHDNDialogListener.isResultUrlEmpty(response.body())) {
                                            android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                            @Override
                                            public void registerSuccess() {
                                                // Payment success shows the Noel dialog only when
                                                // the flag equals "1". No callToRegister check is
                                                // needed, because this route only registers.
                                                if (("1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) && getActivity() != null) {
                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                }

                                                // Marks entry 0's first sub-service as registered
                                                // and redraws page 0, the same update as the normal
                                                // route's success.
                                                listServiceModels.get(0).getSubServices().get(0).setIsReg(1);
                                                adapter.update(0);

                                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(finalServiceSubModel.getSubServiceCode()));

                                            }

                                            @Override
                                            public void registerFail() {

                                            }
                                        });

                                    } else {
                                        android.widget.Toast.makeText(getActivity(), response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                    super.onViettelFailure(call);
                                    if ((Utils.isNullContext(getActivity()))) return;
                                    DialogUtils.dismissProgressDialog();
                                    android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, android.widget.Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onClickDirectViettelPay() {

                        }

                        @Override
                        public void onClickDirectVtFree() {

                        }
                    }, 1, finalServiceSubModel.getSubServiceCode());

                } else {
                    // Already registered: a titled notice whose confirm and dismiss callbacks do
                    // nothing, so closing it leaves this page open.
                    final NDialogConfirm dialogConfirm = new NDialogConfirm(getActivity(), "Bạn đã đăng ký dịch vụ trước đó rồi!", new OnDialogConfirm() {
                        @Override
                        public void onButonYesClick() {
                        }
                    });
                    dialogConfirm.setTitle("XÁC NHẬN");
                    dialogConfirm.show();
                    dialogConfirm.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    });
                }
            }
        }, 1500);
    }

    /**
     * Cancels a service. The vas and cp route goes through registerSubService with
     * callbackUnregisterService. Data types use unregisterDataUssd, and anything else uses
     * actionService with action 2, both through a local CommonCallback. Both callbacks show the
     * message and, on code 0, reload the page, open the feedback dialog and post a refresh event.
     */
    private void unregisterService(final com.sellania.myviettel.model.ServiceModel model) {
        callToRegister = false;
        DialogUtils.showProgressDialog(detailServiceActivity);
        CommonCallback<SimpleResult> callback = new CommonCallback<SimpleResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                registerFail();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if ((Utils.isNullContext(getActivity()))) return;
                if ((response.body() != null) && checkToken(response.body().getErrorCode())) {
                    android.widget.Toast.makeText(detailServiceActivity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    if (response.body().getErrorCode() == 0) {
                        // The Noel dialog appears only if callToRegister is true, which happens
                        // only on the vas and cp route when usedState is not 1.
                        if ((isCallToRegister(NDetailServiceDialog.this))) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }

                        reloadServiceDetail();

                        showFeedbackDialog(model);

                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));

                    }
                } else {
                    // A null body or a rejected token closes the progress dialog here. On the
                    // success path reloadServiceDetail closes it instead.
                    DialogUtils.dismissProgressDialog();
                }
            }
        };
        callbackUnregisterService = new ViettelCallback<SimpleResult>(getActivity()) {
            @Override
            public void onViettelFailure(Call<SimpleResult> call2) {
                registerFail();
            }

            @Override
            public void onViettelSuccess(Call<SimpleResult> call2, Response<SimpleResult> response2) {
                if ((Utils.isNullContext(getActivity()))) return;

                if ((response2.body() != null) && checkToken(response2.body().getErrorCode())) {
                    android.widget.Toast.makeText(detailServiceActivity, response2.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    if (response2.body().getErrorCode() == 0) {
                        if ((isCallToRegister(NDetailServiceDialog.this))) {
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                        }

                        reloadServiceDetail();

                        showFeedbackDialog(model);

                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));

                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                }
            }
        };
        // updateState reaches this method for any usedState other than 0. For vas and cp,
        // usedState 1 sends CANCEL with the unregister code, and any other non-zero state sends
        // REGISTER with the register code.
        if ("vas".equals(model.getTypeReg()) || "cp".equals(model.getTypeReg())) {
            if (model.getUsedState() == 1) {
                detailActionType = "CANCEL";
                detailComman = model.getUnregisterCode();
                callToRegister = false;
            } else {
                detailActionType = "REGISTER";
                detailComman = model.getRegisterCode();
                callToRegister = true;
            }
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(mToken.getToken(), model.getCode(), detailActionType, detailComman);
            call.enqueue(callbackUnregisterService);
        } else if ("data_addon".equals(model.getTypeReg()) || "data".equals(model.getTypeReg()) || "data_plus".equals(model.getTypeReg())) {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(mToken.getToken(), model.getTypeReg(), model.getCode());
            callToRegister = false;
            call.enqueue(callback);
        } else {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(mToken.getToken(), model.getCode(), 2);
            callToRegister = false;
            call.enqueue(callback);
        }
    }

    /**
     * Registers or cancels a "DICHVUHOT" service through its own endpoints, keyed by package name
     * and code. usedState 1 cancels and then opens the feedback dialog. Any other state registers,
     * sends campaign values and shows the Noel dialog. Both refresh the home fragment through
     * onRefresh.
     */
    public void regisServiceHot(final com.sellania.myviettel.model.ServiceModel model) {
        DialogUtils.showProgressDialog(detailServiceActivity);
        if (model.getUsedState() == 1) {
            com.sellania.myviettelV2.network.NetWorkController.unRegisterServicesHot(new ViettelCallback<SimpleResultModel>(detailServiceActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    if ((Utils.isNullContext(getActivity()))) return;
                    if ((response.body() != null) && checkToken(response.body().getErrorCode())) {
                        android.widget.Toast.makeText(detailServiceActivity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                        if (response.body().getErrorCode() == 0) {
                            reloadServiceDetail();
                            showFeedbackDialog(model);
                            if ((NMainActivity.getInstance() != null)) {
                                if (NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.onRefresh();
                                }
                            }
                        } else {
                            // A non-zero code closes the progress dialog. A null body or a
                            // rejected token leaves it to the token handling.
                            DialogUtils.dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if ((Utils.isNullContext(getActivity()))) return;
                    DialogUtils.dismissProgressDialog();
                }
            }, mToken.getToken(), model.getPackageName(), model.getCode());
        } else {
            com.sellania.myviettelV2.network.NetWorkController.registerServicesHot(new ViettelCallback<SimpleResultModel>(detailServiceActivity) {
                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    if ((Utils.isNullContext(getActivity()))) return;
                    if ((response.body() != null) && checkToken(response.body().getErrorCode())) {
                        android.widget.Toast.makeText(detailServiceActivity, response.body().getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                        if (response.body().getErrorCode() == 0) {
                            reloadServiceDetail();
                            if ((NMainActivity.getInstance() != null)) {
                                if (NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.onRefresh();
                                }
                            }
                            if (getActivity() != null) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            }
                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(model.getCode()));
                        } else {
                            DialogUtils.dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if ((Utils.isNullContext(getActivity()))) return;
                    DialogUtils.dismissProgressDialog();
                }
            }, mToken.getToken(), model.getPackageName(), model.getCode(), model.getCampaignCode(), model.getCampaignPush());
        }

        //clean.
        model.setCampaignPush("");
        // Both campaign fields are cleared after the request is built, so later calls with this
        // model send empty values.
        model.setCampaignCode("");

    }

    /**
     * Opens a full-screen FeedbackDialog for the service, tagged "Article.Service". Any answer
     * closes it. The toast uses the server message first, then a success or failure text chosen by
     * the error code. A network failure shows the failure text.
     */
    void showFeedbackDialog(com.sellania.myviettel.model.ServiceModel model) {
        final Dialog detailServiceDialog = new FeedbackDialog(detailServiceActivity);
        ((FeedbackDialog) detailServiceDialog).setData(new ViettelCallback<SimpleResultModel>() {
            @Override
            public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                if ((Utils.isNullContext(getActivity()))) return;

                if (detailServiceDialog != null) {
                    detailServiceDialog.dismiss();
                }

                SimpleResultModel simpleResultModel = response.body();

                if (simpleResultModel == null) {
                    return;
                }
                // Toasts only while the host activity is alive and not finishing. The feedback
                // dialog is closed before this check.
                if (detailServiceActivity != null && !detailServiceActivity.isFinishing()) {
                    if (!TextUtils.isEmpty(simpleResultModel.getMessage())) {
                        android.widget.Toast.makeText(detailServiceActivity, simpleResultModel.getMessage(), android.widget.Toast.LENGTH_SHORT).show();

                    } else if (simpleResultModel.getErrorCode() == 0) {
                        android.widget.Toast.makeText(detailServiceActivity, "Phản hồi thành công", android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        android.widget.Toast.makeText(detailServiceActivity, "Phản hồi không thành công", android.widget.Toast.LENGTH_SHORT).show();
                    }
                }


            }

            @Override
            public void onViettelFailure(Call<SimpleResultModel> call) {
                if ((Utils.isNullContext(getActivity()))) return;
                if (detailServiceDialog != null) {
                    detailServiceDialog.dismiss();
                }
                if (detailServiceActivity != null && !detailServiceActivity.isFinishing()) {
                    android.widget.Toast.makeText(detailServiceActivity, "Phản hồi không thành công.", android.widget.Toast.LENGTH_SHORT).show();
                }
            }
        }, mToken.getToken(), model.getServiceId(), "Article.Service");
        // The window's attributes are copied, widened to MATCH_PARENT in both directions, and set
        // after show(), once the dialog window has been shown.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(detailServiceDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        detailServiceDialog.show();
        detailServiceDialog.getWindow().setAttributes(params);
    }

    // Start Check Password

    @Override
    public void checkPassSuccess(RestCheckPasswordModel data) {
        // Marks this phone number as password-verified so later taps skip the popup. It stores the
        // new token and refresh key in mToken, saves them, then retries the pending action through
        // updateState.
        SharedPref.getInstance(detailServiceActivity).setAuthen2(UserModel.loadData(detailServiceActivity).getPhoneNumber(), true);
        mToken.setToken(data.getData().getToken());
        mToken.setKeyRefresh(data.getData().getKeyRefresh());
        UserModel.loadData(detailServiceActivity).saveData(detailServiceActivity, mToken);
        updateState();
    }

    @Override
    public void checkPassError() {
    }

    @Override
    public void resetPasswordSuccess(RestCheckPasswordModel data) {

    }

    /**
     * Returns false for -2 and -1 and true for any other code, so callers still check for 0
     * themselves. -2 clears the user and shows the login message, and -1 shows the timeout
     * message. Both then go to login, unless the current activity is already LoginV3Activity.
     */
    public boolean checkToken(int errorCode) {
        if (errorCode == -2) {
            if (!(((ApplicationController) (detailServiceActivity.getApplication())).getmActivity() instanceof LoginV3Activity)) {
                UserModel.clear(detailServiceActivity);
                android.widget.Toast.makeText(detailServiceActivity, R.string.login_response, android.widget.Toast.LENGTH_SHORT).show();
                goToLogin("");
            }
            return false;
        } else if (errorCode == -1) {
            if (!(((ApplicationController) (detailServiceActivity.getApplication())).getmActivity() instanceof LoginV3Activity)) {
                android.widget.Toast.makeText(detailServiceActivity, R.string.time_out, android.widget.Toast.LENGTH_SHORT).show();
                goToLogin("");
            }
            return false;
        }
        return true;
    }

    /**
     * Clears stored user data and temporary memory first. It stops there when the host is
     * LoginV3Activity. Otherwise it restarts at SplashActivity in a new, cleared task, carrying
     * the host's pending_uri extra, posts EventBusLogout and finishes the host.
     */
    public void goToLogin(String detectPhone) {

        UserModel.clear(mPref);
        TempMemUtil.clearAll();
        if (detailServiceActivity instanceof LoginV3Activity) return;
        KhamphaFragment.destroy();
        Intent i = new Intent(detailServiceActivity, SplashActivity.class);
        i.putExtra("KEY_DATA_OTHER_VIETTEL_DISCOVERY", true);
        i.putExtra("KEY_DETECT_PHONE", detectPhone);
        i.putExtra("pending_uri", detailServiceActivity.getIntent().getStringExtra("pending_uri"));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        EventBus.getDefault().post(new EventBusLogout());
        startActivity(i);
        detailServiceActivity.finish();
    }

    // End Check Password

    public void showDialogInputPassword() {
        // Each call creates a new popup. The entered password is checked against the current
        // token, and the result comes back through checkPassSuccess or checkPassError.
        detailPopupPass = new PopupPassword(detailServiceActivity, new PopupPassword.CheckPasswordListener() {
            @Override
            public void checkPassword(String pass) {
                getPresenter(NDetailServiceDialog.this).checkPassword(mToken.getToken(), pass);
            }
        });
        detailPopupPass.show();
    }

    /**
     * Static hook that lets other classes open the confirmation prompt for this dialog's current
     * service.
     */
    public static void invokeOpenDialog(NDetailServiceDialog dialog) {
        dialog.openDialog();
    }

    /**
     * With a non-empty token the prompt opens directly. Otherwise login opens with request code
     * 101, and onActivityResult handles the return.
     */
    public void showDialogConfirm() {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            openDialog();
        } else {
            Intent i1 = new Intent(NDetailServiceDialog.this.getActivity(), LoginV3Activity.class);
            startActivityForResult(i1, 101);
        }
    }

    /**
     * Resolves the category and action resource ids into strings before logging. getResources
     * needs the fragment to be attached.
     */
    public void trackingEvent(int category, int action, String label) {
        mApplicationController.trackingEvent(getResources().getString(category), getResources().getString(action), label);
    }

    public void trackingEvent(String category, String action, String label) {
        mApplicationController.trackingEvent(category, action, label);
    }

    /**
     * Sets the screen name on the shared tracker and then sends an app-view hit, so the hit
     * carries that name.
     */
    public void trackingScreen(String name) {
        Tracker tracker = mApplicationController.getTracker();
        tracker.setScreenName(name);
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * Recomputes the button for the current item. It is hidden when there is no adapter or data,
     * the position is out of range, usedState is -1, or serviceView is not "0". A null item leaves
     * it unchanged. Visible labels: usedState 0 gives register, 1 gives destroy, and any other
     * value, such as 2, gives the in-progress text.
     */
    public void updateTvRegister() {
        if (adapter == null) {
            tvRegister.setVisibility(View.GONE);
            return;
        }
        if (adapter.getData() == null) {
            tvRegister.setVisibility(View.GONE);
            return;
        }
        if (currentPosition >= 0 && currentPosition < adapter.getData().size()) {
            if (adapter.getData().get(currentPosition) != null) {
                if ((adapter.getData().get(currentPosition).getUsedState() == -1) || !"0".equals(adapter.getData().get(currentPosition).getServiceView())) {
                    tvRegister.setVisibility(View.GONE);
                    return;
                }
                tvRegister.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            tvRegister.setVisibility(View.GONE);
            return;
        }
        if (adapter.getData().get(currentPosition).getUsedState() == 0) {
            tvRegister.setText(R.string.register);
        } else if (adapter.getData().get(currentPosition).getUsedState() == 1) {
            tvRegister.setText(R.string.destroy);
        } else {
            tvRegister.setText("ĐANG XỬ LÝ");
        }
    }

    /**
     * Logs a cancel or register event depending on isEnable. It then asks for the password unless
     * this phone number is already verified, and otherwise calls updateState directly.
     */
    private void onRegisterClicked() {
        if (adapter.getData().get(currentPosition).isEnable()) {
            trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, com.sellania.vietteldiscovery.R.string.ga_action_cancel_service, adapter.getData().get(currentPosition).getName());
        } else {
            trackingEvent(com.sellania.vietteldiscovery.R.string.ga_category_service, R.string.ga_action_regis_service, adapter.getData().get(currentPosition).getName());
        }
        if (!SharedPref.getInstance(detailServiceActivity).getAuthen2(UserModel.loadData(detailServiceActivity).getPhoneNumber())) {
            showDialogInputPassword();
        } else {
            updateState();
        }
    }

    /**
     * Static accessor used by the password popup callback to reach mPresenter.
     */
    private static CheckPasswordPresenter getPresenter(NDetailServiceDialog dialog) {
        return dialog.mPresenter;
    }

    /**
     * Static accessor the network callbacks use to read callToRegister at the moment a response
     * arrives.
     */
    static boolean isCallToRegister(NDetailServiceDialog dialog) {
        return dialog.callToRegister;
    }
}
