/*
 * Shows one service's detail and lets the user register or cancel it and its sub-services. setData
 * must supply the model before the view exists. onCreateView picks a layout from the service
 * flags, binds views and subscribes to EventBus, then runs initUI for visibility and clicks and
 * initData for content and the SubServiceAdapter. The register button runs showDialogConfirm, an
 * optional password popup, updateState, then registerService or unregisterService; these pick an
 * endpoint by typeReg, retry with an OTP when asked and refresh other screens on success.
 * Sub-service switches run showDialog then registerSubService, and callFrom, model, holder and
 * position carry a pending switch action across login.
 */
package com.sellania.myviettelV2.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIImageViewCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.model.GetServiceDetailResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadListServicesEvent;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadSubServiceEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.MultiActionDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.event_bus.GetAllServiceResultEventBus;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.model.MVError;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.event_bus.EventBusCallAPIRefreshVAS;
import com.quarefen.myviettel.util.ADJustUtil;
import com.quarefen.myviettel.util.OtpDataDialog;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.webview.WebViewViettelpay;
import com.gemvietnam.base.log.Logger;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.listeners.OnRegisterServiceListener;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.PopupPassword;
import com.sellania.myviettel.ui.RatingBar;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.delegate.OnDialogConfirm;
import com.sellania.myviettelV2.delegate.OnDialogConfirmOnlyString;
import com.sellania.myviettelV2.delegate.OnRateDialog;
import com.sellania.myviettelV2.dialog.NAllCommentDialog;
import com.sellania.myviettelV2.dialog.NCMNDDialog;
import com.sellania.myviettelV2.dialog.NDialogConfirm;
import com.sellania.myviettelV2.dialog.NListAccountSafenetDialog;
import com.sellania.myviettelV2.dialog.NProgressDialog;
import com.sellania.myviettelV2.dialog.NRatingDialog;
import com.sellania.myviettelV2.dialog.NShareDialog;
import com.sellania.myviettelV2.eventbus.EventBusHomeService;
import com.sellania.myviettelV2.eventbus.EventBusLogin;
import com.sellania.myviettelV2.eventbus.EventBusWhenClickRegisterWithoutLogin;
import com.sellania.myviettelV2.fragment.dialog.NhapBaoBanDialog;
import com.sellania.myviettelV2.function.checkPassword.CheckPasswordPresenter;
import com.sellania.myviettelV2.model.ContentDefaultResult;
import com.sellania.myviettelV2.model.GTGTModel;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetRatingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.MeasureTimeLogger;
import com.sellania.myviettelV2.voicetextmessage.MVVoiceTextMessActivity;

import java.util.ArrayList;
import java.util.List;

import strings.decoder;

import org.apache.commons.text.StringEscapeUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the views wired in initUI, dispatching on view id in onClick, and
 * as the OnDialogConfirmOnlyString target that NCMNDDialog calls back through onConfirm.
 */
public class NItemSeviceFragment extends Fragment implements View.OnClickListener, OnDialogConfirmOnlyString {

    /**
     * Service being shown. initUI and initData read it during onCreateView, so it has to be set
     * beforehand through setData or setDataService. initData, loadData, updateState, shareService
     * and commentService return early when it is null; the other methods expect it to be set.
     */
    private ServiceModel mData;
    ImageView imgIcon;
    ImageView imageView;
    TextView tvTitle;
    TextView tvDescription;
    public NProgressDialog progress;
    private SharedPref mPref;
    View layoutFB;
    View layoutApp;
    View layoutShare;
    View layoutYoutube;
    View layoutWeb;
    TextView tvTotalRate;
    TextView tvTotalComment;
    RatingBar ratingBar;
    View viewBlockButtonRateCommentShare;
    /**
     * Built only when the sub-service list is non-empty, so it stays null for services without
     * sub-services; each place that redraws it checks for null first.
     */
    SubServiceAdapter mSubServiceAdapter;
    /**
     * Last successful rating response from loadData. Until one arrives it is null: ratingService
     * then presets the dialog to 0 and commentService passes the null along.
     */
    GetRatingResult ratingResult;
    RecyclerView listChildService;
    /**
     * Rows shown by SubServiceAdapter, which keeps this same list object. initData may instead
     * assign whatever mData.getSubServices() returns, and later clear and addAll calls act on the
     * list the adapter displays.
     */
    ArrayList<ServiceModel.SubServiceModel> listSubService = new ArrayList<>();
    private OnRegisterServiceListener onRegisterServiceListener;
    private ServiceModel.SubServiceModel selectedSubServiceModel;
    private PopupPassword popupPassword;
    private CheckPasswordPresenter mPresenter;
    /**
     * Whether the request being sent registers (true) or cancels (false). It is set right before
     * each request is enqueued and read later inside the response callbacks, for example to decide
     * whether showNoelDialog runs.
     */
    private boolean callToRegister;
    private boolean isMca;
    private boolean isAutoSMS;
    private boolean isIsign;
    private boolean isVoiceTxt;
    /**
     * Service type from setData; it is sent inside each ReloadListServicesEvent.OnReload this
     * fragment posts.
     */
    private int typeService;
    /**
     * These four fields keep the callbacks last built by registerService, unregisterService and
     * registerSubService; each new request replaces the stored one.
     */
    private ViettelCallback<SimpleResult> callbackRegisterService;
    private ViettelCallback<SimpleResult> callbackUnregisterService;
    private ViettelCallback<SimpleResult> callbackRegisterSubService;
    private ViettelCallback<SimpleResult> callbackRegisterService1;
    /**
     * Which action started the pending login or register task: -1 before any, 0 for the main
     * register button, 1 for a sub-service switch that was off, 2 for one that was on.
     * onActivityResult skips the sub-service steps when it is 0.
     */
    private int callFrom = -1;
    /**
     * Switch row, sub-service and adapter position saved by the adapter's click handler before it
     * leaves for login or the register task, so onActivityResult can act on that row when the user
     * comes back.
     */
    SubServiceAdapter.ViewHolder holder;
    ServiceModel.SubServiceModel model;
    int position;
    protected ApplicationController mApplicationController;

    /**
     * Creates the fragment with no arguments bundle; all input arrives through setData or
     * setDataService, which must run before onCreateView.
     */
    public static NItemSeviceFragment getInstance() {
        NItemSeviceFragment fragment = new NItemSeviceFragment();
        return fragment;
    }

