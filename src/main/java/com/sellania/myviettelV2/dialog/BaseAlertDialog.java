/*
 * Base for alert-style dialogs that cannot be cancelled. A subclass supplies the layout id and an
 * initView hook. onCreate sets the content, calls the view-binding hook, makes the window
 * background transparent and calls initView last, so subclasses can rely on their views being
 * bound by then.
 */
package com.sellania.myviettelV2.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.sellania.myviettel.R;

public abstract class BaseAlertDialog extends AppCompatDialog {

    public Context context;

    public abstract int getLayoutResource();

    public abstract void initView();

    public BaseAlertDialog(Context context) {
        super(context, R.style.AlertDialogTheme);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(getLayoutResource());
        bindViewsByRBKPlugin(BaseAlertDialog.this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        initView();
    }

    /**
     * Empty here; subclasses override it to look up their views, and onCreate calls it right after
     * setContentView.
     */
    public void bindViewsByRBKPlugin(android.view.View view) {
    }

    public void bindViewsByRBKPlugin(android.app.Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(android.app.Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
