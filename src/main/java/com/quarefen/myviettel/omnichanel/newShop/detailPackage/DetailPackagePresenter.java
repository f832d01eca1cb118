/*
 * Creates the package-detail view and, on start, builds a pager adapter in which each page is the
 * fragment of an ItemPackageDetailPresenter for one model. It then gives the adapter, the list and
 * the start index to the view. The list passed to the constructor is kept as given and read on
 * each adapter call, so changes to it change the page count.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.itemPackageDetail.ItemPackageDetailPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

public class DetailPackagePresenter
extends Presenter<DetailPackageContract.View, DetailPackageContract.Interactor>
implements DetailPackageContract.Presenter {
    private ArrayList<FtthComboMuntiScreenModel> mFtth;
    private int position;
    FragmentStatePagerAdapter adapter;

    public DetailPackagePresenter(ContainerView container, ArrayList<FtthComboMuntiScreenModel> ftth, int position) {
        super(container);
        this.mFtth = ftth;
        this.position = position;
    }

    @Override
    public void start() {
        // The child fragment manager of this presenter's fragment owns the page fragments, which
        // ties them to the pager's host fragment.
        adapter = new FragmentStatePagerAdapter(this.getFragment().getChildFragmentManager()){

            @Override
            public int getCount() {
                // The page count is the size of the model list, so that list must not be null.
                return DetailPackagePresenter.getFtth(DetailPackagePresenter.this).size();
            }

            @Override
            public Fragment getItem(int position) {
                // Each page gets its own presenter on the same container view.
                // FragmentStatePagerAdapter calls getItem only when a page needs a new fragment.
                ContainerView containerView = DetailPackagePresenter.this.mContainerView;
                ItemPackageDetailPresenter presenter = new ItemPackageDetailPresenter(containerView, (FtthComboMuntiScreenModel)DetailPackagePresenter.getFtth((DetailPackagePresenter)DetailPackagePresenter.this).get(position));
                return presenter.getFragment();
            }
        };

        ((DetailPackageContract.View) mView).setListFragment(adapter, mFtth, position);
    }



    @Override
    public DetailPackageContract.Interactor onCreateInteractor() {
        return new DetailPackageInteractor(this);
    }

    @Override
    public DetailPackageContract.View onCreateView() {
        return (DetailPackageFragment) DetailPackageFragment.getInstance();
    }

    @Override
    public void onPackageChoosed(FtthComboMuntiScreenModel model) {

    }

    /**
     * Static accessor that the anonymous adapter uses to read mFtth. It returns the raw ArrayList
     * type, which is why the caller casts each element.
     */
    public static ArrayList getFtth(DetailPackagePresenter el) {
        return el.mFtth;
    }
}
