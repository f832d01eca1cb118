/*
 * Wires the sale home screen. It creates the fragment and interactor, holds the registration
 * result passed in by the activity, and hands it to the view on start. Each tab getter builds a
 * fresh child presenter on the same container and returns its fragment. Only the invite tab
 * receives the registration result. switchToTheLe pushes the rules screen onto the container.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale;

import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.HistorySocialSalePresenter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.InvitePackSocialSalePresenter;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.RewardSocialSalePresenter;
import com.quarefen.myviettel.social_package_sale.require_program.RequireSocialPackSalePresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class HomeSocialPackSalePresenter extends Presenter<HomeSocialPackSaleContact.View, HomeSocialPackSaleContact.Interactor>
        implements HomeSocialPackSaleContact.Presenter {

    /**
     * Stays null when the single-argument constructor is used. In that case start passes null to
     * the view, and the invite tab presenter also receives null.
     */
    private XHHResultRegisterModel xhhResultRegisterModel;

    public HomeSocialPackSalePresenter(ContainerView parentView, XHHResultRegisterModel xhhResultRegisterModel) {
        super(parentView);
        this.xhhResultRegisterModel = xhhResultRegisterModel;
    }

    public HomeSocialPackSalePresenter(ContainerView parentView) {
        super(parentView);
    }

    @Override
    public HomeSocialPackSaleContact.Interactor onCreateInteractor() {return new HomeSocialPackSaleInteractor(this);}

    @Override
    public HomeSocialPackSaleContact.View onCreateView() {
        return HomeSocialPackSaleFragment.getInstance();
    }

    /**
     * Each call creates a new presenter and fragment. The home fragment calls each getter once, in
     * initLayout.
     */
    @Override
    public ViewFragment getHistorySocialSaleFragment() {
        return (ViewFragment) new HistorySocialSalePresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getInvitePackSocialSaleFragment() {
        return (ViewFragment) new InvitePackSocialSalePresenter(mContainerView, xhhResultRegisterModel).getFragment();
    }

    @Override
    public ViewFragment getRewardSocialSaleFragment() {
        return (ViewFragment) new RewardSocialSalePresenter(mContainerView).getFragment();
    }

    /**
     * Hands the stored result, unchanged, to the view's setData.
     */
    @Override
    public void start() {
        mView.setData(xhhResultRegisterModel);
    }

    @Override
    public void switchToTheLe(boolean isInvitePackTab) {
        new RequireSocialPackSalePresenter(mContainerView, isInvitePackTab).pushView();
    }

}
