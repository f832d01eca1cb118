/*
 * Hosts the notification screen: a window drawn behind a transparent status bar whose layout
 * header is hidden, with an NFragmentNotify placed in the frame. The fragment is told which tab to
 * select first from the openTab extra. Before adding the fragment, the activity copies utility
 * data from whichever main activity instance exists, preferring NMainActivity over MainActivity.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.widget.CustomHeaderView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.fragment.NFragmentNotify;

import app.strings.ngun;

public class ActivityNotificationV3 extends BaseActivity {
    /**
     * Stays empty unless the starting intent carries openTab; passed to the fragment as its first
     * tab.
     */
    private String tabSelected = "";
    public static final String OPEN_TAB = null;

    CustomHeaderView mHeaderViewNotify;

    static {
        ngun.uaya(ActivityNotificationV3.class, 42744, 42744);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw behind the status bar, clears the translucent-status flag and
        // colors the bar transparent.
        setTransparentStatusbar();
        setContentView(R.layout.activity_dich_vu);
        bindViewsByRBKPlugin(this);
        // A missing openTab extra leaves tabSelected empty.
        if (getIntent() != null) {
            if (getIntent().getStringExtra("openTab") != null)
                tabSelected = getIntent().getStringExtra("openTab");
        }
        initUINotify();
    }

    private void initUINotify() {
        mHeaderViewNotify.setVisibility(View.GONE);
        // Utility data comes from NMainActivity if it has an instance, otherwise from
        // MainActivity. With neither instance, nothing is set.
        if (NMainActivity.getInstance() != null) {
            setDataUtilities(NMainActivity.getInstance().getDataUtilities());
            setDataUtilitiesTabShop(NMainActivity.getInstance().getDataUtilitiesTabShop());
        } else if (MainActivity.getInstance() != null) {
            setDataUtilities(MainActivity.getInstance().getDataUtilities());
            setDataUtilitiesTabShop(MainActivity.getInstance().getDataUtilitiesTabShop());
        }

        NFragmentNotify fragment = new NFragmentNotify();
        fragment.setTypeFirstSelectFragment(tabSelected);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.dich_vu_frameLayout, fragment, null);
        // commitAllowingStateLoss lets the commit go ahead even after state has been saved, at the
        // cost of losing it if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setTransparentStatusbar() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(getResources().getColor(com.prisator.R.color.transparent));
    }


    /**
     * Sets or clears the given flag bits on a copy of the window's layout params and writes them
     * back. With on false, flags & ~bits removes just those bits and keeps the rest.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        android.view.WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void bindViewsByRBKPlugin(View root) {
        mHeaderViewNotify = root.findViewById(R.id.dich_vu_headerView);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
