/*
 * Builds and shows a configurable Android dialog through a fluent Builder. Setters only record
 * options in fields. build() inflates the dialog layout, applies the recorded options to its
 * views, wires the click and text listeners, and then shows the dialog if the activity is still
 * alive. The click handlers look up callbacks through static getters at click time, so they read
 * the builder's fields when the user acts rather than when build() ran. An optional OTP mode shows
 * an input field capped at 4 characters, enables submit only at 4 characters, and passes the typed
 * text to the donate listener. The Dialog itself is never returned, so callers reach it through
 * the listener arguments.
 */
package com.obtevo.tech;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.vietteldiscovery.R;

/**
 * Holds no state of its own; build() returns a new instance of it whether or not a dialog was
 * shown.
 */
public class UIDialogImageCustomEdit {

    /**
     * Generic callback that receives the live Dialog, so the receiver decides whether to dismiss
     * it.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);
    }

    public interface IOnDismissListener {
        void onDismiss();
    }

    /**
     * Fired from the dialog's touch handling when an outside touch is handled, and only when
     * setCancelDialog(true) was set.
     */
    public interface IClickOutSideListener {
        void onClickOutSide();
    }

    /**
     * Receives the OTP error view and input field so the receiver can use them. build() clears
     * both right after this returns.
     */
    public interface IClickReloadListener {
        void onClick(Dialog dialog, AppCompatTextView tvError, EditText editText);
    }

    /**
     * Receives the dialog and the current text of the OTP field when the submit button is tapped.
     */
    public interface IClickDonateListener {
        void onclick(Dialog dialog, String otp);
    }

    public static class Builder {
        private Activity activity;
        private String content_button_two;
        private String content_button_one;
        private String title;
        private String mesage;
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;
        private UIDialogCustomListener btClose;
        private UIDialogCustomListener clickText;
        private UIDialogCustomListener dismissDialog;
        private String messageTitle;
        private String backgroudDismis;
        private String backgroudSubmis;
        /**
         * Passed to Dialog.setCancelable. With the default of true, the back key cancels the
         * dialog.
         */
        private boolean cancel = true;
        /**
         * Initial outside-touch cancel setting. setCancelDialog(true) can force it on later in
         * build().
         */
        private boolean outside = false;
        private Typeface typefaceTitle;
        private Typeface typeFace;
        private Typeface typefaceTitleMessage;
        private String messageSpan;
        private String messageSpanClick;
        private String textSpan;
        private boolean isUnderLineTextSpan = false;
        private String colorSpanText;
        /**
         * Drawable resource for the dismiss button. It is applied last among the dismiss
         * backgrounds, so it wins over the other two.
         */
        private Integer backgroundButtonOne;
        private boolean isSmallBottom = false;
        private boolean isMarginBottom = false;
        /**
         * 1 selects the vertical button row, 0 or null the horizontal one.
         */
        private Integer orientation;
        private boolean isSetStatusBtnSub = false;
        private boolean isSetStatusBtnDis = false;
        private Integer backgroudDismisNew;
        private Integer colorTitle;
        private Integer colorMessage;
        private Integer colorMessageHtml;
        private Integer colorDismiss;
        private Typeface typefaceMessage;
        /**
         * Message size in sp. 0 means the layout's own size is kept.
         */
        private int textsize = 0;
        private boolean isMessageLeft;
        /**
         * Drawable resource loaded with Glide. null or -1 hides the image view.
         */
        private Integer img_dialog;
        private boolean isScroll;
        /**
         * When true, build() forces cancel on outside touch and lets the outside-click listener
         * fire.
         */
        private boolean isCancelDialog = false;
        private boolean isShowSpanable = false;
        /**
         * Side margin of the main group in dp. Only values above 0 are applied.
         */
        private int marginLeftAndRight = 0;
        private String messgaehtml;
        private int textSizeTitle = 0;
        private Float textSizeTitleMessage;
        private int heightWindow = -1;
        private Float textSizeMessage;
        private boolean isBackgroundNew;
        private boolean isMargin;
        private boolean isMarginButton;
        private boolean isMarginMessage;
        private boolean allowDismissPopup = true;
        /**
         * Turns on the OTP input row, the reload row, the 4-character limit and submit gating.
         */
        private boolean isDialogOtp;
        /**
         * Assigned in build() from the inflated layout so that getTvErrorOtp can hand it to the
         * reload listener.
         */
        private AppCompatTextView tvErrorOtp;
        private IClickDonateListener iClickDonateListener;
        private IClickReloadListener iClickReloadListener;
        private RelativeLayout groupMain;
        private UIDialogCustomListener reloadOtp;
        private IOnDismissListener iOnDismissListener;
        private IClickOutSideListener iClickOutSideListener;
        /**
         * Lowest-precedence content text, used only when neither the HTML nor the plain message is
         * set.
         */
        private SpannableStringBuilder builder;


