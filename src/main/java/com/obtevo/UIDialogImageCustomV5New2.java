/*
 * Builds and shows a one-off Android dialog with an optional title, a plain or HTML message, a
 * close icon and up to two buttons. Callers chain the Builder setters, which only store values,
 * then call build(). build() inflates the layout, applies each stored value that is non-null,
 * wires click handlers that hand the Dialog to the caller's listeners, and shows the dialog at
 * full screen width. Fields left unset keep the layout's own text, styling and visibility.
 */
package com.obtevo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.support.v4.media.CommonHelpers;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellania.myviettel.R;

/**
 * Instances carry no state. build() returns a fresh empty object, so the shown Dialog is reachable
 * only through the Dialog argument passed to the listeners.
 */
public class UIDialogImageCustomV5New2 {


    /**
     * Each setter stores one value and returns the same builder for chaining, and no view is
     * touched until build(). Boxed Integer fields use null to mean not set, so a caller-supplied 0
     * is still applied. build() reads the fields without clearing them, so calling it twice shows
     * two separate dialogs.
     */
    public static class Builder {
        private Activity activity;
        private String title;
        /**
         * Plain-text message, shown only when no HTML message is set.
         */
        private String mesage;
        /**
         * HTML message, rendered only when the plain-text message is null.
         */
        private String messgaehtml;
        /**
         * Listener for the dismiss button (btn_dialog), paired with content_button_one.
         * btListenerTwo and content_button_two belong to the submit button (btn_dialog_two).
         */
        private UIDialogCustomListener btListenerOne;
        private UIDialogCustomListener btListenerTwo;
        /**
         * When set, this replaces the close icon's default dismiss, and the dialog then stays open
         * unless this listener closes it.
         */
        private UIDialogCustomListenerDismis customListenerDismis;
        private Integer backgroudSubmis;
        private Integer backgroudDismis;
        /**
         * A value of 1 stacks the buttons vertically, and 0 or null lays them out horizontally.
         * Any other value keeps the orientation from the layout file.
         */
        private Integer orientation;
        /**
         * Submit button text color as a resolved ARGB int such as 0xFFFFFFFF, passed straight to
         * setTextColor rather than as a color resource id.
         */
        private Integer color;
        private Integer colorDismis;
        private Integer colorTitle;
        private Integer colorMessage;
        private Integer keyDiss;
        /**
         * Sizes are in sp, so 16 becomes 16sp scaled by the user's font-size setting.
         */
        private Integer sizeTitle;
        private Integer sizeMessage;
        private Typeface fontTextMessage;
        private String content_button_one;
        private String content_button_two;
        /**
         * Defaults to false, so unless isCancellable(true) is called, neither the back key nor an
         * outside tap closes the dialog.
         */
        private boolean cancel;

        public Builder(Activity activity) {
            this.activity = activity;

        }

