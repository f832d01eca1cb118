/*
 * Presenter for the social history screen. It creates the fragment view and the interactor, and on
 * the fragment's request builds a TabSocialPresenter for each tab. Each tab index maps to a type
 * constant, and the listener passed in receives that tab's balance and reported count.
 */
package com.quarefen.myviettel.xhhbh.screen.history;

import com.quarefen.myviettel.xhhbh.screen.tabsocial.TabSocialFragment;
import com.quarefen.myviettel.xhhbh.screen.tabsocial.TabSocialPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class SocialHistoryPresenter extends Presenter<SocialHistoryContract.View, SocialHistoryContract.Interactor> implements SocialHistoryContract.Presenter{
    /**
     * These values go to TabSocialPresenter.setType and from there into each list request as its
     * type.
     */
    public static final int STATUS_ALL = -1;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_REPORTED = 3;
    public SocialHistoryPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    @Override
    public SocialHistoryContract.Interactor onCreateInteractor() {
        return new SocialHistoryInteractor(this);
    }

    @Override
    public SocialHistoryContract.View onCreateView() {
        return SocialHistoryFragment.getInstance();
    }

    @Override
    public TabSocialFragment getTabSocialFragment(int status, TabSocialPresenter.OnGetListSocialListener listener) {
        TabSocialPresenter socialPresenter;
        // Index 0 gives STATUS_ALL, 1 gives STATUS_SUCCESS and 2 gives STATUS_REPORTED; any other
        // index also falls back to STATUS_ALL.
        switch (status){
            case 0:
                socialPresenter = new TabSocialPresenter(mContainerView).setType(STATUS_ALL).setListener(listener);
                break;
            case 1:
                socialPresenter = new TabSocialPresenter(mContainerView).setType(STATUS_SUCCESS).setListener(listener);
                break;
            case 2:
                socialPresenter = new TabSocialPresenter(mContainerView).setType(STATUS_REPORTED).setListener(listener);
                break;
            default:
                socialPresenter = new TabSocialPresenter(mContainerView).setType(STATUS_ALL).setListener(listener);
        }
        // The tab presenter's onCreateView returns a TabSocialFragment, so this cast holds.
        return (TabSocialFragment) socialPresenter.getFragment();
    }
}
