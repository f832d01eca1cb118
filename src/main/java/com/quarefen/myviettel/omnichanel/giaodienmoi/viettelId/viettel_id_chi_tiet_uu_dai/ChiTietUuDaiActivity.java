/*
 * Builds the voucher-detail screen. When the first fragment is created, it reads the voucher id,
 * status, code, category and flag extras from the launching intent. It then looks for voucher JSON
 * cached in SharedPref under a key derived from the voucher id; if found, it deletes that entry
 * and parses it into voucherInfo. Finally it builds a ChiTietUuDaiPresenter and returns that
 * presenter's fragment. The parsed info stays in a field behind getVoucherInfo and setVoucherInfo,
 * and the created fragment is kept in a public field.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai;

import android.os.Bundle;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.util.SharedPref;

import app.strings.ngun;

public class ChiTietUuDaiActivity extends ViettelBaseActivity {

    /**
     * Prefix of the SharedPref key for cached voucher details: voucher "123" gives the key
     * "TYPE_FLAG_FAVOUR_DETAIL_123".
     */
    public static final String TYPE_FLAG_FAVOUR_DETAIL = "TYPE_FLAG_FAVOUR_DETAIL";
    public static final String CATEGORY_NAME = null;

    public static final String TYPE_FLAG_DEEP_LINK = "TYPE_FLAG_DEEP_LINK";

    public static final String TYPE_FLAG_FAVOUR_CODE = "TYPE_FLAG_FAVOUR_CODE";
    public static final String TYPE_FLAG_FAVOUR_STATUS = "TYPE_FLAG_FAVOUR_STATUS";
    public static final String VOUCHER = "VOUCHER";
    public static final String CATEGORY = "CATEGORY";
    public static final String COMING_VOUCHER = "COMING_VOUCHER";
    public static final String IS_FROM_SAN_DIEM = "IS_FROM_SAN_DIEM";

    /**
     * Set from the TYPE_FLAG_FAVOUR_STATUS extra, or -1 when that extra is absent.
     */
    private int status;
    private String code;
    private String categoryName;
    private String voucher;
    private String category;
    private boolean isComingVoucher;
    private boolean isDeepLink;
    public ChiTietUuDaiFragment chiTietUuDaiFragment;
    /**
     * Kept as the raw string from the IS_FROM_SAN_DIEM extra ("" when absent) and handed to the
     * presenter unchanged.
     */
    private String isSanDiemVoucher;

    // Native registration of this class with the protection runtime
    static {
        ngun.uaya(ChiTietUuDaiActivity.class, 28193, 28193);
    }

    public GetVoucherInfoResult getVoucherInfo() {
        return voucherInfo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Stays null when no cached JSON was found, and that null is what the presenter receives.
     */
    private GetVoucherInfoResult voucherInfo;

    public void setVoucherInfo(GetVoucherInfoResult voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // Each getter falls back to its default when the key is missing: status -1, strings "",
        // flags false. The category name is read under the literal key "CATEGORY_NAME".
        status = getIntent().getExtras().getInt(TYPE_FLAG_FAVOUR_STATUS, -1);
        code = getIntent().getExtras().getString(TYPE_FLAG_FAVOUR_CODE, "");
        categoryName = getIntent().getExtras().getString("CATEGORY_NAME", "");
        voucher = getIntent().getExtras().getString(VOUCHER, "");
        category = getIntent().getExtras().getString(CATEGORY, "");
        isComingVoucher = getIntent().getExtras().getBoolean(COMING_VOUCHER, false);
        isSanDiemVoucher = getIntent().getExtras().getString(IS_FROM_SAN_DIEM, "");
        isDeepLink = getIntent().getExtras().getBoolean(TYPE_FLAG_DEEP_LINK, false);

        // With no VOUCHER extra, voucher is "" and the lookup key becomes
        // "TYPE_FLAG_FAVOUR_DETAIL_".
        String voucherJson = SharedPref.getInstance(this).getString(TYPE_FLAG_FAVOUR_DETAIL + "_" + voucher, "");

        if (!TextUtils.isEmpty(voucherJson)) {
            // The entry is cleared before parsing, so a cached detail is used only once; a later
            // launch for the same voucher finds nothing unless it is stored again.
            SharedPref.getInstance(this).clear(TYPE_FLAG_FAVOUR_DETAIL + "_" + voucher);

            Gson gson = new Gson();
            voucherInfo = gson.fromJson(voucherJson, GetVoucherInfoResult.class);
        }

        // An absent code extra ("") selects the constructor that takes isDeepLink and no code. Any
        // other code selects the constructor that takes the code but not isDeepLink.
        if ("".equals(code)) {
            chiTietUuDaiFragment = (ChiTietUuDaiFragment) new ChiTietUuDaiPresenter(this, voucherInfo, status, isComingVoucher, isDeepLink, voucher, isSanDiemVoucher, category).getFragment();
        } else {
            chiTietUuDaiFragment = (ChiTietUuDaiFragment) new ChiTietUuDaiPresenter(this, voucherInfo, status, code, isComingVoucher, voucher, isSanDiemVoucher, category).getFragment();
        }
        return chiTietUuDaiFragment;
    }
}
