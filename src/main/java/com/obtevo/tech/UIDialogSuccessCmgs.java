/*
 * Builds and shows a full-screen result dialog from options gathered on a fluent Builder. Setters
 * only store values; build() inflates dialog_success_cmgs, shows or hides each section according
 * to which values are set, wires click handlers that call the caller's UIDialogCustomListener
 * callbacks with the dialog, and then shows it. Later steps in build() overwrite earlier ones on
 * the same views, so the order of the text and color steps decides what is finally displayed. A
 * back block, when visible, resets the saved draft orders through RealmController, opens
 * DkHoaMangActivity and finishes the host activity.
 */
package com.obtevo.tech;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.utils.PatternEditableBuilder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.vietteldiscovery.R;

import strings.decoder;

import java.util.regex.Pattern;

public class UIDialogSuccessCmgs {


    /**
     * Callback for dialog events; it receives the shown Dialog so the caller can act on it, for
     * example dismiss it.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);
    }

    /**
     * Setters return this for chaining and take effect only when build() runs; each build() call
     * creates and shows a new Dialog from the current field values.
     */
    public static class Builder {

        private String colorSpanText;
        private String backgroudDismis;
        private String backgroudSubmis;
        private String content_button_one;
        private String content_button_two;
        private String mesage;
        private String messgaehtml;
        private String textSpan;
        private String title;
        private String messageTitle;
        private String messageSpan;
        private String messageSpanClick;
        /**
         * Runs first on each button path: before the dismiss or submit listener, and only when
         * that listener is set, and before the cross button closes the dialog.
         */
        private UIDialogCustomListener dismissDialog;
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;
        private UIDialogCustomListener clickText;
        private UIDialogCustomListener btClose;
        /**
         * Resource handed to Glide; null hides the image view.
         */
        private Integer img_dialog;
        private Activity activity;
        /**
         * Defaults to true, so the dialog can be cancelled with back unless isCancellable(false)
         * is called.
         */
        private boolean cancel = true;
        private boolean isUnderLineTextSpan = false;
        private boolean isSmallBottom = false;
        private boolean isMarginBottom = false;
        private boolean isMessageLeft;
        private boolean isScroll;
        /**
         * Null means horizontal buttons; any other value is compared with LinearLayout.VERTICAL
         * and HORIZONTAL.
         */
        private Integer orientation;
        /**
         * When true the back block is hidden, so handleOrderClick can't be reached from this
         * dialog.
         */
        private boolean isUpdateOrder;
        private boolean isBackgroundNew;
        private boolean isShowTvMessage;
        private Integer colorTitle;
        private Integer colorMessage;
        /**
         * Applied after colorMessage, so it wins when both are set, whether or not HTML text is
         * shown.
         */
        private Integer colorMessageHtml;
        private Integer colorDismiss;
        /**
         * Checked only against null; an empty string still shows the order-code row with empty
         * text.
         */
        private String orderCode;
        private String orderInfo;
        private String note;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /**
         * Gives the content a ScrollingMovementMethod; the clickable-message path later replaces
         * it with LinkMovementMethod when that path runs.
         */
        public Builder setScroll(boolean scroll) {
            this.isScroll = scroll;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }


        public Builder setUnderLineTextSpan(boolean isUnderLine) {
            this.isUnderLineTextSpan = isUnderLine;
            return this;
        }

        /**
         * One-way: there is no setter to turn it off again on the same builder.
         */
        public Builder setSmallBottom() {
            this.isSmallBottom = true;

            return this;
        }

        public Builder setMessageLeft(boolean messageLeft) {
            isMessageLeft = messageLeft;
            return this;
        }

        /**
         * Also one-way; it shows the alternate bottom spacer and hides the regular one.
         */
        public Builder setMarginBottom() {
            this.isMarginBottom = true;

            return this;
        }

        public Builder setShowTvMessage(boolean isShowTvMessage) {
            this.isShowTvMessage = isShowTvMessage;
            return this;
        }

        public Builder setUpdateOrder(boolean updateOrder) {
            isUpdateOrder = updateOrder;
            return this;
        }

        public Builder setOrderCode(String orderCode) {
            this.orderCode = orderCode;
            return this;
        }

        public Builder setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
            return this;
        }

        public Builder setNote(String note) {
            this.note = note;
            return this;
        }

