/*
 * Shows the result of an automatic SMS step as a dialog with a success or failure icon, a message
 * and one visible action button. onCreateDialog inflates the layout and binds every view into the
 * fields, and onCreateView then fills them from the values the constructor stored. On failure only
 * the retry button is shown, and retry calls the input callback. On success one of two complete
 * buttons is shown, chosen by isChangeText, and it only closes the dialog. Any dismissal then
 * reaches onDismiss, which calls the optional custom dismiss callback.
 */
package com.sellania.myviettelV2.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.sellania.myviettel.R;

import java.util.Objects;

/**
 * Lint check suppressed because the class has constructors with arguments in addition to the
 * public no-arg one.
 */
@SuppressLint({"ValidFragment"})
public class AutoSMSResultDialog extends DialogFragment {
    TextView btnHoanTat;
    TextView btnHoanTatShort;
    TextView btnNhapLai;
    ImageView ivResult;
    String message;
    CustomDismissCallback customDismissCallback;
    // True selects btnHoanTat on success and false selects btnHoanTatShort; it has no effect on
    // failure.
    boolean isChangeText;
    boolean isSuccess;
    // Called only by the retry path. It stays null after the no-arg constructor.
    InputCallback inputCallback;
    TextView tvDes;
    View viewLine;

    public interface CustomDismissCallback {
        void onDismiss();
    }

    public interface InputCallback {
        void onInput();
    }

    public void Back() {
        dismiss();
    }

    // The framework uses this constructor when it re-instantiates the fragment. isSuccess then
    // stays false and both callbacks stay null, so such an instance shows the failure layout with
    // an empty message.
    public AutoSMSResultDialog() {
        this.message = "";
        this.isChangeText = true;
    }

    public AutoSMSResultDialog(boolean isSuccess, InputCallback inputCallback, String message) {
        this.message = "";
        this.isChangeText = true;
        this.isSuccess = isSuccess;
        this.message = message;
        this.inputCallback = inputCallback;
    }

    // Passing false for isChangeText makes a successful result show the short complete button
    // instead of the full one.
    public AutoSMSResultDialog(boolean isSuccess, InputCallback inputCallback, String message, boolean isChangeText) {
        this(isSuccess, inputCallback, message);
        this.isChangeText = isChangeText;
    }

    public AutoSMSResultDialog(boolean isSuccess, InputCallback inputCallback, String message, CustomDismissCallback customDismissCallback) {
        this(isSuccess, inputCallback, message);
        this.customDismissCallback = customDismissCallback;
    }

    public AutoSMSResultDialog(boolean isSuccess, InputCallback inputCallback, String message, CustomDismissCallback customDismissCallback, boolean isChangeText) {
        this(isSuccess, inputCallback, message, customDismissCallback);
        this.isChangeText = isChangeText;
    }

    // The Dialog and Activity overloads both take the window's decor view and hand it to the View
    // overload.
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity mainActivity) {
        bindViewsByRBKPlugin(mainActivity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View mainView) {
        this.ivResult = (ImageView) mainView.findViewById(R.id.ivResult);
        this.tvDes = (TextView) mainView.findViewById(R.id.tvDes);
        this.viewLine = mainView.findViewById(R.id.view_line);
        this.btnNhapLai = (TextView) mainView.findViewById(R.id.btnNhapLai);
        this.btnHoanTat = (TextView) mainView.findViewById(R.id.btnHoanTat);
        this.btnHoanTatShort = (TextView) mainView.findViewById(R.id.btnHoanTatShort);
        // The close icon is looked up through a different generated R class from the other views;
        // tapping it dismisses the dialog through Back.
        mainView.findViewById(com.sellania.vietteldiscovery.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AutoSMSResultDialog.this.Back();
            }
        });

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so its root gets no layout params from a
        // container; the AlertDialog supplies its window.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_result_auto_sms, null);
        bindViewsByRBKPlugin(rootView);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity(), R.style.dialogFragment);
        alertBuilder.setView(rootView);
        return alertBuilder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // DialogFragment builds the dialog before it asks for the fragment view, so the fields
        // bound in onCreateDialog are already set when this runs.
        this.tvDes.setText(this.message);
        // Only one of the three buttons is made visible here; the other two keep the visibility
        // the layout gives them.
        if (this.isSuccess) {
            this.ivResult.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_success_bao_ban));
            if (this.isChangeText) {
                this.btnHoanTat.setVisibility(View.VISIBLE);
            } else {
                this.btnHoanTatShort.setVisibility(View.VISIBLE);
            }

        } else {
            this.ivResult.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fail_auto_sms));
            this.btnNhapLai.setVisibility(View.VISIBLE);
        }

        // All three buttons get a listener whatever the outcome, each built with this dialog and a
        // distinct index.
        this.btnNhapLai.setOnClickListener(new AutoSmsResultClickListener(this, 0));
        this.btnHoanTat.setOnClickListener(new AutoSmsResultClickListener(this, 1));
        this.btnHoanTatShort.setOnClickListener(new AutoSmsResultClickListener(this, 2));
        // The dialog's content is the view given to the AlertDialog builder, so the base class's
        // return value is passed through unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Dismisses before calling back. inputCallback is null after the no-arg constructor, in which
    // case only the dismissal happens.
    public static void onRetryClick(AutoSMSResultDialog this$0, View view) {
        this$0.dismiss();
        if (this$0.inputCallback != null) {
            this$0.inputCallback.onInput();
        }
    }

    // Closing is the only action here; the dismiss callback, if one is set, runs from onDismiss.
    public static void onCompleteClick(AutoSMSResultDialog this$0, View view) {
        this$0.dismiss();
    }

    public static void onShortCompleteClick(AutoSMSResultDialog this$0, View view) {
        this$0.dismiss();
    }

    // Runs for every dismissal, whether from the close icon, retry or either complete button, so
    // customDismissCallback fires after the base handling in each case.
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.customDismissCallback != null) {
            this.customDismissCallback.onDismiss();
        }
    }

    public void onResume() {
        super.onResume();
        // Throws a NullPointerException right away if the fragment has no dialog, before the
        // window is used.
        Objects.requireNonNull(getDialog());
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // stretch the dialog to the full screen width
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
