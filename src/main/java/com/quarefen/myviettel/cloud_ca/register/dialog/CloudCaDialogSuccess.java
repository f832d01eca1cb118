/*
 * A non-cancelable success dialog with a close icon and a confirm button; tapping either calls the
 * listener's onDismiss with this fragment and then dismisses. onCreateDialog inflates the layout,
 * binds the views and wraps them in an AlertDialog. onCreateView, which DialogFragment calls after
 * onCreateDialog, activates the button and attaches the shared click handler, and onResume
 * stretches the window to full width.
 */
package com.quarefen.myviettel.cloud_ca.register.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public class CloudCaDialogSuccess extends DialogFragment {
    UIButtonCustom confirmButton;
    ImageView closeImage;
    private OnClickDialogEventListener onClickListener;

    /**
     * Shared by the icon and the button; the listener is notified before dismiss, and
     * setOnClickListener must have been called or the tap fails on a null listener.
     */
    private View.OnClickListener onViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onClickListener.onDismiss(CloudCaDialogSuccess.this);
            dismiss();
        }
    };

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Finds the close icon and confirm button under the given view; the other overloads search a
     * window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        closeImage = (ImageView) view.findViewById(R.id.imv_close);
        confirmButton = (UIButtonCustom) view.findViewById(R.id.btn_confirm);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_otp_cloud_ca_success, null);
        bindViewsByRBKPlugin(contentView);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(contentView);
        // Back presses and outside taps then do not close the dialog, so only the two views
        // dismiss it and notify the listener.
        setCancelable(false);
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views were bound in onCreateDialog, which has already run by this point, so they are
        // non-null here.
        confirmButton.statusActive();
        closeImage.setOnClickListener(onViewClicked);
        confirmButton.setOnClickListener(onViewClicked);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Set in onResume, once the dialog window exists, so the width overrides the dialog
        // style's default width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public void setOnClickListener(OnClickDialogEventListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickDialogEventListener {
        void onDismiss(DialogFragment dialogFragment);
    }
}
