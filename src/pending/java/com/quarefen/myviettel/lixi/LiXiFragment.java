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

/**
 * Screen fragment for LiXiContract that handles contact picking, OTP, the send-gift dialog and
 * button presses itself. Most view fields are plain package fields and are assigned outside the
 * code here.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {

    RecyclerView recyclerViewLuuLuong;
    RelativeLayout rlSearchContact;
    LinearLayout viewSuggestLinearLayout;
    RecyclerView listContractChooseView;
    RecyclerView suggestContactRecycleView;
    TextView tvLichSu;
    View viewLichSu;
    ListCardTypeView layout_card_type;

    private static final String AMOUNT_NO_MONEY = "noMoney";
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;

    private static final int SEND_MONEY = 1;
    private static final int SEND_DATA = 2;
    private static final int SEND_ALL = 3;
    private static final int ID_CANCEL = 1;
    private static final int ID_SUGGEST = 2;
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
    private GetSettingV3Result mSettingModelLixi;
    public SharedPref mPref;
    private UserModel mToken;
    AppCompatImageView img_mic_pass;
    TextView tvPointNumberTitle;

    private LinearLayoutManager mLayoutManagerLixi;
    private MenhGiaAdapter mMenhGiaAdapterLixi;
    private MVTienLiXiAdapter tienLiXiAdapter;
    private List<MenhGiaModel> mListMenhGia;
    private CardLixiAdapter mCardLixiAdapter;
    private List<DataModel> mDataLuuLuong;
    private QuaTangLuuLuongAdapter mDataLuuLuongAdapter;

    private List<CardLixiModel> mCardLixiModels;
    private PointGiftAdapter2 pointGiftAdapter;
    private MVSuggestContactAdapter suggestContactAdapter;


    private List<TranferMoneyHisData> mTranferMoneyHisDatasLixi;
    private ArrayList<LiXiMenhGiaModel> mListLixi;
    private long newMoneyLixi = 0L;
    private boolean mIsCheckMoneyLixi = false;

    private List<PointLixiModel> mPointGifts = new ArrayList<>();
    private int mPositionCardSelected = -1;
    private int positionChoseData = -1;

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
    private int type_sent;
    private int countDismissDialog;

    private TransMoneyResult transMoneyResult;

    private boolean isCheckMoney1000forOneUser;
    private List<ContactSync2> listAllContract;
    private List<ContactSync2> listContactChoosed;
    private MVListContractChooseAdapter contractAdapter;

    private int count;
    private String package_code = "noData";
    private String pointSelect = "";
    private int type_send;

    RelativeLayout titleCardLixi;
    private long timeLastClick;

    private Dialog dialogBuilderNew;
    private int numberContact = 0;
    private String timeSendGift;

    UIButtonCustom btnGuiYeuCauLixi;
    GIFView ivRecording;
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

    private int dotsCount = 0;
    private ImageView[] dots;
    LinearLayout circlePageIndicator;
    private int dotsCountGift = 0;
    private ImageView[] dotsGift;
    LinearLayout circlePageGiftIndicator;


    private boolean isShowPass = false;
    private boolean isRecording = false;
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;
    ImageView icClearPassword;
    ImageView icClearMaBaoMat;
    ImageView icEyePasswordMoney;
    TextView tvRequestPass;

    TextView tvEnterPhone;

    private FollowVerifyOtpWithFeature followVerifyOtpWithFeature;

    RelativeLayout relativeWrapLixi;
    RelativeLayout llRootLixi;
    TextView tvViewAllCard;
    View viewDisableLixi;

    private int errorMessage = -1;

    View ll_history;

    // Loads this class's range of the encoded string table.
    static {
        StringPool.load(LiXiFragment.class, 27623, 27626);
    }

    /**
     * Static bridges let the helper listener classes (LiXiClickListener, LiXiFocusListener,
     * LiXiFormItemListener and others) reach this fragment's private methods and fields. Each
     * bridge only forwards the call.
     */
    public static void accessOnInitLayoutResult(LiXiFragment fragment, String s) {
        fragment.onInitLayoutResult(s);
    }

    public static void accessDismissDialogOTP(LiXiFragment fragment) {
        fragment.dismissDialogOTP();
    }

    /**
     * The handler's Throwable goes through rethrow, and its result is thrown. That way this bridge
     * declares no checked exceptions while still passing any failure on to the caller.
     */
    public static void accessOnContactPermissionResult(LiXiFragment fragment, Boolean granted) {
        try {
            fragment.onContactPermissionResult(granted);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Unlike accessDrawPageSelectionIndicators, this form always passes true as the flag.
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

    public static void accessGetFee(LiXiFragment fragment) {
        fragment.getFee(true);
    }

    public static CharSequence accessFilterPasswordInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return filterPasswordInput(source, start, end, dest, dstart, dend);
    }

    public static void accessGetListDataPackage(LiXiFragment fragment) {
        fragment.getListDataPackage();
    }

    public static CharSequence accessFilterEnterEditText(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return filterEnterEditText(source, start, end, dest, dstart, dend);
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

    public static void accessOnDataPackageItemClick(LiXiFragment fragment, DataModel model, int position) {
        fragment.onDataPackageItemClick(model, position);
    }

    public static boolean accessHaveChoiceDataCard(LiXiFragment fragment) {
        return fragment.haveChoiceDataCard();
    }

    public static void accessOnRecordingClick(LiXiFragment fragment, View view) {
        fragment.onRecordingClick(view);
    }

    /**
     * Always calls process with the flag false.
     */
    public static void accessProcess(LiXiFragment fragment, ArrayList list, CardLixiModel model) {
        fragment.process(list, model, false);
    }

    public static void accessOnCardChosen(LiXiFragment fragment, ArrayList list, CardLixiModel model, String s) {
        fragment.onCardChosen(list, model, s);
    }

    public static void accessReLoadListContactChoosed(LiXiFragment fragment, boolean z, ContactSync2 sync) {
        fragment.reLoadListContactChoosed(z, sync);
    }

    public static void accessOnLayoutInitialized(LiXiFragment fragment) {
        fragment.onLayoutInitialized();
    }

    public static void accessResetDataLixi(LiXiFragment fragment) {
        fragment.resetDataLixi();
    }

    public static void accessOnRecordPermissionError(LiXiFragment fragment, Throwable e) {
        try {
            fragment.onRecordPermissionError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void accessResetDataUi(LiXiFragment fragment) {
        fragment.resetDataUi(true);
    }

    public static void accessOnCardTypeChosen(LiXiFragment fragment, CardLixiTypeModel model) {
        fragment.onCardTypeChosen(model);
    }

    public static void accessShowPopupDonate(LiXiFragment fragment, int i) {
        fragment.showPopupDonate(i);
    }

    public static void accessOnErrorAction(LiXiFragment fragment, int i) {
        fragment.onErrorAction(i);
    }

    public static void accessShowSendGiftSuccess(LiXiFragment fragment, String s) {
        fragment.showSendGiftSuccess(s);
    }

    public static void accessOnDataEnterEditTextClick(LiXiFragment fragment, View view) {
        fragment.onDataEnterEditTextClick(view);
    }

    public static void accessShowSendMultiCardSuccess(LiXiFragment fragment, List list, boolean z) {
        fragment.showSendMultiCardSuccess(list, z);
    }

    public static void accessAfterSendMultiCardSuccess(LiXiFragment fragment) {
        fragment.afterSendMultiCardSuccess();
    }

    /**
     * Passing null to showViewSuggest matches the empty-input case in the phone field's
     * TextWatcher.
     */
    public static void accessShowViewSuggest(LiXiFragment fragment) {
        fragment.showViewSuggest(null);
    }

    public static void accessOnCaptchaFocusChange(LiXiFragment fragment, View view, boolean hasFocus) {
        fragment.onCaptchaFocusChange(view, hasFocus);
    }

    public static void accessVisibleImgSearch(LiXiFragment fragment) {
        fragment.visibleImgSearch();
    }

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
     * Wires click, focus and text listeners for the money field, the phone field, the mic buttons
     * and the fee icon. It also requests the fee once, with getFee(true), during wiring.
     */
    private void addListener() {
        ivRecording.setOnClickListener(new LiXiClickListener(this, 0));
        img_mic_pass.setOnClickListener(new LiXiClickListener(this, 1));
        tvForgotPassTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expects transMoneyResult to be set and its guideline list to hold at least three
                // entries. Otherwise this click throws.
                new ConfirmLayMatKhauDialog(getActivity(),
                        (String) LiXiFragment.accessTransMoneyResult(LiXiFragment.this).getGuideline().get(0),
                        (String) LiXiFragment.accessTransMoneyResult(LiXiFragment.this).getGuideline().get(1),
                        (String) LiXiFragment.accessTransMoneyResult(LiXiFragment.this).getGuideline().get(2)).show();
            }
        });
        edtMoneyLixi.setOnFocusChangeListener(new LiXiFocusListener(this, 1));
        edtMoneyLixi.setFormItemListener(new LiXiFormItemListener(this, 9));
        edtPhoneChuyenTienLixi.setFormItemListener(new LiXiFormItemListener(this, 10));
        edtPhoneChuyenTienLixi.setFormItemListener(new FormItem.FormItemListener() {
            @Override
            public void handleEvent(FormItem.FormEvent event) {
                if (event.equals(FormItem.FormEvent.TEXT_CHANGE)) {
                    LiXiFragment.accessOnPhoneTextChanged(LiXiFragment.this);
                }
            }
        });
        getFee(true);
        edtPhoneChuyenTienLixi.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the phone field shows the unfiltered suggestion view. Any other text
                // filters the suggestions by what was typed. Either way the phone-changed handler
                // runs afterwards.
                if (editable.toString().length() == 0) {
                    showViewSuggest(null);
                } else {
                    getListSuggest(editable.toString());
                }
                LiXiFragment.accessOnPhoneTextChanged(LiXiFragment.this);
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // s is the text with the pooled regex removed, and a recipient is committed only
                // if something remains. before == 0 && count == 1 restricts the commit to exactly
                // one inserted character. Deleting text, or pasting several characters that
                // include a space, never adds a recipient here.
                String s = sequence.toString().replaceAll(StringPool.get(12311), "");
                // A single typed space commits the entered number as a recipient
                if (s.length() > 0 && before == 0 && count == 1 && ' ' == sequence.toString().charAt(start)) {
                    LiXiFragment.accessAddNumberPhone(LiXiFragment.this, s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
        imgGetFeeLixi.setOnClickListener(new LiXiClickListener(this, 2));
        isCheckEdittext = false;
    }

    /**
     * Adds a typed number as a recipient only while numberContact is below 10. At 10 or more,
     * chooseContactFailed is called and the input is kept.
     */
    private void addNumberPhone(String s) {
        tvEnterPhone.setVisibility(View.GONE);
        if (numberContact < 10) {
            if (listContactChoosed != null) {
                for (ContactSync2 contact : listContactChoosed) {
                    // Numbers are compared after trimming and removing every space, so "0 12 34"
                    // matches "01234". A duplicate only clears the input and adds nothing.
                    if (contact.getNumber().trim().replaceAll(" ", "").equals(s.trim().replaceAll(" ", ""))) {
                        edtPhoneChuyenTienLixi.getEditText().getText().clear();
                        return;
                    }
                }
            }
            // Falls back to a bare contact carrying only the number when the synced list has no
            // entry for it.
            ContactSync2 sync = new ContactSync2();
            sync.setNumber(s);
            // Prefer the synced contact entry with the same number, if any
            if (listAllContract != null && !listAllContract.isEmpty()) {
                for (ContactSync2 contact : listAllContract) {
                    if (contact.getNumber().trim().replaceAll(" ", "").equals(s.trim().replaceAll(" ", ""))) {
                        // The first synced entry with the same number wins, so any later
                        // duplicates in listAllContract are ignored.
                        sync = contact;
                        break;
                    }
                }
            }
            reLoadListContactChoosed(true, sync);
            // The input is cleared after every successful add, so the next space starts a fresh
            // number.
            edtPhoneChuyenTienLixi.getEditText().getText().clear();
        } else {
            chooseContactFailed();
        }
    }

    public static ArrayList accessListLixi(LiXiFragment fragment) {
        return fragment.mListLixi;
    }

    /**
     * Returns RESULT_OK with an empty Intent to the hosting activity and then finishes that
     * activity.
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
     * Looks up giftable data packages for the first chosen recipient only. listContactChoosed must
     * be non-null and hold at least one contact. The progress dialog is dismissed on both the
     * error and the success path.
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
                // A response without a body only dismisses the progress dialog and shows no
                // message.
                if (response.body() != null) {
                    // Only error code 0 with non-null data counts as success. Any other code shows
                    // the server's message instead.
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
     * Re-syncs the denomination highlight with the typed amount. Dots are stripped as group
     * separators before parsing, so "50.000" becomes 50000. getFee(z1) runs only when z is true
     * and the amount is non-zero.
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
                    // A zero amount clears every highlight and requests no fee.
                    for (int i = 0; i < mListMenhGia.size(); i++) {
                        mListMenhGia.get(i).setSelected(false);
                    }
                    tienLiXiAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Non-numeric text, or a number past the range of a long, is only logged. The
                // highlight stays as it was, and the adapter is not refreshed.
                Logger.w(e);
            }
        } else {
            // An empty field clears every highlight, the same as a zero amount.
            for (int i = 0; i < mListMenhGia.size(); i++) {
                mListMenhGia.get(i).setSelected(false);
            }
            tienLiXiAdapter.notifyDataSetChanged();
        }
    }

    // Maps the last visited card index to whether a card with the same id was found.
    private HashMap<Integer, Boolean> checkCard(CardLixiModel model) {
        // The returned key is the index where the scan stopped. When there is no match, that is
        // the last index, or -1 for an empty list. With three cards and a match on the second, the
        // result is {1=true}. With no match it is {2=false}, and with an empty list {-1=false}.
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
            // Cards with an empty id never match. A null model never matches either, so it always
            // yields false.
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
}
