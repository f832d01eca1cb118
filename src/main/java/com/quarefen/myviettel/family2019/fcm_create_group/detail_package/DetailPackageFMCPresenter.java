/*
 * Holds the package list and start index given by the activity and, on start, forwards them to the
 * fragment it creates as its view; the interactor it creates adds nothing.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.detail_package;

import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.List;

public class DetailPackageFMCPresenter extends Presenter<DetailPackageFMCContract.View, DetailPackageFMCContract.Interactor> implements DetailPackageFMCContract.Presenter {

    private List<GetProductPackFmcResult.Data> listPackage;
    private int position;

    public DetailPackageFMCPresenter(ContainerView parentView) {
        super(parentView);
    }

    /**
     * Returns this so the activity can chain it before getFragment; if it is not called before
     * start, the view receives null and 0.
     */
    public DetailPackageFMCPresenter setDataList(List<GetProductPackFmcResult.Data> listPackage, int position) {
        this.listPackage = listPackage;
        this.position = position;
        return this;
    }

    @Override
    public void start() {
        mView.showListPackage(listPackage, position);
    }

    @Override
    public DetailPackageFMCContract.Interactor onCreateInteractor() {
        return new DetailPackageFMCInteractor(this);
    }

    @Override
    public DetailPackageFMCContract.View onCreateView() {
        return DetailPackageFMCFragment.getInstance();
    }
}
