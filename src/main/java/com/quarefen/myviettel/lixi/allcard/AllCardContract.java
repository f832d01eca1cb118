/*
 * Declares the three roles of the lucky-money card picker: the presenter asks the interactor for a
 * page of cards and routes the result to one of the view's callbacks, and it also holds the
 * selected card and the callback that receives the final choice.
 */
package com.quarefen.myviettel.lixi.allcard;

import com.quarefen.myviettel.lixi.listener.SelectCardCallback;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface AllCardContract {
    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * type chooses the view callback in AllCardPresenter: 2 appends a page, 1 shows search
         * results, 3 replaces the list on refresh.
         */
        void getLuckyMoneyGetCards(String token, int limit, int offset, String code, int type);

        CardLixiModel getCardLixiModelSelected();

        /**
         * Returns the presenter so setters can be chained.
         */
        Presenter setCardLixiModelSelected(CardLixiModel cardLixiModel);

        SelectCardCallback getSelectCardCallback();
    }

    interface View extends PresentView<Presenter> {

        void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiModel> list);

        void showSuccessLuckyMoneyGetCardsRefresh(ArrayList<CardLixiModel> list);

        void showSuccessLuckyMoneyGetCardsSearch(ArrayList<CardLixiModel> list);

        void viewEmpty();
    }

    interface Interactor extends IInteractor<Presenter> {

        void getLuckyMoneyGetCards(String token, int limit, int offset, String keyword, CommonCallback<CardLixiModelResult> callback);

    }
}
