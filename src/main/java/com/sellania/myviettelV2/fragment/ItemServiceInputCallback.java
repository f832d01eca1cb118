/*
 * Turns the auto-SMS result dialog's input callback into a success or failure call on the
 * NItemSeviceFragment_14 held at construction.
 */
package com.sellania.myviettelV2.fragment;

import com.sellania.myviettelV2.fragment.dialog.AutoSMSResultDialog;

public final class ItemServiceInputCallback implements AutoSMSResultDialog.InputCallback {
    public final int $id;
    public final NItemSeviceFragment_14 owner;

    public ItemServiceInputCallback(NItemSeviceFragment_14 owner, int id) {
        this.$id = id;
        this.owner = owner;
    }

    @Override
    public final void onInput() {
        // Only id 0 reports success; any other value reports failure.
        switch ($id) {
            case 0:
                NItemSeviceFragment_14.runSuccessCallback(owner);
                return;
            default:
                NItemSeviceFragment_14.runFailureCallback(owner);
        }
    }
}
