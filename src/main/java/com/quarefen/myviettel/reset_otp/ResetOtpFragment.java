/*
 * Runs a screen where the user picks an identity document type from a dropdown list and enters its
 * number to reset their OTP. Each edit re-checks the number's length against the chosen type, and
 * Verify is only enabled when the length fits. On Verify, the chosen position and the entered text
 * are saved to private SharedPreferences and the presenter checks the document against the phone
 * number taken from the launching intent. If the check succeeds, an OTP is requested and shown in
 * a BaseOtpDialog, and presenter callbacks then update that dialog or replace it with a result
 * dialog. The static preferences field is assigned in initLayout, so the static accessors depend
 * on that call having run, and onResume reads the saved values back.
 */
package com.quarefen.myviettel.reset_otp;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.obtevo.UIEditTextCustomNew;
import com.quarefen.myviettel.dialog.BaseOtpDialog;
import com.quarefen.myviettel.login_register_v3.login.loginnew.DeferredCallRunnable;
import com.quarefen.myviettel.login_register_v3.utils.DialogUtils;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.hybridpayment.CallbackForwarder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.DialogActionRouter;
import com.quarefen.myviettel.reset_otp.model.Paper;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;

import java.util.ArrayList;

import app.strings.ngun;

/**
 * Acts as the view for the reset-OTP presenter and as the item-click listener of the document
 * dropdown adapter.
 */
public class ResetOtpFragment extends ViewFragment<ResetOtpContract.Presenter> implements ResetOtpContract.View, ChoosePaperAdapter.OnClickListener {
    /**
     * Intent extra keys read in initLayout from the hosting activity's intent.
     */
    public static final String PHONE_NUMBER = "phone_number";
    public static final String FEATURE_CODE = "feature_code";
    public static final String TYPE_CODE = "type_code";
    /**
     * Document type ids: compared in setTypeInputEnterPapers and validateVerifyButton, and passed
     * as the first argument of checkDocumentNumber.
     */
    public static final String ID_PAPER_IDC = "IDC";
    public static final String ID_PAPER_ID = "ID";
    public static final String ID_PAPER_MID = "MID";
    public static final String ID_PAPER_PASS = null;
    /**
     * Preference keys; despite its name, PHONE_VALUE_KEY stores the text typed into the document
     * number field (see the Verify branch of onClickAction).
     */
    private static final String POSITION_PAPERS = "POSITION_PAPERS";
    private static final String PHONE_VALUE_KEY = "PHONE_VALUE_KEY";

    RecyclerView mChoosePaperRv;

    AppCompatTextView mChoosePaperTv;
    RelativeLayout mChoosePaperRl;
    CardView choose_paper_cardview;
    ImageView mIconDropDown;
    AppCompatTextView mErrorTv;
    UIButtonCustom mCancelBtn;
    UIButtonCustom mVerifyBtn;
    UIEditTextCustomNew mEnterPaperEdt;
    RelativeLayout mEnterPaperRl;
    RelativeLayout mProgressRelativeLayout;
    /**
     * Id of the selected document type; empty until an item is chosen or restored, which matches
     * no branch of validation or input-type selection.
     */
    String mIDPapers = "";
    ArrayList<Paper> mPapers;
    ChoosePaperAdapter mChoosePaperAdapter;
    /**
     * Index of the selected item in mPapers, in the order built by setDataPapers, and saved under
     * POSITION_PAPERS.
     */
    int mPosition = 0;
    /**
     * Set to true by hideErrorTv and false by showErrorTv, so it reflects whichever of them ran
     * last; the Verify click only calls the presenter when it is true.
     */
    boolean isCallApi = false;
    String phoneNumber = "";
    String featureCode = "";
    /**
     * Default type code, kept when the intent has no non-empty TYPE_CODE extra.
     */
    String typeCode = "DI_DONG";

    /**
     * Static, so it is shared by every instance; it is only assigned in initLayout, and the static
     * getters and setters dereference it without a null check.
     */
    private static SharedPreferences sharedPreferences;
    private UserModel mUser;

    BaseOtpDialog baseOtpDialog;
    static Bundle mSavedInstanceState;

    /**
     * Current rotation of the dropdown icon, either 0 or 180.
     */
    int rotationAngle = 0;

    static {
        ngun.uaya(ResetOtpFragment.class, 28223, 28223);
    }

