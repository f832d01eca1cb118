/*
 * Builds and shows a dialog for entering an OTP code. The Builder's setters only record optional
 * texts, colours, sizes, labels and listeners. build() inflates the layout and wires the input
 * field's focus, text and editor listeners. It then starts a two-minute countdown, applies each
 * recorded option that is non-null and shows the dialog. Clicks and the show event reach small
 * listener objects such as DialogColorListener and KeyboardShowRunnable. Those call the Builder's
 * static entry points, which delegate to instance handlers that read the stored listener fields.
 * All setters must run before build(), because the fields are read only there.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.myclip.video.adapter.ItemClickDispatcher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.DispatchRunnable;
import com.pelnoren.adapters.PackageMultiClickListener;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.concurrent.TimeUnit;

public class UICustomDialogConfirmOTP {

    public static final int STYLE_DIALOG_OLD = 0;
    public static final int STYLE_DIALOG_NEW = 1;

    /**
     * handleCompleteClick calls onClick with the dialog first and then complete with the trimmed
     * input. An implementation that dismisses in onClick therefore still receives the typed code.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);

        void complete(String edt_input);

    }

    /**
     * Called by handleReloadClick after the field is cleared and focused. It must be set through
     * setButtonReloadListener before a reload tap, because the handler calls it without a null
     * check.
     */
    public interface UIDialogCustomListenerReload {

        void reload();

    }

    /**
     * When this listener is set, the close icon hands it the dialog and does not dismiss anything
     * itself. When it is absent, the icon dismisses the dialog directly.
     */
    public interface UIDialogCustomListenerDismis {
        void onClick(Dialog dialog);
    }

    public UICustomDialogConfirmOTP() {

    }

    /**
     * Every setter returns this same builder so calls can be chained. Fields are read only inside
     * build(), so changes made after build() do not reach a dialog already shown.
     */
    public static class Builder {

        private Integer keyDiss;
        private UIDialogCustomListenerDismis customListenerDismis;
        /**
         * The boxed Integer options stay null until their setter runs. build() applies each one
         * only when it is non-null, leaving the layout's own value otherwise.
         */
        private Integer color;
        private Integer colorDismis;
        private Integer sizeTitle;
        private Integer sizeMessage;
        private Integer colorTitle;
        private Integer colorMessage;
        private Integer orientation;
        private Integer img_dialog;
        private Integer style = STYLE_DIALOG_NEW;
        private String mesage;
        private String messgaehtml;
        private String title;
        private String content_button_one;
        private String content_button_two;
        private Activity activity;
        /**
         * Defaults to false, so the dialog ignores back presses and outside touches unless
         * isCancellable(true) is called.
         */
        private boolean cancel;
        private Integer backgroudDismis;
        private Integer backgroudSubmis;
        private UIDialogCustomListenerReload listenerReload;

        /**
         * btListenerOne is filled by setButtonDismisListener and called from
         * handleFirstButtonClick. btListenerTwo is filled by setButtonSubmisListerner and called
         * from handleCompleteClick.
         */
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setBackgroudDrawableButtonDismis(Integer backgroud) {
            this.backgroudDismis = backgroud;
            return this;
        }

        public Builder setBackgroudDrawableButtonSubmis(Integer backgroud) {
            this.backgroudSubmis = backgroud;
            return this;
        }

        public Builder setButtonDismisListener(UIDialogCustomListener listener) {
            this.btListenerOne = listener;
            return this;
        }

        public Builder setButtonReloadListener(UIDialogCustomListenerReload listener) {
            this.listenerReload = listener;
            return this;
        }

        public Builder setButtonSubmisListerner(UIDialogCustomListener listener) {
            this.btListenerTwo = listener;
            return this;
        }

        public Builder setContentButtonDismis(String content) {
            this.content_button_one = content;
            return this;
        }

        public Builder setContentButtonSubmit(String content) {
            this.content_button_two = content;
            return this;
        }

        public Builder setDialogStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setMessageHtml(String messgaehtml) {
            this.messgaehtml = messgaehtml;
            return this;
        }

        public Builder setImgDialog(int img) {
            this.img_dialog = img;
            return this;
        }

        public Builder setMessage(String messge) {
            this.mesage = messge;
            return this;
        }

        /**
         * Only 1 (vertical) and 0 (horizontal) change the button row. Other values leave the
         * layout's orientation, and null forces horizontal.
         */
        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setkeyDialogDismis(int keycode) {
            this.keyDiss = keycode;
            return this;
        }

        public Builder setDismisDialogListener(UIDialogCustomListenerDismis listener) {
            this.customListenerDismis = listener;
            return this;
        }

        public Builder setTextColorSubmis(int color) {
            this.color = color;
            return this;
        }

        public Builder setTextColorDismis(int color) {
            this.colorDismis = color;
            return this;
        }

        public Builder setSizeTitle(int size) {
            this.sizeTitle = size;
            return this;
        }

        public Builder setSizeMessage(int size) {
            this.sizeMessage = size;
            return this;
        }

        public Builder setTextColorTitle(int color) {
            this.colorTitle = color;
            return this;
        }

        public Builder setTextColorMessage(int color) {
            this.colorMessage = color;
            return this;
        }

        @SuppressWarnings("deprecation")
        @SuppressLint("CheckResult")
        public UICustomDialogConfirmOTP build() {
            final Dialog dialog = new Dialog(activity);
            // The title feature must be requested before setContentView, since Android rejects
            // feature requests once content is added. The transparent window background set next
            // leaves only the layout's own background visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_confirm_otp_new);
            // Set after setContentView so the window spans the full screen width while its height
            // follows the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            AppCompatTextView title_dialog = dialog.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
            AppCompatTextView tv_content = dialog.findViewById(com.sellania.myviettel.R.id.tv_content);
            AppCompatTextView tvCountDownOTPcode = dialog.findViewById(com.sellania.myviettel.R.id.tvCountdownTimer);

            ImageView btn_close = dialog.findViewById(com.sellania.myviettel.R.id.imv_close);
            AppCompatButton btn_cancel = dialog.findViewById(com.sellania.myviettel.R.id.btn_re_input);
            UIButtonCustom btn_ok = dialog.findViewById(R.id.btn_complete);

            LinearLayout ll_reload_otp = dialog.findViewById(R.id.ll_reload_otp);
            LinearLayout linearLayoutCountDown = dialog.findViewById(com.sellania.myviettel.R.id.layoutCountdownTimer);
            EditText edt_input_otp = dialog.findViewById(com.sellania.myviettel.R.id.edt_input_otp);

            // Turning off all-caps keeps button labels in the exact case passed to the content
            // setters.
            btn_ok.setAllCaps(false);
            btn_cancel.setAllCaps(false);

            // clear phone eidt text
            AppCompatImageView btnClearText = dialog.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
            btnClearText.setOnClickListener(view -> edt_input_otp.setText(""));

            // viewgroup chứa buton
            LinearLayout linearLayoutContainDialog = dialog.findViewById(R.id.layout_button);
            // The countdown row starts hidden, although the timer below keeps writing into its
            // text view.
            linearLayoutCountDown.setVisibility(View.GONE);

            // Queued on the field's message queue rather than run inline. The field and kind 14
            // are handed to DispatchRunnable.
            edt_input_otp.post(new DispatchRunnable(edt_input_otp, 14));

            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params1.gravity = Gravity.CENTER_HORIZONTAL;
            // setMargins takes pixels, so the reload row gets a 12 px top margin and is centred
            // horizontally.
            params1.setMargins(0, 12, 0, 0);
            ll_reload_otp.setLayoutParams(params1);

            // Focus switches the field between two border drawables: one while focused and the
            // other once focus leaves.
            edt_input_otp.setOnFocusChangeListener((view, b) -> {
                if (b){
                    edt_input_otp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut);
                }else {
                    edt_input_otp.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);
                }
            });

            edt_input_otp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The clear icon shows only while the field holds text. It appears after the
                    // first digit and hides again once the text is emptied.
                    if (StringUtils.isNullOrEmpty(charSequence.toString())){
                        btnClearText.setVisibility(View.GONE);
                    }else {
                        btnClearText.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (!StringUtils.isEmpty(editable.toString())) {
                        // Four or more characters unlock the buttons. With "1234" (length 4)
                        // submit becomes active and retype is enabled, while "123" disables both.
                        // Empty text takes the outer else branch, which disables only submit and
                        // leaves retype in its previous state.
                        if (editable.length() > 3) {
                            btn_ok.statusActive();
                            btn_cancel.setEnabled(true);
                        } else {
                            btn_ok.statusDisable();
                            btn_cancel.setEnabled(false);
                        }
                    } else {
                        btn_ok.statusDisable();
                    }
                }
            });

            edt_input_otp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // DONE drops focus, and every editor action hides the clear icon. Returning
                    // false leaves the action unconsumed, so the keyboard's default handling still
                    // runs.
                    if (id == EditorInfo.IME_ACTION_DONE) {
                        edt_input_otp.clearFocus();
                    }
                    btnClearText.setVisibility(View.GONE);
                    return false;
                }
            });

            // This clear-on-tap listener stays only while content_button_one is null. When a label
            // is set, the listener is replaced further down.
            btn_cancel.setOnClickListener(view -> {
                edt_input_otp.setText("");
            });

            // Kind 1 makes DialogColorListener call showKeyboardOnShow on this builder. That posts
            // a KeyboardShowRunnable of kind 0 after 300 ms, so the keyboard is requested once the
            // dialog is on screen.
            dialog.setOnShowListener(new DialogColorListener(this, edt_input_otp, 1));

            // Runs for two minutes with a tick every second. With 95000 ms left, toMinutes gives 1
            // and the seconds term gives 95 - 60 = 35, so 1 and 35 are formatted into the
            // countdown string.
            new CountDownTimer(120000, 1000){
                public void onTick(long millis) {
                    // The activity is checked on every tick because the format string is read
                    // through its resources.
                    if (getActivity(Builder.this) != null) {
                        String text = getActivity(Builder.this).getResources().getString(com.sellania.myviettel.R.string.countdown_timer_1800,
                                TimeUnit.MILLISECONDS.toMinutes(millis),
                                (TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MILLISECONDS.toMinutes(millis) * 60) % 60);
                        tvCountDownOTPcode.setText(text);
                    }
                }

                public void onFinish() {
                    // When time runs out, the countdown text is hidden rather than left showing
                    // zero.
                    tvCountDownOTPcode.setVisibility(View.GONE);
                }
            }.start();

            ll_reload_otp.setOnClickListener(
                    new ItemClickDispatcher(26, this, edt_input_otp));

            if (customListenerDismis == null) {
                btn_close.setOnClickListener(v -> dialog.dismiss());
            } else {
                btn_close.setOnClickListener(view -> customListenerDismis.onClick(dialog));
            }

            if (color != null) {
                btn_ok.setTextColor(color);
            }

            if (colorDismis != null) {
                btn_cancel.setTextColor(colorDismis);
            }

            // Orientation cases: 1 stacks the buttons vertically, and 0 or null lays them out side
            // by side. Any other number, for example 2, leaves whatever the layout defines.
            if (orientation != null) {
                if (orientation == 1) {
                    linearLayoutContainDialog.setOrientation(LinearLayout.VERTICAL);
                } else if (orientation == 0) {
                    linearLayoutContainDialog.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                linearLayoutContainDialog.setOrientation(LinearLayout.HORIZONTAL);
            }

            if (backgroudDismis != null) {
                btn_cancel.setBackgroundResource(backgroudDismis);
            }
            if (backgroudSubmis != null) {
                btn_ok.setBackgroundResource(backgroudSubmis);
            }

            if (title != null) {
                title_dialog.setVisibility(View.VISIBLE);
                title_dialog.setText(title);

            } else {
                title_dialog.setVisibility(View.GONE);
            }

            // Plain text is shown when only mesage is set, HTML when only messgaehtml is set, and
            // the content view is hidden when neither is set. When both are set, neither branch
            // touches tv_content, so it keeps the layout's default text and visibility.
            if (mesage != null && messgaehtml == null) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {
                tv_content.setVisibility(View.GONE);
            }

            if (messgaehtml != null && mesage == null) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(Html.fromHtml(messgaehtml, 63));
            } else if (mesage == null && messgaehtml == null) {
                tv_content.setVisibility(View.GONE);
            }
            // A non-null label shows the first button and replaces its clear-on-tap listener with
            // an ItemClickDispatcher of kind 27 carrying this builder and the dialog. A null label
            // hides the button.
            if (content_button_one != null) {
                btn_cancel.setVisibility(View.VISIBLE);
                btn_cancel.setText(content_button_one);
                btn_cancel.setOnClickListener(
                        new ItemClickDispatcher(27, this, dialog));
            } else {
                btn_cancel.setVisibility(View.GONE);
            }

            // A null submit label hides the submit button. If both labels are null, the whole
            // button row is hidden just below.
            if (content_button_two != null) {
                btn_ok.setVisibility(View.VISIBLE);
                btn_ok.setText(content_button_two);
                btn_ok.setOnClickListener(view -> dialog.dismiss());
                btn_ok.setOnClickListener(new PackageMultiClickListener(this, 8, dialog, edt_input_otp));
            } else {
                btn_ok.setVisibility(View.GONE);
            }

            if (content_button_two == null && content_button_one == null) {
                linearLayoutContainDialog.setVisibility(View.GONE);
            } else {
                linearLayoutContainDialog.setVisibility(View.VISIBLE);
            }

            if (colorTitle != null) {
                title_dialog.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                tv_content.setTextColor(colorMessage);
            }

            // Sizes are applied in scaled pixels, so a value of 16 grows or shrinks with the
            // user's font-scale setting.
            if (sizeMessage != null) {
                tv_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
            }

            if (sizeTitle != null) {
                title_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
            }
            // The dialog is shown here. The returned UICustomDialogConfirmOTP holds no reference
            // to it, so the return value cannot be used to dismiss or update the dialog.
            dialog.show();
            return new UICustomDialogConfirmOTP();
        }

        /**
         * Does nothing when no submit listener was set. Otherwise it sends onClick first and then
         * the trimmed input, so " 1234 " arrives at complete as "1234".
         */
        public void handleCompleteClick(Dialog dialog, EditText edt_input_otp, View v) {
            if (btListenerTwo != null) {
                btListenerTwo.onClick(dialog);
                String edt_input = edt_input_otp.getText().toString().trim();
                btListenerTwo.complete(edt_input);
            }
        }

        private static void handleClearTextClick(EditText edt_input_otp, View tv) {
            edt_input_otp.setText("");
        }

        /**
         * Reached through KeyboardShowRunnable kind 0, which is posted from the show path, and
         * opens the keyboard with the builder's activity.
         */
        private void handleShowKeyboard(EditText edt_input_otp) {
            Utils.showKeyboard(activity, edt_input_otp);
        }

        /**
         * A main-looper Handler makes the runnable run on the UI thread. The 300 ms delay places
         * the keyboard request after the dialog's show has completed.
         */
        private void handleShowKeyboardOnShow(EditText edt_input_otp, DialogInterface dialog) {
            new Handler(Looper.getMainLooper()).postDelayed(new KeyboardShowRunnable(this, edt_input_otp, 0), 300);
        }

        /**
         * Order matters: the field is cleared and focused before reload() runs, and the keyboard
         * is requested 300 ms later through Utilities. listenerReload must be non-null or reload()
         * throws NullPointerException. new Handler() binds to the calling thread's looper, so this
         * must run on a thread that has one, such as the UI thread handling the click.
         */
        public void handleReloadClick(EditText edt_input_otp, View tv) {
            edt_input_otp.setText("");
            edt_input_otp.requestFocus();
            listenerReload.reload();

            // show new keyboard
                new Handler().postDelayed(new KeyboardShowRunnable(this, edt_input_otp, 1), 300);
        }

        private void handleShowKeyboardUtilities(EditText edt_input_otp) {
            Utilities.showKeyboard(edt_input_otp, activity);
        }

        /**
         * Does nothing when setButtonDismisListener was never called. Otherwise the first button's
         * listener receives the dialog and decides whether to dismiss it.
         */
        public void handleFirstButtonClick(Dialog dialog, View v) {
            if (btListenerOne != null) {
                btListenerOne.onClick(dialog);
            }
        }

        private static void handleClearTextTap(EditText edt_input_otp, View tv) {
            edt_input_otp.setText("");
        }

        private static void handleDismissDialog(Dialog dialog, View v) {
            dialog.dismiss();
        }

        /**
         * Static accessor used by the countdown's tick to reach the builder's activity from inside
         * the anonymous timer.
         */
        public static Activity getActivity(Builder builder) {
            return builder.activity;
        }

        public static UIDialogCustomListenerDismis getCustomListenerDismis(Builder builder) {
            return builder.customListenerDismis;
        }

        // Static entry points used by the listener and runnable classes

        public static void clearTextOnTap(EditText edt_input_otp, View v) {
            handleClearTextTap(edt_input_otp, v);
        }

        public static void clearTextOnClick(EditText edt_input_otp, View v) {
            handleClearTextClick(edt_input_otp, v);
        }

        public static void onCompleteClick(Builder builder, Dialog dialog, EditText edt_input_otp, View v) {
            builder.handleCompleteClick(dialog, edt_input_otp, v);
        }

        public static void onReloadClick(Builder builder, EditText edt_input_otp, View v) {
            builder.handleReloadClick(edt_input_otp, v);
        }

        public static void onFirstButtonClick(Builder builder, Dialog dialog, View v) {
            builder.handleFirstButtonClick(dialog, v);
        }

        /**
         * Used by KeyboardShowRunnable kind 0. showKeyboardWithUtilities below serves kind 1.
         */
        public static void showKeyboard(Builder builder, EditText edt_input_otp) {
            builder.handleShowKeyboard(edt_input_otp);
        }

        public static void showKeyboardWithUtilities(Builder builder, EditText edt_input_otp) {
            builder.handleShowKeyboardUtilities(edt_input_otp);
        }

        /**
         * Entry point for DialogColorListener kind 1, reached when the built dialog is shown.
         */
        public static void showKeyboardOnShow(Builder builder, EditText edt_input_otp, DialogInterface dialog) {
            builder.handleShowKeyboardOnShow(edt_input_otp, dialog);
        }

        public static void dismissDialog(Dialog dialog, View v) {
            handleDismissDialog(dialog, v);
        }
    }
}
