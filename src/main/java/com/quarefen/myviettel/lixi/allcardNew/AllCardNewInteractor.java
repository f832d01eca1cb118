/*
 * Forwards each request of the card-picking screen to a static NetWorkController method. The
 * token, paging and keyword arguments and the Presenter's callback pass through unchanged, so all
 * response handling happens in that callback.
 */
package com.quarefen.myviettel.lixi.allcardNew;

import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

class AllCardNewInteractor extends Interactor<AllCardNewContract.Presenter>
        implements AllCardNewContract.Interactor {

    public AllCardNewInteractor(AllCardNewContract.Presenter presenter) {
        super(presenter);
    }

    @Override
    public void getAllCard(String token, CommonCallback<GroupCard> callback) {
        NetWorkController.getAllCard(token, callback);
    }

    @Override
    public void getLuckyMoneyGetCards(String token, int page, int size, String keywords,
                                      CommonCallback<CardLixiModelResult> callback) {
        // page, size and keywords go to the request as given; no defaults are applied here.
        NetWorkController.getLuckyMoneyGetCards(token, page, size, keywords, callback);
    }
}
