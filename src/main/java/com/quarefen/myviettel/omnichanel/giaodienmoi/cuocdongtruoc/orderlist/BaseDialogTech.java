/*
 * Builds a full-width, title-less dialog with a title text, a cancel control, one positive button
 * and a frame that each subclass fills with its own content. onCreate sets the shared layout,
 * binds the four views by id, and then calls initView, which wires the clicks and inserts the view
 * from getContentView. Clicks go through BaseDialogTechClickListener: index 0 dismisses the
 * dialog, and index 1 calls the subclass's onPositiveBtnClick. The setters touch views that are
 * bound only in onCreate, so calling them before the dialog is created hits null fields.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlist;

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

import com.obtevo.UIButtonCustom;
import com.sellania.myviettel.R;

public abstract class BaseDialogTech extends Dialog {
    protected TextView mTitleTv;
    protected UIButtonCustom mButton;
    /**
     * Package-private and filled by bindViewsByRBKPlugin; null until onCreate has run.
     */
    View mCancelBtn;
    FrameLayout mContentContainer;

    public BaseDialogTech(@NonNull Context context) {
        super(context);
    }

    /**
     * Private, so it is reached from the listener only through the static handleCancelClick.
     */
    private void onCancelClick(View v) {
        this.dismiss();
    }

    private void onPositiveClick(View v) {
        this.onPositiveBtnClick();
    }

    /**
     * Called once from initView with the content frame as parent, and the returned view is added
     * to that frame, so it must not already have a parent or addView throws.
     */
    public abstract View getContentView(ViewGroup parent);

    public abstract void onPositiveBtnClick();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE must be requested before any content is set, so
        // it comes before super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        this.setContentView(R.layout.layout_base_dialog_tech);
        // Full width, height fitting the content. The transparent background that
        // follows lets the layout draw its own frame.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must follow setContentView, because the lookups search the decor view and find nothing
        // before the layout is set, and initView needs every field non-null.
        this.bindViewsByRBKPlugin(this);
        this.initView();
    }

    public void initView() {
        // Index 0 routes to dismiss and index 1 to the positive action; the listener treats any
        // index other than 0 as positive.
        this.mCancelBtn.setOnClickListener(new BaseDialogTechClickListener(this, 0));
        this.mButton.setOnClickListener(new BaseDialogTechClickListener(this, 1));
        ViewGroup container = this.mContentContainer;
        container.addView(this.getContentView(container));
    }

    public final void setEnableButton(boolean enable) {
        this.mButton.setEnabled(enable);
    }

    public final void setTextButton(String text) {
        this.mButton.setText(text);
    }

    /**
     * A String argument picks this overload over Dialog's setTitle(CharSequence), so the text goes
     * into the layout's title view instead of the window title, which is hidden anyway.
     */
    public final void setTitle(String title) {
        this.mTitleTv.setText(title);
    }

    public void bindViewsByRBKPlugin(Activity target) {
        this.bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    /**
     * The overload onCreate uses, passing the dialog itself, so views are found in its own window.
     */
    public void bindViewsByRBKPlugin(Dialog target) {
        this.bindViewsByRBKPlugin(target.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View target) {
        this.mCancelBtn = target.findViewById(R.id.base_dialog_cancel_img);
        this.mTitleTv = target.findViewById(R.id.base_dialog_title_tv);
        this.mContentContainer = target.findViewById(R.id.base_dialog_framelayout);
        this.mButton = target.findViewById(R.id.base_dialog_button);
    }

    /**
     * Static entry points let the separate listener class reach the private click handlers.
     */
    public static void handleButtonClick(BaseDialogTech tech, View view) {
        tech.onPositiveClick(view);
    }

    public static void handleCancelClick(BaseDialogTech tech, View view) {
        tech.onCancelClick(view);
    }
}