        /**
         * Empties the given field, the same action the clear icon inside the dialog performs.
         */
        public static void clearEditText(EditText edt, View view) {
            clearEditTextAction(edt, view);
        }

        /**
         * This and the following static getters read the builder's field at the moment of the
         * call. The click handlers call them when a tap happens.
         */
        public static UIDialogCustomListener getButtonCloseListener(Builder builder) {
            return builder.btClose;
        }

        public static UIDialogCustomListener getButtonDismisListener(Builder builder) {
            return builder.btListenerOne;
        }

        /**
         * Returns false for a null, finishing or destroyed activity. It is checked before building
         * and again just before show().
         */
        private static boolean canShowOnActivity(@Nullable Activity activity) {
            if (activity == null) {
                return false;
            }
            if (activity.isFinishing()) {
                return false;
            }
            return !activity.isDestroyed();
        }

        public static UIDialogCustomListener getButtonSubmisListener(Builder builder) {
            return builder.btListenerTwo;
        }

        public static UIDialogCustomListener getClickText(Builder builder) {
            return builder.clickText;
        }

        public static UIDialogCustomListener getDismissDialogListener(Builder builder) {
            return builder.dismissDialog;
        }

        public static IClickDonateListener getDonateListener(Builder builder) {
            return builder.iClickDonateListener;
        }

        public static IClickReloadListener getReloadOtpListener(Builder builder) {
            return builder.iClickReloadListener;
        }

        public static IOnDismissListener getOnDismissListener(Builder builder) {
            return builder.iOnDismissListener;
        }

        public static boolean isDialogOtp(Builder builder) {
            return builder.isDialogOtp;
        }

        public static AppCompatTextView getTvErrorOtp(Builder builder) {
            return builder.tvErrorOtp;
        }

        private static void clearEditTextAction(EditText edt, View view) {
            edt.setText("");
        }

        /**
         * The activity is used for inflation, resources, the keyboard and lifecycle checks. If it
         * is null, build() returns without creating a dialog.
         */
        public Builder(Activity act) {
            activity = act;
        }

