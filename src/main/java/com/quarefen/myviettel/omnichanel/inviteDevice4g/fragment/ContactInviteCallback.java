/*
 * Passes one asynchronous result about a single contact back to the contact list fragment. The
 * kind fixed at construction picks the handler: kind 0 reads the result as an Integer status, and
 * any other kind reads it as a Boolean confirmation.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.sellania.myviettel.model.ContactSync2;

public final class ContactInviteCallback implements CallBackListener {
    public final int kind;

    public final ListContactInviteFragment listener;

    public final ContactSync2 sync;

    public ContactInviteCallback(ListContactInviteFragment presenter, ContactSync2 sync2, int kind) {
        this.kind = kind;
        this.listener = presenter;
        this.sync = sync2;
    }

    @Override
    public final void onResultListener(Object result) {
        // Kind 0 needs an Integer result and every other kind needs a Boolean, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                Integer status = (Integer) result;
                listener.onStatusResult(sync, status);
                break;
            default:
                Boolean success = (Boolean) result;
                listener.onConfirmResult(sync, success);
                break;
        }
    }
}
