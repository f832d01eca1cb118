/*
 * Dialog for gifting a data package to another number, confirmed with an OTP. The recipient is
 * typed into mPhoneEdt or picked from contacts through the host activity or a ChooseContact, and
 * the picked number arrives back in onPickContact. Tapping donate checks the number and the
 * network, then showDialogOtp requests an OTP and, on success, showDialogConfirmOtp replaces this
 * dialog with an OTP-entry dialog. Completing that dialog calls callApiSendGift, which reports the
 * result through OnDonateSuccess and a success dialog. mPhoneEdt stays the source of the recipient
 * number even after this dialog is dismissed.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.datatet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.gemvietnam.delegate.OnPickContact;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dialog for donating a data package to another subscriber, confirmed by an OTP.
 */

public class DonatePackageDialog extends Dialog implements OnPickContact {

    ImageView mCloseIv;
    EditText mPhoneEdt;
    AppCompatImageView mConstactsIv;
    UIButtonCustom mDonateBtn;
    TextView txtMessage;
    AppCompatTextView tvMessageError;
    ConfirmDialog confirmDialog;
    /**
     * Notified once for each gift the server accepts, before the success dialog is built.
     */
    private OnDonateSuccess mOnDonateSuccess;
    /**
     * Used for system services, strings, the progress dialog and the keyboard helpers.
     */
    private Activity mActivity;
    private DataModel datatet;
    /**
     * Only one of chooseContact and activity is set, depending on the constructor; chooseContacts
     * tries activity first.
     */
    private ChooseContact chooseContact;
    private DataTetActivity activity;

    private String phoneNumberDonate = null;

    private CommonCallback<SimpleResult> callBackSendGiftDataTet;

