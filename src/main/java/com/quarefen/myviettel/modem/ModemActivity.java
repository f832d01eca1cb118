/*
 * Hosts the modem management screens in an activity that uses a transparent status bar. Its first
 * fragment comes from a ModemPresenter built on this activity. Back presses go to a replaceable
 * listener.
 */
package com.quarefen.myviettel.modem;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

public class ModemActivity extends ViettelBaseActivity  {
    boolean isClickFromBlockWeb = false;
    public interface OnBackListener {
        void onBack();
    }

    /**
     * While this listener is set, it replaces back handling completely. The default back behaviour
     * runs only while it is null.
     */
    OnBackListener onBackListener;

    @Override
    public void onBackPressed() {
        if(onBackListener != null) {
            onBackListener.onBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        Bundle bundle = getIntent().getExtras();
        ModemPresenter mPresenter = new ModemPresenter(this);
        return (ViewFragment) mPresenter.getFragment(bundle);
    }

    public void setClickFromBlockWeb(boolean clickFromBlockWeb) {
        isClickFromBlockWeb = clickFromBlockWeb;
    }
    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }
}
