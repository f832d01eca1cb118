/*
 * Dialog base that applies one shared window setup in every constructor: no title bar, not
 * cancelable, a slide animation, a custom background drawable and a width of 90% of the screen.
 */
package com.obtevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellania.myviettel.R;

public class BaseCustomDialog extends Dialog {
    public BaseCustomDialog(@NonNull Context context) {
        super(context);
        setBaseAttributesDiaLog(context);
    }
    /**
     * Runs after super so the window already exists. requestWindowFeature must come before any
     * content is set, which holds here because nothing has set content yet.
     */
    private void setBaseAttributesDiaLog(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        getWindow().setWindowAnimations(R.style.SliedAnimation);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_form);
        // Example: a 1080-pixel-wide screen gives (int)(0.9 × 1080) = 972 pixels, with the height
        // wrapping the content.
        int windowsScale = (int) (0.9F * context.getResources().getDisplayMetrics().widthPixels);
        getWindow().setLayout(windowsScale, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public BaseCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setBaseAttributesDiaLog(context);
    }

    public BaseCustomDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setBaseAttributesDiaLog(context);
    }
}
