/*
 * Base for full-screen dialog fragments that cannot be cancelled. Subclasses supply a layout id
 * and find their views in setupView, which onCreateView calls right after inflating.
 * onCreateDialog builds a transparent full-screen window that draws behind the status bar, blocks
 * cancelling by the back key or an outside touch, and sets the window animation.
 */
package com.jalrolix.vtbirthday.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.jalrolix.vtbirthday.R;

public abstract class MVBirthdayBaseDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTransparentTheme);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            DialogWindowHelper.setBackgroundAndLayout(0,
                    dialog.getWindow(), dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Window window = dialog.getWindow();
        // Clearing the translucent flag and allowing bar drawing lets the transparent status bar
        // colour show. The layout flags let the content extend under the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Both calls are needed: one stops outside touches from closing the dialog, the other
        // stops the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // setupView runs before onViewCreated, so subclasses can find views here and attach
        // listeners there, as MVConfirmReceivingGiftDialog does.
        setupView(view);
        // The fragment-level flag is set as well, because DialogFragment applies its own
        // cancelable value to the dialog.
        setCancelable(false);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void setupView(View view);
}
