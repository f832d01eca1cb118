/*
 * Shows a full-screen dialog in the app theme with a header line and HTML content turned into
 * styled text. It closes in two ways: the back button, or a swipe that Slidr attaches to the
 * container view. The constructor must inflate the layout before binding views, because binding
 * looks them up through the dialog's window.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.obritec.sdk.R;
import com.obtevo.UITextViewTextCustomNew;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;

public class NTextHtmlDialog extends Dialog{

    TextView tvDescription;
    UITextViewTextCustomNew tvHeader;
    AppCompatImageView btnBack;

    SlidrInterface slidrInterface;

    public NTextHtmlDialog(Context context, String header, String content) {
        super(context, R.style.AppTheme);

        setContentView(com.sellania.myviettel.R.layout.n_dialog_text_html);

        // Must follow setContentView; before it the lookups in the View overload would find
        // nothing and the setText calls below would fail.
        bindViewsByRBKPlugin(this);

        tvHeader.setText(header);
        // Html.fromHtml parses the tags into spans, so markup such as bold or line breaks shows
        // formatted instead of as raw text.
        tvDescription.setText(Html.fromHtml(content));
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The field starts null in a new instance, so the swipe wrapper is attached once, here in
        // the constructor.
        if (slidrInterface == null){
            // Slidr.replace wraps the container_dialog view so that dragging from the left edge
            // slides the content away.
            slidrInterface = Slidr.replace(findViewById(com.sellania.myviettel.R.id.container_dialog), new SlidrConfig.Builder()
                    .position(SlidrPosition.LEFT)
                    .listener(new SlidrListener() {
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
                            // The dialog closes itself when the slide finishes, and returning true
                            // reports the close as already handled.
                            dismiss();
                            return true;
                        }
                    })
                    .build());
        }
    }

    /**
     * Bind layout n_dialog_text_html.xml
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        // Both the Activity and Dialog overloads only fetch the window's decor view and pass it to
        // the View overload, which does the lookups.
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_text_html.xml
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Bind layout n_dialog_text_html.xml
     */
    public void bindViewsByRBKPlugin(android.view.View view) {
        // The casts must match the widget types in the layout, or a ClassCastException is thrown
        // while binding.
        tvHeader = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvDescription = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_description);
        btnBack = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
    }

    /**
     * These lifecycle overrides only call through to Dialog and add no behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
