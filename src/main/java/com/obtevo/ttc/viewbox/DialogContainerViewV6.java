/*
 * Shows a full-screen dialog with a transparent window that holds a stack of BaseViewBox views and
 * a close button that can be hidden. Each constructor stores its flags before it calls init. init
 * inflates the layout, sets up the window, binds the root group and close button, and then hides
 * the button if asked. Callers pass boxes to build, which adds them to the root group in list
 * order and remembers them so findViewBoxById can return one later. Tapping close runs the
 * optional listener and then dismisses the dialog.
 */
package com.obtevo.ttc.viewbox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtevo.dialog.BaseCustomDialog;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

public class DialogContainerViewV6 extends BaseCustomDialog {
    LinearLayout rootGroup;
    RelativeLayout btnClose;
    /**
     * Holds every box passed to build, in the order added across repeated calls, so
     * findViewBoxById can search them.
     */
    List<BaseViewBox> views = new ArrayList<>();
    private boolean mIsHideButtonClose;
    private boolean mIsFourConnerDialog;
    private boolean mSetColorButtonClose;
    private View.OnClickListener listenerClickCloseButton;
    private Boolean mIsOpenKeyboard = false;
    ImageView mBtnClose;

    public DialogContainerViewV6(@NonNull Context context, boolean isHideButtonClose) {
        super(context, R.style.DialogTransparentTheme);
        this.mIsHideButtonClose = isHideButtonClose;
        init();
    }

    public DialogContainerViewV6(@NonNull Context context, boolean isHideButtonClose, boolean fourConnerDialog) {
        super(context, R.style.DialogTransparentTheme);
        this.mIsHideButtonClose = isHideButtonClose;
        this.mIsFourConnerDialog = fourConnerDialog;
        init();
    }

    public DialogContainerViewV6(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }
    public DialogContainerViewV6(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.DialogTransparentTheme);
        init();
    }
    public DialogContainerViewV6(Context context, boolean isHideButtonClose, boolean fourConnerDialog, boolean setColorButtonClose) {
        super(context, R.style.DialogTransparentTheme);
        this.mIsHideButtonClose = isHideButtonClose;
        this.mIsFourConnerDialog = fourConnerDialog;
        this.mSetColorButtonClose = setColorButtonClose;
        init();
    }

    public DialogContainerViewV6(Context context, boolean isHideButtonClose, boolean fourConnerDialog, boolean setColorButtonClose, Boolean IsOpenKeyboard) {
        super(context, R.style.DialogTransparentTheme);
        this.mIsHideButtonClose = isHideButtonClose;
        this.mIsFourConnerDialog = fourConnerDialog;
        this.mSetColorButtonClose = setColorButtonClose;
        mIsOpenKeyboard = IsOpenKeyboard;
        init();
    }


    private void addCustomView(BaseViewBox view) {
        rootGroup.addView(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void init() {
        // Inflated with a null parent, so the root's own layout params are not applied; the window
        // is sized to match its parent just below instead.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_view_v6, null);
        setContentView(v);
        getWindow()
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing translucent status and allowing the window to draw system bar backgrounds are
        // both needed for the status bar color set below to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // With the transparent status bar, these flags lay the content out as if the status bar
        // were absent, so the content extends behind it.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Must run before the check below, because btnClose stays null until it is bound here.
        bindViewsByRBKPlugin(v);
        if (mIsHideButtonClose) {
            btnClose.setVisibility(View.GONE);
        }
    }

    /**
     * Returns this dialog so the call can be chained with build; the listener runs before dismiss,
     * while the dialog is still showing.
     */
    public DialogContainerViewV6 addListenerToCloseButton(View.OnClickListener listenerClickCloseButton) {
        this.listenerClickCloseButton = listenerClickCloseButton;
        return this;
    }

    /**
     * Looks up the root group, the close container and its image inside the given view, and wires
     * the container's click to onButtonClose; calling it again with another view rebinds all of
     * them.
     */
    public void bindViewsByRBKPlugin(View view) {
        rootGroup = view.findViewById(com.sellania.myviettel.R.id.ll_root_group);
        btnClose = view.findViewById(R.id.relative_bt_close);
        mBtnClose = view.findViewById(com.sellania.myviettel.R.id.bt_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClose(view);
            }
        });
    }

    /**
     * Appends rather than replaces: build with [a, b] and then [c] leaves views as [a, b, c]. A
     * view can have only one parent, so a box already attached elsewhere makes addView throw.
     */
    public DialogContainerViewV6 build(List<BaseViewBox> listViewBox) {
        views.addAll(listViewBox);
        for (BaseViewBox viewBox : listViewBox) {
            addCustomView(viewBox);
        }
        return this;
    }

    /**
     * Linear search by getViewId that returns the first box added with that id, or null when none
     * matches.
     */
    public BaseViewBox findViewBoxById(int id) {
        for (BaseViewBox viewBox : views) {
            if (viewBox.getViewId() == id) {
                return viewBox;
            }
        }
        return null;
    }

    /**
     * The dialog is dismissed even when no listener was set.
     */
    public void onButtonClose(View v) {
        if (null != listenerClickCloseButton) {
            listenerClickCloseButton.onClick(v);
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds against the decor view of an activity's window instead of this dialog's own layout.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
