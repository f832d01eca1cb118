/*
 * Routes clicks on views of a CustomEditTextNew to one of its static handlers, passing both the
 * edit text and the clicked view. Kind 0 goes to the clean handler, kind 1 to the enable handler,
 * and any other kind to the edit handler.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.muasimtrang.custom;

import android.view.View;

/** View click dispatcher for CustomEditTextNew; kind selects the handler. */
public final class CustomEditTextClickListener implements View.OnClickListener {
    public final int kind;
    public final CustomEditTextNew editText;

    public CustomEditTextClickListener(CustomEditTextNew editText, int kind) {
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // (v) -> onCleanClick(v)
                CustomEditTextNew.onCleanClick(editText, view);
                break;
            }
            case 1: { // (view) -> onEnableClick(view)
                CustomEditTextNew.onEnableClick(editText, view);
                break;
            }
            // Every kind other than 0 and 1 lands here, so an unexpected kind value acts as an
            // edit click and does not fail.
            default: { // (v) -> onEditClick(v)
                CustomEditTextNew.onEditClick(editText, view);
                break;
            }
        }
    }
}
