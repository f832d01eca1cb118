/*
 * Shows a non-cancelable confirmation dialog for either a data-sharing notification or a survey
 * notification, depending on which model the chosen constructor stores. The constructor inflates
 * the layout and calls onCreateView at once. onCreateView binds the views, sets the title and
 * button labels, and attaches click listeners that suit the model. For data-sharing type 60, the
 * buttons send an accept or decline answer to the server, and the dialog closes only when the
 * server accepts it. Types 61 to 64 post a reload event carrying the type and then close. Clicks
 * on data-sharing dialogs are also reported through LogClickPush.
 */
package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.eventbus.ReloadDataSharingEvent;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.xhhbh.activity.WebviewActivity;
import com.quarefen.myviettel.xhhbh.model.DataSharingNotificationModel;
import com.quarefen.myviettel.xhhbh.model.SurveyNotificationModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.vietteldiscovery.R;

import strings.decoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class DataSharingNotificationFragment extends Dialog {
    protected View btnClose;
    protected Button tvNegativeButton;
    protected TextView tvDescription;
    protected Button tvPositiveButton;
    protected TextView tvTitle;
    /**
     * Host activity, used for the progress dialog, the server callback, toasts and starting the
     * survey web view.
     */
    private final FragmentActivity mActivity;
    /**
     * Each constructor sets one of these two models and leaves the other null, and that choice
     * decides which branch of onCreateView runs.
     */
    private DataSharingNotificationModel mDataModel;
    private SurveyNotificationModel mSurveyModel;


    public DataSharingNotificationFragment(FragmentActivity activity,  SurveyNotificationModel model) {
        super(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mSurveyModel = model;
        // The window animation and content view are set before onCreateView, which needs the
        // inflated views to look them up.
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = activity;
        setContentView(R.layout.layout_data_sharing_notification);
        onCreateView();
    }

    public DataSharingNotificationFragment(FragmentActivity activity, DataSharingNotificationModel model) {
        super(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mDataModel = model;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        mActivity = activity;
        setContentView(R.layout.layout_data_sharing_notification);
        onCreateView();
    }


    /**
     * Types 61 to 64 only notify listeners through a reload event with their own type and then
     * close, while type 60 asks the server first. Any other type makes the positive button do
     * nothing.
     */
    private void handlePositiveButton(DataSharingNotificationModel model) {
        switch (model.getType()) {
            case 60:
                responseInvited(true);
                break;
            case 61:
                reloadHomeData(61);
                dismiss();
                break;
            case 62:
                reloadHomeData(62);
                dismiss();
                break;
            case 63:
                reloadHomeData(63);
                dismiss();
                break;
            case 64:
                reloadHomeData(64);
                dismiss();
                break;
        }
    }

    /**
     * Type 60 sends a decline to the server and stays open until the server accepts it; every
     * other type just closes.
     */
    private void handleNegativeButton(DataSharingNotificationModel model) {
        if (model.getType() == 60) {
            responseInvited(false);
        } else {
            dismiss();
        }
    }

    /**
     * Posts on the default EventBus so subscribers can refresh home data; the code tells them
     * which notification type triggered the refresh.
     */
    private void reloadHomeData(int eventTypeCode) {
        EventBus.getDefault().post(new ReloadDataSharingEvent.OnReload(eventTypeCode));
    }

    /**
     * Without a connection, only a toast is shown and the dialog stays open. Otherwise a progress
     * dialog appears and the answer goes out with the stored user token, as "Y" for accept or "N"
     * for decline.
     */
    private void responseInvited(boolean confirm) {
        if (!NetworkUtils.isConnect(getContext())) {
            Toast.makeText(getContext(), R.string.msg_network_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        DialogUtils.showProgressDialog(mActivity);
        NetWorkController.confirmDataInvited(UserModel.loadData(mActivity).getToken(), confirm ? "Y" 
                                                : "N", new CommonCallback<SimpleResult>(mActivity) {
            @Override
            public void onError(Call<SimpleResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                super.onSuccess(call, response);
                // Error code 0 means the server accepted the answer, so listeners get a reload
                // with type 60 and the dialog closes. Any other code shows the server message and
                // keeps the dialog open for another try.
                if (response.body().getErrorCode() == 0) {
                    DataSharingNotificationFragment.this.reloadHomeData(60);
                    DataSharingNotificationFragment.this.dismiss();
                } else {
                    Toast.makeText(DataSharingNotificationFragment.this.mActivity, response.body().getMessage(),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * With hasTwoBtn false, the negative button is hidden and negativeText is ignored, which is
     * why single-button types pass an empty string.
     */
    private void setTitle(String title, String positiveText, 
                          String negativeText, boolean hasTwoBtn) {
        if (hasTwoBtn) {
            tvNegativeButton.setVisibility(View.VISIBLE);
            tvNegativeButton.setText(negativeText);
            tvPositiveButton.setText(positiveText);
            tvTitle.setText(title);
        } else {
            tvNegativeButton.setVisibility(View.GONE);
            tvPositiveButton.setText(positiveText);
            tvTitle.setText(title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to 90 percent of the screen width with height wrapping its content, so
        // a 1080 px wide screen gives a 972 px wide dialog.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void onCreateView() {
        btnClose = findViewById(com.sellania.myviettel.R.id.btnClose);
        tvPositiveButton = findViewById(com.sellania.myviettel.R.id.positive_button);
        tvNegativeButton = findViewById(com.sellania.myviettel.R.id.negative_button);
        tvTitle = findViewById(com.sellania.myviettel.R.id.tv_title);
        tvDescription = findViewById(com.sellania.myviettel.R.id.tvDescription);
        if (mDataModel != null) {
            tvDescription.setText(mDataModel.getMessage());
            // Types outside 60 to 64 skip setTitle, so the title and button labels keep whatever
            // the layout defines.
            switch (mDataModel.getType()) {
                case 60:
                    setTitle("Xác nhận", "Đồng ý", "Từ chối", true);
                    break;
                case 61:
                case 62:
                case 63:
                    setTitle("Xác nhận", "Đóng", "", false);
                    break;
                case 64:
                    setTitle("Xác nhận", "Xem chi tiết", "", false);
                    break;
            }
            // The handler runs before the click is logged, so any dismiss inside it happens first.
            // The positive click's state comes from decoder.decode, while the negative and close
            // buttons send "0".
            tvPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePositiveButton(mDataModel);
                    if (mDataModel != null) {
                        LogClickPush.logClick(getContext(), decoder.decode(9117), mDataModel.getCampaignCode(),
                                mDataModel.getCampaignPush(), "");
                    }
                }
            });
            tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleNegativeButton(mDataModel);
                    if (mDataModel != null) {
                        LogClickPush.logClick(getContext(), "0", mDataModel.getCampaignCode(),
                                mDataModel.getCampaignPush(), "");
                    }
                }
            });
        }

        // Both survey buttons close the dialog first. The positive one then opens the web view
        // with the survey link, followed by the user token appended with "&token=" as the
        // separator.
        if (mSurveyModel != null) {
            tvDescription.setText(mSurveyModel.getMessage());
            setTitle(mSurveyModel.getTilte(), "Đồng ý", "Từ chối", true);
            tvPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    Intent intent = new Intent(mActivity, WebviewActivity.class);
                    intent.putExtra("LINK_SERVEY", mSurveyModel.getLink() 
                                  + "&token=" + UserModel.loadData(getContext()).getToken());
                    mActivity.startActivity(intent);
                    if (mDataModel != null) {
                        LogClickPush.logClick(getContext(), "1", mDataModel.getCampaignCode(),
                                mDataModel.getCampaignPush(), "");
                    }
                }
            });
            tvNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mDataModel != null) {
                        LogClickPush.logClick(getContext(), "0", mDataModel.getCampaignCode(),
                                mDataModel.getCampaignPush(), "");
                    }
                }
            });
        }
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mDataModel != null) {
                    LogClickPush.logClick(getContext(), "0", mDataModel.getCampaignCode(),
                            mDataModel.getCampaignPush(), "");
                }
            }
        });
        // Back press and outside touches cannot close the dialog, which leaves the buttons and
        // btnClose as the user's way to close it.
        setCancelable(false);
    }
}
