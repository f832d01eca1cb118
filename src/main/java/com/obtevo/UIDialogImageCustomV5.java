/*
 * Builds and shows a custom Android dialog with an optional title, a plain or HTML message, an
 * image and up to two buttons. Callers chain setters on Builder, which only store values, and then
 * call build(), which inflates one of two layouts, fills in the views and shows the dialog. Unset
 * values stay null, and build() takes null to mean hide that view or keep the layout's own
 * styling. Button clicks are passed to the caller's listeners, which receive the Dialog so they
 * can decide whether to dismiss it.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.strings.decoder;
import com.bumptech.glide.Glide;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.vietteldiscovery.R;

public class UIDialogImageCustomV5 {
    /**
     * These match the values build() compares style against: 1 selects dialog_custom_v5, and any
     * other value selects dialog_custom_v5_1.
     */
    public static final int STYLE_DIALOG_OLD = 0;
    public static final int STYLE_DIALOG_NEW = 1;


    static {
        // Runs once, when the class is first loaded, so the registration happens before any
        // Builder can build a dialog.
        decoder.register(UIDialogImageCustomV5.class, 43373, 43373);
    }


    /**
     * Every setter stores one value and returns this for chaining, so the order of setter calls
     * does not matter. The Integer fields stay null until set, and build() skips styling for any
     * of them that are still null.
     */
    public static class Builder {
        private Activity activity;
        private String title;
        private String mesage;
        private boolean cancel;
        private String messgaehtml;
        private String content_button_one;
        private String content_button_two;
        private Integer color;
        private Integer colorDismis;
        private Integer backgroudDismis;
        private Integer backgroudSubmis;
        private Integer orientation;
        private Integer img_dialog;
        private Integer colorTitle;
        private Integer colorMessage;
        private Integer sizeTitle;
        private Integer sizeMessage;
        /**
         * Defaults to 1, so a builder that never calls setDialogStyle gets the dialog_custom_v5
         * layout.
         */
        private Integer style = 1;
        private Integer keyDiss;

        private UIDialogCustomListener btListenerTwo;
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListenerDismis customListenerDismis;


        public Builder(Activity activity) {
            this.activity = activity;
        }

        @SuppressLint("CheckResult")
        public UIDialogImageCustomV5 build() {

            // The Dialog is local to build() and never stored, so after this call it can only be
            // reached through the Dialog handed to the listeners.
            final Dialog dialog = new Dialog(activity);
            // Window features must be requested before setContentView adds content, or Android
            // throws, so this call has to stay above the layout selection.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            if (style == 1) {
                dialog.setContentView(R.layout.dialog_custom_v5);
            } else {
                dialog.setContentView(R.layout.dialog_custom_v5_1);
            }


            // Gives the window the full screen width and lets its height wrap the inflated
            // content.
            dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            TextView tvTitle = dialog.findViewById(com.sellania.myviettel.R.id.txt_title_top_dialog);
            TextView tvMessage = dialog.findViewById(com.sellania.myviettel.R.id.txt_content_dialog);
            ImageView image = dialog.findViewById(com.sellania.myviettel.R.id.img_dialog);
            ImageView imgBtnCross = dialog.findViewById(com.sellania.myviettel.R.id.btn_cross);
            UIButtonCustom btnDismis = dialog.findViewById(com.sellania.myviettel.R.id.btn_dialog);
            UIButtonCustom btnSubmis = dialog.findViewById(R.id.btn_dialog_two);
            // Turning off all-caps shows button labels exactly as the caller passed them.
            btnSubmis.setAllCaps(false);
            btnDismis.setAllCaps(false);
            LinearLayout layotParent = dialog.findViewById(R.id.layout_button);
            // With no dismiss listener, the cross closes the dialog. With one, only the listener
            // runs, and the dialog stays open unless the listener dismisses it.
            if (customListenerDismis == null) {
                imgBtnCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                imgBtnCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customListenerDismis.onClick(dialog);
                    }
                });
            }


            if (color != null) {
                btnSubmis.setTextColor(color);
            }
            if (colorDismis != null) {
                btnDismis.setTextColor(colorDismis);
            }
            // 1 stacks the buttons vertically, and 0 or an unset value lays them out horizontally.
            // Any other number leaves the orientation the layout defines.
            if (orientation != null) {

                if (orientation == 1) {
                    layotParent.setOrientation(LinearLayout.VERTICAL);
                } else if (orientation == 0) {
                    layotParent.setOrientation(LinearLayout.HORIZONTAL);
                }

            } else {
                layotParent.setOrientation(LinearLayout.HORIZONTAL);
            }

            if (backgroudDismis != null) {
                btnDismis.setBackgroundResource(backgroudDismis);
            }
            if (backgroudSubmis != null) {
                btnSubmis.setBackgroundResource(backgroudSubmis);
            }
            // A null title hides the title view with GONE, so it takes no space in the layout.
            if (title != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            // Plain text is used only when no HTML message is set, and the HTML branch below only
            // when no plain message is set. When both are null, the message view is hidden.
            if (mesage != null && messgaehtml == null) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {
                tvMessage.setVisibility(View.GONE);
            }
            if (messgaehtml != null && mesage == null) {

                tvMessage.setVisibility(View.VISIBLE);
                // The flag form of Html.fromHtml exists only from API 24 onward.
                tvMessage.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT));
            } else if (mesage == null && messgaehtml == null) {
                tvMessage.setVisibility(View.GONE);
            }

            // A null label hides this button. When shown, a click only forwards to
            // onDismisButtonClicked; closing the dialog is left to the listener.
            if (content_button_one != null) {
                btnDismis.setVisibility(View.VISIBLE);

                btnDismis.setText(content_button_one);

                btnDismis.setOnClickListener(v -> onDismisButtonClicked(dialog, v));
            } else {
                btnDismis.setVisibility(View.GONE);
            }
            if (content_button_two != null) {
                btnSubmis.setVisibility(View.VISIBLE);
                btnSubmis.setText(content_button_two);

                btnSubmis.setOnClickListener(v -> onSubmisButtonClicked(dialog, v));
            } else {
                btnSubmis.setVisibility(View.GONE);
            }

            // Hides the whole button row when neither label is set, so an empty row does not leave
            // a gap.
            if (content_button_two != null || content_button_one != null) {
                layotParent.setVisibility(View.VISIBLE);

            } else {

                layotParent.setVisibility(View.GONE);

            }

            if (img_dialog != null) {
                image.setVisibility(View.VISIBLE);
                // The image is loaded by resource id through Glide with the application context,
                // so the request follows the application lifecycle rather than the activity's.
                Glide.with(ApplicationController.get().getApplicationContext()).load(img_dialog).into(image);
            } else {

                image.setVisibility(View.GONE);
            }
            if (colorTitle != null) {
                tvTitle.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                tvMessage.setTextColor(colorMessage);
            }

            // Sizes are applied in sp, so for example 16 scales with the user's font setting.
            if (sizeMessage != null) {
                tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
            }

            if (sizeTitle != null) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
            }
            dialog.show();
            // The returned object has no fields and holds no reference to the dialog; the dialog
            // is already visible at this point.
            return new UIDialogImageCustomV5();
        }

        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setkeyDialogDismis(int key) {
            this.keyDiss = key;
            return this;
        }

        public Builder setDismisDialogListener(UIDialogCustomListenerDismis listenerDismis) {
            this.customListenerDismis = listenerDismis;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Stored as a drawable resource id and passed to Glide's load(Integer) in build().
         */
        public Builder setImgDialog(int img) {
            this.img_dialog = img;
            return this;
        }

        public Builder setDialogStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setTextColorTitle(int color) {
            this.colorTitle = color;
            return this;
        }

        /**
         * If setMessageHtml is also given a non-null value, neither message branch in build()
         * applies this text.
         */
        public Builder setMessage(String mess) {
            this.mesage = mess;
            return this;
        }

        public Builder setMessageHtml(String mess) {
            this.messgaehtml = mess;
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

        /**
         * This label goes on the btn_dialog button, whose clicks reach the listener set through
         * setButtonDismisListener.
         */
        public Builder setContentButtonDismis(String content) {
            this.content_button_one = content;
            return this;
        }

        public Builder setTextColorMessage(int color) {
            this.colorMessage = color;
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

        public Builder setContentButtonSubmit(String content) {
            this.content_button_two = content;
            return this;
        }

        public Builder setButtonDismisListener(UIDialogCustomListener listener) {
            this.btListenerOne = listener;
            return this;
        }

        public Builder setBackgroudDrawableButtonDismis(Integer drawable) {
            this.backgroudDismis = drawable;
            return this;
        }

        public Builder setBackgroudDrawableButtonSubmis(Integer drawable) {
            this.backgroudSubmis = drawable;
            return this;
        }

        public Builder setButtonSubmisListerner(UIDialogCustomListener listener) {
            this.btListenerTwo = listener;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }


        /**
         * Reads btListenerTwo when the click happens, not when build() ran, so a listener set on
         * this builder after build() is still the one called. A click with no listener does
         * nothing.
         */
        public void onSubmisButtonClicked(Dialog dialog, View view) {
            if (btListenerTwo != null) {
                btListenerTwo.onClick(dialog);
            }
        }

        /**
         * Same pattern as the submit handler, using btListenerOne.
         */
        public void onDismisButtonClicked(Dialog dialog, View view) {
            if (btListenerOne != null) {
                btListenerOne.onClick(dialog);
            }
        }
    }

    /**
     * Both button listeners get the shown Dialog, so they can call dismiss() themselves.
     */
    public interface UIDialogCustomListener {
        void onClick(Dialog dialog);
    }

    public interface UIDialogCustomListenerDismis {
        void onClick(Dialog dialog);
    }

}
