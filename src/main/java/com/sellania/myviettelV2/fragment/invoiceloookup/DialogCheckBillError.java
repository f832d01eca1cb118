/*
 * Alert dialog whose content comes from the dialog_check_bill_error layout through
 * BaseAlertDialog, with no extra setup in initView; its close and done handlers both only dismiss
 * it.
 */
package com.sellania.myviettelV2.fragment.invoiceloookup;

import android.content.Context;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.dialog.BaseAlertDialog;

public class DialogCheckBillError extends BaseAlertDialog {

    public DialogCheckBillError(Context context) {
        super(context);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_check_bill_error;
    }

    ///////////Handle event////////////////
    public void onCloseClicked() {
        this.dismiss();
    }

    public void onDoneClicked() {
        this.dismiss();
    }

}
