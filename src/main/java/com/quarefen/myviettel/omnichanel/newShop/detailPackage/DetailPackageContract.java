/*
 * Declares the view, presenter and interactor roles of the package-detail screen. The view
 * receives a pager adapter, the model list and a start index, and the presenter declares a
 * callback for a chosen package.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface DetailPackageContract
{
    public interface Presenter extends IPresenter<View, Interactor>
    {
        public void onPackageChoosed(final FtthComboMuntiScreenModel p0);
    }
    
    public interface Interactor extends IInteractor<Presenter>
    {
    }
    
    public interface View extends PresentView<Presenter>
    {
        public void setListFragment(final FragmentStatePagerAdapter p0, final ArrayList<FtthComboMuntiScreenModel> p1, final int p2);
    }
}
