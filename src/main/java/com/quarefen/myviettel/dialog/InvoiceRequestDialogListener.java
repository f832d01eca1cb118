/*
 * Implements three callback interfaces on one object for InvoiceRequestDialog. Form events go to
 * onEmailFormEvent and suggestion text goes to initSuggestMailOrIcloud whatever action holds. Only
 * focus changes read action: 2 selects the MST handler and every other value selects the
 * relationship-code handler.
 */
package com.quarefen.myviettel.dialog;

import com.obtevo.UIEditTextCustom;
import com.quarefen.myviettel.omnichanel.widget.form.FormItem;

public final class InvoiceRequestDialogListener implements FormItem.ISuggestListener, FormItem.FormItemListener,
        UIEditTextCustom.TextFocusListener {

    // Selects which focus handler of the dialog is called.
    public final int action;
    public final InvoiceRequestDialog dialog;

    public InvoiceRequestDialogListener(InvoiceRequestDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // com.quarefen.myviettel.omnichanel.widget.form.FormItem.FormItemListener
    public void handleEvent(FormItem.FormEvent formEvent) {
        dialog.onEmailFormEvent(formEvent);
    }

    @Override // com.obtevo.UIEditTextCustom.TextFocusListener
    public void onFocusChange(boolean z) {
        // This switch keys on 2, not 0, so an instance built with 0 or 1 reaches
        // onCodeRelationshipFocusChange.
        switch (action) {
            case 2:
                dialog.onMstFocusChange(z);
                return;
            default:
                dialog.onCodeRelationshipFocusChange(z);
                return;
        }
    }

    @Override // com.quarefen.myviettel.omnichanel.widget.form.FormItem.ISuggestListener
    public void suggest(String str) {
        dialog.initSuggestMailOrIcloud(str);
    }
}
