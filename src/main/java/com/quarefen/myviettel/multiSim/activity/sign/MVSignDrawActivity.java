/*
 * Hosts the signature-drawing screen. On start it copies the launching intent's extras into a
 * bundle and hands that bundle to a new SignDrawPresenter, whose fragment reads the same keys back
 * in initLayout. The bundle always marks the flow as digital signing, so the hosted fragment
 * uploads the drawing rather than storing it in an UpdateInfoModel.
 */
package com.quarefen.myviettel.multiSim.activity.sign;

import android.os.Bundle;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;

import strings.StringDecoder;

public class MVSignDrawActivity extends ViettelBaseActivity {
    public static final String INTRO_SERVICE_DATA = "INTRO_SERVICE_DATA";
    public static final String KEY_ACTIVITY_SIGN_DIGITAL = null;
    public static final String KEY_RECORD_CODE = "KEY_RECORD_CODE";
    public static final String KEY_TYPE_ACCOUNT = null;
    public static final String KEY_TYPE_SIGNATURE = null;
    public static final String KEY_TYPE_TRACE_ID = "KEY_TYPE_TRACE_ID";

    static {
        StringDecoder.decode(MVSignDrawActivity.class, 46548, 46550);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle bundle = android.support.v4.media.CommonHelpers.bundleWithBoolean("KEY_ACTIVITY_SIGN_DIGITAL", true);
        int typeSignature = getIntent().getIntExtra("KEY_TYPE_SIGNATURE", 0);
        String traceId = getIntent().getStringExtra(KEY_TYPE_TRACE_ID);
        String account = getIntent().getStringExtra("KEY_TYPE_ACCOUNT");
        String recordCode = getIntent().getStringExtra(KEY_RECORD_CODE);
        MultiSimIntroduceResult.MultiSimIntroduceResponse introServiceData = (MultiSimIntroduceResult.MultiSimIntroduceResponse) getIntent()
                .getSerializableExtra(INTRO_SERVICE_DATA);
        // A missing signature type reads as 0 and is left out. The fragment then reads 0 from its
        // arguments instead of keeping its default of 36, and with a trace id and account present
        // that selects the buy-SIM upload.
        if (typeSignature != 0) {
            bundle.putInt("KEY_TYPE_SIGNATURE", typeSignature);
        }
        // Empty or absent strings are skipped, so the fragment sees null for them; for the record
        // code it then falls back to CHUKY.
        if (!TextUtils.isEmpty(traceId)) {
            bundle.putString(KEY_TYPE_TRACE_ID, traceId);
        }
        if (!TextUtils.isEmpty(account)) {
            bundle.putString("KEY_TYPE_ACCOUNT", account);
        }
        if (!TextUtils.isEmpty(recordCode)) {
            bundle.putString(KEY_RECORD_CODE, recordCode);
        }
        if (introServiceData != null) {
            bundle.putSerializable(INTRO_SERVICE_DATA, introServiceData);
        }
        return (ViewFragment) new SignDrawPresenter(this).getFragment(bundle);
    }
}
