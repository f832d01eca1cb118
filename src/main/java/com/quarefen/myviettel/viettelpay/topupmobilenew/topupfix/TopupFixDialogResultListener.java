/*
 * Binds one string to the fragment for two callbacks. A dialog button click passes it and the
 * dialog to openVtPayLink. A feature-group result passes the same string and the returned
 * raw-typed list, unchecked, to showUtilities.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.viettelpay.topupmobilenew.callback.IResultGetFeatureGroupV3;

import java.util.List;

public final class TopupFixDialogResultListener implements UIDialogImageCustomEdit.UIDialogCustomListener, IResultGetFeatureGroupV3 {
    public final TopupFixFragment fragment;
    public final String value;

    public TopupFixDialogResultListener(TopupFixFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onClick(Dialog dialog) {
        fragment.openVtPayLink(value, dialog);
    }

    @Override
    public void onGetResult(List list) {
        fragment.showUtilities(value, list);
    }
}
