/*
 * Shows a payment-success message in a dialog that cannot be cancelled, built from a button label
 * and a string resource id passed in through getInstance. onCreateDialog inflates the layout,
 * binds the views and wraps them in an AlertDialog. onCreateView then wires the views and fills in
 * the text, using the order code and selected package id held statically by
 * RegisterCloudCAActivity. The close icon and the confirm button share one handler, which notifies
 * the registered listener and then dismisses.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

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
import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.cloud_ca.register.RegisterCloudCAActivity;
import com.sellania.myviettel.R;

public class DialogCloudCAPaymentSuccess extends DialogFragment {
    /**
     * Set through setOnClickListener and called without a null check, so it must be set before
     * either clickable view is tapped.
     */
    private OnClickDialogEventListener onClickListener;

    UIButtonCustom confirmButton;
    ImageView closeImage;
    UITextViewTextCustomNew tvContent;


    /**
     * Stores the label under "btnConfirmText" and the resource id under "stringID"; onCreateView
     * reads both keys back, and that resource must be a format string taking two values.
     */
    public static DialogCloudCAPaymentSuccess getInstance(String str, int content) {
        DialogCloudCAPaymentSuccess dialog = new DialogCloudCAPaymentSuccess();
        Bundle args = new Bundle();
        args.putString("btnConfirmText", str);
        args.putInt("stringID", content);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener is told before dismiss() runs, so the callback still receives a dialog that is
     * showing.
     */
    private View.OnClickListener onViewClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onClickListener.onDismiss(DialogCloudCAPaymentSuccess.this);
            dismiss();
        }
    };


    public void bindViewsByRBKPlugin(View view) {
        closeImage = (ImageView) view.findViewById(R.id.imv_close);
        confirmButton = (UIButtonCustom) view.findViewById(R.id.btn_confirm);
        tvContent = (UITextViewTextCustomNew) view.findViewById(R.id.tv_content);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The parent is null because the AlertDialog, not a container, becomes the owner of this
        // view.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_cloud_ca_payment_success, null,
                false);

        bindViewsByRBKPlugin(view);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        builder.setView(view);

        // Back presses and outside touches do not close the dialog, so the close icon and the
        // confirm button are the only ways out.
        setCancelable(false);

        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The fields used here are assigned in onCreateDialog, so this relies on the dialog being
        // created before the view.
        confirmButton.statusActive();

        closeImage.setOnClickListener(onViewClicked);
        confirmButton.setOnClickListener(onViewClicked);

        if (getArguments() != null) {
            confirmButton.setText(getArguments().getString("btnConfirmText"));
            // The order code fills the first placeholder and the package id the second, so
            // RegisterCloudCAActivity must already hold both values.
            tvContent.setText(String.format(getString(getArguments().getInt("stringID")), RegisterCloudCAActivity.getOrderRequestModel()
                    .getOrderCode(), RegisterCloudCAActivity.getPackageSelected().getId()));
        }

        // The content comes from the AlertDialog, so the result of the base class is returned
        // unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists only once the dialog has been created, and widening it here stretches
        // the dialog to the full screen width.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    public void setOnClickListener(OnClickDialogEventListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public interface OnClickDialogEventListener {
        void onDismiss(DialogFragment dialogFragment);
    }

}
