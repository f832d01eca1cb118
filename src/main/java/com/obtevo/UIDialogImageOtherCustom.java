/*
 * Builds and shows a one-off dialog with an optional image, title, plain or HTML message, and up
 * to two buttons. The Builder setters only store values. build() inflates the layout, applies each
 * non-null value, loads the image through Glide, routes every click to the caller's listeners with
 * the Dialog as argument, and then shows the dialog. The close icon has no behavior of its own and
 * reuses whichever button listener matches the visible buttons.
 */
package com.obtevo;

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
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

/**
 * Holds no state. The shown Dialog reaches callers only as the argument to their listeners.
 */
public class UIDialogImageOtherCustom {


    /**
     * Setters store values and return the same builder, and null fields leave the layout
     * untouched. Each build() call creates and shows a new Dialog from the current field values.
     */
    public static class Builder {
        private Activity activity;
        private String title;
        private String mesage;
        private String messgaehtml;
        /**
         * Dismiss button listener, paired with content_button_one. The close icon also uses it
         * whenever that label is set.
         */
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;
        private Integer backgroudSubmis;
        private Integer backgroudDismis;
        private Integer orientation;
        private Integer color;
        private Integer colorDismis;
        /**
         * Drawable resource id for the top image, where null hides the image view. In build() a
         * local ImageView with the same name shadows this field, which is why it is read there as
         * this.img_dialog.
         */
        private Integer img_dialog;
        private Integer colorTitle;
        private Integer colorMessage;
        private String content_button_one;
        private String content_button_two;
        /**
         * Defaults to false, so the dialog ignores the back key and outside taps unless
         * isCancellable(true) is called.
         */
        private boolean cancel;

        public Builder(Activity activity) {
            this.activity = activity;

        }

