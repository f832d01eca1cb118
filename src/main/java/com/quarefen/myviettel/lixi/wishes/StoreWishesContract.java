/*
 * Declares the view, presenter and interactor roles of the wish screen. Only the presenter adds
 * methods, and the fragment uses them to read the preselected card, the card list and the callback
 * that receives the result.
 */
package com.quarefen.myviettel.lixi.wishes;

import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.model.CardLixiModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

public class StoreWishesContract {
    public interface View extends PresentView<Presenter> {

    }

    public interface Presenter extends IPresenter<View, Interactor> {

        int getCardIndexSelected();

        CardLixiModel getCardSelected();

        SelectCardAndWishCallback getSelectCardCallback();

        ArrayList<CardLixiModel> getlistCard();
    }

    public interface Interactor extends IInteractor<Presenter> {

    }

}
