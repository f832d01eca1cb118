/*
 * Dialog click listener that forwards a confirmation click to one of two static handlers on
 * PackagePostPaidFragment. It passes the held fragment and the clicked dialog, and the int given
 * at construction picks the handler.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class PackagePostPaidDialogActionListener
        implements UIDialogImageCustomEdit.UIDialogCustomListener {

    public final PackagePostPaidFragment fragment;

    // Chooses which fragment handler runs on click.
    public final int selector;

    public PackagePostPaidDialogActionListener(
            PackagePostPaidFragment fragment,
            int selector
    ) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Selector 0 runs the send-invite handler. Any other value, including negatives, falls
        // through to the package-dialog confirm handler.
        switch (this.selector) {
            case 0 -> PackagePostPaidFragment.dispatchSendInviteConfirmed(fragment, dialog);
            default -> PackagePostPaidFragment.dispatchPackageDialogConfirm(fragment, dialog);
        }
    }
}
