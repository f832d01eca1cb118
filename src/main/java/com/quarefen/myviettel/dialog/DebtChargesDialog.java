/*
 * Shows a full-screen dialog that neither the back key nor an outside touch can cancel. It renders
 * an HTML description and reports confirm, close and cancel clicks to an optional
 * OnClickListenter. Callers create it with newInstance, then call setDesciption and
 * setOnClickListenter before showing it. The description is read once, when onCreateView builds
 * the view, while the listener is looked up at click time. onCreateDialog prepares the bare
 * window, onCreateView inflates and binds the layout, and close handles both controls that
 * dismiss.
 */
package com.quarefen.myviettel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obtevo.UIButtonCustom;
import com.obtevo.UITextViewTextCustom;
import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;

public class DebtChargesDialog extends DialogFragment {
    UITextViewTextCustom tvDescription;

    /**
     * Returns null when no listener has been set, so the confirm handler checks for null before
     * calling it.
     */
    public static DebtChargesDialog.OnClickListenter getOnClickListenter(DebtChargesDialog debtChargesDialog) {
        return debtChargesDialog.onClickListenter;
    }

    UIButtonCustom btnConfirm;

    private OnClickListenter onClickListenter;
    /**
     * Starts empty so that Html.fromHtml gets a non-null string and the text stays blank if
     * setDesciption is never called.
     */
    private String desciption = "";

    public static DebtChargesDialog newInstance() {
        DebtChargesDialog fragment = new DebtChargesDialog();
        fragment.setStyle(STYLE_NORMAL, R.style.DialogTTC);
        return fragment;
    }

    /**
     * Values given through the setters live only in fields and are not saved to a Bundle. A
     * fragment that the framework re-creates through this constructor therefore has an empty
     * description and no listener.
     */
    public DebtChargesDialog() {
    }

    public void bindViewsByRBKPlugin(View view)
    {
        // These lookups must run before onCreateView uses tvDescription and btnConfirm. Both
        // dismissing controls go to close, which tells them apart by view id.
        tvDescription = view.findViewById(R.id.tvDescription);
        btnConfirm = view.findViewById(R.id.btn_confirm);

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(v);
            }
        });

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close(v);
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout parent = new RelativeLayout(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.setLayoutParams(layoutParams);

        Dialog dialog = new Dialog(getActivity());
        DialogWindowHelper.setBackgroundAndLayout(0, DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, parent), dialog, -1, -1);
        dialog.setCanceledOnTouchOutside(false);
        // With both guards off, the dialog leaves the screen only through close or a dismiss
        // called from outside. The confirm handler reports to the listener but does not dismiss.
        setCancelable(false);
        dialog.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.sellania.vietteldiscovery.R.layout.debt_charges_dialog, container, false);
        bindViewsByRBKPlugin(view);

        // Markup in the description is rendered, so a value such as <b>50</b> shows in bold.
        tvDescription.setText(Html.fromHtml(desciption));

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClickListenter(DebtChargesDialog.this) != null) {
                    getOnClickListenter(DebtChargesDialog.this).onClickConfirmButton();
                }
            }
        });

        return view;
    }

    public void close(View view) {
        // The cases fall through on purpose. The close icon reports close, then cancel, then
        // dismisses; the cancel button reports cancel and dismisses; any other view only
        // dismisses.
        switch (view.getId()) {
            case R.id.img_close:
                if (onClickListenter != null) {
                    onClickListenter.onClickCloseButton();
                }
                // falls through: closing also reports a cancel
            case R.id.btn_cancel:
                if (onClickListenter != null) {
                    onClickListenter.onClickCancelButton();
                }
            default:
                dismiss();
        }
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setOnClickListenter(OnClickListenter listenter) {
        this.onClickListenter = listenter;
    }

    public interface OnClickListenter {
        void onClickConfirmButton();

        void onClickCloseButton();

        void onClickCancelButton();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        View view = activity.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        View view = dialog.getWindow().getDecorView();
        bindViewsByRBKPlugin(view);
    }
}
