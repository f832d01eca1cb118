/*
 * Lets one object act as the fragment's dialog click and dismiss listener, its cancel-order
 * callback and its pull-to-refresh listener. Each callback is forwarded to a method of the
 * fragment.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.orderdetailregisterinformation;

import android.app.Dialog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UIDialogImageCustom;
import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;

public final class DialogActionListener implements UIDialogImageCustom.UIDialogCustomListener, UIDialogImageCustom.UIDialogCustomListenerDismis, ConfirmCancelOrderDialog.OnOrderItemDeleted, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Only onClick reads the branch: 0 goes back through dismissAndGoBack, and any other value
     * goes through dismissAndGoBackFromCancel.
     */
    public final int branch;
    public final MVOrderDetailRegisterInformationFragment fragment;

    public DialogActionListener(MVOrderDetailRegisterInformationFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override // com.obtevo.UIDialogImageCustom.UIDialogCustomListener, com.obtevo.UIDialogImageCustom.UIDialogCustomListenerDismis
    public void onClick(Dialog dialog) {
        switch (this.branch) {
            case 0:
                this.fragment.dismissAndGoBack(dialog);
                return;
            default:
                this.fragment.dismissAndGoBackFromCancel(dialog);
                return;
        }
    }

    @Override // com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog.OnOrderItemDeleted
    public void onItemDeletedListener(String successMsg) {
        this.fragment.showSuccessDialog(successMsg);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Reloads the order through the fragment's static loader instead of calling the presenter
        // directly.
        MVOrderDetailRegisterInformationFragment.loadOrderDetail(this.fragment);
    }
}
