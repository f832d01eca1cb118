/*
 * Runs the screen for sending point gifts to phone numbers, as the view side of a presenter-based
 * fragment. Numbers enter the chosen list in three ways: typed and confirmed with space, done or
 * next; tapped from suggestions matched against device contacts loaded in the background; or
 * returned by the presenter's contact picker. Every list change goes through
 * reLoadListContactChoosed or reLoadListContact, which keep numberContact, the chip adapter and
 * the send button state in step. The send button validates, sets type_sent and, for a point gift,
 * asks the presenter for an OTP. showSuccessOTPLuckyMoney opens the OTP dialog, and its
 * onSubmitOTP sends to one number through SendGiftCallback or to several through
 * MVProcessTangThiepDialog; after full success a result dialog appears and resetDataUi clears the
 * selection.
 */
package com.quarefen.myviettel.lixi.sendPoint;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.obtevo.ttc.viewbox.OTPBox;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.dialog.TextHtmlDialog;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.LiXiFragment;
import com.quarefen.myviettel.lixi.adapter.MVListContractChooseAdapter;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter;
import com.quarefen.myviettel.lixi.adapter.MVTienLiXiAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.dialog.MVSuccessSendMutilLixiDialog;
import com.quarefen.myviettel.lixi.dialog.SendCardToMultiSubDialog;
import com.quarefen.myviettel.lixi.dialog.SendPointSuccessDialog;
import com.quarefen.myviettel.lixi.dialog.SendPointToMultiSubDialog;
import com.quarefen.myviettel.lixi.listener.PointGiftCallback;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.quarefen.myviettel.lixi.tabLixiHistory.LiXiTabActivity;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.LiXiMenhGiaModel;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSendGift;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextViewItalic;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.ContactUtils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.NCustomProgressBar;

import loader.NativeLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the dialog listener interfaces so the dialogs it opens can call straight back into
 * it; the OTP dialog and the multi-send process dialog are both given this instance.
 */
