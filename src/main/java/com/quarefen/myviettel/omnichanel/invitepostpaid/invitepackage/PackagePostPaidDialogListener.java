/*
 * Dialog click listener that carries a boolean and passes it unchanged, with the fragment and the
 * clicked dialog, to one of two static invite-success handlers on PackagePostPaidFragment.
 */
package com.quarefen.myviettel.omnichanel.invitepostpaid.invitepackage;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class PackagePostPaidDialogListener
        implements UIDialogImageCustomEdit.UIDialogCustomListener {

    public final PackagePostPaidFragment fragment;

    // Chooses which fragment handler runs on click.
    public final int selector;

    /**
     * Fixed at construction and handed straight to whichever handler runs; nothing in this class
     * branches on it.
     */
    public final boolean flag;

    public PackagePostPaidDialogListener(
            PackagePostPaidFragment fragment,
            boolean flag,
            int selector
    ) {
        this.selector = selector;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // Selector 0 picks the first dismiss handler. Every other value picks the alternate one.
        switch (this.selector) {
            case 0 -> PackagePostPaidFragment.dispatchInviteSuccessDismiss(fragment, flag, dialog);
            default -> PackagePostPaidFragment.dispatchInviteSuccessDismissAlt(fragment, flag, dialog);
        }
    }
}
