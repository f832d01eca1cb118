/*
 * Builds and shows a one-time-code entry dialog from an inflated layout, and reports the user's
 * actions back through a callback interface. A caller configures the nested builder with chained
 * setters, then calls builderDialogOTP. That call creates the dialog, applies each set option,
 * starts a countdown label, wires the click and text listeners and shows the window. The dialog,
 * the active CountDownTimer and the countdown TextView live in static fields, so the returned
 * outer object carries no state of its own and its methods act on whichever dialog was built last.
 * Each new countdown cancels the previous timer before starting, so only one timer updates the
 * label at a time.
 */
package com.obtevo.tech;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;

import java.util.concurrent.TimeUnit;

/**
 * Thin handle returned by the builder. Its instance methods only read the static fields, so they
 * affect the most recently built dialog and do nothing before any build.
 */
public class UICustomDialogOTPNew {

    /**
     * Shared by every instance and by the builder's static click handlers. It is replaced on each
     * builderDialogOTP call and is null until the first one.
     */
    static Dialog dialog;
    /**
     * The one running countdown. Whoever starts a new timer cancels this one first; otherwise two
     * timers would write alternating text into the same label.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Label the countdown writes to. It is set from the layout during build and read by both
     * countdown implementations.
     */
    private static TextView tv_time_out_otp;

    public UICustomDialogOTPNew() {
    }

    public static CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public static void setCountDownTimer(CountDownTimer countDownTimerN) {
        countDownTimer = countDownTimerN;
    }

    public static TextView getTvTimeOutOtp() {
        return tv_time_out_otp;
    }

    public static void setTvTimeOutOtp(TextView tv_time_out_otp_n) {
        tv_time_out_otp = tv_time_out_otp_n;
    }

