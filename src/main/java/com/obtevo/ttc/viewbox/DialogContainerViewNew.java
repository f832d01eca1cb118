/*
 * A dialog that hosts a vertical stack of BaseViewBox views in a fixed-width window with an
 * optional close button. init inflates the layout, binds rootGroup and btnClose, sizes the window
 * to 90% of the screen width, and shows or hides the close button. build then appends boxes both
 * to the on-screen group and to the views list that findViewBoxById searches. Clicking close runs
 * the optional listener first and then dismisses the dialog.
 */
package com.obtevo.ttc.viewbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtevo.dialog.BaseCustomDialog;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class DialogContainerViewNew extends BaseCustomDialog {

    private View.OnClickListener listenerClickCloseButton;
    /**
     * Window width in pixels: 90% of the screen width, truncated to an int, so a 1080 px screen
     * gives 972.
     */
    private int windowsScale;
    /**
     * Only the two-argument constructor sets this flag; the other constructors leave it false, so
     * their close button stays visible.
     */
    private boolean mIsHideButtonClose;
    LinearLayout rootGroup;
    RelativeLayout btnClose;
    List<BaseViewBox> views = new ArrayList<>();

    public DialogContainerViewNew(@NonNull Context context, boolean isHideButtonClose) {
        super(context);
        this.mIsHideButtonClose = isHideButtonClose;
        // Runs after the flag is stored because init reads it to decide whether the close button
        // is shown.
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        windowsScale = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
        View view = inflater.inflate(R.layout.dialog_group_view_new, null);
        setContentView(view);
        bindViewsByRBKPlugin(view);
        getWindow().setLayout(windowsScale, WindowManager.LayoutParams.WRAP_CONTENT);
        if (mIsHideButtonClose) {
            btnClose.setVisibility(View.GONE);
        } else {
            btnClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps setOnDismissListener so it returns this for chaining. The listener also fires on
     * close, since onButtonClose dismisses the dialog.
     */
    public DialogContainerViewNew setOnDialogDismissListener(DialogInterface.OnDismissListener listener) {
        this.setOnDismissListener(listener);
        return this;
    }

    /**
     * The listener runs before the dialog dismisses; if it is null, close only dismisses.
     */
    public DialogContainerViewNew addListenerToCloseButton(View.OnClickListener listener) {
        this.listenerClickCloseButton = listener;
        return this;
    }

    public DialogContainerViewNew(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public DialogContainerViewNew(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Rebinds from the dialog's decor view, replacing rootGroup and btnClose and attaching the
     * close handler again.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * contentView must contain both ids, because btnClose gets its click handler straight after
     * lookup. Clicks go to onButtonClose.
     */
    public void bindViewsByRBKPlugin(View contentView) {
        rootGroup = contentView.findViewById(R.id.ll_root_group);
        btnClose = contentView.findViewById(com.sellania.vietteldiscovery.R.id.relative_bt_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClose(v);
            }
        });
    }

    private void addCustomView(final BaseViewBox customView) {
        rootGroup.addView(customView);
    }

    /**
     * Appends boxes in list order to both views and rootGroup. Repeated calls add to what is
     * already there rather than replacing it.
     */
    public DialogContainerViewNew build(List<BaseViewBox> customViewBoxes) {
        this.views.addAll(customViewBoxes);
        for (BaseViewBox customView : customViewBoxes) {
            addCustomView(customView);
        }
        return this;
    }

    /**
     * Searches linearly by getViewId and returns the first match in add order, or null when
     * nothing matches.
     */
    public BaseViewBox findViewBoxById(int id) {
        for(BaseViewBox customView : this.views) {
            if (customView.getViewId() == id) {
                return customView;
            }
        }
        return null;
    }

    /**
     * Runs the caller's listener, if any, before dismiss, so the listener sees the dialog while it
     * is still showing.
     */
    public void onButtonClose(View view) {
        if (listenerClickCloseButton != null) {
            listenerClickCloseButton.onClick(view);
        }
        this.dismiss();
    }
}
