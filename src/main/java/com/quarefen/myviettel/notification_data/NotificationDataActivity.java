/*
 * Screen that hosts the notification-data fragment full screen under a transparent status bar.
 * onCreate adjusts the window, sets the container layout, asks a new NotificationDataPresenter for
 * its fragment and adds it to the container frame. The fragment reference is kept so that activity
 * results can be forwarded to it.
 */
package com.quarefen.myviettel.notification_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gemvietnam.utils.ActivityUtils;
import com.prisator.R;
import com.sellania.myviettel.activity.BaseActivity;

public class NotificationDataActivity extends BaseActivity implements OTPNotificationDataDialog.OnDialogResultListener {

    Fragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusbar();
        setContentView(com.jalrolix.vtads.R.layout.container);
        fragment = new NotificationDataPresenter().getFragment();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, com.jalrolix.vtads.R.id.container_frame, false, "", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fragment is assigned in onCreate, which runs before any result can be delivered, so it
        // is set here.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Whatever the base handling did, finish() then closes this activity.
        super.onBackPressed();
        finish();
    }

    /**
     * The layout flags let content draw behind the status bar. Clearing FLAG_TRANSLUCENT_STATUS
     * lets the status-bar colour take effect, and that colour is then set to transparent.
     */
    private void setTransparentStatusbar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.transparent));
    }

    @Override
    public void onDialogResult(boolean success, String title, String content) {

    }

    /**
     * Sets or clears the given bits in the window's flags, then writes the attributes back, since
     * changes to them only apply through setAttributes. Example: flags 0b1010 with bits 0b0010 and
     * on false gives 0b1000.
     */
    public void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
