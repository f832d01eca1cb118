/*
 * Shows a full-screen result dialog with a title, an optional description and a button that
 * dismisses it. The constructors copy description, title and isSuccess into the fragment
 * arguments. onCreateView reads them back and binds the views, then onViewCreated fills them. On
 * success the description is shown with an agree label and a success image. On failure the
 * description is hidden and a back label and failure image are shown.
 */
package com.jalrolix.vtbirthday.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrolix.vtbirthday.R;

/**
 * The lint check is suppressed because the class declares constructors with parameters alongside
 * the empty one.
 */
@SuppressLint("ValidFragment")
public class DialogSuccessAndFailedV6 extends DialogFragment {
    private TextView txtDescription;
    private TextView txtTite;
    private TextView btnActionDone;
    private ImageView imgEndow;
    private String description;
    private String title;
    private boolean isSuccess;

    /**
     * The framework needs this constructor to recreate the fragment. The other constructors also
     * keep their values in the arguments, which onCreateView reads back, so a recreated instance
     * shows the same result.
     */
    public DialogSuccessAndFailedV6() {
    }

    public DialogSuccessAndFailedV6(String description, String title, boolean isSuccess) {
        this.description = description;
        this.title = title;
        this.isSuccess = isSuccess;
        keepInArguments();
    }

    /**
     * description stays null in this form and is stored as null. The failure branch hides it; a
     * success would show empty text.
     */
    public DialogSuccessAndFailedV6(String title, boolean isSuccess) {
        this.title = title;
        this.isSuccess = isSuccess;
        keepInArguments();
    }

    /**
     * Must run after the fields are assigned, because it copies their current values into the
     * arguments.
     */
    private void keepInArguments() {
        Bundle args = new Bundle();
        args.putString("description", description);
        args.putString("title", title);
        args.putBoolean("isSuccess", isSuccess);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set dialog full screen
        View root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The window is sized MATCH_PARENT in both directions with a transparent background, so
        // the inflated layout fills the screen.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTransparentTheme);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Set status bar transparent
        Window window = dialog.getWindow();
        // Clearing the translucent flag and allowing the window to draw system bar backgrounds
        // lets the transparent status bar colour apply. The layout flags let content extend behind
        // the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only the arguments survive recreation, so this restores the constructor's values.
        // Without arguments, title and description stay null and isSuccess is false.
        if (getArguments() != null) {
            description = getArguments().getString("description");
            title = getArguments().getString("title");
            isSuccess = getArguments().getBoolean("isSuccess");
        }
        View view = inflater.inflate(R.layout.fragment_dialog_confirm, container, false);
        // The views must be bound here, before onViewCreated calls initAction, which writes to
        // them.
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAction();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initAction() {
        txtTite.setText(title);
        if (isSuccess) {
            btnActionDone.setText(getString(R.string.dong_y));
            imgEndow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_chipmunk_get_endow));
            txtDescription.setText(description);
        } else {
            txtDescription.setVisibility(View.GONE);
            btnActionDone.setText(getString(R.string.quay_lai));
            imgEndow.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_chipmunk_get_endow_failed));
        }
        // Tapping the button only dismisses the dialog; nothing is reported back to the caller.
        btnActionDone.setOnClickListener(this::dismissDialog);
    }

    private void dismissDialog(View view) {
        this.dismiss();
    }

    private void bindViews(View view) {
        txtDescription = view.findViewById(R.id.txt_des);
        txtTite = view.findViewById(R.id.txt_get_endow);
        btnActionDone = view.findViewById(R.id.btn_confirm_receiving_gift);
        imgEndow = view.findViewById(R.id.ic_chipmunk);
    }
}
