/*
 * Builds and immediately shows a full-width dialog with an optional title, plain or HTML message,
 * sub-message, image and up to two buttons. Builder setters store values and return the builder;
 * build() inflates the layout, applies only what was set, wires the listeners and shows the
 * dialog. The Dialog exists only in a local variable of build() and reaches callers through the
 * listeners, which receive it on each click. The returned UIDialogSubMessageImageCustom holds
 * nothing.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

public class UIDialogSubMessageImageCustom {

    /**
     * Called with the shown Dialog, so the handler can dismiss it or read from it.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);
    }


    /**
     * Boxed Integer fields use null for "not set"; cancel defaults to false, so unless
     * isCancellable(true) is called, the back key does not cancel the dialog.
     */
    public static class Builder {
        private String title;
        private String content_button_one;
        private String content_button_two;
        private String mesage;
        private String sub_message;
        private Integer colorDismis;
        private Integer backgroudDismis;
        private Integer backgroudSubmis;
        private Integer color;
        private Integer colorTitle;
        private Integer colorMessage;
        private String messgaehtml;
        private Activity activity;
        private Integer img_dialog;

        private boolean cancel;
        private Integer orientation;
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;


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

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setButtonDismisListener(UIDialogCustomListener dismisClickListener) {
            this.btListenerOne = dismisClickListener;
            return this;
        }


        public Builder setButtonSubmisListerner(UIDialogCustomListener submisClickListener) {
            this.btListenerTwo = submisClickListener;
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

        public Builder setSubMessage(String sub_message) {
            this.sub_message = sub_message;
            return this;
        }

        public Builder setImgDialog(int img_dialog) {
            this.img_dialog = img_dialog;
            return this;
        }

        @SuppressLint("CheckResult")
        public UIDialogSubMessageImageCustom build() {
            // Local and effectively final, so the anonymous listeners below can capture it; each
            // build() creates an independent dialog.
            Dialog dialog = new Dialog(activity);
            // Window features must be requested before setContentView().
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_sub_message_custome);
            // findViewById returns null for an ID that is not in the inflated layout, so every ID
            // used here must be present in dialog_sub_message_custome.
            TextView txt_title_top_dialog = (TextView) dialog.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
            TextView txt_content_dialog = (TextView) dialog.findViewById(com.sellania.myviettel.R.id.txt_content_dialog);
            TextView txt_sub_content_dialog = (TextView) dialog.findViewById(R.id.txt_sub_content_dialog);
            ImageView image = (ImageView) dialog.findViewById(com.sellania.myviettel.R.id.img_dialog);
            ImageView btn_cross = (ImageView) dialog.findViewById(com.sellania.myviettel.R.id.btn_cross);

            UIButtonCustom btnDialog = (UIButtonCustom) dialog.findViewById(com.sellania.myviettel.R.id.btn_dialog);
            UIButtonCustom btn_dialog_two = (UIButtonCustom) dialog.findViewById(R.id.btn_dialog_two);
            btn_dialog_two.setAllCaps(false);
            btnDialog.setAllCaps(false);
            LinearLayout layout_button = (LinearLayout) dialog.findViewById(R.id.layout_button);

            // Colour and background overrides apply only when their value is non-null; otherwise
            // the layout's styling stays.
            if (color != null) {
                btn_dialog_two.setTextColor(color);
            }
            if (colorDismis != null) {
                btnDialog.setTextColor(colorDismis);
            }
            // 1 gives a vertical button row, 0 or no setting gives a horizontal one, and any other
            // value, such as 2, leaves the layout's orientation unchanged.
            if (orientation != null) {
                if (orientation == 1) {
                    layout_button.setOrientation(LinearLayout.VERTICAL);
                } else if (orientation == 0) {
                    layout_button.setOrientation(LinearLayout.HORIZONTAL);
                }

            } else {
                layout_button.setOrientation(LinearLayout.HORIZONTAL);
            }
            if (backgroudDismis != null) {
                btnDialog.setBackgroundResource(backgroudDismis);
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
            // The sub-message does not depend on the main message; it is hidden with GONE when
            // null.
            if (sub_message != null) {
                txt_sub_content_dialog.setVisibility(View.VISIBLE);
                txt_sub_content_dialog.setText(sub_message);
            } else {
                txt_sub_content_dialog.setVisibility(View.GONE);
            }
            // The checks exclude each other: plain text only when HTML is unset, HTML only when
            // plain text is unset, and with neither set the view is hidden.
            if (mesage != null & messgaehtml == null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                txt_content_dialog.setText(mesage);
            } else if (mesage == null & messgaehtml == null) {
                txt_content_dialog.setVisibility(View.GONE);
            }
            if (messgaehtml != null & mesage == null) {
                txt_content_dialog.setVisibility(View.VISIBLE);
                // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
                Spanned spanned = Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT);
                txt_content_dialog.setText(spanned);
            } else if (mesage == null & messgaehtml == null) {
                txt_content_dialog.setVisibility(View.GONE);
            }

            // Each button is shown only when its text is set. Its click hands the dialog to the
            // matching listener without dismissing it, so the listener must call dismiss() to
            // close the dialog. Without a listener, the visible button does nothing.
            if (content_button_one != null) {
                btnDialog.setVisibility(View.VISIBLE);
                btnDialog.setText(content_button_one);
                btnDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerOne != null) {
                            btListenerOne.onClick(dialog);
                        }
                    }
                });
            } else {
                btnDialog.setVisibility(View.GONE);
            }
            if (content_button_two != null) {
                btn_dialog_two.setVisibility(View.VISIBLE);
                btn_dialog_two.setText(content_button_two);
                btn_dialog_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerTwo != null) {
                            btListenerTwo.onClick(dialog);
                        }
                    }
                });
            } else {
                btn_dialog_two.setVisibility(View.GONE);
            }
            // The row is hidden only when both texts are null; with one text set, it stays and
            // holds the single visible button.
            if (content_button_two == null & content_button_one == null) {
                layout_button.setVisibility(View.GONE);
            } else {
                layout_button.setVisibility(View.VISIBLE);
            }

            if (img_dialog != null) {
                // Loaded through the application context, so the request follows the application's
                // lifecycle rather than the activity's.
                Glide.with(ApplicationController.get().getApplicationContext()).load(img_dialog).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            // The cross icon is the only control wired here that dismisses the dialog by itself.
            btn_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            if (colorTitle != null) {
                txt_title_top_dialog.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                txt_content_dialog.setTextColor(colorMessage);
            }
            // setLayout comes after show(), so the sizing applies to the shown window: full screen
            // width and content height.
            dialog.show();

            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The returned instance holds no state; all interaction with the dialog goes through
            // the listeners.
            return new UIDialogSubMessageImageCustom();
        }

    }
}
