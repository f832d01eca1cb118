/*
 * Declares the three roles of a card-picking screen. The View renders lists of card groups or an
 * empty state. The Interactor runs network requests that report back through CommonCallback. The
 * Presenter connects them and holds the selected card, the selected card type and the callback
 * that receives the user's choice.
 */
package com.quarefen.myviettel.lixi.allcardNew;

import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface AllCardNewContract {

    interface View extends PresentView<Presenter> {

        /**
         * Receives the result of the first load, which the Presenter sends here for mode 2.
         */
        void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiTypeModel> cards);

        void showSuccessLuckyMoneyGetCardsRefresh(ArrayList<CardLixiTypeModel> cards);

        void showSuccessLuckyMoneyGetCardsSearch(ArrayList<CardLixiTypeModel> cards);

        /**
         * Called when a response has no body or no data.
         */
        void viewEmpty();

    }

    interface Interactor extends IInteractor<Presenter> {

        void getAllCard(String token, CommonCallback<GroupCard> callback);

        void getLuckyMoneyGetCards(String token, int page, int size, String keywords,
                                   CommonCallback<CardLixiModelResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * The int picks which View method gets the result: 2 is the first load, 1 is search and 3
         * is refresh.
         */
        void getAllCard(String token, int page);

        CardLixiModel getCardLixiModelSelected();

        Presenter setCardLixiModelSelected(CardLixiModel mCardLixiModelSelected);

        SelectCardAndWishCallback getSelectCardCallback();

        void getLuckyMoneyGetCards(String token, int page, int size, String keywords, int isRefresh);

        void viewStoreWished(SelectCardAndWishCallback callback, CardLixiModel selectedCard,
                             ArrayList<CardLixiModel> listCards, int position);

        CardLixiTypeModel getCardLixiTypeModel();
    }
}
