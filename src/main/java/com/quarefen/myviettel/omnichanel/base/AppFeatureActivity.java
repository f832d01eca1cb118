/*
 * Routes a feature key from the launching intent to one action: a top-up popup, the store page for
 * this app, a buy-more-data dialog, or an advance-money flow. onCreate reads three intent extras
 * into fields and switches on the key. The advance-money path runs showDialogSelectMoney. That
 * method fetches offers for the saved user's token, and its callback either finishes with the
 * server's message, shows DialogSelectMoney, or shows a generic error toast.
 */
package com.quarefen.myviettel.omnichanel.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.dialog.DialogSelectMoney;
import com.sellania.myviettelV2.dialog.NBuyMoreDataDialog;
import com.sellania.myviettelV2.util.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class AppFeatureActivity extends BaseActivity {
    /**
     * Intent extra whose value picks the branch in onCreate: "nap_tien", "danh_gia_sp",
     * "mua_them_data" or "ung_tien"; any other value matches no case and leaves only the inflated
     * layout.
     */
    public static final String KEY_APP_FEATURE = "KEY_APP_FEATURE";
    private boolean isCheckHideAdvanceMoney;
    private String mAppkey;
    private boolean mIsPayBillFlow = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_feature);
        mAppkey = getIntent().getStringExtra(KEY_APP_FEATURE);
        // Both boolean extras default to false when absent, and they only affect the "nap_tien"
        // branch.
        mIsPayBillFlow = getIntent().getBooleanExtra("extra_is_pay_bill_flow", false);
        isCheckHideAdvanceMoney = getIntent().getBooleanExtra("hide_view_advance_money", false);
        switch (mAppkey) {
            case "nap_tien":

                // With the hide flag set, the three-argument overload gets the flag, true and the
                // pay-bill flag; otherwise the two-argument overload gets true and the pay-bill
                // flag.
                if (isCheckHideAdvanceMoney) {
                    showPopUpNapthe(isCheckHideAdvanceMoney, true, mIsPayBillFlow);
                } else {
                    showPopUpNapthe(true, mIsPayBillFlow);
                    break;
                }
                break;

            case "danh_gia_sp":
                // Tries the store app's market scheme first; if no activity handles it, the catch
                // opens the same details page over http instead.
                Uri uri = Uri.parse("market://details?id=" + getBaseContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName())));
                }
                break;
            case "mua_them_data":
                NBuyMoreDataDialog buyMoreDataDialog = new NBuyMoreDataDialog(this);
                buyMoreDataDialog.setCloseActivity(true);
                buyMoreDataDialog.show();
                break;
            case "ung_tien":
                showDialogSelectMoney();
                break;
        }
    }

    /**
     * Shows a progress dialog while getPriceUT runs, and both callback paths dismiss it first;
     * with no connection no request is made and a network-unavailable toast is shown.
     */
    public void showDialogSelectMoney() {
        if (NetworkUtils.isConnect(mContext)) {
            showProgressDialog(this);
            Utils.getViettelAPI().getPriceUT(UserModel.loadData(this).getToken())
                    .enqueue(new CommonCallback<PriceUTModel>(this) {
                        @Override
                        public void onFailure(Call<PriceUTModel> call, Throwable t) {
                            AppFeatureActivity.this.dismissProgressDialog();
                            Toast.showToast(AppFeatureActivity.this.mContext, AppFeatureActivity.this.mContext.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                        }

                        @Override
                        public void onResponse(Call<PriceUTModel> call, Response<PriceUTModel> response) {
                            AppFeatureActivity.this.dismissProgressDialog();
                            PriceUTModel body = response.body();
                            try {
                                // A null body, a non-zero error code or missing data all fall
                                // through to the generic error toast, and the activity stays open.
                                if (body != null && body.getErrorCode() == 0 && body.getData() != null) {
                                    // Status "0" means no offer: the server's description is shown
                                    // and the activity finishes. For example, status "1" with an
                                    // empty credit list (per Utils.isListCreditNull) also
                                    // finishes, while status "1" with credits opens the selection
                                    // dialog.
                                    if ("0".equals(body.getData().getStatus())) {
                                        Toast.showToast(AppFeatureActivity.this.mContext, response.body().getData().getDesc());
                                        AppFeatureActivity.this.finish();
                                    } else if ("1".equals(body.getData().getStatus()) && Utils.isListCreditNull(body.getData().getCreditList())) {
                                        Toast.showToast(AppFeatureActivity.this.mContext, response.body().getData().getDesc());
                                        AppFeatureActivity.this.finish();
                                    } else if ("1".equals(body.getData().getStatus()) && !Utils.isListCreditNull(body.getData().getCreditList())) {
                                        // The dialog gets the credit list, the confirmation text,
                                        // the inherited onSendBackToBaseActivity callback and the
                                        // loan value from the same response.
                                        new DialogSelectMoney(AppFeatureActivity.this, body.getData().getCreditList(),
                                                body.getData().getMessConfirm(), AppFeatureActivity.this.onSendBackToBaseActivity, body.getData().getLoan()).show();
                                    } else {
                                        Toast.showToast(AppFeatureActivity.this.mContext, AppFeatureActivity.this.mContext.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                                    }
                                } else {
                                    Toast.showToast(AppFeatureActivity.this.mContext, AppFeatureActivity.this.mContext.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                                }
                            } catch (Exception e) {
                                Toast.showToast(AppFeatureActivity.this.mContext, AppFeatureActivity.this.mContext.getString(com.sellania.vietteldiscovery.R.string.message_error_ung_tien));
                            }

                        }
                    });
        } else {
            dismissProgressDialog();
            Toast.showToast(mContext, mContext.getString(com.sellania.vietteldiscovery.R.string.msg_network_not_available));
        }
    }
}