        public Builder setBackgroundNew(boolean backgroundNew) {
            isBackgroundNew = backgroundNew;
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

        public Builder setColorMessageHtml(int color) {
            this.colorMessageHtml = color;
            return this;
        }

        public Builder setTextColorDismiss(int color) {
            this.colorDismiss = color;
            return this;
        }

        /**
         * Non-null text only makes the button visible; without setButtonDismisListener a click on
         * it does nothing.
         */
        public Builder setContentButtonDismis(String title) {
            this.content_button_one = title;
            return this;
        }

        public Builder setColorSpanText(String color) {
            this.colorSpanText = color;
            return this;
        }

        public Builder setContentButtonSubmit(String title) {
            this.content_button_two = title;
            return this;
        }

        /**
         * Color string handed to UtilsTTC.setCornerBackgroundAndStroke in build(); null leaves the
         * layout's own background.
         */
        public Builder setBackgroudDrawableButtonDismis(String color) {
            this.backgroudDismis = color;
            return this;
        }

        public Builder setBackgroudDrawableButtonSubmis(String color) {
            this.backgroudSubmis = color;
            return this;
        }

        /**
         * Shown as plain content unless HTML is set, and used as the prefix when a text span is
         * added.
         */
        public Builder setMessage(String content) {
            this.mesage = content;
            return this;
        }

        /**
         * Appended to the message in the default app color; the result replaces any plain or HTML
         * content already set.
         */
        public Builder setTextSpan(String text) {
            this.textSpan = text;
            return this;
        }

        /**
         * On click, dismissDialog runs first, then this listener; the button does not close the
         * dialog by itself.
         */
        public Builder setButtonDismisListener(UIDialogCustomListener clickListener) {
            this.btListenerOne = clickListener;
            return this;
        }

        /**
         * Runs after the cross button has already dismissed the dialog.
         */
        public Builder setButtonCloseListerner(UIDialogCustomListener clickListener) {
            this.btClose = clickListener;
            return this;
        }

        /**
         * Only fires from the clickable part added when the span message is longer than 140
         * characters.
         */
        public Builder setClickText(UIDialogCustomListener clickListener) {
            this.clickText = clickListener;
            return this;
        }

        public Builder setButtonSubmisListerner(UIDialogCustomListener clickListener) {
            this.btListenerTwo = clickListener;
            return this;
        }

        public Builder setDismissDialogListener(UIDialogCustomListener clickListener) {
            this.dismissDialog = clickListener;
            return this;
        }

        public Builder setImgDialog(int img_dialog) {
            this.img_dialog = img_dialog;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessageTitle(String content) {
            this.messageTitle = content;
            return this;
        }

        /**
         * Both texts must be non-null for build() to use them.
         */
        public Builder setMessageTextClick(String messageTextSpan, String messageTextSpanClick) {
            this.messageSpanClick = messageTextSpanClick;
            this.messageSpan = messageTextSpan;
            return this;
        }


        /**
         * Takes precedence over setMessage in build().
         */
        public Builder setMessageHtml(String mesagehtml) {
            this.messgaehtml = mesagehtml;
            return this;
        }


        @SuppressLint("CheckResult")
        public UIDialogSuccessCmgs build() {
            final Dialog dialog = new Dialog(activity);
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_success_cmgs);
            // With a screen 1080 px wide this gives 972 px; the setLayout call at the end of
            // build() replaces this size.
            int widthLcl = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
            dialog.getWindow().setLayout(widthLcl, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView txtTitle = dialog.findViewById(R.id.txt_title_top_dialog);
            TextView txtContent = dialog.findViewById(R.id.txt_content_dialog);
            TextView txtMessageTitle = dialog.findViewById(R.id.txt_title_message);
            ImageView imgDialog = dialog.findViewById(R.id.img_dialog);
            ImageView btCross = dialog.findViewById(R.id.btn_cross);
            LinearLayout layoutButton = dialog.findViewById(R.id.layout_button);
            View viewBottom = dialog.findViewById(R.id.view_bottom);
            View viewBottomTangThiep = dialog.findViewById(R.id.view_bottom_tang_thiep);
            TextView tvMessage = dialog.findViewById(R.id.tv_message);
            LinearLayout layoutOrderCode = dialog.findViewById(R.id.layout_orderCode);
            TextView textOrderCode = dialog.findViewById(R.id.order_success_code_tv);
            TextView textOrderInfo = dialog.findViewById(R.id.info_tv);
            TextView textOrderNote = dialog.findViewById(R.id.order_success_cmtnd_tv);
            RelativeLayout blockBack = dialog.findViewById(R.id.block_back);

            // Either flag hides the regular bottom spacer; only the margin flag also shows the
            // alternate one.
            if (isMarginBottom) {
                viewBottomTangThiep.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
            }
            if (isSmallBottom) {
                viewBottom.setVisibility(View.GONE);
            }
            // With a null orientation the horizontal layout is used.
            View view = null;
            if (orientation != null) {
                if (orientation == LinearLayout.VERTICAL) {
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_button_vertical, null, false);
                } else if (orientation == LinearLayout.HORIZONTAL) {
                    view = LayoutInflater.from(activity).inflate(R.layout.layout_button_horizonal, null, false);
                }
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.layout_button_horizonal, null, false);
            }

            // This is the params object layoutButton itself holds, so setting its width also
            // changes the container's own width.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutButton.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutButton.addView(view, layoutParams);
            // Both layout variants must define these ids, since the buttons are looked up in
            // whichever row was inflated.
            UIButtonCustom btDismiss = view.findViewById(R.id.btn_dialog);
            UIButtonCustom btSubmit = view.findViewById(R.id.btn_dialog_two);

            if (isShowTvMessage) {
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            if (orderCode != null) {
                layoutOrderCode.setVisibility(View.VISIBLE);
                textOrderCode.setText(orderCode);
            } else {
                layoutOrderCode.setVisibility(View.GONE);
            }

            // After the text is set, parts matching the pattern are recolored in the default app
            // color without underline.
            if (!StringUtils.isNullOrEmpty(orderInfo)) {
                textOrderInfo.setText(orderInfo);
                textOrderInfo.setVisibility(View.VISIBLE);
                Pattern pattern = Pattern.compile(decoder.decode(11987));
                new PatternEditableBuilder()
                        .addPattern(pattern, ContextCompat.getColor(activity, R.color.default_color_app))
                        .intoWithoutUnderline(textOrderInfo, activity);
            } else {
                textOrderInfo.setVisibility(View.GONE);
            }

            if (!StringUtils.isNullOrEmpty(note)) {
                textOrderNote.setVisibility(View.VISIBLE);
                textOrderNote.setText(note);
                Pattern pattern = Pattern.compile(decoder.decode(11987));
                new PatternEditableBuilder()
                        .addPattern(pattern, ContextCompat.getColor(activity, R.color.default_color_app))
                        .intoWithoutUnderline(textOrderNote, activity);
            } else {
                textOrderNote.setVisibility(View.GONE);
            }

            // Hiding the block removes the only entry point to handleOrderClick in this dialog.
            if (isUpdateOrder) {
                blockBack.setVisibility(View.GONE);
            } else {
                blockBack.setVisibility(View.VISIBLE);
            }

            // Dismiss gets a stroked background and submit a solid one, both from the given color
            // strings.
            if (backgroudDismis != null) {
                UtilsTTC.setCornerBackgroundAndStroke(btDismiss, backgroudDismis, 1, 8, 8, 8, 8);
            }

            if (backgroudSubmis != null) {
                UtilsTTC.setCornerBackgroundAndSolid(btSubmit, backgroudSubmis, 8, 8, 8, 8);
            }

            if (title != null) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(title);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
            if (messageTitle != null) {
                txtMessageTitle.setVisibility(View.VISIBLE);
                txtMessageTitle.setText(messageTitle);
            } else {
                txtMessageTitle.setVisibility(View.GONE);
            }

            // Sets plain text only when no HTML is given; the block below decides the final
            // content anyway.
            if (mesage != null && messgaehtml == null) {
                txtContent.setVisibility(View.VISIBLE);
                txtContent.setText(mesage);
            } else {
                if (mesage == null && messgaehtml == null) {
                    txtContent.setVisibility(View.GONE);
                }

            }
            // HTML wins over the plain message; with neither set the content view stays hidden.
            if (messgaehtml != null) {
                txtContent.setVisibility(View.VISIBLE);
                txtContent.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT));
            } else {
                if (mesage != null) {
                    txtContent.setVisibility(View.VISIBLE);
                    txtContent.setText(mesage);
                } else {
                    txtContent.setVisibility(View.GONE);
                }
            }

