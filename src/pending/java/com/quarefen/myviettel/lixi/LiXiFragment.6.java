package com.quarefen.myviettel.lixi;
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelnoren.views.GIFView;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.dialog.MVSuccessSendMutilLixiDialog;
import com.quarefen.myviettel.lixi.dialog.SendCardToMultiSubDialog;
import com.quarefen.myviettel.lixi.dialog.SuccessSendLixiDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.lixi.fragment.ListCardTypeView;
import com.quarefen.myviettel.lixi.model.StatusSendCardModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CustomTextViewItalic;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.view.NCustomProgressBar;
import com.sellania.vietteldiscovery.R;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Screen for sending cards, money, data packages and points to one or more contacts. It also acts
 * as the listener for the dialogs it opens.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter> implements LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener, InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {
    /**
     * -1 means no card is selected. validateData requires a value of 0 or more.
     */
    private int mPositionCardSelected = -1;
    private int positionChoseData = -1;
    //list thẻ
    private List<CardLixiModel> mCardLixiModels;
    //data luu luong
    private List<DataModel> mDataLuuLuong;
    RelativeLayout llRootLixi;
    ImageView imgHeaderLixi;
    CustomTextViewItalic tvPolicyLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    HorizontalScrollView phoneScrollView;
    AppCompatImageView btClear;
    ImageView imgGetFeeLixi;
    FormItemEditTextV6 edtMoneyLixi;
    View llSendMoney;
    TextView tvFeeLixi;
    ImageView imgContactLixi;
    RecyclerView recyclerMenhGiaLixi;
    RecyclerView recyclerCardLixi;
    UIButtonCustom btnGuiYeuCauLixi;
    ImageView btnBackLixi;
    ImageView btnHistoryLixi;
    RecyclerView recyclerHistoryLixi;
    View ll_history;
    NCustomProgressBar progressBarLixi;
    RecyclerView recyclerViewLuuLuong;
    NestedScrollView mScrollViewLixi;
    TextView tvNoticeLixi;
    View llDataGift;
    AppCompatTextView tvErrorDataGift;
    RelativeLayout rltActionBar;
    TextView tvLichSu;
    View viewLichSu;
    ImageView ivBtnHelp;
    RelativeLayout layoutPointGift;
    RecyclerView rcvPointGift;
    AppCompatTextView tvHeader;
    RecyclerView listContractChooseView;
    LinearLayout viewPhone;
    ImageView ivCaptcha;
    ImageView ivReloadCaptcha;
    EditText edtMaCaptcha;
    RecyclerView suggestContactRecycleView;
    RelativeLayout suggestContactView;
    NestedScrollView viewSuggestNSV;
    LinearLayout viewSuggestLinearLayout;
    TextView tvRequestPass;
    View viewDisableLixi;
    RelativeLayout relativeWrapLixi;
    LinearLayout circlePageIndicator;
    LinearLayout circlePageGiftIndicator;
    ChooseGiftView layout_choose_gift;
    RelativeLayout rlSearchContact;
    ListCardTypeView layout_card_type;
    RelativeLayout titleCardLixi;
    TextView tvViewAllCard;
    EditText edtPasswordMoney;
    ImageView icEyePasswordMoney;
    RelativeLayout layoutPasswordMoney;
    ImageView icClearPassword;
    ImageView icClearMaBaoMat;
    RelativeLayout layoutBaoMat;
    TextView tvLuckyMoneyLimit;
    TextView tvForgotPassTransfer;
    AppCompatImageView img_mic_pass;
    GIFView ivRecording;
    TextView tvNotPoint;
    TextView tvCurrentPoint;
    TextView tvPointNumberTitle;
    TextView tvEnterPhone;

    AppCompatTextView tv_lb_input_sdt;
    private List<ContactSync2> listContactChoosed;
    private MVSuggestContactAdapter suggestContactAdapter;
    private String timeSendGift;
    private MVProcessTangThiepDialog processTangThiepDialog;
    private String cardId;
    private String sid;
    private String captcha;
    private String amount;
    private String package_id;
    private int type_send;
    private String passwd;
    private int type_sent;
    /**
     * Default sent when no data package code has been chosen.
     */
    private String package_code = "noData";
    private String pointId;
    private String pointSelect = "";
    private int numberContact = 0;


    private boolean mIsCheckMoneyLixi = false;

    private void showProcessTangThiepDialog() {
        // Reads the count once, so the branch taken and the single-contact get(0) use the same
        // value.
        int numberContact = this.numberContact;
        long balance = 0L;
        if (numberContact == 1) {
            String number = listContactChoosed.get(0).getNumber();
            // prepaid subscribers must have enough main balance for the data package
            if (type_sent == 5 && "PRE_PAID".equals(UserModel.loadData(getContext()).getServiceType())) {
                long price = 0L;
                // If parsing the balance throws, the price is already set and balance stays 0, so
                // any positive price leads to the failure dialog.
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
            // With more than one recipient, sending goes through MVProcessTangThiepDialog instead
            // of sendGiftData. type_send is passed here, while the balance check above uses the
            // separate field type_sent.
            processTangThiepDialog = new MVProcessTangThiepDialog(getActivity(), listContactChoosed, type_send, this);
            processTangThiepDialog.setData(cardId, package_code, package_id, pointId, "", amount, passwd, sid, captcha);
            processTangThiepDialog.callApiSendGiftDataV3(getActivity(), new MVProcessTangThiepDialog.OnSendGiftListener2() {
                @Override
                public void onSendGiftFinish(List<StatusSendCardModel> list, boolean z) {
                    // The progress dialog is dismissed before the result is handled, so the result
                    // dialogs are not shown under it.
                    DialogUtils.dismissProgressDialog();
                    LiXiFragment.handleSendGiftFinish(LiXiFragment.this, list, z);
                }
            });
        }
    }

    private void showSendGiftSuccess(String s) {
        new SuccessSendLixiDialog(getActivity(), s, timeSendGift, 2, package_code, edtMoneyLixi.getText(),
                tvFeeLixi.getText().toString(), type_sent).show();
        // Reset happens after show(), so the dialog has already read the money and fee texts.
        resetDataUi(false);
    }

    private void showSendMultiCardSuccess(List<StatusSendCardModel> list, boolean z) {
        int successCount = 0;
        for (StatusSendCardModel model : list) {
            if (model.isSuccess()) {
                successCount++;
            }
        }
        // Refreshes timeSendGift before it is passed to the dialog.
        getTimeLocal();
        new SendCardToMultiSubDialog(getActivity(), list, timeSendGift, successCount, numberContact, new LiXiFragmentCallback(this, 12)).show();
        // The form is reset only when the caller passes z as true.
        if (z) {
            resetDataUi(false);
        }
    }

    private void showSendMutilGiftSuccess(int i) {
        // timeSendGift must be current before the dialog is built.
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
                if (LiXiFragment.getPointGiftAdapter(LiXiFragment.this) != null) {
                    LiXiFragment.getPointGiftAdapter(LiXiFragment.this).setMaxPoint(pointVtId);
                    LiXiFragment.getPointGiftAdapter(LiXiFragment.this).notifyDataSetChanged();
                }
            }
        }).show();
        resetDataUi(false);
    }

    private void showViewSuggest(List<ContactSync2> list) {
        // Both null and an empty list hide the suggestion panel.
        if (list != null && list.size() != 0) {
            suggestContactView.setVisibility(View.VISIBLE);
            suggestContactAdapter.setListSuggest(list);
        } else {
            suggestContactView.setVisibility(View.GONE);
        }
    }

    private void showViewWhenSelectedCard() {
        recyclerCardLixi.setVisibility(View.VISIBLE);
        tvViewAllCard.setVisibility(View.VISIBLE);
        layout_card_type.setVisibility(View.GONE);
    }

    /**
     * The static access* and dispatch* methods let code outside this class reach private fields
     * and handlers. Each one only forwards to the matching member.
     */
    public static void dispatchSendRequestAction(LiXiFragment fragment, int i) {
        fragment.onSendRequestAction(i);
    }

    public static void accessSetPointSelect(LiXiFragment fragment, String pointSelect) {
        fragment.pointSelect = pointSelect;
    }

    public static void dispatchEnterEditTextFocusChange(LiXiFragment fragment, View view, boolean z) {
        fragment.onEnterEditTextFocusChange(view, z);
    }

    public static void accessSetPositionChoseData(LiXiFragment fragment, int positionChoseData) {
        fragment.positionChoseData = positionChoseData;
    }

    public static void dispatchAddListenerResult(LiXiFragment fragment, Boolean result) {
        // Any Throwable from the handler is given to rethrow, and whatever rethrow returns is
        // thrown.
        try {
            fragment.onAddListenerResult(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Setting 0 takes the flow out of the prepaid balance check, which applies only when type_sent
     * is 5.
     */
    public static void accessResetTypeSent(LiXiFragment fragment) {
        fragment.type_sent = 0;
    }

    /**
     * Requires a selected card, at least one card and at least one contact.
     */
    private boolean validateData() {
        if (mPositionCardSelected >= 0 && !mCardLixiModels.isEmpty() && !listContactChoosed.isEmpty()) {
            // && binds tighter than ||. So an empty money field passes on its own, and a filled
            // one also needs both a password and a captcha. For example, money "50000", password
            // "1234" and an empty captcha returns false.
            return edtMoneyLixi.getText().trim().isEmpty() || !edtPasswordMoney.getText().toString().trim().isEmpty()
                    && !edtMaCaptcha.getText().toString().trim().isEmpty();
        }
        return false;
    }

    private boolean validateDataBeforeSendRequest() {
        // The money field is flagged invalid only while mIsCheckMoneyLixi is false. The view then
        // scrolls to the top so the user sees the error.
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
            // The whole number must be ASCII digits. "+84..." or a number with spaces fails, and
            // an empty string fails because "+" needs at least one digit.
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
     * An empty contact list returns true. The first contact that fails ends the loop with false.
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
        fragment.onFormItemEvent(event);
    }

    public static void dispatchAddNumberPhone(LiXiFragment fragment, String s) {
        fragment.addNumberPhone(s);
    }

    public static void dispatchGetListContactError(LiXiFragment fragment, Throwable e) {
        try {
            fragment.onGetListContactError(e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void dispatchChangeDataMenhGia(LiXiFragment fragment) {
        fragment.changeDataMenhGia(false, true);
    }

    public static void dispatchSendGiftFailedAction(LiXiFragment fragment, int i) {
        fragment.onSendGiftFailedAction(i);
    }

    public static void dispatchCheckStateBtnSendGift(LiXiFragment fragment) {
        fragment.checkStateBtnSendGift();
    }

    public static void dispatchErrorOTPLuckyMoneyAction(LiXiFragment fragment, int i) {
        fragment.onErrorOTPLuckyMoneyAction(i);
    }

    public static void dispatchChooseContactFailed(LiXiFragment fragment) {
        fragment.chooseContactFailed();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // super runs first so the base class can bind its own views before the fields below are
        // assigned.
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
        // Every clickable view below sends its click to onViewClicked, which tells them apart by
        // the View passed in.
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
        // This view is looked up only to attach the listener and is not kept in a field.
        view.findViewById(R.id.txtChoosePointViettelPlus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiXiFragment.this.onViewClicked(v);
            }
        });
    }
}
