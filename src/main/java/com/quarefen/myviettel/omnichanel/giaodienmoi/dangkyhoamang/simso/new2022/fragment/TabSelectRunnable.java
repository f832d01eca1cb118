/*
 * Defers one fragment action as a Runnable and carries the argument that action needs. The type
 * picks both the class the fragment is cast to and the class of the argument.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.adapter.TypeSimAdapter;
import com.jalrolix.vtecommerce.base.view.BaseFragment;

public final class TabSelectRunnable implements Runnable {
    // Selects which fragment action this instance runs.
    public final int type;
    public final BaseFragment fragment;
    public final Object argument;

    public TabSelectRunnable(BaseFragment baseFragment, Object obj, int i) {
        this.type = i;
        this.fragment = baseFragment;
        this.argument = obj;
    }

    @Override
    public final void run() {
        // Types 0 and 1 need a CompleteOrderFragment with scan data or with a String. Any other
        // value needs a SelectPackDataFragment and a TypeSimAdapter; for example, type 2 selects
        // the sim type tab.
        switch (this.type) {
            case 0:
                ((CompleteOrderFragment) this.fragment).applyScanData((ScanApiV6Result.Data) this.argument);
                return;
            case 1:
                ((CompleteOrderFragment) this.fragment).applyTextValue((String) this.argument);
                return;
            default:
                ((SelectPackDataFragment) this.fragment).selectSimTypeTab((TypeSimAdapter) this.argument);
                return;
        }
    }
}
