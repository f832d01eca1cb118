/*
 * Interactor for the document-change container; it adds no data or network methods and only binds
 * the presenter.
 */
package com.quarefen.myviettel.thaydoigiayto.offline.doigiaytocontainer;

import com.gemvietnam.base.viper.Interactor;

public class MVDoiGiayToInteractor extends Interactor<MVDoiGiayToContract.Presenter> implements MVDoiGiayToContract.Interactor {

    public MVDoiGiayToInteractor(MVDoiGiayToContract.Presenter presenter) {
        super(presenter);
    }
}
