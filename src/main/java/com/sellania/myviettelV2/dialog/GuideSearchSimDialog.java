/*
 * Displays a static guide layout whose only interaction is a close icon. onCreate drops the title
 * bar, inflates the layout, and makes the window full width with a transparent background. It then
 * binds views through the bindViewsByRBKPlugin overloads, which all resolve to a window's decor
 * view. A click on the close icon goes to onEventClickView, which dismisses the dialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.vietteldiscovery.R;

public class GuideSearchSimDialog extends Dialog {
    public GuideSearchSimDialog(@NonNull Activity context) {
        super(context);
    }

    ImageView img_view_close;
    TextView tv_line_1;
    TextView tv_line_2;
    TextView tv_line_3;

    /**
     * Looks up the close icon and three text lines. The text views are stored but nothing in this
     * class writes to them.
     */
    public void bindViewsByRBKPlugin(View root) {
        img_view_close = root.findViewById(R.id.img_view_close);
        tv_line_1 = root.findViewById(R.id.tv_line_1);
        tv_line_2 = root.findViewById(com.sellania.myviettel.R.id.tv_line_2);
        tv_line_3 = root.findViewById(com.sellania.myviettel.R.id.tv_line_3);

        img_view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEventClickView(v);
            }
        });
    }

    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dlg) {
        bindViewsByRBKPlugin(dlg.getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(com.sellania.myviettel.R.layout.dialog_guide_search_sim);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Binding must follow setContentView, because the views are looked up in the decor view
        // that holds the inflated content.
        bindViewsByRBKPlugin(GuideSearchSimDialog.this);
        initView();
    }

    private void initView() {
    }

    public void onEventClickView(View v) {
        if (v.getId() == R.id.img_view_close) {
            dismiss();
        }
    }

}
