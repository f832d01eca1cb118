/*
 * Serves several dialog and adapter callback interfaces for the change-SIM flow, each acting on
 * the BaseActivity held at construction. Only onPositiveClick reads type, choosing the SIM
 * document update for 0 and the eSIM one for anything else; the web-view open, onClick(int) and
 * onClick(Dialog) behave the same for every type.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions;

import android.app.Dialog;
import android.content.Intent;

import com.obtevo.UiDialogWarning;
import com.quarefen.myviettel.activity.RulesVietlottActivity;
import com.obtevo.tech.UIDialogImageCustomEdit;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public final class ChangeSimUtilsDialogListener implements UiDialogWarning.UIDialogWarningListener, TienIchApdater.CallApiOpenWebView, InterfaceContract.Button, UIDialogImageCustomEdit.UIDialogCustomListener {

    // Selects which ChangeSimUtils callback the positive click is routed to.
    public final int type;

    public final BaseActivity activity;

    public ChangeSimUtilsDialogListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void callApiMerchant(MVInfoTienIchModel mvInfoTienIchModel) {
        // The token is read from the activity when the item is clicked, not when this listener is
        // built.
        activity.openWebView(activity.mToken.getToken(), mvInfoTienIchModel);
    }

    @Override
    public void onClick(int position) {
        // The position goes unchanged to BaseActivity's static error-dialog dismissal, together
        // with the held activity.
        BaseActivity.runDismissErrorDialog(activity,position);
    }

    @Override
    public void onPositiveClick() {
        switch (this.type) {
            case 0:
                ChangeSimUtils.onUpdateDocumentForSim(activity);
                return;
            default:
                ChangeSimUtils.onUpdateDocumentForESim(activity);
        }
    }

    @Override
    public void onClick(Dialog dialog) {
        // The dialog argument is not used; the click only starts RulesVietlottActivity from the
        // held activity.
        activity.startActivity(new Intent(activity, RulesVietlottActivity.class));
    }
}
