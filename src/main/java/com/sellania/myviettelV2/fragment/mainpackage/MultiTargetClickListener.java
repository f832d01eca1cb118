/*
 * View click listener that casts its target according to type. Types 0 and 1 call the
 * BlockTelecomAdapter no and yes support handlers; any other value dismisses a TabFragmentPackage
 * success dialog.
 */
package com.sellania.myviettelV2.fragment.mainpackage;

import android.view.View;

/** Routes view clicks to the handler selected by {@code type}. */
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its class must match the type chosen at construction. A mismatch surfaces as a
     * ClassCastException on the first click.
     */
    public final Object target;

    public MultiTargetClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((BlockTelecomAdapter) this.target).clickSupportNo(view);
                return;
            case 1:
                ((BlockTelecomAdapter) this.target).clickSupportYes(view);
                return;
            default:
                TabFragmentPackage.dismissSuccessDialog((TabFragmentPackage) this.target, view);
                return;
        }
    }
}