    /**
     * The null check covers calls made before any dialog has been built.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Restarts the countdown at a fixed five minutes (1000 * 5 * 60 = 300000 ms, ticking each 1000
     * ms), which is separate from the builder's 120-second default. It does nothing unless both a
     * dialog and the label exist, and it cancels the current timer first. Its texts and colors are
     * literals here, not the resources the builder's countdown uses.
     */
    public void resetExpirationTimeToDefault() {
        if (dialog != null) {
            if (getTvTimeOutOtp() != null) {
                if (getCountDownTimer() != null) {
                    UICustomDialogOTPNew.getCountDownTimer().cancel();
                }
                setCountDownTimer(new CountDownTimer(1000 * 5 * 60, 1000) {
                    @Override
                    public void onFinish() {
                        // Shown once the full duration runs out. The label keeps this text until
                        // another countdown starts.
                        getTvTimeOutOtp().setText("Mã OTP hết hiệu lực");
                        getTvTimeOutOtp().setTextColor(Color.parseColor("#EE0033"));
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // remaining minutes and seconds
                        String hms = String.format(" %02d:%02d",
                                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                                com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                        // The text prefix is followed by the padded values from the format above,
                        // so values 4 and 7 give " 04:07".
                        getTvTimeOutOtp().setText("Ma\u0303 OTP h\u00ea\u0301t ha\u0323n sau " + hms);
                        getTvTimeOutOtp().setTextColor(Color.parseColor("#B5B4B4"));
                    }
                }.start());
            }
        }
    }

    /**
     * Sets both flags together, so passing false also blocks closing with the back key, not only
     * taps outside the window.
     */
    public void setCanceledOnTouchOutside(boolean isCancel) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCancel);
            dialog.setCancelable(isCancel);
        }
    }

    /**
     * Actions reported to the caller; the dialog does no code checking beyond rejecting empty
     * input. Only the close-icon path also dismisses the window, while submit, resend and dismiss
     * leave it open.
     */
    public interface CallBackCustomDialog {
        void clickButtonSubmit(String str);

        void clickResendOTP();

        void clickButtonDismiss();

        void clickButtonCloseDialog();
    }

    /**
     * Collects display options in fields, all of them optional. Nothing is created until
     * builderDialogOTP runs, and setters called afterwards do not change a dialog already shown.
     */
    public static class BuilderDialogOTP {
        private Activity activity;
        private CallBackCustomDialog callBackCustomDialog;
        private String titleDialog;
        private String messageDialog;
        private String hintEdtOTP;
        private String titleButtonSubmit;
        /**
         * Countdown length in seconds, multiplied by 1000 in countDownBegin. A value of 0 means
         * unset and falls back to 120 seconds, so a zero-length countdown cannot be requested.
         */
        private int expirationTime = 0;
        /**
         * For each color and text size below, 0 means not set and the layout's own value is kept,
         * so a color whose int value is 0 cannot be applied. Sizes go to TextView.setTextSize,
         * which reads them as scaled pixels.
         */
        private int colorTitleDialog = 0;
        private int colorMessageDialog = 0;
        private int colorTitleButtonSubmit = 0;
        private int colorTitleButtonDismiss = 0;
        private int colorTitleButtonSend = 0;
        private int textSizeTitleDialog = 0;
        private int textSizeMessageDialog = 0;
        private int textSizeTitleButtonSubmit = 0;
        private int textSizeTitleButtonDismiss = 0;
        private int textSizeTitleButtonSend = 0;
        private String noteMessage;
        private boolean isHideCountDown;
        private String titleButtonSendOTP;
        private String titleButtonDismiss;
        /**
         * Both default to false. When true, they rearrange the resend row and the input's
         * alignment during build.
         */
        private boolean layoutResendOTPInRight = false;
        /**
         * Drawable resource id for the resend icon; 0 selects the bundled refresh drawable.
         */
        private int imgIconReset = 0;
        private boolean edtOTPInCenter = false;

        public BuilderDialogOTP(Activity activity1, CallBackCustomDialog callBackCustomDialog1) {
            activity = activity1;
            callBackCustomDialog = callBackCustomDialog1;
        }

        /**
         * Static with the builder passed in, so the click lambdas can route through it. It relies
         * on the static dialog being the one this builder created, and runs in order: close the
         * window, hide the keyboard, then notify.
         */
        public static void invokeCloseDialog(BuilderDialogOTP builder, View view) {
            dialog.dismiss();
            Utilities.hideKeyboard(builder.activity);
            builder.callBackCustomDialog.clickButtonCloseDialog();
        }

        /**
         * Clearing the field first fires the text watcher with an empty string. That sets both
         * action buttons back to the disabled state before the caller is asked to resend.
         */
        public static void invokeResendOtp(BuilderDialogOTP builder, EditText edtOtp, View view) {
            edtOtp.getText().clear();
            builder.callBackCustomDialog.clickResendOTP();
        }

        /**
         * Only non-empty input reaches the callback, passed as the raw text; empty input shows a
         * toast and skips the callback. Both the single send button and the submit button end up
         * here.
         */
        public static void invokeSubmitOtp(BuilderDialogOTP builder, EditText edtOtp, View view) {
            if (!com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.isTextEmpty(edtOtp)) {
                builder.callBackCustomDialog.clickButtonSubmit(edtOtp.getText().toString());
            } else {
                Toast.showToast(builder.activity, "Vui lòng nhập mã OTP hợp lệ");
            }
        }

        /**
         * Separate entry point for the submit button; it adds nothing beyond invokeSubmitOtp.
         */
        public static void invokeSubmit(BuilderDialogOTP builder, EditText edtOtp, View view) {
            invokeSubmitOtp(builder, edtOtp, view);
        }

        /**
         * As with resend, emptying the field resets the buttons through the watcher. The dialog
         * stays open unless the caller closes it.
         */
        public static void invokeDismiss(BuilderDialogOTP builder, EditText edtOtp, View view) {
            edtOtp.setText("");
            builder.callBackCustomDialog.clickButtonDismiss();
        }

        /**
         * Scales by densityDpi / 160 and truncates. For example, 12 dp at 480 dpi gives 12 * 3 =
         * 36 px, and at 420 dpi gives 31 px (31.5 cut down).
         */
        private int convertDPToPixel(int i) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            return (int) ((float) i * ((float) displayMetrics.densityDpi / 160.0f));
        }

        /**
         * Creates a new dialog on every call and stores it in the static field, so a second build
         * replaces the reference used by the outer handle and the close handler. Options are
         * applied in a fixed order: content, window size, views, countdown, texts, note, colors,
         * sizes, layout changes, listeners, then show.
         */
        public UICustomDialogOTPNew builderDialogOTP() {

            int x;

            dialog = new Dialog(activity);

            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_otp_custom_tech, null);

            dialog.setContentView(view);

            // Together with requestFocus and showSoftInput below, this keeps the keyboard open for
            // the input as soon as the dialog appears.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            // The dialog width is 90% of the screen width with the fraction cast down, so 1080 px
            // gives 972 px; the height follows the content.
            x = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);

            dialog.getWindow().setLayout(x, ViewGroup.LayoutParams.WRAP_CONTENT);

            final EditText edtOtp = view.findViewById(R.id.edt_otp);
            final TextView tvDesc = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
            final TextView tvNote = view.findViewById(R.id.tv_note);
            final TextView tvResendOtp = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_resend_otp);
            final AppCompatImageView imgResendOtp = view.findViewById(R.id.img_resend_otp);
            final TextView tvTitleDialog = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_title_dialog);
            // Stored statically rather than in a local, so resetExpirationTimeToDefault on the
            // returned handle can reach the label later.
            setTvTimeOutOtp(view.findViewById(R.id.tv_time_out_otp));
            final UIButtonCustom btn_send_otp = view.findViewById(R.id.btn_send_otp);
            final UIButtonCustom btn_submit = view.findViewById(R.id.btn_submit);
            final Button btnDismiss = view.findViewById(R.id.btn_dismiss);
            final AppCompatImageView imgClose = view.findViewById(R.id.img_close);
            final LinearLayout llResendOtp = view.findViewById(R.id.ll_resend_otp);
            final LinearLayout llButtonDialog = view.findViewById(R.id.ll_buttonDialog);

            edtOtp.isFocusableInTouchMode();
            edtOtp.requestFocus();
            InputMethodManager imm = (InputMethodManager) edtOtp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(edtOtp, InputMethodManager.SHOW_IMPLICIT);
            // The timer starts before isHideCountDown is applied, and hiding the label later does
            // not stop it.
            if (expirationTime != 0) {
                countDownBegin(expirationTime, getTvTimeOutOtp());
            } else {
                countDownBegin(120, getTvTimeOutOtp());
            }
            if (imgIconReset != 0) {
                imgResendOtp.setImageResource(imgIconReset);
            } else {
                imgResendOtp.setImageResource(R.drawable.ic_refresh_circle_red);
            }
            if (titleDialog != null)
                tvTitleDialog.setText(titleDialog);
            // The message is parsed as HTML, so tags in it render as formatting and literal angle
            // brackets must be escaped.
            if (messageDialog != null)
                tvDesc.setText(Html.fromHtml(messageDialog));

            // A send-button title switches the dialog to single-button mode. The submit/dismiss
            // row is hidden and the send button, which calls the same submit handler, is shown
            // instead; without a title the send button stays hidden.
            if (titleButtonSendOTP != null) {
                llButtonDialog.setVisibility(View.GONE);
                btn_send_otp.setVisibility(View.VISIBLE);
                btn_send_otp.setText(titleButtonSendOTP);
            } else {
                btn_send_otp.setVisibility(View.GONE);
            }

            if (hintEdtOTP != null)
                edtOtp.setHint(hintEdtOTP);
            if (titleButtonSubmit != null)
                btn_submit.setText(titleButtonSubmit);

            if (titleButtonDismiss != null)
                btnDismiss.setText(titleButtonDismiss);

            // Null and empty both hide the note. The note is a resource prefix followed by
            // noteMessage, and only the prefix is styled.
            if (!StringUtils.isNullOrEmpty(noteMessage)) {
                tvNote.setVisibility(View.VISIBLE);
                String NOTE_TEXT = activity.getResources().getString(com.sellania.vietteldiscovery.R.string.note_register_not_login);
                String fullText = NOTE_TEXT + noteMessage;
                SpannableString spannableString = new SpannableString(fullText);
                // fullText begins with NOTE_TEXT, so startIndex is 0 and the span covers exactly
                // the prefix; a 6-character prefix gets the range [0, 6).
                int startIndex = fullText.indexOf(NOTE_TEXT);
                int endIndex = startIndex + NOTE_TEXT.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#EE0033"));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                };
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.ITALIC);
                spannableString.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvNote.setText(spannableString);
            } else {
                tvNote.setVisibility(View.GONE);
            }
            if (colorTitleDialog != 0)
                tvTitleDialog.setTextColor(colorTitleDialog);
            if (colorMessageDialog != 0)
                tvDesc.setTextColor(colorMessageDialog);
            if (colorTitleButtonSend != 0)
                btn_send_otp.setTextColor(colorTitleButtonSend);
            if (colorTitleButtonSubmit != 0)
                btn_submit.setTextColor(colorTitleButtonSubmit);
            if (colorTitleButtonDismiss != 0)
                btnDismiss.setTextColor(colorTitleButtonDismiss);
            if (textSizeTitleDialog != 0)
                tvTitleDialog.setTextSize(textSizeTitleDialog);
            if (textSizeMessageDialog != 0)
                tvDesc.setTextSize(textSizeMessageDialog);
            if (textSizeTitleButtonSend != 0)
                btn_send_otp.setTextSize(textSizeTitleButtonSend);
            if (textSizeTitleButtonDismiss != 0)
                btnDismiss.setTextSize(textSizeTitleButtonDismiss);
            if (textSizeTitleButtonSubmit != 0)
                btn_submit.setTextSize(textSizeTitleButtonSubmit);
            // Visibility is set explicitly in both cases because countDownBegin has already made
            // the label visible.
            if (isHideCountDown) {
                getTvTimeOutOtp().setVisibility(View.GONE);
            } else {
                getTvTimeOutOtp().setVisibility(View.VISIBLE);
            }
            if (edtOTPInCenter) {
                edtOtp.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            // Replaces the layout params from XML with wrap-width, match-height params. The new
            // params use right gravity and top and right margins of 12 dp and 18 dp, converted to
            // pixels.
            if (layoutResendOTPInRight) {
                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayout.setMargins(0, convertDPToPixel(12), convertDPToPixel(18), 0);
                linearLayout.gravity = Gravity.RIGHT;
                llResendOtp.setLayoutParams(linearLayout);

            }

            // Each lambda captures this builder and the input field, so the builder stays
            // reachable for as long as the dialog's views are.
            imgClose.setOnClickListener(v -> invokeCloseDialog(this, v));
            llResendOtp.setOnClickListener(v -> invokeResendOtp(this, edtOtp, v));
            btn_send_otp.setOnClickListener(v -> invokeSubmitOtp(this, edtOtp, v));
            btn_submit.setOnClickListener(v -> invokeSubmit(this, edtOtp, v));
            btnDismiss.setOnClickListener(v -> invokeDismiss(this, edtOtp, v));
            // Both buttons start disabled because the field is empty at this point. The watcher
            // below keeps them in step with the text.
            btn_send_otp.statusDisableV5();
            btn_submit.statusDisableV5();

            edtOtp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any non-empty text, including spaces, switches both buttons to active.
                    // Submit then does its own emptiness check through ViewHelpers.
                    if (s.length() == 0) {
                        btn_send_otp.statusDisableV5();
                        btn_submit.statusDisableV5();
                    } else {
                        btn_send_otp.statusActive();
                        btn_submit.statusActive();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Taps outside close the dialog by default, and the outer handle's
            // setCanceledOnTouchOutside can change this after build. Closing this way does not run
            // clickButtonCloseDialog.
            dialog.setCanceledOnTouchOutside(true);
            // The dialog was just created, so it is not yet showing here.
            if (!dialog.isShowing()) {
                dialog.show();
            }

            // Set after show, replacing the window's default background so only the inflated
            // layout draws one.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The handle holds no reference to this builder or dialog; it relies on the static
            // fields set above.
            UICustomDialogOTPNew iPOSDialog = new UICustomDialogOTPNew();
            return iPOSDialog;
        }

        /**
         * Takes seconds, so i = 90 gives a 90000 ms timer ticking each second. It cancels any
         * earlier timer first and always makes the label visible.
         */
        public void countDownBegin(int i, TextView textView) {
            textView.setVisibility(View.VISIBLE);
            if (getCountDownTimer() != null) {
                getCountDownTimer().cancel();
            }
            setCountDownTimer(new CountDownTimer(1000L * i, 1000) {
                @Override
                public void onFinish() {
                    // Texts and colors come from the builder's activity resources, unlike the
                    // literals in resetExpirationTimeToDefault.
                    textView.setText(getActivity().getString(com.sellania.vietteldiscovery.R.string.ma_otp_het_hieu_luc_viettelid));
                    textView.setTextColor(getActivity().getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // remaining minutes and seconds
                    String hms = String.format(" %02d:%02d",
                            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)),
                            com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, millisUntilFinished, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
                    // Same " mm:ss" format as the reset timer, appended to a resource prefix.
                    textView.setText(getActivity().getString(R.string.ma_otp_het_han_sau_new) + hms);
                    textView.setTextColor(getActivity().getResources().getColor(R.color.color_B5B4B4));
                }
            }.start());

        }

        public Activity getActivity() {
            return activity;
        }

        /**
         * Value is in seconds; 0 falls back to the 120-second default.
         */
        public BuilderDialogOTP setExpirationTime(int i) {
            expirationTime = i;
            return this;
        }

        public BuilderDialogOTP setImgIconReset(int i) {
            imgIconReset = i;
            return this;
        }

        /**
         * Hides only the label; the countdown still runs.
         */
        public BuilderDialogOTP setHideCountDown(boolean isHde) {
            isHideCountDown = isHde;
            return this;
        }

        public BuilderDialogOTP setEdtOTPInCenter(boolean isCenter) {
            edtOTPInCenter = isCenter;
            return this;
        }

        public BuilderDialogOTP setLayoutResendOTPInRight(boolean isRight) {
            layoutResendOTPInRight = isRight;
            return this;
        }

        public BuilderDialogOTP setTextSizeTitleButtonDismiss(int i) {
            textSizeTitleButtonDismiss = i;
            return this;
        }

        public BuilderDialogOTP setTextColorTitleButtonDismiss(int i) {
            colorTitleButtonDismiss = i;
            return this;
        }

        public BuilderDialogOTP setTextColorTitleButtonSend(int i) {
            colorTitleButtonSend = i;
            return this;
        }

        public BuilderDialogOTP setTitleButtonDismiss(String s) {
            titleButtonDismiss = s;
            return this;
        }

        /**
         * Any non-null title, even an empty one, turns on single-button mode.
         */
        public BuilderDialogOTP setTitleButtonSend(String s) {
            titleButtonSendOTP = s;
            return this;
        }

        public BuilderDialogOTP setTextSizeTitleButtonSend(int i) {
            textSizeTitleButtonSend = i;
            return this;
        }

        /**
         * Shown after the resource prefix; null or empty hides the note row.
         */
        public BuilderDialogOTP setNoteMessage(String str) {
            noteMessage = str;
            return this;
        }

        public BuilderDialogOTP setTitleDialog(String str) {
            titleDialog = str;
            return this;
        }

        /**
         * Treated as HTML when shown.
         */
        public BuilderDialogOTP setMessageDialog(String str) {
            messageDialog = str;
            return this;
        }

        public BuilderDialogOTP setHintEdtOTP(String str) {
            hintEdtOTP = str;
            return this;
        }

        public BuilderDialogOTP setTitleButtonSubmit(String str) {
            titleButtonSubmit = str;
            return this;
        }

        /**
         * 0 leaves the layout's color in place.
         */
        public BuilderDialogOTP setTextColorTitleDialog(int i) {
            colorTitleDialog = i;
            return this;
        }

        public BuilderDialogOTP setTextColorMessageDialog(int i) {
            colorMessageDialog = i;
            return this;
        }

        public BuilderDialogOTP setTextColorTitleButtonSubmit(int i) {
            colorTitleButtonSubmit = i;
            return this;
        }

        /**
         * Scaled pixels; 0 keeps the layout's size.
         */
        public BuilderDialogOTP setTextSizeTitleDialog(int i) {
            textSizeTitleDialog = i;
            return this;
        }

        public BuilderDialogOTP setTextSizeMessageDialog(int i) {
            textSizeMessageDialog = i;
            return this;
        }

        public BuilderDialogOTP setTextSizeTitleButtonSubmit(int i) {
            textSizeTitleButtonSubmit = i;
            return this;
        }

    }

}
