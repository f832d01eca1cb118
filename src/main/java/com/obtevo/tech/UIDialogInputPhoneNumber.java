/*
 * Runs a phone-number input dialog whose views exist only once build() has run. The chained
 * setters for title and booking-time mode must come before build(). The plain setters for hint,
 * button text, image and message write straight to views, so they work only after it. build()
 * inflates and shows the dialog, styles submit as active only while the text has 9 to 11
 * characters, and sends submit and contract-image taps to the callback. The dialog sits in a
 * static field, so dismiss() and the close icon act on whichever instance built last.
 */
package com.obtevo.tech;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtevo.UIButtonCustom;
import com.obtevo.UIEditTextCustomNew;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;
import android.support.v4.media.CommonHelpers;

public class UIDialogInputPhoneNumber {
    /**
     * The field is shared by every instance, so building again replaces the dialog that dismiss(),
     * the close icon and updatePhoneNumber act on.
     */
    public static Dialog dialog;
    private Activity activity;
    private UIEditTextCustomNew edtPhoneNumber;
    private UIButtonCustom btnSubmit;
    private UIButtonCustom btnCancel;
    private String titleDialog;
    private String messageDialog;
    private ImageView imgClose;
    private ImageView imgContract;
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView tvMoreNoteReg;
    private TextView tvNoteReg;
    /**
     * A value of -1 hides both registration notes, 1 shows both, and any other value shows only
     * the first note.
     */
    private int isBookingTimePackRoaming = -1;
    private String hintText;
    private TextView tvMessageValidatePhone;


    public interface callbackPhoneDialog {
        void register(String phoneNumber);

        void clickToContact();
    }

    private callbackPhoneDialog callbackPhoneDialog;

    public UIDialogInputPhoneNumber(Activity activity, callbackPhoneDialog callbackPhoneDialog) {
        this.activity = activity;
        this.callbackPhoneDialog = callbackPhoneDialog;
    }

