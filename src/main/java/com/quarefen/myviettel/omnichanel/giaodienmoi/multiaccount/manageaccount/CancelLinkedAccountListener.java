/*
 * Confirmation callback for the cancel-linked-account dialog: when the dialog reports a click, it
 * removes the account at the stored position through the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.manageaccount;

import com.sellania.myviettelV2.dialog.CancelLinkedAccounDialog;

public final class CancelLinkedAccountListener implements CancelLinkedAccounDialog.LinkedAccDialogListener {
    public final ListAccountMobileAdapter adapter;
    public final int position;
    public final int kind;

    public CancelLinkedAccountListener(ListAccountMobileAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick() {
        // Kind 0 calls deleteAccount and every other kind calls removeAccountAt. In both cases the
        // position is the one fixed when the listener was made.
        switch (this.kind) {
            case 0:
                adapter.deleteAccount(position);
                return;
            default:
                adapter.removeAccountAt(position);
                return;
        }
    }
}
