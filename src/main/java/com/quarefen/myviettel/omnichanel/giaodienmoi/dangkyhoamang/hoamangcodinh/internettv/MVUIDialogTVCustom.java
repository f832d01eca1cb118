/*
 * Builds and immediately shows a custom dialog from optional settings collected through a fluent
 * Builder. Each setter stores one value and returns the builder. build() then inflates the layout,
 * applies only the values that were set, wires the two buttons and the close icon to the stored
 * listeners, and shows the dialog. A null setting either hides its view or leaves the layout's
 * default. The click handlers read the builder's fields when clicked, not when built, so the
 * builder stays shared state for as long as the dialog is open.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.support.v4.media.CommonHelpers;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

public class MVUIDialogTVCustom {
    /**
     * Receives the shown Dialog, since build() hands it out nowhere else; dismissing it is up to
     * the handler.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        private Activity activity;

        /**
         * Passed to setCancelable and defaults to false, so back presses and outside touches do
         * not close the dialog unless isCancellable(true) is called.
         */
        private boolean cancel;

        /**
         * btListenerOne serves the first (dismiss) button and btListenerTwo the second (submit)
         * button; either may be null, and then a click on that button does nothing.
         */
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;
        private String title;

        /**
         * Plain-text and HTML versions of the message; build() shows one only when the other is
         * null.
         */
        private String mesage;
        private String messgaehtml;

        /**
         * Button labels; a null label hides that button, and both null hide the whole button row.
         */
        private String content_button_one;

        private String content_button_two;

        /**
         * Colour ints for the first button's text; color is the second button's, colorMessage the
         * message's and colorTitle the title's; each goes to setTextColor and leaves the layout
         * colour when null.
         */
        private Integer colorDismis;

        /**
         * Drawable resource ids for the first and second button backgrounds, passed to
         * setBackgroundResource.
         */
        private Integer backgroudDismis;

        private Integer color;

        private Integer backgroudSubmis;

        private Integer colorMessage;

        /**
         * Resource id loaded into the header image through Glide; null hides the image.
         */
        private Integer img_dialog;

        private Integer orientation;

        private Integer colorTitle;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setBackgroudDrawableButtonDismis(Integer background) {
            this.backgroudDismis = background;
            return this;
        }

        public Builder setBackgroudDrawableButtonSubmis(Integer background) {
            this.backgroudSubmis = background;
            return this;
        }

        public Builder setButtonDismisListener(UIDialogCustomListener listener) {
            this.btListenerOne = listener;
            return this;
        }

        public Builder setButtonSubmisListerner(UIDialogCustomListener listener) {
            this.btListenerTwo = listener;
            return this;
        }

        public Builder setContentButtonDismis(String contentButtonDismis) {
            this.content_button_one = contentButtonDismis;
            return this;
        }

        public Builder setContentButtonSubmit(String contentButtonSubmit) {
            this.content_button_two = contentButtonSubmit;
            return this;
        }

        public Builder setImgDialog(int img) {
            this.img_dialog = img;
            return this;
        }

        public Builder setMessage(String message) {
            this.mesage = message;
            return this;
        }

        public Builder setMessageHtml(String messageHtml) {
            this.messgaehtml = messageHtml;
            return this;
        }

        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setTextColorDismis(int colorDismis) {
            this.colorDismis = colorDismis;
            return this;
        }

        public Builder setTextColorMessage(int colorMessage) {
            this.colorMessage = colorMessage;
            return this;
        }

        public Builder setTextColorSubmis(int color) {
            this.color = color;
            return this;
        }

        public Builder setTextColorTitle(int colorTitle) {
            this.colorTitle = colorTitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each call creates and shows a new Dialog from the current settings, so calling it twice
         * shows two dialogs.
         */
        @SuppressLint("CheckResult")
        public MVUIDialogTVCustom build() {
            final Dialog dialog = new Dialog(activity);
            // requestWindowFeature must run before setContentView, or Android throws when the
            // feature is requested after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_custom_tv);
            TextView txtTitle = (TextView) dialog.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
            TextView txtMessage = (TextView) dialog.findViewById(com.sellania.myviettel.R.id.txt_content_dialog);
            ImageView imgDialog = (ImageView) dialog.findViewById(com.sellania.myviettel.R.id.img_dialog);
            ImageView btnCross = (ImageView) dialog.findViewById(com.sellania.myviettel.R.id.btn_cross);
            UIButtonCustom btnDialogOne = (UIButtonCustom) dialog.findViewById(com.sellania.myviettel.R.id.btn_dialog);
            UIButtonCustom btnDialogTwo = (UIButtonCustom) dialog.findViewById(R.id.btn_dialog_two);
            // Button labels are shown as given rather than upper-cased.
            btnDialogTwo.setAllCaps(false);
            btnDialogOne.setAllCaps(false);
            LinearLayout layoutButton = (LinearLayout) dialog.findViewById(R.id.layout_button);
            if (color != null) {
                btnDialogTwo.setTextColor(color);
            }
            if (colorDismis != null) {
                btnDialogOne.setTextColor(colorDismis);
            }
            // A value of 1 stacks the buttons vertically, 0 or null places them side by side, and
            // any other value, such as 2, matches no branch and keeps the orientation from the
            // XML.
            if (orientation != null) {
                if (orientation == 1) {
                    layoutButton.setOrientation(LinearLayout.VERTICAL);
                } else if (orientation == 0) {
                    layoutButton.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                layoutButton.setOrientation(LinearLayout.HORIZONTAL);
            }
            if (backgroudDismis != null) {
                btnDialogOne.setBackgroundResource(backgroudDismis);
            }
            if (backgroudSubmis != null) {
                btnDialogTwo.setBackgroundResource(backgroudSubmis);
            }
            if (title != null) {
                txtTitle.setVisibility(View.VISIBLE);
                txtTitle.setText(title);
            } else {
                txtTitle.setVisibility(View.GONE);
            }
            // Taken together, the two message blocks give these cases: only plain text set shows
            // that text, only HTML set shows the parsed HTML, and neither set hides the view. When
            // both are set, no branch matches and the view keeps its layout text and visibility.
            if (mesage != null && messgaehtml == null) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {
                txtMessage.setVisibility(View.GONE);
            }
            if (messgaehtml != null && mesage == null) {
                txtMessage.setVisibility(View.VISIBLE);
                txtMessage.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT));
            } else if (mesage == null && messgaehtml == null) {
                txtMessage.setVisibility(View.GONE);
            }
            if (content_button_one != null) {
                btnDialogOne.setVisibility(View.VISIBLE);
                btnDialogOne.setText(content_button_one);
                // The listener field is read at click time, so a listener set after build() is
                // still used; the button does not dismiss the dialog by itself.
                btnDialogOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerOne != null) {
                            btListenerOne.onClick(dialog);
                        }
                    }
                });
            } else {
                btnDialogOne.setVisibility(View.GONE);
            }
            if (content_button_two != null) {
                btnDialogTwo.setVisibility(View.VISIBLE);
                btnDialogTwo.setText(content_button_two);
                btnDialogTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerTwo != null) {
                            btListenerTwo.onClick(dialog);
                        }
                    }
                });
            } else {
                btnDialogTwo.setVisibility(View.GONE);
            }
            // Hiding the row as well as both buttons keeps its padding and margins from taking
            // space when there are no buttons.
            if (content_button_two == null && content_button_one == null) {
                layoutButton.setVisibility(View.GONE);
            } else {
                layoutButton.setVisibility(View.VISIBLE);
            }
            if (img_dialog != null) {
                // Glide is given the application context, so the load is tied to the application's
                // lifecycle rather than the activity's.
                Glide.with(ApplicationController.get().getApplicationContext()).load(img_dialog).into(imgDialog);
            } else {
                imgDialog.setVisibility(View.GONE);
            }
            // The close icon reuses a button callback. If the first button has a label, the first
            // listener runs, or nothing runs when that listener is null. Only when that label is
            // null does the second listener run. The icon never dismisses the dialog itself.
            btnCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContentButtonOne(Builder.this) != null) {
                        if (getBtListenerOne(Builder.this) != null) {
                            getBtListenerOne(Builder.this).onClick(dialog);
                        }
                    } else if (getBtListenerTwo(Builder.this) != null) {
                        getBtListenerTwo(Builder.this).onClick(dialog);
                    }
                }
            });
            if (colorTitle != null) {
                txtTitle.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                txtMessage.setTextColor(colorMessage);
            }
            // The returned object holds no reference to this Dialog, so callers reach the dialog
            // only through the listener callbacks.
            dialog.show();
            return new MVUIDialogTVCustom();
        }

        /**
         * Static accessors the close-icon handler uses to read the builder's current fields at
         * click time.
         */
        public static String getContentButtonOne(Builder builder) {
            return builder.content_button_one;
        }

        public static UIDialogCustomListener getBtListenerOne(Builder builder) {
            return builder.btListenerOne;
        }

        public static UIDialogCustomListener getBtListenerTwo(Builder builder) {
            return builder.btListenerTwo;
        }
    }
}
