/*
 * Drives a gift-sending screen: the user builds a list of recipient numbers, picks one gift kind
 * (a card alone, an amount guarded by password and captcha, a data package, or points) and sends
 * it. Most input changes end in checkStateBtnSendGift, which enables the send button only when the
 * current kind has a complete selection. On send, checkTypeSent maps the selected kind to
 * type_sent, sendRequest fills the request fields and then asks for an OTP or shows a confirm
 * dialog, and the send goes to sendGiftData for one recipient or MVProcessTangThiepDialog for
 * several. Presenter results return through the LiXiContract.View callbacks, which also count
 * toward hiding the progress bar.
 */
package com.quarefen.myviettel.lixi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnoren.views.GIFView;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.ConfirmLayMatKhauDialog;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.ListLiXiHistoryHomeAdapter;
import com.quarefen.myviettel.lixi.adapter.MVListContractChooseAdapter;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter;
import com.quarefen.myviettel.lixi.adapter.MVTienLiXiAdapter;
import com.quarefen.myviettel.lixi.adapter.MenhGiaAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter2;
import com.quarefen.myviettel.lixi.adapter.QuaTangLuuLuongAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.lixi.fragment.ListCardTypeView;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.LiXiMenhGiaModel;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.TranferMoneyHisData;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextViewItalic;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import strings.StringPool;

import retrofit2.Call;
import retrofit2.Response;
import android.Manifest;
import android.annotation.SuppressLint;
import com.bumptech.glide.Glide;
import com.gemvietnam.utils.DeviceUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.CaptchaModel;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.text.SimpleDateFormat;
import java.util.Locale;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.text.Html;
import android.text.SpannableString;
import com.quarefen.myviettel.dialog.TextHtmlDialog;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;
import com.sellania.myviettelV2.util.GsonUtils;
import android.view.WindowManager;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import com.obtevo.ttc.EasyDialogBuilder;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import java.util.Objects;
import strings.Decoder;
import com.quarefen.myviettel.lixi.dialog.MVSuccessSendMutilLixiDialog;
import com.quarefen.myviettel.lixi.dialog.SendCardToMultiSubDialog;
import com.quarefen.myviettel.lixi.dialog.SuccessSendLixiDialog;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import java.util.regex.Pattern;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import app.strings.ngun;
import com.jalrolix.cache.CachedResponseCallback;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SendGift;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quarefen.myviettel.lixi.tabLixiHistory.LiXiTabActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus.EventBusSendGift;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.MotionEvent;
import androidx.core.graphics.drawable.DrawableCompat;
import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.quarefen.myviettel.lixi.listener.PointGiftCallback;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.util.ContactUtils;
import java.util.Collections;
import java.util.Comparator;

