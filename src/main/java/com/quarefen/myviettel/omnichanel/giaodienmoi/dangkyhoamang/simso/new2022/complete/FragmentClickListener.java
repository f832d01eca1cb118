/*
 * One click listener class serves four screens. The kind chosen at construction selects both the
 * cast applied to target and the handler that is called.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.complete;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public FragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0, 1 and 2 pick their own targets, and every other value, such as 3 or 7, lands in
        // default and needs a BsUploadImageCompleteNewFragment target. A mismatched pair of kind
        // and target therefore fails with ClassCastException only when the view is clicked.
        switch (this.kind) {
            case 0:
                ((SaveBlockSimCallback) this.target).dismissConfirmDialogOnView(v);
                return;
            case 1:
                ((BsPaymentCompleteFragment) this.target).onPolicyClick(v);
                return;
            case 2:
                ((BsUploadImageCompleteFragment) this.target).onSexDropDownClick(v);
                return;
            default:
                ((BsUploadImageCompleteNewFragment) this.target).onSexSelectClick(v);
                return;
        }
    }
}
