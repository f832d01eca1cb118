/*
 * Routes a click on a custom image dialog to one of four static OrderInfoFragment handlers. The
 * integer action code fixed at construction picks the handler, which receives the stored fragment
 * and the clicked dialog.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo;

import android.app.Dialog;

import com.obtevo.tech.UIDialogImageCustomEdit;

public final class OrderInfoDialogClickListener implements UIDialogImageCustomEdit.UIDialogCustomListener{
    /**
     * The values 0, 1 and 2 each select a named handler. Any other value, negative ones included,
     * falls through to dismissDialogGoMain.
     */
    public final int action;
    public final OrderInfoFragment fragment;

    public OrderInfoDialogClickListener(final OrderInfoFragment fragment,
                                        final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Dialog dialog) {
        // The dialog is passed on untouched, so dismissing it is the handler's job.
        switch (action){
            case 0:
                OrderInfoFragment.dismissDialogGoMainWithSurveyAlt(fragment, dialog);
                break;
            case 1:
                OrderInfoFragment.dismissDialogGoMainAlt(fragment, dialog);
                break;
            case 2:
                OrderInfoFragment.dismissDialogGoMainWithSurvey(fragment, dialog);
                break;
            default:
                OrderInfoFragment.dismissDialogGoMain(fragment, dialog);
                break;
        }
    }
}
