/*
 * Screen host that draws content under a transparent status bar and adds the presenter's fragment
 * into the container frame. Activity results are passed on to that fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.gemvietnam.utils.ActivityUtils;
import com.prisator.R;
import com.sellania.myviettel.activity.BaseActivity;

public class ManageAccountActivity extends BaseActivity {

    /**
     * Created in onCreate only if null; onActivityResult dereferences it, so onCreate must have
     * run first.
     */
    ManageAccountPresenter presenter;

    private void setTransparentStatusBar() {
        // The layout flags let content extend under the status bar. The translucent flag is
        // cleared because setStatusBarColor has no effect while it is set.
        getWindow().getDecorView().
                setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Sets or clears the given bits on the window flags, then reapplies the attributes so the
     * change takes effect.
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the hosted fragment receives it.
        presenter.getFragment().onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window flags are set before the layout is inflated.
        setTransparentStatusBar();
        setContentView(com.jalrolix.vtads.R.layout.container);
        if (presenter == null) {
            presenter = new ManageAccountPresenter();
        }

        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                presenter.getFragment(), com.jalrolix.vtads.R.id.container_frame, false, "", false);
    }
}
