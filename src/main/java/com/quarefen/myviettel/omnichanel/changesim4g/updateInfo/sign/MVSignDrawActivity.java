/*
 * Hosts the signature-drawing screen in landscape and turns its launch intent extras into
 * arguments for the sign-draw fragment. onCreateFirstFragment always marks the screen as the
 * digital-sign flow. It copies the signature type, trace id, account and record code only when
 * they are set, then lets a SignDrawPresenter build the fragment from that bundle.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.media.CommonHelpers;
import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class MVSignDrawActivity extends ViettelBaseActivity {
    public static final String KEY_ACTIVITY_SIGN_DIGITAL = "KEY_ACTIVITY_SIGN_DIGITAL";
    public static final String KEY_TYPE_SIGNATURE = "KEY_TYPE_SIGNATURE";
    public static final String KEY_TYPE_TRACE_ID = null;
    public static final String KEY_RECORD_CODE = "KEY_RECORD_CODE";
    public static final String KEY_TYPE_ACCOUNT = "KEY_TYPE_ACCOUNT";

    // Registers this class with the native library
    static {
        ngun.uaya(MVSignDrawActivity.class, 39241, 39241);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Landscape is locked here; the fragment's onDestroyView asks the presenter to switch the
        // activity back to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle args = CommonHelpers.bundleWithBoolean(KEY_ACTIVITY_SIGN_DIGITAL, true);
        int mtypeSignature = getIntent().getIntExtra(KEY_TYPE_SIGNATURE, 0);
        // The trace id is read and written under the literal key string, the same literal the
        // fragment reads back in initLayout.
        String traceId = getIntent().getStringExtra("KEY_TYPE_TRACE_ID");
        String account = getIntent().getStringExtra(KEY_TYPE_ACCOUNT);
        String recordCode = getIntent().getStringExtra(KEY_RECORD_CODE);

        // A zero type is left out, so the fragment's getInt falls back to 0 rather than keeping
        // its field default of 36.
        if (mtypeSignature != 0) {
            args.putInt(KEY_TYPE_SIGNATURE, mtypeSignature);
        }
        if (!TextUtils.isEmpty(traceId)) {
            args.putString("KEY_TYPE_TRACE_ID", traceId);
        }
        if (!TextUtils.isEmpty(account)) {
            args.putString(KEY_TYPE_ACCOUNT, account);
        }
        if (!TextUtils.isEmpty(recordCode)) {
            args.putString(KEY_RECORD_CODE, recordCode);
        }
        SignDrawPresenter signDrawPresenter = new SignDrawPresenter(this);
        return (ViewFragment) signDrawPresenter.getFragment(args);
    }
}
