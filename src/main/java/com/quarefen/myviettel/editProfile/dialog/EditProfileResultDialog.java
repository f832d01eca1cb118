/*
 * Shows the outcome of a profile edit as a modal dialog with a title, an HTML description and a
 * success or failure icon. Callers create it with newInstance, then set the title, description,
 * success flag and dismiss listener before showing it. onCreateView reads those fields once, so
 * values set after the view is built are not displayed. The close icon and the confirm button both
 * go through close, which notifies the listener and then dismisses.
 */
package com.quarefen.myviettel.editProfile.dialog;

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

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class EditProfileResultDialog extends DialogFragment {
    TextView tvTitle;
    AppCompatTextView tvDescription;
    FancyButton btnConfirm;
    AppCompatImageView imvStatus;
    private String desciption = "";
    private String title = "";
    private boolean isSuccess;
    private OnDismissListener onDismissListener;

    public static EditProfileResultDialog newInstance() {
        EditProfileResultDialog dialog = new EditProfileResultDialog();
        // The style is set here, before the dialog is created, because setStyle has no effect once
        // the fragment's dialog exists.
        int style = DialogFragment.STYLE_NORMAL, theme = R.style.DialogTTC;
        dialog.setStyle(style, theme);
        return dialog;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Looks up the four widgets by id and wires the close icon and the confirm button to the same
     * close action.
     */
    public void bindViewsByRBKPlugin(View view) {
        tvDescription = view.findViewById(R.id.tvDescription);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        imvStatus = view.findViewById(R.id.imv_status);
        tvTitle = view.findViewById(R.id.tvTitle);
        View imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();

            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    /**
     * Binds against the dialog's decor view, so the dialog must already have a window.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void close() {
        // The listener is optional and runs before the dialog is dismissed.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        dismiss();
    }

    public void isSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a bare dialog around an empty RelativeLayout and turns off both touch-outside and
        // back-press cancelling, so the dialog leaves only through close.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, 1, root), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.dialog_edit_profile_result, container, false);
        bindViewsByRBKPlugin(view);
        // The description is parsed as HTML, so markup in it is rendered rather than shown as
        // text; the default empty string gives a blank description.
        tvDescription.setText(Html.fromHtml(desciption));
        tvTitle.setText(title);
        // isSuccess defaults to false, so the failure icon shows unless isSuccess(true) was called
        // before the view was created.
        if (!isSuccess) {
            imvStatus.setBackgroundResource(R.drawable.ic_edit_profile_fail);
        } else {
            imvStatus.setBackgroundResource(R.drawable.ic_edit_profile_success);
        }

        return view;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
