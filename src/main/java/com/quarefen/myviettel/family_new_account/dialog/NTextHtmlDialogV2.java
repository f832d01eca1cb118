/*
 * Shows a header and an HTML-rendered description in a dialog styled with the SDK's AppTheme. It
 * can be closed with the back button or by swiping from the left edge. The constructor sets the
 * content, binds the views, fills the text, and wraps the container_dialog view with Slidr so that
 * a completed slide dismisses the dialog.
 */
package com.quarefen.myviettel.family_new_account.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obritec.sdk.R;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

public class NTextHtmlDialogV2 extends Dialog {

    TextView tvHeader, tvDescription;
    ImageView btnBack;

    // slide to close
    SlidrInterface slidrInterface;

    public NTextHtmlDialogV2(Context context, String title, String description) {
        super(context, R.style.AppTheme);
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_text_html_v2);
        // Resolves to the Dialog overload, which searches this dialog's decor view after the
        // content is set.
        bindViewsByRBKPlugin(this);

        tvHeader.setText(title);
        // The description is parsed as HTML, so markup in it shows as formatting rather than as
        // text.
        tvDescription.setText(Html.fromHtml(description));

        btnBack.setOnClickListener(view -> dismiss());

        if (slidrInterface == null) {
            // Slidr.replace wraps container_dialog in a slidable layout anchored to the left edge.
            // Only onSlideClosed acts.
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog),
                    new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                        @Override
                        public void onSlideStateChanged(int state) {

                        }

                        @Override
                        public void onSlideChange(float percent) {

                        }

                        @Override
                        public void onSlideOpened() {

                        }

                        @Override
                        public boolean onSlideClosed() {
                            dismiss();
                            return true;
                        }
                    }).build());
        }
    }

    public void bindViewsByRBKPlugin(View container) {
        tvHeader = container.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvDescription = container.findViewById(com.sellania.myviettel.R.id.tv_description);
        btnBack = container.findViewById(com.sellania.myviettel.R.id.btn_back);
    }

    /**
     * onCreate, onStart and onAttachedToWindow only delegate to Dialog and add no behavior.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Binds against an activity's decor view, so the same IDs must exist in that activity's
     * layout.
     */
    public void bindViewsByRBKPlugin(final Activity act) {
        View container = act.getWindow().getDecorView();
        bindViewsByRBKPlugin(container);
    }

    public void bindViewsByRBKPlugin(final Dialog diag) {
        View container = diag.getWindow().getDecorView();
        bindViewsByRBKPlugin(container);
    }
}
