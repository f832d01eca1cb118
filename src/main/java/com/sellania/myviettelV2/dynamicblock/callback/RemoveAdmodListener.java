/*
 * Callback raised so the owner can drop an ad row.
 */
package com.sellania.myviettelV2.dynamicblock.callback;

public interface RemoveAdmodListener {
    void onRemove();
}
