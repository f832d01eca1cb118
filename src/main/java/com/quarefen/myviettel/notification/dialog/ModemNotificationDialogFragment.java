/*
 * Shows a modem notification as a dialog with a title, a message, close controls and a details
 * button, and logs which control the user taps. The two-argument constructor loads the layout and
 * wires the views. The one-argument constructor does neither, and setViewOnly uses views that only
 * the two-argument path looks up. Listeners read the model when they are clicked, so a later
 * setModel changes what is logged and opened, but not the text already shown.
 */
package com.quarefen.myviettel.notification.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.modern.ModemNotificationModel;
import com.quarefen.myviettel.modern.ModernActivity;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.vietteldiscovery.R;

public class ModemNotificationDialogFragment extends Dialog {

    private final FragmentActivity mActivity;
    protected View btnModemClose;
    protected Button tvModemRegister;

    private boolean isViewOnly = false;

    protected TextView tvTitle;
    protected TextView tvDescription;

    private View mCloseModemView;

    private ModemNotificationModel modemNotificationModel;

    public ModemNotificationDialogFragment(@NonNull FragmentActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public ModemNotificationDialogFragment(FragmentActivity activity, ModemNotificationModel mModemNotificationModel) {
        super(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.modemNotificationModel = mModemNotificationModel;

        // Applied after the Dialog constructor has run, so getWindow already has a window to
        // animate.
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);

        this.mActivity = activity;
        setContentView(R.layout.layout_normal_notification);
        // Must follow setContentView, because findViewById searches only the content view set
        // there.
        onCreateView();
    }

    /**
     * The dialog is dismissed in every case, including when the accounts differ and nothing is
     * launched.
     */
    private void gotoModemDetail() {
        // Only open the modem screen when the notification belongs to the logged-in account
        if (modemNotificationModel.getDeviceAccount().equals(
            UserModel.loadData(mActivity).getPhoneNumber())) {
            Intent intent = new Intent(mActivity, ModernActivity.class);
            intent.putExtra("modem_object", modemNotificationModel);
            // Read before startActivity, so it names the screen that was active before the modem
            // screen opens.
            Activity lastActive = ApplicationController.getInstance().getLastActivity();
            mActivity.startActivity(intent);
            // When the screen that was active before was the modem screen, the host activity is
            // also finished after the new one starts.
            if (lastActive.getLocalClassName().equals(ModernActivity.class.getName())) {
                mActivity.finish();
            }
        }
        dismiss();
    }

    /**
     * Replaces the stored model with the argument. When offline it shows a toast and returns with
     * the dialog still open. Types other than 40 do nothing and also leave the dialog open.
     */
    public void goToDetail(ModemNotificationModel mModemNotificationModel) {
        modemNotificationModel = mModemNotificationModel;

        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), mActivity.getString(R.string.msg_network_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        if (modemNotificationModel.getType() == 40)
            gotoModemDetail();
    }

    public void onCreateView() {
        btnModemClose = findViewById(com.sellania.myviettel.R.id.btnClose);
        tvModemRegister = findViewById(R.id.btnYes);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = findViewById(com.sellania.myviettel.R.id.tvDescription);
        mCloseModemView = findViewById(R.id.closeImg);

        // Text is filled only if a model exists at this point. A model given later through
        // setModel does not update the title or message.
        NormalNotificationModel notificationModel = modemNotificationModel;
        if (notificationModel != null) {
            tvTitle.setText(notificationModel.getTitle());
            tvDescription.setText(modemNotificationModel.getMessage());
        }

        // Replaces whatever label the layout gives the button.
        tvModemRegister.setText("Xem chi ti\u1ebft");
        btnModemClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then logs the tap as "0" with the current model's campaign code
                // and push values, if a model is set.
                dismiss();

                if (getModemNotificationModel(ModemNotificationDialogFragment.this) != null){
                    LogClickPush.logClick(getContext(), "0", getModemNotificationModel(ModemNotificationDialogFragment.this).getCampaignCode(),
                            getModemNotificationModel(ModemNotificationDialogFragment.this).getCampaignPush(), "");
                }
            }
        });

        mCloseModemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (getModemNotificationModel(ModemNotificationDialogFragment.this) != null) {
                    LogClickPush.logClick(getContext(), "0",getModemNotificationModel(ModemNotificationDialogFragment.this).getCampaignCode(),
                            getModemNotificationModel(ModemNotificationDialogFragment.this).getCampaignPush(),"");
                }
            }
        });
        tvModemRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "1" click is logged even when goToDetail returns early because the device is
                // offline or the type is not 40.
                goToDetail(getModemNotificationModel(ModemNotificationDialogFragment.this));
                if (getModemNotificationModel(ModemNotificationDialogFragment.this) != null) {
                    LogClickPush.logClick(getContext(), "1",getModemNotificationModel(ModemNotificationDialogFragment.this).getCampaignCode(),
                            getModemNotificationModel(ModemNotificationDialogFragment.this).getCampaignPush(), "");
                }
            }
        });
        // Back and outside touches cannot dismiss the dialog, so only the close controls and the
        // details path can close it.
        setCancelable(false);
    }


    public void setModel(ModemNotificationModel modemNotificationModel) {
        this.modemNotificationModel = modemNotificationModel;
    }

    /**
     * View-only mode shows the close image and hides the details button; otherwise the reverse.
     * btnModemClose is left as it is in both modes.
     */
    public void setViewOnly(boolean viewOnly) {
        isViewOnly = viewOnly;
        if (isViewOnly) {
            mCloseModemView.setVisibility(View.VISIBLE);
            tvModemRegister.setVisibility(View.GONE);
        } else {
            mCloseModemView.setVisibility(View.GONE);
            tvModemRegister.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The click listeners use this to read the model held at click time.
     */
    public static ModemNotificationModel getModemNotificationModel(ModemNotificationDialogFragment fragmentNormal){
        return fragmentNormal.modemNotificationModel;
    }
}