    /**
     * requestWindowFeature must come before setContentView, and views are bound only after the
     * layout is set, because initView needs txtMessage and mPhoneEdt.
     */
    public DonatePackageDialog(@NonNull Activity context, DataModel datatet, DataTetActivity activity) {
        super(context);
        this.datatet = datatet;
        this.activity = activity;
        this.mActivity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: the back key does not close it, so the close icon is the only way out of
        // this step.
        setCancelable(false);
        setContentView(R.layout.donate_package_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initView();
    }

    public DonatePackageDialog(@NonNull Activity context, DataModel datatet, ChooseContact chooseContact) {
        super(context);
        this.datatet = datatet;
        this.chooseContact = chooseContact;
        this.mActivity = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.donate_package_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initView();
    }

    /**
     * Starts the flow with the recipient already known: the number is filled in and the OTP dialog
     * opens straight away.
     */
    public DonatePackageDialog(@NonNull Activity context, DataModel datatet, String phone) {
        super(context);
        this.datatet = datatet;
        this.mActivity = context;
        this.phoneNumberDonate = phone;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.donate_package_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initView();
        // Set after initView so the watcher added there fires and activates the donate button.
        mPhoneEdt.setText(phone);
        showDialogConfirmOtp();
        // isShowDialog is false here, because the OTP dialog is already open.
        showDialogOtp(false, null, null);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * All three click listeners route through onClickView, which tells them apart by view id.
     */
    public void bindViewsByRBKPlugin(View view) {
        mCloseIv = (ImageView) view.findViewById(R.id.close_iv);
        mPhoneEdt = (EditText) view.findViewById(R.id.phone_edt);
        mConstactsIv = (AppCompatImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.contacts_iv);
        mDonateBtn = (UIButtonCustom) view.findViewById(R.id.donate_btn);
        txtMessage = (TextView) view.findViewById(R.id.cash_advance_message);
        tvMessageError = (AppCompatTextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_message_error);
        mCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mDonateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
        mConstactsIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickView(view);
            }
        });
    }

    /**
     * Dismisses this dialog and drops focus from the phone field; closeOtpDialog uses it when
     * leaving the OTP step.
     */
    public void closeDialog() {
        cancel();
        mPhoneEdt.clearFocus();
        dismiss();
    }

    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.close_iv) {
            // The keyboard is hidden before dismissing, since initView forced it open.
            Utilities.hideKeyboard(mActivity);
            mPhoneEdt.clearFocus();
            dismiss();
        } else if (id == R.id.donate_btn) {
            donateRequest();
        } else if (id == com.sellania.vietteldiscovery.R.id.contacts_iv) {
            chooseContacts();
        }
    }

    /**
     * With neither host set, tapping the contacts icon does nothing.
     */
    private void chooseContacts() {

        if (activity != null) {
            activity.showContactDonate(this);
        } else if (chooseContact != null) {
            chooseContact.showContactDonate(this);
        }


    }

    @Override
    public void onPickContact(String phoneNumber, String name) {
        // setText fires the validateDonate watcher, so a picked contact also enables the donate
        // button.
        mPhoneEdt.setText(NumberUtils.convertVietNamPhoneNumber(phoneNumber));
    }

    public void setOnDonateSuccessListener(OnDonateSuccess onDonateSuccess) {
        this.mOnDonateSuccess = onDonateSuccess;
    }

    private void donateRequest() {

        // Pattern.matches needs the whole text to be digits: "0981234567" passes, while
        // "+84981234567", "098 123" or an empty field show the toast and stop.
        if (!Pattern.matches("[0-9]+", mPhoneEdt.getText().toString())) {
            Toast.showToast(getContext(), "Đây không phải số điện thoại Viettel, Quý khách vui lòng nhập lại.");
            return;
        } else if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }

        // true means a successful OTP request opens the OTP confirmation dialog.
        showDialogOtp(true, null, null);

    }

    private void initView() {
        if (datatet != null) {
            // Builds the prompt from the package code and its formatted price.
            txtMessage.setText("Tặng gói cước " + datatet.getPackCode() + " (phí "
                    + NumberUtils.formatPriceNumber(datatet.getPrice())
                    + "đ) cho thuê bao:");
        }
        mPhoneEdt.requestFocus();

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up so the phone number can be typed right away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // The donate button's enabled state is only updated when the text changes after this
        // point.
        validateDonate();
    }

    /**
     * API
     */

    public void showDialogOtp(final boolean isShowDialog, final AppCompatTextView tvError, final EditText edtOTP) {
        // tvError and edtOTP belong to the OTP dialog and are null when called from this dialog;
        // isShowDialog is true only for the first request, so a resend never opens a second
        // confirmation dialog.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        // Both callback paths dismiss this progress dialog, so it never stays up after the request
        // returns.
        DialogUtils.showProgressDialog(mActivity);
        if (edtOTP != null)
        edtOTP.requestFocus();
        // Requests an OTP for the gift action using the stored user token; the reply is parsed as
        // SimpleDataModel.
        NetWorkController.getOtpConfirm(UserModel.loadData(mActivity).getToken(), "otp_gift_data", new CommonCallback<SimpleDataModel>(mActivity) {

            @Override
            public void onError(Call<SimpleDataModel> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                if (tvError != null) {
                    tvError.setVisibility(View.VISIBLE);
                    tvError.setText(mActivity.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                }
                // The message goes to this dialog's error label, and falls back to a toast only if
                // that label was not found in the layout.
                if (tvMessageError != null) {
                    tvMessageError.setVisibility(View.VISIBLE);
                    tvMessageError.setText(mActivity.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                } else {
                    Toast.showToast(DonatePackageDialog.this.getContext(), DonatePackageDialog.this.getContext().getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                }

            }

            @Override
            public void onSuccess(Call<SimpleDataModel> call, Response<SimpleDataModel> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // An empty body only reaches the OTP dialog's label; from the phone dialog
                // (tvError null) nothing is shown.
                if (response.body() == null) {
                    if (tvError != null) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setText(mActivity.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                    }
                } else {
                    // Re-shows the keyboard on the OTP field after 300 ms, giving the progress
                    // dialog time to close.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Utilities.showKeyboard(edtOTP, mActivity);
                        }
                    }, 300);

                    // A non-zero errorCode is a server-side refusal; its message is shown in both
                    // labels.
                    if (response.body().getErrorCode() != 0) {
                        tvMessageError.setVisibility(View.VISIBLE);
                        tvMessageError.setText(response.body().getMessage());

                        if (tvError != null) {
                            tvError.setVisibility(View.VISIBLE);
                            tvError.setText(response.body().getMessage());
                        }
                    } else {
                        tvMessageError.setVisibility(View.GONE);
                        // On a resend (false) success only clears the error and the user stays in
                        // the open OTP dialog.
                        if (isShowDialog) {
                            Utilities.hideKeyboard(mActivity);
                            showDialogConfirmOtp();
                        }
                    }


                }
            }
        });
    }

    private void showDialogConfirmOtp() {
        // Dismissing keeps this object alive, so mPhoneEdt can still be read below and when
        // sending the gift.
        dismiss();

        final Dialog dialogConfirmOtp = new Dialog(getContext());
        dialogConfirmOtp.setContentView(com.sellania.vietteldiscovery.R.layout.dialog_confirm_otp_new);
        // Touching outside does not close it, so the user must use the close icon or finish.
        dialogConfirmOtp.setCanceledOnTouchOutside(false);
        dialogConfirmOtp.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView imvClose = (ImageView) dialogConfirmOtp.findViewById(R.id.imv_close);
        UIButtonCustom btnReInput = (UIButtonCustom) dialogConfirmOtp.findViewById(R.id.btn_re_input);
        UIButtonCustom btnComplete = (UIButtonCustom) dialogConfirmOtp.findViewById(com.sellania.vietteldiscovery.R.id.btn_complete);
        AppCompatTextView tvContent = (AppCompatTextView) dialogConfirmOtp.findViewById(R.id.tv_content);
        LinearLayout llReloadOtp = (LinearLayout) dialogConfirmOtp.findViewById(com.sellania.vietteldiscovery.R.id.ll_reload_otp);
        final EditText edtInputOtp = (EditText) dialogConfirmOtp.findViewById(R.id.edt_input_otp);
        final AppCompatTextView tvError = (AppCompatTextView) dialogConfirmOtp.findViewById(R.id.tv_error);
        AppCompatImageView ivClearPhone = (AppCompatImageView) dialogConfirmOtp.findViewById(R.id.iv_clear_phone);

        edtInputOtp.setBackgroundResource(R.drawable.bg_boder_edittext_58b84f);
        // set click
        btnComplete.statusDisable();
        // Complete starts disabled and re-input without a background until an OTP is typed.
        btnReInput.statusNobackgroudBordeBlue();
        // The clear icon empties the OTP field, which fires the watcher and disables Complete
        // again.
        ivClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditText(edtInputOtp, view);
            }
        });

        // set text
        tvContent.setText(String.format(getContext().getString(R.string.notify_otp_confirm),
                UserModel.loadData(getContext()).getPhoneNumber(),
                datatet.getPackCode(),
                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(mPhoneEdt),
                NumberUtils.formatPriceNumber(datatet.getPrice())));

        //set click
        llReloadOtp.setOnClickListener(new View.OnClickListener() {

            // Resend clears the field and error, then requests a new OTP without opening another
            // dialog.
            @Override
            public void onClick(View view) {
                resendOtp(edtInputOtp, tvError, view);
            }
        });

        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeOtpDialog(dialogConfirmOtp, view);
            }
        });

        // Drives the button states from the OTP text on every change.
        edtInputOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon only appears while the OTP field holds text.
                if (StringUtils.isNullOrEmpty(s.toString())) {
                    ivClearPhone.setVisibility(View.GONE);
                } else {
                    ivClearPhone.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.isEmpty(s.toString())) {
                    // Complete needs at least four characters: "123" keeps it disabled, "1234"
                    // enables it.
                    if (s.length() > 3) {
                        btnComplete.statusActive();
                    } else {
                        btnComplete.statusDisable();
                    }
                    btnReInput.statusActive();
                    btnReInput.statusUnselectedWithText();
                } else {
                    btnComplete.statusDisable();
                    btnReInput.statusNobackgroudBordeBlue();
                }
            }
        });

        // Re-input only empties the OTP field; the watcher then resets both buttons.
        btnReInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEditTextField(edtInputOtp, view);
            }
        });

        // Sends the gift with the trimmed OTP; the OTP dialog stays open until the server accepts
        // it.
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendGiftWithOtp(edtInputOtp, tvError, dialogConfirmOtp, v);

            }
        });

        dialogConfirmOtp.getWindow().setBackgroundDrawable(getContext().getResources()
                .getDrawable(com.sellania.vietteldiscovery.R.drawable.dialog_form_inset_left_rigght_16));

        // The 400 ms delay lets the dialog's window appear before the keyboard is requested for
        // the OTP field.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Utilities.showKeyboard(edtInputOtp, mActivity);
            }
        }, 400);

        dialogConfirmOtp.show();

    }


    /**
     * Sends the gift with the entered OTP. The OTP dialog stays open until the gift succeeds, and the
     * result is reported by toast or by a success dialog.
     */
    private void callApiSendGift(String otp, final AppCompatTextView tvErr, final Dialog dialogConfirmOtp, final EditText edtOTP) {
        // With no network nothing is sent and the OTP dialog stays open for another try.
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        DialogUtils.showProgressDialog(mActivity);

        // Each path dismisses the progress dialog shown above.
        CommonCallback<SimpleResult> sendGiftCallback = new CommonCallback<SimpleResult>(mActivity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
                DialogUtils.dismissProgressDialog();
                Toast.showToast(
                        mActivity,
                        mActivity.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
                tvErr.setVisibility(View.VISIBLE);
                tvErr.setText(mActivity.getString(com.sellania.vietteldiscovery.R.string.message_mua_the_fail));
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                DialogUtils.dismissProgressDialog();

                // A refusal keeps the OTP dialog open and re-shows the keyboard after 300 ms so
                // the user can correct the OTP.
                if (response.body().getErrorCode() != 0) {//thất bại
                    Toast.showToast(
                            mActivity,
                            response.body().getMessage());


                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Utilities.showKeyboard(edtOTP, mActivity);
                        }
                    }, 300);

                } else {//gửi thành công

                    // On success the OTP dialog closes and the keyboard is hidden before the
                    // result is reported.
                    dialogConfirmOtp.dismiss();
                    mPhoneEdt.clearFocus();
                    Utilities.hideKeyboard(mActivity);
                    tvErr.setVisibility(View.GONE);
                    // The listener runs before the success dialog is built, so the caller can
                    // refresh its data.
                    if (mOnDonateSuccess != null) {
                        mOnDonateSuccess.onSuccess();
                    }
                    // A success dialog built with the gift image and a single confirm button
                    // handled by DialogClickListener.
                    new UIDialogImageCustom.Builder(mActivity)
                            .setImgDialog(R.drawable.icon_gift_success)
                            .setMessage(DonatePackageDialog.this.getContext().getString(R.string.give_success))
                            .setContentButtonSubmit(DonatePackageDialog.this.getContext().getString(R.string.dong_y))
                            .setButtonSubmisListerner(new DialogClickListener()).build();
                }

            }
        };


        // Sends the user token, trimmed recipient, package code, package type and OTP; the
        // recipient is read from mPhoneEdt even though that dialog has been dismissed.
        NetWorkController.sendGiftDataTetOtp(UserModel.loadData(getContext()).getToken(),
                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(mPhoneEdt),
                datatet.getPackCode(),
                datatet.getType(),
                otp,
                sendGiftCallback);
    }

    /**
     * Listener
     */

    private void closeOtpDialog(Dialog dialogConfirmOtp, View view) {
        // Closes both dialogs and the keyboard, which ends the donate flow.
        closeDialog();
        dialogConfirmOtp.dismiss();
        Utilities.hideKeyboard(mActivity);
    }

    /**
     * Trims the OTP and passes the OTP field along so the keyboard can be re-shown after a
     * refusal.
     */
    void sendGiftWithOtp(EditText edtInputOtp, AppCompatTextView tvError, Dialog dialogConfirmOtp, View view) {
        callApiSendGift(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtInputOtp), tvError, dialogConfirmOtp, edtInputOtp);
    }

    private void validateDonate() {

        // Enables donate only while the phone field has non-blank text.
        mPhoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Trimmed, so "   " keeps the button disabled; " 098" enables it, yet
                // donateRequest still rejects it because of the space.
                if (!"".equals(mPhoneEdt.getText().toString().trim())) {
                    mDonateBtn.statusActive();
                } else {
                    mDonateBtn.statusDisable();
                }

            }
        });
    }

    /**
     * Emptying the field fires the OTP watcher, which resets the buttons and hides the clear icon.
     */
    private static void clearEditText(EditText edtInputOtp, View v) {
        edtInputOtp.setText("");
    }

    /**
     * Used by the resend control in the OTP dialog.
     */
    public void resendOtp(EditText edtInputOtp, final AppCompatTextView tvError, View view) {
        edtInputOtp.setText("");
        tvError.setVisibility(View.GONE);
        // Passing the OTP dialog's label and field sends any error there and re-shows the keyboard
        // on that field.
        showDialogOtp(false, tvError, edtInputOtp);
    }

    private static void clearEditTextField(EditText edtInputOtp, View view) {
        edtInputOtp.setText("");
    }

    /**
     * Interface
     */

    public interface OnDonateSuccess {
        /**
         * Called after the server accepts the gift.
         */
        void onSuccess();
    }

    /**
     * Lets a host other than DataTetActivity supply contact picking; the dialog passes itself as
     * the delegate that receives onPickContact.
     */
    public interface ChooseContact {
        void showContactDonate(OnPickContact pickContactDelegate);
    }
}
