/*
 * Presenter for the compare-detail screen that builds its interactor and view through the base
 * class's factory hooks. setData hands the used-data list and the selected compare item straight
 * to the view. start is empty, so the view only receives data through setData.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public class CompareDetailPresent extends Presenter<CompareDetailContract.View, CompareDetailContract.Interactor> implements CompareDetailContract.Presenter {

    public CompareDetailPresent(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public void start() {

    }

    public void setData(List<GetPromotionDataUssdResult.PromotionUssdModel> itemsListDataUsed, CompareResult.CompareModel itemSelected) {
        mView.setData(itemsListDataUsed, itemSelected);
    }

    @Override
    public CompareDetailContract.Interactor onCreateInteractor() {
        return new CompareDetailInteractor(this);
    }

    @Override
    public CompareDetailContract.View onCreateView() {
        // The view comes from the fragment's static getInstance factory.
        return CompareDetailFragment.getInstance();
    }
}
