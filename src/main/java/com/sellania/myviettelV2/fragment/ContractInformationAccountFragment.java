/*
 * Shows a contract account screen: the contract code, the current service package and a list of
 * account features. On view creation it loads the stored user, binds the views, wires the click
 * handlers and feature list, then requests contract info. A successful contract response fills the
 * contract code and, when a product code exists, starts a second request for the current package,
 * whose data fills the package labels; the progress dialog shown before the first request is
 * dismissed from these callbacks. Feature items come from a time-cached request keyed by account
 * type, and a click is handed to TienIchApdater after a 300 ms delay.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.MyVTTextView;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.ChangePhoneActivity;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.model.ServiceCurrentPackageCD;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.jalrolix.cache.CacheTimeFactory;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.adapter.FeatureInformationAdapter;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import retrofit2.Call;
import retrofit2.Response;

public class ContractInformationAccountFragment extends Fragment {
    private MyVTTextView tvCustomerName;
    private MyVTTextView txtContractCode;

    private UIButtonCustom btnChChangePassword;
    private UIButtonCustom btnChangeContractPhone;
    private TextView tvGoiCuoc;
    private TextView tvPriceDiscount;
    private TextView tvPrice;
    private TextView tvUpload;
    private TextView tvDownload;
    private TextView tvStartDate;

    private TextView tvTime;
    private TextView tvMonth;
    /**
     * Holds the stored user; every request here reads its token, and the cache key reads its phone
     * number, so it must be set before initListener and initData run.
     */
    UserModel mToken;
    private RecyclerView rcvFeature;
    private FeatureInformationAdapter featureInformationAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout and most view ids come from com.sellania.myviettel.R, while a few ids and
        // strings come from this module's R.
        View root = inflater.inflate(com.sellania.myviettel.R.layout.fragment_contract_information_account, container, false);
        // Loaded before initListener because initListener reaches loadFeatureGroup, which builds a
        // request and a cache key from mToken.
        mToken = UserModel.loadData(getContext());
        // initView must run first: the next two calls attach listeners to, and write into, the
        // fields it assigns.
        initView(root);
        initListener();
        initData();
        return root;
    }

    /**
     * Puts codeId on the clipboard under the label INFO_ACCOUNT and toasts message, a space, then
     * the code. Any exception, such as a null activity, is swallowed, so a failed copy shows no
     * toast.
     */
    private void copyCode(String codeId, String message) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("INFO_ACCOUNT", codeId);
            clipboard.setPrimaryClip(clip);
            Toast.showToastShort(getActivity(), message + " " + codeId);
        } catch (Exception e) {
            // Catch exception or not. Do not care about this
        }
    }

    /**
     * Second step of the chain started in initData. Both callbacks dismiss the progress dialog, so
     * the chain ends here whenever this request runs.
     */
    private void getThongTinGoiCuoc(String contractCode, String productCode) {
        NetWorkController.getCurrentPackageCD(new ViettelCallback<GetCurrentPackageCDResult>() {
            @Override
            public void onViettelSuccess(Call<GetCurrentPackageCDResult> call, Response<GetCurrentPackageCDResult> response) {
                DialogUtils.dismissProgressDialog();
                // A null body only dismisses the dialog. An error code other than 0, or missing
                // data, shows the server message instead of filling the labels.
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        initThongTinGoiCuoc(response.body().getData());

                    } else {
                        Toast.showToastShort(getActivity(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetCurrentPackageCDResult> call) {
                DialogUtils.dismissProgressDialog();
            }

        }, mToken.getToken(), contractCode, productCode);
    }

    /**
     * The customer line is written only when a full name is stored, and what it shows is the
     * customer id passed through Utils.autoSpaceNumber with 3.
     */
    private void initData() {
        if (UserModel.loadData(getContext()).getFullName() != null) {
            tvCustomerName.setTextValue(Utils.autoSpaceNumber(UserModel.loadData(getContext()).getCusId(), 3));
        }

        // Shown before the request; closed in this callback's failure and empty-body paths, or by
        // getThongTinGoiCuoc when the chain continues.
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getAllInfoCD(new ViettelCallback<GetInfoCDResult>() {
            @Override
            public void onViettelSuccess(Call<GetInfoCDResult> call, Response<GetInfoCDResult> response) {
                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0 && response.body().getData() != null) {
                        GetInfoCDResult body = response.body();
                        // The contract id is preferred, and the contract number is the fallback
                        // when the id is null or empty.
                        if (!StringUtils.isNullOrEmpty(body.getData().getContractId())) {
                            txtContractCode.setTextValue(Utils.autoSpaceNumber(body.getData().getContractId(), 3));
                        } else {
                            txtContractCode.setTextValue(Utils.autoSpaceNumber(body.getData().getContractNo(), 3));
                        }

                        // The package request runs only with a product code; without one the chain
                        // ends here, so the dialog is dismissed directly.
                        if (!StringUtils.isNullOrEmpty(body.getData().getProductCode())) {
                            getThongTinGoiCuoc(body.getData().getProductCode(), body.getData().getProductCode());
                        } else {
                            DialogUtils.dismissProgressDialog();
                        }
                    } else {
                        Toast.showToastShort(getActivity(), response.body().getMessage());
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                }
            }

            @Override
            public void onViettelFailure(Call<GetInfoCDResult> call) {
                DialogUtils.dismissProgressDialog();
            }
        }, mToken.getToken());
    }

    /**
     * With no attached activity this returns before creating the adapter, so no feature list is
     * shown and loadFeatureGroup is not called.
     */
    private void initListFeature() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        featureInformationAdapter = new FeatureInformationAdapter(getActivity());
        // Each tapped item goes to showFeatureHome, which converts it and opens it after a delay.
        featureInformationAdapter.setItemClickListener(home -> showFeatureHome(home));
        rcvFeature.setAdapter(featureInformationAdapter);

        // Must follow the adapter assignment, because onGetResult writes its items into
        // featureInformationAdapter.
        loadFeatureGroup();
    }

    private void initListener() {
        btnChChangePassword.setOnClickListener(v -> openStanderActivity(v));
        btnChangeContractPhone.setOnClickListener(v -> openChangePhone(v));
        txtContractCode.setOnClickListener(v -> copyContractCode(v));
        initListFeature();
    }

    /**
     * Each label is overwritten only when its value is non-empty, so missing fields keep whatever
     * the layout already shows.
     */
    private void initThongTinGoiCuoc(ServiceCurrentPackageCD dataCD) {
        if (dataCD == null) {
            return;
        }
        if (!TextUtils.isEmpty(dataCD.getPackageName())) {
            tvGoiCuoc.setText(dataCD.getPackageName());
        }
        if (!TextUtils.isEmpty(dataCD.getPromotionPrice())) {
            tvPriceDiscount.setText(dataCD.getPromotionPrice());
        }
        if (!TextUtils.isEmpty(dataCD.getBasePrice())) {
            tvPrice.setText(dataCD.getBasePrice());
        }
        if (!TextUtils.isEmpty(dataCD.getCreateDate())) {
            tvStartDate.setText(dataCD.getCreateDate());
        }
        if (!TextUtils.isEmpty(dataCD.getCdtEffectDate())) {
            tvTime.setText(dataCD.getCdtEffectDate());
        }
        if (!TextUtils.isEmpty(dataCD.getPromoEffectDate())) {
            tvMonth.setText(dataCD.getPromoEffectDate());
        }
        if (!TextUtils.isEmpty(dataCD.getUploadSpeed())) {
            tvUpload.setText(dataCD.getUploadSpeed());
        }
        // Upload speed is shown as given, but download speed gets the upto string prepended when
        // speed_upto equals "1". Any other value, including null, shows the raw speed. Example:
        // download 100 with speed_upto "1" gives the upto text, a space, then 100.
        if (!TextUtils.isEmpty(dataCD.getDownloadSpeed())) {
            String speed_upto = dataCD.getSpeed_upto();
            if ("1".equals(speed_upto)) {
                tvDownload.setText(getString(R.string.upto) + " " + dataCD.getDownloadSpeed());
            } else {
                tvDownload.setText(dataCD.getDownloadSpeed());
            }
        }
    }

    /**
     * Assigns every view field the other init methods use; ids are resolved from two R classes, so
     * each id must exist in the class named here.
     */
    private void initView(View view) {
        tvCustomerName = view.findViewById(com.sellania.myviettel.R.id.tv_customer_name);
        txtContractCode = view.findViewById(com.sellania.myviettel.R.id.txtContractCode);
        tvGoiCuoc = view.findViewById(com.sellania.myviettel.R.id.tv_goi_cuoc);
        tvPriceDiscount = view.findViewById(R.id.tv_price_discount);
        tvPrice = view.findViewById(com.sellania.myviettel.R.id.tv_price);
        tvUpload = view.findViewById(com.sellania.myviettel.R.id.tv_upload);
        tvDownload = view.findViewById(com.sellania.myviettel.R.id.tv_download);
        tvStartDate = view.findViewById(com.sellania.myviettel.R.id.tv_start_date_2);
        tvTime = view.findViewById(com.sellania.myviettel.R.id.tv_time);
        tvMonth = view.findViewById(com.sellania.myviettel.R.id.tv_month);
        btnChChangePassword = view.findViewById(R.id.btnChChangePassword);
        btnChangeContractPhone = view.findViewById(com.sellania.myviettel.R.id.btnChangeContractPhone);
        rcvFeature = view.findViewById(R.id.rcv_feature);
    }

    /**
     * Casts the host to BaseActivity; a null host or failed cast is swallowed, so the request is
     * dropped without notice.
     */
    void openFeatureWebView(MVInfoTienIchModel info) {
        try {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.openWebView(mToken.getToken(), info);
        } catch (Exception ex) {
        }
    }

    /**
     * Navigates only when an activity is attached and hasFuture is true. When hasFuture is false
     * it sets the flag to true and returns without navigating.
     */
    void handleFeatureClick(TienIchApdater itemClickListener, MVInfoTienIchModel info) {
        if (getActivity() != null && itemClickListener.hasFuture) {
            itemClickListener.goToFeature(info.getCode(), info);
        } else if (!itemClickListener.hasFuture) {
            itemClickListener.hasFuture = true;
        }
    }

    /**
     * Copies the tapped item into an MVInfoTienIchModel; openWebview becomes true only for the
     * string "1". A new TienIchApdater is created per tap, with openFeatureWebView as its web-view
     * callback.
     */
    void showFeatureHome(FeatureProfileResponse.DataHome home) {
        MVInfoTienIchModel info = new MVInfoTienIchModel();
        info.setCode(home.getCode());
        info.setOpenWebview("1".equals(home.getOpenWebview()));
        info.setUrlWebview(home.getUrlWebview());
        info.setTitle(home.getName());
        info.setMerchantCode(home.getMerchantCode());
        info.setNewBrowser(home.getNewBrowser());
        info.setPolicy(home.getPolicy());
        info.setPopupContent(home.getPopupContent());
        info.showRules = home.getShowRules();
        info.rules = home.getRules();
        TienIchApdater itemClickListener = new TienIchApdater(getActivity(), (BaseActivity) getActivity(), model -> openFeatureWebView(model));
        // The 300 ms delay runs on the main looper and is not cancelled if the fragment detaches;
        // handleFeatureClick then skips navigation because getActivity returns null.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                handleFeatureClick(itemClickListener, info);
            }
        }, 300);
    }

    /**
     * Starts StanderActivity from the context, passing 18 under the key type; no result comes back
     * to this fragment.
     */
    void openStanderActivity(View view) {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), StanderActivity.class);
            intent.putExtra("type", 18);
            getContext().startActivity(intent);
        }
    }

    /**
     * Request code 1234 is the value onActivityResult matches.
     */
    void openChangePhone(View view) {
        if (getActivity() != null) {
            startActivityForResult(new Intent(getActivity(), ChangePhoneActivity.class), 1234);
        }
    }

    /**
     * Copies the text as displayed, meaning the value produced by autoSpaceNumber rather than the
     * raw contract field.
     */
    void copyContractCode(View view) {
        if (txtContractCode != null && !StringUtils.isNullOrEmpty(txtContractCode.getTextValue())) {
            copyCode(txtContractCode.getTextValue(), getString(com.sellania.myviettel.R.string.copy_contract_id));
        }
    }


    /**
     * Picks the feature group key and account type sent with the request. Traced: no stored user
     * gives the prepaid key with type 0; a fixed-line account gives the co_dinh key with type 2; a
     * mobile account gives type 1 with the tra_sau key for POST_PAID, the tra_truoc key for
     * PRE_PAID, or an empty key otherwise; any other account gives an empty key with type 0.
     */
    private void loadFeatureGroup() {
        UserModel account = UserModel.loadData(requireActivity());
        String groupKey;
        int accType;
        if (account == null) {
            // Default to prepaid mobile
            groupKey = "tien_ich_thong_tin_tai_khoan_tra_truoc";
            accType = 0;
        } else if (account.isCoDinhAccount()) {
            groupKey = "tien_ich_thong_tin_tai_khoan_co_dinh";
            accType = 2;
        } else if (account.isDiDongAccount()) {
            if ("POST_PAID".equals(account.getServiceType())) {
                groupKey = "tien_ich_thong_tin_tai_khoan_tra_sau";
                accType = 1;
            } else if ("PRE_PAID".equals(account.getServiceType())) {
                groupKey = "tien_ich_thong_tin_tai_khoan_tra_truoc";
                accType = 1;
            } else {
                groupKey = "";
                accType = 1;
            }
        } else {
            groupKey = "";
            accType = 0;
        }
        // An empty key skips the load entirely, leaving the feature list empty.
        if (!TextUtils.isEmpty(groupKey)) {
            // Copied into unchanging locals so the anonymous callback below can capture them.
            String finalGroupKey = groupKey;
            int finalAccType = accType;
            new CachedResponseCallback<FeatureProfileResponse>() {
                @Override
                public CacheType cacheType() {
                    // Cached results are reused by age, with the interval in seconds taken from
                    // CacheTimeFactory for the TIEN_ICH_ prefix.
                    return CacheType.ByTime;
                }

                @Override
                public long intervalBySecs() {
                    return CacheTimeFactory.getCacheTime("TIEN_ICH_");
                }

                @Override
                public String key() {
                    // The cache key is this prefix extended by ActivityCallbackHub with the user's
                    // phone number; the group key is not part of it.
                    StringBuilder sb = new StringBuilder("TIEN_ICH_PROFILE_");
                    return ActivityCallbackHub.appendPhoneNumber(mToken, sb);
                }

                @Override
                public void onGetError() {
                    // DO nothing
                }

                @Override
                public Call<FeatureProfileResponse> onCreateCallIfNeed() {
                    // Builds the Retrofit call for the feature profile from the token, account
                    // type, group key and phone number chosen above.
                    return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class)
                            .getFeatureProfile(mToken.getToken(), finalAccType, finalGroupKey, mToken.getPhoneNumber());
                }

                @Override
                public void onGetResult(FeatureProfileResponse value) {
                    // Null or empty data leaves the adapter as it was.
                    if (value.getData() == null || value.getData().isEmpty()) {
                        return;
                    }
                    // Only an entry whose code equals the chosen group key, with non-null home
                    // data, replaces the adapter contents; if several match, the last one wins.
                    for (FeatureProfileResponse.Data data : value.getData()) {
                        if (finalGroupKey.equals(data.getCode()) && data.getDataHome() != null) {
                            featureInformationAdapter.clear();
                            featureInformationAdapter.addAll(data.getDataHome());
                        }
                    }
                }

            }.loadCacheOrCallApi();
        }
    }

    /**
     * Handles only the result of openChangePhone, and only a RESULT_OK result that carries data
     * reaches the RESULT_NEW_PHONE lookup.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1234) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.getStringExtra("RESULT_NEW_PHONE");
            }
        }
    }

}
