/*
 * Help screen offering rate-app, share and back actions. onClick chooses among them by the clicked
 * view's id and ignores any other id.
 */
package com.sellania.myviettelV2.function.leftMenuV4.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.dialog.NShareDialog;
import com.sellania.myviettelV2.util.Utils;

public class HelpActivity extends NBaseActivity {
    public void bindViewsByRBKPlugin(View view) {
    }

    @Override
    public void initTheme() {
    }

    @Override
    public void initView() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_rate_app:
                Utils.rateApp(this);
                return;
            case R.id.cv_share:

                // The message text and download address are literal strings passed to the share
                // dialog, not resources.
                NShareDialog dialog = new NShareDialog(this, "Ứng dụng tra cứu khuyến mại, các dịch vụ đang sử dụng cho thuê bao Telora, tải tại ", "http://telora.example/app");
                dialog.show();

                return;
            case R.id.im_back:
                // Back goes through onBackPressed, so the normal activity back handling closes
                // this screen.
                onBackPressed();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // Binds from the window's decor view before initView, which does nothing in this activity.
        bindViewsByRBKPlugin(this);
        initView();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
