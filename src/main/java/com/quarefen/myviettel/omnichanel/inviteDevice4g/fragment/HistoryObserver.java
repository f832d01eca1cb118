/*
 * Observes LiveData for the history fragment using a kind chosen at construction. Kind 0 expects a
 * history result and hands it to a static handler; any other kind expects a Boolean about loaded
 * contacts.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.fragment;

import androidx.lifecycle.Observer;

import com.quarefen.myviettel.model.HistoryDevice4gResult;

public final class HistoryObserver implements Observer {
    public final int kind;

    public final HistoryInviteFragment fragment;

    public HistoryObserver(HistoryInviteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HistoryInviteFragment.handleHistoryResult(fragment, (HistoryDevice4gResult.HistoryInviteDevice4g) value);
                break;
            default:
                fragment.handleContactsLoaded((Boolean) value);
                break;
        }
    }
}