    /**
     * Hides the keyboard only on the Done action. It returns false in every case, so the action is
     * not reported as consumed.
     */
    private boolean editorAction(TextView v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case EditorInfo.IME_ACTION_DONE:
                edtPhoneNumber.clearFocus();
                Utils.hideSoftKeyboard(activity);
                break;
            default:
        }
        return false;
    }

    /**
     * Uses the static field, so it closes the most recently built dialog.
     */
    private static void dismissDialog(View v) {
        dialog.dismiss();
    }

    /**
     * Sends the text exactly as typed, with no trimming or format check here.
     */
    private void registerClick(View view) {
        callbackPhoneDialog.register(edtPhoneNumber.getText().toString());
    }

    private void contactClick(View view) {
        callbackPhoneDialog.clickToContact();
    }

    public UIDialogInputPhoneNumber setTitleDialog(String titleDialog) {
        this.titleDialog = titleDialog;
        return this;
    }

    /**
     * Needs build() first, because btnSubmit is assigned there and is null before. The same holds
     * for the three setters below.
     */
    public void setTextButtonSubmit(String content) {
        btnSubmit.setText(content);
    }

    public void setHintText(String content) {
        edtPhoneNumber.setHint(content);
    }

    public void setImageContract(int imgId) {
        imgContract.setImageResource(imgId);
    }

    /**
     * Writes the view directly and leaves the messageDialog field that build() reads unchanged.
     */
    public void setMessageDialog(String messageDialog) {
        tvMessage.setText(messageDialog);
    }

    /**
     * Returns this rather than a new object, so the view setters can follow build() in a chain.
     */
    public UIDialogInputPhoneNumber build() {
        dialog = new Dialog(activity);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.dialog_input_phone_number_new, null);
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        DisplayMetrics displayMetrics = dialog.getContext().getResources().getDisplayMetrics();
        // The window is 90% of the display width, e.g. 720 px gives 648 px.
        int screenWidth = (int) (displayMetrics.widthPixels * 0.9);
        dialog.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvNoteReg = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_note_reg);
        tvMoreNoteReg = (TextView) view.findViewById(R.id.tv_more_note_reg);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        imgClose = (ImageView) view.findViewById(R.id.img_close);
        imgContract = (ImageView) view.findViewById(R.id.img_contract);
        edtPhoneNumber = (UIEditTextCustomNew) view.findViewById(R.id.edt_phone_number);
        btnSubmit = (UIButtonCustom) view.findViewById(R.id.btn_submit);
        btnCancel = (UIButtonCustom) view.findViewById(R.id.btn_cancel);
        tvMessageValidatePhone = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_message_validate_phone);
        // Submit starts in the disabled style because the field starts empty, and the text watcher
        // below changes it later.
        btnSubmit.statusDisableV5();
        edtPhoneNumber.clearFocus();

        // A non-empty hintText is used as the hint; otherwise the default hint string resource is
        // shown.
        if (!StringUtils.isNullOrEmpty(hintText)) {
            edtPhoneNumber.setHint(hintText);
        } else {
            edtPhoneNumber.setHint(activity.getResources().getString(R.string.v4_hint_phone_forgot_password));
        }
        Log.e("huhuhu", String.valueOf(isBookingTimePackRoaming));
        // With a value of 0, for example, the first note is shown and the extra note is hidden.
        if (-1 != isBookingTimePackRoaming) {
            tvNoteReg.setVisibility(View.VISIBLE);
            if (1 == isBookingTimePackRoaming) {
                tvMoreNoteReg.setVisibility(View.VISIBLE);
            } else {
                tvMoreNoteReg.setVisibility(View.GONE);
            }
        } else {
            tvNoteReg.setVisibility(View.GONE);
            tvMoreNoteReg.setVisibility(View.GONE);
        }

        edtPhoneNumber.requestFocus();

        // Cancel hides the keyboard before dismissing, whereas the close icon only dismisses.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utilities.hideKeyboard(edtPhoneNumber, activity);
                UIDialogInputPhoneNumber.this.dismiss();
            }
        });
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths of 9, 10 or 11 characters give the active style, while 8 or 12 give the
                // disabled one.
                if (s.toString().equals("") || s.length() < 9 || s.length() > 11) {
                    btnSubmit.statusDisableV5();

                } else {
                    btnSubmit.statusActive();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides a message shown through setTvMessageValidatePhone, including text
                // set by updatePhoneNumber.
                tvMessageValidatePhone.setVisibility(View.GONE);
            }
        });

        edtPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return UIDialogInputPhoneNumber.this.editorAction(v, actionId, event);

            }
        });

        // Title and message are applied only when non-empty, so null or empty keeps the layout
        // text.
        if (!StringUtils.isNullOrEmpty(titleDialog)) {
            tvTitle.setText(titleDialog);
        }

        if (!StringUtils.isNullOrEmpty(messageDialog)) {
            tvMessage.setText(messageDialog);
        }
        imgClose.setOnClickListener((v) -> {
            dismissDialog(v);
        });
        btnSubmit.setOnClickListener((v) -> {
            registerClick(v);
        });

        imgContract.setOnClickListener((v) -> {
            contactClick(v);
        });
        // A touch outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        Window window = dialog.getWindow();
        CommonHelpers.setWindowBackgroundColor(window, 0);

        return this;
    }

    /**
     * Does nothing when no dialog has been built or it is already hidden.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Must be called before build(), which reads the value once.
     */
    public UIDialogInputPhoneNumber setBookingTime(int isBookingTimePackRoaming) {
        this.isBookingTimePackRoaming = isBookingTimePackRoaming;
        return this;
    }

    /**
     * Null hides the message, and any other string, even an empty one, shows it.
     */
    public void setTvMessageValidatePhone(String content) {
        if (content == null) {
            tvMessageValidatePhone.setVisibility(View.GONE);
        } else {
            tvMessageValidatePhone.setVisibility(View.VISIBLE);
            tvMessageValidatePhone.setText(content);
        }
    }

    /**
     * Has no effect before build(). Afterwards, setting text runs the watcher, so the submit style
     * and validation message follow the new value.
     */
    public void updatePhoneNumber(String phoneNumber) {
        if (dialog != null && edtPhoneNumber != null) {
            edtPhoneNumber.setText(phoneNumber);
        }
    }

    /**
     * Static bridges for the shared listener classes of this package, which call these handlers
     * from outside the instance.
     */
    public static boolean onEditorAction(UIDialogInputPhoneNumber target, TextView view, int actionId, KeyEvent event) {
        // Always returns false, because editorAction does.
        return target.editorAction(view, actionId, event);
    }
}
