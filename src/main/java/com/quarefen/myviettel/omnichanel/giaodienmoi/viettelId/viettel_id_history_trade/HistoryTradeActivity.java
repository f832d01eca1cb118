/*
 * Hosts the trade history screen: it reads a type from the launching intent and shows the fragment
 * of a HistoryTradePresenter built with that type. It also keeps a loading flag and a call
 * counter, which other code reads and changes through its public methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade;

import android.os.Bundle;

import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.gemvietnam.base.viper.ViewFragment;

import app.strings.ngun;

public class HistoryTradeActivity extends ViettelBaseActivity {
    public final static int NUMBER_API_CALL = 0;
    public final static int LIMIT = 50;

    public static final String TYPE_FLAG = "TYPE_FLAG";
    private int type;
    private int count = 0;
    private boolean isShowProcess = false;

    static {
        ngun.uaya(HistoryTradeActivity.class, 47205, 47205);
    }

    /**
     * Returns true on every third call and then restarts: calls one and two give false, call three
     * gives true and puts count back at zero.
     */
    public boolean countEnd() {
        count++;
        if (count < 3) return false;
        count = 0;
        return true;
    }

    public boolean isShowProcess() {
        return isShowProcess;
    }

    public void setShowProcess(boolean showProcess) {
        isShowProcess = showProcess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentStatusBar();
    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        // A missing TYPE_FLAG extra gives type 0; the value is saved in the field and handed to
        // the presenter, whose fragment is returned as the first screen.
        type = getIntent().getIntExtra(TYPE_FLAG, 0);
        return (ViewFragment) new HistoryTradePresenter(this, type).getFragment();

    }
}