    TextView tvRegister;
    List<ServiceModel> listServiceRegistered;
    GetAllServiceResult.AllServiceModel allServiceModel;
    /**
     * Set by initUI when the service code matches a decoded constant; it sends the register button
     * to NCMNDDialog instead of the confirm flow.
     */
    private boolean isSafeNet = false;
    /**
     * Point mode, set only by the three-argument setData: sub-service rows are filtered to those
     * with a positive point value, and dialogs use the point confirmation text.
     */
    private boolean mIsViettelPoint = false;
    /**
     * Last server message stored by the getCallBack callbacks from a response that passed the
     * token check.
     */
    private String message;
    /**
     * Views of the auto SMS content section and the voice text setting section; initUI shows these
     * sections only when the first sub-service is registered, and onClick folds and unfolds them.
     */
    LinearLayout llItemPack, llItemPackParentSetting, llItemPackParent, llItemSetting, lnNoiDungBaoBan;
    TextView tvChange, tvChangeSetting;
    ImageView ivArrowBaoBan, ivArrowSetting;
    LinearLayout viewDes;
    RelativeLayout viewDesSetting;
    LinearLayout lnSettingServices;
    TextView tvDescriptionShort;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // The four flags are set only by the three-argument setData; with all of them false the
        // general service layout is inflated instead of the utilities layout.
        if (isMca || isAutoSMS || isIsign || isVoiceTxt) {
            view = inflater.inflate(R.layout.fragment_detail_utilities_mobile_dialog, container, false);
        } else {
            view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.fragment_desc_service, container, false);
        }

        // Binding comes first because initUI and initData call methods on these views directly.
        bindViewsByRBKPlugin(view);
        // Pairs with the unregister in onDestroy; while registered, the @Subscribe methods below
        // receive posted events on the main thread.
        EventBus.getDefault().register(this);
        listServiceRegistered = new ArrayList<>();
        // mPref has to be loaded before initUI, which reads the saved settings from it.
        mPref = SharedPref.getInstance(getActivity());
        initUI();
        // When mData is null initData returns at once, leaving only the defaults initUI set up.
        initData();
        return view;
    }

    /**
     * Builds a callback for a SimpleResultModel response; isRegister picks between two variants
     * that differ only in the register one also calling showNoelDialog. Both flip the used state
     * on error code 0, refresh the home fragment immediately rather than after a delay, and post
     * the reload events.
     */
    private ViettelCallback<SimpleResultModel> getCallBack(boolean isRegister, ServiceModel registeredService) {
        if (isRegister) {
            return new ViettelCallback<SimpleResultModel>(getActivity()) {
                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    // A response can arrive after the fragment has lost its activity; the UI work
                    // below needs one, so the callback stops here.
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // The progress dialog closes before the body is examined, so it closes
                    // whatever the outcome.
                    DialogUtils.dismissProgressDialog();
                    // checkToken receives the error code and prefs; only when it returns true are
                    // the message and error code acted on.
                    if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        message = response.body().getMessage();
                        if (response.body().getErrorCode() == 0) {
                            // Toggles the used state: 1 becomes 0 and any other value becomes 1,
                            // so 0 goes to 1 and 2 also goes to 1.
                            registeredService.setUsedState(registeredService.getUsedState() == 1 ? 0 : 1);
                            tvRegister.setText("ĐĂNG KÝ");
                            // The home fragment reloads only while the main activity singleton
                            // exists, has a home fragment and is not finishing; otherwise the
                            // reload is skipped.
                            if (getActivity() != null && NMainActivity.getInstance() != null
                                    && NMainActivity.getInstance().fragmentHome != null
                                    && !NMainActivity.getInstance().isFinishing()) {
                                NMainActivity.getInstance().fragmentHome.onRefresh();
                                NMainActivity.getInstance().fragmentHome.getAllService();
                                NMainActivity.getInstance().fragmentHome.getServiceHome();
                            }
                            // Other screens are told through EventBus: one event carries
                            // typeService, the other the service code.
                            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeService));
                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                        }
                    } else {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    // A network failure only closes the progress dialog; no message is shown.
                    DialogUtils.dismissProgressDialog();
                }
            };
        } else {
            // Same steps as the register variant above, except that showNoelDialog is not called.
            return new ViettelCallback<SimpleResultModel>(getActivity()) {
                @Override
                public void onViettelSuccess(Call<SimpleResultModel> call, Response<SimpleResultModel> response) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null && Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        message = response.body().getMessage();
                        if (response.body().getErrorCode() == 0) {
                            registeredService.setUsedState(registeredService.getUsedState() == 1 ? 0 : 1);
                            tvRegister.setText("ĐĂNG KÝ");
                            if (getActivity() != null && NMainActivity.getInstance() != null
                                    && NMainActivity.getInstance().fragmentHome != null
                                    && !NMainActivity.getInstance().isFinishing()) {
                                NMainActivity.getInstance().fragmentHome.onRefresh();
                                NMainActivity.getInstance().fragmentHome.getAllService();
                                NMainActivity.getInstance().fragmentHome.getServiceHome();
                            }
                            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeService));
                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                        }
                    } else {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onViettelFailure(Call<SimpleResultModel> call) {
                    if (Utils.isNullContext(getActivity())) {
                        return;
                    }
                    DialogUtils.dismissProgressDialog();
                }
            };
        }
    }

    /**
     * Looks up every view this fragment uses in the given root. onCreateView inflates one of two
     * layouts, and findViewById returns null for an id the inflated layout lacks, so each id used
     * without a null check in initUI or initData has to exist in whichever layout is chosen.
     */
    public void bindViewsByRBKPlugin(View rootView) {

        imgIcon = (ImageView) rootView.findViewById(com.alnenor.flight.R.id.imgIcon);
        imageView = (ImageView) rootView.findViewById(R.id.imgBanner);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvDescription = (TextView) rootView.findViewById(R.id.tvDescription);
        layoutFB = (View) rootView.findViewById(R.id.layout_fb);
        layoutApp = (View) rootView.findViewById(R.id.layout_app);
        layoutShare = (View) rootView.findViewById(com.sellania.vietteldiscovery.R.id.layout_share);
        layoutYoutube = (View) rootView.findViewById(R.id.layout_youtube);
        layoutWeb = (View) rootView.findViewById(R.id.layout_web);
        tvTotalRate = (TextView) rootView.findViewById(R.id.tv_total_rate);
        tvTotalComment = (TextView) rootView.findViewById(R.id.tv_total_comment);
        ratingBar = (RatingBar) rootView.findViewById(com.sellania.vietteldiscovery.R.id.rating);
        tvRegister = (TextView) rootView.findViewById(R.id.tv_register);
        listChildService = (RecyclerView) rootView.findViewById(R.id.list_child_service);
        viewBlockButtonRateCommentShare = (View) rootView.findViewById(R.id.ll_rate_cm_share);
        lnNoiDungBaoBan = (LinearLayout) rootView.findViewById(R.id.ln_noi_dung_bao_ban);
        llItemPackParent = (LinearLayout) rootView.findViewById(R.id.ll_item_pack_parent);
        llItemPack = (LinearLayout) rootView.findViewById(R.id.ll_item_pack);
        ivArrowBaoBan = (ImageView) rootView.findViewById(R.id.iv_arrow_bao_ban);
        viewDes = (LinearLayout) rootView.findViewById(R.id.view_des);
        tvDescriptionShort = (TextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_description_short);
        tvChange = (TextView) rootView.findViewById(R.id.tv_change);

        // Views of the setting section that initUI shows for voice text services.
        viewDesSetting = (RelativeLayout) rootView.findViewById(R.id.view_des_voice_txt);
        ivArrowSetting = (ImageView) rootView.findViewById(R.id.iv_arrow_setting);
        llItemSetting = (LinearLayout) rootView.findViewById(R.id.ll_item_pack_setting);
        llItemPackParentSetting = (LinearLayout) rootView.findViewById(R.id.ll_item_pack_parent_setting);
        lnSettingServices = (LinearLayout) rootView.findViewById(R.id.ln_setting_services);
        tvChangeSetting = (TextView) rootView.findViewById(R.id.tv_change_setting);


    }

    /**
     * Binds from the dialog's window decor view, so the ids are searched across the whole dialog
     * window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Binds from the activity's window decor view, searching the whole activity window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Opens NhapBaoBanDialog with a listener that writes the confirmed text into
     * tvDescriptionShort.
     */
    private void changeText() {
        NhapBaoBanDialog dialog = new NhapBaoBanDialog(true, new NhapBaoBanDialog.ClickListener() {
            @Override
            public void clickConfirm(String textChange, String message) {
                // A failed send reports no text, and the description stays as it was.
                if (textChange != null) {
                    tvDescriptionShort.setText(textChange);
                }
            }
        });
        // Shown through the child fragment manager, which ties the dialog to this fragment rather
        // than to the activity.
        dialog.show(getChildFragmentManager(), null);
    }

    /**
     * Fetches the default content text for the auto SMS section and writes it into
     * tvDescriptionShort. The progress dialog shown first is dismissed by the success callback.
     */
    private void callApiGetContentDefault() {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getContentDefault(UserModel.loadData(getActivity()).getToken(), new CommonCallback<ContentDefaultResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<ContentDefaultResult> call, Response<ContentDefaultResult> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Only error code 0 with non-null content changes the text; other results leave
                // the current text in place.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getContentDefaults() != null) {
                        tvDescriptionShort.setText(response.body().getContentDefaults().getContent());
                    }
                }
            }
        });
    }

    /**
     * Sets visibility, click handlers and button labels from mData and the login state, and logs
     * the view. Most steps check mData for null, but the auto SMS and voice text steps at the end
     * read the first sub-service, so those services need at least one.
     */
    private void initUI() {
        mApplicationController = ApplicationController.getInstance();
        // This decoded value is reused below both as the expected comment setting and as a user
        // type.
        String s = decoder.decode(11320);
        // An empty token means no logged-in user; the rate, comment and share block is then
        // hidden.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
            viewBlockButtonRateCommentShare.setVisibility(View.VISIBLE);
            GetSettingV3Result settingV3 = mPref.getSettingV3();
            // The comment count shows only when saved settings exist and their comment flag equals
            // the decoded value; a missing settings object or flag hides it.
            if (settingV3 != null && settingV3.getEnableCommentServiceGtgt() != null
                    && settingV3.getEnableCommentServiceGtgt().equals(s)) {
                tvTotalComment.setVisibility(View.VISIBLE);
            } else {
                tvTotalComment.setVisibility(View.GONE);
            }
        } else {
            viewBlockButtonRateCommentShare.setVisibility(View.GONE);
        }
        // Every view wired here goes to this class's onClick, which dispatches on the view id.
        layoutShare.setOnClickListener(this);
        // The rating bar only displays the loaded rate; rating goes through tvTotalRate and
        // ratingService.
        ratingBar.setmClickable(false);
        layoutFB.setOnClickListener(this);
        layoutWeb.setOnClickListener(this);
        layoutYoutube.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        layoutApp.setOnClickListener(this);
        tvTotalComment.setOnClickListener(this);
        tvTotalRate.setOnClickListener(this);
        llItemPack.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        llItemSetting.setOnClickListener(this);
        tvChangeSetting.setOnClickListener(this);
        // Services with sub-services are registered through each row's switch, so the main button
        // is hidden. Otherwise its label follows the used state: 1 gets one label, any other value
        // the other.
        if (mData != null && mData.getSubServices() != null && mData.getSubServices().size() > 0) {
            tvRegister.setVisibility(View.GONE);
        } else {
            tvRegister.setVisibility(View.VISIBLE);
            if (mData != null && mData.getUsedState() == 1) {
                tvRegister.setText(decoder.decode(11321));
            } else {
                tvRegister.setText(decoder.decode(11322));
            }
        }
        // Link rows start visible and are hidden one by one when their URL or package name is
        // empty. With mData null none of the checks run and all four stay visible.
        layoutWeb.setVisibility(View.VISIBLE);
        layoutApp.setVisibility(View.VISIBLE);
        layoutYoutube.setVisibility(View.VISIBLE);
        layoutFB.setVisibility(View.VISIBLE);
        if (mData != null && TextUtils.isEmpty(mData.getFaceUrl())) {
            layoutFB.setVisibility(View.GONE);
        }

        if (mData != null && TextUtils.isEmpty(mData.getYoutubeUrl())) {
            layoutYoutube.setVisibility(View.GONE);

        }
        if (mData != null && TextUtils.isEmpty(mData.getWebUrl())) {
            layoutWeb.setVisibility(View.GONE);
        }
        if (mData != null && TextUtils.isEmpty(mData.getPackageName())) {
            layoutApp.setVisibility(View.GONE);
        }
        // Builds the type sent with the view log: one decoded type maps to another decoded value,
        // an empty type maps to a decoded default, and anything else is sent as is. With mData
        // null it stays empty.
        String type = "";
        if (mData != null && decoder.decode(11323).equals(mData.getType())) {
            type = decoder.decode(11324);
        } else {
            if (mData != null && TextUtils.isEmpty(mData.getType())) {
                type = decoder.decode(11325);
            } else if (mData != null) {
                type = mData.getType();
            }
        }
        String code = "";
        if (mData != null) {
            code = mData.getCode();
        }
        // The view log is sent without waiting for a result; both callbacks are empty, so success
        // and failure leave the screen unchanged.
        com.sellania.myviettelV2.util.Utils.getViettelAPI().markViewLog(UserModel.loadData(getActivity()).getToken(), type, code).enqueue(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

            }
        });

        String serviceCode = "";
        if (mData != null) {
            serviceCode = mData.getCode();
        }
        // For the service whose code matches this constant, compared ignoring case, isSafeNet is
        // set. A user whose type equals s, or equals a second decoded type, gets a special button
        // label; any other user type hides the button.
        if (decoder.decode(11326).equalsIgnoreCase(serviceCode)) {
            isSafeNet = true;
            if (!s.equals(UserModel.loadData(getActivity()).getUserType().getUserType())) {
                String userType = UserModel.loadData(getActivity()).getUserType().getUserType();
                if (!decoder.decode(11327).equals(userType)) {
                    tvRegister.setVisibility(View.GONE);
                } else {
                    tvRegister.setText(decoder.decode(11328));
                }
            } else {
                tvRegister.setText(decoder.decode(11328));
            }
        }
        // Three specific codes force the button visible with its own label, overriding what the
        // steps above set.
        if (decoder.decode(11329).equals(serviceCode) || decoder.decode(11330).equals(serviceCode) || decoder.decode(11331).equals(serviceCode)) {
            tvRegister.setVisibility(View.VISIBLE);
            tvRegister.setText(decoder.decode(11332));
        }
        // Reads the first sub-service; when it is registered the auto SMS content section appears
        // and its default text is fetched.
        if (isAutoSMS) {
            if (mData.getSubServices().get(0).getIsReg() == 1) {
                lnNoiDungBaoBan.setVisibility(View.VISIBLE);
                callApiGetContentDefault();
            }
        }
        // Same first-row check for voice text services, showing the setting section whose change
        // button opens MVVoiceTextMessActivity.
        if (isVoiceTxt) {
            if (mData.getSubServices().get(0).getIsReg() == 1) {
                lnSettingServices.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the banner, icon, title and description from mData, chooses the sub-service rows and
     * builds the adapter. It returns at once when mData is null, leaving the views empty.
     */
    private void initData() {
        if (mData == null) {
            return;
        }
        // The height is derived from the declared layout width at a 16:6 ratio with integer
        // division: a width of 1001 px gives 1001 * 6 / 16 = 6006 / 16 = 375 px. requestLayout
        // makes the new size take effect.
        int widthScreen = imageView.getLayoutParams().width;
        int height = widthScreen * 6 / 16;
        imageView.getLayoutParams().height = height;
        imageView.getLayoutParams().width = widthScreen;
        imageView.requestLayout();
        if (!TextUtils.isEmpty(mData.getBannerUrl())) {
            // With a banner URL, the image loads asynchronously with the shared
            // Constants.optionCoverService options; only the failure callback does anything.
            ImageLoader.getInstance().displayImage(mData.getBannerUrl(), imageView, Constants.optionCoverService, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                // On failure a random bundled banner is used. The activity check skips the
                // fallback once the fragment is detached, and -1 from getRandomServiceBanner
                // leaves the image unchanged.
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    if (getActivity() != null) {
                        int serviceBanner = com.sellania.myviettelV2.util.Utils.getRandomServiceBanner(getActivity());
                        if (imageView != null && serviceBanner != -1) {
                            imageView.setImageResource(serviceBanner);
                        }
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        } else {
            // With no banner URL the same random fallback is applied right away.
            int serviceBanner = com.sellania.myviettelV2.util.Utils.getRandomServiceBanner(getActivity());
            if (imageView != null && serviceBanner != -1) {
                imageView.setImageResource(serviceBanner);
            }
        }

        // The icon loads through Glide, showing the default service icon until the image arrives,
        // and is scaled with fitCenter.
        Glide.with(getActivity()).load(mData.getImage()).apply(new RequestOptions().placeholder(R.drawable.default_dichvu_icon).fitCenter()).into(imgIcon);
        // Selecting the title lets a marquee-ellipsized TextView scroll.
        tvTitle.setSelected(true);
        tvTitle.setText(mData.getShortName());
        // The message may hold escaped markup: unescapeHtml4 turns &lt;b&gt;Hi&lt;/b&gt; into
        // <b>Hi</b>, a regex replacement with two decoded strings adjusts it, and Html.fromHtml
        // renders the result as styled text.
        String html = mData.getMessage();
        html = StringEscapeUtils.unescapeHtml4(html);
        html = html.replaceAll(decoder.decode(11311), decoder.decode(11312));

        tvDescription.setText(Html.fromHtml(html));
        // Outside point mode the rows are the model's sub-services as returned; in point mode
        // setListViettelPlusPackage fills the existing list with only the rows that carry points.
        if (!mIsViettelPoint) {
            listSubService = mData.getSubServices();
        } else {
            setListViettelPlusPackage();
        }
        // A tracking event with the service name as pack code is sent each time initData binds
        // content.
        TrackingData sendNewLog = new TrackingData();
        sendNewLog.eventType = decoder.decode(11313);
        sendNewLog.objectName = decoder.decode(11314);
        sendNewLog.objectType = decoder.decode(11315);
        EventData eventData = new EventData();
        eventData.packCode = mData.getName();
        sendNewLog.eventData = eventData;
        ApplicationController.getInstance().sendTrackingEvent(sendNewLog);

        // The adapter is built only when there is something to show; checkFromIsign may first cut
        // the list down to one row.
        if (listSubService != null && listSubService.size() > 0) {
            checkFromIsign();
            mSubServiceAdapter = new SubServiceAdapter(listSubService, mData.getRegisterStatus());
            mSubServiceAdapter.setServiceModel(mData);
            listChildService.setLayoutManager(new LinearLayoutManager(getActivity()));
            listChildService.setAdapter(mSubServiceAdapter);
        }
    }

    /**
     * In isign mode, reduces the list to the first sub-service whose code equals a decoded
     * constant. With no match, or outside isign mode, the list is unchanged.
     */
    private void checkFromIsign() {
        if (isIsign) {
            for (ServiceModel.SubServiceModel model : listSubService) {
                if (model.getSubServiceCode().equals(decoder.decode(11305))) {
                    // Clearing and adding inside a for-each loop works here only because the break
                    // follows at once; continuing the loop after changing the ArrayList would
                    // throw ConcurrentModificationException from its iterator.
                    listSubService.clear();
                    listSubService.add(model);
                    break;
                }
            }
        }
    }

    /**
     * Fetches the rating summary for this service and fills the total rate, total comment and star
     * views. It runs on each onResume and after a successful rating, and returns at once when
     * mData is null.
     */
    private void loadData() {
        if (mData == null) {
            return;
        }
        // The request carries the session token, the service id and a decoded constant.
        Call<GetRatingResult> getRatingResultCall = com.sellania.myviettelV2.util.Utils.getViettelAPI().getRating(UserModel.loadData(getActivity()).getToken(), mData.getServiceId(), decoder.decode(11337));
        getRatingResultCall.enqueue(new ViettelCallback<GetRatingResult>() {
            @Override
            public void onViettelSuccess(Call<GetRatingResult> call, Response<GetRatingResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (response.body() != null) {
                    // Error codes other than 0, or a failed token check, leave the previous counts
                    // on screen.
                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        if (response.body().getErrorCode() == 0) {
                            // The counts are inserted into string resources as format arguments.
                            tvTotalRate.setText(String.format(ApplicationController.getInstance().getResources().getString(R.string.so_dah_gia), response.body().getTotalRate()));
                            tvTotalComment.setText(String.format(ApplicationController.getInstance().getResources().getString(R.string.so_binh_luan), response.body().getTotalComment()));
                            // The rate is cast to int, so it is truncated to whole stars: 4.7
                            // shows 4. The whole response is kept for ratingService and
                            // commentService.
                            ratingBar.setStar((int) response.body().getRate());
                            ratingResult = response.body();
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetRatingResult> call) {

            }
        });
    }

    /**
     * Dispatches clicks from the views wired in initUI. The link, share, rate and comment cases
     * use mData, so it must be set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_app:
                // Opens the app by the service's package name; initUI hides this row when that
                // name is empty.
                com.sellania.myviettelV2.util.Utils.gotoAppId(getActivity(), mData.getPackageName());
                break;
            case R.id.layout_comment:
            case R.id.tv_total_comment:
                commentService();
                break;
            case R.id.layout_fb:
                // Facebook and YouTube rows start the intent their helper builds from the URL;
                // initUI hides each row when its URL is empty.
                getActivity().startActivity(com.sellania.myviettelV2.util.Utils.newFacebookIntent(
                        getActivity().getPackageManager(), mData.getFaceUrl()));
                break;
            case R.id.layout_rate:
            case R.id.tv_total_rate:
                ratingService();
                break;
            case com.sellania.vietteldiscovery.R.id.layout_share:
                shareService();
                break;

            case R.id.layout_youtube:
                getActivity().startActivity(com.sellania.myviettelV2.util.Utils.newYoutubeIntent(
                        getActivity().getPackageManager(), mData.getYoutubeUrl()));
                break;

            case R.id.layout_web:
                // The web row opens the service's web URL through Utils.openWeb; the row is hidden
                // when that URL is empty.
                Utils.openWeb(getActivity(), mData.getWebUrl());
                break;
            // Register button: a logged-in user goes to the safe-net dialog, to an external URL
            // for three special codes, or to showDialogConfirm. Without a token the login screen
            // opens with request code 101, and callFrom 0 tells onActivityResult that no
            // sub-service row is pending.
            case R.id.tv_register:
                if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
                    if (isSafeNet) {
                        // NCMNDDialog receives this fragment as its listener, so its confirmed
                        // string comes back through onConfirm.
                        NCMNDDialog nCMNDDialog = new NCMNDDialog(getActivity(), this);
                        nCMNDDialog.show();
                    } else {
                        String serviceCode = mData.getCode();
                        if (decoder.decode(11355).equals(serviceCode) || decoder.decode(11356).equals(serviceCode) || decoder.decode(11357).equals(serviceCode)) {
                            // The URL is a decoded prefix followed by the service code, launched
                            // with an intent action taken from another decoded constant.
                            String url = decoder.decode(11358) + mData.getCode();
                            Intent intent = new Intent(decoder.decode(11359));
                            intent.setData(Uri.parse(url));
                            getActivity().startActivity(intent);
                        } else {
                            showDialogConfirm();
                        }
                    }
                } else {
                    callFrom = 0;
                    Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                    startActivityForResult(intent, 101);
                }
                break;
            // Toggles the content section: the arrow icon and the parent's background switch
            // between the collapsed and the expanded drawable together with the visibility.
            case R.id.ll_item_pack:
                if (viewDes.getVisibility() == View.VISIBLE) {
                    viewDes.setVisibility(View.GONE);
                    ivArrowBaoBan.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.icon_right_arrow));
                    llItemPackParent.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.background_gray_three_corner));
                } else {
                    viewDes.setVisibility(View.VISIBLE);
                    ivArrowBaoBan.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.icon_down_arrow));
                    llItemPackParent.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_gray_no_corner));
                }
                break;
            case R.id.tv_change:
                changeText();
                break;
            // Same toggle for the voice text setting section.
            case R.id.ll_item_pack_setting:
                if (viewDesSetting.getVisibility() == View.VISIBLE) {
                    viewDesSetting.setVisibility(View.GONE);
                    ivArrowSetting.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.icon_right_arrow));
                    llItemPackParentSetting.setBackground(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.background_gray_three_corner));
                } else {
                    viewDesSetting.setVisibility(View.VISIBLE);
                    ivArrowSetting.setImageDrawable(ContextCompat.getDrawable(requireContext(), com.sellania.vietteldiscovery.R.drawable.icon_down_arrow));
                    llItemPackParentSetting.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.background_gray_no_corner));
                }
                break;
            case R.id.tv_change_setting:
                // Voice text settings are edited on their own screen.
                startActivity(new Intent(getActivity(), MVVoiceTextMessActivity.class));
                break;
        }
    }

    /**
     * Receives the string entered in NCMNDDialog and opens NListAccountSafenetDialog with it.
     */
    @Override
    public void onConfirm(String password) {
        NListAccountSafenetDialog listAccountSafenetDialog = new NListAccountSafenetDialog(getActivity(), password);
        listAccountSafenetDialog.show();
    }


    /**
     * Builds share text from the short name and short description and opens NShareDialog with it
     * and the web URL. Name A and description B give A, a decoded separator, then B; with only one
     * present that one is used alone; with neither, a decoded message is toasted and no dialog
     * opens.
     */
    private void shareService() {
        if (mData != null) {
            if (TextUtils.isEmpty(mData.getShortName())
                    && TextUtils.isEmpty(mData.getShortDescription())) {
                Toast.makeText(getActivity(), decoder.decode(11343),
                        Toast.LENGTH_SHORT).show();
            } else {
                String share = NItemSeviceFragment.this.mData.getShortName();
                if (TextUtils.isEmpty(share)) {
                    share = NItemSeviceFragment.this.mData.getShortDescription();
                } else if (!TextUtils.isEmpty(NItemSeviceFragment.this.mData.getShortDescription()))
                    share = android.support.v4.media.CommonHelpers.concatBuilder(share, decoder.decode(11344)).append(NItemSeviceFragment.this.mData.getShortDescription()).toString();
                NShareDialog dialog = new NShareDialog(getActivity(), share,
                        mData.getWebUrl());
                dialog.show();
            }
        }
    }

    /**
     * Opens the rating dialog preset to the user's current rate, or 0 before any rating has
     * loaded. Confirming posts the chosen rate for this service with the string Article.Service;
     * error code 0 then reloads the summary through loadData so the counts and stars match the new
     * rating.
     */
    private void ratingService() {
        NRatingDialog dialog = new NRatingDialog(getActivity(),
                new OnRateDialog() {

                    @Override
                    public void onBtnYesClick(String name, int rate) {
                        DialogUtils.showProgressDialog(getActivity());
                        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                                .rating(UserModel
                                                .loadData(getActivity()).getToken(),
                                        "Article.Service", mData.getServiceId(), rate).enqueue(
                                new ViettelCallback<SimpleResult>(getActivity()) {
                                    @Override
                                    public void onViettelSuccess(
                                            Call<SimpleResult> call,
                                            Response<SimpleResult> response) {
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        DialogUtils.dismissProgressDialog();
                                        // The server message is toasted for any response that
                                        // passes the token check, success or not.
                                        if (response.body() != null) {
                                            if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                                                Toast.makeText(getActivity(),
                                                        response.body().getMessage(),
                                                        Toast.LENGTH_SHORT).show();
                                                if (response.body().getErrorCode() == 0) {
                                                    loadData();
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(
                                            Call<SimpleResult> call) {
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        DialogUtils.dismissProgressDialog();
                                    }

                                });
                    }
                }, ratingResult != null ? ratingResult.getCurrentRate() : 0);
        dialog.show();
        // The transparent background and full-width, wrap-height layout are applied after show(),
        // to the window the dialog is displayed in.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Reloads the rating each time the fragment resumes, so returning from another screen, such as
     * the comment list, refreshes the counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Unregisters before super.onDestroy so no posted event reaches the fragment after it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Full setup: besides the model and type it stores point mode and the four service flags that
     * onCreateView uses to pick the layout. dataService must not be null, because its flag getters
     * are called at once.
     */
    public void setData(ServiceModel dataService, int type, boolean isViettelpoint) {
        this.mData = dataService;
        this.typeService = type;
        this.mIsViettelPoint = isViettelpoint;
        isMca = dataService.isMcaService();
        isAutoSMS = dataService.isAutoSMSService();
        isIsign = dataService.isIsign();
        isVoiceTxt = dataService.isVoiceTxt();
    }

    /**
     * Sets only the model and type; point mode and the service flags keep their earlier values.
     */
    public void setData(ServiceModel dataService, int type) {
        this.mData = dataService;
        this.typeService = type;
    }

    /**
     * Runs the actual register or cancel after confirmation: used state 0 registers, any other
     * value cancels. It does nothing when mData is null or its type equals a decoded constant.
     */
    public void updateState() {
        if (mData == null) {
            return;
        }
        if (decoder.decode(11365).equals(mData.getType())) {
            return;
        }
        if (mData.getUsedState() == 0) {
            registerService(mData);
        } else {
            unregisterService(mData);
        }
    }

    /**
     * Handles the result of the login screen opened with request code 101. Only RESULT_OK
     * continues; the package fragment rebuilds its view and login and home-service events are
     * posted for any such login, whichever path started it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // For the sub-service switch, model and holder hold what its handler stored before it
            // launched the login. On success the switch is flipped back and re-enabled.
            if (callFrom != 0 && model != null) {
                EventBus.getDefault().post(new EventBusWhenClickRegisterWithoutLogin(model.getSubServiceCode()));
            }
            // The package fragment re-initialises only while the main activity singleton and that
            // fragment exist.
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
                NMainActivity.getInstance().mFragmentPackage.initView();
            }
            EventBus.getDefault().post(new EventBusLogin());
            EventBus.getDefault().post(new EventBusHomeService());
            if (callFrom != 0 && holder != null) {
                holder.swRegister.setChecked(!holder.swRegister.isChecked());
                holder.swRegister.setEnabled(true);
            }
        }
    }

    /**
     * Cancels a service. callback serves the unregisterDataUssd and actionService requests, while
     * callbackUnregisterService serves sub-service style types and can ask for an OTP. The typeReg
     * value picks which request runs.
     */
    private void unregisterService(ServiceModel registeredService) {
        DialogUtils.showProgressDialog(getActivity());
        // Toasts the server message, and on error code 0 marks the service unused, updates the
        // button, informs the listener and the home list, schedules a refresh 10 seconds later and
        // posts the refresh events.
        ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                // The progress dialog is closed before the body is examined, so a null body only
                // closes it.
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.body().getErrorCode() == 0) {
                            // The used state is set to 0 directly rather than toggled.
                            registeredService.setUsedState(0);
                            tvRegister.setText("ĐĂNG KÝ");
                            if (callToRegister && getActivity() != null) {
                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                            }
                            if (onRegisterServiceListener != null) {
                                onRegisterServiceListener.onRegisterListener(registeredService, false);
                            }
                            // updateListService receives the changed model so the home list can
                            // reflect the new state without waiting for the delayed reload.
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                            }
                            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs 10000 ms after success; the checks are repeated because
                                    // the fragment or the main activity may be gone by then.
                                    if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                        NMainActivity.getInstance().fragmentHome.getAllService();
                                        NMainActivity.getInstance().fragmentHome.getServiceHome();
                                    }
                                }
                            }, 10000);
                            EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                            EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeService));
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    DialogUtils.dismissProgressDialog();
                    // A network failure closes the progress dialog and toasts a generic error only
                    // while the activity is alive and not finishing.
                    Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                }
            }
        };

        // For sub-service style types. A response whose needOTP is "1" opens the OTP dialog, and
        // each code entered there is sent again through the OTP overload of initRegisSubService
        // for this same service.
        callbackUnregisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    // The progress dialog is shown again for each OTP retry and
                                    // closed by its response.
                                    DialogUtils.showProgressDialog(getActivity());
                                    initRegisSubService(registeredService, new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                                                    // The OTP dialog closes only when the retry answer
                                                    // has needOTP "0"; any other value leaves it open
                                                    // for another entry.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                                    if (response.body().getErrorCode() == 0) {
                                                        registeredService.setUsedState(0);
                                                        tvRegister.setText("ĐĂNG KÝ");
                                                        // showNoelDialog here also needs the saved flag to
                                                        // equal "1"; a missing flag reads as "0".
                                                        if (callToRegister && getActivity() != null && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                        }
                                                        if (onRegisterServiceListener != null) {
                                                            onRegisterServiceListener.onRegisterListener(registeredService, false);
                                                        }
                                                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                            NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                                                        }
                                                        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                                    NMainActivity.getInstance().fragmentHome.getServiceHome();
                                                                }
                                                            }
                                                        }, 10000);
                                                        EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeService));
                                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                DialogUtils.dismissProgressDialog();
                                                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }, otp);
                                }
                            });
                        } else {
                            // Without an OTP request the result is handled at once, with the same
                            // success steps as the OTP retry.
                            Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            if (response.body().getErrorCode() == 0) {
                                registeredService.setUsedState(0);
                                tvRegister.setText("ĐĂNG KÝ");
                                if (callToRegister && getActivity() != null && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                }
                                if (onRegisterServiceListener != null) {
                                    onRegisterServiceListener.onRegisterListener(registeredService, false);
                                }
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                                }
                                (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                            NMainActivity.getInstance().fragmentHome.getServiceHome();
                                        }
                                    }
                                }, 10000);
                                EventBus.getDefault().post(new ReloadListServicesEvent.OnReload(typeService));
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                            }
                        }

                    }
                }
            }


            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Two decoded typeReg values go through the sub-service endpoint, three others through
        // unregisterDataUssd, and every other value through actionService with action 2.
        String s = registeredService.getTypeReg();
        if (decoder.decode(11348).equals(s) || decoder.decode(11349).equals(registeredService.getTypeReg())) {
            initRegisSubService(registeredService, callbackUnregisterService);
        } else {
            if (decoder.decode(11350).equals(registeredService.getTypeReg())
                    || decoder.decode(11351).equals(registeredService.getTypeReg())
                    || decoder.decode(11352).equals(registeredService.getTypeReg())) {
                // callToRegister is set before enqueue, so the value is in place when the callback
                // later reads it.
                Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().unregisterDataUssd(UserModel.loadData(getActivity()).getToken(), registeredService.getTypeReg(), registeredService.getCode());
                callToRegister = false;
                call.enqueue(callback);
            } else {
                Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(UserModel.loadData(getActivity()).getToken(), registeredService.getCode(), 2);
                callToRegister = false;
                call.enqueue(callback);
            }
        }
    }

    /**
     * Sends a sub-service style request for the whole service. Used state 1 sends the unregister
     * code with one decoded action and sets callToRegister false; any other state sends the
     * register code with the other action and sets it true. The campaign code and push go along.
     */
    private void initRegisSubService(ServiceModel registeredService, ViettelCallback<SimpleResult> callback) {
        String unRegisCode = "";
        String action = "";
        if (registeredService.getUsedState() == 1) {
            unRegisCode = registeredService.getUnregisterCode();
            callToRegister = false;
            action = decoder.decode(11316);
        } else {
            unRegisCode = registeredService.getRegisterCode();
            callToRegister = true;
            action = decoder.decode(11317);
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(UserModel.loadData(getActivity()).getToken(), registeredService.getCode(), action, unRegisCode, registeredService.getCampaignCode(), registeredService.getCampaignPush()).enqueue(callback);
    }

    /**
     * Same choice as the overload above, but the last argument is the OTP the user typed instead
     * of the campaign values. It reads the used state at the moment of the retry.
     */
    private void initRegisSubService(ServiceModel registeredService, ViettelCallback<SimpleResult> callback, String otp) {
        String unRegisCode = "";
        String action = "";
        if (registeredService.getUsedState() == 1) {
            unRegisCode = registeredService.getUnregisterCode();
            callToRegister = false;
            action = decoder.decode(11318);
        } else {
            unRegisCode = registeredService.getRegisterCode();
            callToRegister = true;
            action = decoder.decode(11319);
        }
        com.sellania.myviettelV2.util.Utils.getViettelAPI().registerSubService(UserModel.loadData(getActivity()).getToken(), registeredService.getCode(), action, unRegisCode, otp).enqueue(callback);
    }


    /**
     * Registers a service. callbackRegisterService1 serves sub-service style types and retries
     * with an OTP through initRegisSubService; callbackRegisterService serves the other types and
     * retries through registerDataUssd. On success both reload the detail, set the button label,
     * update the home list, notify the listener with true and schedule a refresh 10 seconds later.
     */
    private void registerService(ServiceModel registeredService) {
        // The progress dialog stays up until a callback closes it.
        DialogUtils.showProgressDialog(getActivity());
        callbackRegisterService1 = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        // needOTP "1" means the request waits for a code; the OTP dialog collects
                        // it and the request is sent again with it.
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    initRegisSubService(registeredService, new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                                                    // Here the OTP dialog closes when needOTP is "0" in
                                                    // the retry response, as in the unregister path.
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    if (response.body().getErrorCode() == 0) {
                                                        DialogUtils.dismissProgressDialog();
                                                        // reloadServiceDetail refreshes the home and package
                                                        // lists and this detail, passing the server message
                                                        // for its toast.
                                                        reloadServiceDetail(getActivity(), response.body().getMessage());
                                                        if (callToRegister && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0"))) {
                                                            if (getActivity() != null) {
                                                                UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                            }
                                                        }
                                                        // The button label changes to the cancel wording
                                                        // after a successful registration.
                                                        tvRegister.setText("HUỶ");
                                                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                            NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                                                        }
                                                        if (onRegisterServiceListener != null) {
                                                            onRegisterServiceListener.onRegisterListener(registeredService, true);
                                                        }
                                                        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                                    NMainActivity.getInstance().fragmentHome.getServiceHome();
                                                                }
                                                            }
                                                        }, 10000);
                                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                                                    } else {
                                                        // A non-zero error code is reported through
                                                        // DialogWindowHelper.showResultToast with the whole
                                                        // body.
                                                        DialogWindowHelper.showResultToast(response.body(), getContext(), 0);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            // A network failure only closes the progress dialog
                                            // while the activity is alive; no message is shown on
                                            // this path.
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                        }
                                    }, otp);
                                }
                            });
                        } else {
                            if (response.body().getErrorCode() == 0) {
                                DialogUtils.dismissProgressDialog();
                                reloadServiceDetail(getActivity(), response.body().getMessage());
                                if (callToRegister && "1".equals(mPref.getString(GEMConstants.NOEL_FLAG_MINIGAME_NOEL_NOTI_VAS, "0")) && getActivity() != null) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                }
                                tvRegister.setText("HUỶ");
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                                }
                                if (onRegisterServiceListener != null) {
                                    onRegisterServiceListener.onRegisterListener(registeredService, true);
                                }
                                (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                            NMainActivity.getInstance().fragmentHome.getServiceHome();
                                        }
                                    }
                                }, 10000);
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                            } else {
                                DialogWindowHelper.showResultToast(response.body(), getContext(), 0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    DialogUtils.dismissProgressDialog();
                }
            }
        };
        // Callback for the unregisterDataUssd-style and actionService requests. Its OTP retry
        // always uses registerDataUssd with the service's typeReg and code, whichever endpoint
        // made the first request.
        callbackRegisterService = new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                        if ("1".equals(response.body().getNeedOTP())) {
                            UtilsTTC.showDialogOtpData(getActivity(), new OtpDataDialog.OtpDataDialogListener() {
                                @Override
                                public void onOtpDialog(String otp, OtpDataDialog dialog) {
                                    DialogUtils.showProgressDialog(getActivity());
                                    // The retry carries the OTP in place of the campaign values.
                                    Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(), registeredService.getTypeReg(), registeredService.getCode(), otp);
                                    call.enqueue(new ViettelCallback<SimpleResult>() {
                                        @Override
                                        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            DialogUtils.dismissProgressDialog();
                                            if (response.body() != null) {
                                                // A response carrying an error object opens the
                                                // error report dialog and returns before the token
                                                // check, so none of the success steps run.
                                                if (response.body().getError() != null) {
                                                    MVError error = response.body().getError();
                                                    com.quarefen.myviettel.util.Utils.showDialogReportErrorV2(
                                                            getActivity(),
                                                            error,
                                                            "MH_Muagoicuoc_Dangkygoi",
                                                            "MH_Muagoicuoc_Dangkygoi",
                                                            "Đăng ký mua gói cước (thoại/data/sms/vas)",
                                                            response.body().getMessage());
                                                    return;
                                                }

                                                if (Utils.checkToken(getActivity(), response.body().getErrorCode(), mPref)) {
                                                    if ("0".equals(response.body().getNeedOTP())) {
                                                        dialog.dismiss();
                                                    }
                                                    if (response.body().getErrorCode() == 0) {

                                                        // Success here also records analytics events before
                                                        // the usual success steps.
                                                        UtilsTTC.trackingFirebaseEvent("package_register_success_tkg");
                                                        UtilsTTC.trackingFirebasePurchaseWithPromotion("package_register_success_tkg");
                                                        ADJustUtil.pushTrackingEvent("sqhqw1");//track register success
                                                        DialogUtils.dismissProgressDialog();
                                                        reloadServiceDetail(getActivity(), response.body().getMessage());
                                                        // Unlike callbackRegisterService1, this callback
                                                        // calls showNoelDialog whenever callToRegister is
                                                        // true, without reading the saved flag.
                                                        if (callToRegister && getActivity() != null) {
                                                            UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                        }
                                                        tvRegister.setText("HUỶ");
                                                        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                            NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                                                        }
                                                        if (onRegisterServiceListener != null) {
                                                            onRegisterServiceListener.onRegisterListener(registeredService, true);
                                                        }
                                                        (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                    NMainActivity.getInstance().fragmentHome.getAllService();
                                                                    NMainActivity.getInstance().fragmentHome.getServiceHome();
                                                                }
                                                            }
                                                        }, 10000);
                                                        EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                                                    } else {
                                                        DialogWindowHelper.showResultToast(response.body(), getContext(), 0);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onViettelFailure(Call<SimpleResult> call) {
                                            if (Utils.isNullContext(getActivity())) {
                                                return;
                                            }
                                            if (getActivity() != null && !getActivity().isFinishing()) {
                                                DialogUtils.dismissProgressDialog();
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // Without an OTP request the error code decides at once between the
                            // success steps and the result toast.
                            if (response.body().getErrorCode() == 0) {
                                DialogUtils.dismissProgressDialog();
                                reloadServiceDetail(getActivity(), response.body().getMessage());
                                if (callToRegister && getActivity() != null) {
                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                }
                                tvRegister.setText("HUỶ");
                                if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                    NMainActivity.getInstance().fragmentHome.updateListService(registeredService);
                                }
                                if (onRegisterServiceListener != null) {
                                    onRegisterServiceListener.onRegisterListener(registeredService, true);
                                }
                                (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                            NMainActivity.getInstance().fragmentHome.getAllService();
                                            NMainActivity.getInstance().fragmentHome.getServiceHome();
                                        }
                                    }
                                }, 10000);
                                EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(registeredService.getCode()));
                            } else {
                                DialogWindowHelper.showResultToast(response.body(), getContext(), 0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {
                if (Utils.isNullContext(getActivity())) {
                    return;
                }
                if (getActivity() != null && !getActivity().isFinishing()) {
                    DialogUtils.dismissProgressDialog();
                }
            }
        };

        // Same routing as unregisterService: two sub-service style types, three types through
        // registerDataUssd, and actionService with action 1 for the rest. Campaign values are sent
        // in every branch.
        if (decoder.decode(11338).equals(registeredService.getTypeReg()) || decoder.decode(11339).equals(registeredService.getTypeReg())) {
            initRegisSubService(registeredService, callbackRegisterService1);
        } else if (decoder.decode(11340).equals(registeredService.getTypeReg())
                || decoder.decode(11341).equals(registeredService.getTypeReg())
                || decoder.decode(11342).equals(registeredService.getTypeReg())) {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().registerDataUssd(UserModel.loadData(getActivity()).getToken(), registeredService.getTypeReg(), registeredService.getCode(), registeredService.getCampaignCode(), registeredService.getCampaignPush());
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        } else {
            Call<SimpleResult> call = com.sellania.myviettelV2.util.Utils.getViettelAPI().actionService(UserModel.loadData(getActivity()).getToken(), registeredService.getCode(), 1, registeredService.getCampaignCode(), registeredService.getCampaignPush());
            callToRegister = true;
            call.enqueue(callbackRegisterService);
        }
        // Reset after API was called
        registeredService.setCampaignCode("");
        // The request already holds the previous String values, which cannot change, so clearing
        // the fields only affects later requests for this model.
        registeredService.setCampaignPush("");
    }

    /**
     * Confirms a register or cancel of the main service. The message is the unregister text when
     * the service is enabled, else the register text. mData must be set, because isEnable is read
     * before the null check.
     */
    public void showDialogConfirm() {
        String s = "";
        if (mData.isEnable()) {
            s = s + mData.getMessageDialogUnRegist();
        } else {
            s = s + mData.getMessageDialog();
        }
        // For services whose type is not the decoded constant: used state 0 gets the register
        // dialog with payment options, any other state a plain confirm dialog. The method returns
        // after either.
        if (mData != null && !decoder.decode(11362).equals(mData.getType())) {
            if (mData.getUsedState() == 0) {
                UtilsTTC.showDialogConfirmRegister(getContext(), s, getString(R.string.confirm_upcase), (int) mData.getTypeViettelpay(), mData.getAmount(), new NDialogConfirm.OnClickRegister() {
                    @Override
                    public void onClickRegisterNormal() {
                        // Tracking records a cancel when the service is enabled and a register
                        // otherwise, before the password check.
                        if (mData.isEnable()) {
                            Utils.trackingEvent(mApplicationController,
                                    com.sellania.vietteldiscovery.R.string.ga_category_service,
                                    com.sellania.vietteldiscovery.R.string.ga_action_cancel_service,
                                    mData.getName(), getActivity());
                        } else {
                            Utils.trackingEvent(mApplicationController,
                                    com.sellania.vietteldiscovery.R.string.ga_category_service,
                                    R.string.ga_action_regis_service,
                                    mData.getName(), getActivity());
                        }
                        // When the flag saved for this phone number by getAuthen2 is false, the
                        // password popup comes first; otherwise updateState sends the request
                        // right away.
                        if (!SharedPref.getInstance(getActivity()).getAuthen2(UserModel.loadData(getActivity()).getPhoneNumber())) {
                            showDialogInputPassword();
                        } else {
                            updateState();
                        }
                    }

                    @Override
                    public void onClickRegisterViettelPay() {

                        // Payment route: asks for a pre-order with the payment type and code, then
                        // opens a web view at the returned process and result URLs. Its
                        // registerSuccess callback runs the usual success steps on mData and shows
                        // showNoelDialog without any flag check.
                        DialogUtils.showProgressDialog(getActivity());
                        NetWorkController.omiPreOrderV2(UserModel.loadData(getActivity()).getToken(),
                                mData.getTypeViettelpay() + "", mData.getCode(), new CommonCallback<OmiPreOrderV2Result>(getActivity()) {
                                    @Override
                                    public void onSuccess(Call<OmiPreOrderV2Result> call, Response<OmiPreOrderV2Result> response) {
                                        super.onSuccess(call, response);
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        DialogUtils.dismissProgressDialog();
                                        if (response.body().getErrorCode() == 0) {
                                            // An empty process or result URL only adds an error
                                            // toast; the web view is still opened with the URLs as
                                            // returned.
                                            if (ThongTinKHDNDialogListener.isProcessUrlEmpty(response.body()) || ThongTinKHDNDialogListener.isResultUrlEmpty(response.body()))
                                                Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                            UtilsTTC.showWebviewViettelpay(getActivity().getFragmentManager(), response.body().getData().getUrlProcess(), response.body().getData().getUrlResult(), new WebViewViettelpay.CallbackRegisterSuccess() {
                                                @Override
                                                public void registerSuccess() {
                                                    MultiActionDialogListener.trackPurchaseEvents("package_register_success_ctt", "package_register_success_ctt", "sqhqw1");
                                                    reloadServiceDetail(getActivity(), null);
                                                    UtilsTTC.showNoelDialog(getActivity().getFragmentManager(), mPref, getContext());
                                                    tvRegister.setText("HUỶ");
                                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                                        NMainActivity.getInstance().fragmentHome.updateListService(mData);
                                                    }
                                                    if (onRegisterServiceListener != null) {
                                                        onRegisterServiceListener.onRegisterListener(mData, true);
                                                    }
                                                    (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (getActivity() != null && NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
                                                                NMainActivity.getInstance().fragmentHome.getAllService();
                                                                NMainActivity.getInstance().fragmentHome.getServiceHome();
                                                            }
                                                        }
                                                    }, 10000);
                                                    EventBus.getDefault().post(new EventBusCallAPIRefreshVAS(mData.getCode()));
                                                }

                                                @Override
                                                public void registerFail() {

                                                }
                                            });
                                        } else {
                                            // A non-zero pre-order error code toasts the server
                                            // message and opens no web view.
                                            Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onViettelFailure(Call<OmiPreOrderV2Result> call) {
                                        super.onViettelFailure(call);
                                        if (Utils.isNullContext(getActivity())) {
                                            return;
                                        }
                                        DialogUtils.dismissProgressDialog();
                                        Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default, Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }

                    // The direct payment option does nothing on this screen.
                    @Override
                    public void onClickDirectViettelPay() {
                    }
                }, 1, mData.getCode());
            } else {
                // A service already in use gets a plain confirm dialog with the same tracking and
                // password gate.
                NDialogConfirm dialog = new NDialogConfirm(getContext(), s, new OnDialogConfirm() {
                    @Override
                    public void onButonYesClick() {
                        if (mData.isEnable()) {
                            Utils.trackingEvent(mApplicationController,
                                    com.sellania.vietteldiscovery.R.string.ga_category_service,
                                    com.sellania.vietteldiscovery.R.string.ga_action_cancel_service,
                                    mData.getName(), getActivity());
                        } else {
                            Utils.trackingEvent(mApplicationController,
                                    com.sellania.vietteldiscovery.R.string.ga_category_service,
                                    R.string.ga_action_regis_service,
                                    mData.getName(), getActivity());
                        }
                        if (!SharedPref.getInstance(getActivity()).getAuthen2(UserModel.loadData(getActivity()).getPhoneNumber())) {
                            showDialogInputPassword();
                        } else {
                            updateState();
                        }
                    }
                });
                dialog.show();
            }
            return;
        }
        // For the decoded type, a plain confirm dialog is used in both states. When the service is
        // in use, its title and description change to the cancel wording followed by the service
        // name.
        NDialogConfirm dialog = new NDialogConfirm(getContext(), s, new OnDialogConfirm() {
            @Override
            public void onButonYesClick() {
                if (mData.isEnable()) {
                    Utils.trackingEvent(mApplicationController,
                            com.sellania.vietteldiscovery.R.string.ga_category_service,
                            com.sellania.vietteldiscovery.R.string.ga_action_cancel_service,
                            mData.getName(), getActivity());
                } else {
                    Utils.trackingEvent(mApplicationController,
                            com.sellania.vietteldiscovery.R.string.ga_category_service,
                            R.string.ga_action_regis_service,
                            mData.getName(), getActivity());
                }
                if (!SharedPref.getInstance(getActivity()).getAuthen2(UserModel.loadData(getActivity()).getPhoneNumber())) {
                    showDialogInputPassword();
                } else {
                    updateState();
                }
            }
        });
        if (mData.getUsedState() == 1) {
            dialog.setTitle(decoder.decode(11363));
            dialog.setDesc(decoder.decode(11364) + mData.getName());
        }

        dialog.show();
    }

    /**
     * Shows the password popup; the entered password goes to mPresenter.checkPassword together
     * with the session token.
     */
    public void showDialogInputPassword() {
        popupPassword = new PopupPassword(getActivity(), new PopupPassword.CheckPasswordListener() {
            @Override
            public void checkPassword(String password) {
                mPresenter.checkPassword(UserModel.loadData(getActivity()).getToken(), password);
            }
        });
        popupPassword.show();
    }


    /**
     * Both this handler and onReloadListService below take ReloadSubServiceEvent.OnReload, so each
     * such event redraws the rows and also starts reloadServiceDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDetailEvent(ReloadSubServiceEvent.OnReload event) {
        if (mSubServiceAdapter != null) {
            mSubServiceAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadListService(ReloadSubServiceEvent.OnReload event) {
        reloadServiceDetail(getActivity(), null);
    }

    /**
     * Rebuilds the sub-service rows from a fresh list of all services. It looks through every
     * group for the service with mData's id and copies its sub-services and register status; the
     * break leaves only the inner loop, so a later group with the same id replaces the earlier
     * match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAllServiceResult(GetAllServiceResultEventBus event) {
        // Stays 1 when the service is not found, which shows the register view in each
        // unregistered row.
        int registerStatus = 1;
        for (ServiceHomeData homeData : event.getResponse()) {
            for (com.quarefen.myviettel.omnichanel.model.newService.ServiceModel service : homeData.getServices()) {
                ServiceModel serviceModel = new ServiceModel(service);
                if (serviceModel.getServiceId().equals(mData.getServiceId())) {
                    listSubService.clear();
                    listSubService.addAll(serviceModel.getSubServices());
                    registerStatus = serviceModel.getRegisterStatus();
                    break;
                }
            }
        }
        // In point mode the list is filtered again from mData, replacing the rows just copied.
        if (mIsViettelPoint) {
            setListViettelPlusPackage();
        }
        // A new adapter is set each time, so every row is bound again with the new register
        // status.
        if (listSubService != null && listSubService.size() > 0) {
            mSubServiceAdapter = new SubServiceAdapter(listSubService, registerStatus);
            mSubServiceAdapter.setServiceModel(mData);
            listChildService.setLayoutManager(new LinearLayoutManager(getActivity()));
            listChildService.setAdapter(mSubServiceAdapter);
        }
    }

    /**
     * Sends a register or cancel for one sub-service. isReg 0 sends the register code with one
     * decoded connect type and sets callToRegister true; any other value sends the unregister code
     * with the other type and sets it false. RegisterCallback is built with this fragment, the
     * activity, the switch, the sub-service, the connect type and the code.
     */
    public void registerSubService(Activity activity, int position, ServiceModel registeredService, ServiceModel.SubServiceModel registeredSubService, Switch swRegister) {
        DialogUtils.showProgressDialog(activity);
        String registerCode = "";
        String connectType = "";
        if (registeredSubService.getIsReg() == 0) {
            registerCode = registeredSubService.getRegisterCode();
            connectType = decoder.decode(11360);
            callToRegister = true;
        } else {
            registerCode = registeredSubService.getUnregisterCode();
            connectType = decoder.decode(11361);

            callToRegister = false;
        }
        callbackRegisterSubService = new RegisterCallback(this, activity, swRegister, registeredSubService, connectType, registerCode);
        // Ends the timing that showDialog started with setStartTime1, so the measured span runs
        // from the tap to the request being sent.
        MeasureTimeLogger.getInstance().setEndTime1(System.currentTimeMillis());
        // The token is read through getActivity(), not through the activity argument.
        com.sellania.myviettelV2.network.NetWorkController.registerSubService(callbackRegisterSubService, UserModel.loadData(getActivity()).getToken(), registeredSubService.getSubServiceCode(), connectType, registerCode, registeredService.getCampaignCode(), registeredService.getCampaignPush());
        //Reset after API was called
        registeredService.setCampaignPush("");
        // Campaign values are cleared after the request is built, so a later request sends them
        // empty unless they are set again.
        registeredService.setCampaignCode("");
    }


    /**
     * Logs the event name after a decoded prefix, under a decoded tag.
     */
    public void loggerTracking(String evenName) {
        StringBuilder stringBuilderName = new StringBuilder(decoder.decode(11353));
        stringBuilderName.append(evenName);
        Logger.i(decoder.decode(11354), stringBuilderName.toString());
    }

    /**
     * Maps an event name to one of two decoded tags: the first when the name equals a decoded
     * value, the second for any other name, null included. The tag is logged and sent with a
     * bundle built from it.
     */
    private void trackingFireBase(String evenName) {
        if (decoder.decode(11345).equals(evenName)) {
            trackFirebase(decoder.decode(11346), androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(decoder.decode(11346), decoder.decode(11346)));
        } else {
            trackFirebase(decoder.decode(11347), androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(decoder.decode(11347), decoder.decode(11347)));
        }
    }

    private void trackFirebase(String tag, Bundle bundle) {
        loggerTracking(tag);
        ApplicationController.getInstance().trackingFireBase(tag, bundle);
    }

    /**
     * Dismiss helpers for sub-service switches: a null switch is ignored and the dialog argument
     * is not used.
     */
    static void checkSwitch(Switch swRegister, DialogInterface dialog) {
        if (swRegister == null) {
            return;
        }
        swRegister.setChecked(true);
    }

    static void uncheckSwitch(Switch swRegister, DialogInterface dialog) {
        if (swRegister == null) {
            return;
        }
        swRegister.setChecked(false);
    }

    /**
     * No-op dismiss handler, passed as a method reference where the switch should stay where it
     * is.
     */
    static void ignoreDialog(DialogInterface dialog) {
    }

    /**
     * Confirmation for registering a sub-service of an isMca, isign, auto SMS or voice text
     * service. Dismissing it, whether confirmed or not, unchecks the switch through
     * SwitchDismissListener with key 0.
     */
    private void showDialogConfirm(Activity activity, String message, String title, ServiceModel.SubServiceModel registeredSubService, Switch swRegister) {
        UtilsTTC.showDialogConfirmRegisterMca(getActivity(), message, title, registeredSubService.getTypeViettelpay(), registeredSubService.getCharges(), registeredSubService.getViettelIdPoints(), 1, new NItemSeviceFragment_16(this, activity, registeredSubService), new SwitchDismissListener(swRegister, 0), registeredSubService.getSubServiceCode(), mIsViettelPoint);
    }

    /**
     * Entry point for a sub-service switch tap. It records the start time, picks the confirmation
     * text, then routes: registering on a special service goes to the isMca-style dialog,
     * registering on any other service to the GTGT dialog with NItemSeviceFragment_15, and
     * cancelling to NDialogConfirm.
     */
    public void showDialog(final Activity activity, final ServiceModel registeredService, final ServiceModel.SubServiceModel registeredSubService, final int position, final Switch swRegister) {

        MeasureTimeLogger.getInstance().setStartTime1(System.currentTimeMillis());
        String message = "";
        // A row not yet registered uses the point confirmation in point mode and the normal one
        // otherwise; a registered row uses the cancel text.
        if (registeredSubService.getIsReg() == 0) {
            if (mIsViettelPoint) {
                message = registeredSubService.getConfirmRegViettelId();
            } else {
                message = registeredSubService.getConfirm();
            }
        } else {
            message = registeredSubService.getConfirmCancel();
        }

        String title = activity.getString(com.sellania.vietteldiscovery.R.string.confirm_regisss);
        if (registeredSubService.getIsReg() == 0) {
            if (isMca || isIsign || isAutoSMS || isVoiceTxt) {
                showDialogConfirm(activity, message, title, registeredSubService, swRegister);
                return;
            }
            // This dialog's dismiss handler is ignoreDialog, so the switch stays checked after it
            // closes.
            UtilsTTC.showDialogConfirmRegisterGTGT(activity, message, title, (int) registeredSubService.getTypeViettelpay(), registeredSubService.getCharges(), registeredSubService.getViettelIdPoints(), 1, new NItemSeviceFragment_15(this, activity, position, registeredService, registeredSubService, swRegister), NItemSeviceFragment::ignoreDialog, registeredSubService.getSubServiceCode(), mIsViettelPoint);

        } else {
            NDialogConfirm confirm = new NDialogConfirm(activity, message, new OnDialogConfirm() {
                @Override
                public void onButonYesClick() {
                    // registerSubService goes out first; the tracking after it sits in a try, so a
                    // failure there is printed and does not affect the request.
                    registerSubService(activity, position, registeredService, registeredSubService, swRegister);
                    try {
                        TrackingData sendNewLog = new TrackingData();
                        sendNewLog.eventType = decoder.decode(11333);
                        sendNewLog.objectName = decoder.decode(11334);
                        sendNewLog.objectType = decoder.decode(11335);
                        EventData eventData = new EventData();
                        eventData.eventCommand = decoder.decode(11336);
                        eventData.packCode = registeredService.getName();
                        sendNewLog.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(sendNewLog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // Special services use the generic confirm and agree labels; others use the
            // cancel-service label for both title and button.
            if (isAutoSMS || isMca || isIsign || isVoiceTxt) {
                confirm.setTitle(activity.getString(R.string.xac_nhan));
                confirm.setTextButton(activity.getString(R.string.dong_y));
            } else {
                confirm.setTitle(activity.getString(R.string.cancel_service));
                confirm.setTextButton(activity.getString(R.string.cancel_service));
            }
            // Only isMca services add the service's unregister message as the description.
            if (isMca) {
                confirm.setDesc(registeredService.getMessageDialogUnRegist());
            }
            confirm.show();
            // Full width for isMca, isign and voice text; auto SMS keeps the default size. It runs
            // after show(), on the displayed window.
            if (isMca || isIsign || isVoiceTxt) {
                confirm.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Key 1 re-checks the switch when the dialog closes, undoing the setChecked(false) the
            // row handler did before calling showDialog.
            confirm.setOnDismissListener(new SwitchDismissListener(swRegister, 1));
        }

    }

    /**
     * Restores a switch when its dialog closes: key 0 unchecks it, any other key checks it.
     */
    private static class SwitchDismissListener implements DialogInterface.OnDismissListener {
        private Switch swRegister;
        private int key;

        private SwitchDismissListener(Switch swRegister, int key) {
            this.swRegister = swRegister;
            this.key = key;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            if (key == 0)
                NItemSeviceFragment.uncheckSwitch(swRegister, dialog);
            else NItemSeviceFragment.checkSwitch(swRegister, dialog);
        }
    }

    /**
     * Opens the comment screen for this service with its id, a decoded constant, the last rating
     * response, which may be null, and the model. canReload on the main activity is cleared before
     * leaving; nothing happens without mData or the main activity.
     */
    private void commentService() {

        if (mData == null || NMainActivity.getInstance() == null) {
            return;
        }
        NMainActivity.getInstance().canReload = false;
        Intent i = new Intent(getActivity(), NAllCommentDialog.class);
        String serviceId = mData.getServiceId();
        i.putExtra(decoder.decode(11306), serviceId);
        i.putExtra(decoder.decode(11307), decoder.decode(11308));
        i.putExtra(decoder.decode(11309), (java.io.Serializable) ratingResult);
        i.putExtra(decoder.decode(11310), mData);
        startActivity(i);
    }

    /**
     * Replaces the model only; the views are not rebound until the next onCreateView.
     */
    public void setDataService(ServiceModel data) {
        this.mData = data;
    }

    /**
     * Redraws the existing rows from their current model objects.
     */
    public void updateData() {
        if (mSubServiceAdapter != null) {
            mSubServiceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lists sub-services as rows with title, price, short description, a foldable description and
     * a register switch. As an inner class its handlers use the fragment's mData, callFrom,
     * holder, model and position fields and its dialogs directly.
     */
    public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.ViewHolder> {

        ArrayList<ServiceModel.SubServiceModel> listServiceModel;
        ServiceModel serviceModel;
        int registerStatus;

        /**
         * Keeps the given list itself and the service's register status, which decides whether
         * unregistered rows show their register view.
         */
        public SubServiceAdapter(ArrayList<ServiceModel.SubServiceModel> list, int registerStatus) {
            this.listServiceModel = list;
            this.registerStatus = registerStatus;
            notifyDataSetChanged();
        }

        public void setServiceModel(ServiceModel serviceModel) {
            this.serviceModel = serviceModel;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final ServiceModel.SubServiceModel registeredSubService = listServiceModel.get(position);
            // The register view shows for a registered row (isReg 1), is hidden for an
            // unregistered row when registerStatus is 0, and shows otherwise. equals is used, so a
            // null isReg counts as not registered.
            if (Integer.valueOf(1).equals(registeredSubService.getIsReg())) {
                holder.registerView.setVisibility(View.VISIBLE);
            } else if (registerStatus == 0) {
                holder.registerView.setVisibility(View.GONE);
            } else {
                holder.registerView.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(registeredSubService.getTitle());
            holder.tvDescription.setText(registeredSubService.getShortDescription().trim());
            String price = "";
            // Charges are parsed as an int for formatting; if parsing or formatting throws, price
            // stays empty and the row shows only the cycle in the price format.
            try {
                price = NumberUtils.formatPriceNumber(Integer.parseInt(registeredSubService.getCharges()));
            } catch (Exception e) {

            }

            holder.tvPrice.setText(String.format(getResources().getString(R.string.format_price_new), price, registeredSubService.getCycle()));
            holder.viewDes.setVisibility(View.GONE);
            // The arrow is reset to collapsed before setDropdown applies the row's saved state, so
            // a recycled row does not keep another row's arrow.
            holder.image.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.icon_right_arrow));
            // show or hide des
            setDropdown(registeredSubService.isVisiable(), holder);
            // The expanded flag lives on the sub-service model, so a recycled row gets its state
            // back from setDropdown when it is bound again.
            holder.llItemPack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    registeredSubService.setVisiable(!registeredSubService.isVisiable());
                    setDropdown(registeredSubService.isVisiable(), holder);
                    if (registeredSubService.isVisiable()) {
                        // The expanded row gets the gray background and a collapsed one a
                        // transparent color.
                        holder.llItemPackParent.setBackground(getResources().getDrawable(R.drawable.background_gray_no_corner));
                    } else {
                        holder.llItemPackParent.setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            });

            // The switch is on unless isReg equals 0; a null isReg gives on, but such rows hide
            // the switch below.
            holder.swRegister.setChecked(Integer.valueOf(0).equals(registeredSubService.getIsReg()) ? false : true);
            holder.switch_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an unregistered row: without a token, or with an account that is not
                    // isDiDongAccount, the row is saved with callFrom 1 and
                    // BaseActivity.buildTaskRegister takes over. Otherwise tracking runs, the
                    // switch shows on and the confirm dialog opens.
                    if (registeredSubService.getIsReg() == 0) {
                        if (UserModel.loadData(getActivity()).getToken().isEmpty() || !UserModel.loadData(getActivity()).isDiDongAccount()) {
                            callFrom = 1;
                            model = registeredSubService;
                            NItemSeviceFragment.this.position = position;
                            NItemSeviceFragment.this.holder = holder;
                            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                                // mData is converted to the other package's ServiceModel by
                                // writing it to JSON with GsonUtils and reading it back, then
                                // wrapped in GTGTModel with the row position.
                                String json = GsonUtils.getToJson(mData, ServiceModel.class);
                                ((BaseActivity) getActivity()).buildTaskRegister(new GTGTModel(GsonUtils.getFromJson(json, com.quarefen.myviettel.omnichanel.model.newService.ServiceModel.class), position));
                            }
                            return;
                        }
                        // This call resolves to the adapter's own trackingFireBase, which hides
                        // the fragment's method of the same name, so the adapter's decoded tags
                        // are used.
                        trackingFireBase(mData.getType());
                        try {
                            TrackingData sendNewLog = new TrackingData();
                            sendNewLog.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            sendNewLog.objectName = "DANG_KY";
                            sendNewLog.objectType = "CHI_TIET_DICH_VU";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "OPEN";
                            eventData.packCode = registeredSubService.getSubServiceCode();
                            sendNewLog.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(sendNewLog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The switch moves to on while the dialog is open; the dismiss handler
                        // showDialog attaches decides whether it stays there.
                        holder.swRegister.setChecked(true);
                        showDialog(getActivity(), mData, registeredSubService, position, holder.swRegister);
                    } else if (registeredSubService.getIsReg() == 1) {
                        // Tapping a registered row without a token saves the row with callFrom 2
                        // and opens login with request code 101. A logged-in user gets tracking,
                        // the switch shown off, and the cancel dialog.
                        if (UserModel.loadData(getActivity()).getToken().isEmpty()) {
                            callFrom = 2;
                            model = registeredSubService;
                            NItemSeviceFragment.this.position = position;
                            NItemSeviceFragment.this.holder = holder;
                            Intent intent = new Intent(getActivity(), LoginV3Activity.class);
                            startActivityForResult(intent, 101);
                            return;
                        }
                        try {
                            TrackingData sendNewLog = new TrackingData();
                            sendNewLog.eventType = "TRACK_EVENT_BUTTON_CLICK";
                            sendNewLog.objectName = "HUY_DANG_KY";
                            sendNewLog.objectType = "CHI_TIET_DICH_VU";
                            EventData eventData = new EventData();
                            eventData.eventCommand = "OPEN";
                            eventData.packCode = registeredSubService.getSubServiceCode();
                            sendNewLog.eventData = eventData;
                            ApplicationController.getInstance().sendTrackingEvent(sendNewLog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        holder.swRegister.setChecked(false);
                        showDialog(getActivity(), mData, registeredSubService, position, holder.swRegister);
                    }
                }
            });
            // Rows with no registration state hide the switch.
            if (registeredSubService.getIsReg() == null) {
                holder.swRegister.setVisibility(View.GONE);
            } else {
                holder.swRegister.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public int getItemCount() {
            // A null list counts as no rows.
            if (listServiceModel != null) {
                return listServiceModel.size();
            }
            return 0;
        }

        /**
         * Expanded shows the down arrow, the divider and the description; collapsed shows the
         * right arrow and hides both.
         */
        private void setDropdown(boolean isVisible, ViewHolder viewHolder) {
            if (isVisible) {
                viewHolder.image.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.icon_down_arrow));
                viewHolder.viewDiv.setVisibility(View.VISIBLE);
                viewHolder.viewDes.setVisibility(View.VISIBLE);
            } else {
                viewHolder.image.setImageDrawable(ContextCompat.getDrawable(getContext(), com.sellania.vietteldiscovery.R.drawable.icon_right_arrow));
                viewHolder.viewDiv.setVisibility(View.GONE);
                viewHolder.viewDes.setVisibility(View.GONE);
            }
        }

        /**
         * Same as the fragment's trackFirebase, but logging goes through the adapter's own
         * loggerTracking.
         */
        private void trackFirebase(String tag, Bundle bundle) {
            loggerTracking(tag);
            ApplicationController.getInstance().trackingFireBase(tag, bundle);
        }

        /**
         * Adapter copy of trackingFireBase with its own decoded tags: a name equal to the first
         * decoded value picks the first tag, any other name the second.
         */
        private void trackingFireBase(String evenName) {
            if (decoder.decode(9430).equals(evenName)) {
                trackFirebase(decoder.decode(9431), androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(decoder.decode(9431), decoder.decode(9431)));
            } else {
                trackFirebase(decoder.decode(9432), androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.itemBundle(decoder.decode(9432), decoder.decode(9432)));
            }
        }


        /**
         * Logs the event name after a prefix taken from the adapter's own decoded constants, under
         * a decoded tag.
         */
        public void loggerTracking(String evenName) {
            StringBuilder stringBuilderName = new StringBuilder(decoder.decode(9433));
            stringBuilderName.append(evenName);
            Logger.i(decoder.decode(9434), stringBuilderName.toString());
        }

        /**
         * Inflates the row against the parent without attaching it; RecyclerView adds the view
         * itself.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_sub_service_newapp, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Holds one row's views, found once when the holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            AppCompatTextView tvTitle;
            AppCompatTextView tvPrice;
            AppCompatTextView tvDescription;
            UIImageViewCustom image;
            View viewDes, viewDiv, registerView;
            LinearLayout llItemPack, llItemPackParent;
            Switch swRegister;
            View switch_view;

            public ViewHolder(View view) {
                super(view);
                bindViewsByRBKPlugin(view);
            }

            /**
             * Looks up the row views by id; an id missing from the row layout comes back null.
             */
            public void bindViewsByRBKPlugin(View rootView) {

                llItemPack = (LinearLayout) rootView.findViewById(R.id.ll_item_pack);
                llItemPackParent = (LinearLayout) rootView.findViewById(R.id.ll_item_pack_parent);
                tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tv_title);
                tvPrice = (AppCompatTextView) rootView.findViewById(R.id.tv_price);
                image = (UIImageViewCustom) rootView.findViewById(com.obritec.sdk.R.id.image);
                viewDes = (View) rootView.findViewById(R.id.view_des);
                viewDiv = (View) rootView.findViewById(R.id.view_divide);
                swRegister = (Switch) rootView.findViewById(com.sellania.vietteldiscovery.R.id.sw_register);
                switch_view = (View) rootView.findViewById(com.sellania.vietteldiscovery.R.id.view_switch);
                tvDescription = (AppCompatTextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_description_short);
                registerView = (View) rootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_dangky);
            }

            /**
             * Binds from a dialog's window decor view, searching the whole window.
             */
            public void bindViewsByRBKPlugin(Dialog dialog) {
                bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
            }

            public void bindViewsByRBKPlugin(Activity activity) {
                bindViewsByRBKPlugin(activity.getWindow().getDecorView());
            }
        }

    }


    /**
     * Refreshes the home and package lists, then fetches this service's detail. The toast is shown
     * on success and on error when a message is given, but on success it is skipped for AutoSMS.
     */
    // Static bridges used by the register callbacks and the fragment's anonymous classes
    static SharedPref getPref(NItemSeviceFragment fragment) {
        return fragment.mPref;
    }

    /**
     * These getters read the fragment's fields at call time, so isCallToRegister reflects
     * whichever request set the flag last.
     */
    static int getTypeService(NItemSeviceFragment fragment) {
        return fragment.typeService;
    }

    static ServiceModel getServiceData(NItemSeviceFragment fragment) {
        return fragment.mData;
    }

    static boolean isAutoSMS(NItemSeviceFragment fragment) {
        return fragment.isAutoSMS;
    }

    static boolean isMca(NItemSeviceFragment fragment) {
        return fragment.isMca;
    }

    static boolean isIsign(NItemSeviceFragment fragment) {
        return fragment.isIsign;
    }

    static boolean isVoiceTxt(NItemSeviceFragment fragment) {
        return fragment.isVoiceTxt;
    }

    static boolean isCallToRegister(NItemSeviceFragment fragment) {
        return fragment.callToRegister;
    }

    /**
     * Let code outside the fragment's own methods reach the private reloadServiceDetail and
     * changeText.
     */
    static void callReloadServiceDetail(NItemSeviceFragment fragment, Activity activity, String message) {
        fragment.reloadServiceDetail(activity, message);
    }

    static void callChangeText(NItemSeviceFragment fragment) {
        fragment.changeText();
    }

    /**
     * Asks the home fragment to reload all services and the service home, asks the package
     * fragment to reload its data, then fetches this service's detail and merges it into mData.
     * Each step is skipped when its target is missing or the main activity is finishing.
     */
    private void reloadServiceDetail(Activity activity, String message) {
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null && !NMainActivity.getInstance().isFinishing()) {
            NMainActivity.getInstance().fragmentHome.getAllService();
            NMainActivity.getInstance().fragmentHome.getServiceHome();
        }

        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null && !NMainActivity.getInstance().isFinishing()) {
            // The login state for the package reload comes from the token: an empty token means
            // false.
            String token = UserModel.loadData(activity).getToken();
            boolean isLogin = true;
            if (token.isEmpty()) {
                isLogin = false;
            }
            NMainActivity.getInstance().mFragmentPackage.callAPIGetData(true, isLogin);
        }

        if (mData != null) {
            com.sellania.myviettelV2.network.NetWorkController.getServiceDetail(new CommonCallback<GetServiceDetailResult>(activity, false) {
                @Override
                public void onSuccess(Call<GetServiceDetailResult> call, Response<GetServiceDetailResult> response) {
                    super.onSuccess(call, response);
                    if (!StringUtils.isNullOrEmpty(message) && getContext() != null && !NItemSeviceFragment.this.isAutoSMS) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                    // Only error code 0 changes the model; any other code leaves mData and the
                    // rows as they were.
                    if (response.body().getErrorCode() == 0) {
                        // The detail data is merged into mData through addService, and the adapter
                        // redraws the rows from the updated models.
                        mData.addService(response.body().getData());
                        if (mSubServiceAdapter != null) {
                            mSubServiceAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(Call<GetServiceDetailResult> call) {
                    super.onError(call);
                    if (Utils.isNullContext(activity)) {
                        return;
                    }

                    // On error the message is still toasted when one was given, without the auto
                    // SMS exception used on success.
                    if (!StringUtils.isNullOrEmpty(message) && activity != null) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }

                }
            }, UserModel.loadData(activity).getToken(), mData.getServiceId());
        }
    }

    /**
     * Refills listSubService with the model's sub-services whose point value is non-empty and
     * above zero. Example: point values "", "0" and "50" keep only the row with 50.
     */
    private void setListViettelPlusPackage() {

        if (listSubService != null && listSubService.size() > 0) {
            listSubService.clear();
        }

        // The source is mData's sub-service list, so mData must be set before this runs.
        ArrayList<ServiceModel.SubServiceModel> listSubViettelIdTemp = mData.getSubServices();
        for (ServiceModel.SubServiceModel subServiceModel : listSubViettelIdTemp) {
            if (!TextUtils.isEmpty(subServiceModel.getViettelIdPoints()) && Integer.parseInt(subServiceModel.getViettelIdPoints()) > 0) {
                listSubService.add(subServiceModel);
            }
        }
    }

    /**
     * The listener is called with the service and true after a successful registration and with
     * false after a cancel; while it is null no one is told.
     */
    public void setOnRegisterServiceListener(OnRegisterServiceListener onRegisterServiceListener) {
        this.onRegisterServiceListener = onRegisterServiceListener;
    }


}
