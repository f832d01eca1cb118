/*
 * Hosts the group-manager screen. The static launcher packs the account info, the suggestion data
 * and the group size limit into the intent. onCreateFirstFragment unpacks them and builds the
 * presenter whose fragment becomes the first screen. When either data object is missing, the
 * presenter is built with the activity alone, so the screen opens without preloaded data.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_group_manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNDialogListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.activity.ViettelIDActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class VtIdGroupManagerActivity extends ViettelBaseActivity {
    public static String KEY_ACCOUNT_INFO = "KEY_ACCOUNT_INFO";
    public static String KEY_MAX_GROUP_MEMBER = "KEY_MAX_GROUP_MEMBER";
    public static String KEY_ACCOUNT_SUGGEST = "KEY_ACCOUNT_SUGGEST";

    /**
     * Both data objects travel as serializable extras. onCreateFirstFragment reads them back with
     * getSerializableExtra under the same keys and casts them to their types.
     */
    public static void start(Context context, VtIdAccountInfoResult.Data accountInfo, VtIdSuggestAccountResult.Data accountSuggest, int maxGroupMember) {
        Intent intent = new Intent(context, VtIdGroupManagerActivity.class);
        intent.putExtra(KEY_ACCOUNT_INFO, accountInfo);
        intent.putExtra(KEY_ACCOUNT_SUGGEST, accountSuggest);
        intent.putExtra(KEY_MAX_GROUP_MEMBER, maxGroupMember);
        context.startActivity(intent);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        VtIdAccountInfoResult.Data dataAcountInfo = (VtIdAccountInfoResult.Data) getIntent().getSerializableExtra(KEY_ACCOUNT_INFO);
        VtIdSuggestAccountResult.Data dataAcountSuggest = (VtIdSuggestAccountResult.Data) getIntent().getSerializableExtra(KEY_ACCOUNT_SUGGEST);
        // A missing limit reads as 0.
        int maxGroupMember = getIntent().getIntExtra(KEY_MAX_GROUP_MEMBER, 0);
        // Both objects must be non-null to preload. Only the account info's group member list is
        // handed to the presenter, not the whole object.
        if (dataAcountInfo != null && dataAcountSuggest != null)
            return new VtIdGroupManagerPresenter(this, dataAcountInfo.getList_account_in_group(), dataAcountSuggest, maxGroupMember, new ThongTinKHDNDialogListener(27)).getFragment();
        else
            return new VtIdGroupManagerPresenter(this).getFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    public static void noOpFirstFragment() {
    }
}
