/*
 * Orders ContactSync2 objects by delegating to LoadContacts.compareByNameThenNumber; arguments of
 * any other type fail the cast.
 */
package com.quarefen.myviettel.omnichanel.inviteDevice4g.viewmodel;

import com.sellania.myviettel.model.ContactSync2;

import java.util.Comparator;

public final class ContactSyncComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return InviteDevice4gViewModel.LoadContacts.compareByNameThenNumber((ContactSync2) first, (ContactSync2) second);
    }
}
