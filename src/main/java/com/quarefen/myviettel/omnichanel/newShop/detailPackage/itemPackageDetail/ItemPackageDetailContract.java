/*
 * Declares the roles for a single package page. The view receives the package model, a ready
 * adapter for its province list and the province strings themselves. The presenter and interactor
 * add nothing beyond their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage.itemPackageDetail;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.ListProvincesAdapter;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface ItemPackageDetailContract
{
    public interface Presenter extends IPresenter<View, Interactor>
    {
    }
    
    public interface Interactor extends IInteractor<Presenter>
    {
    }
    
    public interface View extends PresentView<Presenter>
    {
        void setData(FtthComboMuntiScreenModel data, ListProvincesAdapter adapter, ArrayList<String> provinces);
    }
}
