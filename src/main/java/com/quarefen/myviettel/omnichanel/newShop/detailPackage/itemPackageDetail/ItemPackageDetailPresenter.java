/*
 * Holds one package model and, on start, splits its comma-separated province field into a list. It
 * wraps that list in a ListProvincesAdapter and hands the model, adapter and list to its
 * ItemPackageDetailFragment view.
 */
package com.quarefen.myviettel.omnichanel.newShop.detailPackage.itemPackageDetail;

import android.text.TextUtils;

import com.quarefen.myviettel.omnichanel.model.newShop.FtthComboMuntiScreenModel;
import com.quarefen.myviettel.omnichanel.newShop.detailPackage.ListProvincesAdapter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

public class ItemPackageDetailPresenter
extends Presenter<ItemPackageDetailContract.View, ItemPackageDetailContract.Interactor>
implements ItemPackageDetailContract.Presenter {
    private FtthComboMuntiScreenModel ftthComboMuntiScreenModel;
    private ListProvincesAdapter listProvincesAdapter;
    private ArrayList<String> provinces;



    public ItemPackageDetailPresenter(ContainerView container,
                                      FtthComboMuntiScreenModel model) {
        super(container);
        this.ftthComboMuntiScreenModel = model;
    }

    @Override
    public void start() {
        // The list is rebuilt on every start, so repeated starts do not pile up duplicates.
        provinces  = new ArrayList<>();
        if (!TextUtils.isEmpty(ftthComboMuntiScreenModel.getProvince())) {
            // The split has no trimming: "A,B" gives "A" and "B", and "A, B" gives "A" and " B".
            // "A,,B" gives an empty middle entry, for which the adapter sets no text, and a
            // trailing comma adds no entry.
            for (String s : ftthComboMuntiScreenModel.getProvince().split(",")) {
                provinces.add(s);
            }
        }

        listProvincesAdapter = new ListProvincesAdapter(getViewContext(), provinces);
        ((ItemPackageDetailContract.View) mView).setData(ftthComboMuntiScreenModel, listProvincesAdapter, provinces);
    }

    @Override
    public ItemPackageDetailContract.Interactor onCreateInteractor() {
        return new ItemPackageDetailInteractor(this);
    }

    @Override
    public ItemPackageDetailContract.View onCreateView() {
        return (ItemPackageDetailFragment) ItemPackageDetailFragment.getInstance();
    }
}