    public static ResetOtpFragment getInstance() {
        return new ResetOtpFragment();
    }

    /**
     * Rotates the icon half a turn from its current angle over 500 ms, then stores the new angle
     * modulo 360, so the arrow flips on each call. Example: 0 animates to 180 and stores 180; the
     * next call animates 180 to 360 and stores 0.
     */
    private void animationIcDropDown(View viewItem) {
        ObjectAnimator
                .ofFloat(viewItem, "rotation", rotationAngle, rotationAngle + 180)
                .setDuration(500)
                .start();
        rotationAngle = (rotationAngle + 180) % 360;
    }

    /**
     * Returns "" when nothing is saved; checkHasValue treats "" as no saved number.
     */
    public static String getPhoneNumber() {
        return sharedPreferences.getString(PHONE_VALUE_KEY, "");
    }

    /**
     * -1 is the "nothing saved" sentinel checked by checkHasValue.
     */
    public static int getPositionPapers() {
        return sharedPreferences.getInt(POSITION_PAPERS, -1);
    }

    /**
     * Besides hiding the message, this arms isCallApi, so validation decides whether Verify may
     * call the API.
     */
    private void hideErrorTv() {
        mErrorTv.setVisibility(View.GONE);
        isCallApi = true;
    }

    /**
     * Uses a synchronous commit and has a null guard, so it can run before initLayout has created
     * the preferences.
     */
    public static void clearSharePreferences() {
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(POSITION_PAPERS).remove(PHONE_VALUE_KEY).commit();
        }
    }

    /**
     * Static pass-throughs to the private helpers below, letting code outside this class dismiss a
     * given dialog or act on a given fragment instance.
     */
    public static void dismissErrorDialog(Dialog dialog) {
        closeErrorDialog(dialog);
    }

    public static void finishAfterDismissDialog(ResetOtpFragment resetOtpFragment, Dialog dialog) {
        resetOtpFragment.closeDialogAndFinish(dialog);
    }

    public static void showErrorOnDialog(ResetOtpFragment resetOtpFragment, String message) {
        resetOtpFragment.showOtpDialogError(message);
    }

    public static void dismissDialog(Dialog dialog) {
        closeDialog(dialog);
    }

    private static void closeDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private static void closeErrorDialog(Dialog dialog) {
        dialog.dismiss();
    }

    private void showOtpDialogError(String message) {
        this.baseOtpDialog.showErrorTv(message);
    }

    /**
     * Dismisses the dialog first, then finishes the host activity; requireActivity throws if the
     * fragment is no longer attached.
     */
    private void closeDialogAndFinish(Dialog dialog) {
        dialog.dismiss();
        requireActivity().finish();
    }

    private static void closeSuccessDialog(Dialog dialog) {
        dialog.dismiss();
    }

    public static void dismissSuccessDialog(Dialog dialog) {
        closeSuccessDialog(dialog);
    }

    public static void revalidateVerifyButton(ResetOtpFragment resetOtpFragment) {
        resetOtpFragment.validateVerifyButton();
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_reset_otp;
    }

    /**
     * Order matters here. The preferences must exist before anything reads them, and the intent
     * extras fill phoneNumber and featureCode, which become null when an extra is absent. The list
     * is then built and the field listeners are attached. Verify starts disabled, and because
     * mIDPapers is still empty, setTypeInputEnterPapers leaves the field's input type unchanged.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        mUser = UserModel.loadData(getActivity());
        sharedPreferences = getViewContext().getSharedPreferences("ResetOtpFragment", Context.MODE_PRIVATE);
        if (getBaseActivity() != null
                && getBaseActivity().getIntent() != null) {
            Intent intent = getBaseActivity().getIntent();
            phoneNumber = intent.getStringExtra(PHONE_NUMBER);
            featureCode = intent.getStringExtra(FEATURE_CODE);
            if (!StringUtils.isNullOrEmpty(intent.getStringExtra(TYPE_CODE))) {
                typeCode = intent.getStringExtra(TYPE_CODE);
            }
        }

        setUpRecycleViewData();
        setUpEnterPapers();
        mVerifyBtn.statusDisableV5();

        setTypeInputEnterPapers();
    }

    /**
     * Chooses the keyboard per document type: numeric for ID and IDC, text for MID and PASS. Any
     * other id, including the initial empty one, leaves the input type as it is.
     */
    private void setTypeInputEnterPapers() {
        if (mIDPapers.equals(ID_PAPER_ID)) {
            mEnterPaperEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (mIDPapers.equals(ID_PAPER_MID)) {
            mEnterPaperEdt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mIDPapers.equals("PASS")) {
            mEnterPaperEdt.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (mIDPapers.equals(ID_PAPER_IDC)) {
            mEnterPaperEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Binds the views. The dropdown row, Cancel, Verify and Back buttons all forward to
     * onClickAction, which dispatches by view id.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        mChoosePaperRv = (RecyclerView) rootView.findViewById(R.id.choose_paper_rv);
        mEnterPaperEdt = (UIEditTextCustomNew) rootView.findViewById(R.id.enter_paper_edt);
        mEnterPaperRl = (RelativeLayout) rootView.findViewById(R.id.enter_paper_rl);
        mChoosePaperRl = (RelativeLayout) rootView.findViewById(com.sellania.vietteldiscovery.R.id.choose_paper_rl);
        mChoosePaperTv = (AppCompatTextView) rootView.findViewById(R.id.choose_paper_tv);
        mErrorTv = (AppCompatTextView) rootView.findViewById(com.sellania.vietteldiscovery.R.id.error_tv);
        mCancelBtn = (UIButtonCustom) rootView.findViewById(com.taltenix.beeocr.R.id.cancel_button);
        mVerifyBtn = (UIButtonCustom) rootView.findViewById(R.id.verify_btn);
        mProgressRelativeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_progress);
        mIconDropDown = (ImageView) rootView.findViewById(R.id.icon_drop_down);
        choose_paper_cardview = (CardView) rootView.findViewById(R.id.choose_paper_cardview);
        mChoosePaperRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAction(v);
            }
        });
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAction(v);
            }
        });
        mVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAction(v);
            }
        });
        rootView.findViewById(R.id.btBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAction(v);
            }
        });

    }

    /**
     * Cancel and Back both drop the saved state and close the activity. The dropdown row toggles
     * the list. Verify re-runs validation, which sets isCallApi, before the check below.
     */
    public void onClickAction(View v) {
        switch (v.getId()) {
            case com.taltenix.beeocr.R.id.cancel_button:
            case R.id.btBack: {
                clearSharePreferences();
                getBaseActivity().finish();
                break;
            }
            case com.sellania.vietteldiscovery.R.id.choose_paper_rl: {
                showHideLayoutandChoosePaper();
                break;
            }
            case R.id.verify_btn: {
                validateVerifyButton();
                // Saved before the API call, so that onResume can restore the choice and the
                // number if the screen is left and then resumed.
                setPositionPapers(mPosition);
                setPhoneNumber(mEnterPaperEdt.getText().toString());
                if (isCallApi) {
                    // "otp_reset" is the same literal passed to unblockOtp in the OTP dialog's
                    // submit callback.
                    mPresenter.checkDocumentNumber(mIDPapers, mEnterPaperEdt.getText().toString(), phoneNumber, "otp_reset");
                }

                break;
            }

        }
    }

    /**
     * Writes asynchronously with apply; this throws if initLayout has not yet assigned the
     * preferences.
     */
    public static void setPositionPapers(int position) {
        sharedPreferences.edit().putInt(POSITION_PAPERS, position).apply();
    }

    public static void setPhoneNumber(String phoneNumber) {
        sharedPreferences.edit().putString(PHONE_VALUE_KEY, phoneNumber).apply();

    }

    private void setDataResult() {

    }

    /**
     * The adapter starts empty and is filled by setDataPapers. This fragment receives its item
     * clicks through onClickItemPaper.
     */
    private void setUpRecycleViewData() {
        mChoosePaperRv.setLayoutManager(new LinearLayoutManager(getViewContext()));
        mChoosePaperAdapter = new ChoosePaperAdapter(getBaseActivity(), new ArrayList<Paper>());
        mChoosePaperAdapter.setOnClickListener(this);
        mChoosePaperRv.setAdapter(mChoosePaperAdapter);
        setDataPapers();
    }

    /**
     * The order added here defines the saved positions: 0 ID, 1 IDC, 2 MID, 3 PASS. Reordering the
     * list changes which document a stored position restores to in onResume.
     */
    private void setDataPapers() {
        Paper paper1 = new Paper(ID_PAPER_ID, "Chứng minh thư");
        Paper paper2 = new Paper(ID_PAPER_MID, "Chứng minh thư Quân đội/ Công an");
        // The passport uses the literal "PASS" as its id, which is the value the input-type and
        // validation code compare against.
        Paper paper3 = new Paper("PASS", "Hộ chiếu");
        Paper paper4 = new Paper(ID_PAPER_IDC, "Căn cước công dân");
        mPapers = new ArrayList<>();
        mPapers.add(paper1);
        mPapers.add(paper4);
        mPapers.add(paper2);
        mPapers.add(paper3);
        mChoosePaperAdapter.addValues(mPapers);
    }

    private void setUpEnterPapers() {

        // Losing focus resets the border to neutral only if the last validation passed, so a red
        // error border stays. Gaining focus re-validates the current text.
        mEnterPaperEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (isCallApi) {
                        mEnterPaperRl.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                        mEnterPaperEdt.setBackgroundResource(R.drawable.bg_boder_defaut_new);
                    }

                }
                if (hasFocus) {
                    revalidateVerifyButton(ResetOtpFragment.this);
                }

            }
        });

        // beforeTextChanged validates the old text and paints the border green, then onTextChanged
        // validates the new text and may repaint it red. The final state therefore follows the new
        // text. Example with type ID: typing the 9th digit first validates 8 characters and shows
        // an error, then validates 9 characters, clears the error and enables Verify.
        mEnterPaperEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                revalidateVerifyButton(ResetOtpFragment.this);

                mEnterPaperRl.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                mEnterPaperEdt.setBackgroundResource(R.drawable.bg_border_green_edt_change);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                revalidateVerifyButton(ResetOtpFragment.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Only switches the card between GONE and VISIBLE, leaving an INVISIBLE card as it is. The
     * icon rotates on every call either way.
     */
    private void showHideLayoutandChoosePaper() {
        if (choose_paper_cardview.getVisibility() == View.GONE) {
            choose_paper_cardview.setVisibility(View.VISIBLE);
            mChoosePaperRl.setBackgroundResource(R.drawable.bg_boder_defaut);

        } else if (choose_paper_cardview.getVisibility() == View.VISIBLE) {
            choose_paper_cardview.setVisibility(View.GONE);
            mChoosePaperRl.setBackgroundResource(R.drawable.bg_boder_defaut_new);
        }
        animationIcDropDown(mIconDropDown);
    }

    /**
     * Checks only the trimmed length, never the characters: ID needs 9 or 12, MID 6 to 12, PASS 2
     * to 20, and IDC 1 to 15. A pass hides the error, paints green borders and enables Verify; a
     * fail disables Verify and shows the type's message. For example, an 11-character ID number
     * fails.
     */
    private void validateVerifyButton() {
        // Trimming means surrounding spaces don't count: " 123456789 " has length 9.
        int textValidLength = mEnterPaperEdt.getText().toString().trim().length();
        if (mIDPapers != null && textValidLength != 0) {
            if (mIDPapers.equals(ID_PAPER_ID)) {
                if (textValidLength == 9 || textValidLength == 12) {
                    hideErrorTv();
                    mEnterPaperRl.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mEnterPaperEdt.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mVerifyBtn.statusBackgroudClose();
                } else {
                    mVerifyBtn.statusDisableV5();
                    showErrorTv("CMT phải là 9 hoặc 12 ký tự số.");
                }
            } else if (mIDPapers.equals(ID_PAPER_MID)) {
                if (textValidLength >= 6 && textValidLength <= 12) {
                    hideErrorTv();
                    mEnterPaperRl.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mEnterPaperEdt.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mVerifyBtn.statusBackgroudClose();
                } else {
                    mVerifyBtn.statusDisableV5();
                    showErrorTv("CMT QĐ/CA phải có từ 6 đến 12 ký tự.");
                }
            } else if (mIDPapers.equals("PASS")) {
                if (textValidLength >= 2 && textValidLength <= 20) {
                    hideErrorTv();
                    mEnterPaperRl.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mEnterPaperEdt.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mVerifyBtn.statusBackgroudClose();
                } else {
                    mVerifyBtn.statusDisableV5();
                    showErrorTv("Hộ chiếu phải có từ 2 đến 20 ký tự.");
                }
            } else if (mIDPapers.equals(ID_PAPER_IDC)) {
                // Together with the non-zero check above, this accepts any IDC length from 1 to
                // 15.
                if (textValidLength < 16) {
                    hideErrorTv();
                    mEnterPaperRl.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mEnterPaperEdt.setBackgroundResource(R.drawable.bg_border_green_edt_change);
                    mVerifyBtn.statusBackgroudClose();
                } else {
                    mVerifyBtn.statusDisableV5();
                    showErrorTv("Thẻ căn cước phải nhỏ hơn 16 ký tự số.");
                }
            } else {
                // An unrecognised type shows no message and keeps Verify disabled.
                hideErrorTv();
                mVerifyBtn.statusDisableV5();
            }
        } else {
            mEnterPaperRl.setBackgroundResource(R.drawable.bg_border_green_edt_change);
            mEnterPaperEdt.setBackgroundResource(R.drawable.bg_border_green_edt_change);
            hideErrorTv();
            mVerifyBtn.statusDisableV5();
        }
    }

    /**
     * Paints both backgrounds red, shows the message and disarms isCallApi so Verify won't call
     * the presenter.
     */
    private void showErrorTv(String s) {
        mEnterPaperRl.setBackgroundResource(R.drawable.bg_boder_defaut_red);
        mEnterPaperEdt.setBackgroundResource(R.drawable.bg_boder_defaut_red);
        mErrorTv.setText(s);
        mErrorTv.setVisibility(View.VISIBLE);
        isCallApi = false;
    }

    @Override
    public void onClickItemPaper(Paper paper, int mPosition) {
        mChoosePaperTv.setText(paper.getName());
        mEnterPaperEdt.setText("");
        mIDPapers = paper.getId();
        this.mPosition = mPosition;
        setTypeInputEnterPapers();

        showHideLayoutandChoosePaper();
        validateVerifyButton();
        getBaseActivity().showKeyboard(mEnterPaperEdt);
    }


    /**
     * True only when both a number and a position were saved, that is, after a Verify click that
     * no cancel, back or OTP-dialog dismissal has cleared since.
     */
    public boolean checkHasValue() {
        return !getPhoneNumber().equals("") && getPositionPapers() != -1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // restore the saved paper type and number
        if (checkHasValue()) {
            mPosition = getPositionPapers();
            setPositionPapers(mPosition);
            mChoosePaperTv.setText(mPapers.get(getPositionPapers()).getName());
            // Set before the field text below, so the TextWatcher fired by setText validates
            // against the restored type.
            mIDPapers = mPapers.get(getPositionPapers()).getId();
            mEnterPaperEdt.setText(getPhoneNumber());

            // Provisional; validateVerifyButton a few steps later sets the final button state from
            // the restored text.
            mVerifyBtn.statusActive();
            mChoosePaperAdapter.setSelectedPosition(getPositionPapers());
            hideErrorTv();
            setTypeInputEnterPapers();
            validateVerifyButton();
            // Moves the cursor to the end of the restored text.
            mEnterPaperEdt.setSelection(mEnterPaperEdt.getText().length());
            getBaseActivity().showKeyboard(mEnterPaperEdt);
        }
    }

    @Override
    public void showViewProgress() {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getActivity());
    }

    @Override
    public void hideViewProgress() {
        com.quarefen.myviettel.omnichanel.utils.DialogUtils.dismissProgressDialog();
    }

    @Override
    public UserModel getUser() {
        return mUser;
    }


    /**
     * Opens the OTP dialog with error code 0 and the new OTP's expiry time.
     */
    @Override
    public void getOTPCommonSuccess(OTPCommonDataResponse dataResponse, String messageError) {
        showPopupConfirmResetOtp(0, dataResponse.getOtpDescription(), dataResponse.getExpriedTime(),
                dataResponse.getPeriodSendOtp(), messageError);
    }

    /**
     * Does nothing once the fragment is detached. A periodSendOtp of -1 skips the toast and
     * instead opens the dialog already showing otpDescription as an error. Otherwise messageError
     * is toasted. Submitting an OTP calls unblockOtp, and asking for a new one calls
     * getOTPCommonResetOTP, each after showing the progress dialog.
     */
    private void showPopupConfirmResetOtp(int errorCode, String otpDescription, int defaultTime,
                                          int periodSendOtp, String messageError) {
        if (getActivity() == null) {
            return;
        }
        if (periodSendOtp != -1) {
            Toast.customToastCenterScreen(getActivity(), messageError, Toast.LENGTH_LONG);
        }

        baseOtpDialog = BaseOtpDialog.newInstance();
        baseOtpDialog.setData(getActivity(), phoneNumber, defaultTime, periodSendOtp, new BaseOtpDialog.GetCheckOTPListener() {

            @Override
            public void checkOtp(BaseOtpDialog baseOtpDialog, String otp) {
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getActivity());
                mPresenter.unblockOtp(phoneNumber, otp, "otp_reset", featureCode, null);
            }

            @Override
            public void getOtp(BaseOtpDialog baseOtpDialog) {
                com.quarefen.myviettel.omnichanel.utils.DialogUtils.showProgressDialog(getActivity());
                mPresenter.getOTPCommonResetOTP(phoneNumber, typeCode);
            }

        });
        baseOtpDialog.setContent(otpDescription);
        // Dismissing the OTP dialog clears the saved selection, so a later onResume won't restore
        // it.
        baseOtpDialog.setOnDismissDialog(new BaseOtpDialog.OnDismissDialog() {
            @Override
            public void onDismiss() {
                clearSharePreferences();
            }
        });
        baseOtpDialog.setTextFinish(getActivity().getString(R.string.ma_otp_het_hieu_luc_v2));
        if (periodSendOtp == -1) {
            baseOtpDialog.setShowErrorWhenOpenDialog(otpDescription);
        }
        baseOtpDialog.show(getActivity().getFragmentManager(), "baseOtpDialog");
        // Posting to the main looper defers the runnable until after the current message, so it
        // runs after show() has been requested.
        if (errorCode == 9) {
            // a still-valid OTP exists: run once the dialog has been shown
            new Handler(Looper.getMainLooper()).post(new DeferredCallRunnable(8, ResetOtpFragment.this, messageError));
        }
    }

    /**
     * Same dialog, but with error code 9 and the old expiry time, so the countdown follows the OTP
     * that is still valid.
     */
    @Override
    public void onGetOTPLoginErrorCaseRecentCodeValid(OTPCommonDataResponse dataResponse, String messageError) {
        showPopupConfirmResetOtp(9, dataResponse.getOtpDescription(), dataResponse.getOldExpiredTime(),
                dataResponse.getPeriodSendOtp(), messageError);
    }

    /**
     * Ignored unless the OTP dialog is showing. The message is always shown first. Code 9 restarts
     * the countdown from the old expiry and disables resend when data is present. Code 7 opens an
     * error dialog, which also dismisses the OTP dialog, when data is present. Code 20 keeps the
     * dialog with its message. Any other code closes the dialog and shows an error titled as a
     * failure through code 1001.
     */
    @Override
    public void onGetOTPResetError(OTPCommonResult body, OTPCommonDataResponse dataResponse) {
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.showKeyboard();
            baseOtpDialog.showErrorTv(body.getMessage());
            if (body.getErrorCode() == 9) {
                if (dataResponse != null) {
                    baseOtpDialog.startCountDownTimer(dataResponse.getPeriodSendOtp(), dataResponse.getOldExpiredTime());
                    baseOtpDialog.disableResendOTPTv();
                }
            } else if (body.getErrorCode() == 7) {
                if (dataResponse != null) {
                    showDialogError(7, body.getMessage(), "Thông báo", false);
                }
            } else if (body.getErrorCode() == 20) {
                baseOtpDialog.showErrorTv(body.getMessage());
            } else {
                baseOtpDialog.dismiss();
                baseOtpDialog = null;
                showDialogError(1001, body.getMessage(), "Thông báo", false);
            }
        }

    }

    /**
     * Dismisses the OTP dialog but leaves the field set. Messages containing "Hệ thống bận" get
     * the generic system-error popup. Otherwise codes 7, 9, 1000, 1001 and 1 get the fixed failure
     * title, and any other code gets the given title, or the success title when isdialogSuccess is
     * true.
     */
    private void showDialogError(int errorCode, String message, String title, boolean isdialogSuccess) {
        //close dialog otp
        if (baseOtpDialog != null) {
            baseOtpDialog.dismiss();
        }
        if (message.contains("Hệ thống bận")) {
            DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong));
        } else {

            UIDialogImageCustom.Builder builderCommon = new UIDialogImageCustom.Builder(getViewContext());

            if (getViewContext() != null) {
                //set data
                builderCommon.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
                builderCommon.setImgDialog(isdialogSuccess ? R.drawable.ic_success_dialog_v5 : R.drawable.ic_error_dialog_v2);
                builderCommon.setMessage(message);

                if (errorCode == 7 || errorCode == 9
                        || errorCode == 1000
                        || errorCode == 1001
                        || errorCode == 1) {
                    builderCommon.setTitle("Không thành công");
                } else {
                    builderCommon.setTitle(isdialogSuccess ? "Thành công" : title);
                }

                builderCommon.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
                builderCommon.setContentButtonSubmit(getViewContext().getResources().getString(R.string.btn_close));
                builderCommon.setButtonSubmisListerner(new DialogActionRouter(2));

                builderCommon.setDismisDialogListener(new DialogActionRouter(3));
                //show dialog
                builderCommon.build();


            }
        }
    }

    /**
     * Runs after a resend: it toasts the message, then refreshes the open dialog's text, resets
     * its input and restarts the countdown with the new expiry.
     */
    @Override
    public void onGetOTPLoginSuccess(OTPCommonDataResponse dataResponse, String messsage) {
        Toast.customToastCenterScreen(getActivity(), messsage, Toast.LENGTH_LONG);
        if (baseOtpDialog != null && baseOtpDialog.isShowing()) {
            baseOtpDialog.setContent(dataResponse.getOtpDescription());
            baseOtpDialog.initValue();
            baseOtpDialog.startCountDownTimer(dataResponse.getPeriodSendOtp(),
                    dataResponse.getIntExpriedTime());
            baseOtpDialog.showKeyboard();
        }
    }

    /**
     * Closes the OTP dialog and shows a success dialog with the server message, falling back to
     * the system-error popup on a "Hệ thống bận" message.
     */
    @Override
    public void unBlockOTPRight(String messageError) {
        if (baseOtpDialog != null) {
            baseOtpDialog.dismiss();
        }
        if (messageError.contains("Hệ thống bận")) {
            DialogUtils.showPopupErrorVerifyOtp(getActivity(), getActivity().getString(com.sellania.vietteldiscovery.R.string.loi_he_thong));
        } else {
            UIDialogImageCustom.Builder builderCommon = new UIDialogImageCustom.Builder(getViewContext());

            if (getViewContext() != null) {
                //set data
                builderCommon.setTypefaceMessage(TypefaceNew.getTypefaceSFProTextRegular(getViewContext()));
                builderCommon.setImgDialog(R.drawable.ic_success_dialog_v5);

                builderCommon.setMessage(messageError);
                builderCommon.setTitle("Thành công");

                builderCommon.setTypefaceTitle(TypefaceNew.getTypefaceFSPFBeauSansProBold(getViewContext()));
                builderCommon.setContentButtonSubmit(getViewContext().getResources().getString(R.string.btn_close));
                builderCommon.setButtonSubmisListerner(new CallbackForwarder(this, 22));

                builderCommon.setDismisDialogListener(new DialogActionRouter(4));
                //show dialog
                builderCommon.build();

            }
        }
    }

    /**
     * A wrong OTP keeps the dialog open and only shows the message inside it.
     */
    @Override
    public void unBlockOTPWrong(String message) {
        if (baseOtpDialog != null) {
            baseOtpDialog.showErrorTv(message);
        }
    }

    /**
     * Routes through showErrorIsssue, which always passes false for isdialogSuccess, so these
     * dialogs never use the success image.
     */
    @Override
    public void checkDocumentNumberError(int errorCode, String messageError) {
        showErrorIsssue(errorCode, messageError, "Thông báo", false);

    }

    @Override
    public void showErrorIsssue(int errorCode, String message, String title, boolean isdialogSuccess) {
        showDialogError(errorCode, message, title, false);
    }

    /**
     * This is the next step after a successful document check. getOTPCommonSuccess and
     * onGetOTPLoginErrorCaseRecentCodeValid are the view methods that then open the OTP dialog.
     */
    @Override
    public void checkDocumentNumberSuccess() {
        mPresenter.getOTPCommon(phoneNumber, typeCode);
    }

    @Override
    public void unblockOtpSuccess() {
        setDataResult();
    }
}
