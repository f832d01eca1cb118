package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.SurveyUtils;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CreateTokenResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog for one notification model. Each constructor sets exactly one of the three model fields
 * and leaves the other two null.
 */
public class NormalNotificationDialogFragment extends Dialog {
    private NormalNotificationModel mNormalModel;
    private final FragmentActivity mActivity;
    private BaseActivity mBaseActivity;
    private AppNotificationV3 mAppNotifyModel;
    private MVInternetTvESignatureNotificationModel mInternetTvESignatureNotificationModel;

    /**
     * Requests a Zalo Pay account-link URL for the logged-in user and opens it. Errors reach the
     * user only as a toast with the server message.
     */
    public void zaloPayCreateToken() {
        String msisdn = UserModel.loadData(mBaseActivity).getPhoneNumber();
        String token = UserModel.loadData(mBaseActivity).getToken();
        // Both callbacks dismiss the progress dialog again, so it never outlives the response.
        DialogUtils.dismissProgressDialog();
        NetWorkController.zaloPayCreateToken(msisdn, token, "account_linked", new Callback<CreateTokenResult>() {
            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body, like a network failure, ends the flow with no feedback.
                if (response.body() != null) {
                    // Any exception while reading the body, such as a null data object, ends the
                    // handler silently.
                    try {
                        // Only error code 0 counts as success. Any other code shows the server's
                        // message.
                        if (response.body().getErrorCode() == 0) {
                            try {
                                Uri uri = Uri.parse(response.body().getData().getCreateTokenUrl());
                                Intent linkAppBank = new Intent(Intent.ACTION_VIEW);
                                linkAppBank.setData(uri);
                                // 10002: request code for the Zalo Pay account link result
                                getBaseActivity(NormalNotificationDialogFragment.this).startActivityForResult(linkAppBank, 10002);
                            } catch (Exception e) {
                                // Zalo Pay could not be opened; send the user to its store page
                                final String appPackageName = "com.zalopay.android";
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK lets the store page open as its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(Uri.parse("market://details?id=" + appPackageName));
                                getBaseActivity(NormalNotificationDialogFragment.this).startActivity(intent);
                            }
                        } else {
                            Toast.makeText(getBaseActivity(NormalNotificationDialogFragment.this), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ignored) {

                    }
                }

            }
        });
    }

    public NormalNotificationDialogFragment(FragmentActivity context, NormalNotificationModel model) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mNormalModel = model;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = context;
        // When the host is not a BaseActivity, mBaseActivity stays null, and zaloPayCreateToken
        // loads the user from it.
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        setContentView(com.sellania.vietteldiscovery.R.layout.layout_normal_notification);
        // Called last, after the model and layout are in place.
        onCreateView();

    }

    public NormalNotificationDialogFragment(FragmentActivity context, AppNotificationV3 model) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mAppNotifyModel = model;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = context;
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        setContentView(com.sellania.vietteldiscovery.R.layout.layout_normal_notification);
        onCreateView();

    }

    public NormalNotificationDialogFragment(FragmentActivity context, MVInternetTvESignatureNotificationModel model) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mInternetTvESignatureNotificationModel = model;
        getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = context;
        if (mActivity instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) mActivity;
        }
        // Internet TV e-signature notices use their own layout.
        setContentView(R.layout.layout_normal_notification_for_internet_tv);
        onCreateView();

    }

    /**
     * Replaces the model given at construction. Types not listed do nothing.
     */
    public void goToDetail(AppNotificationV3 model) {
        mAppNotifyModel = model;
        switch (mAppNotifyModel.getType()) {
            case 280:
                SurveyUtils.showDialogSurvey(mAppNotifyModel.getLinkSurvey(), mActivity);
                break;
            case 31: {
                gotoAppFeature();
            }
            break;
            case 32: {
                gotoComplaintDetail();
            }
            break;
            case 30: {
                gotoInstallApp();
            }
            break;
            case 33: {
                gotoOmniBillDetail();
            }
            break;
            default:
                break;
        }
    }

    private void gotoOmniBillDetail() {
    }

}
