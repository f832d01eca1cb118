/*
 * Gives notification popups a shared shell: onCreateView inflates one layout, finds the common
 * views, styles the dialog window and then calls the subclass's initUI. The popup cannot be
 * cancelled by back or outside touch; it closes through the close button or a swipe on the window.
 * onResume installs the swipe listener, which logs the dismissal with the campaign values set
 * through the setters before dismissing.
 */
package com.quarefen.myviettel.notification.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quarefen.myviettel.xhhbh.OnSwipeListener;
import com.sellania.myviettel.R;

import app.strings.ngun;

public abstract class NotificationDialogFragment extends DialogFragment {

    protected View mContentView;
    protected TextView mMessage;
    protected View mReportedBtn;
    protected View mReportedLayout;
    protected View mDetailLayout;
    /**
     * Not looked up in onCreateView, so it stays null unless a subclass assigns it; subclasses
     * check for null before use.
     */
    protected View mDividerView;
    protected View btnClose;

    /**
     * Read only when the swipe dismissal is logged, so it must be set before the user swipes; null
     * if never set.
     */
    protected String campaignCode;

    protected String campaignPush;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_notification, container, false);
        mMessage = mContentView.findViewById(R.id.notification_textView);
        // These two ids come from a different R class than the layout and other ids.
        mReportedBtn = mContentView.findViewById(com.sellania.vietteldiscovery.R.id.notification_report);
        mReportedLayout = mContentView.findViewById(R.id.notification_report_layout);
        mDetailLayout = mContentView.findViewById(com.sellania.vietteldiscovery.R.id.notification_detail);
        btnClose = mContentView.findViewById(R.id.btnClose);
        // Some layout variants may lack the close button, so the listener is attached only when
        // the view exists.
        if(btnClose != null){
            btnClose.setOnClickListener(this::onCloseClick);
        }
        // Done here because onCreateView runs before the DialogFragment places this view in the
        // dialog, and requestWindowFeature must come before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setWindowAnimations(R.style.NotificationAnimation);
        // Back press and outside touches no longer close the popup, leaving the close button, the
        // swipe and subclass code.
        this.setCancelable(false);
        // Runs after every view field is looked up, so subclasses can use them in initUI.
        initUI();
        return mContentView;
    }

    /**
     * Static bridge so NotificationClickListener can reach the private close handler.
     */
    public static void handleCloseClick(NotificationDialogFragment fragment, View view) {
        fragment.onCloseClick(view);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        View mView = getDialog().getWindow().getDecorView();

        // Set on each resume, replacing the previous touch listener on the decor view.
        mView.setOnTouchListener(new OnSwipeListener(mView, null, new OnSwipeListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(Object token) {
                // Returning true lets any swipe dismiss the popup.
                return true;
            }

            @Override
            public void onDismiss(View view, Object token) {
                // Logs with the campaign fields as they are at swipe time, so values set after
                // onResume are still used.
                LogClickPush.logClick(NotificationDialogFragment.this.getContext(), ngun.fwxn(521),
                        campaignCode, campaignPush,"");
                NotificationDialogFragment.this.dismiss();
            }
        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-width, content-height window, applied after super.onStart.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }



    /**
     * Called once per onCreateView, after the shared views are found and the window is styled.
     */
    public abstract void initUI();

    public void setCampaignCode(String campaignCode){
        this.campaignCode = campaignCode;
    }

    public void setCampaignPush(String campaignPush){
        this.campaignPush = campaignPush;
    }

}
