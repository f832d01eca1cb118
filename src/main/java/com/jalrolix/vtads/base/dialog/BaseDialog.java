/*
 * Base for full-screen dialog fragments. Subclasses supply a layout id and a setupUI hook; this
 * class inflates the layout, blocks cancelling, and builds a plain Dialog whose window it passes
 * to DialogWindowHelper with a transparent colour and MATCH_PARENT sizes.
 */
package com.jalrolix.vtads.base.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;

public abstract class BaseDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; the DialogFragment framework installs the
        // returned view as the dialog's content.
        View view = inflater.inflate(getLayoutId(), container, false);
        // With cancelable false, the back key and taps outside the dialog do not dismiss it; only
        // an explicit dismiss call does.
        setCancelable(false);
        // setupUI runs before this method returns, so getView() is still null inside it;
        // subclasses must find their views through the passed v.
        setupUI(view);
        return view;
    }

    public abstract void setupUI(View v);

    public abstract int getLayoutId();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        Dialog dialog = new Dialog(getActivity());
        // Java evaluates arguments left to right, so setupWindow runs on the dialog before
        // setBackgroundAndLayout receives its result.
        DialogWindowHelper.setBackgroundAndLayout(Color.TRANSPARENT,
                DialogWindowHelper.setupWindow(dialog, Window.FEATURE_NO_TITLE, layout),
                dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }
}
