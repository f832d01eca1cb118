/*
 * Declares the three roles of the comparison screen: the view shows the selectable pack list and
 * comparison results, the presenter turns two chosen packs into a comparison request, and the
 * interactor performs that request and reports back through a callback.
 */
package com.sellania.myviettelV2.fragment.mainpackage.compare;

import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.util.ArrayList;

public class CompareContract {

    public interface View extends PresentView<Presenter>{
        void compareSuccess(CompareResult.CompareModel compareModel);
        void compareFail(String err);
        void updateItem(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> list, TabMenuPack menuTab, int tab);
    }

    public interface Presenter extends IPresenter<View, Interactor>{
        /**
         * Codes and prices are passed pairwise, so packCode1 goes with price1 and packCode2 with
         * price2.
         */
        void goCompareDetail(String packCode1, String packCode2, String price1, String price2);
    }

    public interface Interactor extends IInteractor<Presenter>{
        void comparePack(String packCode1, String packCode2, String price1, String price2,CommonCallback<CompareResult> callback);
    }
}