        public UIDialogImageOtherCustom.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setMessage(String mesage) {
            this.mesage = mesage;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setMessageHtml(String mesagehtml) {
            this.messgaehtml = mesagehtml;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setTextColorSubmis(int color) {
            this.color = color;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setTextColorDismis(int color) {
            this.colorDismis = color;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setTextColorTitle(int color) {
            this.colorTitle = color;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setTextColorMessage(int color) {
            this.colorMessage = color;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setButtonSubmisListerner(UIDialogImageOtherCustom.UIDialogCustomListener listener) {
            this.btListenerTwo = listener;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setButtonDismisListener(UIDialogImageOtherCustom.UIDialogCustomListener listener) {
            this.btListenerOne = listener;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setBackgroudDrawableButtonSubmis(Integer drawable) {
            this.backgroudSubmis = drawable;
            return this;

        }

        public UIDialogImageOtherCustom.Builder setBackgroudDrawableButtonDismis(Integer drawable) {
            this.backgroudDismis = drawable;
            return this;
        }

        /**
         * Expects a resource id from R.drawable, which Glide loads by id.
         */
        public UIDialogImageOtherCustom.Builder setImgDialog(int img) {
            this.img_dialog = img;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setContentButtonSubmit(String content_button_two) {
            this.content_button_two = content_button_two;
            return this;
        }

        public UIDialogImageOtherCustom.Builder setContentButtonDismis(String content_button_one) {
            this.content_button_one = content_button_one;
            return this;
        }

        public UIDialogImageOtherCustom.Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        @SuppressLint("CheckResult")
        public UIDialogImageOtherCustom build() {
            Dialog dialog = new Dialog(activity);
            // The no-title feature has to be requested before setContentView, or Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_custom);
            TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title_top_dialog);
            TextView txt_mess = (TextView) dialog.findViewById(R.id.txt_content_dialog);
            ImageView img_dialog = (ImageView) dialog.findViewById(R.id.img_dialog);
            ImageView img_cross = (ImageView) dialog.findViewById(R.id.btn_cross);
            UIButtonCustom btn_dismis = (UIButtonCustom) dialog.findViewById(R.id.btn_dialog);
            UIButtonCustom btn_submit = (UIButtonCustom) dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
            btn_submit.setAllCaps(false);
            btn_dismis.setAllCaps(false);
            LinearLayout layout = (LinearLayout) dialog.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);
            if (color != null) {
                btn_submit.setTextColor(color);
            }
            if (colorDismis != null) {
                btn_dismis.setTextColor(colorDismis);
            }
            // A value of 1 gives VERTICAL, while 0 or null gives HORIZONTAL. Other values such as
            // 2 keep the orientation from the layout file.
            if (orientation != null) {
                if (orientation == 1) {
                    layout.setOrientation(LinearLayout.VERTICAL);
                } else if (orientation == 0) {
                    layout.setOrientation(LinearLayout.HORIZONTAL);
                }
            } else {
                layout.setOrientation(LinearLayout.HORIZONTAL);
            }
            if (backgroudDismis != null) {
                btn_dismis.setBackgroundResource(backgroudDismis);
            }
            if (backgroudSubmis != null) {
                btn_submit.setBackgroundResource(backgroudSubmis);

            }
            if (title != null) {
                txt_title.setVisibility(View.VISIBLE);
                txt_title.setText(title);
            } else {
                txt_title.setVisibility(View.GONE);
            }
            // If only mesage is set it is shown as plain text, if only messgaehtml is set it is
            // parsed as HTML, and if neither is set the view is hidden. With both set, no block
            // runs and the view keeps whatever the layout defines.
            if (mesage != null && messgaehtml == null) {
                txt_mess.setVisibility(View.VISIBLE);
                txt_mess.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {
                txt_mess.setVisibility(View.GONE);
            }
            if (messgaehtml != null && mesage == null) {
                txt_mess.setVisibility(View.VISIBLE);
                String cs = messgaehtml;
                txt_mess.setText(Html.fromHtml(cs, Html.FROM_HTML_MODE_COMPACT));
            } else if (mesage == null && messgaehtml == null) {
                txt_mess.setVisibility(View.GONE);
            }
            // Buttons appear only when they have a label. A click calls the matching listener with
            // the Dialog and never closes the dialog itself, so a labelled button with a null
            // listener does nothing.
            if (content_button_one != null) {
                btn_dismis.setVisibility(View.VISIBLE);
                btn_dismis.setText(content_button_one);
                btn_dismis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerOne != null) {
                            btListenerOne.onClick(dialog);
                        }
                    }
                });
            } else {
                btn_dismis.setVisibility(View.GONE);
            }

            if (content_button_two != null) {
                btn_submit.setVisibility(View.VISIBLE);
                btn_submit.setText(content_button_two);
                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btListenerTwo != null) {
                            btListenerTwo.onClick(dialog);
                        }
                    }
                });
            } else {
                btn_submit.setVisibility(View.GONE);
            }
            // When both labels are null, the whole button row is removed so no empty strip
            // remains.
            if (content_button_two == null && content_button_one == null) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
            // Glide gets the application context, so the load is not bound to this activity's
            // lifecycle. A null id hides the view instead of leaving an empty image slot.
            if (this.img_dialog != null) {
                Glide.with(ApplicationController.get().getApplicationContext())
                        .load(this.img_dialog).into(img_dialog);
            } else {
                img_dialog.setVisibility(View.GONE);
            }
            // The close icon acts like the dismiss button when it is shown, else like the submit button
            img_cross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check is on the dismiss label, not its listener. If the dismiss button
                    // is shown but has no listener, the icon does nothing rather than falling back
                    // to the submit listener, and with neither listener set it is also inert.
                    if (content_button_one != null) {
                        if (btListenerOne != null) {
                            btListenerOne.onClick(dialog);
                        }
                    } else if (btListenerTwo != null) {
                        btListenerTwo.onClick(dialog);
                    }
                }
            });
            if (colorTitle != null) {
                txt_title.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                txt_mess.setTextColor(colorMessage);
            }
            // No window size is set here, so the dialog's width comes from its theme and layout.
            dialog.show();

            return new UIDialogImageOtherCustom();
        }
    }

    /**
     * Receives the Dialog so the callback can dismiss it or read from it. Both buttons and the
     * close icon call it.
     */
    public interface UIDialogCustomListener {
        public void onClick(Dialog dialog);
    }
}
