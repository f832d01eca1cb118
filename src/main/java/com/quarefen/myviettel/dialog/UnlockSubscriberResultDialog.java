/*
 * Shows a success or failure result, with a status icon and title chosen by a flag and an HTML
 * description below them. isSuccess and setDesciption must be called before the view is created,
 * because onCreateView reads them once. The close icon and the confirm button both go through
 * close, which notifies the optional OnDismissListener and then dismisses. The back key and taps
 * outside do not dismiss it.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

public class UnlockSubscriberResultDialog extends DialogFragment {

    /**
     * UI component
     */
    AppCompatTextView tvDescription;
    UIButtonCustom btnConfirm;
    AppCompatImageView imvStatus;
    TextView tvTitle;

    /**
     * Defaults to false, so the failure icon and title show if isSuccess is never called.
     */
    private boolean isSuccess;
    private OnDismissListener onDismissListener;
    private String desciption = "";

    public static UnlockSubscriberResultDialog newInstance() {
        UnlockSubscriberResultDialog dialog = new UnlockSubscriberResultDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTTC);
        return dialog;
    }

    /**
     * Binds the fields and routes both the close icon and the confirm button to close().
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tvDescription);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        imvStatus = view.findViewById(R.id.imv_status);
        tvTitle = view.findViewById(R.id.tvTitle);
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });
    }

    /**
     * The listener runs before the dialog is dismissed.
     */
    public void close() {
        if (onDismissListener != null) onDismissListener.onDismiss();
        dismiss();
    }

    public void isSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams rlParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(rlParams);
        Dialog dialog = new Dialog(getActivity());
        // Set up like the OTP dialog but with different size arguments and no soft-input mode.
        DialogWindowHelper.setBackgroundAndLayout(0,
                DialogWindowHelper.setupWindow(dialog, 1, relativeLayout), dialog, -1, -1);
        dialog.setCanceledOnTouchOutside(false);
        // The fragment's cancelable flag is applied to its dialog, so the back key does not
        // dismiss it.
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unlock_subcriber_result, container, false);
        bindViewsByRBKPlugin(view);
        // A null description leaves the layout's own text; the default "" shows nothing.
        if (desciption != null) {
            tvDescription.setText(Html.fromHtml(desciption));
        }
        // Picks the icon and the title text together, so the two always match the flag.
        if (isSuccess) {
            imvStatus.setImageResource(R.drawable.success);
            tvTitle.setText("Kh\u00f4i ph\u1ee5c d\u1ecbch v\u1ee5 th\u00e0nh c\u00f4ng");
        } else {
            imvStatus.setImageResource(R.drawable.ic_otp_fail);
            tvTitle.setText("Kh\u00f4i ph\u1ee5c d\u1ecbch v\u1ee5 kh\u00f4ng th\u00e0nh c\u00f4ng");
        }
        return view;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Called only from close(), so the dialog can be dismissed without this listener being
     * notified if dismiss is called directly.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
