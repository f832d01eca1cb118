/*
 * Builds and immediately shows a card-style Android Dialog from values collected through a fluent
 * Builder. Each setter stores one optional value and returns the builder, so calls chain in any
 * order, and no view is touched until build(). build() inflates a fixed layout and looks up its
 * views. For each stored value it either fills and shows the matching view or hides it, so unset
 * (null) values collapse their rows. Clicks on the two buttons go to the supplied listeners
 * together with the live Dialog. The close icon dismisses the dialog unless a custom listener
 * takes over.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

public class UIDialogCardCustomV5 {

    /**
     * Callback for the two action buttons. It receives the shown Dialog, so the handler decides
     * whether to dismiss it.
     */
    public interface UIDialogCardListener {
        void onClick(Dialog dialog);
    }

    /**
     * Callback for the close icon. When set, it replaces the default dismiss, so the dialog stays
     * open unless the handler dismisses it.
     */
    public interface UIDialogCardListenerDismis {
        void onClick(Dialog dialog);
    }

    /**
     * Every String and Integer field left null means "not set". For such a field, build() hides
     * the matching view or keeps the layout's default.
     */
    public static class Builder {
        private Activity activity;
        /**
         * Defaults to false, so without isCancellable(true) the back key does not close the
         * dialog.
         */
        private boolean cancel;
        private String title;
        private String serial;
        private String menhgia;
        private String useAccount;
        private String dateUse;
        private String mesage;
        private String messgaehtml;
        /**
         * Label for bt_one, set through setContentButtonDismis; a null label hides that button.
         */
        private String content_button_one;
        /**
         * Label for bt_tow, set through setContentButtonSubmit; a null label hides that button.
         */
        private String content_button_two;
        private Integer keyDiss;
        private UIDialogCardListener btListenerOne;
        private UIDialogCardListener btListenerTwo;
        private UIDialogCardListenerDismis customListenerDismis;
        /**
         * Text color for bt_tow as an ARGB int, for example 0xFFFF0000 for opaque red.
         */
        private Integer color;

        private Integer colorDismis;

        private Integer colorMessage;
        private Integer img_dialog;
        /**
         * 1 stacks the buttons vertically, while 0 or unset puts them side by side; any other
         * value keeps the layout's own orientation.
         */
        private Integer orientation;
        private Integer backgroudSubmis;
        private Integer backgroudDismis;

        private Integer colorTitle;

        /**
         * Sizes are in sp, so a value of 16 is scaled by the user's font-size setting.
         */
        private Integer sizeMessage;

        private Integer sizeTitle;


        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSerial(String serial) {
            this.serial = serial;
            return this;
        }

        public Builder setMenhgia(String menhgia) {
            this.menhgia = menhgia;
            return this;
        }

        public Builder setUseAccount(String useAccount) {
            this.useAccount = useAccount;
            return this;
        }

        public Builder setDateUse(String dateUse) {
            this.dateUse = dateUse;
            return this;
        }

        public Builder setMessage(String mesage) {
            this.mesage = mesage;
            return this;
        }

        /**
         * build() shows this only when setMessage was never given a non-null value. If both are
         * set, neither is written to the content view.
         */
        public Builder setMessageHtml(String messageHtml) {

            this.messgaehtml = messageHtml;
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

        /**
         * Listener for bt_tow; clicking it does not dismiss the dialog by itself.
         */
        public Builder setButtonSubmisListerner(UIDialogCardListener listenerTwo) {
            btListenerTwo = listenerTwo;
            return this;
        }

        /**
         * Listener for bt_one; like the other button, it only calls back and leaves dismissal to
         * the handler.
         */
        public Builder setButtonDismisListener(UIDialogCardListener listenerOne) {
            btListenerOne = listenerOne;
            return this;
        }

        public Builder setDismisDialogListener(UIDialogCardListenerDismis listener) {
            customListenerDismis = listener;
            return this;
        }

        /**
         * Applied to bt_tow, the button labelled by setContentButtonSubmit, not to the dismiss
         * button.
         */
        public Builder setTextColorSubmis(int color) {

            this.color = color;
            return this;
        }

        public Builder setTextColorDismis(int color) {
            this.colorDismis = color;
            return this;
        }

        public Builder setTextColorMessage(int color) {
            this.colorMessage = color;
            return this;
        }

        public Builder setTextColorTitle(int color) {
            this.colorTitle = color;
            return this;
        }

        /**
         * Drawable resource id loaded with Glide into the top image; if this is never called, the
         * image view is hidden.
         */
        public Builder setImgDialog(int img) {
            this.img_dialog = img;
            return this;
        }

        public Builder setkeyDialogDismis(int key) {
            this.keyDiss = key;
            return this;
        }

        public Builder setOrientationButton(int key) {
            this.orientation = key;
            return this;
        }

        public Builder setSizeMessage(int size) {
            this.sizeMessage = size;
            return this;
        }


        public Builder setSizeTitle(int size) {
            this.sizeTitle = size;
            return this;
        }

        /**
         * Takes a drawable resource id; null keeps the button's background from the layout.
         */
        public Builder setBackgroudDrawableButtonSubmis(Integer resourceDrawable) {
            this.backgroudSubmis = resourceDrawable;
            return this;
        }

        public Builder setBackgroudDrawableButtonDismis(Integer resourceDrawable) {
            this.backgroudDismis = resourceDrawable;
            return this;
        }

        /**
         * Creates the Dialog, applies every stored value, and shows the dialog at once, so it must
         * run on the UI thread with a live activity. The returned object holds no reference to the
         * dialog; later control happens only through the listeners, which receive it. The
         * annotation silences lint's check for ignored return values.
         */
        @SuppressLint("CheckResult")
        public UIDialogCardCustomV5 build() {
            final Dialog dialog = new Dialog(activity);
            // Must come before setContentView, because requesting a window feature after content
            // is added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the layout's own card shape show without the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_tra_cuu_the_cao_v5);
            TextView txt_title = dialog.findViewById(R.id.txt_title_top_dialog);
            TextView txt_content = dialog.findViewById(R.id.txt_content_dialog);
            // Ids come from two generated R classes. findViewById returns null if the inflated
            // layout lacks an id, and the calls below would then throw NullPointerException.
            TextView tv_serial_number = dialog.findViewById(com.sellania.vietteldiscovery.R.id.tv_serial_number);
            TextView tv_menhgiathe = dialog.findViewById(com.sellania.vietteldiscovery.R.id.tv_menhgiathe);
            TextView tv_taikhoan = dialog.findViewById(com.sellania.vietteldiscovery.R.id.tv_taikhoan);
            TextView tv_ngaysudung = dialog.findViewById(R.id.tv_ngay_su_dung);
            LinearLayout ln_serial_number = dialog.findViewById(com.sellania.vietteldiscovery.R.id.linear_serial);
            LinearLayout ln_menhgia = dialog.findViewById(R.id.linear_menhgia);
            LinearLayout ln_taikhoan = dialog.findViewById(R.id.linear_taikhoan);
            LinearLayout ln_ngaysudung = dialog.findViewById(R.id.linear_ngaysudung);
            ImageView img_img_dialog = dialog.findViewById(R.id.img_dialog);
            ImageView btn_cross = dialog.findViewById(R.id.btn_cross);
            UIButtonCustom bt_one = dialog.findViewById(R.id.btn_dialog);
            UIButtonCustom bt_tow = dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
            // Keeps button labels in the case they were given instead of forcing capitals.
            bt_tow.setAllCaps(false);
            bt_one.setAllCaps(false);
            LinearLayout linearLayout = dialog.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);

            // Full screen width, with height fitted to the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Which close-icon behaviour applies is decided once, here, from whether a dismiss
            // listener was set before build().
            if (customListenerDismis == null) {
                btn_cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            } else {

                btn_cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customListenerDismis.onClick(dialog);

                    }
                });
            }

            if (color != null) {

                bt_tow.setTextColor(color);
            }

            if (colorDismis != null) {

                bt_one.setTextColor(colorDismis);
            }

            // For example, setOrientationButton(1) gives VERTICAL and no call at all gives
            // HORIZONTAL, while setOrientationButton(5) matches neither case and leaves the XML
            // value.
            if (orientation != null) {
                if (orientation == 1)
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                else if (orientation == 0)
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            } else {
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            if (backgroudDismis != null) {
                bt_one.setBackgroundResource(backgroudDismis);

            }

            if (backgroudSubmis != null) {
                bt_tow.setBackgroundResource(backgroudSubmis);
            }

            // Each text row below is shown only for a non-null value; an empty string still shows
            // the row, with blank text.
            if (title != null) {
                txt_title.setVisibility(View.VISIBLE);
                txt_title.setText(title);
            } else {
                txt_title.setVisibility(View.GONE);

            }

            if (serial != null) {
                ln_serial_number.setVisibility(View.VISIBLE);
                tv_serial_number.setText(serial);
            } else {
                ln_serial_number.setVisibility(View.GONE);
            }

            if (useAccount != null) {
                ln_taikhoan.setVisibility(View.VISIBLE);
                tv_taikhoan.setText(useAccount);
            } else {
                ln_taikhoan.setVisibility(View.GONE);

            }

            if (menhgia != null) {
                ln_menhgia.setVisibility(View.VISIBLE);
                tv_menhgiathe.setText(menhgia);
            } else {
                ln_menhgia.setVisibility(View.GONE);
            }
            if (dateUse != null) {
                ln_ngaysudung.setVisibility(View.VISIBLE);
                tv_ngaysudung.setText(dateUse);
            } else {
                ln_ngaysudung.setVisibility(View.GONE);

            }

            // Two passes decide the content view. Plain text applies only when no HTML is set, and
            // HTML applies only when no plain text is set. With both null the view is hidden, and
            // the second pass repeats that. With both non-null, neither pass runs and the view
            // keeps its layout state.
            if (mesage != null && messgaehtml == null) {

                txt_content.setVisibility(View.VISIBLE);
                txt_content.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {

                txt_content.setVisibility(View.GONE);
            }

            if (messgaehtml != null && mesage == null) {

                txt_content.setVisibility(View.VISIBLE);
                // This two-argument Html.fromHtml overload requires API level 24 or higher.
                txt_content.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT));

            } else if (mesage == null && messgaehtml == null) {

                txt_content.setVisibility(View.GONE);
            }

            // The click handler checks btListenerOne when clicked, so a label without a listener
            // gives a button that does nothing rather than one that crashes.
            if (content_button_one != null) {

                bt_one.setVisibility(View.VISIBLE);
                bt_one.setText(content_button_one);
                bt_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerOne != null) {
                            btListenerOne.onClick(dialog);
                        }
                    }
                });
            } else {
                bt_one.setVisibility(View.GONE);

            }
            if (content_button_two != null) {

                bt_tow.setVisibility(View.VISIBLE);
                bt_tow.setText(content_button_two);
                bt_tow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerTwo != null) {
                            btListenerTwo.onClick(dialog);
                        }
                    }
                });
            } else {
                bt_tow.setVisibility(View.GONE);
            }
            // Hides the whole button bar when neither label was given, so no empty strip remains.
            if (content_button_two == null && content_button_one == null)
                linearLayout.setVisibility(View.GONE);
            else linearLayout.setVisibility(View.VISIBLE);

            // Glide loads the resource id through the application context, so the request is not
            // tied to the activity's lifecycle. The view's visibility is left as the layout sets
            // it.
            if (img_dialog != null) {
                Glide.with(ApplicationController.get().getApplicationContext()).load(img_dialog).into(img_img_dialog);
            } else {
                img_img_dialog.setVisibility(View.GONE);
            }
            if (colorTitle != null) txt_title.setTextColor(colorTitle);
            if (colorMessage != null) txt_content.setTextColor(colorMessage);
            // The size is applied in sp, so setSizeMessage(14) means 14sp, scaled by the system
            // font size.
            if (sizeMessage != null)
                txt_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
            if (sizeTitle != null)
                txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
            // show() comes after all setup. The size is applied again afterwards so that it holds
            // for the window as displayed.
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fresh instance with no state; callers cannot reach the dialog through it.
            return new UIDialogCardCustomV5();
        }
    }
}