            // Replaces the content set above. The colored range is computed from the end, so with
            // textSpan "Ok" it covers the last two characters of the combined string.
            if (textSpan != null) {
                String message = mesage + decoder.decode(11988) + textSpan;
                SpannableString spannableString = new SpannableString(message);
                spannableString.setSpan(new ForegroundColorSpan(
                                ContextCompat.getColor(activity, R.color.default_color_app)),
                        message.length() - textSpan.length(), message.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtContent.setText(spannableString);
            }

            if (content_button_one != null) {
                btDismiss.setVisibility(View.VISIBLE);
                btDismiss.setText(content_button_one);
                // Both callbacks are skipped when btListenerOne is null, even if dismissDialog is
                // set.
                btDismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerOne != null) {
                            if (dismissDialog != null) {
                                dismissDialog.onClick(dialog);
                            }
                            btListenerOne.onClick(dialog);
                        }
                    }
                });
            } else {
                btDismiss.setVisibility(View.GONE);
            }

            if (content_button_two != null) {
                btSubmit.setVisibility(View.VISIBLE);
                btSubmit.setText(content_button_two);
                btSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerTwo != null) {
                            if (dismissDialog != null) {
                                dismissDialog.onClick(dialog);
                            }
                            btListenerTwo.onClick(dialog);
                        }
                    }
                });
            } else {
                btSubmit.setVisibility(View.GONE);
            }

            // The whole button row is hidden only when neither button has text.
            if (content_button_two == null && content_button_one == null) {
                layoutButton.setVisibility(View.GONE);
            } else {
                layoutButton.setVisibility(View.VISIBLE);
            }


            if (img_dialog != null) {
                // Uses the application context, so Glide ties the request to the application's
                // lifecycle rather than the activity's.
                Glide.with(ApplicationController.get().getApplicationContext())
                        .load(img_dialog)
                        .into(imgDialog);
            } else {
                imgDialog.setVisibility(View.GONE);
            }


            // Order matters: dismissDialog runs while the dialog is still showing, then the dialog
            // is dismissed, then btClose runs.
            btCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissDialog != null) {
                        dismissDialog.onClick(dialog);
                    }
                    dialog.dismiss();

                    if (btClose != null) {
                        btClose.onClick(dialog);
                    }

                }
            });

            // Set even when the block is hidden, but it can only be clicked when isUpdateOrder is
            // false.
            blockBack.setOnClickListener(this::handleOrderClick);

            if (colorTitle != null) {
                txtTitle.setTextColor(colorTitle);
            }

            if (colorMessage != null) {
                txtContent.setTextColor(colorMessage);
            }

            // Runs last of the content colors, so it overrides colorMessage.
            if (colorMessageHtml != null) {
                txtContent.setTextColor(colorMessageHtml);
            }

            if (colorDismiss != null) {
                btDismiss.setTextColor(colorDismiss);
            }
            if (isMessageLeft) {
                txtContent.setGravity(Gravity.LEFT);
            }

            if (isScroll) {
                txtContent.setMovementMethod(new ScrollingMovementMethod());

            }

            // Overrides all earlier content, including the textSpan result.
            if (messageSpan != null && messageSpanClick != null) {
                txtContent.setVisibility(View.VISIBLE);

                String message = messageSpan + decoder.decode(11988) + messageSpanClick;
                SpannableString spannableString = new SpannableString(message);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (clickText != null) {
                            clickText.onClick(dialog);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#576C8A"));
                        ds.setTypeface(Typeface.DEFAULT_BOLD);
                    }
                };

                StyleSpan normalStyle = new StyleSpan(Typeface.BOLD);
                // Only messages longer than 140 characters get the clickable part. For a
                // 150-character messageSpan the link starts at index 151 and runs to the end,
                // while characters 132 to 139 are bolded.
                if (messageSpan.length() > 140) {
                    spannableString.setSpan(clickableSpan, messageSpan.length() + 1, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(normalStyle, 132, 140, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    txtContent.setText(spannableString);
                    // LinkMovementMethod is required for the ClickableSpan to receive taps; it
                    // also replaces any ScrollingMovementMethod set earlier, and the transparent
                    // highlight avoids a tint on tap.
                    txtContent.setMovementMethod(LinkMovementMethod.getInstance());
                    txtContent.setHighlightColor(Color.TRANSPARENT);
                } else {
                    // For 140 characters or fewer, only messageSpan is shown and messageSpanClick
                    // and clickText are not used.
                    txtContent.setText(messageSpan);
                }

            }

            // Replaces the earlier 90% width, so the window fills the screen in both directions.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            dialog.show();

            // The returned object holds no reference to the dialog; the dialog is reached only
            // through the callbacks it passes along.
            return new UIDialogSuccessCmgs();

        }

        // Deselects all saved draft orders, saves a new selected one and opens the registration screen.
        public void handleOrderClick(View view) {
            Intent intent = new Intent(activity, DkHoaMangActivity.class);
            // Each stored model is copied out of Realm with copyFromRealm so it can be changed as
            // a detached object before saveDraff stores it.
            for (OrderRequestModel item : RealmController.with(activity).getOrderRequestModels()) {
                OrderRequestModel copy = RealmController.with(activity).getRealm().copyFromRealm(item);
                copy.setSelected(false);
                RealmController.with(activity).saveDraff(copy);
            }
            // The new model is saved as the only selected draft, since every existing one was just
            // deselected.
            OrderRequestModel model = new OrderRequestModel();
            model.setTypeNumber(11);
            model.setSelected(true);
            model.setMaxIndexMulti(0);
            model.getCustomerInforModel().setSendOrder(true);
            RealmController.with(activity).saveDraff(model);
            intent.putExtra(decoder.decode(11982), true);
            intent.putExtra(decoder.decode(11983), 1);
            intent.putExtra(decoder.decode(11984), false);
            intent.putExtra(decoder.decode(11985), 0);
            intent.putExtra(decoder.decode(11986), false);
            // finish() closes the host activity, so going back does not return to it.
            activity.startActivity(intent);
            activity.finish();
        }
    }

}
