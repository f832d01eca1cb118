/*
 * Builds and shows a warning popup from an inflated layout with a title, content, an optional
 * image, a positive button and optional negative and close buttons. Callers construct it, may call
 * setShowImagePopup, then must call createDialog before showDialog, since dialog stays null until
 * createDialog runs and show, dismiss and the click handlers do nothing while it is null. The
 * allowClosePopup flag controls both the close and negative buttons' visibility and whether back
 * or an outside tap can cancel the popup. Only the positive button reports back, through
 * UIDialogWarningListener.
 */
package com.obtevo;

import android.app.AlertDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.sellania.myviettel.R;

public class UiDialogWarning {

    private final Context context;
    private final String warningContent;
    private final String warningTitle;
    private final String positiveButton;
    private final String negativeButton;
    private final boolean allowClosePopup;
    /**
     * Read only inside createDialog, so changing it after the dialog is built has no effect.
     */
    private boolean showImagePopup = true;

    private final UIDialogWarningListener uiDialogWarningListener;

    /**
     * Null until createDialog; calling createDialog again replaces it without dismissing the
     * earlier one.
     */
    private AlertDialog dialog;

    /**
     * This form always allows closing; the seven-argument form is needed to lock the popup.
     */
    public UiDialogWarning(Context context, String warningTitle, String warningContent, String positiveButton, String negativeButton, UIDialogWarningListener uiDialogWarningListener) {
        this.allowClosePopup = true;
        this.context = context;
        this.warningTitle = warningTitle;
        this.warningContent = warningContent;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.uiDialogWarningListener = uiDialogWarningListener;
    }

    public UiDialogWarning(Context context, String warningTitle, String warningContent, String positiveButton, String negativeButton, boolean allowClosePopup, UIDialogWarningListener uiDialogWarningListener) {
        this.context = context;
        this.warningTitle = warningTitle;
        this.warningContent = warningContent;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.allowClosePopup = allowClosePopup;
        this.uiDialogWarningListener = uiDialogWarningListener;
    }


    /**
     * Close dismisses without notifying the listener, the same as the negative button.
     */
    public void onCloseButtonClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * The listener, when set, is told first; the popup is dismissed either way.
     */
    public void onPositiveButtonClick(View view) {
        if (this.uiDialogWarningListener != null) {
            this.uiDialogWarningListener.onPositiveClick();
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * The listener is not called, so a caller learns of a negative or close choice only by
     * onPositiveClick never arriving.
     */
    public void onNegativeButtonClick(View view) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * create dialog
     */
    public void createDialog() {
        // Create a View for dialog
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_warning, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // ==> Add items for dialog
        AppCompatImageView imgDialogWarning = view.findViewById(R.id.imgDialogWarning);
        TextView txtTitleWarning = view.findViewById(R.id.txtTitleWarning);
        TextView txtContentWarning = view.findViewById(com.sellania.vietteldiscovery.R.id.txtWarningContent);
        AppCompatImageView btnClose = view.findViewById(R.id.btnWarningClose);
        
        UIButtonCustom btnPositive = view.findViewById(R.id.btnPositiveButton);

        // ==> Hide image popup unless showImagePopup is set
        UIButtonCustom btnNegative = view.findViewById(R.id.btnNegativeButton);
        imgDialogWarning.setVisibility(showImagePopup?View.VISIBLE:View.GONE);

        // With allowClosePopup false, the positive button is the only way out.
        if (allowClosePopup) {
            btnNegative.setVisibility(View.VISIBLE);
            // ==> allow close popup
            btnClose.setVisibility(View.VISIBLE);
        } else {
            // ==> not allow close popup
            btnNegative.setVisibility(View.GONE);
            btnClose.setVisibility(View.GONE);
        }

        txtTitleWarning.setText(this.warningTitle);
        txtContentWarning.setText(this.warningContent);
        btnPositive.setText(this.positiveButton);
        // A null label is set here as well, but the null check below then hides the button.
        btnNegative.setText(this.negativeButton);

        btnClose.setOnClickListener(v -> onCloseButtonClick(v));
        btnPositive.setOnClickListener(v -> onPositiveButtonClick(v));

        // ==> Hide btn negative if not contains
        if (this.negativeButton== null) {
            // This check runs after the allowClosePopup block, so a null label hides the negative
            // button even when closing is allowed, while the close icon stays governed by
            // allowClosePopup alone.
            btnNegative.setVisibility(View.GONE);
        } else {
            btnNegative.setOnClickListener(v -> onNegativeButtonClick(v));
        }

        // When false, the back key does not dismiss the popup either, so only the positive button
        // closes it.
        builder.setCancelable(allowClosePopup);
        this.dialog = builder.create();

        if (this.dialog != null && this.dialog.getWindow() != null) {
            this.dialog.setCanceledOnTouchOutside(allowClosePopup);
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void dismissDialog() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    // ==> Convert dp to px
    public int dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates: 32 dp at density 2.75 gives 88 px, at 1.5 gives 48 px.
        return (int) (valueInDp * metrics.density);
    }

    public void setShowImagePopup(boolean showImagePopup) {
        this.showImagePopup = showImagePopup;
    }

    public void showDialog() {
        // ==> Trừ 32 dp khỏi chiều rộng màn hình
        if (this.dialog != null) {
            this.dialog.show();
            if (this.dialog.getWindow() != null) {
                // Applied after show(), once the window exists; a 1080 px wide screen at density 3
                // gives 1080 − 96 = 984 px wide, with height wrapping the content.
                this.dialog.getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels - dpToPx(context, 32F),  ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    public interface UIDialogWarningListener {
        void onPositiveClick();
    }
}
