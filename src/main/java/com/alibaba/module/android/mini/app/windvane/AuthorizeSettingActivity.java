/*
 * Shows the authorization settings screen for one mini app. It reads the app id, user id and app
 * name from the launching intent. It then asks UIService for the secondary fragment, passing those
 * values and a callback bound to this activity, and places the fragment in the layout's container.
 */
package com.alibaba.module.android.mini.app.windvane;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.emas.android.windvane.mini.app.pluginsdk.ui.misc.UIComponentParam;
import com.alibaba.module.android.mini.app.service.ui.UIService;

import java.util.HashMap;

public class AuthorizeSettingActivity extends FragmentActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.activity_authorize_setting, null, false);
        // A null inflate result fails at once with a named exception instead of failing later
        // inside setContentView.
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            this.setContentView((FrameLayout)view);
            // Missing extras come back as null and are stored as null values in the parameter map.
            String appId = this.getIntent().getStringExtra("mini_app_id");
            String userId = this.getIntent().getStringExtra("user_id");
            String title = this.getIntent().getStringExtra("mini_app_name");
            HashMap params = android.support.v4.media.CommonHelpers.hashMapOf("mini_app_id", appId, "user_id", userId);
            params.put("mini_app_name", title);
            // The fragment comes from whichever UI extension answers first, with the super-app
            // extension as the fallback.
            Fragment fragment = UIService.getInstance().createSecondaryFragment(new UIComponentParam(new AuthorizeSettingCallback(this), params, this));
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.authorize_fl, fragment, "authorize_setting");
            // The "authorize_setting" tag lets the fragment be found again with findFragmentByTag.
            // commit schedules the change rather than applying it at once.
            transaction.setReorderingAllowed(true);
            transaction.commit();
        }
    }
}
