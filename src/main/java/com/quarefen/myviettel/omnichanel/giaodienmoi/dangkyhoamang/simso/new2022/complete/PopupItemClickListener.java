/*
 * Dispatches a dropdown item click to the fragment that owns the popup, chosen by callbackType: 0
 * for BsInformationGuardianFragment, 1 for VerifyInformationFragment, and 2 or any other value for
 * InformationGuardianFragment. Each handler receives the backing list and popup window along with
 * the standard click arguments. It can therefore read the item at the clicked position and act on
 * the window.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.fragment.VerifyInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.informationguardian.InformationGuardianFragment;

import java.util.List;

/** Handles item click callbacks for dropdown selections. */
public final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    public final Fragment fragment;
    /**
     * Raw List passed unchanged to the handler; its element type is whatever the chosen fragment
     * expects.
     */
    public final List list;
    public final ListPopupWindow window;
    public final int callbackType;

    public PopupItemClickListener(Fragment fragment, List list, ListPopupWindow window, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
        this.list = list;
        this.window = window;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (callbackType) {
            case 0:
                ListPopupWindow window = this.window;
                ((BsInformationGuardianFragment) fragment).onRelationshipItemClick(list, window, parent, view, position, id);
                break;
            case 1:
                ListPopupWindow window2 = this.window;
                ((VerifyInformationFragment) fragment).selectGender(list, window2, parent, view, position, id);
                break;
            case 2:
            default:
                ListPopupWindow window3 = this.window;
                ((InformationGuardianFragment) fragment).onGenderItemSelected(list, window3, parent, view, position, id);
                break;
        }
    }
}
