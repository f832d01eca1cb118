/*
 * Builds and immediately shows a full-width Android dialog with an optional title, message, image,
 * cross button and up to two buttons, all set through a chained Builder. Each setter only records
 * a value. build() inflates dialog_delete_error, applies every recorded value that is non-null,
 * wires the cross and the two buttons, and then shows the dialog. Click handlers read the
 * listeners back through the static getters when the click happens, and pass them the live Dialog
 * so the caller decides whether to dismiss it. Title, message, image and buttons are hidden when
 * their values were never set.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

/**
 * Returned by build() as an empty object that holds no reference to the shown dialog, so the
 * dialog can only be reached through the Dialog passed to the listeners.
 */
public class UIDialogDeleteError {
    /**
     * Builder class for creating UIDialogDeleteError instances
     */
    public static class Builder {
        private Activity activity;
        /**
         * Label for the view with id btn_dialog (btn_dialog_submis in build()); despite its name
         * it pairs with btListenerOne, colorDismis and backgroudDismis.
         */
        private String content_button_one;
        /**
         * Label for the view with id btn_dialog_two (btn_dialog_one in build()), paired with
         * btListenerTwo, color and backgroudSubmis.
         */
        private String content_button_two;
        private UIDialogDeleteErrorListener btListenerOne;
        private UIDialogDeleteErrorListener btListenerTwo;
        private String title;
        private Integer img_dialog;
        /**
         * Defaults to false, so unless isCancellable(true) is called the back key does not cancel
         * the dialog.
         */
        private boolean cancel;
        /**
         * The plain message and messgaehtml are alternatives: build() applies one only while the
         * other is null.
         */
        private String mesage;
        private String messgaehtml;
        private Integer color;
        private Integer colorDismis;
        private Integer backgroudDismis;
        private Integer backgroudSubmis;
        private Integer orientation;
        private Integer colorTitle;
        private Integer colorMessage;
        /**
         * Text sizes are applied in sp by build().
         */
        private Integer sizeMessage;
        private Integer sizeTitle;
        private Integer keyDiss;
        /**
         * When set, the cross button hands the dialog to this listener instead of dismissing it
         * directly.
         */
        private UIDialogDeleteErrorListenerDismis customListenerDismis;


        /**
         * The activity becomes the Dialog's context in build().
         */
        public Builder(Activity activity) {
            this.activity = activity;
        }


        public Builder setImgDialog(int id) {
            this.img_dialog = id;
            return this;
        }

        public Builder setTextColorTitle(int colorTitle) {
            this.colorTitle = colorTitle;
            return this;
        }

        public Builder setTextColorMessage(int colorMessage) {
            this.colorMessage = colorMessage;
            return this;
        }

        public Builder setDismisDialogListener(UIDialogDeleteErrorListenerDismis customListener) {
            this.customListenerDismis = customListener;
            return this;
        }

        public Builder setSizeMessage(int sizeMessage) {
            this.sizeMessage = sizeMessage;
            return this;
        }

        public Builder setSizeTitle(int sizeTitle) {
            this.sizeTitle = sizeTitle;
            return this;
        }

        public Builder setkeyDialogDismis(int key) {
            this.keyDiss = key;
            return this;
        }

        public Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMessage(String message) {
            this.mesage = message;
            return this;
        }

