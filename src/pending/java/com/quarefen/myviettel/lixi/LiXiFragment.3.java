package com.quarefen.myviettel.lixi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelnoren.views.GIFView;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.dialog.TextHtmlDialog;
import com.quarefen.myviettel.fragment.OnButtonPressListener;
import com.quarefen.myviettel.lixi.adapter.MVListContractChooseAdapter;
import com.quarefen.myviettel.lixi.adapter.MVSuggestContactAdapter;
import com.quarefen.myviettel.lixi.adapter.MVTienLiXiAdapter;
import com.quarefen.myviettel.lixi.dialog.ConfirmLiXiDialog;
import com.quarefen.myviettel.lixi.dialog.MVProcessTangThiepDialog;
import com.quarefen.myviettel.lixi.fragment.ChooseGiftView;
import com.quarefen.myviettel.lixi.fragment.ListCardTypeView;
import com.quarefen.myviettel.omnichanel.customview.TextWatcherGlobalCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextV6;
import com.gemvietnam.base.log.Logger;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.delegate.OnPickContact;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.TransMoneyResult;
import com.sellania.myviettelV2.util.AsteriskPasswordTransformationMethod;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.vietteldiscovery.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for gifting money, data packages or points to chosen contacts. It also receives the OTP,
 * contact-pick and dialog callbacks.
 */
