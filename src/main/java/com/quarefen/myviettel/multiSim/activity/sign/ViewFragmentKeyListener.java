/*
 * Routes a view's key events to one of several fragments' back or input handlers, chosen by the id
 * given at construction, so one listener class serves every screen that uses it.
 */
package com.quarefen.myviettel.multiSim.activity.sign;

import android.view.KeyEvent;
import android.view.View;

import com.quarefen.myviettel.myclip.featuregame.moreplay.MorePlayGameFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.detailinformation.MVDetailInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.informationorder.MVInformationOrderFragment;
import com.gemvietnam.base.viper.ViewFragment;

public final class ViewFragmentKeyListener implements View.OnKeyListener {
    public final int id;
    public final ViewFragment originalObject;

    public ViewFragmentKeyListener(ViewFragment viewFragment, int i) {
        this.id = i;
        this.originalObject = viewFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // The id must match the type of the fragment passed in, or the cast throws
        // ClassCastException. Id 0 is this package's SignDrawFragment, 1 is MorePlayGameFragment,
        // 2 is the change-SIM SignDrawFragment, 3 is MVDetailInformationFragment, and any other id
        // is MVInformationOrderFragment. The returned boolean tells whether the event was
        // consumed.
        switch (this.id) {
            case 0:
                return SignDrawFragment.onBackKey((SignDrawFragment) this.originalObject, view, i, keyEvent);
            case 1:
                return ((MorePlayGameFragment) this.originalObject).onTurnInputKey(view, i, keyEvent);
            case 2:
                return com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawFragment.handleBackKeyPress(
                        (com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawFragment) this.originalObject, view, i, keyEvent);
            case 3:
                return MVDetailInformationFragment.handleBackKeyEvent((MVDetailInformationFragment) this.originalObject, view, i, keyEvent);
            default:
                return MVInformationOrderFragment.forwardPhysicalBackKey((MVInformationOrderFragment) this.originalObject, view, i, keyEvent);
        }
    }
}
