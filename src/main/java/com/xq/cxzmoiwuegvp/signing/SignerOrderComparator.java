/*
 * Raw Comparator that orders SignerParams by passing both arguments to a native comparison.
 */
package com.xq.cxzmoiwuegvp.signing;

import java.util.Comparator;

import app.security.NativeLib;

class SignerOrderComparator implements Comparator {

    // Binds the native methods of this class.
    static {
        NativeLib.ffcdedcddfafbebfdacaaaab(68);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Non-SignerParams arguments raise ClassCastException at the cast, before the native call;
        // null passes the cast.
        return a((SignerParams) o1, (SignerParams) o2);
    }


    public native int a(SignerParams first, SignerParams second);
}
