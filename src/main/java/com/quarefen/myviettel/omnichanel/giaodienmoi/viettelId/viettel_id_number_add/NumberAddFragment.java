/*
 * Screen where the user enters a phone number or an account code, requests an OTP for it, and
 * confirms the OTP to add it to their Viettel ID group. initData must run before initLayout,
 * because initLayout reads the mapped type to choose the keyboard, title and hint, and the text
 * watcher reads it to decide when the send button is enabled. The list of accounts already in the
 * group is taken from the hosting activity and used to warn about duplicates while the user types.
 * Clicks go to the presenter. The presenter calls back into callOTOPSuccedd to open the OTP
 * dialog, whose resend and submit callbacks go to the presenter again, and the grouping result
 * ends in a success or failure dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_number_add;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.DialogSuccessAndFailedV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog.MVConfirmOTPiDialogV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.listener.MVOTPNhanUuDaiDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_personal.VtIdPersonalActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtbirthday.utils.MVUtilities;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.customview.ClearEditText;

import java.util.ArrayList;

public class NumberAddFragment extends ViewFragment<NumberAddContract.Presenter> implements NumberAddContract.View, MVOTPNhanUuDaiDialogListener {
    private MVConfirmOTPiDialogV6 mConfirmOTPDialog;
    private DialogSuccessAndFailedV6 dialogSuccessAndFailedV6;
    TextView tvTitle;
    TextView tvWarning;
    ImageView btn_back;
    ClearEditText edt_number_account;
    UIButtonCustom btn_sendotp;
    /**
     * Mapped input mode: 1 for a numeric phone number, 2 for a text account. It stays 0 until
     * initData receives 1, 2 or 3.
     */
    private int type;
    /**
     * Raw type as passed in, kept only to choose the service code for the tracking event.
     */
    private int typeForTrackingLog;
    /**
     * Accounts already linked to the group, compared against the typed text to show the duplicate
     * warning.
     */
    private ArrayList<VtIdAccountInfoResult.Data.ListAccountInGroupData> lstAccount;
    RelativeLayout layoutChoosePhone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_number_add;
    }

    public static NumberAddFragment getInstance() {
        return new NumberAddFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        btn_back = (ImageView) view.findViewById(R.id.btn_back);
        edt_number_account = (ClearEditText) view.findViewById(R.id.edt_number_account);
        btn_sendotp = (UIButtonCustom) view.findViewById(R.id.btn_sendotp);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvWarning = (TextView) view.findViewById(R.id.tvWarning);

        layoutChoosePhone = (RelativeLayout) view.findViewById(R.id.layout_choose_phone);

        // Both buttons go through onEventClickView, which dispatches on the view id.
        btn_sendotp.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onEventClickView(v);
            }
        });

        btn_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                onEventClickView(v);
            }
        });
    }

    @Override
    public void callOTOPSuccedd() {
        showConfirmOTPDialog();
    }

    @Override
    public void initData(int type) {
        typeForTrackingLog = type;
        // Codes 1 and 3 share the numeric phone input, and 2 uses text input. For example, 3 sets
        // type to 1 while typeForTrackingLog keeps 3. Any other code leaves type unchanged.
        if (1 == type || 3 == type) {
            this.type = 1;
        } else if (2 == type) {
            this.type = 2;
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        lstAccount = new ArrayList<>();
        // Replaces the empty list with the one held by the hosting activity. This cast requires
        // the fragment to be hosted by VtIdPersonalActivity.
        if (getActivity() != null)
            lstAccount = ((VtIdPersonalActivity) getActivity()).getLstAccount();

        // With a type other than 1 or 2, the input keeps its layout defaults.
        if (1 == type) {
            edt_number_account.setInputType(InputType.TYPE_CLASS_NUMBER);
            tvTitle.setText(getResources().getString(R.string.number_phone_v6));
            edt_number_account.setHint(getResources().getString(R.string.number_phone_v6));
        } else if (2 == type) {
            edt_number_account.setInputType(InputType.TYPE_CLASS_TEXT);
            tvTitle.setText(R.string.account_number);
            edt_number_account.setHint(getResources().getString(R.string.account_number));
        }
        setupBtn();

        // tracking log ===========
        try{
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
            trackingData.objectName = "MAN_HINH_THEM_THUE_BAO_VIETTEL++";
            trackingData.objectType = "THEM_THUE_BAO_VIETTEL++";
            EventData eventData = new EventData();

            // typeForTrackingLog: 1-di dong; 2-co dinh; 3-dcom
            if (1 == typeForTrackingLog) {
                eventData.serviceCode = "DI_DONG";
            } else if (2 == typeForTrackingLog) {
                eventData.serviceCode = "CO_DINH";
            } else if (3 == typeForTrackingLog) {
                eventData.serviceCode = "DCOM";
            }
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @SuppressLint("NonConstantResourceId")
    public void onEventClickView(android.view.View view) {
        // The send action passes the trimmed text, so leading or trailing spaces are not sent to
        // the server.
        switch (view.getId()) {
            case R.id.btn_back:
                mPresenter.back();
                break;
            case R.id.btn_sendotp:
                mPresenter.vtIdGetOTP(edt_number_account.getText().toString().trim(), type);
                break;

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setupBtn() {
        // Sets the clear icon, the focus border handling and the text watcher, then takes focus so
        // the user can type straight away.
        edt_number_account.customIconClear(R.drawable.ic_close_new_esim_v6);
        edt_number_account.setOnFocusChangeListener(this::onAccountFocusChanged);
        edt_number_account.requestFocus();
        edt_number_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // For phone numbers, the button is enabled only for a trimmed length from 9 to 15.
                // For example, "0912345678" (10 characters) enables it and "12345678" (8
                // characters) disables it. For accounts, any non-blank text enables it.
                if (type == 1) {
                    if (!StringUtils.isNullOrEmpty(edt_number_account.getText().toString().trim()) && edt_number_account.getText().toString().trim().length() <= 15 && edt_number_account.getText().toString().trim().length() >= 9) {
                        btn_sendotp.statusBackgroundEnableNewV6();
                    } else {
                        btn_sendotp.statusBackgroundDisableNewV6();
                    }
                } else if (type == 2) {
                    if (StringUtils.isNullOrEmpty(edt_number_account.getText().toString().trim())) {
                        btn_sendotp.statusBackgroundDisableNewV6();
                    } else {
                        btn_sendotp.statusBackgroundEnableNewV6();
                    }
                }

                // Shows the warning when the trimmed text equals the trimmed account of any listed
                // entry. The loop stops on the first match so the warning stays visible. With no
                // match, the last iteration leaves the warning hidden.
                if (lstAccount.size() > 0 && edt_number_account.getText().toString().trim().length() > 0) {
                    for (VtIdAccountInfoResult.Data.ListAccountInGroupData item : lstAccount) {
                        if (item.getAccount().trim().equals(edt_number_account.getText().toString().trim())) {
                            tvWarning.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            tvWarning.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tvWarning.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Switches the input border between green when focused and grey when not.
     */
    public void onAccountFocusChanged(android.view.View v, boolean hasFocus) {
        if (hasFocus) {
            layoutChoosePhone.setBackground(getContext().getResources().getDrawable(R.drawable.bg_corner_8_green));
        } else {
            layoutChoosePhone.setBackground(getContext().getResources().getDrawable(com.sellania.vietteldiscovery.R.drawable.bg_corner_8_d1d1d1));
        }

        if (getViewContext() != null) {
            // Posts showKeyboard with a 500 ms delay on every focus change, whether focus was
            // gained or lost, and only while a view context is available.
            edt_number_account.postDelayed(this::showKeyboard, 500);
        }
    }

    public void showKeyboard() {
        MVUtilities.showKeyboard(edt_number_account, getViewContext());
    }

    private void showConfirmOTPDialog() {
        // Opens the OTP dialog for the untrimmed entered text. This fragment is the dialog
        // listener, so resend and submit come back to onResendOTP and onSubmitOTP.
        mConfirmOTPDialog = new MVConfirmOTPiDialogV6(getContext(), edt_number_account.getText().toString(), true, 300000, this, "NUMBER_ADD");
        mConfirmOTPDialog.show();
    }

    @Override
    public void onResendOTP() {
        mPresenter.vtIdCallOTPAgain(edt_number_account.getText().toString(), type);
    }

    @Override
    public void onSubmitOTP(@NonNull String numberOTP) {
        // Only a 4-character OTP is submitted; any other length is ignored without feedback. The
        // length is checked before trimming.
        if (numberOTP.length() == 4) {
            // The session token is read from the stored user data on each submit.
            mPresenter.vtIdGrouping(UserModel.loadData(getActivity()).getToken(), type, edt_number_account.getText().toString(), numberOTP.trim());
        }
    }

    @Override
    public void updateViewOTPFail(int errCode, String mess) {
        // Both result dialogs share the same tag string. The boolean argument selects the failure
        // form here and the success form below.
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(mess, false, "add_number_account");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }

    @Override
    public void updateViewOTPSuccess(int errCode, String mess) {
        dialogSuccessAndFailedV6 = new DialogSuccessAndFailedV6(mess, true, "add_number_account");
        dialogSuccessAndFailedV6.show(getChildFragmentManager(), dialogSuccessAndFailedV6.getTag());
    }
}
