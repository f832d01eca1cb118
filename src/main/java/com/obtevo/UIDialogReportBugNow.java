/*
 * Builds and immediately shows a full-width error-report dialog with an optional title, middle
 * title, plain or HTML message, image and one submit button. Callers chain Builder setters, each
 * of which stores a value and returns the builder, and then call build(). build() inflates the
 * layout, applies only the values that were set and shows the dialog. The shown Dialog is kept in
 * a static field, so isShowDialog() on any returned instance reports the dialog from the latest
 * build(). The close and cross buttons dismiss the dialog, while the submit button only passes the
 * Dialog to its listener.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

public class UIDialogReportBugNow {

    /**
     * Shared by every instance and replaced on each build(); it is null until the first build().
     */
    static Dialog dialog;

    /**
     * Needs build() to have run at least once, since the static field starts as null; after two
     * builds it reports only the second dialog.
     */
    public boolean isShowDialog() {
        return dialog.isShowing();
    }

    /**
     * Receives the Dialog that was built, so the handler decides whether to dismiss it.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);
    }

    public interface UIDialogCustomListenerDismis {
        void onClick(Dialog dialog);
    }

    /**
     * Holds optional settings until build(); boxed Integer fields use null to mean "leave the
     * layout's value", and cancel defaults to false, so the back key does not cancel the dialog
     * unless isCancellable(true) is called.
     */
    public static class Builder {
        private String title;
        private String content_button_one;
        private String content_button_two;
        private String mesage;
        private Integer colorDismis;
        private Integer backgroudDismis;
        private Integer backgroudSubmis;
        private Integer color;
        private Integer colorTitle;
        private Integer colorMessage;
        private Integer sizeMessage;
        private Integer keyDiss;
        private Integer sizeTitle;
        private Activity activity;
        private Integer img_dialog;
        private Typeface typeface;
        private boolean cancel;
        private Integer orientation;
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;
        private UIDialogCustomListenerDismis customListenerDismis;
        private String messgaehtml;
        private String titleMiddle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.mesage = message;
            return this;
        }

        public Builder setMessageHtml(String message) {
            this.messgaehtml = message;
            return this;
        }

        public Builder setTypefaceMessage(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setButtonSubmisListerner(UIDialogCustomListener submisClickListener) {
            this.btListenerTwo = submisClickListener;
            return this;
        }

        public Builder setDismisDialogListener(UIDialogCustomListenerDismis submisClickListener) {
            this.customListenerDismis = submisClickListener;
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

        public Builder setTextColorTitle(int color) {
            this.colorTitle = color;
            return this;
        }

        public Builder setTextColorMessage(int color) {
            this.colorMessage = color;
            return this;
        }

        public Builder setSizeMessage(int sizeMessage) {
            this.sizeMessage = sizeMessage;
            return this;
        }

        public Builder setkeyDialogDismis(int keyDiss) {
            this.keyDiss = keyDiss;
            return this;
        }

        public Builder setSizeTitle(int sizeTitle) {
            this.sizeTitle = sizeTitle;
            return this;
        }

        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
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

        /**
         * build() only checks whether this is null: when both button texts are null, the whole
         * button row is hidden.
         */
        public Builder setContentButtonDismis(String contentButtonOne) {
            this.content_button_one = contentButtonOne;
            return this;
        }

        public Builder setContentButtonSubmit(String contentButtonOne) {
            this.content_button_two = contentButtonOne;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setTitleMiddle(String titleMiddle) {
            this.titleMiddle = titleMiddle;
            return this;
        }

        public Builder setImgDialog(int img_dialog) {
            this.img_dialog = img_dialog;
            return this;
        }

        /**
         * Creates a new Dialog, stores it in the static field, fills the views and shows it, so
         * each call gives a separate dialog and a new UIDialogReportBugNow with no state. The
         * CheckResult lint warning is suppressed because the target returned by Glide's into() is
         * not kept.
         */
        @SuppressLint("CheckResult")
        public UIDialogReportBugNow build() {
            dialog = new Dialog(activity);
            // Local copy captured by the click listeners, so they act on this dialog even after a
            // later build() replaces the static field.
            final Dialog current = dialog;
            // Must come before setContentView(), because window features can only be requested
            // before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_error_report);

            TextView txt_title_top_dialog = (TextView) dialog.findViewById(R.id.txt_title_top_dialog);
            TextView txtTitleMiddle = (TextView) dialog.findViewById(R.id.txt_title_middle_dialog);
            TextView txt_content_dialog = (TextView) dialog.findViewById(R.id.txt_content_dialog);
            ImageView image = (ImageView) dialog.findViewById(R.id.img_dialog);
            ImageView btn_cross = (ImageView) dialog.findViewById(R.id.btn_cross);


            // Both this close button and the cross icon dismiss the dialog without calling any
            // listener.
            UIButtonCustom btnSessionLogout = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_close);
            btnSessionLogout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    current.dismiss();
                }
            });
            btn_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    current.dismiss();
                }
            });
            UIButtonCustom   btn_dialog_two =  dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
            btn_dialog_two.setAllCaps(false);
            LinearLayout layout_button = (LinearLayout) dialog.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Without a custom typeface, the message uses the default typeface in bold.
            if (typeface != null) {
                txt_content_dialog.setTypeface(typeface);
            } else {
                txt_content_dialog.setTypeface(null, Typeface.BOLD);
            }

            if (color != null) {
                btn_dialog_two.setTextColor(color);
            }
            // Worked cases: setOrientationButton(1) gives a vertical row, 0 or no call gives a
            // horizontal row, and 2 matches neither branch, so the layout's own orientation stays.
            if (orientation != null) {
                if (orientation == 1) {
                    layout_button.setOrientation(LinearLayout.VERTICAL);
                } else if (orientation == 0) {
                    layout_button.setOrientation(LinearLayout.HORIZONTAL);
                }

            } else {
                layout_button.setOrientation(LinearLayout.HORIZONTAL);
            }
            if (backgroudSubmis != null) {
                btn_dialog_two.setBackgroundResource(backgroudSubmis);
            }

            if (title != null) {
                txt_title_top_dialog.setVisibility(View.VISIBLE);
                txt_title_top_dialog.setText(title);
            } else {
                txt_title_top_dialog.setVisibility(View.GONE);
            }
            if(titleMiddle != null){
                txtTitleMiddle.setVisibility(View.VISIBLE);
                txtTitleMiddle.setText(titleMiddle);
            }else {
                txtTitleMiddle.setVisibility(View.GONE);
            }
            // The checks exclude each other: plain text is shown only when no HTML is set, and
            // HTML only when no plain text is set. When neither is set, the message view is
            // hidden.
            if (mesage != null & messgaehtml == null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                txt_content_dialog.setText(mesage);
            } else if (mesage == null & messgaehtml == null) {
                txt_content_dialog.setVisibility(View.GONE);
            }
            if (messgaehtml != null & mesage == null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                // FROM_HTML_MODE_COMPACT separates block elements with single line breaks; this
                // two-argument fromHtml overload needs API 24.
                Spanned spanned = Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT);
                txt_content_dialog.setText(spanned);
            } else if (mesage == null & messgaehtml == null) {
                txt_content_dialog.setVisibility(View.GONE);
            }

            if (content_button_two != null) {
                btn_dialog_two.setVisibility(View.VISIBLE);
                btn_dialog_two.setText(content_button_two);
                // The click only passes the dialog to the submit listener and does not dismiss it,
                // so the listener must call dismiss() itself to close the dialog. With no listener
                // set, the visible button does nothing.
                btn_dialog_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerTwo != null) {
                            btListenerTwo.onClick(current);
                        }
                    }
                });
            } else {
                btn_dialog_two.setVisibility(View.GONE);
            }
            // Example: calling only setContentButtonDismis("OK") keeps the row visible while the
            // submit button inside it is GONE.
            if (content_button_two == null & content_button_one == null) {
                layout_button.setVisibility(View.GONE);
            } else {
                layout_button.setVisibility(View.VISIBLE);
            }
            if (img_dialog != null) {
                // Loaded through the application context, so the Glide request follows the
                // application's lifecycle rather than the activity's; when no image is set, the
                // view is hidden instead.
                Glide.with(ApplicationController.get().getApplicationContext()).load(img_dialog).into(image);
            } else {
                image.setVisibility(View.GONE);
            }

            if (colorTitle != null) {
                txt_title_top_dialog.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                txt_content_dialog.setTextColor(colorMessage);
            }
            if (sizeMessage != null) {
                // Sizes are in sp, so setSizeMessage(16) gives 16sp text that scales with the
                // user's font-size setting.
                txt_content_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
            }
            if (sizeTitle != null) {
                txt_title_top_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
            }
            dialog.show();
            // Repeated after show() so that the shown window spans the full width and wraps its
            // content height.
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The returned object holds no state and only offers isShowDialog(), which reads the
            // static field.
            return new UIDialogReportBugNow();
        }

    }
}
