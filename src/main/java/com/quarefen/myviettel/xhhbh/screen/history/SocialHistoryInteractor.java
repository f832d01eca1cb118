/*
 * Interactor for the social history screen. It adds nothing to the base class; each tab's
 * TabSocialInteractor does the fetching.
 */
package com.quarefen.myviettel.xhhbh.screen.history;

import com.gemvietnam.base.viper.Interactor;

class SocialHistoryInteractor extends Interactor<SocialHistoryContract.Presenter> implements SocialHistoryContract.Interactor{
    public SocialHistoryInteractor(SocialHistoryContract.Presenter presenter) {
        super(presenter);
    }
}
