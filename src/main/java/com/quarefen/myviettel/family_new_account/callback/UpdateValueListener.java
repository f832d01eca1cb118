/*
 * Callback reporting a changed numeric value tagged with a type code.
 */
package com.quarefen.myviettel.family_new_account.callback;

public interface UpdateValueListener {
    void onUpdateValue(int type, Integer value);
}