        public UIDialogImageCustomV5New2.Builder setDismisDialogListener(UIDialogImageCustomV5New2.UIDialogCustomListenerDismis customListenerDismis) {
            this.customListenerDismis = customListenerDismis;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setkeyDialogDismis(int key) {
            this.keyDiss = key;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public UIDialogImageCustomV5New2.Builder setMessage(String mesage) {
            this.mesage = mesage;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setMessageHtml(String mesagehtml) {
            this.messgaehtml = mesagehtml;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setOrientationButton(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setTextColorSubmis(int color) {
            this.color = color;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setTextColorDismis(int color) {
            this.colorDismis = color;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setTextColorTitle(int color) {
            this.colorTitle = color;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setSizeMessage(int sizeMessage) {
            this.sizeMessage = sizeMessage;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setSizeTitle(int sizeTitle) {
            this.sizeTitle = sizeTitle;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setFontTextMessage(Typeface fontTextMessage) {
            this.fontTextMessage = fontTextMessage;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setTextColorMessage(int color) {
            this.colorMessage = color;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setButtonSubmisListerner(UIDialogImageCustomV5New2.UIDialogCustomListener listener) {
            this.btListenerTwo = listener;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setButtonDismisListener(UIDialogImageCustomV5New2.UIDialogCustomListener listener) {
            this.btListenerOne = listener;
            return this;
        }

        /**
         * Takes a drawable resource id, applied with setBackgroundResource. Null keeps the
         * layout's background.
         */
        public UIDialogImageCustomV5New2.Builder setBackgroudDrawableButtonSubmis(Integer drawable) {
            this.backgroudSubmis = drawable;
            return this;

        }

        public UIDialogImageCustomV5New2.Builder setBackgroudDrawableButtonDismis(Integer drawable) {
            this.backgroudDismis = drawable;
            return this;
        }

        /**
         * A null label hides the submit button entirely, even when a submit listener is set.
         */
        public UIDialogImageCustomV5New2.Builder setContentButtonSubmit(String content_button_two) {
            this.content_button_two = content_button_two;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder setContentButtonDismis(String content_button_one) {
            this.content_button_one = content_button_one;
            return this;
        }

        public UIDialogImageCustomV5New2.Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        @SuppressLint("CheckResult")
        public UIDialogImageCustomV5New2 build() {
            Dialog dialog = new Dialog(activity);
            // The no-title feature must be requested before setContentView or Android throws. The
            // layout's txt_title stands in for the system title bar.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            CommonHelpers.setWindowBackgroundColor(dialog.getWindow(), 0);
            dialog.setCancelable(cancel);
            dialog.setContentView(R.layout.dialog_custom_v5_new);
            TextView txt_title = (TextView) dialog.findViewById(R.id.txt_title_top_dialog);
            TextView txt_mess = (TextView) dialog.findViewById(R.id.txt_content_dialog);
            ImageView img_cross = (ImageView) dialog.findViewById(R.id.btn_cross);
            UIButtonCustom btn_dismis = (UIButtonCustom) dialog.findViewById(R.id.btn_dialog);
            UIButtonCustom btn_submit = (UIButtonCustom) dialog.findViewById(com.sellania.vietteldiscovery.R.id.btn_dialog_two);
            // All-caps is turned off so labels appear exactly as passed, instead of being
            // upper-cased by a button style.
            btn_submit.setAllCaps(false);
            btn_dismis.setAllCaps(false);
            LinearLayout layout = (LinearLayout) dialog.findViewById(com.sellania.vietteldiscovery.R.id.layout_button);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With no dismiss listener, the close icon simply dismisses. With one, the icon only
            // forwards the Dialog, and closing is left to the listener.
            if (customListenerDismis == null) {
                img_cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                img_cross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customListenerDismis.onClick(dialog);
                    }
                });
            }
            if (color != null) {
                btn_submit.setTextColor(color);
            }
            if (colorDismis != null) {
                btn_dismis.setTextColor(colorDismis);
            }
            // For example, orientation 1 gives VERTICAL and 0 gives HORIZONTAL, while 2 matches
            // neither branch and leaves the layout as inflated.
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
            // Plain text is used only when HTML is null, HTML is used only when plain text is
            // null, and both null hides the view. If both are set, no block touches the message
            // view, so it keeps the layout's text and visibility.
            if (mesage != null && messgaehtml == null) {
                txt_mess.setVisibility(View.VISIBLE);
                txt_mess.setText(mesage);
            } else if (mesage == null && messgaehtml == null) {
                txt_mess.setVisibility(View.GONE);
            }
            if (messgaehtml != null && mesage == null) {
                txt_mess.setVisibility(View.VISIBLE);
                String cs = messgaehtml;
                // FROM_HTML_MODE_COMPACT separates block-level elements with single line breaks.
                txt_mess.setText(Html.fromHtml(cs, Html.FROM_HTML_MODE_COMPACT));
            } else if (mesage == null && messgaehtml == null) {
                txt_mess.setVisibility(View.GONE);
            }
            // A non-null label shows the dismiss button. Clicking it only calls btListenerOne with
            // the Dialog and does not close the dialog, so with a null listener the button does
            // nothing.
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
            // Hiding the row when both labels are null removes the empty button area.
            if (content_button_two == null && content_button_one == null) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
            if (colorTitle != null) {
                txt_title.setTextColor(colorTitle);
            }
            if (colorMessage != null) {
                txt_mess.setTextColor(colorMessage);
            }

            // COMPLEX_UNIT_SP keeps the size following the user's font scale.
            if (sizeTitle != null) {
                txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeTitle);
            }

            if (sizeMessage != null) {
                txt_mess.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeMessage);
            }

            if (fontTextMessage != null) {
                txt_mess.setTypeface(fontTextMessage);
            }

            dialog.show();
            // The full-width, content-height size is applied again once the window is showing, so
            // it holds after the dialog's window is attached.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            return new UIDialogImageCustomV5New2();
        }
    }

    /**
     * Receives the Dialog so the callback can close it, because the buttons never close it
     * themselves.
     */
    public interface UIDialogCustomListener {
        public void onClick(Dialog dialog);
    }

    /**
     * Consulted only by the close icon, and only when set through setDismisDialogListener.
     */
    public interface UIDialogCustomListenerDismis {
        public void onClick(Dialog dialog);
    }
}
