/*
 * Shows a non-cancelable confirmation dialog before an account is unlinked, with the formatted
 * phone number from content embedded in an HTML message. The constructor builds the window, binds
 * the views, fills the text and attaches listeners in that order, then sends a tracking event for
 * the dialog being shown. Close and cancel only dismiss. Submit sends its own tracking event,
 * calls the LinkedAccDialogListener so the caller can carry out the action, and then dismisses.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;

import app.strings.decoder;

public class CancelLinkedAccounDialog extends Dialog {

    ImageView ivClose;
    TextView tvCompleteContent;
    TextView btnCancel;
    TextView btnSubmit;
    String content;
    LinkedAccDialogListener linkedAccDialogListener;

    public CancelLinkedAccounDialog(@NonNull Context context, String content, LinkedAccDialogListener linkedAccDialogListener) {
        super(context);
        // Decoded once and used as both the object type and the event command of the open event.
        String eventLabel = decoder.decode(8298);
        this.content = content;
        this.linkedAccDialogListener = linkedAccDialogListener;

        // Must come before setContentView, because the platform requires window features to be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close the dialog; only the close, cancel and
        // submit views do.
        setCancelable(false);
        setContentView(R.layout.dialog_cancel_linked_account);
        // Applied after setContentView so the window spans the full width and wraps its height;
        // the transparent background lets the layout's own drawing show at the edges.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Views must be bound before initView and initListener, which both use them.
        bindViewsByRBKPlugin(this);
        initView(content);
        initListener();

        // Tracking failures are caught so that opening the dialog never fails because of
        // analytics.
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = decoder.decode(8299);
            trackingData.objectName = decoder.decode(8300);
            trackingData.objectType = eventLabel;
            EventData eventData = new EventData();
            eventData.eventCommand = eventLabel;
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = decoder.decode(3524);
                    trackingData.objectName = decoder.decode(3525);
                    trackingData.objectType = decoder.decode(3526);
                    EventData eventData = new EventData();
                    eventData.eventCommand = decoder.decode(3527);
                    trackingData.eventData = eventData;
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener runs before dismiss, so the caller's action starts while this
                // dialog is still showing.
                linkedAccDialogListener.onClick();
                dismiss();
            }
        });
    }

    private void initView(String content) {
        // Places the formatted phone number between two decoded pieces, and renders the result as
        // HTML so any markup in those pieces takes effect.
        String msg = decoder.decode(8301) + NumberUtils.convertVietNamPhoneNumber(content) + decoder.decode(8302);
        Spanned spanned = Html.fromHtml(msg);
        tvCompleteContent.setText(spanned);
    }


    public void bindViewsByRBKPlugin(View view){
        // The close icon's id comes from a different R class than the other three views.
        ivClose = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_view_close);
        tvCompleteContent = (TextView) view.findViewById(R.id.tv_complete_content);
        btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        btnSubmit = (TextView) view.findViewById(R.id.btn_submit);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Callback that fires only on submit, never on close or cancel.
     */
    public interface LinkedAccDialogListener{
        void onClick();
    }
}
