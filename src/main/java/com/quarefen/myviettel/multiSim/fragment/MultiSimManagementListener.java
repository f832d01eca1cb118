/*
 * Routes callbacks from the management screen's dialogs and buttons back to
 * MultiSimManagementFragment, using the action code fixed at construction to pick which fragment
 * method runs. Each instance serves one purpose, so a caller creates one listener per action code.
 * onResultListener casts its untyped data to the type that the chosen fragment method takes, so
 * the value passed in must match the action.
 */
package com.quarefen.myviettel.multiSim.fragment;

import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;

import java.util.Calendar;

public final class MultiSimManagementListener implements MultiSimManagementFragment.EventDialogListener, CallBackListener, InterfaceContract.Button {
    public final int action;
    public final MultiSimManagementFragment fragment;

    public MultiSimManagementListener(MultiSimManagementFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Uses the action passed in by the caller, not the stored field, so one listener can dismiss
     * different popups.
     */
    @Override
    public void onClick(int action) {
        fragment.dismissExistsPopup(action);
    }

    @Override
    public void onResultListener(Object data) {
        // Action 9 or 10 expects a search response, 8 a condition-check result, 6 a full search
        // result and 5 a Calendar. Every other code, including 0 to 4, falls to the start-date
        // branch and must also carry a Calendar, or the cast throws ClassCastException.
        switch (action) {
            case 9:
                fragment.setSubSimForInfo((MultiSimSearchResult.MultiSimSearchResponse) data);
                break;
            case 10:
                fragment.setSubSimForCancel((MultiSimSearchResult.MultiSimSearchResponse) data);
                break;
            case 8:
                fragment.handleRegisterConditionResult((CheckConditionRegisterResult) data);
                break;
            case 6:
                fragment.showSearchResult((MultiSimSearchResult) data);
                break;
            case 5:
                fragment.applyEndDate((Calendar) data);
                break;
            default:
                fragment.applyStartDate((Calendar) data);
        }
    }

    @Override
    public void onSubmit() {
        // Codes 0 to 3 each open their own screen. Any other value, such as 4 or 9, opens the
        // pending order list.
        switch (action) {
            case 0:
                fragment.goToShopScreen();
                break;
            case 1:
                fragment.openDocumentChangeScreen();
                break;
            case 2:
                fragment.deepLinkToTopUp();
                break;
            case 3:
                fragment.openSimSwapScreen();
                break;
            default:
                fragment.openPendingOrderList();
                break;
        }
    }

}
