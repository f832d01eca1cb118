/*
 * Binds a function-group string to the fragment for two callbacks. A dialog click opens the web
 * view for that group and passes the clicked dialog along. A feature-group lookup result is handed
 * back keyed by the same group.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IResultGetFeatureGroupV3;

import java.util.List;

public final class TopupMobileMoneyDialogListener implements UIDialogImageCustomEdit.UIDialogCustomListener, IResultGetFeatureGroupV3 {
    /**
     * Fixed per instance, so each listener answers for exactly one group.
     */
    public final String functionGroup;
    public final TopupMobileMoneyFragment fragment;

    public TopupMobileMoneyDialogListener(TopupMobileMoneyFragment fragment, String functionGroup) {
        this.fragment = fragment;
        this.functionGroup = functionGroup;
    }

    @Override
    public void onClick(Dialog dialog) {
        fragment.openVtPayWebView(functionGroup, dialog);
    }

    @Override
    public void onGetResult(List featureGroupList) {
        fragment.updateFeatureGroup(functionGroup, featureGroupList);
    }
}
