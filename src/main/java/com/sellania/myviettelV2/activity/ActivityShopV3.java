/*
 * Shows the store screen by hosting NStoreFragment in the layout's container. onCreate checks a
 * location provider through LocationManager before building any UI. If the provider is off, it
 * shows TurnOnGPSDialog, and either dialog choice then calls initUI. initUI reloads the user
 * token, binds the header and replaces the container with a new NStoreFragment. After the location
 * settings screen returns, onActivityResult checks the provider again and, if it is still off,
 * opens NSearchStoreDialog with no current location.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.widget.CustomHeaderView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.dialog.NSearchStoreDialog;
import com.sellania.myviettelV2.dialog.TurnOnGPSDialog;
import com.sellania.myviettelV2.fragment.NStoreFragment;

import app.strings.ngun;

public class ActivityShopV3 extends BaseActivity {

    CustomHeaderView mHeaderViewShop;


    private void buildAlertMessageNoGps() {
        TurnOnGPSDialog turnOnGPSDialog = new TurnOnGPSDialog();
        turnOnGPSDialog.setGpsCallback(new TurnOnGPSDialog.IGPSCallback() {
            @Override
            public void agree() {
                Intent turnOn = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // onActivityResult never tests this request code, so any result triggers the
                // provider recheck.
                startActivityForResult(turnOn, 111);
                // The UI is built at once, without waiting for the user to come back from
                // settings.
                initUI();
            }

            @Override
            public void close() {
                initUI();
            }
        });
        turnOnGPSDialog.show(getSupportFragmentManager(), ngun.fwxn(12439));
    }

    private void initUIShop() {
        // The header view from the layout is hidden on this screen.
        mHeaderViewShop.setVisibility(View.GONE);
        Fragment fragmentSurveyV3 = new NStoreFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace, not add, so a repeated initUI swaps in a new fragment instead of stacking one.
        transaction.replace(R.id.dich_vu_frameLayout, fragmentSurveyV3, null);
        // Commits even if state was already saved; the transaction may then be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * anh xa id trong xml vao
     *
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mHeaderViewShop = rootView.findViewById(R.id.dich_vu_headerView);
    }

    public void initUI() {
        // Refreshes the token field inherited from BaseActivity each time the UI is built.
        mToken = UserModel.loadData(ActivityShopV3.this);
        bindViewsByRBKPlugin(this);
        initUIShop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LocationManager manager = ((LocationManager) getSystemService(ngun.fwxn(12440)));

        // Same provider check as onCreate; if the user left location off, a search dialog is shown
        // instead.
        if (!manager.isProviderEnabled(ngun.fwxn(12441))) {
            NSearchStoreDialog searchStoreDialog = new NSearchStoreDialog();
            // No location is passed because the provider is off.
            searchStoreDialog.setCurrentLocation(null);
            searchStoreDialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
            searchStoreDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dich_vu);

        // Views are not bound yet here; binding happens only inside initUI.
        LocationManager manager = ((LocationManager) getSystemService(ngun.fwxn(12442)));

        if (!manager.isProviderEnabled(ngun.fwxn(12443))) {
            buildAlertMessageNoGps();
        } else {
            initUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
