/*
 * A dialog that inflates a fixed container layout, sizes its window to 90% of the screen width
 * with content height, and hosts caller-supplied BaseViewBox children inside a LinearLayout. Each
 * constructor stores its flags first and then calls init, which reads those flags to pick the
 * window background, the close icon, the keyboard mode and whether the close button shows. build
 * adds children both to an internal list, which findViewBoxById searches, and to the layout. A
 * click on the close area runs an optional listener and then dismisses the dialog.
 */
package com.obtevo.ttc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtevo.dialog.BaseCustomDialog;
import com.obtevo.ttc.viewbox.BaseViewBox;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class DialogContainerView extends BaseCustomDialog {

    /**
     * Keeps the children in the order build received them, so findViewBoxById can search them
     * without walking the view tree.
     */
    List<BaseViewBox> views = new ArrayList<>();

    LinearLayout rootGroup;

    RelativeLayout btnClose;

    ImageView mBtnClose;

    private View.OnClickListener listenerClickCloseButton = null;

    private boolean mIsHideButtonClose = false;
    private boolean mIsFourConnerDialog = false;
    private boolean mSetColorButtonClose = false;
    /**
     * Boxed, so init unboxes it; a null passed to a constructor would throw there.
     */
    private Boolean mIsOpenKeyboard = false;
    private boolean newBgDialog = false;

    private int windowsScale;

    public DialogContainerView(@NonNull Context context, boolean mIsHideButtonClose) {
        super(context);
        this.mIsHideButtonClose = mIsHideButtonClose;
        init();
    }

    public DialogContainerView(@NonNull Context context, boolean mIsHideButtonClose, boolean mIsFourConnerDialog) {
        super(context);
        this.mIsHideButtonClose = mIsHideButtonClose;
        this.mIsFourConnerDialog = mIsFourConnerDialog;
        init();
    }

    /**
     * Only super and init run here, so every flag keeps its default and the close button stays
     * visible.
     */
    public DialogContainerView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public DialogContainerView(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        init();
    }

    public DialogContainerView(Context context, boolean mIsHideButtonClose, boolean mIsFourConnerDialog,
            boolean mSetColorButtonClose) {
        super(context);
        this.mIsHideButtonClose = mIsHideButtonClose;
        this.mIsFourConnerDialog = mIsFourConnerDialog;
        this.mSetColorButtonClose = mSetColorButtonClose;
        init();
    }

    public DialogContainerView(Context context, boolean mIsHideButtonClose, boolean mIsFourConnerDialog,
            boolean mSetColorButtonClose, Boolean mIsOpenKeyboard) {
        super(context);
        this.mIsHideButtonClose = mIsHideButtonClose;
        this.mIsFourConnerDialog = mIsFourConnerDialog;
        this.mSetColorButtonClose = mSetColorButtonClose;
        this.mIsOpenKeyboard = mIsOpenKeyboard;
        init();
    }

    public DialogContainerView(Context context, boolean mIsHideButtonClose, boolean mIsFourConnerDialog,
            boolean mSetColorButtonClose, Boolean mIsOpenKeyboard, boolean newBgDialog) {
        super(context);
        this.mIsHideButtonClose = mIsHideButtonClose;
        this.mIsFourConnerDialog = mIsFourConnerDialog;
        this.mSetColorButtonClose = mSetColorButtonClose;
        this.mIsOpenKeyboard = mIsOpenKeyboard;
        this.newBgDialog = newBgDialog;
        init();
    }

    /**
     * Does not touch views; build keeps that list in step with the layout.
     */
    private void addCustomView(BaseViewBox view) {
        rootGroup.addView(view);
    }

    /**
     * Flags must be assigned before this runs, because it reads all of them once and never again.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        // For example, a 1080-pixel-wide display gives a window width of 972.
        windowsScale = (int) (0.9f * widthPixels);

        // Inflated with no parent, so the root's layout params come from the window size set
        // below.
        View dialogView = inflater.inflate(R.layout.dialog_group_view, null);
        setContentView(dialogView);
        bindViewsByRBKPlugin(dialogView);
        // layout window
        getWindow().setLayout(windowsScale, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (mIsOpenKeyboard) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        if (mIsFourConnerDialog) {
            getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog_white);
        }
        // Checked after the four-corner case, so if both flags are true this drawable replaces
        // bg_dialog_white.
        if (newBgDialog) {
            getWindow().setBackgroundDrawableResource(R.drawable.border_dialog_corner);
        }
        if (mSetColorButtonClose) {
            mBtnClose.setImageDrawable(getContext().getDrawable(R.drawable.icon_close_popup_new_color));
        }
        if (mIsHideButtonClose) {
            btnClose.setVisibility(View.GONE);
        } else {
            btnClose.setVisibility(View.VISIBLE);
        }
    }

    public DialogContainerView addListenerToCloseButton(View.OnClickListener listener) {
        this.listenerClickCloseButton = listener;
        // Returns the same dialog so calls can be chained, for example with build.
        return DialogContainerView.this;
    }

    /**
     * Must run before init touches mBtnClose or btnClose, which is why init calls it right after
     * setContentView.
     */
    public void bindViewsByRBKPlugin(View layout) {
        rootGroup = layout.findViewById(R.id.ll_root_group);
        btnClose = layout.findViewById(com.sellania.vietteldiscovery.R.id.relative_bt_close);
        mBtnClose = layout.findViewById(R.id.bt_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClose(v);
            }
        });
    }

    /**
     * Binds against the activity's decor view, so the ids must be present in that window.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Each call appends to both the list and the layout. Android throws IllegalStateException if a
     * view that already has a parent is added again.
     */
    public DialogContainerView build(List<BaseViewBox> childViews) {
        views.addAll(childViews);
        for (BaseViewBox view : childViews) {
            addCustomView(view);
        }
        return DialogContainerView.this;
    }

    /**
     * Returns the first match in insertion order, or null when no child has that id or build was
     * never called.
     */
    public BaseViewBox findViewBoxById(int id) {
        for (BaseViewBox view : views) {
            if (view.getViewId() == id) {
                return view;
            }
        }
        return null;
    }

    /**
     * The listener runs first, and dismiss follows whether or not one was set.
     */
    public void onButtonClose(View view) {
        if (listenerClickCloseButton != null) {
            listenerClickCloseButton.onClick(view);
        }
        dismiss();
    }

    public void setBackgroundDialog(int res) {
        // Skips the change quietly when there is no window, rather than failing.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(res);
        }
    }
}
