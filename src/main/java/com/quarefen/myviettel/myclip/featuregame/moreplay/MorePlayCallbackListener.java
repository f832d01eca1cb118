/*
 * Combines four listener interfaces (package registration, daily game item click, share click and
 * swipe refresh) into one object that passes each event unchanged to the fragment it was built
 * with. It keeps no state of its own beyond that fragment reference, so each event's handling is
 * decided by the MorePlayGameFragment method it reaches.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.GameDailyAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.RegisterDataAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.adpater.ShareGameAdapter;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemDataPackage;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ItemGameShareModel;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotModel;

public final class MorePlayCallbackListener
implements RegisterDataAdapter.OnRegisterPackageListener,
GameDailyAdapter.OnItemGameDailyClick,
ShareGameAdapter.OnShareGameListener,
SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once in the constructor and used by every callback, so a null fragment would fail on the
     * first event delivered.
     */
    public final MorePlayGameFragment fragment;

    public MorePlayCallbackListener(MorePlayGameFragment morePlayGameFragment) {
        this.fragment = morePlayGameFragment;
    }

    @Override
    public final void onItemGameClickListener(GameHotModel gameHotModel) {
        this.fragment.playWebGameNew(gameHotModel);
    }

    @Override
    public final void onRefresh() {
        // A swipe refresh goes to reloadGiftAndTurns. The refresh indicator is ended through
        // hideRefresh in the presenter callbacks.
        this.fragment.reloadGiftAndTurns();
    }

    @Override
    public final void onRegisterPackageClicked(ItemDataPackage itemDataPackage) {
        this.fragment.onRegisterPackageSelected(itemDataPackage);
    }

    @Override
    public final void onShareGameClicked(ItemGameShareModel itemGameShareModel) {
        this.fragment.onShareGameSelected(itemGameShareModel);
    }
}
