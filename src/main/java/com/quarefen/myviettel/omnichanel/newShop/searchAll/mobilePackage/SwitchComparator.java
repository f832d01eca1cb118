package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import com.quarefen.myviettel.esimWithoutLogin.ESimWithoutLoginCallbacks;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettelV2.util.Utils;

import java.util.Comparator;

/**
 * Comparator chosen by kind. The only kind its callers use, 13, orders device contacts by their
 * converted name, the same order the contact screens use.
 */
public final class SwitchComparator implements Comparator<ContactSync2> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(ContactSync2 o1, ContactSync2 o2) {
        return ESimWithoutLoginCallbacks.compareWithContactName(o2, Utils.convertStringUTF8(o1.getName()));
    }
}
