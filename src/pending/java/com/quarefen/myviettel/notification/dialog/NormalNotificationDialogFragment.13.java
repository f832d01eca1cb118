package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureNotificationModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.qrcode.eventbus.MVEventScanQRSuccess;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.gemvietnam.eventbus.EventBusWrapper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivityNotificationV3;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.CreateTokenResult;
import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Dialog that shows one notification model. onCreateView uses the first non-null one in this
 * order: mNormalModel, mAppNotifyModel, mInternetTvESignatureNotificationModel. Which one is set
 * decides the title, message, button text and click action.
 */
public class NormalNotificationDialogFragment extends Dialog {

    private final FragmentActivity mActivity;
    protected TextView tvDescription;

    private SharedPref mPref;
    private BaseActivity mBaseActivity;
    private View llRoot;
    protected View btnClose;
    private View mCloseView;
    protected Button tvRegister;
    protected TextView tvTitle;
    protected AppCompatImageView mResultImageView;
    private String mButton;
    private NormalNotificationModel mNormalModel;
    private AppNotificationV3 mAppNotifyModel;
    private MVInternetTvESignatureNotificationModel mInternetTvESignatureNotificationModel;

    private Location mLocation;
    private double latitude;
    private double longitude;

    /**
     * NMainActivity's shop fragment is preferred over MainActivity's. If neither exists, only the
     * tab switch happens. The scroll is given a 500 ms delay.
     */
    public void gotoFeatureScrollInternet() {
        switchToTabShop();
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mMainShopFragment != null)
            NMainActivity.getInstance().mMainShopFragment.scrollToInternetGuide(500L);
        else if (MainActivity.getInstance() != null && MainActivity.getInstance().customCareFragment != null)
            MainActivity.getInstance().customCareFragment.scrollToInternetGuide(500L);
    }

    public void gotoFeatureShopBuySimSo() {
        switchToTabShop();
        Intent intent = new Intent(mBaseActivity, DkHoaMangActivity.class);
        intent.putExtra("isFromBuySim", true);
        mBaseActivity.startActivity(intent);
    }

    /**
     * getDeepLink() is treated as a package name here. If that package is installed it is
     * launched, otherwise getStoreLink() is opened. Any exception is swallowed, so the user sees
     * nothing.
     */
    public void gotoInstallApp() {
        try {
            if (appInstalledOrNot(mAppNotifyModel.getDeepLink())) {
                Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(mAppNotifyModel.getDeepLink());
                if (launchIntent != null) {
                    getContext().startActivity(launchIntent);//null pointer check in case package name was not found
                }
            } else {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse(mAppNotifyModel.getStoreLink()));
                getContext().startActivity(storeIntent);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * A user without a token is sent to login, and featureId is passed along with it.
     * isCoDinhAccountReal() accounts need MainActivity to exist. Everyone else gets the popup on
     * NMainActivity, or nothing happens if it is absent.
     */
    public void gotoTabBangThong(String featureId) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent goFeatureLogin = new Intent(mActivity, LoginV3Activity.class);
            goFeatureLogin.putExtra("checkDK", 1);
            goFeatureLogin.putExtra("featureId_from_TienIchAdapter", featureId);
            mActivity.startActivity(goFeatureLogin);

            Toast.makeText(mActivity, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
            return;
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() == null) {
                com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                return;
            } else {
                if (mActivity instanceof ActivityNotificationV3) mActivity.finish();
                // This waits 500 ms after finishing ActivityNotificationV3 before running the
                // action. The second argument selects the action: 0 here, 1 in gotoTabWifi.
                new Handler(Looper.getMainLooper()).postDelayed(new NotificationRunnable(this, 0), 500);
                return;
            }
        }

        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(featureId, "");
    }

    /**
     * This is the same flow as gotoTabBangThong. It differs only by passing action 1 to
     * NotificationRunnable.
     */
    public void gotoTabWifi(String featureId) {
        if (NotificationActionCallback.hasNoToken(mActivity)) {
            Intent goFeatureLogin = new Intent(mActivity, LoginV3Activity.class);
            goFeatureLogin.putExtra("checkDK", 1);
            goFeatureLogin.putExtra("featureId_from_TienIchAdapter", featureId);
            mActivity.startActivity(goFeatureLogin);

            Toast.makeText(mActivity, mActivity.getResources().getString(com.sellania.vietteldiscovery.R.string.vui_long_dang_nhap_de_tiep_tuc), Toast.LENGTH_LONG).show();
            return;
        }
        if (UserModel.loadData(mActivity).isCoDinhAccountReal()) {
            if (MainActivity.getInstance() == null) {
                com.sellania.myviettel.util.Toast.showToast(mActivity, getContext().getString(R.string.feature_does_not_exist));
                return;
            } else {
                if (mActivity instanceof ActivityNotificationV3) mActivity.finish();
                new Handler(Looper.getMainLooper()).postDelayed(new NotificationRunnable(this, 1), 500);
                return;
            }
        }

        if (NMainActivity.getInstance() != null)
            NMainActivity.getInstance().showPopupTinhNangChoAccountCoDinh(featureId, "");
    }

    /**
     * The event is posted first. onQrCodeScanned runs 500 ms later on the main thread.
     */
    public void handleResultQrCode(final String result) {
        EventBusWrapper.post(new MVEventScanQRSuccess());
        new Handler(Looper.getMainLooper()).postDelayed(() -> onQrCodeScanned(result), 500);
    }

    /**
     * Resolves province, then district, then commune, with one request per level. The same intent
     * collects the extras and is opened only at the commune level. The type argument selects the
     * level: 1 is province, 2 is district, and any other value is commune. codeProvince,
     * codeDistrict and codeCommune must be non-null whenever a returned list is non-empty, because
     * equals is called on them.
     */
    public void loadAreaCode(final Intent intent, final String provinceCode, final int type, final String codeProvince, final String codeDistrict, final String codeCommune) {
        // The network check runs again at every level, so losing the connection mid-chain stops it
        // with a toast.
        if (!NetworkUtils.isConnect(getContext())) {
            com.sellania.myviettel.util.Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
            return;
        }
        NetWorkController.getProvinceDistrictcommune(UserModel.loadData(getContext()).getToken(), provinceCode, new CommonCallback<ProvinceResult>(mActivity) {
            @Override
            public void onSuccess(Call<ProvinceResult> call, Response<ProvinceResult> response) {
                super.onSuccess(call, response);
                // A missing body or data ends the chain silently, and no screen opens.
                if (response.body() == null || response.body().getData() == null)
                    return;
                List<ProvinceModel> listArea = new ArrayList<>(response.body().getData());
                switch (type) {
                    case 1:
                        for (ProvinceModel item : listArea) {
                            if (codeProvince.equals(item.getCode())) {
                                intent.putExtra("provinceCode", item.getCode());
                                intent.putExtra("provinceName", item.getName());
                                break;
                            }
                        }
                        // The next request runs even if no province matched, so the intent can
                        // reach the commune step without province extras.
                        loadAreaCode(intent, codeProvince, 2, codeProvince, codeDistrict, codeCommune);
                        break;
                    case 2:
                        for (ProvinceModel item : listArea) {
                            if (codeDistrict.equals(item.getCode())) {
                                intent.putExtra("districtCode", item.getCode());
                                intent.putExtra("districtName", item.getName());
                                break;
                            }
                        }
                        // The district code becomes the parent code for the commune list request.
                        loadAreaCode(intent, codeDistrict, 3, codeProvince, codeDistrict, codeCommune);
                        break;
                    default:
                        // the screen opens only once the commune is found
                        for (ProvinceModel item : listArea) {
                            if (codeCommune.equals(item.getCode())) {
                                intent.putExtra("communeCode", item.getCode());
                                intent.putExtra("communeName", item.getName());
                                // This uses the dialog's context, not mActivity.
                                NormalNotificationDialogFragment.this.getContext().startActivity(intent);
                                break;
                            }
                        }
                }

            }

            @Override
            public void onError(Call<ProvinceResult> call) {
                super.onError(call);
                com.sellania.myviettel.util.Toast.showToast(NormalNotificationDialogFragment.this.getContext(), com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        });
    }

    /**
     * Asks the server for a linking URL for the current phone number and token, then opens that
     * URL.
     */
    public void momoCreateToken() {
        String isdn = UserModel.loadData(mBaseActivity).getPhoneNumber();
        String token = UserModel.loadData(mBaseActivity).getToken();
        // The progress dialog is dismissed before the request, and again in both callbacks, so
        // none is left on screen whatever the outcome.
        DialogUtils.dismissProgressDialog();
        NetWorkController.momoCreateToken(isdn, token, "account_linked", new Callback<CreateTokenResult>() {
            @Override
            public void onResponse(Call<CreateTokenResult> call, Response<CreateTokenResult> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    try {
                        // errorCode 0 means success. Any other code shows the server message as a
                        // short toast.
                        if (response.body().getErrorCode() == 0) {
                            try {
                                Uri uri = Uri.parse(response.body().getData().getCreateTokenUrl());
                                Intent launchMoMo = new Intent(Intent.ACTION_VIEW);
                                launchMoMo.setData(uri);
                                // Request code 10002 comes back to mBaseActivity's
                                // onActivityResult.
                                mBaseActivity.startActivityForResult(launchMoMo, 10002);
                            } catch (Exception e) {
                                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                storeIntent.setData(Uri.parse("market://details?id=com.mservice.momotransfer"));
                                mBaseActivity.startActivity(storeIntent);
                            }
                        } else {
                            Toast.makeText(mBaseActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(Call<CreateTokenResult> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is 90% of the screen width, with height fitted to content. For example, 1080
        // px gives 972 px.
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int desiredWidth = (int) (width * 0.9);
        getWindow().setLayout(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Call this after the layout is set and after a model is assigned. Views are looked up by id
     * and used without null checks.
     */
    public void onCreateView() {
        llRoot = findViewById(com.sellania.vietteldiscovery.R.id.ll_root);
        btnClose = findViewById(R.id.btnClose);
        tvRegister = findViewById(com.sellania.vietteldiscovery.R.id.btnYes);
        tvTitle = findViewById(R.id.tv_title);
        tvDescription = findViewById(R.id.tvDescription);
        mResultImageView = findViewById(R.id.aciv_result);
        mCloseView = findViewById(com.sellania.vietteldiscovery.R.id.closeImg);
        mPref = new SharedPref(mActivity);

        if (mNormalModel != null) {
            tvTitle.setText(mNormalModel.getTitle());
            tvDescription.setText(mNormalModel.getMessage());
            mButton = mNormalModel.getActionBtn();
            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToDetail(mNormalModel);
                    LogClickPush.logClick(getContext(), StringTable.get(12224), mNormalModel.getCampaignCode(),
                            mNormalModel.getCampaignPush(), "");

                }
            });

            // A newly constructed Location holds 0.0 for latitude and longitude, so both fields
            // are 0.0 here.
            mLocation = new Location("network");
            latitude = mLocation.getLatitude();
            longitude = mLocation.getLongitude();
        } else if (mAppNotifyModel != null) {
            tvTitle.setText(mAppNotifyModel.getTitle());
            tvDescription.setText(mAppNotifyModel.getMessage());

            mButton = mAppNotifyModel.getActionBtn();
            tvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToDetail(mAppNotifyModel);
                    if (mAppNotifyModel != null)
                        LogClickPush.logClick(getContext(), StringTable.get(12227), mAppNotifyModel.getCampaignCode(),
                                mAppNotifyModel.getCampaignPush(), "");

                }
            });
            // For type 30 the button text does not come from getActionBtn(). It shows open or set
            // up, depending on whether the package is installed.
            if (mAppNotifyModel.getType() == 30) {
                if (isPackageInstalled(mAppNotifyModel.getDeepLink(), mActivity.getPackageManager())) {
                    mButton = mActivity.getString(R.string.open_app);
                } else {
                    mButton = mActivity.getString(R.string.setup_app);
                }
            }


        } else if (mInternetTvESignatureNotificationModel != null) {
            tvTitle.setText(mInternetTvESignatureNotificationModel.getTitle());
            tvDescription.setText(mInternetTvESignatureNotificationModel.getMessage());
            mResultImageView.setVisibility(View.VISIBLE);
            String featureId = mInternetTvESignatureNotificationModel.getFeatureId();
            if ("shop_cap_nhat_ho_so".equals(featureId)) {
                mResultImageView.setImageResource(R.drawable.ic_success_invite_buy_package_new);
                // The listener action code is chosen from featureId and, for tab_shop, from
                // KEY_ENABLE_TAB_SHOP.
                tvRegister.setOnClickListener(new NotificationViewClickListener(this, 0));

            } else if ("tab_shop".equals(featureId)) {
                // An unset preference reads as 0, so the failure image and action 1 are used.
                if (mPref.getInt(GEMConstants.KEY_ENABLE_TAB_SHOP, 0) == 0) {
                    mResultImageView.setImageResource(R.drawable.ic_fail_data);
                    tvRegister.setOnClickListener(new NotificationViewClickListener(this, 1));
                } else {
                    mResultImageView.setVisibility(View.GONE);
                    tvRegister.setOnClickListener(new NotificationViewClickListener(this, 2));
                }
            } else {
                mResultImageView.setVisibility(View.GONE);
                tvRegister.setOnClickListener(new NotificationViewClickListener(this, 2));
            }

            mButton = mInternetTvESignatureNotificationModel.getActionBtn();
        }

        // A null or empty button text falls back to view_detail. If no model is set, the button
        // shows that text and has no click listener.
        tvRegister.setText(com.gemvietnam.utils.StringUtils.isEmpty(mButton) ? getContext().getString(R.string.view_detail) : mButton);

        // Both close views dismiss the dialog but log different action values. The e-signature
        // model logs nothing on close.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mNormalModel != null) {
                    LogClickPush.logClick(getContext(), StringTable.get(12225), mNormalModel.getCampaignCode(),
                            mNormalModel.getCampaignPush(), "");

                } else if (mAppNotifyModel != null)
                    LogClickPush.logClick(getContext(), StringTable.get(12225), mAppNotifyModel.getCampaignCode(),
                            mAppNotifyModel.getCampaignPush(), "");

            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mNormalModel != null) {
                    LogClickPush.logClick(getContext(), "0", mNormalModel.getCampaignCode(),
                            mNormalModel.getCampaignPush(), "");

                } else if (mAppNotifyModel != null)
                    LogClickPush.logClick(getContext(), "0", mAppNotifyModel.getCampaignCode(),
                            mAppNotifyModel.getCampaignPush(), "");

            }
        });
        // Back press and outside touches do not close the dialog. In this class, only the two
        // close views call dismiss().
        setCancelable(false);
    }
}
