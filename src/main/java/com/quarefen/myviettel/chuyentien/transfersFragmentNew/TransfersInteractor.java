/*
 * Binds the transfer-screen presenter to the base interactor and adds no operations of its own.
 */
package com.quarefen.myviettel.chuyentien.transfersFragmentNew;

import com.gemvietnam.base.viper.Interactor;

public class TransfersInteractor extends Interactor<TransfresContract.Presenter> implements TransfresContract.Interactor{

    public TransfersInteractor(TransfresContract.Presenter presenter) {
        super(presenter);
    }
}
