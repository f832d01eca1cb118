/*
 * Contract binding the scratch-card payment screen's presenter, view and interactor. The presenter
 * side exposes the configuration the view reads: the cards to prefill, the pay/close listener, the
 * order type and the total price. Its setters return the presenter for chaining. View and
 * Interactor add nothing to their base interfaces.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao;

import com.quarefen.myviettel.model.CardItem;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface ThanhToanTheCaoContract {
    interface Presenter extends IPresenter<View, Interactor> {

        List<CardItem> getListCard();

        ThanhToanTheCaoPresenter.onCardPayListener getListener();

        int getOrderType();

        long getTotalPrice();

        ThanhToanTheCaoPresenter setListCard(List<CardItem> listCard);

        ThanhToanTheCaoPresenter setListener(ThanhToanTheCaoPresenter.onCardPayListener listener);

        ThanhToanTheCaoPresenter setOrderType(int orderType);

        ThanhToanTheCaoPresenter setTotalPrice(long totalPrice);
    }

    interface View extends PresentView<Presenter> {

    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