        /**
         * Creates the Dialog, applies the options in a fixed order, attaches the listeners and
         * shows it. Where several options touch the same property, the one applied later in this
         * method wins.
         */
        @SuppressLint("CheckResult")
        public UIDialogImageCustomEdit build() {
            if (!canShowOnActivity(activity)) {
                return new UIDialogImageCustomEdit();
            }
            // The base Dialog returns true from onTouchEvent when it cancels for an outside touch.
            // The outside-click listener piggybacks on that result.
            final Dialog dialog = new Dialog(activity) {
                @Override
                public boolean onTouchEvent(@NonNull MotionEvent event) {
                    boolean handled = super.onTouchEvent(event);
                    if (handled && isCancelDialog && iClickOutSideListener != null) {
                        iClickOutSideListener.onClickOutSide();
                    }
                    return handled;
                }
            };
            // The no-title feature must be requested before setContentView, or the platform
            // throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCanceledOnTouchOutside(outside);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_custom_tech);
            // The layout is set after setContentView so the window spans the screen width and
            // wraps its content height.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final UITextViewTextCustomNew txt_dismiss_dialog = dialog.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
            final AppCompatImageView iv_clear_phone = dialog.findViewById(com.sellania.myviettel.R.id.iv_clear_phone);
            final UITextViewTextCustomNew txt_content_dialog = dialog.findViewById(com.sellania.myviettel.R.id.txt_content_dialog);
            final UITextViewTextCustomNew txt_title_message = dialog.findViewById(com.sellania.myviettel.R.id.txt_title_message);
            final ImageView imgDialog = dialog.findViewById(com.sellania.myviettel.R.id.img_dialog);
            final ImageView btnClose = dialog.findViewById(com.sellania.myviettel.R.id.btn_cross);
            final LinearLayout layout_button = dialog.findViewById(R.id.layout_button);
            final EditText editText = dialog.findViewById(com.sellania.myviettel.R.id.edt_otp);
            // The keyboard is requested only in OTP mode, where the input field is shown.
            if (isDialogOtp) {
                Utilities.showKeyboard(editText, activity);
            }
            final LinearLayout llReloadOtp = dialog.findViewById(R.id.ll_reload_otp);
            // Stored in the field rather than a local so the reload listener getter can pass it
            // out later.
            tvErrorOtp = dialog.findViewById(com.sellania.myviettel.R.id.tv_error);
            final View viewBottom = dialog.findViewById(com.sellania.myviettel.R.id.view_bottom);
            groupMain = dialog.findViewById(com.sellania.myviettel.R.id.group_main);
            final View viewBottomTangThiepInDialog = dialog.findViewById(com.sellania.myviettel.R.id.view_bottom_tang_thiep);
            editText.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_edittext_58b84f);
            // isMarginBottom swaps the standard bottom spacer for the alternate one, and
            // isSmallBottom hides the standard spacer.
            if (isMarginBottom) {
                viewBottomTangThiepInDialog.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
            }
            if (isSmallBottom) {
                viewBottom.setVisibility(View.GONE);
            }
            iv_clear_phone.setOnClickListener(v -> clearEditTextAction(editText, v));
            View view;
            // 1 inflates the vertical button row; 0, or no orientation set, inflates the
            // horizontal one.
            if (orientation != null) {
                if (orientation == 1) {
                    view = LayoutInflater.from(activity).inflate(com.sellania.myviettel.R.layout.layout_button_vertical, null);
                } else if (orientation == 0) {
                    view = LayoutInflater.from(activity).inflate(com.sellania.myviettel.R.layout.layout_button_horizonal, null);
                } else {
                    view = null;
                }
            } else {
                view = LayoutInflater.from(activity).inflate(com.sellania.myviettel.R.layout.layout_button_horizonal, null);
            }
            // The container's own layout params are reused with the width forced to match the
            // parent, so the inflated row fills the dialog width.
            LinearLayout.LayoutParams childLayout = (LinearLayout.LayoutParams) layout_button.getLayoutParams();
            childLayout.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layout_button.addView(view, childLayout);
            // Both buttons are looked up in the inflated row, so each row layout must contain both
            // ids.
            final UIButtonCustom btnDismiss = view.findViewById(com.sellania.myviettel.R.id.btn_dialog);
            final UIButtonCustom btnSubmit = view.findViewById(R.id.btn_dialog_two);
            // The dismiss button gets a stroked background of width 1 with all four corners at 8.
            // The submit button gets a solid fill with the same corners.
            if (backgroudDismis != null) {
                UtilsTTC.setCornerBackgroundAndStroke(btnDismiss, backgroudDismis, 1f, 8f, 8f, 8f, 8f);
            }
            if (backgroudSubmis != null) {
                UtilsTTC.setCornerBackgroundAndSolid(btnSubmit, backgroudSubmis, 8f, 8f, 8f, 8f);
            }
            // When isCancelDialog is set, it overrides the outside-touch setting applied at dialog
            // creation. The outside-click listener is called when an outside touch cancels it.
            if (isCancelDialog) {
                dialog.setCanceledOnTouchOutside(isCancelDialog);
            }
            // Both buttons share one params object with a 40dp height, weight 1 so they split the
            // row evenly, and raw pixel margins of 8 and 4.
            if (isMarginButton) {
                int height = activity.getResources().getDimensionPixelSize(com.sellania.myviettel.R.dimen.dimen_40dp);
                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height, 1.0f);
                layoutParams.setMargins(8, 4, 8, 4);
                btnDismiss.setLayoutParams(layoutParams);
                btnSubmit.setLayoutParams(layoutParams);
            }
            // These margins are raw pixels, not dp, so their visual size varies with screen
            // density.
            if (isMargin) {
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.setMargins(22, 0, 22, 16);
                txt_dismiss_dialog.setLayoutParams(layoutParams2);
                txt_title_message.setLayoutParams(layoutParams2);
                ViewGroup.MarginLayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams3.setMargins(24, 0, 24, 11);
                txt_content_dialog.setLayoutParams(layoutParams3);
            }
            // Converted from dp. On a density-2 screen, 20dp becomes 40px and 16dp becomes 32px.
            // Because these params are set later, they replace the isMargin params on the content
            // view.
            if (isMarginMessage) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = DeviceUtils.dpToPx(dialog.getContext(), 20);
                int marginVertical = DeviceUtils.dpToPx(dialog.getContext(), 16);
                layoutParams.setMargins(margin, marginVertical, margin, 0);
                txt_content_dialog.setLayoutParams(layoutParams);
            }
            // Mutates the existing params in place. This takes effect because the dialog has not
            // been laid out yet.
            if (marginLeftAndRight > 0) {
                int margin = GlobleUtil.convertDpToPixel(marginLeftAndRight, dialog.getContext());
                ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) groupMain.getLayoutParams());
                marginLayoutParams.setMargins(margin, 0, margin, 0);
            }
            if (typefaceTitle != null) {
                txt_dismiss_dialog.setTypeface(typefaceTitle);
            }
            if (backgroudDismisNew != null) {
                btnDismiss.setBackgroundResource(backgroudDismisNew);
            }
            // The button's own status methods apply its selected or unselected look.
            if (isSetStatusBtnSub) {
                btnSubmit.statusSelected();
            }
            if (isSetStatusBtnDis) {
                btnDismiss.statusUnselected();
            }
            if (typeFace != null) {
                btnDismiss.setTypeface(typeFace);
                btnSubmit.setTypeface(typeFace);
            }

            if (title != null) {
                txt_dismiss_dialog.setVisibility(View.VISIBLE);
                txt_dismiss_dialog.setText(title);
            } else {
                txt_dismiss_dialog.setVisibility(View.GONE);
            }
            // The title size is applied in sp whether or not a title is shown.
            if (textSizeTitle != 0) {
                txt_dismiss_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeTitle);
            }
            if (messageTitle != null) {
                txt_title_message.setVisibility(View.VISIBLE);
                txt_title_message.setText(messageTitle);
            } else {
                txt_title_message.setVisibility(View.GONE);
            }
            // The message title size is applied only when a message title made the view visible.
            if (txt_title_message.getVisibility() == View.VISIBLE) {
                if (textSizeTitleMessage != null) {
                    txt_title_message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeTitleMessage);
                }
            }
            // typefaceTitle styles the message title as well. typefaceTitleMessage is applied next
            // and overrides it when set.
            if (typefaceTitle != null) {
                txt_title_message.setTypeface(typefaceTitle);
            }
            if (typefaceTitleMessage != null) {
                txt_title_message.setTypeface(typefaceTitleMessage);
            }
            // This runs before the content visibility is decided below, so it sees the layout's
            // initial visibility. textSizeMessage, applied later, overrides this size when both
            // are set.
            if (txt_content_dialog.getVisibility() == View.VISIBLE) {
                if (textsize != 0) {
                    txt_content_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, textsize);
                }
            }
            if (mesage != null && messgaehtml == null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                txt_content_dialog.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {
                txt_content_dialog.setVisibility(View.GONE);
            }
            // The Float size wins over the int textsize because it is applied after it.
            if (txt_content_dialog.getVisibility() == View.VISIBLE) {
                if (textSizeMessage != null) {
                    txt_content_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeMessage);
                }
            }
            // Content precedence is HTML message first, then plain message, then
            // SpannableStringBuilder, and the view is hidden when none is set. A text span below
            // follows the plain message, or whatever this picks when there is none; a clickable
            // message set later replaces it all.
            if (messgaehtml != null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                txt_content_dialog.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT));
            } else if (mesage != null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                txt_content_dialog.setText(mesage);
            } else if (builder != null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                txt_content_dialog.setText(builder);
            } else {
                txt_content_dialog.setVisibility(View.GONE);
            }
            if (typefaceMessage != null) {
                txt_content_dialog.setTypeface(typefaceMessage);
            }
            // textSpan is appended after the message with one space, and only the appended part is
            // colored. For example, "Pay" plus "now" gives "Pay now", with the color on 4..7. With
            // no plain message, it is appended to the content already shown.
            if (textSpan != null) {
                // Without a plain message, the base is whatever content is already shown, such as
                // the HTML or SpannableStringBuilder text.
                CharSequence baseText = mesage != null ? mesage : txt_content_dialog.getText();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(baseText).append(" ").append(textSpan);
                int fullLength = spannableString.length();
                ForegroundColorSpan clickableSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, com.jalrolix.vtads.R.color.default_color_app));
                // The start is computed from the end of the combined text, so the color covers
                // only textSpan whatever the base length.
                spannableString.setSpan(clickableSpan, fullLength - textSpan.length(), fullLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txt_content_dialog.setText(spannableString);
            }
            // Without a label, the dismiss button is hidden and gets no click handler.
            if (content_button_one != null) {
                btnDismiss.setVisibility(View.VISIBLE);
                btnDismiss.setText(content_button_one);
                // This drawable replaces both the stroked background and backgroudDismisNew, which
                // were applied earlier.
                if (backgroundButtonOne != null) {
                    btnDismiss.setBackground(ContextCompat.getDrawable(activity, backgroundButtonOne));
                }
                btnDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap does nothing unless a dismiss listener is set. The dialog is not
                        // dismissed here, and the dismiss-dialog listener is notified before the
                        // button listener.
                        if (getButtonDismisListener(Builder.this) != null) {
                            if (getDismissDialogListener(Builder.this) != null) {
                                getDismissDialogListener(Builder.this).onClick(dialog);
                            }
                            getButtonDismisListener(Builder.this).onClick(dialog);
                        }
                    }
                });
            } else {
                btnDismiss.setVisibility(View.GONE);
            }
            if (content_button_two != null) {
                btnSubmit.setVisibility(View.VISIBLE);
                btnSubmit.setText(content_button_two);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The submit and donate listeners are checked separately, so both can run
                        // on one tap. When both are set, the dismiss-dialog listener is called
                        // twice.
                        if (getButtonSubmisListener(Builder.this) != null) {
                            if (getDismissDialogListener(Builder.this) != null) {
                                getDismissDialogListener(Builder.this).onClick(dialog);
                            }
                            getButtonSubmisListener(Builder.this).onClick(dialog);
                        }
                        if (getDonateListener(Builder.this) != null) {
                            if (getDismissDialogListener(Builder.this) != null) {
                                getDismissDialogListener(Builder.this).onClick(dialog);
                            }
                            // Passes the field's current text, for example "1234" in OTP mode.
                            getDonateListener(Builder.this).onclick(dialog, editText.getText().toString());
                        }
                    }
                });
            } else {
                btnSubmit.setVisibility(View.GONE);
            }
            // The whole button row is hidden when neither button has a label.
            if (content_button_two == null && content_button_one == null) {
                layout_button.setVisibility(View.GONE);
            } else {
                layout_button.setVisibility(View.VISIBLE);
            }
            if (this.img_dialog == null || this.img_dialog == -1) {
                imgDialog.setVisibility(View.GONE);
            } else {
                try {
                    // Glide is given the application context, so the load is not tied to the
                    // activity's lifecycle. If the load setup throws, the image is hidden instead.
                    Glide.with(ApplicationController.get().getApplicationContext()).load(this.img_dialog).into(imgDialog);
                } catch (Exception e) {
                    imgDialog.setVisibility(View.GONE);
                }
            }
            // allowDismissPopup only controls the close icon's visibility. The click handler is
            // attached either way.
            btnClose.setVisibility(allowDismissPopup ? View.VISIBLE : View.GONE);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close handler notifies the dismiss-dialog listener, dismisses the
                    // dialog, and only then calls the close listener with the already-dismissed
                    // dialog.
                    if (getDismissDialogListener(Builder.this) != null) {
                        getDismissDialogListener(Builder.this).onClick(dialog);
                    }
                    dialog.dismiss();
                    if (getButtonCloseListener(Builder.this) != null) {
                        getButtonCloseListener(Builder.this).onClick(dialog);
                    }
                }
            });
            if (colorTitle != null) {
                txt_dismiss_dialog.setTextColor(colorTitle);
            }

            // colorMessageHtml is applied after colorMessage, so it wins when both are set,
            // whatever kind of content is shown.
            if (colorMessage != null) {
                txt_content_dialog.setTextColor(colorMessage);
            }
            if (colorMessageHtml != null) {
                txt_content_dialog.setTextColor(colorMessageHtml);
            }
            if (colorDismiss != null) {
                btnDismiss.setTextColor(colorDismiss);
            }
            if (isMessageLeft) {
                txt_content_dialog.setGravity(Gravity.LEFT);
            }
            // LinkMovementMethod, set below for clickable text, replaces this. It extends
            // ScrollingMovementMethod, so scrolling still works.
            if (isScroll) {
                txt_content_dialog.setMovementMethod(new ScrollingMovementMethod());
            }

            // When both parts are set, this replaces every content text chosen earlier. Both parts
            // are joined with one space.
            if (messageSpan != null && messageSpanClick != null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                String messageText = messageSpan + " " + messageSpanClick;
                SpannableString spannableString = new SpannableString(messageText);
                // The ClickableSpan draws without an underline, in bold and in its own fixed
                // color.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (getClickText(Builder.this) != null) {
                            getClickText(Builder.this).onClick(dialog);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#576C8A"));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                };
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // Example: "Read" plus "terms" gives "Read terms" (length 10). The click and color
                // spans cover 5..10, bold covers 4..9 and the underline covers 5..9.
                if (isShowSpanable) {
                    txt_content_dialog.setText(messageText);
                    spannableString.setSpan(clickableSpan, messageSpan.length() + 1, messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EE0033")), messageSpan.length() + 1, messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(styleSpan, messageSpan.length(), messageSpan.length() + messageSpanClick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannableString.setSpan(underlineSpan, messageSpan.length() + 1, messageSpan.length() + messageSpanClick.length(), 0);
                    txt_content_dialog.setText(spannableString);
                    // LinkMovementMethod routes taps to the ClickableSpan. The transparent
                    // highlight stops the tapped text from being shaded.
                    txt_content_dialog.setMovementMethod(LinkMovementMethod.getInstance());
                    txt_content_dialog.setHighlightColor(Color.TRANSPARENT);
                } else {
                    // In this mode, the click part becomes clickable only when messageSpan is
                    // longer than 140 characters. Otherwise only messageSpan is shown and the
                    // click text is dropped.
                    if (messageSpan.length() > 140) {
                        spannableString.setSpan(clickableSpan, messageSpan.length() + 1, messageText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (messageSpan.contains("Tiếp tục")) {
                            // Bolds from the phrase's first occurrence through 8 characters
                            // further on.
                            int start = messageSpan.indexOf("Tiếp tục");
                            int end = start + 8;
                            spannableString.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        txt_content_dialog.setText(spannableString);
                        txt_content_dialog.setMovementMethod(LinkMovementMethod.getInstance());
                        txt_content_dialog.setHighlightColor(Color.TRANSPARENT);
                    } else {
                        txt_content_dialog.setText(messageSpan);
                    }
                }
            }
            dialog.findViewById(com.sellania.myviettel.R.id.ctl_edit_text).setVisibility(isDialogOtp ? View.VISIBLE : View.GONE);
            llReloadOtp.setVisibility(isDialogOtp ? View.VISIBLE : View.GONE);
            if (isDialogOtp) {
                // The length filter truncates typed or pasted input to 4 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            }
            llReloadOtp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getReloadOtpListener(Builder.this) != null) {
                        // The listener runs first. Anything it writes synchronously into the field
                        // or the error view is cleared just after.
                        getReloadOtpListener(Builder.this).onClick(dialog, getTvErrorOtp(Builder.this), editText);
                    }
                    // Clearing the field fires the TextWatcher, which in OTP mode disables submit
                    // again.
                    editText.setText("");
                    tvErrorOtp.setText("");
                    tvErrorOtp.setVisibility(View.GONE);
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear icon is shown only while the field has text.
                    if (StringUtils.isNullOrEmpty(s.toString())) {
                        iv_clear_phone.setVisibility(View.GONE);

                    } else {
                        iv_clear_phone.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isDialogOtp(Builder.this)) {
                        // With the 4-character filter, this means submit is active exactly when 4
                        // characters are entered.
                        if (s.length() > 3) {
                            btnSubmit.statusActive();
                        } else {
                            btnSubmit.statusDisable();
                        }
                    } else {
                        // Outside OTP mode, any non-empty text activates submit and empty text
                        // disables it.
                        if (!StringUtils.isNullOrEmpty(s.toString())) {
                            btnSubmit.statusActive();
                        } else {
                            btnSubmit.statusDisable();
                        }
                    }
                }
            });
            // The watcher fires only on changes, so OTP mode sets the starting disabled state
            // here.
            if (isDialogOtp) {
                btnSubmit.statusDisable();
            }
            // The reload row is visible only in OTP mode, so the keyboard is requested to appear
            // with the dialog there.
            if (llReloadOtp.getVisibility() == View.VISIBLE) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            // Fires for every dismissal path, including the close icon, back-key cancel, outside
            // touch and listeners that dismiss the dialog.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (getOnDismissListener(Builder.this) != null) {
                        getOnDismissListener(Builder.this).onDismiss();
                    }
                }
            });
            // Checked again because the activity may have started finishing while the dialog was
            // being built. Exceptions from show() are swallowed, so the caller gets no signal when
            // the dialog fails to show.
            if (canShowOnActivity(activity)) {
                try {
                    dialog.show();
                } catch (Exception ignored) {}
            }
            return new UIDialogImageCustomEdit();
        }

        public Builder isCancellable(boolean canceled) {
            this.cancel = canceled;
            return this;
        }

        /**
         * Only hides or shows the close icon; it does not change cancel behavior.
         */
        public Builder setAllowDismissPopup(boolean allowDismissPopup) {
            this.allowDismissPopup = allowDismissPopup;
            return this;
        }

        /**
         * The string is passed as-is to UtilsTTC, with stroke width 1 and corner values of 8.
         */
        public Builder setBackgroudDrawableButtonDismis(String backgroudDrawableButtonDismis) {
            this.backgroudDismis = backgroudDrawableButtonDismis;
            return this;
        }

        /**
         * Drawable resource applied after the string background, so it replaces it.
         * setBackgroundButtonDismis replaces it in turn.
         */
        public Builder setBackgroudDrawableButtonDismisV2(Integer backgroudDrawableButtonDismis) {
            this.backgroudDismisNew = backgroudDrawableButtonDismis;
            return this;
        }

        public Builder setBackgroudDrawableButtonSubmis(String backgroudDrawableButtonSubmis) {
            this.backgroudSubmis = backgroudDrawableButtonSubmis;
            return this;
        }

        /**
         * Takes effect only when the dismiss button has a label.
         */
        public Builder setBackgroundButtonDismis(int backgroundButtonDismis) {
            this.backgroundButtonOne = backgroundButtonDismis;
            return this;
        }

        public Builder setBackgroundNew(boolean backgroundNew) {
            this.isBackgroundNew = backgroundNew;
            return this;
        }

        /**
         * Runs after the dialog has been dismissed by the close icon.
         */
        public Builder setButtonCloseListerner(UIDialogCustomListener listener) {
            this.btClose = listener;
            return this;
        }

        /**
         * Without this listener, the dismiss button does nothing when tapped.
         */
        public Builder setButtonDismisListener(UIDialogCustomListener listener) {
            this.btListenerOne = listener;
            return this;
        }

        public Builder setButtonSubmisListerner(UIDialogCustomListener listener) {
            this.btListenerTwo = listener;
            return this;
        }

        /**
         * When true, outside touches cancel the dialog even if setCanceledOnTouchOutside(false)
         * was used, and the outside-click listener becomes active.
         */
        public Builder setCancelDialog(boolean cancelDialog) {
            this.isCancelDialog = cancelDialog;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.outside = canceled;
            return this;
        }

        /**
         * Used only where build() applies the clickable span to the click text.
         */
        public Builder setClickText(UIDialogCustomListener listener) {
            this.clickText = listener;
            return this;
        }

        public Builder setColorMessageHtml(int colorMessageHtml) {
            this.colorMessageHtml = colorMessageHtml;
            return this;
        }

        public Builder setColorSpanText(String colorText) {
            this.colorSpanText = colorText;
            return this;
        }

        public Builder setContentButtonDismis(String contentButtonDismis) {
            this.content_button_one = contentButtonDismis;
            return this;
        }

        public Builder setContentButtonSubmit(String contentButtonSubmis) {
            this.content_button_two = contentButtonSubmis;
            return this;
        }

        /**
         * Called before the dismiss, submit or donate listener on button taps, and before the
         * dialog is dismissed by the close icon.
         */
        public Builder setDismissDialogListener(UIDialogCustomListener listener) {
            this.dismissDialog = listener;
            return this;
        }

        /**
         * Receives the dialog and the field text when submit is tapped. It can run alongside the
         * submit listener.
         */
        public Builder setDonateListener(IClickDonateListener listener) {
            this.iClickDonateListener = listener;
            return this;
        }

        /**
         * Writes the same field as setTypeFaceTitle, so it styles both the title and the message
         * title.
         */
        public Builder setFontTitleMessage(Typeface typeface) {
            this.typefaceTitle = typeface;
            return this;
        }

        public Builder setHeightWindow(int heightWindow) {
            this.heightWindow = heightWindow;
            return this;
        }

        /**
         * Drawable resource id. -1 hides the image, just as leaving it unset does.
         */
        public Builder setImgDialog(int img_dialog) {
            this.img_dialog = img_dialog;
            return this;
        }

        /**
         * Applies raw pixel margins to the title, message title and content views.
         */
        public Builder setMargin(boolean margin) {
            this.isMargin = margin;
            return this;
        }

        public Builder setMarginBottom() {
            this.isMarginBottom = true;
            return this;
        }

        public Builder setMarginButton(boolean margin) {
            this.isMarginButton = margin;
            return this;
        }

        /**
         * Value in dp, converted to pixels in build(). 0 or below leaves the margins untouched.
         */
        public Builder setMarginLeftAndRight(int margin) {
            this.marginLeftAndRight = margin;
            return this;
        }

        /**
         * Applies dp margins to the content view and takes precedence over setMargin for that
         * view.
         */
        public Builder setMarginMessage(boolean marginMessage) {
            this.isMarginMessage = marginMessage;
            return this;
        }

        public Builder setMessage(String message) {
            this.mesage = message;
            return this;
        }

        /**
         * Shown only when no HTML or plain message is set.
         */
        public Builder setMessageBuilder(SpannableStringBuilder message) {
            this.builder = message;
            return this;
        }

        /**
         * Parsed with FROM_HTML_MODE_COMPACT and has the highest content precedence.
         * setMessageTextClick can still replace it.
         */
        public Builder setMessageHtml(String messgaehtml) {
            this.messgaehtml = messgaehtml;
            return this;
        }

        public Builder setMessageLeft(boolean left) {
            this.isMessageLeft = left;
            return this;
        }

        /**
         * The message comes first and the click text follows after one space. Both must be
         * non-null for either to be used.
         */
        public Builder setMessageTextClick(String message, String textClick) {
            this.messageSpanClick = textClick;
            this.messageSpan = message;
            return this;
        }

        public Builder setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
            return this;
        }

        /**
         * Fires only when setCancelDialog(true) is also set.
         */
        public Builder setOnClickOutSideListener(IClickOutSideListener listener) {
            this.iClickOutSideListener = listener;
            return this;
        }

        public Builder setOnDismissListener(IOnDismissListener listener) {
            this.iOnDismissListener = listener;
            return this;
        }

        /**
         * Only 0 and 1 are handled in build().
         */
        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Also drives the keyboard request, the 4-character filter and submit gating.
         */
        public Builder setOtpDialog(boolean isDialogOtp) {
            this.isDialogOtp = isDialogOtp;
            return this;
        }

        /**
         * Runs when the reload row is tapped, before the field and error text are cleared.
         */
        public Builder setReloadOtpListener(IClickReloadListener listener) {
            this.iClickReloadListener = listener;
            return this;
        }

        public Builder setScroll(boolean scroll) {
            this.isScroll = scroll;
            return this;
        }

        /**
         * Chooses the styled clickable mode over the length-gated mode for setMessageTextClick.
         */
        public Builder setShowSpanable(Boolean isShowSpanable) {
            this.isShowSpanable = isShowSpanable;
            return this;
        }

        /**
         * Size in sp. setTextSizeMessage overrides it when both are set.
         */
        public Builder setSizeTextMessage(int textsize) {
            this.textsize = textsize;
            return this;
        }

        public Builder setSmallBottom() {
            this.isSmallBottom = true;
            return this;
        }

        /**
         * When true, build() calls the dismiss button's unselected status.
         */
        public Builder setStatusBtnDis(boolean isDisable) {
            this.isSetStatusBtnDis = isDisable;
            return this;
        }

        /**
         * When true, build() calls the submit button's selected status.
         */
        public Builder setStatusBtnSub(boolean isActive) {
            this.isSetStatusBtnSub = isActive;
            return this;
        }

        /**
         * A color value, not a resource id, because it is passed straight to setTextColor.
         */
        public Builder setTextColorDismiss(int colorDefault) {
            this.colorDismiss = colorDefault;
            return this;
        }

        public Builder setTextColorMessage(int colorDefault) {
            this.colorMessage = colorDefault;
            return this;
        }

        public Builder setTextColorTitle(int colorDefault) {
            this.colorTitle = colorDefault;
            return this;
        }

        /**
         * Size in sp, applied only if the content view is visible.
         */
        public Builder setTextSizeMessage(Float textSizeMessage) {
            this.textSizeMessage = textSizeMessage;
            return this;
        }

        /**
         * Size in sp. 0 keeps the layout's size.
         */
        public Builder setTextSizeTitle(int textSizeTitle) {
            this.textSizeTitle = textSizeTitle;
            return this;
        }

        /**
         * Size in sp, applied only when a message title is shown.
         */
        public Builder setTextSizeTitleMessage(Float textSizeTitleMessage) {
            this.textSizeTitleMessage = textSizeTitleMessage;
            return this;
        }

        /**
         * Appended after the content with one space and tinted with the app's default color
         * resource.
         */
        public Builder setTextSpan(String textSpan) {
            this.textSpan = textSpan;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Applied to both the dismiss and submit buttons.
         */
        public Builder setTypeFaceButton(Typeface typeFace) {
            this.typeFace = typeFace;
            return this;
        }

        public Builder setTypeFaceTitle(Typeface typeface) {
            this.typefaceTitle = typeface;
            return this;
        }

        /**
         * Overrides typefaceTitle for the message title only.
         */
        public Builder setTypeFaceTitleMessage(Typeface typeface) {
            this.typefaceTitleMessage = typeface;
            return this;
        }

        /**
         * Applied to the content view after the content text has been chosen.
         */
        public Builder setTypefaceMessage(Typeface typefaceMessage) {
            this.typefaceMessage = typefaceMessage;
            return this;
        }

        public Builder setUnderLineTextSpan(boolean isUnderLineTextSpan) {
            this.isUnderLineTextSpan = isUnderLineTextSpan;
            return this;
        }

    }
}