        public Builder setMessageHtml(String html) {
            this.messgaehtml = html;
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

        public Builder setButtonDismisListener(UIDialogDeleteErrorListener listenerOne) {
            this.btListenerOne = listenerOne;
            return this;
        }

        public Builder setTextColorDismis(int colorDismis) {
            this.colorDismis = colorDismis;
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

        public Builder setButtonSubmisListerner(UIDialogDeleteErrorListener listenerTwo) {
            this.btListenerTwo = listenerTwo;
            return this;
        }

        public Builder setTextColorSubmis(int color) {
            this.color = color;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }


        /**
         * The click handlers call these getters when a click happens rather than capturing
         * listeners in build(), so a listener replaced on this builder after build() is the one
         * that runs.
         */
        public static UIDialogDeleteErrorListener getButtonDismisListener(Builder builder) {
            return builder.btListenerOne;
        }

        public static UIDialogDeleteErrorListener getButtonSubmisListener(Builder builder) {
            return builder.btListenerTwo;
        }

        public static UIDialogDeleteErrorListenerDismis getDismisDialogListener(Builder builder) {
            return builder.customListenerDismis;
        }


        /**
         * Creates, configures and shows a new Dialog on every call, so calling build() twice shows
         * two separate dialogs with the same settings.
         */
        @SuppressLint("CheckResult")
        public UIDialogDeleteError build() {
            final Dialog dialog = new Dialog(activity);
            // Window features must be requested before setContentView adds content, so this order
            // is required.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            android.support.v4.media.CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_delete_error);
            TextView tv_title_top_dialog = (TextView) dialog.findViewById(R.id.txt_title_top_dialog);
            TextView tv_content_dialog = (TextView) dialog.findViewById(R.id.txt_content_dialog);
            ImageView img_dialog = (ImageView) dialog.findViewById(R.id.img_dialog);
            ImageView btn_cross = (ImageView) dialog.findViewById(R.id.btn_cross);
            final UIButtonCustom btn_dialog_submis = (UIButtonCustom) dialog.findViewById(R.id.btn_dialog);
            // This id comes from a second package's R class and must exist in dialog_delete_error,
            // because findViewById gives null otherwise and the next line would throw.
            final UIButtonCustom btn_dialog_one = (UIButtonCustom) dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
            // Button labels are shown exactly as passed, not upper-cased.
            btn_dialog_one.setAllCaps(false);
            btn_dialog_submis.setAllCaps(false);
            LinearLayout layout_button = (LinearLayout) dialog.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);

            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The branch is chosen once, in build(). When a listener is present the cross does not
            // dismiss anything itself, so the dialog stays open unless the listener dismisses it.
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
                        getDismisDialogListener(Builder.this).onClick(dialog);

                    }
                });
            }
            // setTextColorSubmis colours btn_dialog_one and setTextColorDismis colours
            // btn_dialog_submis, following the field pairing rather than the view names.
            if (color != null) {
                btn_dialog_one.setTextColor(color);
            }
            if (colorDismis != null) {
                btn_dialog_submis.setTextColor(colorDismis);
            }
            // Example: 1 stacks the buttons vertically, while 0 or no value lays them out
            // horizontally. A value such as 2 matches neither branch and keeps the orientation
            // from the layout.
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
                btn_dialog_submis.setBackgroundResource(backgroudDismis);
            }
            if (backgroudSubmis != null) {
                btn_dialog_one.setBackgroundResource(backgroudSubmis);
            }

            // GONE rather than INVISIBLE, so a missing title takes no space.
            if (title != null) {
                tv_title_top_dialog.setVisibility(View.VISIBLE);
                tv_title_top_dialog.setText(title);
            } else {
                tv_title_top_dialog.setVisibility(View.GONE);
            }

            // Together with the next block: only plain set shows plain text, only HTML set shows
            // parsed HTML, and neither set hides the view. If both are set, no text is applied and
            // the view keeps its layout state.
            if (mesage != null && messgaehtml == null) {
                tv_content_dialog.setVisibility(View.VISIBLE);
                tv_content_dialog.setText(mesage);
            } else {
                if (mesage == null && messgaehtml == null)
                    tv_content_dialog.setVisibility(View.GONE);
            }
            if (messgaehtml != null && mesage == null) {
                tv_content_dialog.setVisibility(View.VISIBLE);
                tv_content_dialog.setText(Html.fromHtml(messgaehtml, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
            } else {
                if (mesage == null && messgaehtml == null)
                    tv_content_dialog.setVisibility(View.GONE);
            }
            // A label with no listener still gives a visible button, which does nothing on click.
            // Neither button handler dismisses the dialog itself.
            if (content_button_one != null) {
                btn_dialog_submis.setVisibility(View.VISIBLE);
                btn_dialog_submis.setText(content_button_one);
                btn_dialog_submis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getButtonDismisListener(Builder.this) != null) {
                            getButtonDismisListener(Builder.this).onClick(dialog);
                        }
                    }
                });
            } else {
                btn_dialog_submis.setVisibility(View.GONE);
            }

            if (content_button_two != null) {
                btn_dialog_one.setVisibility(View.VISIBLE);
                btn_dialog_one.setText(content_button_two);
                btn_dialog_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getButtonSubmisListener(Builder.this) != null) {
                            getButtonSubmisListener(Builder.this).onClick(dialog);
                        }
                    }
                });

            } else {
                btn_dialog_one.setVisibility(View.GONE);
            }
            // Hiding the container when both labels are missing removes the empty button row.
            if (content_button_two == null && content_button_one == null)
                layout_button.setVisibility(View.GONE);
            else
                layout_button.setVisibility(View.VISIBLE);

            // Glide loads the drawable id with the application context, so the request follows the
            // application lifecycle rather than the activity's. With no id the image view is
            // hidden.
            if (this.img_dialog != null){
                Glide.with(ApplicationController.get().getApplicationContext()).load(this.img_dialog).into(img_dialog);
            }
            else
                img_dialog.setVisibility(View.GONE);

            if (this.colorTitle != null) {
                tv_title_top_dialog.setTextColor(colorTitle);
            }
            if (this.colorMessage != null) {
                tv_content_dialog.setTextColor(colorMessage);
            }

            // Example: setSizeMessage(16) gives 16sp, which is scaled by the user's font-size
            // setting.
            if (sizeMessage != null) {
                tv_content_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
            }
            if (sizeTitle != null) {
                tv_title_top_dialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
            }

            // show() comes after all setup so the dialog first appears fully configured. setLayout
            // is repeated so the full-width, wrap-height size holds for the shown window.
            dialog.show();
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            UIDialogDeleteError uiDialogPurpose = new UIDialogDeleteError();
            return uiDialogPurpose;
        }

    }

    /**
     * Used for both buttons. It receives the Dialog so the handler can dismiss it.
     */
    public interface UIDialogDeleteErrorListener {
        void onClick(Dialog dialog);
    }

    /**
     * Used only for the cross button, and in build() it replaces the default dismiss.
     */
    public interface UIDialogDeleteErrorListenerDismis {
        void onClick(Dialog dialog);
    }
}
