/*
 * Routes callbacks from a dialog listener, a button contract and a pull-to-refresh listener to
 * methods of SearchSimFragment. Each instance serves one call site, told apart by the integer type
 * fixed in the constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;

public final class SearchSimCallbacks implements UIDialogImageCustomEdit.UIDialogCustomListener,
        InterfaceContract.Button, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chooses the target method on every callback and never changes after construction.
     */
    public final int type;
    public final SearchSimFragment fragment;

    public SearchSimCallbacks(SearchSimFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(Dialog dialog) {
        // Only 0 and 1 have their own cases here, so every other type, including those used by the
        // int handler, ends in onKhdnOptionSelected.
        switch (type) {
            case 0: {
                fragment.onKhcnNumberConfirmed(dialog);
                break;
            }
            case 1: {
                fragment.onPaymentOptionKhcn(dialog);
                break;
            }
            default: {
                fragment.onKhdnOptionSelected(dialog);
                break;
            }
        }
    }

    @Override
    public void onClick(int which) {
        // Types 4 and 7 both reach onCameraDialogCancel, and 5 and 8 both reach
        // onBuyOnlineSelected; any type not listed, such as 0 or 2, falls to onScanFailedSelected.
        switch (type) {
            case 3: {
                fragment.onSaveFailedConfirmed(which);
                break;
            }
            case 4: {
                fragment.onCameraDialogCancel(which);
                break;
            }
            case 5: {
                fragment.onBuyOnlineSelected(which);
                break;
            }
            case 6: {
                fragment.onBuyStaffSelected(which);
                break;
            }
            case 7: {
                fragment.onCameraDialogCancel(which);
                break;
            }
            case 8: {
                fragment.onBuyOnlineSelected(which);
                break;
            }
            default: {
                fragment.onScanFailedSelected(which);
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
            // Refresh ignores type, so any instance forwards the same call.
            fragment.onRefreshRequested();

    }
}
