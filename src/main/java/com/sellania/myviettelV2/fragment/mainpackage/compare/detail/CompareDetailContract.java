/*
 * Declares the VIPER interfaces for the compare detail screen. The view receives the list of
 * promotion items and one comparison model through setData, while the interactor and presenter add
 * nothing beyond their base interfaces.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare.detail;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public class CompareDetailContract {
    public interface View extends PresentView<Presenter> {

        void setData(List<GetPromotionDataUssdResult.PromotionUssdModel> mDataCompare, CompareResult.CompareModel compareModel);
    }

    public interface Interactor extends IInteractor<Presenter> {
    }

    public interface Presenter extends IPresenter<View, Interactor> {

    }
}
