/*
 * Declares the roles of the transfer screen: a view with no methods of its own, a presenter that
 * supplies the transfer and history page fragments, and an interactor with no operations.
 */
package com.quarefen.myviettel.chuyentien.transfersFragmentNew;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public class TransfresContract {
    public interface View extends PresentView<TransfresContract.Presenter>{

    }
    public interface Presenter extends IPresenter<TransfresContract.View,TransfresContract.Interactor> {
        ViewFragment getHistoryTransfersFragment();

        ViewFragment getTransfersFragment();
    }
    public interface Interactor extends IInteractor<TransfresContract.Presenter> {
    }
}
