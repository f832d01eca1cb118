/*
 * Supplies the two pages of the transfer screen by building a fresh child presenter for each and
 * returning its fragment, sharing this presenter's container view.
 */
package com.quarefen.myviettel.chuyentien.transfersFragmentNew;

import com.quarefen.myviettel.chuyentien.ChuyenTienPresenter;
import com.quarefen.myviettel.chuyentien.historyTransfers.HistoryTransfersPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;

public class TransferPresenter extends Presenter<TransfresContract.View, TransfresContract.Interactor> implements TransfresContract.Presenter {

    public TransferPresenter(ContainerView containerView){
        super(containerView);
    }


    /**
     * Nothing is loaded at start; the fragment requests the pages itself in initLayout.
     */
    @Override
    public void start() {

    }

    /**
     * Each call builds a new presenter, so two calls yield two separate fragments; the caller
     * keeps the one it uses.
     */
    @Override
    public ViewFragment getHistoryTransfersFragment() {
        return (ViewFragment) new HistoryTransfersPresenter(mContainerView).getFragment();
    }

    @Override
    public ViewFragment getTransfersFragment() {
        return (ViewFragment) new ChuyenTienPresenter(mContainerView).getFragment();
    }

    @Override
    public TransfresContract.Interactor onCreateInteractor() {
        return new TransfersInteractor(this);
    }

    @Override
    public TransfresContract.View onCreateView() {
        return TransfersNewFragment.getInstance();
    }
}
