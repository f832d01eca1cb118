/*
 * Shows a dialog with an image loaded by Glide from a string source and HTML-formatted text. The
 * dialog can be closed only by its close icon or finish button. The constructor stores both
 * strings and runs setups, which configures the window, sets the content, binds views, and calls
 * initUI to fill them. Because of this, both strings must be ready at construction. Both buttons
 * dismiss the dialog and also call DialogUtils.dismissProgressDialog.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.sellania.myviettel.R;

public class InfoPaymentPeriodDialog extends Dialog {
    private Activity mContext;
    ImageView imgClose;
    UIButtonCustom btnHoanTat;
    ImageView imgPaymentPeriod;
    TextView tvContent;

    private String image;
    private String contentApp;

    public InfoPaymentPeriodDialog(@NonNull Activity context, String image, String contentApp) {
        super(context);
        mContext = context;
        this.image = image;
        this.contentApp = contentApp;
        // setups runs inside the constructor, so the views are bound and filled right after
        // construction, before show.
        setups();
    }

    private void initUI() {
        // initUI runs after setups, so these calls override its setCancelable(true). Back presses
        // and outside taps therefore do not close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        Glide.with(getContext()).load(image).into(imgPaymentPeriod);

        // Renders HTML tags in contentApp, such as bold or line breaks, as styled text.
        Spanned htmlText = Html.fromHtml(contentApp);
        tvContent.setText(htmlText);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Also closes any progress dialog managed by DialogUtils.
                DialogUtils.dismissProgressDialog();
            }
        });

        btnHoanTat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    private void setups() {
        // Must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.dialog_info_payment_period);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bindViewsByRBKPlugin(InfoPaymentPeriodDialog.this);
        initUI();
    }

    public void bindViewsByRBKPlugin(View root) {
        imgClose = root.findViewById(R.id.btnClose);
        btnHoanTat = root.findViewById(R.id.btn_hoan_tat);
        imgPaymentPeriod = root.findViewById(R.id.img_payment_period);
        tvContent = root.findViewById(R.id.tv_content);
    }

    public void bindViewsByRBKPlugin(Activity act) {
        bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dlg) {
        bindViewsByRBKPlugin(dlg.getWindow().getDecorView());
    }
}
