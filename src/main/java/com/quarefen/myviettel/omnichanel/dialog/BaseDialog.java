/*
 * Provides a dialog frame with a title, a close control, a content area and one action button, and
 * leaves the body and the button action to subclasses. On first creation, onCreate sets the shared
 * layout, binds the frame views and calls initView, which wires close to dismiss, wires the button
 * to onPositiveBtnClick and adds the view from getContentView into the content area. The final
 * setters need those bound views, so they work only after onCreate has run.
 */
package com.quarefen.myviettel.omnichanel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public abstract class BaseDialog extends Dialog {

    FrameLayout mContentContainer;

    protected TextView mTitleTv;

    protected TextView mButton;

    View mCancelBtn;

    public BaseDialog(@NonNull Context context) {
        super(context);
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View rootView) {
        mCancelBtn = rootView.findViewById(R.id.base_dialog_cancel_img);
        mTitleTv = rootView.findViewById(R.id.base_dialog_title_tv);
        mContentContainer = rootView.findViewById(R.id.base_dialog_framelayout);
        mButton = rootView.findViewById(R.id.base_dialog_button);
    }

    public void initView() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositiveBtnClick();
            }
        });
        // getContentView gets the container so it can build layout parameters against it; the
        // returned view is added here, so it must not already have a parent.
        mContentContainer.addView(getContentView(mContentContainer));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        setContentView(R.layout.layout_base_dialog);
        // Sizing is applied after setContentView: full width with wrap-content height, and the
        // transparent drawable removes the default window background around the layout.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(this);
        initView();
    }

    public final void setTitle(String title) {
        mTitleTv.setText(title);
    }

    public final void setTextButton(String text) {
        mButton.setText(text);
    }

    public final void setEnableButton(boolean isEnable) {
        mButton.setEnabled(isEnable);
    }

    public abstract View getContentView(ViewGroup rootView);

    public abstract void onPositiveBtnClick();

}
