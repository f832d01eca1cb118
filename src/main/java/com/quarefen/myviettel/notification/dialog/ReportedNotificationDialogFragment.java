/*
 * Shows a popup telling the user that a consultation transaction was reported by a customer, and
 * opens the reported tab of the social history screen when the detail area is tapped. The model
 * arrives through setModel, which also keeps it in the fragment arguments so a rebuilt popup can
 * recover it. onResume copies the model's campaign values into the base class for swipe logging.
 */
package com.quarefen.myviettel.notification.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarefen.myviettel.xhhbh.model.ReportedNotificationModel;
import com.quarefen.myviettel.xhhbh.screen.history.SocialHistoryActivity;

public class ReportedNotificationDialogFragment extends NotificationDialogFragment {

    /**
     * Key of the extra put on the intent to SocialHistoryActivity.
     */
    public static final String SWIPE_TO_TAB_REPORTED = "swipe to tab reported";
    /**
     * Bundle key under which setModel keeps the model.
     */
    private static final String ARG_MODEL = "reported_model";
    private ReportedNotificationModel mModel;

    @Override
    public void initUI() {
        // A popup rebuilt by the system (rotation, process restore) gets its model back from the
        // arguments that setModel filled.
        if (mModel == null && getArguments() != null) {
            mModel = (ReportedNotificationModel) getArguments().getSerializable(ARG_MODEL);
        }
        // Uses a built-in message with the model's code when the model has none.
        mMessage.setText(mModel.getMessage() == null? "Giao dịch tư vấn " + mModel.getCode() + " bị khách hàng báo cáo vi phạm" : mModel.getMessage());
        // Hides the report area from the shared layout.
        mReportedLayout.setVisibility(View.GONE);
        if (mDividerView != null) {
            mDividerView.setVisibility(View.GONE);
        }

        mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity first, then dismisses, then logs the click with the fixed
                // value "1".
                Intent intent = new Intent(getContext(), SocialHistoryActivity.class);
                intent.putExtra(SWIPE_TO_TAB_REPORTED, "swipe to reported");
                getActivity().startActivity(intent);
                dismiss();
                // Guards the log only; a null model would already have failed in initUI.
                if(getModel(ReportedNotificationDialogFragment.this) != null){
                    LogClickPush.logClick(ReportedNotificationDialogFragment.this.getContext(), "1",
                            getModel(ReportedNotificationDialogFragment.this).getCampaignCode(), getModel(ReportedNotificationDialogFragment.this).getCampaignPush(),"");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after initUI, so a model restored from the arguments is already present when the
        // campaign values are copied.
        if(mModel != null){
            setCampaignCode(mModel.getCampaignCode());
            setCampaignPush(mModel.getCampaignPush());
        }

    }

    /**
     * Static accessor used by the detail click handler.
     */
    public static ReportedNotificationModel getModel(ReportedNotificationDialogFragment reportedNotificationDialogFragment) {
        return reportedNotificationDialogFragment.mModel;
    }

    /**
     * Call before the dialog is shown, since setArguments fails once the fragment's state is saved
     * and initUI needs the model.
     */
    public void setModel(ReportedNotificationModel mModel) {
        this.mModel = mModel;
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODEL, mModel);
        setArguments(args);
    }
}
