package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.sellania.myviettel.activity.BaseActivity;

import io.reactivex.functions.Predicate;

/**
 * Acts both as a dialog listener, whose branch depends on type, and as an Rx filter predicate,
 * which ignores type.
 */
public final class ChangeSimUtilsShopFilter implements UIDialogImageCustomEdit.UIDialogCustomListener, Predicate {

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

    @Override
    public boolean test(Object object) {
        // This local shadows the field. Here this.value is the captured string, while the cast
        // value is the shop item being tested.
        MVItemUtilityShop value = (MVItemUtilityShop) object;
        return BaseActivity.runIsVersionSupported(activity,this.value,value);
    }
}