public class LiXiFragment extends ViewFragment<LiXiContract.Presenter>
        implements LiXiContract.View, OnPickContact, ConfirmLiXiDialog.OnChuyenTienSuccessListener,
        InterfaceContract.OTP, InterfaceContract.UnderLine, View.OnClickListener, OnButtonPressListener, MVProcessTangThiepDialog.OnSendGiftListener, MVOTPNhanUuDaiDialogListener {

    //views
    View llDataGift;
    RecyclerView suggestContactRecycleView;
    RelativeLayout suggestContactView;
    AppCompatTextView tv_lb_input_sdt;
    EditText edtPasswordMoney;
    ImageView icEyePasswordMoney;
    AppCompatImageView img_mic_pass;
    ImageView icClearPassword;
    GIFView ivRecording;
    RelativeLayout rlSearchContact;
    FormItemEditTextV6 edtMoneyLixi;
    EditText edtMaCaptcha;
    RecyclerView listContractChooseView;
    TextView tvNoticeLixi;
    TextView tvLuckyMoneyLimit;
    TextView tvEnterPhone;
    TextView tvRequestPass;
    RelativeLayout layoutPointGift;
    RelativeLayout relativeWrapLixi;
    FormItemEditTextTechV6 edtPhoneChuyenTienLixi;
    RecyclerView recyclerCardLixi;
    LinearLayout circlePageIndicator;
    TextView tvViewAllCard;
    LinearLayout circlePageGiftIndicator;
    ListCardTypeView layout_card_type;
    ChooseGiftView layout_choose_gift;
    //data
    private List<ContactSync2> listContactChoosed;
    private UserModel mToken;
    private MVTienLiXiAdapter tienLiXiAdapter;
    private String sid;
    private MVListContractChooseAdapter contractAdapter;
    private MVSuggestContactAdapter suggestContactAdapter;
    private String captcha;
    private GetSettingV3Result mSettingModelLixi;
    private String cardId;
    private String passwd;
    private String amount;
    private long newMoneyLixi = 0;
    private TransMoneyResult transMoneyResult;
    private boolean mIsCheckMoneyLixi = false;
    private String package_id;
    // data type
    private String package_code = "noData";
    private boolean isCheckMoney1000forOneUser;
    private boolean isCheckEdittext = false;
    private String color;
    private Intent recognizerIntent;
    private boolean isRecording = false;
    private String pointId;
    // Dialog
    private Dialog dialogBuilderNew;
    private int errorMessage = -1;
    private SpeechRecognizer speech = null;
    /**
     * The recognizer is created from getContext(), so this must run while the fragment is
     * attached. It listens for Vietnamese free-form speech.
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
                // The mic icon is restored and the recording GIF hidden before the early return
                // below, so the UI resets even when no toast is shown.
                img_mic_pass.setVisibility(View.VISIBLE);
                ivRecording.setVisibility(View.GONE);
                LiXiFragment.stopRecording(LiXiFragment.this);
                int errorCode2 = LiXiFragment.getErrorMessageCode(LiXiFragment.this, i);
                // When the mapped code equals the value from getErrorCode2, nothing more is done:
                // no toast and no stopListening call.
                if (errorCode2 == LiXiFragment.getErrorCode2(LiXiFragment.this)) {
                    return;
                }
                LiXiFragment.setErrorMessage(LiXiFragment.this, errorCode2);
                android.widget.Toast.makeText(getContext(), LiXiFragment.getErrorCode2(LiXiFragment.this),
                        android.widget.Toast.LENGTH_LONG).show();
                if (LiXiFragment.getSpeech(LiXiFragment.this) != null) {
                    LiXiFragment.getSpeech(LiXiFragment.this).stopListening();
                }
            }

            @Override
            public void onResults(Bundle bundle) {
            }

            @Override
            public void onPartialResults(Bundle bundle) {
                // Only the first match is read, since the intent asks for one result. Spaces are
                // removed so a spoken "1 2 3 4" fills the field as "1234".
                ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (Utils.isNullOrEmpty(matches)) {
                    return;
                }
                String text = matches.get(0);
                if (text != null) {
                    edtPasswordMoney.setText(text.replace(" ", ""));
                }
                // An empty transcription ends the recording and brings back the mic icon.
                if (text.isEmpty()) {
                    LiXiFragment.stopRecording(LiXiFragment.this);
                    img_mic_pass.setVisibility(View.VISIBLE);
                    ivRecording.setVisibility(View.GONE);
                } else {
                    // A dictated password is masked with asterisks again and the eye icon is
                    // reset, so speech input is hidden like typed input.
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
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "vi-VN");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getContext().getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Partial results are turned on and onResults does nothing, so the password field is
        // filled only from onPartialResults while the user speaks.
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
        // Every captcha edit refreshes the send button state.
        edtMaCaptcha.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
            }
        });
        edtPasswordMoney.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        edtPasswordMoney.addTextChangedListener(new TextWatcherGlobalCustom() {
            @Override
            public void onEditTextChanged(String s) {
                LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
                // While the password has text, the eye and clear icons replace the mic. The
                // recording GIF is hidden in both cases.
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
                (view, hasFocus) -> LiXiFragment.onPasswordFocusChange(this, view, hasFocus));
        String displayStr = getString(com.sellania.myviettel.R.string.de_lay_mat_khau_soan_tin);
        SpannableString mSpannableString2 = new SpannableString(displayStr);
        tvRequestPass.setText(mSpannableString2);
        tvRequestPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the SMS app with the body "MK" filled in; the user still has to send
                // it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:136"));
                intent.putExtra("sms_body", "MK");
                getActivity().startActivity(intent);
            }
        });
        // The default background is applied only until the amount field has first changed focus.
        if (!isCheckEdittext) {
            edtMoneyLixi.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
        }
    }

    private void initViewEditText() {
        edtPhoneChuyenTienLixi.getEditText().setTextColor(getResources().getColor(R.color.color_text_myvt_splash));
        // These calls run only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            com.bumptech.glide.disklrucache.a_2.r(edtMaCaptcha);
            com.bumptech.glide.disklrucache.a_2.r(edtPhoneChuyenTienLixi.getEditText());
            com.bumptech.glide.disklrucache.a_2.r(edtPasswordMoney);
        }

        // cap nhat lai di dong contract
        contractAdapter = new MVListContractChooseAdapter(getContext(), listContactChoosed, new MVListContractChooseAdapter.OnClickListener() {
            @Override
            public void onClickRemoveItem(ContactSync2 contactSync) {
                // The contact is unselected only if it is in the full contact list, but it is
                // always dropped from the chosen list.
                if (LiXiFragment.getAllContracts(LiXiFragment.this).contains(contactSync)) {
                    contactSync.setSelected(false);
                }
                LiXiFragment.reloadChosenContacts(LiXiFragment.this, false, contactSync);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        listContractChooseView.setLayoutManager(layoutManager);
        listContractChooseView.setAdapter(contractAdapter);

        // chon qua tang
        layout_choose_gift.updateGiftWithContact(listContactChoosed, false);

        checkStateBtnSendGift();
    }

    private void initViewNew() {

        // card type
        tvViewAllCard.setVisibility(View.GONE);
        circlePageIndicator.setVisibility(View.GONE);
        recyclerCardLixi.setVisibility(View.GONE);
        // mToken must already be set when this view is built.
        layout_card_type.getData(getActivity(), mToken.getToken());
        layout_card_type.setListener(new ListCardTypeView.IListener() {
            @Override
            public void onClickedNotice() {
                enableNoticeButton();
            }

            @Override
            public void onItemClicked() {
                LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
            }
        });

        // lixi money limit
        try {
            transMoneyResult = GsonUtils.getFromJson(new SharedPref(getActivity()).getSettingV3().getTrans_money(), TransMoneyResult.class);
        } catch (Exception ex) {

        }
        // Each level is checked for null before the limit text is shown.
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
                // Every gift-type switch first resets the sent type and the UI. Then it shows its
                // own section and ends by refreshing the send button.
                LiXiFragment.resetTypeSent(LiXiFragment.this);
                LiXiFragment.resetUiData(LiXiFragment.this);
                if (isViettelPoint) {
                    tvEnterPhone.setVisibility(View.GONE);
                    rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
                    layoutPointGift.setVisibility(View.VISIBLE);
                    llDataGift.setVisibility(View.GONE);
                    relativeWrapLixi.setVisibility(View.GONE);
                    // Switching to points clears any selected data package, so only one gift kind
                    // stays selected.
                    if (LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this) != null
                            && LiXiFragment.getDataLuuLuong(LiXiFragment.this) != null) {
                        for (DataModel item : (List<DataModel>) LiXiFragment.getDataLuuLuong(LiXiFragment.this)) {
                            item.setSelect(false);
                        }
                        LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).notifyDataSetChanged();
                    }
                    // reset lixi
                    LiXiFragment.resetLixiData(LiXiFragment.this);
                }
                // check state
                LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
            }

            @Override
            public void onSelectedGoiCuoc(boolean mIsSelectedDataGift) {
                LiXiFragment.resetTypeSent(LiXiFragment.this);
                LiXiFragment.resetUiData(LiXiFragment.this);
                if (mIsSelectedDataGift) {
                    LiXiFragment.loadDataPackages(LiXiFragment.this);
                    if (LiXiFragment.getPointGiftAdapter(LiXiFragment.this) != null) {
                        LiXiFragment.getPointGiftAdapter(LiXiFragment.this).setCurrentPoint(0L);
                        LiXiFragment.getPointGiftAdapter(LiXiFragment.this).notifyDataSetChanged();
                    }
                    LiXiFragment.resetLixiData(LiXiFragment.this);
                } else {
                    tvEnterPhone.setVisibility(View.GONE);
                }
                LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
            }

            @Override
            public void onSelectedLixi(boolean isLiXiSelected) {
                LiXiFragment.resetTypeSent(LiXiFragment.this);
                LiXiFragment.resetUiData(LiXiFragment.this);
                if (isLiXiSelected) {
                    tvEnterPhone.setVisibility(View.GONE);
                    rlSearchContact.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_corner_8_d1d1d1_2);
                    LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
                    relativeWrapLixi.setVisibility(View.VISIBLE);
                    llDataGift.setVisibility(View.GONE);
                    layoutPointGift.setVisibility(View.GONE);
                    // load catpcha
                    if (TextUtils.isEmpty(LiXiFragment.getSid(LiXiFragment.this))) {
                        mPresenter.getCatpcha();
                    }
                    if (LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this) != null
                            && LiXiFragment.getDataLuuLuong(LiXiFragment.this) != null) {
                        for (DataModel item : (List<DataModel>) LiXiFragment.getDataLuuLuong(LiXiFragment.this)) {
                            item.setSelect(false);
                        }
                        LiXiFragment.getDataLuuLuongAdapter(LiXiFragment.this).notifyDataSetChanged();
                    }
                    if (LiXiFragment.getPointGiftAdapter(LiXiFragment.this) != null) {
                        LiXiFragment.getPointGiftAdapter(LiXiFragment.this).setCurrentPoint(0L);
                        LiXiFragment.getPointGiftAdapter(LiXiFragment.this).notifyDataSetChanged();
                    }
                }
                LiXiFragment.refreshSendGiftButtonState(LiXiFragment.this);
            }
        });
    }

    private void initViewSuggest() {
        suggestContactView.setVisibility(View.GONE);
        MVSuggestContactAdapter adapter = suggestContactAdapter = new MVSuggestContactAdapter(getContext(), null,
                new MVSuggestContactAdapter.OnClickCallback() {
                    @Override
                    public boolean onClickItemCallback(ContactSync2 model, int position) {
                        // A tap toggles the contact. A chosen contact is removed and unselected,
                        // otherwise it is added. The returned value is the new selected state.
                        if (LiXiFragment.getAllContracts(LiXiFragment.this).contains(model)) {
                            model.setSelected(false);
                            LiXiFragment.getAllContracts(LiXiFragment.this).remove(model);
                            LiXiFragment.reloadChosenContacts(LiXiFragment.this, false, model);
                            return false;
                        }
                        model.setSelected(true);
                        LiXiFragment.getAllContracts(LiXiFragment.this).add(model);
                        LiXiFragment.reloadChosenContacts(LiXiFragment.this, true, model);
                        return true;
                    }
                });
        suggestContactRecycleView.setAdapter(adapter);
    }

    /**
     * These static accessors let the listeners and helper classes reach private state and methods
     * of the fragment.
     */
    public static void handleOtpEntered(LiXiFragment fragment, String otp) {
        fragment.onOtpEntered(otp);
    }

    public static MVTienLiXiAdapter getTienLiXiAdapter(LiXiFragment fragment) {
        return fragment.tienLiXiAdapter;
    }

    public static void runScrollToTop(LiXiFragment fragment) {
        fragment.doScrollToTop();
    }

    public static TransMoneyResult getTransMoneyResult(LiXiFragment fragment) {
        return fragment.transMoneyResult;
    }

    public static void handleDataEnterEdittextClick(LiXiFragment fragment, View view) {
        fragment.onDataEnterEdittextClick(view);
    }

    public static void setDialogBuilderNew(LiXiFragment fragment, DialogContainerView dialogBuilderNew) {
        fragment.dialogBuilderNew = dialogBuilderNew;
    }

    /**
     * While recording, a click stops listening only if nothing has been captured yet. Otherwise it
     * starts a new recording with an empty password field.
     */
    private void onRecordingClick(View view) {
        if (isRecording) {
            if (edtPasswordMoney.getText().length() == 0) {
                if (speech != null) {
                    speech.stopListening();
                }
                edtPasswordMoney.setEnabled(true);
            }
        } else {
            // errorMessage goes back to -1 at the start of each recording.
            errorMessage = -1;
            edtPasswordMoney.setText("");
            setCheckedButtonRecord(true);
            edtPasswordMoney.setEnabled(true);
        }
    }

    private void onRecordAudioPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            errorMessage = -1;
            edtPasswordMoney.setText("");
            setCheckedButtonRecord(true);
            edtPasswordMoney.setEnabled(true);
        }
    }

    private void onRecordAudioPermissionError(Throwable e) throws Exception {
        Log.e(getString(com.sellania.myviettel.R.string.error_permission), e.toString());
    }

    private void onMicPassClick(View view) {
        // Recording starts only when RECORD_AUDIO is granted. A denial does nothing, and a stream
        // error is only logged.
        new RxPermissions(this).request("android.permission.RECORD_AUDIO")
                .subscribe(this::onRecordAudioPermissionResult, this::onRecordAudioPermissionError);
    }

    private void onMoneyLixiFocusChange(View view, boolean hasFocus) {
        // This marks the amount field as touched, so initView stops applying its default
        // background.
        isCheckEdittext = true;
        if (!hasFocus) {
            edtMoneyLixi.removeFocus();
            changeDataMenhGia(true, true);
        }
    }

    private void onMoneyLixiFormEvent(FormItem.FormEvent event) {
        // The text listener is removed while the amount is reformatted, so setText here does not
        // fire another TEXT_CHANGGING event and re-enter this branch. It is added back before the
        // cursor is moved.
        if (event.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
            edtMoneyLixi.removeTextChangedListener();
            if (!StringUtils.isNullOrEmpty(edtMoneyLixi.getText())) {
                // A non-empty amount disables the point and data options; clearing the amount
                // enables them again.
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
            // setText resets the cursor, so it is put back at the end of the formatted text.
            edtMoneyLixi.setSelection(edtMoneyLixi.getText().length());
            changeDataMenhGia(true, false);
            checkStateBtnSendGift();
        }
        if (event.equals(FormItem.FormEvent.TEXT_CHANGE)) {
            // Dot separators are stripped before parsing, so "50.000" becomes 50000. An empty or
            // non-numeric field throws in parseLong, which leaves newMoneyLixi at 0 and the amount
            // flag false.
            String money = edtMoneyLixi.getText().replaceAll("\\.", "");
            newMoneyLixi = 0L;
            try {
                newMoneyLixi = Long.parseLong(money);
                mIsCheckMoneyLixi = !money.isEmpty() && Long.parseLong(money) != 0L;
                // This flag is true only for whole thousands: 25000 sets it, 25500 clears it.
                if (newMoneyLixi % 1000L == 0L) {
                    isCheckMoney1000forOneUser = true;
                } else {
                    isCheckMoney1000forOneUser = false;
                }
                // Amounts above 50000 mark the field invalid; exactly 50000 keeps the default
                // background.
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

    private void onInputFormEvent(FormItem.FormEvent event) {
        if (event.equals(FormItem.FormEvent.TEXT_CHANGGING)) {
            checkStateBtnSendGift();
        }
    }

    private void onGetFeeClick(View view) {
        getFee(true);
    }

    private void onContactPermissionError(Throwable e) throws Exception {
        Log.e(getString(com.sellania.myviettel.R.string.error_permission), e.toString());
    }

    private void onContactPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // Contacts are loaded only after the permission is granted.
            new LoadContacts(0).execute();
        }
    }

    /**
     * The gift is sent to the first chosen contact only, so the chosen list must not be empty when
     * an OTP arrives.
     */
    private void onOtpEntered(String otp) {
        sendGiftDataV2(cardId, listContactChoosed.get(0).getNumber(), package_code, package_id, pointId, otp, amount,
                passwd, sid, captcha, "");
    }

    private void enableNoticeButton() {
        tvNoticeLixi.setEnabled(true);
    }

    private void onNoticeLixiClick(String s) {
        // The terms dialog opens only if there is a description. The notice button stays disabled
        // until the dialog calls back, so it cannot be opened twice.
        if (mSettingModelLixi != null && !TextUtils.isEmpty(mSettingModelLixi.getLuckyMoneyDescription())) {
            tvNoticeLixi.setEnabled(false);
            new TextHtmlDialog(getActivity(), "Điều khoản sử dụng",
                    mSettingModelLixi.getLuckyMoneyDescription(), this::enableNoticeButton).show();
        }
    }
}