public class SendPointFragment extends ViewFragment<SendPointContract.Presenter> implements SendPointContract.View,
        OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP
        , InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {

    /**
     * Sentinel passed as the amount argument when the gift carries no money; both branches of
     * sendRequest set it.
     */
    private static final String AMOUNT_NO_MONEY = "noMoney";
    /**
     * Values for type_send, chosen in setupUIWithDataFlag from the data flag.
     */
    private static final int SEND_MONEY = 1;
    private static final int SEND_DATA = 2;
    private static final int ID_SUGGEST = 0;
    private static final int ID_CANCEL = 1;
    private static final int SEND_ALL = 3;
    /**
     * Values compared with type_sent; checkTypeSent itself only stores SENT_NOT_ALL or the literal
     * 8 for a point gift.
     */
    public static final int SENT_POINT_VIETTEL_PLUS = 0;
    public static final int SENT_MONEY = 4;
    public static final int SENT_DATA = 5;
    public static final int SENT_ALL = 6;
    public static final int SENT_NOT_ALL = 7;
    ImageView imgHeaderLixi;
    LinearLayout viewPhone;
    RecyclerView suggestContactRecycleView;
    RelativeLayout suggestContactView, rlSearchContact, rltActionBar;
    NestedScrollView viewSuggestNSV;
    LinearLayout viewSuggestLinearLayout;
    View viewScroll;
    View llSendMoney;
    View ll_history;
    private ImageView[] dots;
    private ImageView[] dotsGift;
    private int dotsCount = 0;
    private int dotsCountGift = 0;

    TextView tvEnterPhone;
    HorizontalScrollView phoneScrollView;
    AppCompatImageView btClear;
    private boolean isShowPass = false;
    ImageView ivBtnHelp;
    TextView tvLichSu;
    View viewLichSu;
    RelativeLayout layoutPointGift;

    private MVSuggestContactAdapter suggestContactAdapter;
    private MVListContractChooseAdapter contractAdapter;
    /**
     * dialogOTPsendLixi is package-visible because SendGiftCallback closes it on each reply with a
     * body and on failure.
     */
    DialogContainerView dialogLixiSuccess, dialogLixiFail, dialogOTPsendLixi;
    /**
     * The one slot for the current error dialog. showErrorOTPLuckyMoney and SendGiftCallback close
     * what it holds before replacing it, and the close buttons dismiss whatever it holds at click
     * time.
     */
    private Dialog dialogBuilderNew;
    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;
    /**
     * Kept so showPopupDonate can avoid opening a second OTP dialog and resetDataUi can close it.
     */
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;
    private MVProcessTangThiepDialog processTangThiepDialog;
    private OTPBox otpBox;
    public SharedPref mPref;

    private String cardId;
    private String amount;
    private String message;
    private String colorDismiss;
    private String color;
    private String title;
    private String fee_data;
    private String description_data;
    private String package_id;
    /**
     * Starts as the noData sentinel and sendRequest sets it back to that value, while resetDataUi
     * empties it.
     */
    private String package_code = "noData";
    private String pointId;
    private String point;
    /**
     * Point value of the selected gift, empty when none is selected. validateData reads it, and
     * sendRequest parses it as an int for the confirmation text.
     */
    private String pointSelect = "";
    private boolean mIsCheckMoneyLixi = false;

    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    ImageView imgContactLixi;
    UIButtonCustom btnGuiYeuCauLixi;
    ImageView btnBackLixi;
    ImageView btnHistoryLixi;
    RecyclerView recyclerHistoryLixi;
    CustomTextViewItalic tvPolicyLixi;
    RelativeLayout llRootLixi;
    NestedScrollView mScrollViewLixi;
    TextView tvNoticeLixi;
    NCustomProgressBar progressBarLixi;
    private MVTienLiXiAdapter tienLiXiAdapter;
    private GetSettingV3Result mSettingModelLixi;
    private List<MenhGiaModel> mListMenhGia;
    private ArrayList<LiXiMenhGiaModel> mListLixi;
    private List<PointLixiModel> mPointGifts;
    private UserModel mToken;
    private boolean isCheckEdittext = false;
    private List<ContactSync2> listAllContract;
    private List<ContactSync2> listContactChoosed;
    /**
     * -1 means no data option is chosen; it returns to -1 whenever a point gift is selected or the
     * UI is reset.
     */
    private int positionChoseData = -1;
    RecyclerView listContractChooseView;
    AppCompatTextView tvHeader;
    RecyclerView rcvPointGift;
    private PointGiftAdapter pointGiftAdapter;
    /**
     * Holds 7 or 8 after checkTypeSent and decides which branch sendRequest, onSubmitOTP,
     * onResendOTP and resetDataUi take.
     */
    private int type_sent;

    /**
     * Mirrors listContactChoosed.size(). It is recomputed after every list change and drives the
     * ten-recipient cap and the choice between singular and plural text.
     */
    private int numberContact = 0;
    /**
     * Time of the last accepted click, read and written by duplicateClick.
     */
    private long timeLastClick;
    private TransMoneyResult transMoneyResult;

    private String captcha;
    private String sid;
    public AppCompatTextView tvError;
    private int type_send;
    private String passwd;
    /**
     * Number of list requests started by setupUIWithDataFlag; getListTranfersFailLixi hides the
     * progress bar once count reaches it.
     */
    private int countDismissDialog;
    private boolean isCheckMoney1000forOneUser;
    /**
     * Set by getTimeLocal and shown in the success dialogs.
     */
    private String timeSendGift;
    private int count;
    private String flag;

    static {
        // Runs once when the class is loaded and registers it with NativeLoader.
        NativeLoader.register(SendPointFragment.class, 38895, 38896);
    }

    /**
     * These static accessors let SendGiftCallback and SuggestContactClickListener in this package
     * reach a given fragment's private state and methods. The lists returned are the fragment's
     * live lists, so changes made through them change the fragment.
     */
    public static List<ContactSync2> getListAllContract(SendPointFragment fragment) {
        return fragment.listAllContract;
    }

    public static List<ContactSync2> getListContactChoosed(SendPointFragment fragment) {
        return fragment.listContactChoosed;
    }

    public static void reloadChoosedContacts(SendPointFragment fragment, boolean isAdd, ContactSync2 contactSync) {
        fragment.reLoadListContactChoosed(isAdd, contactSync);
    }

    public static void showChooseContactFailed(SendPointFragment fragment) {
        fragment.chooseContactFailed();
    }

    public static void updateTimeSendGift(SendPointFragment fragment) {
        fragment.getTimeLocal();
    }

    public static void showGiftSuccess(SendPointFragment fragment, String isdn) {
        fragment.showSendGiftSuccess(isdn);
    }

    public static Dialog getDialogBuilderNew(SendPointFragment fragment) {
        return fragment.dialogBuilderNew;
    }

    /**
     * Takes a DialogContainerView but stores it in a Dialog field, so the builder's result must be
     * a Dialog subtype for this to compile.
     */
    public static void setDialogBuilderNew(SendPointFragment fragment, DialogContainerView dialogBuilderNew) {
        fragment.dialogBuilderNew = dialogBuilderNew;
    }

    public static LiXiFragment getInstance() {
        return new LiXiFragment();
    }

    /**
     * Loads device contacts off the main thread, then sorts them in onPostExecute on the main
     * thread.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        private LoadContacts() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            // The query is skipped when contacts are already present; initLayout starts with an
            // empty list, so a fresh screen queries on the first run.
            if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(listAllContract)) {
                // The field is reassigned here rather than filled, so the empty list made in
                // initLayout is dropped.
                listAllContract = ContactUtils.getAllContacts(getContext());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Nothing to sort when the query found no contacts.
            if (listAllContract == null || listAllContract.isEmpty()) {
                return;
            }

            // Sorts in place: contacts with different names are ordered by the name helper, and
            // contacts with equal names fall back to the number helper; each helper gets the
            // UTF-8-converted value of the first contact.
            Collections.sort(listAllContract, new Comparator<ContactSync2>() {
                @Override
                public int compare(ContactSync2 contactSync, ContactSync2 t1) {
                    if (!contactSync.getName().equals(t1.getName())) {
                        return ESimWithoutLoginCallbacks.compareWithContactName(t1, Utils.convertStringUTF8(contactSync.getName()));
                    } else {
                        return ESimWithoutLoginCallbacks.compareWithContactNumber(t1, Utils.convertStringUTF8(contactSync.getNumber()));
                    }
                }
            });
        }
    }

    /**
     * Binds the views from the root and routes six clicks (back, send, history, contact, history
     * row and help) to onViewClicked, where the duplicate-click guard applies.
     */
    @Override
    public void bindViewsByRBKPlugin(View mRootView) {
        super.bindViewsByRBKPlugin(mRootView);
        btnBackLixi = mRootView.findViewById(R.id.btn_back);
        btnHistoryLixi = mRootView.findViewById(R.id.btn_history);
        edtPhoneChuyenTienLixi = mRootView.findViewById(R.id.edt_phone);
        imgContactLixi = mRootView.findViewById(R.id.img_contact);
        btnGuiYeuCauLixi = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.btnGuiYeuCau);
        recyclerHistoryLixi = mRootView.findViewById(R.id.listTranferMoneyHis);
        tvPolicyLixi = mRootView.findViewById(R.id.tv_policy);
        llRootLixi = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        mScrollViewLixi = mRootView.findViewById(R.id.scroll_view);
        tvNoticeLixi = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_notice);
        progressBarLixi = mRootView.findViewById(R.id.n_custom_progressBar);
        rltActionBar = mRootView.findViewById(R.id.action_bar_gift);
        imgHeaderLixi = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.img_header_lixi);
        tvLichSu = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.tv_lich_su);
        viewLichSu = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_lich_su);
        ivBtnHelp = mRootView.findViewById(R.id.btn_help);
        llSendMoney = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_send_money);
        ll_history = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_history);
        layoutPointGift = mRootView.findViewById(R.id.ll_viettel_point_gift);
        rcvPointGift = mRootView.findViewById(R.id.recycler_viettel_point);
        tvHeader = mRootView.findViewById(R.id.tv_header);
        listContractChooseView = mRootView.findViewById(R.id.rv_list_contract_choose);
        viewPhone = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.ll_view_phone);
        suggestContactRecycleView = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.rv_suggest_contact);
        suggestContactView = mRootView.findViewById(R.id.rl_suggest_contact);
        viewSuggestNSV = mRootView.findViewById(R.id.nsv_view_suggest);
        viewSuggestLinearLayout = mRootView.findViewById(R.id.ll_view_suggest);
        viewScroll = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.view_scroll);
        phoneScrollView = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.sv_phone);
        btClear = mRootView.findViewById(com.sellania.vietteldiscovery.R.id.bt_clear);
        rlSearchContact = mRootView.findViewById(R.id.rl_search_contact);
        tvEnterPhone = mRootView.findViewById(R.id.tv_enter_phone);

        btnBackLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnGuiYeuCauLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        btnHistoryLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        imgContactLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        viewLichSu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        ivBtnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });


    }

    /**
     * Order matters here. mPref must exist before setupUIWithDataFlag and checkVisibleBlockPoint
     * read it. Both contact lists must exist before setupDataEnterEdittext and initViewEditText
     * attach the listeners and the chip adapter that use them.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initLog();
        initView();
        mPref = new SharedPref(getActivity());
        setupColor();
        listAllContract = new ArrayList<>();
        // listContactChoosed is never reassigned after this; the chip adapter receives this
        // instance, so later code only changes it in place.
        listContactChoosed = new ArrayList<>();
        setupEnterEdittext();
        setupDataEnterEdittext();
        ViewUtils.setupUI(mRootView, getActivity());
        tvPolicyLixi.setVisibility(View.GONE);


        countDismissDialog = 0;
        // Settings come from JSON cached in the activity's shared preferences, and the null checks
        // below cover the case where no model comes back.
        mSettingModelLixi = GsonUtils.getFromJson(((SendPointActivity) getActivity()).getSharedPreferences()
                .getString("GetSettingV3Result", ""), GetSettingV3Result.class);
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyNotice())) {
            // Appends the Chi tiết label, which the pattern builder below turns into a tappable
            // span.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvNoticeLixi, mSettingModelLixi.getLuckyMoneyNotice(), " Chi tiết");

        }
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyAlert())) {
            String titleLixi = mSettingModelLixi.getLuckyMoneyAlert();
            String titleLixiTemp = titleLixi;
            if (titleLixi.isEmpty()) {
                tvPolicyLixi.setVisibility(View.GONE);
            } else {
                tvPolicyLixi.setVisibility(View.VISIBLE);
            }
            // Adds a leading asterisk only when it is missing: abc becomes *abc, while *abc stays
            // as it is.
            if (!titleLixi.startsWith("*")) {
                titleLixiTemp = "*" + titleLixi;
            }
            tvPolicyLixi.setText(titleLixiTemp);

        }

        // Tapping "Chi tiết" opens the terms of use
        new PatternEditableBuilder().addPattern(Pattern.compile("Chi tiết"),
                new PatternEditableBuilder.SpannableStyleListener() {
                    @Override
                    public void onSpanStyled(TextPaint ds) {
                        // The matched span takes the app's default link colour on a white
                        // background.
                        ds.linkColor = ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app);
                        ds.bgColor = ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white);
                    }
                }, text -> showTermsDialog(text)).into(tvNoticeLixi);

        // initListCardLixi below reads mToken, so it has to be loaded first.
        mToken = UserModel.loadData(getActivity());
        mListLixi = new ArrayList<>();
        mListLixi.add(new LiXiMenhGiaModel(10000L, false, "Tài nhỏ"));
        mListLixi.add(new LiXiMenhGiaModel(20000L, false, "Sảnh rồng"));
        mListLixi.add(new LiXiMenhGiaModel(50000L, false, "Lộc phát"));
        mListLixi.add(new LiXiMenhGiaModel(60000L, false, "Phát lộc"));
        mListLixi.add(new LiXiMenhGiaModel(80000L, false, "Tài lớn"));
        mListLixi.add(new LiXiMenhGiaModel(100000L, false, "Ấm no, đầy đủ"));
        // Hidden later by showSuccessLuckyMoneyGetPoint or by getListTranfersFailLixi.
        progressBarLixi.setVisibility(View.VISIBLE);
        addListener();
        initListCardLixi();
        checkVisibleBlockPoint();
        setupUIWithDataFlag();
        // The button starts disabled. setEnableButton also checks number format, which passes on
        // the still empty list.
        setEnableButton(false, btnGuiYeuCauLixi);

        if (mPresenter != null) {
            mPresenter.getCatpcha();
        }
        initViewEditText();
        initViewSuggest();
        setupUI(mRootView);
        setupUIHideKeybroad(mRootView);
        // Contacts load last and only after permission is granted, so suggestions stay empty until
        // then.
        getListContact();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The track data is added only for a logged-in user, judged by a non-null token.
        if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_gcf", 1L);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; onEventSendGift receives events on the
        // main thread in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tracking failures are printed and ignored, so they do not stop view creation.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "TANG_DIEM_VIETTEL";
            trackingData.objectType = "TANG_DIEM_VIETTEL";
            EventData eventData = new EventData();
            eventData.eventCommand = "ICON_TANG_DIEM";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for READ_CONTACTS. A grant starts LoadContacts, a refusal does nothing, and an error in
     * the request is only logged.
     */
    private void getListContact() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(this::onContactPermissionGranted, this::onContactPermissionError);
    }

    void onContactPermissionGranted(Boolean granted) throws Exception {
        if (granted) {
            new LoadContacts().execute();
        }
    }

    void onContactPermissionError(Throwable throwable) throws Exception {
        Log.e(getString(R.string.error_permission), throwable.toString());
    }

    /**
     * When the stored data flag is 1, requests the gift data list and sets type_send to SEND_DATA;
     * otherwise sets it to SEND_MONEY. The history request follows in both cases. Each request
     * started adds one to countDismissDialog.
     */
    private void setupUIWithDataFlag() {
        String dataFlag = mPref.getString("TANG_QUA_DATA_FLAG", "");
        mPref.getString("TANG_QUA_MONEY_FLAG", "");
        mPref.getString("TANG_QUA_HISTORY_FLAG", "");
        boolean canSendData = false;
        if ("1".equals(dataFlag)) {
            if (mPresenter != null) {
                // Without a network, returning here also skips the type_send assignment and the
                // history request.
                if (!NetworkUtils.isConnect(getViewContext())) {
                    android.widget.Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
                countDismissDialog++;
                mPresenter.getDataGiftList(UserModel.loadData(getViewContext()).getToken());
            }
            canSendData = true;
        }
        if (canSendData) {
            type_send = SEND_DATA;
        } else {
            type_send = SEND_MONEY;
        }

        if (mPresenter != null) {
            if (!NetworkUtils.isConnect(getViewContext())) {
                android.widget.Toast.makeText(getViewContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                return;
            }
            countDismissDialog++;
            mPresenter.getListTranferLixiHistory(UserModel.loadData(getViewContext()).getToken(),
                    1, 1, 20, null, null, false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the notice link, which showTermsDialog disables while the terms dialog is
        // open.
        tvNoticeLixi.setEnabled(true);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        edtPhoneChuyenTienLixi.goneImgSearch();

    }

    private void initViewEditText() {
        edtPhoneChuyenTienLixi.getEditText().setTextColor(getResources().getColor(com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.bumptech.glide.disklrucache.AndroidCompat.setImportantForAutofill(edtPhoneChuyenTienLixi.getEditText());
        }
        // Removing a chip deselects the contact in the device list, when it came from there,
        // before the chosen list is rebuilt.
        contractAdapter = new MVListContractChooseAdapter(getContext(), listContactChoosed, new MVListContractChooseAdapter.OnClickListener() {
            @Override
            public void onClickRemoveItem(ContactSync2 contactSync) {
                if (listAllContract.contains(contactSync)) {
                    contactSync.setSelected(false);
                }
                reLoadListContactChoosed(false, contactSync);


            }
        });


        // Chips scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        listContractChooseView.setLayoutManager(layoutManager);
        listContractChooseView.setAdapter(contractAdapter);

    }

    private void initViewSuggest() {
        suggestContactView.setVisibility(View.GONE);
        // Starts with no list; getListSuggest supplies one as the user types.
        suggestContactAdapter = new MVSuggestContactAdapter(getContext(), null, new SuggestContactClickListener(this));
        suggestContactRecycleView.setAdapter(suggestContactAdapter);


    }


    private void visibleImgSearch() {


    }

    private void setupColor() {

    }

    /**
     * Hides the progress only once failures catch up with the requests started. With both requests
     * started, countDismissDialog is 2: the first failure sets count to 1 and returns, and the
     * second hides the bar.
     */
    @Override
    public void getListTranfersFailLixi() {
        count++;
        if (count < countDismissDialog) {
            return;
        }
        progressBarLixi.setVisibility(View.GONE);
    }

    @Override
    public void getListTranfersLixi(ArrayList<TranferMoneyHisData> listTranferMoneyHis, boolean isLoadMore) {
    }


    @Override
    public void getFeeFailLixi() {

    }

    @Override
    public void showErrorDataGiftList() {

    }

    @Override
    public void showSuccessDataGiftList(List<GetDataGiftListResult.Data> result) {

    }

    @Override
    public void getFeeChuyenTienSuccessLixi(FeeChuyenTienResult feeChuyenTienResultTemp) {

    }


    /**
     * Builds the point gift list sorted by point value and wires selection into pointId and
     * pointSelect; the adapter gets the user's stored point balance as its maximum and
     * numberContact as the recipient count.
     */
    @Override
    public void showSuccessLuckyMoneyGetPoint(ArrayList<PointLixiModel> listPoint) {
        progressBarLixi.setVisibility(View.GONE);
        // Replaced on every call; an empty result leaves it empty and does not touch the adapter.
        mPointGifts = new ArrayList<>();
        if (!listPoint.isEmpty()) {
            // sort
            Collections.sort(listPoint, new Comparator<PointLixiModel>() {
                @Override
                public int compare(PointLixiModel pointLixiModel, PointLixiModel t1) {
                    // Ascending by parsed point, so gifts of 500 and 100 come out as 100, 500.
                    return UtilsTTC.parseStringToInt(pointLixiModel.getPoint()) -
                            UtilsTTC.parseStringToInt(t1.getPoint());
                }
            });
            mPointGifts.addAll(listPoint);
            // Stops when detached, after mPointGifts is filled but before any adapter is built.
            if (getActivity() == null) {
                return;
            }
            pointGiftAdapter = new PointGiftAdapter(getActivity(), mPointGifts, "#D74A5A", numberContact, new PointGiftCallback() {
                @Override
                public void choosePoint(PointLixiModel point) {
                    edtPhoneChuyenTienLixi.clearFocus();
                    Utilities.hideKeyboard(getActivity());
                    // A selected point fills both fields. An unselected one empties them, which
                    // makes validateData fail and disables the button below.
                    pointId = point.isSelected() ? point.getVtPointID() : "";
                    pointSelect = point.isSelected() ? point.getPoint() : "";
                    if (point.isSelected()) {
                        positionChoseData = -1;
                        pointGiftAdapter.setDisable(false);
                    } else {
                        pointGiftAdapter.setDisable(false);
                    }

                    if (validateData()) {
                        setEnableButton(true, btnGuiYeuCauLixi);
                    } else {
                        setEnableButton(false, btnGuiYeuCauLixi);
                    }
                }

                @Override
                public void choosePointFailed() {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_khong_du_diem));
                }
            });
            int numberPoint = UserModel.loadData(getActivity()).getPointVtId();
            pointGiftAdapter.setMaxPoint(numberPoint);
            rcvPointGift.setAdapter(pointGiftAdapter);
            pointGiftAdapter.notifyDataSetChanged();

        }


    }


    @Override
    public void showSuccessOTPLuckyMoney(String fee, int timeSecondExpire) {
        // For SENT_DATA the success dialog and reset follow at once. Every other type opens the
        // OTP dialog with the returned expiry.
        if (type_sent != SENT_DATA) {
            showPopupDonate(timeSecondExpire);
        } else {
            getTimeLocal();
            // getTimeLocal ran just before, so the dialog shows the current time.
            new SendPointSuccessDialog(getActivity(), edtPhoneChuyenTienLixi.getText().trim(), timeSendGift, false, false, false, null).show();
            resetDataUi();
        }

    }

    /**
     * Opens the OTP dialog with the selected point as its amount (null when none) and the chosen
     * contacts, passing this fragment so that submit and resend come back here. While one is
     * showing, no new dialog is created, so repeated OTP replies do not stack dialogs.
     */
    private void showPopupDonate(int timeSecondExpire) {
        String amounts = null;
        if (!TextUtils.isEmpty(pointSelect)) {
            amounts = pointSelect;
        }
        if (mConfirmOTPDialog == null || !mConfirmOTPDialog.isShowing()) {
            mConfirmOTPDialog = new MVConfirmOTPiDialogV6(getViewContext(), "", true, timeSecondExpire, SendPointFragment.this, "SEND_GIFT", 2, amounts, listContactChoosed);

            mConfirmOTPDialog.show();
        }
    }

    private void showDiaLogSendGiftFailed() {
        String content = getContext().getString(R.string.tang_khong_thanh_cong_do_so_du_tai_khoan_chinh_khong_du);
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(content,
                getContext().getString(R.string.khong_thanh_cong), false, "receive_gift_card");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }


    @Override
    public void showErrorCards() {

    }

    @Override
    public void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiModel> listDataCard) {

    }

    @Override
    public void showErrorOTPLuckyMoney() {

    }

    /**
     * Shows an error dialog with the given message. The dialog already on screen is closed first,
     * because only one reference is kept and replacing it would leave the old dialog visible with
     * no way to close it.
     */
    @Override
    public void showErrorOTPLuckyMoney(String mess) {
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }
        dialogBuilderNew = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()),
                32, R.drawable.ic_fail_invite_buy_package_2, 32)
                .appendText(getContext().getString(R.string.khong_thanh_cong),
                        R.dimen.dimen_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(mess,
                        com.raldania.surveysdk.R.dimen.dimen_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(32)
                .createButtonV7Typeface(getResources().getString(R.string.dong),
                        id -> dismissErrorDialog(id),
                        1,
                        com.taltenix.beeocr.R.dimen.text_size_14sp,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .buildNewBg();

        dialogBuilderNew.setCancelable(true);
        dialogBuilderNew.setCanceledOnTouchOutside(true);
        dialogBuilderNew.show();

    }

    @Override
    public void onPickContact(String phoneNumber, String name) {
        String result = Utilities.fomarPhoneNumber(Utilities.formatPhoneNumberRemove00(phoneNumber));
        edtPhoneChuyenTienLixi.setText(result);
        edtPhoneChuyenTienLixi.getEditText().requestFocus();

    }

    @Override
    public void clickUnderLine() {

    }

    @Override
    public void onChuyenTienSuccess(String otp, String tranId) {

    }


    /**
     * Requests an OTP straight from the network layer rather than through the presenter. With
     * error code 0 it shows the keyboard on edtOTP after 300 ms, opens the OTP dialog unless
     * isSubscribe, and hides tvError. Any other code puts the message in tvError or, when there is
     * none, in a toast.
     */
    public void getOtp(boolean isSubscribe, AppCompatTextView tvError, EditText edtOTP) {
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getOtpConfirm2(UserModel.loadData(getActivity()).getToken(), "otp_gift_card", new CommonCallback<OtpModel>(getActivity()) {
            @Override
            public void onSuccess(Call<OtpModel> call, Response<OtpModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode() == 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utilities.showKeyboard(edtOTP, SendPointFragment.this.getActivity());
                        }
                    }, 300);
                    // Falls back to 300000 ms when the expiry cannot be parsed; a server value of
                    // 120 seconds gives 120000.
                    int timeMillisSecond = 300000;
                    try {
                        timeMillisSecond = Integer.parseInt(response.body().getTimeOtp().getExpiredTime()) * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!isSubscribe) {
                        showPopupDonate(timeMillisSecond);
                    }
                    if (tvError != null) {
                        tvError.setVisibility(View.GONE);
                    }
                } else {
                    if (tvError != null) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.body().getMessage());
                    } else {
                        Toast.showToast(SendPointFragment.this.getContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onError(Call<OtpModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (isSubscribe) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(SendPointFragment.this.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                } else {
                    Toast.showToast(SendPointFragment.this.getContext(),
                            SendPointFragment.this.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // A click inside the 500 ms window is dropped before anything else, including clearing
        // focus.
        if (duplicateClick()) {
            return;
        }
        edtPhoneChuyenTienLixi.getEditText().clearFocus();
        switch (view.getId()) {
            case R.id.btn_back:
                backToHome();
                break;
            case R.id.img_contact:
                // Opens the presenter's contact picker with all device contacts and the count of
                // chosen numbers that are not device contacts.
                mPresenter.showTabLixiSelectContact(listAllContract, countItemAddListChoose());
                break;
            case com.sellania.vietteldiscovery.R.id.btnGuiYeuCau:
            case R.id.btnGuiYeuCau2:
                // Sending needs at least one contact and only digits in each number. checkTypeSent
                // has to run before sendRequest, which branches on type_sent.
                if (this.validateDataBeforeSendRequest()) {
                    try {
                        TrackingData trackingData = new TrackingData();
                        trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                        trackingData.objectName = "MAN_HINH_TANG_THIEP";
                        trackingData.objectType = "TANG_THIEP";
                        EventData eventData = new EventData();
                        eventData.eventCommand = "GUI_QUA_TANG";
                        trackingData.eventData = eventData;
                        ApplicationController.getInstance().sendTrackingEvent(trackingData);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    checkTypeSent();
                    sendRequest();
                }
                break;
            case R.id.btn_history:
            case com.sellania.vietteldiscovery.R.id.ll_lich_su:
            case R.id.btn_help:
                // History, the history row and help all open the same history activity with
                // IS_HIS_SEND_POINT set.
                Intent intent = new Intent(getActivity(), LiXiTabActivity.class);
                intent.putExtra("IS_HIS_SEND_POINT", true);
                startActivity(intent);
                break;
            default:

                break;
        }
    }

    // 8: a Viettel point package is being sent, 7: otherwise
    private void checkTypeSent() {
        if (pointId != null && !pointId.isEmpty()) {
            type_sent = 8;
        } else {
            type_sent = SENT_NOT_ALL;
        }
    }

    /**
     * Counts chosen numbers that are not in the device list, meaning typed ones: one picked
     * contact plus one typed number gives 1.
     */
    private int countItemAddListChoose() {
        int count = 0;
        for (ContactSync2 contactSync2 : listContactChoosed) {
            if (!listAllContract.contains(contactSync2)) {
                count++;
            }
        }
        return count;
    }


    /**
     * Wires the phone field: tapping the row focuses it, text changes toggle the clear button, and
     * done or next adds the typed number.
     */
    private void setupDataEnterEdittext() {
        viewPhone.setOnClickListener(this::focusPhoneInput);
        visibleImgSearch();
        edtPhoneChuyenTienLixi.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() > 0) {
                    btClear.setVisibility(View.VISIBLE);
                    edtPhoneChuyenTienLixi.goneImgSearch();
                } else {
                    btClear.setVisibility(View.GONE);
                }
                if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() == 0
                        && listContactChoosed.size() == 0) {
                    visibleImgSearch();
                }
            }
        });

        edtPhoneChuyenTienLixi.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Whitespace is stripped, so 0987 654 is added as 0987654, and a blank field
                    // adds nothing.
                    if (v.getText().toString().replaceAll("\\s", "").length() > 0) {
                        addNumberPhone(v.getText().toString().replaceAll("\\s", ""));

                    }
                }
                // Returning false keeps the keyboard's default handling of the action.
                return false;
            }
        });

        edtPhoneChuyenTienLixi.getEditText().setOnFocusChangeListener(this::onPhoneFocusChange);
        btClear.setOnClickListener(this::clearPhoneText);

        edtPhoneChuyenTienLixi.getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Key-down events return false, so normal editing still happens; any other action
                // returns true and is consumed.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (i) {
                        case KeyEvent.KEYCODE_DEL:
                            // Backspace on an empty field removes the last chosen contact
                            if (listContactChoosed != null
                                    && listContactChoosed.size() >= 1
                                    && StringUtils.isNullOrEmpty(edtPhoneChuyenTienLixi.getText().trim())) {
                                // The most recently added chip is at the end of the list.
                                ContactSync2 contactSync = listContactChoosed.get(listContactChoosed.size() - 1);
                                if (listAllContract.contains(contactSync)) {
                                    contactSync.setSelected(false);
                                }
                                reLoadListContactChoosed(false, contactSync);
                            }
                            break;
                    }
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Finishes the activity with RESULT_OK and an empty intent.
     */
    private void backToHome() {
        Intent backToHome = new Intent();
        getActivity().setResult(Activity.RESULT_OK, backToHome);
        getActivity().finish();
    }

    private void checkVisibleBlockPoint() {
        String pointVTAppLiXi = mPref.getString("TANG_QUA_POINT_VT", "0");


        if ("1".equals(pointVTAppLiXi)) {
            layoutPointGift.setVisibility(View.VISIBLE);
        } else {
            layoutPointGift.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Accepts at most one click per 500 ms, and a rejected click does not move the window. For
     * clicks at 0, 300 and 600 ms, the first is taken, the second is dropped (300 < 500) and the
     * third is taken (600 ≥ 500).
     */
    public boolean duplicateClick() {
        if (System.currentTimeMillis() - timeLastClick < 500) {
            return true;
        }
        timeLastClick = System.currentTimeMillis();
        return false;
    }

    /**
     * Prepares the fields and confirmation text for the chosen type; only a point gift (type 8)
     * goes on to request an OTP from the presenter.
     */
    public void sendRequest() {
        if (Integer.valueOf(type_sent) == SENT_NOT_ALL) {
            fee_data = "";
            description_data = "";
            package_id = "";
            package_code = "noData";
            amount = AMOUNT_NO_MONEY;
            passwd = "";
            sid = "";
            captcha = "";
            // One recipient gets the singular text; two or more get the plural text with the
            // count, for example 3.
            if (numberContact < 2) {
                message = getString(R.string.quy_khach_co_chac_chan_muon_gui_qua_tang_br_new);
            } else {
                message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_cho_nhieu_thue_bao_new),
                        String.valueOf(numberContact));
            }
        } else if (Integer.valueOf(type_sent) == 8) {
            fee_data = "";
            if (numberContact < 2) {
                // pointSelect must be numeric here because Integer.parseInt throws on anything
                // else; choosePoint sets it from the selected gift.
                message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_diem_viettel_cho_thue_bao),
                        NumberUtils.formatViettel(Integer.parseInt(pointSelect)));
            } else {
                message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_diem_viettel_cho_nhieu_thue_bao),
                        NumberUtils.formatViettel(Integer.parseInt(pointSelect)), String.valueOf(numberContact));
            }
            description_data = "";
            package_id = "";
            package_code = "noData";
            amount = AMOUNT_NO_MONEY;
            passwd = "";
            sid = "";
            captcha = "";
        }
        colorDismiss = "#4B4B4B";

        if (Integer.valueOf(type_sent) == 8) {
            mPresenter.getOTPLuckyMoney(UserModel.loadData(getViewContext()).getToken());
        }
    }


    @Override
    public void onSubmitOTP(@NonNull String otpCode) {
        // Only four-character codes go ahead, and only for a point gift. One recipient is sent
        // through sendGiftData with SendGiftCallback; several go through MVProcessTangThiepDialog,
        // whose finish callback receives a status list.
        if (otpCode.length() == 4) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
                trackingData.objectName = "MAN_HINH_TANG_THIEP";
                trackingData.objectType = "TANG_THIEP";
                EventData eventData = new EventData();
                eventData.eventCommand = "DONG_Y";
                trackingData.eventData = eventData;
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Integer.valueOf(type_sent) == 8) {
                if (numberContact == 1) {
                    // With exactly one recipient, the first chosen number is used.
                    String isdn = listContactChoosed.get(0).getNumber();
                    sendGiftData(cardId, isdn, package_code, package_id, pointId, otpCode, amount, "", "", "", "");
                } else {
                    processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, 8, 2, this);
                    processTangThiepDialog.setData(cardId, package_code, package_id, pointId, otpCode, amount, "", "", "");
                    processTangThiepDialog.callApiSendGiftDataV3(getActivity(), new MVProcessTangThiepDialog.OnSendGiftListener2() {
                        @Override
                        public void onSendGiftFinish(List<StatusSendCardModel> list, boolean isAllSuccess) {
                            DialogUtils.dismissProgressDialog();
                            // When all succeeded, the multi-recipient result dialog is shown.
                            // Otherwise the first status message goes to the error dialog; an
                            // empty list makes get(0) throw, which is caught and leaves the
                            // message empty.
                            if (isAllSuccess) {
                                showSendMultiCardSuccess(list, isAllSuccess);
                            } else {
                                String errorMess = "";
                                try {
                                    errorMess = list.get(0).getMessage();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                showErrorOTPLuckyMoney(errorMess);
                            }

                        }
                    });
                }
            }
        }
    }


    @Override
    public void onEnterCompleted(String s) {

    }

    @Override
    public void onClearCompleted(String s) {

    }

    @Override
    public void onError(String msg) {

        Toast.showToast(requireActivity(), msg);

    }


    void clearPhoneText(View view) {
        edtPhoneChuyenTienLixi.getEditText().setText("");
    }


    /**
     * Opens the terms only when the settings hold a description. The notice stays disabled while
     * the dialog is open and is re-enabled by the dialog's callback or by onResume.
     */
    void showTermsDialog(String text) {
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyDescription())) {
            tvNoticeLixi.setEnabled(false);
            new TextHtmlDialog(getActivity(), "Điều khoản sử dụng", mSettingModelLixi.getLuckyMoneyDescription(),
                    () -> enableNoticeButton()).show();
        }
    }

    void enableNoticeButton() {
        tvNoticeLixi.setEnabled(true);
    }

    void dismissErrorDialog(int id) {
        dialogBuilderNew.dismiss();
    }

    /**
     * An invalid state disables the button only when the field is blank, so a half-typed number
     * leaves the button as it was.
     */
    void handleFormEvent(FormItem.FormEvent event) {
        if (event.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
            if (validateData()) {
                setEnableButton(true, btnGuiYeuCauLixi);
            } else {
                if (edtPhoneChuyenTienLixi.getText().trim().isEmpty()) {
                    setEnableButton(false, btnGuiYeuCauLixi);
                }
            }
        }
    }

    /**
     * Form listeners keep the button in step with validation, and the text watcher handles the
     * space shortcut and the suggestion panel.
     */
    private void addListener() {
        edtPhoneChuyenTienLixi.setFormItemListener(event -> handleFormEvent(event));
        edtPhoneChuyenTienLixi.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event.equals(FormItem.FormEvent.TEXT_CHANGE)) {
                    if (validateData()) {
                        setEnableButton(true, btnGuiYeuCauLixi);
                    } else {
                        if (edtPhoneChuyenTienLixi.getText().trim().isEmpty()) {
                            setEnableButton(false, btnGuiYeuCauLixi);
                        }
                    }
                }
            }
        });
        edtPhoneChuyenTienLixi.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing a space confirms the number entered so far
                String intSpace = s.toString().replaceAll("\\s", "");
                // before == 0 and count == 1 mean one character was inserted at start, so
                // charAt(start) is that character; the number added is the whole text with all
                // whitespace removed.
                if (intSpace.length() > 0 && before == 0 && count == 1) {
                    char ch = s.toString().charAt(start);
                    if (ch == ' ') {
                        addNumberPhone(intSpace);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides suggestions; any other text filters the device contacts.
                if (s.toString().length() == 0) {
                    showViewSuggest(null);
                } else {
                    getListSuggest(s.toString());
                }
                // Any edit hides the format error text until setEnableButton shows it again.
                tvEnterPhone.setVisibility(View.GONE);
            }
        });
        isCheckEdittext = false;

    }

    /**
     * Adds a typed number as a chip, up to ten recipients. A number already chosen only clears the
     * field. A number that matches a device contact uses that contact object, so contains() checks
     * elsewhere find it; otherwise a new contact holding only the number is added.
     */
    private void addNumberPhone(String phone) {
        if (numberContact < 10) {
            if (listContactChoosed != null) {
                for (ContactSync2 contactSync : listContactChoosed) {
                    // Spaces are ignored on both sides, so 0987 654 321 and 0987654321 count as
                    // the same number.
                    if (contactSync.getNumber().trim().replaceAll(" ", "").equals(phone.trim().replaceAll(" ", ""))) {
                        edtPhoneChuyenTienLixi.getEditText().getText().clear();
                        return;
                    }
                }
            }
            ContactSync2 contactSync2 = new ContactSync2();
            contactSync2.setNumber(phone);
            if (listAllContract != null && !listAllContract.isEmpty()) {
                for (ContactSync2 contactSync : listAllContract) {
                    if (contactSync.getNumber().trim().replaceAll(" ", "").equals(phone.trim().replaceAll(" ", ""))) {
                        contactSync2 = contactSync;
                        break;
                    }
                }
            }

            reLoadListContactChoosed(true, contactSync2);
            edtPhoneChuyenTienLixi.getEditText().getText().clear();

        } else {
            chooseContactFailed();
        }

    }

    /**
     * Matches contacts whose stored number contains the typed text as it stands, spaces included;
     * an empty result hides the panel.
     */
    private void getListSuggest(String phone) {
        List<ContactSync2> contactSyncList = new ArrayList<>();
        if (listAllContract != null && listAllContract.size() > 0) {

            for (ContactSync2 contactSync : listAllContract) {
                if (contactSync.getNumber().contains(phone)) {
                    contactSyncList.add(contactSync);
                }
            }
        }
        showViewSuggest(contactSyncList);
    }

    private void showViewSuggest(List<ContactSync2> listSuggest) {
        if (listSuggest == null || listSuggest.size() == 0) {
            suggestContactView.setVisibility(View.GONE);
        } else {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAdapter.setListSuggest(listSuggest);
        }
    }


    /**
     * Scrolls the input row to its end so the newest chip and the field stay in view: first to the
     * measured chip width less 20 px, then fully right after the next layout.
     */
    private void reloadViewEdittext() {
        if (listContactChoosed == null || listContactChoosed.size() < 1) {
            return;
        }
        listContractChooseView.measure(UIButtonCustom.MeasureSpec.UNSPECIFIED, UIButtonCustom.MeasureSpec.UNSPECIFIED);
        int x = listContractChooseView.getMeasuredWidth() - 20;
        int y = listContractChooseView.getMeasuredHeight();
        phoneScrollView.scrollTo(x, y);
        phoneScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself, so the full scroll happens once per call.
                phoneScrollView.removeOnLayoutChangeListener(this);
                phoneScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });

    }

    /**
     * Central update for the chosen list: adds a contact (skipping exact-number duplicates) or
     * removes one, then syncs the chip adapter, numberContact, the field, the scroll position and
     * the button.
     */
    private void reLoadListContactChoosed(boolean isAdd, ContactSync2 contactSync) {
        if (isAdd) {
            boolean isDuplicate = false;
            for (ContactSync2 contactChoose : listContactChoosed) {
                // This is an exact match, unlike addNumberPhone, so numbers that differ only in
                // spacing are both kept.
                if (contactChoose.getNumber().equals(contactSync.getNumber())) {
                    isDuplicate = true;
                    break;
                }
            }
            if (!isDuplicate) {
                listContactChoosed.add(contactSync);
            }
        } else {
            if (listContactChoosed.contains(contactSync)) {
                listContactChoosed.remove(contactSync);
            }
        }
        contractAdapter.setListData(listContactChoosed);
        // numberContact has to be updated before resetViewWhenListContactChooseChange, which sets
        // the hint and the point adapter from it.
        numberContact = listContactChoosed.size();
        if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() == 0
                && listContactChoosed.size() == 0) {
            visibleImgSearch();
        }
        resetViewWhenListContactChooseChange();
        reloadViewEdittext();
        if (validateData()) {
            setEnableButton(true, btnGuiYeuCauLixi);
        } else {
            setEnableButton(false, btnGuiYeuCauLixi);
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Needs both a point and at least one contact; number format is checked separately in
     * setEnableButton.
     */
    private boolean validateData() {
        return !pointSelect.isEmpty() && !listContactChoosed.isEmpty();
    }

    /**
     * Checks at send time. No contacts, or any number with a non-digit such as a space or +, shows
     * a toast, scrolls to the top and blocks the send.
     */
    private boolean validateDataBeforeSendRequest() {
        if (numberContact == 0) {
            Toast.showToast(getActivity(), "Quý khách vui lòng nhập số điện thoại");
            scrollToTop();
            return false;
        }
        for (ContactSync2 contactSync2 : listContactChoosed) {
            String mSdt = contactSync2.getNumber();
            if (!Pattern.matches("[0-9]+", mSdt)) {
                Toast.showToast(getContext(), getString(R.string.day_khong_phai_la_so_viettel));
                scrollToTop();
                return false;
            }
        }
        return true;
    }

    /**
     * Every chosen number must be 9 to 14 characters long and start with 0 or 84: 0987654321
     * passes and 987654321 fails. An empty list passes.
     */
    private boolean validateSDT() {
        for (ContactSync2 contactSync2 : listContactChoosed) {
            String mSdt = contactSync2.getNumber();
            final int lengthSDT = mSdt.length();
            if (!((lengthSDT >= 9 && lengthSDT <= 14)
                    && (mSdt.startsWith("0") || mSdt.startsWith("84")))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Format errors take priority over the enable request: any bad number shows the error text and
     * red border and disables the button, whatever enable says.
     */
    private void setEnableButton(boolean enable, View btnGui) {
        if (!validateSDT()) {
            tvEnterPhone.setVisibility(View.VISIBLE);
            tvEnterPhone.setText("Số thuê bao không đúng định dạng/không đúng");
            rlSearchContact.setBackgroundResource(R.drawable.bg_corner_8_red_solid_white_2);
            btnGuiYeuCauLixi.statusBackgroundDisableNewV6();
            btnGui.setEnabled(false);
            return;
        }
        if (enable) {
            btnGuiYeuCauLixi.statusBackgroundEnableRed2();
            btnGui.setEnabled(true);
        } else {
            btnGuiYeuCauLixi.statusBackgroundDisableNewV6();
            btnGui.setEnabled(false);
        }
    }

    /**
     * Clears the field after each list change. The hint shows only when there are no chips, and
     * the point adapter gets the new recipient count.
     */
    private void resetViewWhenListContactChooseChange() {
        edtPhoneChuyenTienLixi.setText("");
        if (numberContact > 0) {
            edtPhoneChuyenTienLixi.getEditText().setHint("");
        } else {
            edtPhoneChuyenTienLixi.getEditText().setHint("Số điện thoại muốn tặng");

        }

        if (pointGiftAdapter != null) {
            pointGiftAdapter.setNumberContact(numberContact);
            pointGiftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refreshes the point adapter's maximum from the stored user balance when a send-gift event
     * arrives; the event is ignored until the point list has loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(EventBusSendGift eventBusSendGift) {
        if (pointGiftAdapter == null) {
            return;
        }
        int numberPoint = UserModel.loadData(getActivity()).getPointVtId();
        pointGiftAdapter.setMaxPoint(numberPoint);
        pointGiftAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only the leading run of letters and digits in each insertion. Pasting 12a-34 keeps
     * 12a; a first character outside the set rejects the whole insertion; returning null accepts
     * it unchanged.
     */
    private void setupEnterEdittext() {
        edtPhoneChuyenTienLixi.getEditText().setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!("" + source.subSequence(i, i + 1)).matches("[a-zA-Z0-9]*")) {

                        if (start < i) {
                            return source.subSequence(start, i);
                        }
                        return "";
                    }
                }

                return null;
            }
        }});
    }


    @Override
    public void onButtonPressed(String isDataButton, String errorCallBack) {
        // Puts the pressed button's text into the phone field.
        edtPhoneChuyenTienLixi.setText(isDataButton);
    }


    @Override
    public void onClickClosePopupSendGift(int size) {
        showSendMutilGiftSuccess(size);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_send_point;
    }

    @Override
    public void onGetCatpchaSuccess(CaptchaModel captchaModel) {
    }

    @Override
    public void onGetCatpchaFail() {
        // No automatic retry: a failing captcha server would get requests without end.
    }


    /**
     * Tints the given drawable itself and returns the same instance.
     */
    public Drawable setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    // Hides the contact suggestions when touching outside the phone input area
    public void setupUI(View view) {
        if (view.getId() != R.id.edt_phone && view.getId() != R.id.nsv_view_suggest
                && view.getId() != R.id.ll_view_suggest && view.getId() != R.id.rl_suggest_contact
                && view.getId() != com.sellania.vietteldiscovery.R.id.rv_suggest_contact) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    suggestContactView.setVisibility(View.GONE);
                    // Returning false lets the touched view still handle the event.
                    return false;
                }
            });
        }
        // Recurses into every child so the whole tree gets the listener.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUI(group.getChildAt(i));
            }
        }
    }

    // Hides the keyboard when touching outside the input fields
    public void setupUIHideKeybroad(View view) {
        if (view.getId() != R.id.edt_phone && view.getId() != com.sellania.vietteldiscovery.R.id.edt_money
                && view.getId() != R.id.edt_password && view.getId() != com.sellania.vietteldiscovery.R.id.edt_ma_bao_mat) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utilities.hideKeyboard(getActivity());
                    Utils.hideSoftKeyboard(getActivity());
                    edtPhoneChuyenTienLixi.clearFocus();
                    // Also returns false, so the touch still reaches the view.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setupUIHideKeybroad(group.getChildAt(i));
            }
        }
    }

    /**
     * Shown when a new recipient would go past ten; the typed text is dropped.
     */
    private void chooseContactFailed() {
        suggestContactView.setVisibility(View.GONE);
        edtPhoneChuyenTienLixi.setText("");
        Toast.showToast(getContext(), getString(R.string.quy_khach_chi_duoc_chon_toi_da_10_thue_bao));
    }

    /**
     * Applies the contact picker's result. Chosen device contacts are removed first, leaving typed
     * numbers. The device list is then refilled in place, and each selected contact not already
     * chosen by number is added back. With A and typed X chosen, a result where only B is selected
     * leaves X and B.
     */
    @Override
    public void reLoadListContact(List<ContactSync2> listAllContract) {
        for (ContactSync2 contactSync2 : this.listAllContract) {
            if (listContactChoosed.contains(contactSync2)) {
                listContactChoosed.remove(contactSync2);
            }
        }
        this.listAllContract.clear();
        this.listAllContract.addAll(listAllContract);
        if (this.listAllContract.size() > 0) {
            edtPhoneChuyenTienLixi.goneImgSearch();
        } else {
            visibleImgSearch();
        }
        for (ContactSync2 contactSync2 : this.listAllContract) {
            boolean choose = false;
            if (contactSync2.isSelected()) {
                for (ContactSync2 contactChooseData : listContactChoosed) {
                    if (contactChooseData.getNumber().equals(contactSync2.getNumber())) {
                        choose = true;
                    }
                }
                if (!choose) {
                    listContactChoosed.add(contactSync2);
                    if (validateData()) {
                        setEnableButton(true, btnGuiYeuCauLixi);
                    }
                }
            }
        }
        contractAdapter.setListData(listContactChoosed);
        numberContact = listContactChoosed.size();
        resetViewWhenListContactChooseChange();
        reloadViewEdittext();
        if (validateData()) {
            setEnableButton(true, btnGuiYeuCauLixi);
        } else {
            setEnableButton(false, btnGuiYeuCauLixi);
        }
    }

    /**
     * Stores the current local time as dd/MM/yyyy HH:mm:ss; callers run it just before showing a
     * dialog that displays timeSendGift.
     */
    private void getTimeLocal() {
        timeSendGift = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.formatNow(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()));
    }


    /**
     * Sends to one number after a network check; the progress dialog shown here is closed by
     * SendGiftCallback. The same OTP value fills two request parameters.
     */
    private void sendGiftData(String cardId, String isdn, String package_code, String package_id, String pointId, String otpSubscribe, String amount, String recaptcha, String sid, String descriptionData, String note) {
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getActivity(), com.sellania.vietteldiscovery.R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        } else {
            DialogUtils.showProgressDialog(getActivity());
        }
        SendGiftCallback sendGiftCallback = new SendGiftCallback(SendPointFragment.this, getActivity(), isdn);
        NetWorkController.sendGiftDataV3(UserModel.loadData(getContext()).getToken(), cardId,
                isdn, package_code, package_id, pointId, otpSubscribe, otpSubscribe, amount, recaptcha, sid, descriptionData, note, sendGiftCallback);
    }

    /**
     * resetDataUi clears the chosen list first, so the number shown comes from the isdn argument.
     */
    private void showSendGiftSuccess(String isdn) {
        resetDataUi();
        new SendPointSuccessDialog(getActivity(), isdn, timeSendGift, false, false, false, null).show();
    }


    /**
     * Clears the selection and recipient state after a successful send so the screen is ready for
     * a new gift; the OTP dialog is closed last.
     */
    private void resetDataUi() {
        cardId = "";
        package_code = "";
        package_id = "";
        pointId = "";
        amount = "";
        pointSelect = "";
        passwd = "";
        sid = "";
        captcha = "";
        for (int i = 0; i < listAllContract.size(); i++) {
            listAllContract.get(i).setSelected(false);
        }
        listContactChoosed.clear();
        numberContact = listContactChoosed.size();
        contractAdapter.notifyDataSetChanged();

        // mPointGifts is set before the adapter is created, so it is non-null whenever
        // pointGiftAdapter is.
        if (type_sent == 8) {
            int pointVT = UserModel.loadData(getActivity()).getPointVtId();
            if (pointGiftAdapter != null) {
                for (int i = 0; i < mPointGifts.size(); i++) {
                    mPointGifts.get(i).setSelected(false);
                }
                positionChoseData = -1;
                pointGiftAdapter.setMaxPoint(pointVT);

                pointGiftAdapter.setNumberContact(numberContact);
                pointGiftAdapter.notifyDataSetChanged();
            }
        }

        edtPhoneChuyenTienLixi.getEditText().setText("");
        edtPhoneChuyenTienLixi.setText("");

        edtPhoneChuyenTienLixi.setHintTextView("Số điện thoại muốn tặng");

        if (mConfirmOTPDialog != null && mConfirmOTPDialog.isShowing()) {
            mConfirmOTPDialog.dismiss();
        }
    }

    /**
     * Shows a green border while focused and a grey one otherwise. The clear button appears on
     * focus only when there is text, and on blur only when there are no chips and text remains.
     */
    void onPhoneFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            rlSearchContact.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white);
            if (edtPhoneChuyenTienLixi.getText().trim().length() > 0) {
                btClear.setVisibility(View.VISIBLE);
            }
        } else {
            rlSearchContact.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1);
            btClear.setVisibility(View.GONE);
            if (listContactChoosed.size() == 0 && edtPhoneChuyenTienLixi.getText().trim().length() > 0) {
                edtPhoneChuyenTienLixi.goneImgSearch();
                btClear.setVisibility(View.VISIBLE);
            }
        }
    }


    public void scrollToTop() {
        // Delayed by 300 ms on the scroll view's queue before scrolling to the top.
        mScrollViewLixi.postDelayed(this::scrollToTopNow, 300);
    }

    void scrollToTopNow() {
        mScrollViewLixi.fullScroll(View.FOCUS_UP);
    }

    void focusPhoneInput(View view) {
        edtPhoneChuyenTienLixi.setFocusEditText();
        edtPhoneChuyenTienLixi.setEnabled(true);
    }

    private void initListCardLixi() {
        // Requests the card list through the presenter with the token loaded in initLayout.
        if (mPresenter != null) {
            ((SendPointContract.Presenter) mPresenter).getLuckyMoneyGetCards(mToken.getToken(),
                    5, 0, "");
        }
    }

    private void initLog() {
        InsiderUtils.pushEventNoParameter("tienich_tangthiep");
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_TANG_THIEP";
            trackingData.objectType = "TANG_THIEP";
            EventData eventData = new EventData();
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResendOTP() {
        // Resend follows the original path: SENT_DATA calls getOtp with isSubscribe true, so no
        // new dialog opens, while a point gift asks the presenter again.
        if (type_sent == SENT_DATA) {
            getOtp(true, null, null);
        } else if (type_sent == 8) {
            mPresenter.getOTPLuckyMoney(UserModel.loadData(getViewContext()).getToken());
        }
    }

    /**
     * Counts successes (three statuses with two successes give 2) and shows them against
     * numberContact. Closing refreshes the point maximum. The screen is reset only when every send
     * succeeded, so a partial failure keeps the recipients.
     */
    private void showSendMultiCardSuccess(List<StatusSendCardModel> statusSendCardModels, boolean isAllSuccess) {
        int isSendMoney = 0;
        for (StatusSendCardModel statusSendCardModel : statusSendCardModels) {
            if (statusSendCardModel.isSuccess()) {
                isSendMoney++;
            }
        }
        getTimeLocal();
        new SendPointToMultiSubDialog(getActivity(), statusSendCardModels, timeSendGift, isSendMoney, numberContact, 1, false, new SendCardToMultiSubDialog.OnClickListener() {
            @Override
            public void onClickDismiss() {
                int pointVT = UserModel.loadData(getActivity()).getPointVtId();
                if (pointGiftAdapter != null) {
                    pointGiftAdapter.setMaxPoint(pointVT);

                    pointGiftAdapter.notifyDataSetChanged();

                }
            }
        }).show();
        if (isAllSuccess) {
            resetDataUi();
        }

    }

    /**
     * Always resets, but only after the dialog has been built, so numberContact still holds the
     * recipient count it shows.
     */
    private void showSendMutilGiftSuccess(int errorCard) {
        getTimeLocal();
        new MVSuccessSendMutilLixiDialog(getActivity(), timeSendGift, errorCard, numberContact, 1, false, new MVSuccessSendMutilLixiDialog.OnClickListener() {
            @Override
            public void onClickDismiss() {
                int pointVT = UserModel.loadData(getActivity()).getPointVtId();
                if (pointGiftAdapter != null) {
                    pointGiftAdapter.setMaxPoint(pointVT);

                    pointGiftAdapter.notifyDataSetChanged();

                }
            }
        }).show();
        resetDataUi();

    }

}
