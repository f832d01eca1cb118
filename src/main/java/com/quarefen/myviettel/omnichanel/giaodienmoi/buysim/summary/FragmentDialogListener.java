package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.gemvietnam.base.viper.ViewFragment;

/**
 * onClick casts the fragment to SummaryBuySimFragment, and the wrong type throws
 * ClassCastException. (The shipment screen's mapping-area callback it once also served is created
 * by no screen.)
 */
public final class FragmentDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener {
    public final ViewFragment fragment;
    public final boolean flagFirst;
    public final boolean flagSecond;

    public FragmentDialogListener(ViewFragment fragment, boolean flagFirst, boolean flagSecond) {
        this.fragment = fragment;
        this.flagFirst = flagFirst;
        this.flagSecond = flagSecond;
    }

    @Override
    public void onClick(Dialog dialog) {
        SummaryBuySimFragment.sendOrderRequest((SummaryBuySimFragment) fragment, flagFirst, flagSecond, dialog);
    }
}
