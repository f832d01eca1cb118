/*
 * Hosts the video-call screen. It reads the launching intent's extras, repackages them under the
 * keys the fragment reads, and returns the fragment built by a new MVSimSoOrderReceiptPresenter.
 * Back navigation does nothing, because both back overrides are empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt;

import android.content.Intent;
import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

public class VideoCallActivity extends ViettelBaseActivity {
    /**
     * These are the intent extra names for callers; the bundle handed to the fragment uses
     * different key names.
     */
    public static final String ORDER_CODE = "orderCode";
    public static final String TITLE = "title";
    public static final String KEY_FROM_SCREEN = "from_screen";
    public static final String CONTENT_CALL_VIDEO = "CONTENT_CALL_VIDEO";

    @Override
    public ViewFragment onCreateFirstFragment() {
        LogKpiAppUtils.getInstance().logKpiAppCreateID();
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        if(!Utils.isNullOrEmpty(intent)){
            String keyScreen = intent.getStringExtra(KEY_FROM_SCREEN);
            String orderCodeBuySimOnline = intent.getStringExtra(ORDER_CODE);
            String bundleTitle = intent.getStringExtra(TITLE);
            String bundleContetn = intent.getStringExtra(CONTENT_CALL_VIDEO);
            String surveyType = intent.getStringExtra("survey_type");
            // The five values are copied only when an order code is present. With no order code,
            // the fragment gets an empty bundle even if a title was sent.
            if(!Utils.isNullOrEmpty(orderCodeBuySimOnline)){
                bundle.putString("key_screen",keyScreen);
                bundle.putString("bundle_order_code_buy_sim_online",orderCodeBuySimOnline);
                bundle.putString("bundle_title",bundleTitle);
                bundle.putString("BUNDLE_CONTENT_CALL_VIDEO",bundleContetn);
                bundle.putString("survey_type",surveyType);

            }
        }
        return (ViewFragment) new MVSimSoOrderReceiptPresenter(this).getFragment(bundle);
    }

    @Override
    public void back() {

    }

    /**
     * Leaving out super.onBackPressed() means the system back press does not close this activity.
     */
    @Override
    public void onBackPressed() {

    }
}
