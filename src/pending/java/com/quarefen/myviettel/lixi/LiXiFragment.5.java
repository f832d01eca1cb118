package com.quarefen.myviettel.lixi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnoren.views.GIFView;
import com.obtevo.UIButtonCustom;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.MVListContractChooseAdapter;
import com.quarefen.myviettel.lixi.adapter.PointGiftAdapter2;
import com.quarefen.myviettel.lixi.adapter.QuaTangLuuLuongAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.lixi.fragment.ListCardTypeView;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.PointLixiModel;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import strings.Decoder;

public class LiXiFragment extends ViewFragment<LiXiContract.Presenter>
                          implements LiXiContract.View,
                                     OnPickContact,
                                     ConfirmLiXiDialog.OnChuyenTienSuccessListener,
                                     InterfaceContract.OTP,
                                     InterfaceContract.UnderLine,
                                     View.OnClickListener,
                                     OnButtonPressListener,
                                     MVProcessTangThiepDialog.OnSendGiftListener,
                                     MVOTPNhanUuDaiDialogListener {
    private int type_sent, type_send;
    AppCompatImageView btClear;
    LinearLayout viewPhone;
    TextView tvEnterPhone;
    FormItemEditTextV6 edtMoneyLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    RelativeLayout relativeWrapLixi;
    RelativeLayout layoutPointGift;

    RecyclerView recyclerCardLixi;
    TextView tvViewAllCard;
    private List<CardLixiModel> mCardLixiModels;
    private CardLixiAdapter mCardLixiAdapter;
    View llDataGift;
    private Intent recognizerIntent;
    GIFView ivRecording;
    ImageView icClearMaBaoMat;
    AppCompatImageView img_mic_pass;
    ImageView icEyePasswordMoney;
    private SpeechRecognizer speech = null;
    UIButtonCustom btnGuiYeuCauLixi;
    RelativeLayout rlSearchContact;
    private List<DataModel> mDataLuuLuong;
    private QuaTangLuuLuongAdapter mDataLuuLuongAdapter;
    private String cardId, package_id, package_code = "noData", pointId, amount, passwd, sid, pointSelect = "", captcha;
    private Dialog dialogBuilderNew;
    public SharedPref mPref;

    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;
    private List<PointLixiModel> mPointGifts = new ArrayList<>();
    ChooseGiftView layout_choose_gift;
    ListCardTypeView layout_card_type;
    private PointGiftAdapter2 pointGiftAdapter;

    private MVListContractChooseAdapter contractAdapter;
    private List<ContactSync2> listContactChoosed;
    private List<ContactSync2> listAllContract;
    private int mPositionCardSelected = -1;

    private int positionChoseData = -1;
    private int numberContact = 0;
    private boolean isShowPass = false;
    private boolean isRecording = false;
    private int countDismissDialog;

    EditText edtMaCaptcha;
    EditText edtPasswordMoney;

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
                            // Each inserted character is checked on its own. At the first one that
                            // fails, only the part before it is kept, and "" drops the whole
                            // insert when the very first character fails. Returning null accepts
                            // the insert unchanged. Pasting "12a34" keeps "12".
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
                            // Same cut rule as the phone filter: pasting "ab-cd" keeps "ab", while
                            // "-x" inserts nothing. The filter only sees new input, so existing
                            // text is never re-checked.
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

    private void setupDataEnterEdittext() {
        viewPhone.setOnClickListener(new LiXiClickListener(this, 3));

        edtMaCaptcha.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Validation runs only on ACTION_DOWN, so one press of Enter or D-pad center
                // validates once. Returning true consumes that press, so the field does not handle
                // it.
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
                // Typing any text hides the search icon, whether or not contacts are chosen.
                if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() > 0) {
                    btClear.setVisibility(View.VISIBLE);
                    edtPhoneChuyenTienLixi.goneImgSearch();
                } else {
                    btClear.setVisibility(View.GONE);
                }

                // The search icon comes back only when the text is empty and no contact is chosen.
                // Clearing the text while contacts remain keeps it hidden.
                if (edtPhoneChuyenTienLixi.getEditText().getText().toString().length() == 0 && getChosenContacts(LiXiFragment.this).size() == 0) {
                    showSearchIcon(LiXiFragment.this);
                }
                tvEnterPhone.setVisibility(View.GONE);
                rlSearchContact.setBackgroundResource(R.drawable.bg_corner_8_green_solid_white_2);
            }
        });

        edtPhoneChuyenTienLixi.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {

                    if (v.getText().toString().trim().replaceAll("\\s", "").length() >= 0) {
                        // All whitespace is removed before the number is appended, so "098 765
                        // 4321" becomes "0987654321".
                        appendNumberPhone(LiXiFragment.this, v.getText().toString().replaceAll("\\s", ""));
                    }
                }
                // Returning false lets the keyboard's default Done/Next behaviour still run after
                // the number is appended.
                return false;
            }
        });
        edtPhoneChuyenTienLixi.getEditText().setOnFocusChangeListener(new LiXiFocusListener(this, 3));
        btClear.setOnClickListener(new LiXiClickListener(this, 4));

        edtPhoneChuyenTienLixi.getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes every event that is not ACTION_DOWN, so key-up events
                // never reach the field's own handling.
                if (event.getAction() != KeyEvent.ACTION_DOWN)
                    return true;
                // Deleting in an empty field removes the last chosen contact
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // A contact is removed only when the field is blank after trimming. With text
                    // present, the check fails and returning false lets the key delete a character
                    // as usual.
                    if (getChosenContacts(LiXiFragment.this) != null && getChosenContacts(LiXiFragment.this).size() >= 1 && StringUtils.isNullOrEmpty(edtPhoneChuyenTienLixi.getText().trim())) {
                        // The contact removed is the last one in the chosen list.
                        ContactSync2 contact = (ContactSync2) getChosenContacts(LiXiFragment.this).get((getChosenContacts(LiXiFragment.this)).size() - 1);
                        // The contact is unselected in the full list only when it is found there,
                        // but it is passed to reloadChosenContacts in both cases.
                        if (getAllContracts(LiXiFragment.this).contains(contact)) {
                            contact.setSelected(false);
                        }
                        reloadChosenContacts(LiXiFragment.this, false, contact);
                    }
                }
                return false;
            }
        });

        edtMoneyLixi.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT) {
                    checkValidateEdittextMoneyLixi();
                }
                // Returning false keeps the keyboard's default action after validation.
                return false;
            }
        });
    }

    private void setupUIWithDataFlag() {
        boolean trangthaiTangData = false;
        String dataFlag = mPref.getString("TANG_QUA_DATA_FLAG", "");
        mPref.getString("TANG_QUA_MONEY_FLAG", "");
        mPref.getString("TANG_QUA_HISTORY_FLAG", "");
        // Only the exact value "1" turns on data gifting. A missing key reads as "", which hides
        // the data gift block and sets type_send to 1.
        if ("1".equals(dataFlag)) {
            trangthaiTangData = true;
            if (mPresenter != null) {
                // When offline with data gifting on, this returns before type_send is set, so
                // type_send keeps its previous value and no history is requested.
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
            // The counter is raised before the history request is issued.
            countDismissDialog++;
            mPresenter.getListTranferLixiHistory(UserModel.loadData(getViewContext()).getToken(), 1, 1, 20, null, null, false);
        }
    }

    /**
     * Clears the chosen gift fields to "" rather than null, and package_code loses its initial
     * "noData". What else is reset depends on type_sent: 0 clears data and point choices, 4
     * fetches a new captcha and balance, 5 clears choices and reloads the balance, 8 resets only
     * the point adapter. When isForBroadCast is true, the chosen contacts, cards and phone text
     * are kept.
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
            // The point limit is reloaded from the stored user, and the selected amount goes back
            // to 0.
            int maxPointEndow = UserModel.loadData(getActivity()).getPointVtId();
            if (pointGiftAdapter != null) {
                pointGiftAdapter.setMaxPoint(maxPointEndow);
                pointGiftAdapter.setCurrentPoint(0L);
                pointGiftAdapter.notifyDataSetChanged();
            }
        }
        // Unlike type 0, type 4 asks for a new captcha as well as the balance.
        if (type_sent == 4) {
            mPresenter.getCatpcha();
            resetDataLixi();
            getMoneyBalance();
        }
        // Type 5 clears the same data and point choices as type 0 but does not call resetDataLixi.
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
        if (type_sent == 8) {
            int maxPointEndow = UserModel.loadData(getActivity()).getPointVtId();
            if (pointGiftAdapter != null) {
                pointGiftAdapter.setMaxPoint(maxPointEndow);
                pointGiftAdapter.setCurrentPoint(0L);
                pointGiftAdapter.notifyDataSetChanged();
            }
        }
        // Any open OTP dialog is closed so it cannot act on the selections just cleared.
        if (mConfirmOTPDialog != null && mConfirmOTPDialog.isShowing()) {
            mConfirmOTPDialog.dismiss();
        }

        layoutPointGift.setVisibility(View.GONE);
        llDataGift.setVisibility(View.GONE);
        relativeWrapLixi.setVisibility(View.GONE);

        // Only a full reset touches the contacts, cards and phone field.
        if (isForBroadCast == false) {
            listContactChoosed.clear();
            contractAdapter.notifyDataSetChanged();

            recyclerCardLixi.setVisibility(View.GONE);
            tvViewAllCard.setVisibility(View.GONE);
            layout_card_type.setVisibility(View.VISIBLE);
            for (int i = 0; i < mCardLixiModels.size(); i++) {
                mCardLixiModels.get(i).setSelected(false);
            }
            // -1 means no card is selected, matching the field's initial value.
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
        // Recomputed after everything is cleared, so the send button reflects the empty state.
        checkStateBtnSendGift();
        rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
    }

    /**
     * If the password field already has text, recording is refused and the flag is forced false,
     * whatever was asked. Passing false only clears the flag and does not restore the mic or
     * indicator views here.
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

    /**
     * This changes the style of btnGuiYeuCauLixi but the enabled state of the given view, which
     * need not be the same view.
     */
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
     * The hint shows only while no contact is counted. The point adapter is given the same count
     * so both stay in step.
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

    /**
     * Static entry point for code that holds the fragment instance, such as the click listeners,
     * to reach the private handler.
     */
    public static void handleViewClick(LiXiFragment _this, View view) {
        _this.handleAddListenerClick(view);
    }

    /**
     * Static setter for the private point id.
     */
    public static void setPointId(LiXiFragment _this, String pointId) {
        _this.pointId = pointId;
    }

    private void sendGiftData(String channel, String touser, String amount, String captcha, String otpCode, String package_id, String otp, String package_id_v3, String sub_channel, String point_id, String channel_lixi_v3) {
        // The network check comes before the progress dialog, so returning early leaves no dialog
        // showing.
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getActivity(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());

        SendGiftDataCallback apiCallBack = new SendGiftDataCallback(this, getActivity(), touser);

        // The token is read at send time, so it is the one currently stored.
        String token = UserModel.loadData(getContext()).getToken();

        NetWorkController.sendGiftDataV3(token, channel, touser, amount, captcha, otpCode, package_id, package_id, otp, package_id_v3, sub_channel, point_id, channel_lixi_v3, apiCallBack);
    }

    private void sendGiftDataV2(String channel, String touser, String amount, String captcha, String otpCode, String package_id, String otp, String package_id_v3, String sub_channel, String point_id, String channel_lixi_v3) {
        if (!NetworkUtils.isConnect(getActivity())) {
            android.widget.Toast.makeText(getActivity(), R.string.msg_network_not_available, android.widget.Toast.LENGTH_LONG).show();
            return;
        }

        DialogUtils.showProgressDialog(getActivity());

        SendGiftDataV2Callback apiCallBack = new SendGiftDataV2Callback(this, getActivity(), touser);

        String token = UserModel.loadData(getContext()).getToken();

        // Unlike sendGiftData, this overload sends a fixed channel string and omits sub channel
        // and point id.
        NetWorkController.sendGiftDataV3(token, channel, touser, amount, captcha, package_id, package_id, otp, "otp_lixi_v3_contract_app", apiCallBack);
    }

    /**
     * A data package is passed only when the package tab is selected and a row is chosen
     * (positionChoseData is -1 when none is). Points are passed only when the points tab is
     * selected and pointSelect is non-empty; otherwise null goes in each slot.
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

        // A new dialog is built only when none is showing. Repeated taps do not stack dialogs, and
        // an open one keeps the data it was built with.
        if (mConfirmOTPDialog == null || !mConfirmOTPDialog.isShowing()) {
            mConfirmOTPDialog = new MVConfirmOTPiDialogV6(getViewContext(), "", true, count
                    , this, "SEND_GIFT",
                    dataModel, pointSelected, listContactChoosed);
            mConfirmOTPDialog.show();
        }
    }

    private void showAndHidePassEdt() {
        edtPasswordMoney.requestFocus();
        // The old state is captured before the flip so the branch below acts on it.
        boolean wasShowingPass = isShowPass;
        isShowPass = !wasShowingPass;
        if (!wasShowingPass) {
            icEyePasswordMoney.setImageResource(R.drawable.ic_eye_hide_new);
            // A null transformation shows the password in plain text.
            edtPasswordMoney.setTransformationMethod(null);
        } else {
            icEyePasswordMoney.setImageResource(com.sellania.myviettel.R.drawable.ic_eye_show_new);
            edtPasswordMoney.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        }
        // Keep the cursor at the end after the transformation changes
        Editable text = edtPasswordMoney.getText();
        // This throws if the field has no text object, rather than failing on the selection call.
        Objects.requireNonNull(text);
        edtPasswordMoney.setSelection(text.length());
        // setFilters replaces the whole array, so this LiXiInputFilter(0) takes the place of the
        // LiXiInputFilter(1) set in setupEnterEdittext, and this happens on every toggle.
        edtPasswordMoney.getEditableText().setFilters(new InputFilter[]{
                new LiXiInputFilter(0)
        });
    }

    private void showDiaLogSendGiftFailed() {
        // A previous dialog still showing is dismissed before the reference is replaced, so only
        // one stays on screen.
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
                .appendButtonWithTypeFace("Đóng", new LiXiDialogListener(this, 2), 1,
                        TypefaceNew.getTypefacePFBeauSansProBold(getContext()))
                .appendMargin(32)
                .build();
        // The user can close the dialog with back or by touching outside it, as well as with the
        // button.
        dialogBuilderNew.setCanceledOnTouchOutside(true);
        dialogBuilderNew.setCancelable(true);
        dialogBuilderNew.show();
    }

}
