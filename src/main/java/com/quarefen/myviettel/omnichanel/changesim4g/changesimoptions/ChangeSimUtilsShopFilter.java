package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.sellania.myviettel.activity.BaseActivity;

/**
 * Dialog listener whose branch depends on type. (The Rx shop-version filter it once also served
 * is created by no screen.)
 */
public final class ChangeSimUtilsShopFilter implements UIDialogImageCustomEdit.UIDialogCustomListener {

    // Selects which ChangeSimUtils callback the dialog click is routed to.
    public final int type;

    public final BaseActivity activity;

    public final String value;

    public ChangeSimUtilsShopFilter(BaseActivity activity, String value, int type) {
        this.type = type;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public void onClick(Dialog dialog) {
        switch (this.type) {
            case 0:
                ChangeSimUtils.onESimExistSubmit(activity,value,dialog);
                return;
            default:
                ChangeSimUtils.onChangeSimDetailSubmit(activity,value,dialog);
        }
    }
}