/**
 * Acts as the LiXiContract view and as the listener for contact picks, the OTP dialog, the
 * multi-recipient send dialog and the form widgets, so those objects call back into this one
 * instance and read and write its fields directly.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {

    /**
     * The view references declared here and below without initializers are assigned in
     * bindViewsByRBKPlugin; the setup methods called from initLayout and the listeners they
     * install use them without null checks.
     */
    RecyclerView recyclerViewLuuLuong;
    RelativeLayout rlSearchContact;
    LinearLayout viewSuggestLinearLayout;
    RecyclerView listContractChooseView;
    RecyclerView suggestContactRecycleView;
    TextView tvLichSu;
    View viewLichSu;
    ListCardTypeView layout_card_type;

    /**
     * Holds the same text that sendRequest writes into amount for every kind that does not carry
     * money.
     */
    private static final String AMOUNT_NO_MONEY = "noMoney";
    /**
     * Created by showPopupDonate. Keeping the reference lets showPopupDonate skip creating a
     * second dialog while one is showing, and lets onSubmitOTP and resetDataUi dismiss it.
     */
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;

    private static final int SEND_MONEY = 1;
    private static final int SEND_DATA = 2;
    private static final int SEND_ALL = 3;
    private static final int ID_CANCEL = 1;
    private static final int ID_SUGGEST = 2;
    /**
     * A new instance is made for each send to more than one recipient, in
     * showProcessTangThiepDialog and onSubmitOTP.
     */
    private MVProcessTangThiepDialog processTangThiepDialog;

    private String TAG = "LiXiFragment";
    public final static int SENT_MONEY = 0;
    public final static int SENT_DATA = 0;
    public final static int SENT_POINT_VIETTEL_PLUS = 8;
    public final static int SENT_ALL = 0;
    public final static int SENT_NOT_ALL = 0;

    AppCompatTextView tvErrorDataGift;

    private ListLiXiHistoryHomeAdapter listLiXiHistoryHomeAdapter;
    RecyclerView recyclerHistoryLixi;

    DialogContainerView dialogOTPsendLixi;

    public AppCompatTextView tvError;
    AppCompatTextView tv_lb_input_sdt;
    AppCompatTextView tvHeader;
    FormItemEditTextV6 edtMoneyLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    EditText edtMaCaptcha;
    EditText edtPasswordMoney;
    RelativeLayout layoutPasswordMoney;
    RelativeLayout layoutBaoMat;
    RecyclerView recyclerMenhGiaLixi;
    RecyclerView recyclerCardLixi;

    RecyclerView rcvPointGift;
    RelativeLayout layoutPointGift;
    ImageView ivBtnHelp;
    TextView tvCurrentPoint;
    TextView tvNotPoint;
    TextView tvLuckyMoneyLimit;
    TextView tvNoticeLixi;
    TextView tvFeeLixi;
    ImageView imgGetFeeLixi;
    ImageView imgContactLixi;
    ImageView imgHeaderLixi;
    CustomTextViewItalic tvPolicyLixi;
    /**
     * Parsed in initLayout from the host activity's shared preferences; every use checks it for
     * null before reading its notice, alert or description text.
     */
    private GetSettingV3Result mSettingModelLixi;
    /**
     * Created in initLayout after initView, initViewNew and the two disable checks run, so code
     * reached from those calls must not read it.
     */
    public SharedPref mPref;
    /**
     * Loaded first thing in initLayout; getMoneyBalance, reached from initView, reads the service
     * type, phone number and token from it.
     */
    private UserModel mToken;
    AppCompatImageView img_mic_pass;
    TextView tvPointNumberTitle;

    private LinearLayoutManager mLayoutManagerLixi;
    MenhGiaAdapter mMenhGiaAdapterLixi;
    private MVTienLiXiAdapter tienLiXiAdapter;
    /**
     * Rebuilt from transMoneyResult by getMenhgiaLixi. changeDataMenhGia marks the entry whose
     * value equals the typed amount, so at most one entry is selected after it runs.
     */
    List<MenhGiaModel> mListMenhGia;
    CardLixiAdapter mCardLixiAdapter;
    private List<DataModel> mDataLuuLuong;
    private QuaTangLuuLuongAdapter mDataLuuLuongAdapter;

    /**
     * Shown cards. process moves the chosen card to index 0, which is why mPositionCardSelected is
     * set to 0 after a choice and sendRequest reads the card id from that index.
     */
    List<CardLixiModel> mCardLixiModels;
    private PointGiftAdapter2 pointGiftAdapter;
    private MVSuggestContactAdapter suggestContactAdapter;


    /**
     * History rows shown by listLiXiHistoryHomeAdapter; getListTranfersLixi refills it and adds
     * one empty row when nothing is left.
     */
    private List<TranferMoneyHisData> mTranferMoneyHisDatasLixi;
    ArrayList<LiXiMenhGiaModel> mListLixi;
    /**
     * Amount parsed from the money field with its dots removed. Above 50000 the money kind cannot
     * enable the send button; a parse failure leaves it at 0.
     */
    private long newMoneyLixi = 0L;
    /**
     * True only when the money field parses to a number other than zero;
     * checkValidateEdittextMoneyLixi and validateDataBeforeSendRequest read it.
     */
    private boolean mIsCheckMoneyLixi = false;

    /**
     * Point options, sorted ascending by their numeric point value in
     * showSuccessLuckyMoneyGetPoint before pointGiftAdapter is built on them.
     */
    private List<PointLixiModel> mPointGifts = new ArrayList<>();
    /**
     * Index into mCardLixiModels of the chosen card, or -1 when none. sendRequest takes the card
     * id from this index.
     */
    private int mPositionCardSelected = -1;
    /**
     * Index into mDataLuuLuong of the chosen data package, or -1 for none. The package list
     * listeners toggle it: tapping the chosen package again sets it back to -1.
     */
    private int positionChoseData = -1;

    /**
     * Request fields sent to the server. sendRequest fills them according to type_sent, the send
     * paths read them, and resetDataUi clears them all to empty strings.
     */
    private String cardId;
    private String amount;
    private String color;
    private String message;
    private String title;
    private String captcha;
    private String sid;
    private String passwd;

    private String package_id;
    private String fee_data;
    private String description_data;
    private String pointId;
    private String colorDismiss;
    /**
     * Gift kind set by checkTypeSent: 5 for btn_goi_cuoc, 4 for btn_lixi, 8 for btn_diem_viettel
     * and 7 when none of these is selected. accessResetTypeSent sets 0, which selects the first
     * reset branch in resetDataUi.
     */
    private int type_sent;
    /**
     * Number of load requests that the progress bar waits for. Each load callback adds one to
     * count and hides the bar once count reaches this value.
     */
    private int countDismissDialog;

    /**
     * Parsed in initViewNew from the stored settings. It supplies the limit notice, the
     * denomination list used by getMenhgiaLixi and the three guideline texts shown by the
     * forgot-password dialog.
     */
    private TransMoneyResult transMoneyResult;

    /**
     * True when the parsed amount is a multiple of 1000; for example 25500 leaves it false and
     * 25000 sets it true.
     */
    private boolean isCheckMoney1000forOneUser;
    /**
     * Both lists are created in initLayout. listAllContract holds the phone's contacts and
     * listContactChoosed holds the chosen recipients, compared everywhere by number with spaces
     * removed.
     */
    List<ContactSync2> listAllContract;
    List<ContactSync2> listContactChoosed;
    private MVListContractChooseAdapter contractAdapter;

    /**
     * Count of load callbacks received so far, success or failure; compared with
     * countDismissDialog to decide when to hide the progress bar.
     */
    private int count;
    /**
     * Starts as "noData", the same value sendRequest writes for kinds without a data package.
     */
    private String package_code = "noData";
    /**
     * Point amount as text from the chosen point option, or empty when none. The points kind
     * enables the send button only when it is not empty, and sendRequest parses it as an int.
     */
    private String pointSelect = "";
    /**
     * Set in setupUIWithDataFlag to 2 when the stored data flag equals "1", otherwise 1, and
     * passed to MVProcessTangThiepDialog.
     */
    private int type_send;

    RelativeLayout titleCardLixi;
    /**
     * Time in milliseconds of the last accepted click, kept by duplicateClick.
     */
    private long timeLastClick;

    /**
     * The one shared notice or confirm dialog. Each builder of a new dialog first dismisses the
     * one showing, so at most one of them is visible at a time.
     */
    Dialog dialogBuilderNew;
    /**
     * Cached size of listContactChoosed, refreshed after each recipient change. Several checks
     * read it before the refresh, so inside reLoadListContactChoosed it briefly holds the previous
     * count.
     */
    private int numberContact = 0;
    /**
     * Time stamp text produced by getTimeLocal and shown in the success dialogs.
     */
    private String timeSendGift;

    UIButtonCustom btnGuiYeuCauLixi;
    GIFView ivRecording;
    /**
     * Set to true on the first focus change of the money field; while false, initView gives that
     * field the grey border.
     */
    private boolean isCheckEdittext = false;

    ImageView ivCaptcha;
    ImageView ivReloadCaptcha;
    TextView tvForgotPassTransfer;
    AppCompatImageView btClear;
    LinearLayout viewPhone;
    HorizontalScrollView phoneScrollView;
    RelativeLayout suggestContactView;
    NestedScrollView viewSuggestNSV;

    RelativeLayout rltActionBar;
    ImageView btnHistoryLixi;
    ImageView btnBackLixi;
    NestedScrollView mScrollViewLixi;
    View llDataGift;
    ChooseGiftView layout_choose_gift;
    View llSendMoney;

    NCustomProgressBar progressBarLixi;

    /**
     * Number of dots drawn by drawPageSelectionIndicators; set from outside through setDotsCount.
     */
    int dotsCount = 0;
    private ImageView[] dots;
    LinearLayout circlePageIndicator;
    /**
     * Number of dots drawn by drawPageSelectionGiftIndicators; taken from the package adapter's
     * item count.
     */
    private int dotsCountGift = 0;
    private ImageView[] dotsGift;
    LinearLayout circlePageGiftIndicator;


    /**
     * isShowPass tracks whether the password is shown in clear text. isRecording, speech and
     * recognizerIntent drive voice input into the password field; the recognizer is created in
     * initSpeech and released in onDestroy.
     */
    private boolean isShowPass = false;
    private boolean isRecording = false;
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;
    ImageView icClearPassword;
    ImageView icClearMaBaoMat;
    ImageView icEyePasswordMoney;
    TextView tvRequestPass;

    TextView tvEnterPhone;

    FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    RelativeLayout relativeWrapLixi;
    RelativeLayout llRootLixi;
    TextView tvViewAllCard;
    View viewDisableLixi;

    /**
     * String resource id of the last speech error shown, or -1 after a reset. The recognizer's
     * onError skips the toast when the new message equals this one, so one error is not toasted
     * twice in a row.
     */
    private int errorMessage = -1;

    View ll_history;

    // Loads this class's range of the encoded string table.
    static {
        StringPool.load(LiXiFragment.class, 27623, 27626);
    }

    /**
     * Routes to onNoticeLixiClick, which ignores the string and opens the terms dialog.
     */
    public static void accessOnInitLayoutResult(LiXiFragment fragment, String s) {
        fragment.onNoticeLixiClick(s);
    }

    public static void accessDismissDialogOTP(LiXiFragment fragment) {
        fragment.dismissDialogOTP();
    }

    /**
     * Static bridges like this one call a method that declares Exception; rethrow passes any
     * throwable on unchanged so callers need not declare or catch it.
     */
    public static void accessOnContactPermissionResult(LiXiFragment fragment, Boolean granted) {
        try {
            fragment.onContactPermissionResult(granted);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passing true for isDisable draws every dot unselected, whatever the position.
     */
    public static void accessDrawPageSelectionIndicatorsDefault(LiXiFragment fragment, int position) {
        fragment.drawPageSelectionIndicators(position, true);
    }

    public static void accessDrawPageSelectionGiftIndicators(LiXiFragment fragment, int position, boolean z) {
        fragment.drawPageSelectionGiftIndicators(position, z);
    }

    public static int accessGetErrorMessage(LiXiFragment fragment, int errorCode) {
        return fragment.getErrorMessage(errorCode);
    }

    public static void accessOnGetFeeClick(LiXiFragment fragment, View view) {
        fragment.onGetFeeClick(view);
    }

    /**
     * Fetches the fee with the progress indicator shown; getFee does nothing when the amount field
     * is empty.
     */
    public static void accessGetFee(LiXiFragment fragment) {
        fragment.getFee(true);
    }

    /**
     * Exposes the password filter so an InputFilter object outside this class can delegate to it.
     */
    public static CharSequence accessFilterPasswordInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return filterAlphaNumericPassword(source, start, end, dest, dstart, dend);
    }

    public static void accessGetListDataPackage(LiXiFragment fragment) {
        fragment.getListDataPackage();
    }

    public static CharSequence accessFilterEnterEditText(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return filterAlphaNumericInput(source, start, end, dest, dstart, dend);
    }

    public static void accessGetListSuggest(LiXiFragment fragment, String s) {
        fragment.getListSuggest(s);
    }

    public static void accessDrawPageSelectionIndicators(LiXiFragment fragment, int position, boolean z) {
        fragment.drawPageSelectionIndicators(position, z);
    }

    public static void accessGetTimeLocal(LiXiFragment fragment) {
        fragment.getTimeLocal();
    }

    /**
     * Routes to onLuuLuongPointSelected, which records the package choice and clears any point and
     * money choices.
     */
    public static void accessOnDataPackageItemClick(LiXiFragment fragment, DataModel model, int position) {
        fragment.onLuuLuongPointSelected(model, position);
    }

    public static boolean accessHaveChoiceDataCard(LiXiFragment fragment) {
        return fragment.haveChoiceDataCard();
    }

    public static void accessOnRecordingClick(LiXiFragment fragment, View view) {
        fragment.onRecordingClick(view);
    }

    /**
     * Moves the given card to the front of the card list and marks it selected; see process.
     */
    public static void accessProcess(LiXiFragment fragment, ArrayList list, CardLixiModel model) {
        fragment.process(list, model, false);
    }

    public static void accessOnCardChosen(LiXiFragment fragment, ArrayList list, CardLixiModel model, String s) {
        fragment.onCardSelectedFromView(list, model, s);
    }

    public static void accessReLoadListContactChoosed(LiXiFragment fragment, boolean z, ContactSync2 sync) {
        fragment.reLoadListContactChoosed(z, sync);
    }

    /**
     * Routes to enableNoticeButton, so the notice text can be tapped again.
     */
    public static void accessOnLayoutInitialized(LiXiFragment fragment) {
        fragment.enableNoticeButton();
    }

    public static void accessResetDataLixi(LiXiFragment fragment) {
        fragment.resetDataLixi();
    }

    public static void accessOnRecordPermissionError(LiXiFragment fragment, Throwable e) {
        try {
            fragment.onRecordAudioPermissionError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passing true keeps the recipients, card selection and gift selector, and clears only the
     * request fields and the gift blocks.
     */
    public static void accessResetDataUi(LiXiFragment fragment) {
        fragment.resetDataUi(true);
    }

    /**
     * Routes to loadAllCardsOfType, which asks the presenter to show every card of the chosen
     * type.
     */
    public static void accessOnCardTypeChosen(LiXiFragment fragment, CardLixiTypeModel model) {
        fragment.loadAllCardsOfType(model);
    }

    public static void accessShowPopupDonate(LiXiFragment fragment, int i) {
        fragment.showPopupDonate(i);
    }

    public static void accessOnErrorAction(LiXiFragment fragment, int i) {
        fragment.onErrorDialogClick(i);
    }

    public static void accessShowSendGiftSuccess(LiXiFragment fragment, String s) {
        fragment.showSendGiftSuccess(s);
    }

    /**
     * Routes to focusPhoneInput.
     */
    public static void accessOnDataEnterEditTextClick(LiXiFragment fragment, View view) {
        fragment.focusPhoneInput(view);
    }

    public static void accessShowSendMultiCardSuccess(LiXiFragment fragment, List list, boolean z) {
        fragment.showSendMultiCardSuccess(list, z);
    }

    public static void accessAfterSendMultiCardSuccess(LiXiFragment fragment) {
        fragment.afterSendMultiCardSuccess();
    }

    /**
     * After the multi-recipient result dialog closes, the point choice takes the account's new
     * point balance as its maximum, as after the multi-gift success dialog.
     */
    private void afterSendMultiCardSuccess() {
        int pointVtId = UserModel.loadData(getActivity()).getPointVtId();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setMaxPoint(pointVtId);
            pointGiftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A null list hides the suggestion panel.
     */
    public static void accessShowViewSuggest(LiXiFragment fragment) {
        fragment.showViewSuggest(null);
    }

    public static void accessOnCaptchaFocusChange(LiXiFragment fragment, View view, boolean hasFocus) {
        fragment.handleCaptchaFocus(view, hasFocus);
    }

    public static void accessVisibleImgSearch(LiXiFragment fragment) {
        fragment.visibleImgSearch();
    }

    /**
     * The static getters and setters from here on read or write private state for callers that
     * hold only a fragment reference.
     */
    public static Dialog accessDialogBuilderNew(LiXiFragment fragment) {
        return fragment.dialogBuilderNew;
    }

    public static int accessDotsCount(LiXiFragment fragment) {
        return fragment.dotsCount;
    }

    public static int accessErrorMessage(LiXiFragment fragment) {
        return fragment.errorMessage;
    }

    public static FollowVerifyOtpWithFeature accessFollowVerifyOtpWithFeature(LiXiFragment fragment) {
        return fragment.followVerifyOtpWithFeature;
    }

    public static List accessListAllContract(LiXiFragment fragment) {
        return fragment.listAllContract;
    }

    public static List accessListContactChoosed(LiXiFragment fragment) {
        return fragment.listContactChoosed;
    }

    public static CardLixiAdapter accessCardLixiAdapter(LiXiFragment fragment) {
        return fragment.mCardLixiAdapter;
    }

    public static List accessCardLixiModels(LiXiFragment fragment) {
        return fragment.mCardLixiModels;
    }

    public static List accessDataLuuLuong(LiXiFragment fragment) {
        return fragment.mDataLuuLuong;
    }

    public static QuaTangLuuLuongAdapter accessDataLuuLuongAdapter(LiXiFragment fragment) {
        return fragment.mDataLuuLuongAdapter;
    }

    /**
     * Wires the mic, forgot-password, money and phone listeners and asks once for the fee of any
     * amount already typed.
     */
    private void addListener() {
        ivRecording.setOnClickListener(new LiXiClickListener(this, 0));
        img_mic_pass.setOnClickListener(new LiXiClickListener(this, 1));
        // The dialog reads guideline entries 0, 1 and 2, so transMoneyResult must hold at least
        // three guideline texts when this is tapped.
        tvForgotPassTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ConfirmLayMatKhauDialog(getActivity(),
                        (String) LiXiFragment.this.transMoneyResult.getGuideline().get(0),
                        (String) LiXiFragment.this.transMoneyResult.getGuideline().get(1),
                        (String) LiXiFragment.this.transMoneyResult.getGuideline().get(2)).show();
            }
        });
        edtMoneyLixi.setOnFocusChangeListener(new LiXiFocusListener(this, 1));
        edtMoneyLixi.setFormItemListener(new LiXiFragmentCallbacks(this, 9));
        edtPhoneChuyenTienLixi.setFormItemListener(new LiXiFragmentCallbacks(this, 10));
        edtPhoneChuyenTienLixi.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event.equals(FormItem.FormEvent.TEXT_CHANGE)) {
                    LiXiFragment.dispatchCheckStateBtnSendGift(LiXiFragment.this);
                }
            }
        });
        getFee(true);
        // Each change refreshes the suggestion panel: an empty field hides it, any other text
        // filters contacts whose number contains the text.
        edtPhoneChuyenTienLixi.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 0) {
                    showViewSuggest(null);
                } else {
                    getListSuggest(editable.toString());
                }
                LiXiFragment.dispatchCheckStateBtnSendGift(LiXiFragment.this);
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // s is the field text with every match of a pooled pattern removed; that cleaned
                // text is what gets added as a recipient.
                String s = sequence.toString().replaceAll(StringPool.get(12311), "");
                // A single typed space commits the entered number as a recipient
                if (s.length() > 0 && before == 0 && count == 1 && ' ' == sequence.toString().charAt(start)) {
                    LiXiFragment.this.addNumberPhone(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        imgGetFeeLixi.setOnClickListener(new LiXiClickListener(this, 2));
        // Resets the flag that initView checks before applying the grey border to the money field.
        isCheckEdittext = false;
    }

    /**
     * Commits a typed number as a recipient. A number already chosen, compared with spaces
     * removed, is dropped and the field cleared; for example "09 12" matches a chosen "0912". With
     * ten recipients already, chooseContactFailed refuses the new one.
     */
    private void addNumberPhone(String s) {
        tvEnterPhone.setVisibility(View.GONE);
        if (numberContact < 10) {
            if (listContactChoosed != null) {
                for (ContactSync2 contact : listContactChoosed) {
                    if (contact.getNumber().trim().replaceAll(" ", "").equals(s.trim().replaceAll(" ", ""))) {
                        edtPhoneChuyenTienLixi.getEditText().getText().clear();
                        return;
                    }
                }
            }
            // A bare entry holding only the number is used when no synced contact has that number.
            ContactSync2 sync = new ContactSync2();
            sync.setNumber(s);
            // Prefer the synced contact entry with the same number, if any
            if (listAllContract != null && !listAllContract.isEmpty()) {
                for (ContactSync2 contact : listAllContract) {
                    if (contact.getNumber().trim().replaceAll(" ", "").equals(s.trim().replaceAll(" ", ""))) {
                        sync = contact;
                        break;
                    }
                }
            }
            // Adds the entry, refreshes every dependent view and the send button, then clears the
            // input for the next number.
            reLoadListContactChoosed(true, sync);
            edtPhoneChuyenTienLixi.getEditText().getText().clear();
        } else {
            chooseContactFailed();
        }
    }

    public static ArrayList accessListLixi(LiXiFragment fragment) {
        return fragment.mListLixi;
    }

    /**
     * Closes the host activity with RESULT_OK and an empty result intent.
     */
    private void backToHome() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public static List accessListMenhGia(LiXiFragment fragment) {
        return fragment.mListMenhGia;
    }

    /**
     * Asks for the data packages allowed for the first recipient only, so listContactChoosed must
     * not be empty. Error code 0 with data fills the list; any other response shows its message. A
     * null body only closes the progress dialog.
     */
    private void callApiGetPackageCode() {
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getSearchGiftDataTet(UserModel.loadData(getContext()).getToken(),
                listContactChoosed.get(0).getNumber(), new CommonCallback<GetAllowDataTetResult>(getActivity()) {
            @Override
            public void onError(Call<GetAllowDataTetResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                showErrorDataGiftList(getString(R.string.message_mua_the_fail_package_new));
            }

            @Override
            public void onSuccess(Call<GetAllowDataTetResult> call, Response<GetAllowDataTetResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    if (response.body().getErrorCode().intValue() == 0 && response.body().getData() != null) {
                        showSuccessDataGiftList(response.body().getData());
                    } else {
                        showErrorDataGiftList(response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * z decides whether to ask for the fee and z1 whether that request shows progress. The text is
     * parsed with its dots removed, so "50.000" becomes 50000 and marks the denomination of that
     * value. A zero or empty amount clears every mark; text that does not parse is logged and
     * leaves the marks unchanged.
     */
    private void changeDataMenhGia(boolean z, boolean z1) {
        String s = edtMoneyLixi.getText().trim();
        if (!s.isEmpty()) {
            try {
                long parseLong = Long.parseLong(s.replaceAll("\\.", ""));
                if (parseLong != 0L) {
                    if (z) {
                        getFee(z1);
                    }
                    // Highlight the denomination matching the typed amount
                    for (int i = 0; i < mListMenhGia.size(); i++) {
                        mListMenhGia.get(i).setSelected(false);
                        if (parseLong == mListMenhGia.get(i).getValue()) {
                            mListMenhGia.get(i).setSelected(true);
                        }
                    }
                    tienLiXiAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < mListMenhGia.size(); i++) {
                        mListMenhGia.get(i).setSelected(false);
                    }
                    tienLiXiAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Logger.w(e);
            }
        } else {
            for (int i = 0; i < mListMenhGia.size(); i++) {
                mListMenhGia.get(i).setSelected(false);
            }
            tienLiXiAdapter.notifyDataSetChanged();
        }
    }

    // Maps the last visited card index to whether a card with the same id was found.
    private HashMap<Integer, Boolean> checkCard(CardLixiModel model) {
        Iterator<CardLixiModel> iterator = mCardLixiModels.iterator();
        int index = -1;
        boolean found;
        while (true) {
            if (!iterator.hasNext()) {
                found = false;
                break;
            }
            CardLixiModel card = iterator.next();
            index++;
            if (!TextUtils.isEmpty(card.getCard_id()) && model != null
                    && card.getCard_id().equals(model.getCard_id())) {
                found = true;
                break;
            }
        }
        HashMap<Integer, Boolean> map = new HashMap<>();
        map.put(index, found);
        return map;
    }

  /**
   * Creates a fresh fragment with no arguments.
   */
  public static LiXiFragment getInstance() {
    return new LiXiFragment();
  }

  /**
   * Post-paid accounts never see the money block. The overlay's tap explains, when there is more
   * than one recipient, that money can go to one number only.
   */
  private void checkDisableBlockLixi(){
    if("POST_PAID".equals(UserModel.loadData(getContext()).getServiceType())){
      relativeWrapLixi.setVisibility(View.GONE);
    }
    viewDisableLixi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(numberContact>1){
          Toast.showToast(getViewContext(),getString(com.sellania.myviettel.R.string.quy_khach_chi_co_the_chuyen_tien_cho_mot_thue_bao));
        }
      }
    });

  }

  /**
   * With more than one recipient the overlay covers the money block and its inputs are cleared;
   * with one or none the overlay is removed.
   */
  private void checkDisableViewLixi(){
    if(numberContact>1){
      viewDisableLixi.setVisibility(View.VISIBLE);
      resetDataLixi();

    }else {
      viewDisableLixi.setVisibility(View.GONE);
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private void drawPageSelectionIndicators(int mPosition, boolean isDisable) {
    try {

      if (circlePageIndicator != null) {
        circlePageIndicator.removeAllViews();
      }
      dots = new ImageView[dotsCount];
      for (int i = 0; i < dotsCount; i++) {
        dots[i] = new ImageView(getContext());
        if (i == mPosition && !isDisable) {
          dots[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_choose_lixi));
        } else {
          dots[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_unchoose_lixi));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(GlobleUtil.convertDpToPixel(3, getViewContext()), 0, GlobleUtil.convertDpToPixel(3, getViewContext()), 0);
        circlePageIndicator.addView(dots[i], params);
      }
    }catch (Exception e){

    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  private void drawPageSelectionGiftIndicators(int mPosition, boolean isDisable) {
    try {

      if (circlePageGiftIndicator != null) {
        circlePageGiftIndicator.removeAllViews();
      }
      dotsGift = new ImageView[dotsCountGift];
      for (int i = 0; i < dotsCountGift; i++) {
        dotsGift[i] = new ImageView(getContext());

        if (i == mPosition && !isDisable) {
          dotsGift[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_choose_lixi));
        } else {
          dotsGift[i].setImageDrawable(getResources().getDrawable(com.sellania.myviettel.R.drawable.ic_ellipse_unchoose_lixi));
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(GlobleUtil.convertDpToPixel(3, getViewContext()), 0, GlobleUtil.convertDpToPixel(3, getViewContext()), 0);
        circlePageGiftIndicator.addView(dotsGift[i], params);
      }
    }catch (Exception e){
      
    }
  }

  // counts chosen numbers that are not in the phone's contact list
  private int countItemAddListChoose(){
    int count = 0;
    for(int i = 0;i<listContactChoosed.size();i++){
      count++;
      for(int j =0;j<listAllContract.size();j++){
        if(listContactChoosed.get(i).getNumber().trim().replaceAll(" ", "")
                .equals(listAllContract.get(j).getNumber().trim().replaceAll(" ", ""))){
          count--;
          break;
        }
      }
    }
    return count;
  }

  /**
   * With true, clears the package and point choices and locks the package list; with false, takes
   * package_id and package_code from positionChoseData and unlocks the list. Both paths redraw the
   * package dots and install a choose listener. Nothing happens until both adapters exist.
   */
  private void disableViewPointIdAndData(boolean isDisablePoint) {
    if(pointGiftAdapter == null || mDataLuuLuongAdapter == null){
      return;
    }
    if (isDisablePoint) {
      positionChoseData = -1;
      pointId = "";
      pointSelect = "";
      if (mDataLuuLuong != null) {
        for (int i = 0; i < mDataLuuLuong.size(); i++) {
          mDataLuuLuong.get(i).setSelect(false);
        }
      }
      for (PointLixiModel item:mPointGifts) {
        item.setSelected(false);
      }
      mDataLuuLuongAdapter.setClickable(false);
    } else{
      if(mDataLuuLuong != null && !mDataLuuLuong.isEmpty() &&  positionChoseData >=0){
        package_id = mDataLuuLuong.get(positionChoseData).getId();
        package_code  = mDataLuuLuong.get(positionChoseData).getPackCode();
      }
      mDataLuuLuongAdapter.setClickable(true);
    }
    try {
      pointGiftAdapter.notifyDataSetChanged();
      mDataLuuLuongAdapter.notifyDataSetChanged();
    }catch (Exception e){
      e.printStackTrace();
    }

    dotsCountGift = mDataLuuLuongAdapter.getItemCount();

    if(!haveChoiceDataGift() && dotsCountGift > 0){
      drawPageSelectionGiftIndicators(dotsCountGift, true);
    }
    // Tapping the chosen package again sets positionChoseData to -1 and empties package_id; any
    // other tap selects it. A package choice clears the point choice, so the two stay exclusive.
    mDataLuuLuongAdapter.setOnChooseLixiListener((position, obj) -> {
      package_id = mDataLuuLuong.get(position).getId();
      package_code = mDataLuuLuong.get(position).getPackCode();

      if (position == positionChoseData) {
        positionChoseData = -1;
        package_id = "";
      } else {
        positionChoseData = position;
      }
      checkStateBtnSendGift();
      
      pointId = "";
      pointSelect = "";
      for (PointLixiModel item:mPointGifts) {
        item.setSelected(false);
      }

      try {
        mDataLuuLuongAdapter.notifyDataSetChanged();
        pointGiftAdapter.notifyDataSetChanged();
      }catch (Exception e){
        e.printStackTrace();
      }
    });
  }

  private void checkVisibleBlockPoint() {
    boolean isOnPointVt = "1".equals(mPref.getString("TANG_QUA_POINT_VT", "0"));

    if (isOnPointVt) {
      layoutPointGift.setVisibility(View.VISIBLE);
    } else {
      layoutPointGift.setVisibility(View.VISIBLE);
    }
  }

  /**
   * btn_goi_cuoc is checked first, so if several buttons were selected at once it wins over the
   * others.
   */
  private void checkTypeSent() {
    if (layout_choose_gift.btn_goi_cuoc.isSelected()) {
      type_sent = 5;
    } else if (layout_choose_gift.btn_lixi.isSelected()) {
      type_sent = 4;
    } else if (layout_choose_gift.btn_diem_viettel.isSelected()) {
      type_sent = 8;
    } else {
      type_sent = 7;
    }
  }

  private void initEvent() {
    ivReloadCaptcha.setOnClickListener(this);
  }

  /**
   * Also re-enables the password field after voice input. The codes are SpeechRecognizer error
   * constants: 1 to 5, 8 and 9 give one message, 6 (ERROR_SPEECH_TIMEOUT) another, and 7
   * (ERROR_NO_MATCH) or any other code the default.
   */
  private int getErrorMessage(int code) {
    edtPasswordMoney.setEnabled(true);
    int message = R.string.bot_t_c_n_r;
    switch (code) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 8:
      case 9:
        message = com.sellania.myviettel.R.string.bot_b_v_l_q_l;
        break;
      case 6:
        message = com.sellania.myviettel.R.string.bot_t_k_n_d_t_h;
        break;
    }
    return message;
  }

  /**
   * Does nothing when the amount is empty. Otherwise sends the amount with its dots removed,
   * "20.000" as "20000", and the result arrives in getFeeChuyenTienSuccessLixi or getFeeFailLixi.
   */
  private void getFee(boolean isShowProgress) {
    if (!TextUtils.isEmpty(edtMoneyLixi.getText())) {
      if (isShowProgress) {
        showProgress();
      }
      mPresenter.getFeeMoneyLucky(mToken.getToken(), edtMoneyLixi.getText().replace(".", ""));
    }
  }

  /**
   * Starts disabled and enables only on a complete selection: at least one recipient, every number
   * valid, and then a card alone with no kind chosen, a package for btn_goi_cuoc, a point option
   * for btn_diem_viettel, or for btn_lixi an amount of at most 50000 with password and captcha
   * filled. For example 60000 with btn_lixi leaves the button disabled.
   */
  void checkStateBtnSendGift() {
    btnGuiYeuCauLixi.statusDisableNew();
    btnGuiYeuCauLixi.setEnabled(false);
    // A number failing validateSDT shows the format error and red border and keeps the button
    // disabled.
    if (!validateSDT()) {
      tvEnterPhone.setVisibility(View.VISIBLE);
      tvEnterPhone.setText("Số thuê bao không đúng định dạng/không đúng");
      rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
      return;
    }
    if (listContactChoosed == null || listContactChoosed.isEmpty()) {
      return;
    }
    boolean isSelected = false;
    if(mCardLixiModels != null){
      for (CardLixiModel item:mCardLixiModels) {
        if(item.isSelected()){
          isSelected = true;
          break;
        }
      }
    }
    if (!layout_choose_gift.btn_goi_cuoc.isSelected() && !layout_choose_gift.btn_diem_viettel.isSelected() && !layout_choose_gift.btn_lixi.isSelected()
        && isSelected) {
      btnGuiYeuCauLixi.statusActive();
      btnGuiYeuCauLixi.setEnabled(true);
      return;
    }

      if (layout_choose_gift.btn_goi_cuoc.isSelected()) {
        if(positionChoseData >= 0){
          btnGuiYeuCauLixi.statusActive();
          btnGuiYeuCauLixi.setEnabled(true);
        }
      } else if (layout_choose_gift.btn_diem_viettel.isSelected()) {
        if(!TextUtils.isEmpty(pointSelect)){
          btnGuiYeuCauLixi.statusActive();
          btnGuiYeuCauLixi.setEnabled(true);
        }

      } else if (layout_choose_gift.btn_lixi.isSelected()) {
        if (newMoneyLixi > 50000) {
          return;
        }
        if (TextUtils.isEmpty(edtMoneyLixi.getText())) {
          return;
        }
        if (TextUtils.isEmpty(edtPasswordMoney.getText())) {
          return;
        }
        if (DialogWindowHelper.isTextEmpty(edtMaCaptcha)) {
          return;
        }
          btnGuiYeuCauLixi.statusActive();
          btnGuiYeuCauLixi.setEnabled(true);
        }else {
          btnGuiYeuCauLixi.statusDisableNew();
          btnGuiYeuCauLixi.setEnabled(false);
        }

  }

  /**
   * Asks for contact access, loads all contacts and opens suggestions for numbers containing "0".
   * A failure of the request itself shows a permission toast.
   */
  private void getListContact() {
    RxPermissions rxPermissions = new RxPermissions(this);
    rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(granted -> {
      listAllContract = ContactUtils.getAllContacts(getActivity());
      if (listAllContract != null && listAllContract.size() > 0) {
        getListSuggest("0");
      }
    }, throwable -> {
      Toast.showToast(getActivity(), getString(R.string.vui_long_cap_quyen));
    });
  }

  /**
   * Clears the old packages and shows only the package block, hiding points and money. Packages
   * are fetched for the first recipient; without recipients the prompt and red border appear.
   */
  private void getListDataPackage() {
    mDataLuuLuong.clear();
    mDataLuuLuongAdapter.notifyDataSetChanged();
    llDataGift.setVisibility(View.VISIBLE);

    tvErrorDataGift.setText("");
    checkStateBtnSendGift();

    layoutPointGift.setVisibility(View.GONE);
    relativeWrapLixi.setVisibility(View.GONE);

    if (!listContactChoosed.isEmpty()) {
      callApiGetPackageCode();
    } else {
      tvEnterPhone.setVisibility(View.VISIBLE);
      tvEnterPhone.setText("Vui lòng nhập số điện thoại");
      rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
    }

  }

  /**
   * Matches the raw number by substring, so "091" matches any number that contains it anywhere. An
   * empty result hides the panel.
   */
  private void getListSuggest(String query) {
    List<ContactSync2> mArrSuggest = new ArrayList<>();
    if (listAllContract != null && listAllContract.size() > 0) {
      for (ContactSync2 contact : listAllContract) {
        if (contact.getNumber().contains(query)) {
          mArrSuggest.add(contact);
        }
      }
    }
    showViewSuggest(mArrSuggest);
  }

  /**
   * Formats the current time as day/month/year and 24-hour time for the success dialogs.
   */
  void getTimeLocal() {
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
    timeSendGift = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.formatNow(sdf);
  }

  /**
   * Shown when the recipient cap is reached: hides suggestions, clears the input and shows the
   * limit toast.
   */
  void chooseContactFailed() {
    suggestContactView.setVisibility(View.GONE);
    edtPhoneChuyenTienLixi.setText("");
    Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.quy_khach_chi_duoc_chon_toi_da_10_thue_bao));
  }

  /**
   * True as soon as one card is selected.
   */
  boolean haveChoiceDataCard() {
    boolean result = false;
    for (CardLixiModel item : mCardLixiModels) {
      if (item.isSelected()) {
        return true;
      }
    }
    return result;
  }

  /**
   * Compares by card id, so every card in the list and the given card need a non-null id.
   */
  private boolean checkItemContain(List<CardLixiModel> list, CardLixiModel cardLixiModel) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).getCard_id().equals(cardLixiModel.getCard_id())) {
        return true;
      }
    }
    return false;
  }

  /**
   * True when any loaded package is selected; false for a null or empty list.
   */
  private boolean haveChoiceDataGift() {
    boolean result = false;
    if (mDataLuuLuong != null) {
      for (DataModel item : mDataLuuLuong) {
        if (item.isSelect()) {
          return true;
        }
      }
    }
    return result;
  }

  /**
   * Closes the OTP dialog of the last OTP flow started by getOtpV2, if any.
   */
  void dismissDialogOTP(){
    if (followVerifyOtpWithFeature != null){
      followVerifyOtpWithFeature.dismissDialogOtp();
    }
  }

  /**
   * Reports the screen opening to both analytics channels; tracking errors are printed and do not
   * stop setup.
   */
  private void initLog() {
    InsiderUtils.pushEventNoParameter("tienich_tangthiep");
    try {
      TrackingData trackingData = new TrackingData();
      trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
      trackingData.objectName = "MAN_HINH_TANG_THIEP";
      trackingData.objectType = "TANG_THIEP";
      trackingData.eventData = new EventData();
      ApplicationController.getInstance().sendTrackingEvent(trackingData);
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * Card width is 0.408 and 0.592 of the screen width; on a 1080-pixel screen that gives 440 and
   * 639 pixels. Choosing a card clears the package and point choices. The pending-load count rises
   * by one before the card requests go out.
   */
  private void initListCardLixi() {
    mCardLixiModels = new ArrayList<>();
    mCardLixiAdapter = new CardLixiAdapter(getActivity(),color,mCardLixiModels,true,
            (int) (0.408*DeviceUtils.getDeviceSize(getViewContext()).x),
            (int) (0.592*DeviceUtils.getDeviceSize(getViewContext()).x))  ;

    mCardLixiAdapter.setOnChooseLixiListener(new CardLixiAdapter.onChooseLixiListener() {
      @Override
      public void onChoose(int position, boolean isChosen) {
        disableViewPointIdAndData(true);
        checkStateBtnSendGift();
        mCardLixiAdapter.notifyDataSetChanged();
      }
    });

    recyclerCardLixi.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(recyclerCardLixi.getContext(),12),
            Converter.dpToPx(recyclerCardLixi.getContext(),16),Converter.dpToPx(recyclerCardLixi.getContext(),16),true));
    recyclerCardLixi.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
    recyclerCardLixi.setAdapter(mCardLixiAdapter);
    countDismissDialog++;
    if(mPresenter != null){
      mPresenter.getLuckyMoneyGetCards(mToken.getToken(),5,0,"");
      mPresenter.getAllCard(mToken.getToken());
    }

  }

  /**
   * The list object given to the adapter is the one showSuccessDataGiftList later fills, so
   * notifying the adapter is enough to show new packages. A tap on the chosen package clears
   * positionChoseData; another tap selects it, only while attached.
   */
  private void initListDataLuuLuong() {
    mDataLuuLuong = new ArrayList<>();
    positionChoseData = -1;
    mDataLuuLuongAdapter = new QuaTangLuuLuongAdapter((ArrayList<DataModel>) mDataLuuLuong, getActivity(), color, (obj, position) -> {

      checkStateBtnSendGift();
      if (position == positionChoseData && getActivity() != null) {
        positionChoseData = -1;
      } else {
        if (getActivity() != null) {
          positionChoseData = position;
        }
      }
    });
    recyclerViewLuuLuong.setAdapter(mDataLuuLuongAdapter);
  }

   /**
    * Loads the captcha image from its URL with Glide; nothing happens when detached or when the
    * model is null.
    */
   private void initCaptcha(CaptchaModel obj) {
     if (getActivity() != null) {
       if (obj != null) {
         Glide.with(getActivity()).load(obj.getUrl()).into(ivCaptcha);
       }
     }
   }

    /**
     * Voice input for the password field in Vietnamese with partial results enabled. Only partial
     * results are used: the first match, with its spaces removed, replaces the field text, so "12
     * 34" becomes "1234". Final results are ignored.
     */
    private void initSpeech() {
        speech = SpeechRecognizer.createSpeechRecognizer(getContext());
        speech.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float v) {
            }

            @Override
            public void onBufferReceived(byte[] bytes) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int i) {
                // Any recognizer error hands the mic icon back and clears isRecording before the
                // message is checked.
                img_mic_pass.setVisibility(View.VISIBLE);
                ivRecording.setVisibility(View.GONE);
                LiXiFragment.stopRecording(LiXiFragment.this);
                int errorCode2 = LiXiFragment.this.getErrorMessage(i);
                // When the mapped code equals the stored errorMessage, nothing more is done:
                // no toast and no stopListening call.
                if (errorCode2 == LiXiFragment.this.errorMessage) {
                    return;
                }
                LiXiFragment.setErrorMessage(LiXiFragment.this, errorCode2);
                android.widget.Toast.makeText(getContext(), LiXiFragment.this.errorMessage,
                        android.widget.Toast.LENGTH_LONG).show();
                if (LiXiFragment.this.speech != null) {
                    LiXiFragment.this.speech.stopListening();
                }
            }

            @Override
            public void onResults(Bundle bundle) {
            }

            @Override
            public void onPartialResults(Bundle bundle) {
                ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (Utils.isNullOrEmpty(matches)) {
                    return;
                }
                String text = matches.get(0);
                if (text != null) {
                    edtPasswordMoney.setText(text.replace(" ", ""));
                }
                // An empty partial result ends recording and brings back the mic; otherwise the
                // text is masked and the eye and clear icons appear.
                if (text.isEmpty()) {
                    LiXiFragment.stopRecording(LiXiFragment.this);
                    img_mic_pass.setVisibility(View.VISIBLE);
                    ivRecording.setVisibility(View.GONE);
                } else {
                    icEyePasswordMoney.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
                    edtPasswordMoney.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                    img_mic_pass.setVisibility(View.GONE);
                    ivRecording.setVisibility(View.GONE);
                    icClearPassword.setVisibility(View.VISIBLE);
                    icEyePasswordMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEvent(int i, Bundle bundle) {
            }
        });
        // One result is requested, in the free-form model, with the app's package as the caller.
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getContext().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initView() {
        tv_lb_input_sdt.setText(Html.fromHtml("Nhập số điện thoại muốn tặng<font color='red'>*</font>", Html.FROM_HTML_MODE_COMPACT));
        getMoneyBalance();
        ivRecording.loadGIFResource(getContext(), com.sellania.myviettel.R.drawable.ic_recoding_transfers_money);

        // edit text
        edtPhoneChuyenTienLixi.goneImgSearch();
        edtMaCaptcha.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                LiXiFragment.this.checkStateBtnSendGift();
            }
        });
        edtPasswordMoney.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        // Typed text shows the eye and clear icons and hides the mic; an empty field shows the mic
        // again.
        edtPasswordMoney.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                LiXiFragment.this.checkStateBtnSendGift();
                if (s.length() > 0) {
                    icEyePasswordMoney.setVisibility(View.VISIBLE);
                    icClearPassword.setVisibility(View.VISIBLE);
                    img_mic_pass.setVisibility(View.GONE);
                    ivRecording.setVisibility(View.GONE);
                } else {
                    icEyePasswordMoney.setVisibility(View.GONE);
                    icClearPassword.setVisibility(View.GONE);
                    img_mic_pass.setVisibility(View.VISIBLE);
                    ivRecording.setVisibility(View.GONE);
                }
            }
        });
        edtPasswordMoney.setOnFocusChangeListener(
                (view, hasFocus) -> this.handlePasswordFocus(view, hasFocus));
        String displayStr = getString(com.sellania.myviettel.R.string.de_lay_mat_khau_soan_tin);
        SpannableString mSpannableString2 = new SpannableString(displayStr);
        tvRequestPass.setText(mSpannableString2);
        // Opens the SMS composer addressed to 136 with the body "MK".
        tvRequestPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:136"));
                intent.putExtra("sms_body", "MK");
                getActivity().startActivity(intent);
            }
        });
        // isCheckEdittext is still false on first setup, so the money field starts with the grey
        // border.
        if (!isCheckEdittext) {
            edtMoneyLixi.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
        }
    }

    /**
     * Must run after listContactChoosed is created, since the chosen-number adapter and the gift
     * selector are built on that list.
     */
    private void initViewEditText() {
        edtPhoneChuyenTienLixi.getEditText().setTextColor(getResources().getColor(R.color.color_text_myvt_splash));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.bumptech.glide.disklrucache.AndroidCompat.setImportantForAutofill(edtMaCaptcha);
            com.bumptech.glide.disklrucache.AndroidCompat.setImportantForAutofill(edtPhoneChuyenTienLixi.getEditText());
            com.bumptech.glide.disklrucache.AndroidCompat.setImportantForAutofill(edtPasswordMoney);
        }

        // cap nhat lai di dong contract
        contractAdapter = new MVListContractChooseAdapter(getContext(), listContactChoosed, new MVListContractChooseAdapter.OnClickListener() {
            // Removing a chip clears that contact's selected flag in the full list before dropping
            // it, so the contact tab does not show it as chosen again.
            @Override
            public void onClickRemoveItem(ContactSync2 contactSync) {
                if (LiXiFragment.this.listAllContract.contains(contactSync)) {
                    contactSync.setSelected(false);
                }
                LiXiFragment.this.reLoadListContactChoosed(false, contactSync);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        listContractChooseView.setLayoutManager(layoutManager);
        listContractChooseView.setAdapter(contractAdapter);

        // chon qua tang
        layout_choose_gift.updateGiftWithContact(listContactChoosed, false);

        checkStateBtnSendGift();
    }

    /**
     * Loads the card types, shows the limit notice from stored settings and wires the gift kind
     * selector.
     */
    private void initViewNew() {

        // card type
        tvViewAllCard.setVisibility(View.GONE);
        circlePageIndicator.setVisibility(View.GONE);
        recyclerCardLixi.setVisibility(View.GONE);
        layout_card_type.getData(getActivity(), mToken.getToken());
        layout_card_type.setListener(new LiXiFragmentCallbacks(this, 11));

        // lixi money limit
        try {
            // A missing or unparsable setting is caught and leaves transMoneyResult as it was,
            // null on first setup.
            transMoneyResult = GsonUtils.getFromJson(new SharedPref(getActivity()).getSettingV3().getTrans_money(), TransMoneyResult.class);
        } catch (Exception ex) {

        }
        if (transMoneyResult != null && transMoneyResult.getNotice() != null && transMoneyResult.getNotice().getLimit() != null) {
            tvLuckyMoneyLimit.setText(transMoneyResult.getNotice().getLimit());
            tvLuckyMoneyLimit.setVisibility(View.VISIBLE);
        } else {
            tvLuckyMoneyLimit.setText("");
            tvLuckyMoneyLimit.setVisibility(View.GONE);
        }
        circlePageGiftIndicator.setVisibility(View.GONE);
        // switch type
        layout_choose_gift.setListenerGiftSelected(new ChooseGiftView.IListenerGiftSelected() {
            @Override
            public void onSelectedDiemViettel(boolean isViettelPoint) {
                LiXiFragment.accessResetTypeSent(LiXiFragment.this);
                LiXiFragment.accessResetDataUi(LiXiFragment.this);
                if (isViettelPoint) {
                    tvEnterPhone.setVisibility(View.GONE);
                    rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
                    layoutPointGift.setVisibility(View.VISIBLE);
                    llDataGift.setVisibility(View.GONE);
                    relativeWrapLixi.setVisibility(View.GONE);
                    if (LiXiFragment.this.mDataLuuLuongAdapter != null
                            && LiXiFragment.this.mDataLuuLuong != null) {
                        // Points and packages exclude each other, so any selected package is
                        // cleared and the money inputs reset.
                        for (DataModel item : (List<DataModel>) LiXiFragment.this.mDataLuuLuong) {
                            item.setSelect(false);
                        }
                        LiXiFragment.this.mDataLuuLuongAdapter.notifyDataSetChanged();
                    }
                    // reset lixi
                    LiXiFragment.this.resetDataLixi();
                }
                // check state
                LiXiFragment.this.checkStateBtnSendGift();
            }

            @Override
            public void onSelectedGoiCuoc(boolean mIsSelectedDataGift) {
                LiXiFragment.accessResetTypeSent(LiXiFragment.this);
                LiXiFragment.accessResetDataUi(LiXiFragment.this);
                if (mIsSelectedDataGift) {
                    // Loads the packages allowed for the first recipient and drops any point
                    // amount already entered.
                    LiXiFragment.this.getListDataPackage();
                    if (LiXiFragment.this.pointGiftAdapter != null) {
                        LiXiFragment.this.pointGiftAdapter.setCurrentPoint(0L);
                        LiXiFragment.this.pointGiftAdapter.notifyDataSetChanged();
                    }
                    LiXiFragment.this.resetDataLixi();
                } else {
                    tvEnterPhone.setVisibility(View.GONE);
                }
                LiXiFragment.this.checkStateBtnSendGift();
            }

            @Override
            public void onSelectedLixi(boolean isLiXiSelected) {
                LiXiFragment.accessResetTypeSent(LiXiFragment.this);
                LiXiFragment.accessResetDataUi(LiXiFragment.this);
                if (isLiXiSelected) {
                    tvEnterPhone.setVisibility(View.GONE);
                    rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
                    LiXiFragment.this.checkStateBtnSendGift();
                    relativeWrapLixi.setVisibility(View.VISIBLE);
                    llDataGift.setVisibility(View.GONE);
                    layoutPointGift.setVisibility(View.GONE);
                    // load catpcha
                    if (TextUtils.isEmpty(LiXiFragment.this.sid)) {
                        mPresenter.getCatpcha();
                    }
                    if (LiXiFragment.this.mDataLuuLuongAdapter != null
                            && LiXiFragment.this.mDataLuuLuong != null) {
                        for (DataModel item : (List<DataModel>) LiXiFragment.this.mDataLuuLuong) {
                            item.setSelect(false);
                        }
                        LiXiFragment.this.mDataLuuLuongAdapter.notifyDataSetChanged();
                    }
                    if (LiXiFragment.this.pointGiftAdapter != null) {
                        LiXiFragment.this.pointGiftAdapter.setCurrentPoint(0L);
                        LiXiFragment.this.pointGiftAdapter.notifyDataSetChanged();
                    }
                }
                LiXiFragment.this.checkStateBtnSendGift();
            }
        });
    }

    /**
     * Suggestion taps are handled by the LiXiFragment_13 listener; the panel starts hidden with no
     * data.
     */
    private void initViewSuggest() {
        suggestContactView.setVisibility(View.GONE);
        MVSuggestContactAdapter adapter = suggestContactAdapter = new MVSuggestContactAdapter(getContext(), null,
                new LiXiFragment_13(this));
        suggestContactRecycleView.setAdapter(adapter);
    }

    public static void handleOtpEntered(LiXiFragment fragment, String otp) {
        fragment.onOtpEntered(otp);
    }

    public static MVTienLiXiAdapter getTienLiXiAdapter(LiXiFragment fragment) {
        return fragment.tienLiXiAdapter;
    }

    public static void runScrollToTop(LiXiFragment fragment) {
        fragment.scrollToTopInternal();
    }

    public static TransMoneyResult getTransMoneyResult(LiXiFragment fragment) {
        return fragment.transMoneyResult;
    }

    public static void handleDataEnterEdittextClick(LiXiFragment fragment, View view) {
        fragment.focusPhoneInput(view);
    }

    public static void setDialogBuilderNew(LiXiFragment fragment, DialogContainerView dialogBuilderNew) {
        fragment.dialogBuilderNew = dialogBuilderNew;
    }

    /**
     * While recording, a tap stops listening only if the password is still empty. Otherwise it
     * clears the password and last error and starts listening.
     */
    void onRecordingClick(View view) {
        if (isRecording) {
            if (edtPasswordMoney.getText().length() == 0) {
                if (speech != null) {
                    speech.stopListening();
                }
                edtPasswordMoney.setEnabled(true);
            }
        } else {
            errorMessage = -1;
            edtPasswordMoney.setText("");
            setCheckedButtonRecord(true);
            edtPasswordMoney.setEnabled(true);
        }
    }

    /**
     * On grant, clears the password and the last error message so a new error is toasted, then
     * starts listening.
     */
    void onRecordAudioPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            errorMessage = -1;
            edtPasswordMoney.setText("");
            setCheckedButtonRecord(true);
            edtPasswordMoney.setEnabled(true);
        }
    }

    void onRecordAudioPermissionError(Throwable e) throws Exception {
        Log.e(getString(com.sellania.myviettel.R.string.error_permission), e.toString());
    }

    /**
     * Recording starts only after the audio permission result arrives.
     */
    private void onMicPassClick(View view) {
        new RxPermissions(this).request("android.permission.RECORD_AUDIO")
                .subscribe(this::onRecordAudioPermissionResult, this::onRecordAudioPermissionError);
    }

    /**
     * Leaving the money field fetches the fee with progress and marks the matching denomination.
     */
    void onMoneyLixiFocusChange(View view, boolean hasFocus) {
        isCheckEdittext = true;
        if (!hasFocus) {
            edtMoneyLixi.removeFocus();
            changeDataMenhGia(true, true);
        }
    }

    /**
     * TEXT_CHANGGING reformats the text; TEXT_CHANGE parses it and updates the amount flags.
     */
    private void onMoneyLixiFormEvent(FormItem.FormEvent event) {
        if (event.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
            // The watcher is removed while the text is rewritten and added back after, so setText
            // does not fire this handler again.
            edtMoneyLixi.removeTextChangedListener();
            if (!StringUtils.isNullOrEmpty(edtMoneyLixi.getText())) {
                // Typing an amount clears the package and point choices; an empty field unlocks
                // the package list again.
                disableViewPointIdAndData(true);
                try {
                    // format the amount with thousand separators
                    edtMoneyLixi.setText(NumberUtils.formatViettel(Long.parseLong(edtMoneyLixi.getText().replaceAll("\\.", ""))));
                } catch (Exception e) {
                    Logger.w(e);
                }
            } else {
                disableViewPointIdAndData(false);
            }
            edtMoneyLixi.addTextChangedListener();
            // Rewriting the text would otherwise leave the cursor away from the end of the new
            // text.
            edtMoneyLixi.setSelection(edtMoneyLixi.getText().length());
            changeDataMenhGia(true, false);
            checkStateBtnSendGift();
        }
        if (event.equals(FormItem.FormEvent.TEXT_CHANGE)) {
            // Example: "60.000" parses to 60000, marks the field invalid and keeps the button
            // disabled; "25.500" is accepted here but isCheckMoney1000forOneUser becomes false.
            // Text that does not parse leaves newMoneyLixi at 0 and mIsCheckMoneyLixi false.
            String money = edtMoneyLixi.getText().replaceAll("\\.", "");
            newMoneyLixi = 0L;
            try {
                newMoneyLixi = Long.parseLong(money);
                mIsCheckMoneyLixi = !money.isEmpty() && Long.parseLong(money) != 0L;
                if (newMoneyLixi % 1000L == 0L) {
                    isCheckMoney1000forOneUser = true;
                } else {
                    isCheckMoney1000forOneUser = false;
                }
                if (newMoneyLixi > 50000L) {
                    edtMoneyLixi.setInvalidate();
                } else {
                    edtMoneyLixi.setBackgroundDefault();
                }
            } catch (Exception e) {
                Logger.w(e);
                mIsCheckMoneyLixi = false;
            }
            checkStateBtnSendGift();
        }
    }

    /**
     * Re-checks the send button as text changes in a form field.
     */
    void onInputFormEvent(FormItem.FormEvent event) {
        if (event.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
            checkStateBtnSendGift();
        }
    }

    void onGetFeeClick(View view) {
        getFee(true);
    }

    void onContactPermissionError(Throwable e) throws Exception {
        Log.e(getString(com.sellania.myviettel.R.string.error_permission), e.toString());
    }

    /**
     * Loads the contacts off the main thread once read access is granted.
     */
    void onContactPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            new LoadContacts().execute();
        }
    }

    /**
     * Uses the first recipient only and the request fields left by sendRequest.
     */
    void onOtpEntered(String otp) {
        sendGiftDataV2(cardId, listContactChoosed.get(0).getNumber(), package_code, package_id, pointId, otp, amount,
                passwd, sid, captcha, "");
    }

    private void enableNoticeButton() {
        tvNoticeLixi.setEnabled(true);
    }

    /**
     * The notice is disabled while the terms dialog is open and enabled again when it closes or on
     * resume, so a second tap cannot open another copy.
     */
    private void onNoticeLixiClick(String s) {
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyDescription())) {
            tvNoticeLixi.setEnabled(false);
            new TextHtmlDialog(getActivity(), "Điều khoản sử dụng",
                    mSettingModelLixi.getLuckyMoneyDescription(), this::enableNoticeButton).show();
        }
    }

    /**
     * A package choice drops the point choice and resets the money inputs, so only one gift kind
     * holds data.
     */
    void onLuuLuongPointSelected(DataModel dataModel, int positionSelected) {
        pointId = "";
        pointSelect = "";
        mDataLuuLuongAdapter.setClickable(true);
        if (dataModel.isSelect()) {
            positionChoseData = positionSelected;
        } else {
            positionChoseData = -1;
        }

        if (mPointGifts != null) {
            for (PointLixiModel pointLixiModel : mPointGifts) {
                pointLixiModel.setSelected(false);
            }
        }
        resetDataLixi();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setCurrentPoint(0L);
            pointGiftAdapter.notifyDataSetChanged();
        }
        checkStateBtnSendGift();
    }

    /**
     * Puts the card first, marks it chosen and re-checks the send button.
     */
    private void onCardSelectedFromView(ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, String maxBonus) {
        process(cardLixiModelList, cardSelected, true);
        checkStateBtnSendGift();
    }

    /**
     * Same as onCardSelectedFromView, but also swaps the type picker for the card list and the
     * view-all link.
     */
    void onCardSelectedInit(ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, String maxBonus) {
        process(cardLixiModelList, cardSelected, true);
        checkStateBtnSendGift();
        showViewWhenSelectedCard();
    }

    /**
     * The presenter reports the chosen card back through onCardSelectedInit.
     */
    private void loadAllCardsOfType(CardLixiTypeModel typeModel) {
        IPresenter presenter = this.mPresenter;
        if (presenter != null) {
            ((LiXiContract.Presenter) presenter).viewAllCard2(
                    (list, card, maxBonus) -> onCardSelectedInit(list, card, maxBonus), null, typeModel);
        }
    }

    /**
     * Example: cards A, B, C with B chosen become B, A, C with B the only selected card and
     * mPositionCardSelected at 0. A chosen card not in the list is also put first.
     */
    private void process(ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, boolean isInList) {
        int index = -1;
        boolean isCard = false;
        HashMap<Integer, Boolean> integerBooleanHashMap = checkCard(cardSelected);
        for (int key : integerBooleanHashMap.keySet()) {
            index = key;
            isCard = integerBooleanHashMap.get(key);
        }

        // The list is cleared before the copy, so cardLixiModelList must be a different list
        // object; the history click passes a copy.
        mCardLixiModels.clear();
        for (int i = 0; i < cardLixiModelList.size(); i++) {
            if (!cardLixiModelList.get(i).getCard_id().equals(cardSelected.getCard_id())) {
                mCardLixiModels.add(cardLixiModelList.get(i));
            }
        }

        if (!isCard) {
            if (cardSelected != null) {
                mCardLixiModels.add(0, cardSelected);
                for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                    mCardLixiModel.setSelected(false);
                }
                cardSelected.setSelected(true);
                mPositionCardSelected = 0;
                recyclerCardLixi.smoothScrollToPosition(0);
            } else {
                for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                    mPositionCardSelected = -1;
                }

                recyclerCardLixi.smoothScrollToPosition(0);
            }

        } else {
            if (index >= 0) {
                // Whatever the index and isInList, cardSelected is put back at position 0 and
                // marked as the only selected card.
                mCardLixiModels.add(0, cardSelected);
                for (CardLixiModel mCardLixiModel : mCardLixiModels) {
                    mCardLixiModel.setSelected(false);
                }
                cardSelected.setSelected(true);
            }
            mPositionCardSelected = 0;
            recyclerCardLixi.smoothScrollToPosition(0);
        }
        mCardLixiAdapter.notifyDataSetChanged();
    }

    /**
     * Scrolls at once; scrollToTop waits 300 ms and scrolls to 0, 0.
     */
    void scrollToTopInternal() {
        mScrollViewLixi.fullScroll(View.FOCUS_UP);
    }

    /**
     * Adds or removes one recipient, matched by number with spaces removed, then refreshes
     * everything that depends on the recipient list.
     */
    void reLoadListContactChoosed(boolean ischeck, ContactSync2 contactSelected) {
        if (ischeck) {
            boolean isExist = false;
            for (ContactSync2 contact : listContactChoosed) {   // kiểm tra xem contact đã được lưu trong biến danh sách chọn chưa, tránh lưu trùng
                if (contact.getNumber().trim().replaceAll(" ", "").equals(contactSelected.getNumber().trim().replaceAll(" ", ""))) {
                    isExist = true;
                    break;
                }
            }

            if (!isExist) {
                listContactChoosed.add(contactSelected);
            }
        } else {
            for (ContactSync2 contact : listContactChoosed) {
                if (contact.getNumber().trim().replaceAll(" ", "").equals(contactSelected.getNumber().trim().replaceAll(" ", ""))) {
                    listContactChoosed.remove(contactSelected);
                    break;
                }
            }
        }
        contractAdapter.setListData(listContactChoosed);

        // numberContact still holds the count from before this change, so packages reload when the
        // previous count was 0 or 1.
        if (layout_choose_gift.btn_goi_cuoc.isSelected() && numberContact < 2) {
            getListDataPackage();
        }

        layout_choose_gift.updateGiftWithContact(listContactChoosed, false);

        numberContact = listContactChoosed.size();

        // With several recipients, the points kind is selected by a simulated click when it is
        // shown and not already selected.
        if (numberContact > 1) {
            if (!layout_choose_gift.btn_goi_cuoc.isEnabled()) {
                llDataGift.setVisibility(View.GONE);
            }

            if (!layout_choose_gift.btn_lixi.isEnabled()) {
                relativeWrapLixi.setVisibility(View.GONE);
            }
            if (!layout_choose_gift.btn_diem_viettel.isSelected()) {
                if (layout_choose_gift.btn_diem_viettel.isShown()) {
                    layout_choose_gift.btn_diem_viettel.performClick();
                }
            }
        }
        if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() == 0 && listContactChoosed.size() == 0) {
            visibleImgSearch();
        }
        checkDisableViewLixi();
        resetViewWhenListContactChooseChange();
        reloadViewEdittext();
        checkStateBtnSendGift();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setNumberContact(listContactChoosed.size());
            pointGiftAdapter.notifyDataSetChanged();
        }

        // Removing the last recipient runs a full reset, clearing card, kind and inputs.
        if (numberContact == 0) {
            resetDataUi(false);
        }
    }

    /**
     * Measures the chip list and scrolls to its end, then again to the far right after the next
     * layout pass, so the newest recipient stays in view.
     */
    private void reloadViewEdittext() {
        if (listContactChoosed == null || listContactChoosed.size() < 1) {
            return;
        }
        listContractChooseView.measure(0, 0);
        int x = listContractChooseView.getMeasuredWidth() - 20;
        int y = listContractChooseView.getMeasuredHeight();
        phoneScrollView.scrollTo(x, y);
        // Scroll to the newest chosen contact once the layout has been updated
        phoneScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override

            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself so later layout passes do not scroll again.
                phoneScrollView.removeOnLayoutChangeListener(this);
                phoneScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

    /**
     * Clears the amount, fee, password and captcha and rebuilds the denomination list with a new
     * adapter, which drops any denomination mark.
     */
    private void resetDataLixi() {
        edtMoneyLixi.setText("");
        tvFeeLixi.setText("");
        edtPasswordMoney.setText("");
        edtMaCaptcha.setText("");
        getMenhgiaLixi();
    }

    // Input filter that keeps only the leading letters and digits
    private static CharSequence filterAlphaNumericPassword(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        for (int i = start; i < end; i++) {
            if (!Character.toString(source.charAt(i)).matches("[a-zA-Z0-9]*")) {
                if (start < i) {
                    return source.subSequence(start, i);
                } else {
                    return "";
                }
            }
        }
        return null;
    }

    // Input filter that keeps only the leading letters and digits
    private static CharSequence filterAlphaNumericInput(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend) {

        for (int i = start; i < end; i++) {
            if (!Character.toString(source.charAt(i)).matches("[a-zA-Z0-9]*")) {
                if (start < i) {
                    return source.subSequence(start, i);
                } else {
                    return "";
                }
            }
        }
        return null;
    }

    /**
     * Focus gives the green border; the eye and clear icons show only when the field has text, and
     * the mic only when it is empty.
     */
    void handlePasswordFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            layoutPasswordMoney.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
            if (ActivityCallbackHub.getTextLength(edtPasswordMoney) > 0) {
                icEyePasswordMoney.setVisibility(View.VISIBLE);
                icClearPassword.setVisibility(View.VISIBLE);
                img_mic_pass.setVisibility(View.GONE);
            } else {
                icEyePasswordMoney.setVisibility(View.GONE);
                icClearPassword.setVisibility(View.GONE);
                img_mic_pass.setVisibility(View.VISIBLE);
            }
        } else {
            icClearPassword.setVisibility(View.GONE);
            icEyePasswordMoney.setVisibility(View.GONE);
            if (ActivityCallbackHub.getTextLength(edtPasswordMoney) > 0) {
                img_mic_pass.setVisibility(View.GONE);
            } else {
                img_mic_pass.setVisibility(View.VISIBLE);
            }

            layoutPasswordMoney.setBackground(getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
        }
    }

    /**
     * On leaving the field, the border stays red while the error line is visible. With text left
     * and no recipients the clear button stays visible.
     */
    void handlePhoneFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            rlSearchContact.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
            if (edtPhoneChuyenTienLixi.getText().trim().length() > 0) {
                btClear.setVisibility(View.VISIBLE);
            }
            tvEnterPhone.setVisibility(View.GONE);
        } else {
            if (tvEnterPhone.isShown()) {
                rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_red_solid_white_2);
            } else {
                rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
            }
            btClear.setVisibility(View.GONE);
            if (listContactChoosed.size() == 0 && edtPhoneChuyenTienLixi.getText().trim().length() > 0) {
                edtPhoneChuyenTienLixi.goneImgSearch();
                btClear.setVisibility(View.VISIBLE);
            }
        }
    }

    void clearPhoneText(View view) {
        edtPhoneChuyenTienLixi.getEditText().setText("");
    }

    void focusPhoneInput(View view) {
        edtPhoneChuyenTienLixi.setFocusEditText();
        edtPhoneChuyenTienLixi.setEnabled(true);
    }

    /**
     * ADJUST_PAN pans the window so the keyboard does not cover the captcha field while it has
     * focus.
     */
    void handleCaptchaFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            getViewContext().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            layoutBaoMat.setBackground(getViewContext().getResources().getDrawable(R.drawable.bg_corner_8_green_solid_white_2));
            if (edtMaCaptcha.getText().length() > 0) {
                icClearMaBaoMat.setVisibility(View.VISIBLE);

            } else {
                icClearMaBaoMat.setVisibility(View.GONE);
            }
        } else {
            layoutBaoMat.setBackground(getViewContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2));
            icClearMaBaoMat.setVisibility(View.GONE);
        }
    }

    /**
     * These three handlers close the shared dialog whatever button id they receive.
     */
    void onErrorDialogClick(int eventType) {
        dialogBuilderNew.dismiss();
    }

    void onSendGiftFailedDialogClick(int eventType) {
        dialogBuilderNew.dismiss();
    }

    void onErrorOtpDialogClick(int eventType) {
        dialogBuilderNew.dismiss();
    }

    /**
     * Takes the account's point balance as the new maximum point choice.
     */
    private void refreshMaxPointAfterSend() {
        int pointVtId = UserModel.loadData(getActivity()).getPointVtId();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setMaxPoint(pointVtId);
            pointGiftAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 1 and 2 are the ids given to the cancel and confirm buttons; confirm starts the send before
     * closing the dialog.
     */
    private void onConfirmSendCardDialogClick(int eventType) {
        if (eventType == 1) {
            dialogBuilderNew.dismiss();
        } else if (eventType == 2) {
            showProcessTangThiepDialog();
            dialogBuilderNew.dismiss();
        }
    }

    /**
     * The confirm id 2 sends to the first recipient with the request fields filled by sendRequest.
     */
    private void sendGiftAfterConfirm(int eventType) {
        if (eventType == 1) {
            dialogBuilderNew.dismiss();
        } else if (eventType == 2) {
            String phone = listContactChoosed.get(0).getNumber();
            sendGiftData(cardId, phone, package_code, package_id, pointId, "", amount, passwd, sid, captcha, "");
            dialogBuilderNew.dismiss();
        }
    }

    /**
     * Marks every chosen number as selected in the full contact list, then opens the contact tab
     * with the count of numbers typed by hand and whether the money or package kind is active.
     */
    private void handleContactsChosen(Boolean isChecked) throws Exception {
        if (isChecked) {
            boolean isShowGiftLayout = layout_choose_gift.btn_lixi.isSelected()
                    || layout_choose_gift.btn_goi_cuoc.isSelected();

            // Mark every chosen contact as selected in the full contact list
            for (int i = 0; i < listContactChoosed.size(); i++) {
                for (int j = 0; j < listAllContract.size(); j++) {
                    if (listContactChoosed.get(i).getNumber().trim().replaceAll(" ", "").equals(listAllContract.get(j).getNumber().trim().replaceAll(" ", ""))) {
                        listAllContract.get(j).setSelected(true);
                        break;
                    }
                }
            }
            ((LiXiContract.Presenter) mPresenter).showTabLixiSelectContact(listAllContract, countItemAddListChoose(), isShowGiftLayout);
        }
    }

    private void handlePermissionError(Throwable throwable) throws Exception {
        Log.e(getString(com.sellania.myviettel.R.string.error_permission), throwable.toString());
    }

    public static void setPositionCardSelected(LiXiFragment fragment, int mPositionCardSelected) {
        fragment.mPositionCardSelected = mPositionCardSelected;
    }

    public static void setDotsCount(LiXiFragment fragment, int dotsCount) {
        fragment.dotsCount = dotsCount;
    }

    public static void setListAllContract(LiXiFragment fragment, ArrayList<ContactSync2> listAllContract) {
        fragment.listAllContract = listAllContract;
    }

    public static void processAndCheckCard(LiXiFragment fragment, ArrayList<CardLixiModel> cardLixiModelList, CardLixiModel cardSelected, String maxBonus) {
        fragment.onCardSelectedFromView(cardLixiModelList, cardSelected, maxBonus);
    }

    public static void setErrorMessage(LiXiFragment fragment, int errorMessage) {
        fragment.errorMessage = errorMessage;
    }

    public static void handleSendRequestResult(LiXiFragment fragment, int eventType) {
        fragment.sendGiftAfterConfirm(eventType);
    }

    public static void handleContactSelectionResult(LiXiFragment fragment, Boolean isChecked) {
        try {
            fragment.handleContactsChosen(isChecked);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchFormEvent(LiXiFragment fragment, FormItem.FormEvent formEvent) {
        fragment.onMoneyLixiFormEvent(formEvent);
    }

    public static void logPermissionError(LiXiFragment fragment, Throwable throwable) {
        try {
            fragment.handlePermissionError(throwable);
        } catch (Throwable throwable2) {
            throw rethrow(throwable2);
        }
    }

    public static void stopRecording(LiXiFragment fragment) {
        fragment.isRecording = false;
    }

    public static void dispatchPasswordFocus(LiXiFragment fragment, View view, boolean hasFocus) {
        fragment.handlePasswordFocus(view, hasFocus);
    }

    public static void setNewMoneyLixi(LiXiFragment fragment, long newMoneyLixi) {
        fragment.newMoneyLixi = newMoneyLixi;
    }

    /**
     * The password filter here is LiXiInputFilter(1); showAndHidePassEdt later sets
     * LiXiInputFilter(0) in its place.
     */
    private void setupEnterEdittext() {
        edtPasswordMoney.getEditableText().setFilters(new InputFilter[]{
                new LiXiInputFilter(1)
        });

        // Cuts the input at the first character that does not match the pattern
        edtPhoneChuyenTienLixi.getEditText().setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!("" + source.subSequence(i, i + 1)).matches(Decoder.decode(12228))) {
                                if (start < i) {
                                    return source.subSequence(start, i);
                                } else {
                                    return "";
                                }
                            }
                        }
                        return null;
                    }
                }
        });

        // The captcha accepts letters and digits only
        edtMaCaptcha.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (!("" + source.subSequence(i, i + 1)).matches("[a-zA-Z0-9]*")) {
                                if (start < i) {
                                    return source.subSequence(start, i);
                                } else {
                                    return "";
                                }
                            }
                        }
                        return null;
                    }
                }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void scrollViewCaptcha() {
        edtMaCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    icClearMaBaoMat.setVisibility(View.VISIBLE);
                } else {
                    icClearMaBaoMat.setVisibility(View.GONE);
                }
            }
        });
        edtMaCaptcha.setOnFocusChangeListener(new LiXiFocusListener(this, 2));
    }

    /**
     * Wires the phone input row, the captcha Enter key and the phone field's text, editor-action,
     * focus, clear and delete handling.
     */
    private void setupDataEnterEdittext() {
        viewPhone.setOnClickListener(new LiXiClickListener(this, 3));

        // Enter or the directional center key on the captcha runs the amount checks and consumes
        // the key.
        edtMaCaptcha.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            checkValidateEdittextMoneyLixi();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });

        visibleImgSearch();
        edtPhoneChuyenTienLixi.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() > 0) {
                    btClear.setVisibility(View.VISIBLE);
                    edtPhoneChuyenTienLixi.goneImgSearch();
                } else {
                    btClear.setVisibility(View.GONE);
                }

                if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() == 0 && LiXiFragment.this.listContactChoosed.size() == 0) {
                    LiXiFragment.this.visibleImgSearch();
                }
                tvEnterPhone.setVisibility(View.GONE);
                rlSearchContact.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
            }
        });

        // Done or Next commits the typed number with all whitespace removed; returning false lets
        // the default editor action still run.
        edtPhoneChuyenTienLixi.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {

                    if (v.getText().toString().trim().replaceAll("\\s", "").length() > 0) {
                        LiXiFragment.this.addNumberPhone(v.getText().toString().replaceAll("\\s", ""));
                    }
                }
                return false;
            }
        });
        edtPhoneChuyenTienLixi.getEditText().setOnFocusChangeListener(new LiXiFocusListener(this, 3));
        btClear.setOnClickListener(new LiXiClickListener(this, 4));

        edtPhoneChuyenTienLixi.getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every event that is not ACTION_DOWN is consumed here, so only key-down events
                // reach the delete handling below.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                // Deleting in an empty field removes the last chosen contact
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (LiXiFragment.this.listContactChoosed != null && LiXiFragment.this.listContactChoosed.size() >= 1 && StringUtils.isNullOrEmpty(edtPhoneChuyenTienLixi.getText().trim())) {
                        ContactSync2 contact = (ContactSync2) LiXiFragment.this.listContactChoosed.get((LiXiFragment.this.listContactChoosed).size() - 1);
                        if (LiXiFragment.this.listAllContract.contains(contact)) {
                            contact.setSelected(false);
                        }
                        LiXiFragment.this.reLoadListContactChoosed(false, contact);
                    }
                }
                return false;
            }
        });

        // Done or Next in the money field runs the amount checks; returning false keeps the
        // default action.
        edtMoneyLixi.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    checkValidateEdittextMoneyLixi();
                }
                return false;
            }
        });
    }

    /**
     * A stored data flag of "1" sets type_send to 2, any other value to 1 and hides the package
     * block. When offline with a presenter, a toast shows and the history is not requested; with
     * flag "1" this returns before type_send is set.
     */
    private void setupUIWithDataFlag() {
        boolean trangthaiTangData = false;
        String dataFlag = mPref.getString("TANG_QUA_DATA_FLAG", "");
        mPref.getString("TANG_QUA_MONEY_FLAG", "");
        mPref.getString("TANG_QUA_HISTORY_FLAG", "");
        if ("1".equals(dataFlag)) {
            trangthaiTangData = true;
            if (mPresenter != null) {
                if (!NetworkUtils.isConnect(getViewContext())) {
                    android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else {
            llDataGift.setVisibility(View.GONE);
        }
        if (trangthaiTangData) {
            type_send = 2;
        } else {
            type_send = 1;
        }

        if (mPresenter != null) {
            if (!NetworkUtils.isConnect(getViewContext())) {
                android.widget.Toast.makeText(getViewContext(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
                return;
            }
            // The history request is one more pending load for the progress bar.
            countDismissDialog++;
            mPresenter.getListTranferLixiHistory(UserModel.loadData(getViewContext()).getToken(), 1, 1, 20, null, null, false);
        }
    }

    /**
     * Clears the request fields and, by type_sent, the package, point and money state, then hides
     * all three gift blocks. With false it also clears recipients, card selection, the gift
     * selector and every contact's selected flag.
     */
    private void resetDataUi(boolean isForBroadCast) {
        cardId = "";
        package_code = "";
        package_id = "";
        pointId = "";
        amount = "";
        passwd = "";
        sid = "";
        captcha = "";
        pointSelect = "";
        positionChoseData = -1;
        if (type_sent == 0) {
            if (mDataLuuLuong != null) {
                for (int i = 0; i < mDataLuuLuong.size(); i++) {
                    mDataLuuLuong.get(i).setSelect(false);
                }
            }
            if (mPointGifts != null) {
                for (PointLixiModel point : mPointGifts) {
                    point.setSelected(false);
                }
            }
            if (mDataLuuLuongAdapter != null) {
                mDataLuuLuongAdapter.setClickable(false);
                mDataLuuLuongAdapter.notifyDataSetChanged();
            }

            resetDataLixi();
            int maxPointEndow = UserModel.loadData(getActivity()).getPointVtId();
            if (pointGiftAdapter != null) {
                pointGiftAdapter.setMaxPoint(maxPointEndow);
                pointGiftAdapter.setCurrentPoint(0L);
                pointGiftAdapter.notifyDataSetChanged();
            }
        }
        // After a money send a new captcha is fetched, the inputs cleared and the balance loaded
        // again.
        if (type_sent == 4) {
            mPresenter.getCatpcha();
            resetDataLixi();
            getMoneyBalance();
        }
        if (type_sent == 5) {
            if (mDataLuuLuong != null) {
                for (int i = 0; i < mDataLuuLuong.size(); i++) {
                    mDataLuuLuong.get(i).setSelect(false);
                }
            }
            if (mPointGifts != null) {
                for (PointLixiModel point : mPointGifts) {
                    point.setSelected(false);
                }
            }
            if (mDataLuuLuongAdapter != null) {
                mDataLuuLuongAdapter.setClickable(false);
                mDataLuuLuongAdapter.notifyDataSetChanged();
            }
            getMoneyBalance();
        }
        // The point maximum is refreshed from the stored balance after a points send.
        if (type_sent == 8) {
            int maxPointEndow = UserModel.loadData(getActivity()).getPointVtId();
            if (pointGiftAdapter != null) {
                pointGiftAdapter.setMaxPoint(maxPointEndow);
                pointGiftAdapter.setCurrentPoint(0L);
                pointGiftAdapter.notifyDataSetChanged();
            }
        }
        if (mConfirmOTPDialog != null && mConfirmOTPDialog.isShowing()) {
            mConfirmOTPDialog.dismiss();
        }

        layoutPointGift.setVisibility(View.GONE);
        llDataGift.setVisibility(View.GONE);
        relativeWrapLixi.setVisibility(View.GONE);

        // true keeps recipients and the card list as they are.
        if (isForBroadCast == false) {
            listContactChoosed.clear();
            contractAdapter.notifyDataSetChanged();

            recyclerCardLixi.setVisibility(View.GONE);
            tvViewAllCard.setVisibility(View.GONE);
            layout_card_type.setVisibility(View.VISIBLE);
            for (int i = 0; i < mCardLixiModels.size(); i++) {
                mCardLixiModels.get(i).setSelected(false);
            }
            mPositionCardSelected = -1;
            mCardLixiAdapter.notifyDataSetChanged();
            edtPhoneChuyenTienLixi.getEditText().setText("");
            edtPhoneChuyenTienLixi.setText("");
            edtPhoneChuyenTienLixi.setHintTextView("Nhập số điện thoại");
            layout_choose_gift.resetSelected();
            if (listAllContract != null) {
                for (int i = 0; i < listAllContract.size(); i++) {
                    listAllContract.get(i).setSelected(false);
                }
            }
        }
        checkStateBtnSendGift();
        rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
    }

    /**
     * A non-empty password blocks voice input: isRecording is set false and the recognizer is not
     * started.
     */
    private void setCheckedButtonRecord(boolean isRecord) {
        if (edtPasswordMoney.getText().length() > 0) {
            isRecording = false;
            return;
        }
        isRecording = isRecord;
        if (isRecord) {
            if (speech != null)
                speech.startListening(recognizerIntent);
            isRecording = true;
            ivRecording.setVisibility(View.VISIBLE);
            img_mic_pass.setVisibility(View.GONE);
        }
    }

    private void setEnableButton(boolean enable, View view) {
        if (enable) {
            btnGuiYeuCauLixi.statusBackgroundEnableNewV6();
            view.setEnabled(true);
        } else {
            btnGuiYeuCauLixi.statusActive();
            view.setEnabled(false);
        }
    }

    /**
     * The hint shows only while no recipient is chosen; the point list learns the recipient count
     * so it can judge choices.
     */
    private void resetViewWhenListContactChooseChange() {
        edtPhoneChuyenTienLixi.setText("");

        if (numberContact > 0) {
            edtPhoneChuyenTienLixi.getEditText().setHint("");
        } else {
            edtPhoneChuyenTienLixi.getEditText().setHint("Nhập số điện thoại");
        }

        if (pointGiftAdapter != null) {
            pointGiftAdapter.setNumberContact(numberContact);
            pointGiftAdapter.notifyDataSetChanged();
        }
    }

    public static void handleViewClick(LiXiFragment _this, View view) {
        _this.onMicPassClick(view);
    }

    public static void setPointId(LiXiFragment _this, String pointId) {
        _this.pointId = pointId;
    }

    /**
     * Offline shows a toast and sends nothing. Otherwise the progress dialog stays up until the
     * LiXiFragment_26 callback, which is bound to touser, handles the response.
     */
    private void sendGiftData(String channel, String touser, String amount, String captcha, String otpCode, String package_id, String otp, String package_id_v3, String sub_channel, String point_id, String channel_lixi_v3) {
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getActivity(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());

        LiXiFragment_26 apiCallBack = new LiXiFragment_26(this, getActivity(), touser);

        String token = UserModel.loadData(getContext()).getToken();

        NetWorkController.sendGiftDataV3(token, channel, touser, amount, captcha, otpCode, package_id, package_id, otp, package_id_v3, sub_channel, point_id, channel_lixi_v3, apiCallBack);
    }

    /**
     * Sends under the feature name that getOtpV2 uses for its OTP, with the result handled by
     * LiXiFragment_27.
     */
    private void sendGiftDataV2(String channel, String touser, String amount, String captcha, String otpCode, String package_id, String otp, String package_id_v3, String sub_channel, String point_id, String channel_lixi_v3) {
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getActivity(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());

        LiXiFragment_27 apiCallBack = new LiXiFragment_27(this, getActivity(), touser);

        String token = UserModel.loadData(getContext()).getToken();

        NetWorkController.sendGiftDataV3(token, channel, touser, amount, captcha, package_id, package_id, otp, "otp_lixi_v3_contract_app", apiCallBack);
    }

    /**
     * count is the OTP time passed to the dialog, in milliseconds from getOtp. A package goes in
     * only for the package kind with a chosen package, points only for the points kind with a
     * chosen amount. A dialog already showing is left as is.
     */
    private void showPopupDonate(int count) {
        DataModel dataModel = null;
        String pointSelected = null;

        if (layout_choose_gift.btn_goi_cuoc.isSelected() && positionChoseData >= 0) {
            dataModel = mDataLuuLuong.get(positionChoseData);
        }

        if (layout_choose_gift.btn_diem_viettel.isSelected() && !TextUtils.isEmpty(pointSelect)) {
            pointSelected = pointSelect;
        }

        if (mConfirmOTPDialog == null || !mConfirmOTPDialog.isShowing()) {
            mConfirmOTPDialog = new MVConfirmOTPiDialogV6(getViewContext(), "", true, count
                    , this, "SEND_GIFT",
                    dataModel, pointSelected, listContactChoosed);
            mConfirmOTPDialog.show();
        }
    }

    /**
     * Toggles clear and masked text, keeps the cursor at the end and installs LiXiFragment's other
     * password filter.
     */
    private void showAndHidePassEdt() {
        edtPasswordMoney.requestFocus();
        boolean wasShowingPass = isShowPass;
        isShowPass = !wasShowingPass;
        if (!wasShowingPass) {
            icEyePasswordMoney.setImageResource(R.drawable.ic_eye_hide_new);
            edtPasswordMoney.setTransformationMethod(null);
        } else {
            icEyePasswordMoney.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
            edtPasswordMoney.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
        // Keep the cursor at the end after the transformation changes
        Editable text = edtPasswordMoney.getText();
        Objects.requireNonNull(text);
        edtPasswordMoney.setSelection(text.length());
        edtPasswordMoney.getEditableText().setFilters(new InputFilter[]{
                new LiXiInputFilter(0)
        });
    }

    /**
     * The close button carries id 1 and reports through callbacks id 2.
     */
    private void showDiaLogSendGiftFailed() {
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }
        dialogBuilderNew = new EasyDialogBuilder(getViewContext())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.myviettel.R.dimen.dimen_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText("Thuê bao của quý khách không đủ số dư tài khoản để tặng gói cước này. Vui lòng thử lại.",
                        com.raldania.surveysdk.R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()),
                        com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .appendButtonWithTypeFace("Đóng", new LiXiFragmentCallbacks(this, 2), 1,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        dialogBuilderNew.setCanceledOnTouchOutside(true);
        dialogBuilderNew.setCancelable(true);
        dialogBuilderNew.show();
    }

    /**
     * Prepaid package sends check the price against the main balance first. Example: price 10000
     * for three recipients needs 30000; a balance of 25000 shows the failure dialog. If the stored
     * balance does not parse, balance stays 0 and any positive price fails. With no recipients
     * nothing is sent.
     */
    private void showProcessTangThiepDialog() {
        int numberContact = this.numberContact;
        long balance = 0L;
        if (numberContact == 1) {
            String number = listContactChoosed.get(0).getNumber();
            // prepaid subscribers must have enough main balance for the data package
            if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                long price = 0L;
                try {
                    price = mDataLuuLuong.get(positionChoseData).getPrice().intValue();
                    balance = Long.parseLong(UserModel.getMoneyMainAccount(getContext()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (price > balance) {
                    showDiaLogSendGiftFailed();
                    return;
                }
            }
            sendGiftData(cardId, number, package_code, package_id, pointId, "", amount, passwd, sid, captcha, "");
        } else if (numberContact > 1) {
            if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                long price = 0L;
                try {
                    price = mDataLuuLuong.get(positionChoseData).getPrice().intValue() * this.numberContact;
                    balance = Long.parseLong(UserModel.getMoneyMainAccount(getContext()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (price > balance) {
                    showDiaLogSendGiftFailed();
                    return;
                }
            }
            processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, type_send, this);
            processTangThiepDialog.setData(cardId, package_code, package_id, pointId, "", amount, passwd, sid, captcha);
            // Multi-recipient sends report once, with a status per number; the progress dialog is
            // closed before the summary opens.
            processTangThiepDialog.callApiSendGiftDataV3(getActivity(), new MVProcessTangThiepDialog.OnSendGiftListener2() {
                @Override
                public void onSendGiftFinish(List<StatusSendCardModel> list, boolean z) {
                    DialogUtils.dismissProgressDialog();
                    LiXiFragment.accessShowSendMultiCardSuccess(LiXiFragment.this, list, z);
                }
            });
        }
    }

    /**
     * Shows the single-recipient result with the stored time, then resets the form and recipients.
     */
    void showSendGiftSuccess(String s) {
        new SuccessSendLixiDialog(getActivity(), s, timeSendGift, 2, package_code, edtMoneyLixi.getText(),
                tvFeeLixi.getText().toString(), type_sent).show();
        resetDataUi(false);
    }

    /**
     * Example: three statuses with two successes show 2 of numberContact. z true resets the form
     * and recipients.
     */
    private void showSendMultiCardSuccess(List<StatusSendCardModel> list, boolean z) {
        int successCount = 0;
        for (StatusSendCardModel model : list) {
            if (model.isSuccess()) {
                successCount++;
            }
        }
        getTimeLocal();
        new SendCardToMultiSubDialog(getActivity(), list, timeSendGift, successCount, numberContact, new LiXiFragmentCallbacks(this, 12)).show();
        if (z) {
            resetDataUi(false);
        }
    }

    /**
     * Closing the dialog takes the new point balance as the maximum; the form resets at once, not
     * on close.
     */
    private void showSendMutilGiftSuccess(int i) {
        getTimeLocal();
        boolean hasSelectedCard = false;
        for (int index = 0; index < mCardLixiModels.size(); index++) {
            if (mCardLixiModels.get(index).isSelected()) {
                hasSelectedCard = true;
                break;
            }
        }
        new MVSuccessSendMutilLixiDialog(getActivity(), timeSendGift, i, numberContact, 2, hasSelectedCard,
                new MVSuccessSendMutilLixiDialog.OnClickListener() {
            @Override
            public void onClickDismiss() {
                int pointVtId = UserModel.loadData(LiXiFragment.this.getActivity()).getPointVtId();
                if (LiXiFragment.this.pointGiftAdapter != null) {
                    LiXiFragment.this.pointGiftAdapter.setMaxPoint(pointVtId);
                    LiXiFragment.this.pointGiftAdapter.notifyDataSetChanged();
                }
            }
        }).show();
        resetDataUi(false);
    }

    /**
     * A null or empty list hides the panel; otherwise it shows the given suggestions.
     */
    private void showViewSuggest(List<ContactSync2> list) {
        if (list != null && list.size() != 0) {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAdapter.setListSuggest(list);
        } else {
            suggestContactView.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the type picker with the card list and the view-all link.
     */
    private void showViewWhenSelectedCard() {
        recyclerCardLixi.setVisibility(View.VISIBLE);
        tvViewAllCard.setVisibility(View.VISIBLE);
        layout_card_type.setVisibility(View.GONE);
    }

    public static void dispatchSendRequestAction(LiXiFragment fragment, int i) {
        fragment.onConfirmSendCardDialogClick(i);
    }

    public static void accessSetPointSelect(LiXiFragment fragment, String pointSelect) {
        fragment.pointSelect = pointSelect;
    }

    public static void dispatchEnterEditTextFocusChange(LiXiFragment fragment, View view, boolean z) {
        fragment.handlePhoneFocusChange(view, z);
    }

    public static void accessSetPositionChoseData(LiXiFragment fragment, int positionChoseData) {
        fragment.positionChoseData = positionChoseData;
    }

    public static void dispatchAddListenerResult(LiXiFragment fragment, Boolean result) {
        try {
            fragment.onRecordAudioPermissionResult(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void accessResetTypeSent(LiXiFragment fragment) {
        fragment.type_sent = 0;
    }

    /**
     * && binds tighter than ||, so with a card and recipients the result is true when the amount
     * is empty, or when both password and captcha are filled.
     */
    private boolean validateData() {
        if (mPositionCardSelected >= 0 && !mCardLixiModels.isEmpty() && !listContactChoosed.isEmpty()) {
            return edtMoneyLixi.getText().trim().isEmpty() || !edtPasswordMoney.getText().toString().trim().isEmpty()
                    && !edtMaCaptcha.getText().toString().trim().isEmpty();
        }
        return false;
    }

    /**
     * Every recipient number must be digits only; a number with "+" or a space fails with a toast
     * and scrolls to top.
     */
    private boolean validateDataBeforeSendRequest() {
        if (numberContact == 0) {
            Toast.showToast(getActivity(),
                    "Qu\u00fd kh\u00e1ch vui l\u00f2ng nh\u1eadp s\u1ed1 \u0111i\u1ec7n tho\u1ea1i");
            if (!mIsCheckMoneyLixi) {
                edtMoneyLixi.setInvalidate();
            }
            scrollToTop();
            return false;
        }
        for (ContactSync2 sync : listContactChoosed) {
            if (!Pattern.matches("[0-9]+", sync.getNumber())) {
                Toast.showToast(getContext(), getString(com.sellania.myviettel.R.string.day_khong_phai_la_so_viettel));
                if (!mIsCheckMoneyLixi) {
                    edtMoneyLixi.setInvalidate();
                }
                scrollToTop();
                return false;
            }
        }
        return true;
    }

    /**
     * Each number needs 9 to 14 characters and must start with 0 or 84. A 10-digit number starting
     * with 0 passes; the same digits without that 0 fail. An empty list passes.
     */
    private boolean validateSDT() {
        for (ContactSync2 sync : listContactChoosed) {
            String number = sync.getNumber();
            int length = number.length();
            // 9 to 14 digits, starting with 0 or 84
            if (length >= 9 && length <= 14 && (number.startsWith("0") || number.startsWith("84"))) {
                continue;
            }
            return false;
        }
        return true;
    }

    public static void dispatchFormItemEvent(LiXiFragment fragment, FormItem.FormEvent event) {
        fragment.onInputFormEvent(event);
    }

    public static void dispatchAddNumberPhone(LiXiFragment fragment, String s) {
        fragment.addNumberPhone(s);
    }

    public static void dispatchGetListContactError(LiXiFragment fragment, Throwable e) {
        try {
            fragment.handlePermissionError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchChangeDataMenhGia(LiXiFragment fragment) {
        fragment.changeDataMenhGia(false, true);
    }

    public static void dispatchSendGiftFailedAction(LiXiFragment fragment, int i) {
        fragment.onSendGiftFailedDialogClick(i);
    }

    public static void dispatchCheckStateBtnSendGift(LiXiFragment fragment) {
        fragment.checkStateBtnSendGift();
    }

    public static void dispatchErrorOTPLuckyMoneyAction(LiXiFragment fragment, int i) {
        fragment.onErrorOtpDialogClick(i);
    }

    public static void dispatchChooseContactFailed(LiXiFragment fragment) {
        fragment.chooseContactFailed();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // IDs come from two R classes, com.sellania.myviettel.R and the imported R. Each view must
        // exist in the inflated layout under the ID used here.
        btnBackLixi = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
        layout_card_type = (ListCardTypeView) view.findViewById(com.sellania.myviettel.R.id.layout_card_type);
        btnHistoryLixi = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_history);
        edtPhoneChuyenTienLixi = (FormItemEditTextTechV6) view.findViewById(com.sellania.myviettel.R.id.edt_phone);
        edtMoneyLixi = (FormItemEditTextV6) view.findViewById(R.id.edt_money);
        imgContactLixi = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_contact);
        recyclerMenhGiaLixi = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_menh_gia);
        recyclerCardLixi = (RecyclerView) view.findViewById(R.id.recycler_card_lixi);
        btnGuiYeuCauLixi = (UIButtonCustom) view.findViewById(R.id.btnGuiYeuCau);
        recyclerHistoryLixi = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.listTranferMoneyHis);
        tvFeeLixi = (TextView) view.findViewById(R.id.tv_fee);
        tvPolicyLixi = (CustomTextViewItalic) view.findViewById(com.sellania.myviettel.R.id.tv_policy);
        imgGetFeeLixi = (ImageView) view.findViewById(R.id.img_get_fee);
        llRootLixi = (RelativeLayout) view.findViewById(R.id.ll_root);
        mScrollViewLixi = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.scroll_view);
        tvNoticeLixi = (TextView) view.findViewById(R.id.tv_notice);
        progressBarLixi = (NCustomProgressBar) view.findViewById(com.sellania.myviettel.R.id.n_custom_progressBar);
        recyclerViewLuuLuong = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_luu_luong);
        rltActionBar = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.action_bar_gift);
        imgHeaderLixi = (ImageView) view.findViewById(R.id.img_header_lixi);
        tvLichSu = (TextView) view.findViewById(R.id.tv_lich_su);
        viewLichSu = view.findViewById(R.id.ll_lich_su);
        ivBtnHelp = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_help);
        llDataGift = view.findViewById(R.id.ll_data_gift);
        tvErrorDataGift = (AppCompatTextView) view.findViewById(R.id.tvError_data_gift);
        llSendMoney = view.findViewById(R.id.ll_send_money);
        ll_history = view.findViewById(R.id.ll_history);
        layoutPointGift = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.ll_viettel_point_gift);
        rcvPointGift = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_viettel_point);
        tvHeader = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);
        listContractChooseView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.rv_list_contract_choose);
        viewPhone = (LinearLayout) view.findViewById(R.id.ll_view_phone);
        ivCaptcha = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_captcha);
        ivReloadCaptcha = (ImageView) view.findViewById(com.sellania.myviettel.R.id.iv_reload_captcha);
        edtMaCaptcha = (EditText) view.findViewById(R.id.edt_ma_bao_mat);
        suggestContactRecycleView = (RecyclerView) view.findViewById(R.id.rv_suggest_contact);
        suggestContactView = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_suggest_contact);
        viewSuggestNSV = (NestedScrollView) view.findViewById(com.sellania.myviettel.R.id.nsv_view_suggest);
        viewSuggestLinearLayout = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.ll_view_suggest);
        tvRequestPass = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_request_mk);
        viewDisableLixi = view.findViewById(com.sellania.myviettel.R.id.view_lixi);
        relativeWrapLixi = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.relative_wrap_lixi);
        phoneScrollView = (HorizontalScrollView) view.findViewById(R.id.sv_phone);
        btClear = (AppCompatImageView) view.findViewById(R.id.bt_clear);
        circlePageIndicator = (LinearLayout) view.findViewById(R.id.pager_dots);
        layout_choose_gift = (ChooseGiftView) view.findViewById(com.sellania.myviettel.R.id.layout_choose_gift);
        circlePageGiftIndicator = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.pager_dots_gift);
        rlSearchContact = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.rl_search_contact);
        titleCardLixi = (RelativeLayout) view.findViewById(R.id.titleCardLixi);
        tvViewAllCard = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_view_all);
        edtPasswordMoney = (EditText) view.findViewById(com.sellania.myviettel.R.id.edt_password);
        icEyePasswordMoney = (ImageView) view.findViewById(com.sellania.myviettel.R.id.ic_eye_password);
        layoutPasswordMoney = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.layout_password);
        icClearPassword = (ImageView) view.findViewById(R.id.ic_clear_password);
        icClearMaBaoMat = (ImageView) view.findViewById(com.sellania.myviettel.R.id.ic_clear_ma_bao_mat);
        layoutBaoMat = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.layout_bao_mat);
        tvLuckyMoneyLimit = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_lucky_money_limit);
        tvForgotPassTransfer = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_forgot_pass_transfer);
        img_mic_pass = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.img_mic_pass);
        ivRecording = (GIFView) view.findViewById(com.sellania.myviettel.R.id.iv_recording);
        tvNotPoint = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_not_point);
        tvCurrentPoint = (TextView) view.findViewById(R.id.tv_current_point);
        tvPointNumberTitle = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_point_number_title);
        tvEnterPhone = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_enter_phone);
        tv_lb_input_sdt = (AppCompatTextView) view.findViewById(com.sellania.myviettel.R.id.tv_lb_input_sdt);
        // Every view wired below sends its click to onViewClicked, which drops clicks within 500
        // ms of the last accepted one.
        btnBackLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        btnGuiYeuCauLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        btnHistoryLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        imgContactLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        tvViewAllCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        viewLichSu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        ivBtnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        icEyePasswordMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        icClearPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        icClearMaBaoMat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
        view.findViewById(R.id.txtChoosePointViettelPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
    }

    @Override
    public void getFeeChuyenTienSuccessLixi(FeeChuyenTienResult result) {
        if (isShowing()) {
            hideProgress();
        }
        if (result.getData() != null) {
            try {
                tvFeeLixi.setText(NumberUtils.formatViettel(Integer.parseInt(result.getData().getFee())) + "đ");
            } catch (Exception e) {
                tvFeeLixi.setText("0đ");
                Logger.w(e);
            }


        }

    }

    @Override
    public void getFeeFailLixi() {
        tvFeeLixi.setText("--");
        if (isShowing()) {
            hideProgress();
        }
        progressBarLixi.setVisibility(View.GONE);

    }

    @Override
    public void getListTranfersLixi(ArrayList<TranferMoneyHisData> datas, boolean isLoadMore) {
        ++count;

        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }

        if (!isLoadMore) {
            mTranferMoneyHisDatasLixi.clear();
        }
        // Transfers to the user's own number are left out of the history
        ArrayList<TranferMoneyHisData> listLocation = new ArrayList<>();
        if (datas != null) {
            for (TranferMoneyHisData ishistory : datas) {
                String phone1 = Utilities.fixPhoneNumbTo84(ishistory.getReceiver());
                String phone2 = Utilities.fixPhoneNumbTo84(mToken.getPhoneNumber());
                if (!phone1.equals(phone2)) {
                    listLocation.add(ishistory);
                }

            }
        }
        mTranferMoneyHisDatasLixi.addAll(listLocation);

        listLiXiHistoryHomeAdapter.notifyDataSetChanged();
        // When nothing remains one empty row is added, so the list is never empty.
        if (mTranferMoneyHisDatasLixi.isEmpty()) {
            mTranferMoneyHisDatasLixi.add(new TranferMoneyHisData());
            listLiXiHistoryHomeAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getListTranfersFailLixi() {
        ++count;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }
    }

    /**
     * Checks in order: a recipient, a non-zero amount, then a multiple of 1000; each failure shows
     * its toast and marks the field invalid.
     */
    public void checkValidateEdittextMoneyLixi() {

        if (numberContact == 0) {
            Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.quy_khach_vui_long_nhap_so_dien_thoai));
        } else {

            if (!mIsCheckMoneyLixi) {
                Toast.showToast(getActivity(), getString(R.string.quy_khach_vui_long_nhap_so_tien));
                edtMoneyLixi.setInvalidate();
            } else {

                edtMoneyLixi.setBackgroundBorderBlue();
                if (!isCheckMoney1000forOneUser) {
                    Toast.showToast(getActivity(), getString(com.sellania.myviettel.R.string.quy_khach_vui_long_nhap_so_tien_la_boi_so_cua_1000));
                    edtMoneyLixi.setInvalidate();
                } else {
                    edtMoneyLixi.setBackgroundBorderBlue();
                }
            }

        }

    }

    // Treats a click within 500 ms of the previous one as a duplicate
    public boolean duplicateClick() {
        long time = System.currentTimeMillis();
        if (time - timeLastClick < 500) {
            return true;
        }
        timeLastClick = time;
        return false;
    }

    /**
     * If transMoneyResult or its amounts are null the exception leaves the list empty. A new
     * adapter on a three-column grid replaces any earlier one.
     */
    public void getMenhgiaLixi() {
        mListMenhGia = new ArrayList<>();
        try {
            int length = transMoneyResult.getAmount_money().length;
            int[] amount_money = transMoneyResult.getAmount_money();
            for (int i = 0; i < length; ++i) {
                mListMenhGia.add(new MenhGiaModel(amount_money[i], false));
            }
        } catch (Exception e) {

        }
        recyclerMenhGiaLixi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerMenhGiaLixi.setItemAnimator(null);
        tienLiXiAdapter = new LiXiFragment_31(this, getActivity(), mListMenhGia);
        recyclerMenhGiaLixi.setAdapter(tienLiXiAdapter);
    }

    /**
     * Loads the main balance through a time-based cache keyed by phone number and stores it for
     * the prepaid balance checks; errors are ignored.
     */
    public void getMoneyBalance() {
        // Post-paid subscribers have no main account balance to load
        if ("POST_PAID".equals(mToken.getServiceType())) {
            return;
        }
        new CachedResponseCallback<ViewAccountInfo3Result>() {
            @Override
            public CachedResponseCallback.CacheType cacheType() {
                return CachedResponseCallback.CacheType.ByTime;
            }

            @Override
            public String key() {
                return "VIEW_ACC_INFO3_" + LiXiFragment.this.mToken.getPhoneNumber();
            }

            @Override
            public Call<ViewAccountInfo3Result> onCreateCallIfNeed() {
                return com.sellania.myviettelV2.util.Utils.getViettelAPI().viewAccountInfo3(LiXiFragment.this.mToken.getToken());
            }

            @Override
            public void onGetResult(ViewAccountInfo3Result result) {
                if (result != null && result.getMainAccount() != null) {
                    UserModel.saveMoneyMainAccount(LiXiFragment.this.getContext(), result.getMainAccount().getValue());
                }
            }

            @Override
            public void onGetError() {
            }
        }.loadCacheOrCallApi();
    }

    /**
     * Requests an OTP for card gifts. isShowDialog chooses where errors go: tvError, or a toast
     * when false.
     */
    public void getOtp(boolean isShowDialog, AppCompatTextView tvError, EditText edtOTP) {
        DialogUtils.showProgressDialog(getViewContext());
        NetWorkController.getOtpConfirm2(UserModel.loadData(getActivity()).getToken(), "otp_gift_card", new CommonCallback<OtpModel>(getActivity()) {
            @Override
            public void onError(Call<OtpModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (isShowDialog) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(getString(R.string.message_mua_the_fail));
                } else {
                    Toast.showToast(getContext(), getString(R.string.message_mua_the_fail));
                }
            }

            @Override
            public void onSuccess(Call<OtpModel> call, Response<OtpModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                if (response.body().getErrorCode().intValue() == 0) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utilities.showKeyboard(edtOTP, getActivity());
                        }
                    }, 300);
                    // Expiry time comes in seconds; defaults to five minutes
                    int expiredTime;
                    try {
                        expiredTime = Integer.parseInt(response.body().getTimeOtp().getExpiredTime()) * 1000;
                    } catch (Exception e) {
                        e.printStackTrace();
                        expiredTime = 300000;
                    }
                    if (!isShowDialog) {
                        LiXiFragment.this.showPopupDonate(expiredTime);
                    }
                    if (tvError != null) {
                        tvError.setVisibility(View.GONE);
                    }
                } else {
                    if (tvError != null) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(response.body().getMessage());
                    } else {
                        Toast.showToast(getContext(), response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * Starts a new OTP flow for each call; the submitted code arrives through callbacks id 6.
     */
    public void getOtpV2() {
        followVerifyOtpWithFeature = new FollowVerifyOtpWithFeature(getActivity(), "otp_common_mobile", "otp_lixi_v3_contract_app", UserModel.loadData(getActivity()).getPhoneNumber());
        followVerifyOtpWithFeature.getSmsOtp(false);
        followVerifyOtpWithFeature.setSubmitOTP(new LiXiFragmentCallbacks(this, 6));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mToken = UserModel.loadData(getActivity());
        initLog();
        initView();
        initViewNew();
        initSpeech();
        checkDisableViewLixi();
        checkDisableBlockLixi();
        mPref = new SharedPref(getActivity());
        setupColor();
        listAllContract = new ArrayList<>();
        listContactChoosed = new ArrayList<>();
        setupEnterEdittext();
        setupDataEnterEdittext();
        ViewUtils.setupUI(mRootView, getActivity());
        tvPolicyLixi.setVisibility(View.GONE);
        countDismissDialog = 0;
        // The host activity must be LiXi2018Activity, whose shared preferences hold the stored
        // settings JSON.
        String settingJson = ((LiXi2018Activity) getActivity()).getSharedPreferences().getString("GetSettingV3Result", "");
        mSettingModelLixi = GsonUtils.getFromJson(settingJson, GetSettingV3Result.class);

        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyNotice())) {
            // The appended text is the same text the pattern below looks for, so that part of the
            // notice gets the styling and callbacks id 5.
            com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(tvNoticeLixi, mSettingModelLixi.getLuckyMoneyNotice(), " Chi tiết");
        }
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyAlert())) {
            String text = mSettingModelLixi.getLuckyMoneyAlert();
            if (text.isEmpty()) {
                tvPolicyLixi.setVisibility(View.GONE);
            } else {
                tvPolicyLixi.setVisibility(View.VISIBLE);
            }
            // The alert always starts with one "*".
            if (!text.startsWith("*")) {
                text = "*" + text;
            }

            tvPolicyLixi.setText(text);
        }


        new PatternEditableBuilder().
                addPattern(Pattern.compile("Chi tiết"), new PatternEditableBuilder.SpannableStyleListener() {
                    @Override
                    public void onSpanStyled(TextPaint ds) {
                        ds.linkColor = ContextCompat.getColor(getActivity(), com.jalrolix.vtads.R.color.default_color_app);
                        ds.bgColor = ContextCompat.getColor(getActivity(), com.melmeno.hybrid.R.color.white);
                    }
                }, new LiXiFragmentCallbacks(this, 5)).into(tvNoticeLixi);
        // Six fixed amounts with their labels. getMenhgiaLixi then sets another adapter on the
        // same RecyclerView, so tienLiXiAdapter is the one shown.
        mListLixi = new ArrayList<>();
        mListLixi.add(new LiXiMenhGiaModel(10000, false, "Tài nhỏ"));
        mListLixi.add(new LiXiMenhGiaModel(20000, false, "Sảnh rồng"));
        mListLixi.add(new LiXiMenhGiaModel(50000, false, "Lộc phát"));
        mListLixi.add(new LiXiMenhGiaModel(60000, false, "Phát lộc"));
        mListLixi.add(new LiXiMenhGiaModel(80000, false, "Tài lớn"));
        mListLixi.add(new LiXiMenhGiaModel(100000, false, "Ấm no, đầy đủ"));
        recyclerMenhGiaLixi.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerMenhGiaLixi.setItemAnimator(null);
        mMenhGiaAdapterLixi = new LiXiFragment_2(this, getActivity(), mListLixi, color);
        recyclerMenhGiaLixi.setAdapter(mMenhGiaAdapterLixi);

        getMenhgiaLixi();
        // The bar stays visible until the load callbacks bring count up to countDismissDialog.
        progressBarLixi.setVisibility(View.VISIBLE);
        addListener();
        initListTranferHistory();
        initListCardLixi();

        initListDataLuuLuong();
        setupUIWithDataFlag();
        setEnableButton(false, btnGuiYeuCauLixi);

        if (mPresenter != null)
            mPresenter.getCatpcha();
        initEvent();
        scrollViewCaptcha();
        initViewEditText();
        initViewSuggest();
        setupUI(mRootView);
        setupUIHideKeybroad(mRootView);
        getListContact();
        try {

            // Below the minimum points from settings, the point list is hidden and the minimum
            // shown; otherwise the balance and list show. Parsing errors are printed.
            SendGift sendGift = GsonUtils.getFromJson(new SharedPref(requireActivity()).getSettingV3().getSendGift(), SendGift.class);
            String strPoint = NumberUtils.formatViettel(UserModel.loadData(getActivity()).getPointVtId()) + " điểm";
            long pointAccumulate = UserModel.loadData(getActivity()).getPointVtId();

            String text = "Quý khách đang có <font color='#EE0033'>" + strPoint + "</font>";
            tvCurrentPoint.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
            if (sendGift != null && pointAccumulate < Long.parseLong(sendGift.getMinPoint())) {
                tvNotPoint.setVisibility(View.VISIBLE);
                tvCurrentPoint.setVisibility(View.GONE);
                tvPointNumberTitle.setVisibility(View.GONE);
                tvNotPoint.setText(getString(com.sellania.myviettel.R.string.gift_not_point, sendGift.getMinPoint() + ""));
                rcvPointGift.setVisibility(View.GONE);
            } else {
                tvNotPoint.setVisibility(View.GONE);
                tvCurrentPoint.setVisibility(View.VISIBLE);
                tvPointNumberTitle.setVisibility(View.VISIBLE);
                rcvPointGift.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        edtMoneyLixi.setNewBorder(true);

    }

    /**
     * History rows refill the form: tapping a row restores its card and receiver and, by the
     * stored flags, its amount or package.
     */
    public void initListTranferHistory() {

        mTranferMoneyHisDatasLixi = new ArrayList<>();

        mLayoutManagerLixi = new LinearLayoutManager(getActivity());
        recyclerHistoryLixi.setLayoutManager(mLayoutManagerLixi);
        recyclerHistoryLixi.setItemAnimator(null);
        listLiXiHistoryHomeAdapter = new ListLiXiHistoryHomeAdapter(getViewContext(), mTranferMoneyHisDatasLixi, new ListLiXiHistoryHomeAdapter.TranferClickListener() {

            // Clears the amount and package choice before a history row fills the form.
            private void resetView() {
                edtMoneyLixi.setText("");
                if (LiXiFragment.this.mDataLuuLuong != null)
                    for (int i = 0; i < LiXiFragment.this.mDataLuuLuong.size(); i++) {
                        ((DataModel) LiXiFragment.this.mDataLuuLuong.get(i)).setSelect(false);
                    }
                LiXiFragment.this.positionChoseData = -1;
                if (LiXiFragment.this.mDataLuuLuongAdapter != null)
                    LiXiFragment.this.mDataLuuLuongAdapter.notifyDataSetChanged();

            }

            @Override
            public void onClick(View view, TranferMoneyHisData data, int position) {
                // A row without a card clears every card selection; a row with one moves that card
                // to the front.
                if (data.getCard() == null || TextUtils.isEmpty(data.getCard().getCard_id())) {

                    for (CardLixiModel cardLixiModel : (List<CardLixiModel>) LiXiFragment.this.mCardLixiModels) {
                        cardLixiModel.setSelected(false);
                    }
                    LiXiFragment.setPositionCardSelected(LiXiFragment.this, -1);
                    LiXiFragment.this.mCardLixiAdapter.notifyDataSetChanged();

                } else {
                    ArrayList<CardLixiModel> cardLixiModelArrayList = new ArrayList<>();
                    cardLixiModelArrayList.addAll(LiXiFragment.this.mCardLixiModels);
                    LiXiFragment.accessProcess(LiXiFragment.this, cardLixiModelArrayList, data.getCard());

                }

                String dataFlag = mPref.getString(ngun.fwxn(12210), "");
                String flagLixi = mPref.getString(ngun.fwxn(12211), "");
                edtPhoneChuyenTienLixi.setText(data.getReceiver());

                resetView();
                // Both flags are compared against the same value
                String expectedFlag = ngun.fwxn(12212);
                if (expectedFlag.equals(flagLixi)) {
                    // The amount is written unformatted, then the denomination is marked and the
                    // fee fetched with progress.
                    edtMoneyLixi.setText(data.getAmount() + "");
                    LiXiFragment.dispatchChangeDataMenhGia(LiXiFragment.this);
                    LiXiFragment.accessGetFee(LiXiFragment.this);
                }
                // Marks the package whose code equals the row's data code and unmarks the rest.
                if (expectedFlag.equals(dataFlag) && LiXiFragment.this.mDataLuuLuong != null) {
                    for (int i = 0; i < LiXiFragment.this.mDataLuuLuong.size(); i++) {
                        if (((DataModel) LiXiFragment.this.mDataLuuLuong.get(i)).getPackCode().equals(data.getDataCode())) {
                            ((DataModel) LiXiFragment.this.mDataLuuLuong.get(i)).setSelect(true);
                            LiXiFragment.this.positionChoseData = i;
                            LiXiFragment.this.checkStateBtnSendGift();

                        } else
                            ((DataModel) LiXiFragment.this.mDataLuuLuong.get(i)).setSelect(false);
                    }
                    LiXiFragment.this.mDataLuuLuongAdapter.notifyDataSetChanged();
                }
                scrollToTop();
            }

            @Override
            public void onClickViewImage(TranferMoneyHisData data, int position) {
                if (data.getCard() != null) {
                    String cardUrl = data.getCard().getCard_full_link();
                    // The receiver is left empty when it is the user's own number, after both are
                    // normalized.
                    String tenSdtNhan = Utilities.fixPhoneNumbTo84(data.getReceiver()).equals(Utilities.fixPhoneNumbTo84(LiXiFragment.this.mToken.getPhoneNumber())) ? "" : data.getReceiver();
                    String money = "";
                    try {
                        money = NumberUtils.formatViettel(Integer.valueOf(data.getAmount())) + ngun.fwxn(12213);
                    } catch (Exception e) {
                        Logger.w(e);
                    }
                    mPresenter.showFullImage(cardUrl, tenSdtNhan, money, data.getHighSpeed(), data.getDataCode(), data.getCycle());
                }
            }
        }, color);

        recyclerHistoryLixi.setAdapter(listLiXiHistoryHomeAdapter);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (UserModel.loadData(getContext()).getToken() != null) {
            TrackLogGami.getInstance(getContext()).addTrackData("discover_gcf", 1L);
        }
    }

    @Override
    public void onButtonPressed(String phone, String money) {
        edtMoneyLixi.setText(NumberUtils.formatViettel(Integer.valueOf(money)));
        edtPhoneChuyenTienLixi.setText(phone);
    }

    @Override
    public void onChuyenTienSuccess(String transId, String msisdn) {
        mPresenter.onChuyenTienSuccessLixi(edtPhoneChuyenTienLixi.getText().trim(), newMoneyLixi, type_sent, transId, msisdn);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == com.sellania.myviettel.R.id.iv_reload_captcha) {
            mPresenter.getCatpcha();
        }
    }

    @Override
    public void onClickClosePopupSendGift(int typeButtonClick) {
        showSendMutilGiftSuccess(typeButtonClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (speech != null) {
            speech.destroy();
            speech = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String error) {
        if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
            dialogBuilderNew.dismiss();
        }

        dialogBuilderNew = new EasyDialogBuilder(getViewContext())
                .appendMargin(32)
                .appendText("Thông báo", com.sellania.myviettel.R.dimen.dimen_18sp,
                        TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(16)
                .appendText(error, com.raldania.surveysdk.R.dimen.dimen_14sp,
                        TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), com.jalrolix.vtbirthday.R.color.color_44494D)
                .appendMargin(24)
                .appendButtonWithTypeFace(getResources().getString(com.sellania.myviettel.R.string.dong),
                        tag -> {
                            if (dialogBuilderNew != null && dialogBuilderNew.isShowing()) {
                                dialogBuilderNew.dismiss();
                            }
                        }, 1, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        dialogBuilderNew.setCancelable(true);
        dialogBuilderNew.setCanceledOnTouchOutside(true);
        dialogBuilderNew.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGift(EventBusSendGift eventBusSendGift) {
        UserModel user = UserModel.loadData(getActivity());
        int pointSend = user.getPointVtId();
        if (pointGiftAdapter != null) {
            pointGiftAdapter.setMaxPoint(pointSend);
            pointGiftAdapter.notifyDataSetChanged();
        }

        resetDataUi(false);
    }

    @Override
    public void onGetCatpchaFail() {
        // No automatic retry: the reload button asks for a new captcha.
    }

    @Override
    public void onGetCatpchaSuccess(CaptchaModel captchaModel) {
        if (captchaModel != null) {
            sid = captchaModel.getId();
            initCaptcha(captchaModel);
        }
    }

    @Override
    public void onPickContact(String name, String number) {
        String strNumberPhone = Utilities.fomarPhoneNumber(Utilities.formatPhoneNumberRemove00(name));
        edtPhoneChuyenTienLixi.setText(strNumberPhone);
        edtPhoneChuyenTienLixi.getEditText().requestFocus();
    }

    @Override
    public void onResendOTP() {
        if (type_sent == 5) {
            getOtpV2();
        } else if (type_sent == 8) {
            String tokenRequest = UserModel.loadData(getViewContext()).getToken();
            mPresenter.getOTPLuckyMoney(tokenRequest);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tvNoticeLixi.setEnabled(true);
    }

    @Override
    public void onSubmitOTP(@NonNull String otp) {
        if (otp.length() != 4) {
            //Do nothing
        } else {
            if (mConfirmOTPDialog != null && mConfirmOTPDialog.isShowing()) {
                mConfirmOTPDialog.dismiss();
            }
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

            if (type_sent == 8) {
                if (numberContact == 1) {
                    String numberPhone = listContactChoosed.get(0).getNumber();
                    sendGiftData(cardId, numberPhone, package_code, package_id, pointId, otp, amount
                            , "", "", "", "");
                } else {
                    // Several point recipients are sent through the dialog, reported by
                    // LiXiFragment_23.
                    processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, 8, this);
                    processTangThiepDialog.setData(cardId, package_code, package_id, pointId, otp, amount
                            , "", "", "");
                    processTangThiepDialog.callApiSendGiftDataV3(getActivity(), new LiXiFragment_23(this));
                }
            } else {
                if (numberContact == 1) {
                    String numberPhone = listContactChoosed.get(0).getNumber();
                    //check số dư luu luong
                    if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                        long mMoneyDataLuuLuong = 0;
                        long mMoneyMainAccount = 0;

                        try {
                            mMoneyDataLuuLuong = mDataLuuLuong.get(positionChoseData).getPrice().intValue();
                            //lấy tiền tài khoản chính
                            mMoneyMainAccount = Long.parseLong(UserModel.getMoneyMainAccount(getContext()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        if (mMoneyDataLuuLuong > mMoneyMainAccount) {
                            showDiaLogSendGiftFailed();
                            return;
                        }
                    }
                    sendGiftData(cardId, numberPhone, package_code, package_id, pointId, otp, amount
                            , passwd, sid, captcha, "");
                } else if (numberContact > 1) {
                    if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                        long mMoneyDataLuuLuong = 0;
                        long mMoneyMainAccount = 0;

                        try {
                            // Example: a package of 10000 for four recipients needs 40000 in the
                            // main account.
                            mMoneyDataLuuLuong = mDataLuuLuong.get(positionChoseData).getPrice().intValue() * numberContact;
                            //lấy tiền tài khoản chính
                            mMoneyMainAccount = Long.parseLong(UserModel.getMoneyMainAccount(getContext()));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        if (mMoneyDataLuuLuong > mMoneyMainAccount) {
                            showDiaLogSendGiftFailed();
                            return;
                        }
                    }
                    // Several recipients open the dialog, which sends with the given code.
                    processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, type_send, this);
                    processTangThiepDialog.setData(cardId, package_code, package_id, pointId, otp, amount
                            , passwd, sid, captcha);
                    processTangThiepDialog.show();
                }
            }
        }

    }

    /**
     * Drops clicks within 500 ms of the last accepted one and clears focus from the money and
     * phone fields before acting.
     */
    public void onViewClicked(View view) {
        if (duplicateClick()) {
            return;
        }

        edtMoneyLixi.getEditText().clearFocus();
        edtPhoneChuyenTienLixi.getEditText().clearFocus();
        switch (view.getId()) {
            case R.id.btnGuiYeuCau:
            case com.sellania.myviettel.R.id.btnGuiYeuCau2:
                // Sends only after every recipient number passes the digits check; the tracking
                // event is sent before checkTypeSent and sendRequest.
                if (validateDataBeforeSendRequest()) {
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
            case com.sellania.myviettel.R.id.btn_history:
            case com.sellania.myviettel.R.id.btn_help:
            case R.id.ll_lich_su:
                Intent intent = new Intent(getActivity(), LiXiTabActivity.class);
                startActivity(intent);
                break;
            case com.sellania.myviettel.R.id.btn_back:
                backToHome();
                break;
            case com.sellania.myviettel.R.id.img_contact:
                // Opens the contact tab only after read access is granted, through
                // LiXiResultConsumer ids 1 and 2.
                new RxPermissions(this)
                        .request(Manifest.permission.READ_CONTACTS)
                        .subscribe(new LiXiResultConsumer(this, 1), new LiXiResultConsumer(this, 2));
                break;
            case com.sellania.myviettel.R.id.ic_clear_ma_bao_mat:
                edtMaCaptcha.setText("");
                break;
            case com.sellania.myviettel.R.id.ic_eye_password:
                showAndHidePassEdt();
                break;
            case R.id.ic_clear_password:
                edtPasswordMoney.setText("");
                break;
            case com.sellania.myviettel.R.id.tv_view_all:
                // Passes the selected card, if any, so the full list can show it as chosen.
                CardLixiModel chooseCard = null;
                for (int i = 0; i < mCardLixiModels.size(); i++) {
                    if (mCardLixiModels.get(i).isSelected()) {
                        chooseCard = mCardLixiModels.get(i);
                        break;
                    }
                }
                mPresenter.viewAllCard2(new LiXiFragmentCallbacks(this, 13), chooseCard, null);
                break;
            default:
                break;
        }
    }

    /**
     * The 300 ms delay lets pending layout finish before scrolling to 0, 0.
     */
    public void scrollToTop() {
        mScrollViewLixi.postDelayed(() -> {
            mScrollViewLixi.scrollTo(0, 0);
        }, 300);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void reLoadListContact(List<ContactSync2> listAllContract) {
        for (ContactSync2 contactAll : this.listAllContract) {
            for (int index2 = 0; index2 < listContactChoosed.size(); index2++) {
                if (listContactChoosed.get(index2).getNumber().trim().replaceAll(" ", "").equals(contactAll.getNumber().trim().replaceAll(" ", ""))) {
                    listContactChoosed.remove(contactAll);
                    break;
                }
            }
        }

        this.listAllContract.clear();
        this.listAllContract.addAll(listAllContract);
        if (this.listAllContract.size() > 0) {
            edtPhoneChuyenTienLixi.goneImgSearch();
        } else {
            visibleImgSearch();
        }
        //add new contact to listContactChoosed
        for (ContactSync2 contact : this.listAllContract) {
            if (contact.isSelected()) {
                boolean isContain = false;
                for (ContactSync2 contactSync : listContactChoosed) {
                    if (contactSync.getNumber().trim().replaceAll(" ", "").equals(contact.getNumber().trim().replaceAll(" ", ""))) {
                        isContain = true;
                    }
                }
                if (!isContain) {
                    listContactChoosed.add(contact);
                    checkStateBtnSendGift();
                }
            }
        }
        contractAdapter.setListData(listContactChoosed);

        // Packages reload for the first recipient when the package kind is active.
        if (layout_choose_gift.btn_goi_cuoc.isSelected()) {
            getListDataPackage();
        }
        layout_choose_gift.updateGiftWithContact(listContactChoosed, false);
        checkStateBtnSendGift();

        // With several recipients, the points kind is selected by a simulated click when it is
        // shown and not already selected.
        this.numberContact = listContactChoosed.size();
        if (numberContact > 1) {
            if (!layout_choose_gift.btn_goi_cuoc.isEnabled()) {
                llDataGift.setVisibility(View.GONE);
            }
            if (!layout_choose_gift.btn_lixi.isEnabled()) {
                relativeWrapLixi.setVisibility(View.GONE);
            }
            if (!layout_choose_gift.btn_diem_viettel.isSelected() && layout_choose_gift.btn_diem_viettel.isShown()) {
                layout_choose_gift.btn_diem_viettel.performClick();
            }
        }
        checkDisableViewLixi();
        resetViewWhenListContactChooseChange();
        reloadViewEdittext();
    }

    private void setupColor() {
    }

    private void visibleImgSearch() {

    }

    /**
     * Takes the card id from the selected position and fills the request fields for type_sent.
     * Kind 5 with a package asks for an OTP, kind 8 asks the presenter, kind 7 and kind 4 show a
     * confirm dialog.
     */
    public void sendRequest() {
        if (mPositionCardSelected >= 0) {
            if (!mCardLixiModels.isEmpty()) {
                cardId = mCardLixiModels.get(mPositionCardSelected).getCard_id();
            }
        }

        switch (type_sent) {
            case 4:
                message = getString(R.string.quy_khach_chac_chan_muon_tang_qua);
                fee_data = "";
                description_data = "";
                package_id = "";
                package_code = "noData";
                amount = edtMoneyLixi.getText().trim().replaceAll("[.]", "");
                passwd = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtPasswordMoney);
                captcha = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtMaCaptcha);
                break;
            case 5:
                pointSelect = "";
                // positionChoseData must point at a loaded package here; the send button is
                // enabled for this kind only in that case.
                fee_data = NumberUtils.formatViettel(mDataLuuLuong.get(positionChoseData).getPrice());
                description_data = mDataLuuLuong.get(positionChoseData).getPackCode() + " - " + mDataLuuLuong.get(positionChoseData).getHighSpeed();
                package_id = mDataLuuLuong.get(positionChoseData).getId();
                package_code = mDataLuuLuong.get(positionChoseData).getPackCode();
                if (numberContact < 2) {
                    message = getString(R.string.quy_khach_co_chac_chan_muon_gui_qua_tang_br) + "<br/>" + String.format(getString(R.string.phi_dich_vu_data), fee_data, description_data);
                } else {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_cho_nhieu_thue_bao), String.valueOf(numberContact)) + "<br/>" + String.format(getString(R.string.phi_dich_vu_data), fee_data, description_data);
                }

                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                break;
            case 6:
                fee_data = NumberUtils.formatViettel(mDataLuuLuong.get(positionChoseData).getPrice());
                description_data = mDataLuuLuong.get(positionChoseData).getPackCode() + " - " + mDataLuuLuong.get(positionChoseData).getHighSpeed();
                package_id = mDataLuuLuong.get(positionChoseData).getId();
                package_code = mDataLuuLuong.get(positionChoseData).getPackCode();
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                break;
            case 7:
                fee_data = "";
                description_data = "";
                package_id = "";
                package_code = "noData";
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                if (numberContact < 2) {
                    message = getString(R.string.quy_khach_co_chac_chan_muon_gui_qua_tang_br_new);
                } else {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_cho_nhieu_thue_bao_new), String.valueOf(numberContact));
                }
                break;
            case 8:
                fee_data = "";
                if (numberContact < 2) {
                    // pointSelect must hold an int, as the point options supply.
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_diem_viettel_cho_thue_bao), NumberUtils.formatViettel(Integer.parseInt(pointSelect)));
                } else {
                    message = String.format(getString(R.string.quy_khach_chac_chan_muon_gui_qua_tang_diem_viettel_cho_nhieu_thue_bao), NumberUtils.formatViettel(Integer.parseInt(pointSelect)), String.valueOf(numberContact));
                }
                description_data = "";
                package_id = "";
                package_code = "noData";
                amount = "noMoney";
                passwd = "";
                sid = "";
                captcha = "";
                break;
        }
        colorDismiss = "#4B4B4B";

        if (type_sent == 5 && positionChoseData != -1) {
            getOtpV2();
        } else {
            if (type_sent == 8) {
                mPresenter.getOTPLuckyMoney(UserModel.loadData(getViewContext()).getToken());
            } else {
                if (type_sent == 7) {
                    if (this.dialogBuilderNew != null && this.dialogBuilderNew.isShowing()) {
                        this.dialogBuilderNew.dismiss();
                    }

                    this.dialogBuilderNew = new EasyDialogBuilder(getViewContext()).appendMargin(32)
                            .appendText(getViewContext().getResources().getString(R.string.confirm), R.dimen.dimen_18sp,
                                    TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), R.color.color_44494D)
                            .appendMargin(16).appendText("Quý khách chắc chắn muốn gửi tặng thiệp?", R.dimen.dimen_14sp,
                                    TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                            .appendMargin(24)
                            .appendButton(getString(R.string.huy), getString(R.string.dong_y), new LiXiFragmentCallbacks(this, 0), 1, 2)
                            .appendMargin(32).build();

                    this.dialogBuilderNew.setCancelable(true);
                    this.dialogBuilderNew.setCanceledOnTouchOutside(true);
                    this.dialogBuilderNew.show();


                } else {
                    if (type_sent == 4) {
                        // The confirm text names the first recipient, the only one a money send
                        // accepts.
                        String string = "Quý khách có chắc chắn việc gửi tặng lì xì cho thuê bao " + listContactChoosed.get(0).getNumber() + "?";

                        if (this.dialogBuilderNew != null && this.dialogBuilderNew.isShowing()) {
                            this.dialogBuilderNew.dismiss();
                        }


                        this.dialogBuilderNew = new EasyDialogBuilder(getViewContext()).appendMargin(32)
                                .appendText("Xác nhận", R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), R.color.color_44494D)
                                .appendMargin(16)
                                .appendText(string, R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                                .appendMargin(24).appendButton(getString(R.string.huy),
                                        getString(R.string.dongy), new LiXiFragmentCallbacks(this, 1), 1, 2).appendMargin(32).build();


                        this.dialogBuilderNew.setCanceledOnTouchOutside(true);
                        this.dialogBuilderNew.setCancelable(true);
                        this.dialogBuilderNew.show();
                    }
                }
            }
        }
    }

    /**
     * Tints the given drawable in place and returns the same object.
     */
    public Drawable setTint(Drawable drawable, int i) {
        DrawableCompat.setTint(drawable, i);
        return drawable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lixi;
    }

    @Override
    public void onClearCompleted(String str) {
    }

    @Override
    public void onEnterCompleted(String str) {
    }

    /**
     * Walks the whole tree so a touch outside the phone field and suggestion views hides the
     * suggestions; returning false lets the touch reach the view.
     */
    public void setupUI(View view) {

        if (!(view.getId() == R.id.edt_phone || view.getId() == R.id.nsv_view_suggest || view.getId() == R.id.ll_view_suggest
                || view.getId() == R.id.rl_suggest_contact
                || view.getId() == R.id.rv_suggest_contact)) {
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    suggestContactView.setVisibility(View.GONE);
                    return false;

                }

            });
        }

        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                if (i >= ((ViewGroup) view).getChildCount()) {
                    break;
                } else {
                    setupUI(((ViewGroup) view).getChildAt(i));
                    i++;
                }
            }
        }
    }

    /**
     * Walks the whole tree so a touch outside the four inputs hides the keyboard and clears their
     * focus; returning false lets the touch continue.
     */
    public void setupUIHideKeybroad(View view) {
        if (!(view.getId() == R.id.edt_phone || view.getId() == R.id.edt_money || view.getId() == R.id.edt_password || view.getId() == R.id.edt_ma_bao_mat)) {
            view.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    Utilities.hideKeyboard(getActivity());
                    com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
                    edtMoneyLixi.clearFocus();
                    edtPasswordMoney.clearFocus();
                    edtMaCaptcha.clearFocus();
                    edtPhoneChuyenTienLixi.clearFocus();
                    return false;
                }

            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            int i = 0;
            while (true) {
                if (i >= ((ViewGroup) view).getChildCount()) {
                    break;
                } else {
                    setupUIHideKeybroad(((ViewGroup) view).getChildAt(i));
                    i++;
                }
            }
        }
    }

    @Override
    public void clickUnderLine() {

    }

    /**
     * A failed card load still counts toward hiding the progress bar.
     */
    @Override
    public void showErrorCards() {
        count++;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the server message or failure text in place of the package list.
     */
    @Override
    public void showErrorDataGiftList(String message) {

        count++;

        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }


        tvErrorDataGift.setVisibility(View.VISIBLE);
        tvErrorDataGift.setText(message);
    }

    @Override
    public void showErrorOTPLuckyMoney(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (this.dialogBuilderNew != null && this.dialogBuilderNew.isShowing()) {
                this.dialogBuilderNew.dismiss();
            }

            this.dialogBuilderNew = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getViewContext()).appendMargin(32)
                    .appendText(getContext().getString(R.string.khong_thanh_cong), R.dimen.dimen_18sp, TypefaceNew.getTypefaceFSPFBeauSansPro(getViewContext()), R.color.color_44494D), 16, R.drawable.ic_fail_invite_buy_package, 16)
                    .appendText(message, R.dimen.dimen_14sp, TypefaceNew.getTypefaceSFProTextRegular(getViewContext()), R.color.color_44494D)
                    .appendMargin(24)
                    .appendButtonWithTypeFace(getResources().getString(R.string.dong), new LiXiFragmentCallbacks(this, 4), 1, TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                    .appendMargin(32)
                    .build();

            this.dialogBuilderNew.setCancelable(true);
            this.dialogBuilderNew.setCanceledOnTouchOutside(true);
            this.dialogBuilderNew.show();
        }
    }

    @Override
    public void showSuccessDataGiftList(List<DataModel> mDataLuuLuong) {
        count++;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }

        tvErrorDataGift.setVisibility(View.GONE);

        if (mDataLuuLuong != null && !mDataLuuLuong.isEmpty()) {
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
            recyclerViewLuuLuong.setLayoutManager(mLayoutManager);

            for (DataModel dataModel : mDataLuuLuong) {
                dataModel.setNodata(false);
                dataModel.setSelect(false);
            }


            this.mDataLuuLuong.clear();
            this.mDataLuuLuong.addAll(mDataLuuLuong);
            mDataLuuLuongAdapter.notifyDataSetChanged();


            dotsCountGift = mDataLuuLuongAdapter.getItemCount();
            if (!haveChoiceDataGift()) {
                if (dotsCountGift > 0) {
                    drawPageSelectionGiftIndicators(dotsCountGift, true);
                }
            }


            // Choices made after loading go to LiXiFragmentCallbacks id 8.
            mDataLuuLuongAdapter.setOnChooseLixiListener(new LiXiFragmentCallbacks(this, 8));
        }
    }

    @Override
    public void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiTypeModel> arrayListCardTypes) {
        count++;
        if (count >= countDismissDialog) {
            progressBarLixi.setVisibility(View.GONE);
        }

        if (!arrayListCardTypes.isEmpty()) {
            mCardLixiAdapter.notifyDataSetChanged();
            titleCardLixi.setVisibility(View.VISIBLE);
        } else {
            titleCardLixi.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSuccessLuckyMoneyGetPoint(ArrayList<PointLixiModel> pointModels) {
        mPointGifts = new ArrayList<>();
        if (!pointModels.isEmpty()) {
            //List điểm
            Collections.sort(pointModels, new Comparator<PointLixiModel>() {
                @Override
                public int compare(PointLixiModel p1, PointLixiModel p2) {
                    int point1 = UtilsTTC.parseStringToInt(p1.getPoint());
                    int point2 = UtilsTTC.parseStringToInt(p2.getPoint());
                    return point1 - point2;
                }
            });
            this.mPointGifts.addAll(pointModels);
            if (getActivity() == null) {
                return;
            }
            pointGiftAdapter = new PointGiftAdapter2(getActivity(), mPointGifts, numberContact, new PointGiftCallback() {
                @Override
                public void choosePoint(PointLixiModel item) {
                    // Choosing a point sets pointId and pointSelect and locks the package list;
                    // clearing the choice unlocks it. Packages and money inputs are cleared either
                    // way.
                    LiXiFragment.setPointId(LiXiFragment.this, item != null ? item.getVtPointID() : "");
                    LiXiFragment.this.pointSelect = item != null ? item.getPoint() : "";
                    if (item != null) {
                        LiXiFragment.this.positionChoseData = -1;
                        LiXiFragment.this.mDataLuuLuongAdapter.setClickable(false);
                    } else {
                        LiXiFragment.this.mDataLuuLuongAdapter.setClickable(true);
                    }
                    for (DataModel model : (List<DataModel>) LiXiFragment.this.mDataLuuLuong)
                        model.setSelect(false);
                    LiXiFragment.this.resetDataLixi();
                    LiXiFragment.this.mDataLuuLuongAdapter.notifyDataSetChanged();
                    LiXiFragment.this.checkStateBtnSendGift();

                }

                @Override
                public void choosePointFailed() {
                    Toast.showToast(getContext(), getString(R.string.quy_khach_khong_du_diem));
                }
            });
            pointGiftAdapter.setMaxPoint(UserModel.loadData(getActivity()).getPointVtId());

            rcvPointGift.setAdapter(pointGiftAdapter);
            pointGiftAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showSuccessOTPLuckyMoney(String str, int i) {
        if (type_sent != 5) {
            showPopupDonate(i);
        } else {
            getTimeLocal();
            SuccessSendLixiDialog successSendLixiDialog = new SuccessSendLixiDialog(getActivity(), edtPhoneChuyenTienLixi.getText().trim(), timeSendGift, 2, package_code, edtMoneyLixi.getText(), tvFeeLixi.getText().toString(), type_sent);
            successSendLixiDialog.show();
        }
    }

    /**
     * Loads contacts off the main thread only when none are loaded yet, then sorts them on the
     * main thread by name and, for equal names, by number.
     */
    public class LoadContacts extends AsyncTask<Void, Void, Void> {

        private LoadContacts() {
        }

        @Override
        public Void doInBackground(Void... strings) {
            if (Utils.isNullOrEmpty(LiXiFragment.this.listAllContract)) {
                setListAllContract(LiXiFragment.this, ContactUtils.getAllContacts(getContext()));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (!(LiXiFragment.this.listAllContract == null || LiXiFragment.this.listAllContract.isEmpty())) {
                Collections.sort(LiXiFragment.this.listAllContract, new Comparator<ContactSync2>() {

                    @Override
                    public int compare(ContactSync2 contactSync2, ContactSync2 contactSync22) {
                        if (!contactSync2.getName().equals(contactSync22.getName())) {
                            return ESimWithoutLoginCallbacks.compareWithContactName(contactSync22, com.sellania.myviettelV2.util.Utils.convertStringUTF8(contactSync2.getName()));
                        } else {
                            return ESimWithoutLoginCallbacks.compareWithContactNumber(contactSync22, com.sellania.myviettelV2.util.Utils.convertStringUTF8(contactSync2.getNumber()));
                        }
                    }
                });
            }
        }
    }

    /**
     * Throws the given throwable unchanged; the cast is erased, so a checked exception passes
     * without being declared. The return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
