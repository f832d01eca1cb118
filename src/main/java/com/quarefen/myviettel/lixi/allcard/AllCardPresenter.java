/*
 * Asks the interactor for a page of cards and sends the response to one of three view callbacks
 * chosen by a type code, or to viewEmpty when there is no data. It also holds the selected card
 * and the SelectCardCallback, both set through chained setters and read back by AllCardFragment.
 */
package com.quarefen.myviettel.lixi.allcard;

import android.app.Activity;

import com.quarefen.myviettel.lixi.listener.SelectCardCallback;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import retrofit2.Call;
import retrofit2.Response;

public class AllCardPresenter extends Presenter<AllCardContract.View, AllCardContract.Interactor> implements AllCardContract.Presenter {
    /**
     * Read by the fragment to restore the selection and rewritten on each card tap, so it can be
     * null after a deselect.
     */
    private CardLixiModel mCardLixiModelSelected;
    private SelectCardCallback mSelectCardCallback;

    public AllCardPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public CardLixiModel getCardLixiModelSelected() {
        return mCardLixiModelSelected;
    }

    @Override
    public void getLuckyMoneyGetCards(String token, int limit, int offset, String keyword, int type) {
        // The container view is cast to Activity for CommonCallback, so this presenter needs an
        // Activity container.
        mInteractor.getLuckyMoneyGetCards(token, limit, offset, keyword, new CommonCallback<CardLixiModelResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<CardLixiModelResult> call) {
                // Only CommonCallback's own error handling runs; the view gets no call.
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<CardLixiModelResult> call, Response<CardLixiModelResult> response) {
                super.onSuccess(call, response);
                // A null body or null data shows the empty state; an empty list with data present
                // still goes to the type's callback.
                if (response.body() != null && response.body().getData() != null) {
                    // Any type other than 1, 2 or 3 with data makes no view call.
                    if (type == 2) {
                        mView.showSuccessLuckyMoneyGetCards(response.body().getData());
                    } else if (type == 1) {
                        mView.showSuccessLuckyMoneyGetCardsSearch(response.body().getData());
                    } else if (type == 3) {
                        mView.showSuccessLuckyMoneyGetCardsRefresh(response.body().getData());
                    }
                } else {
                    mView.viewEmpty();
                }
            }
        });
    }

    @Override
    public SelectCardCallback getSelectCardCallback() {
        return mSelectCardCallback;
    }

    /**
     * Returns this so it chains with setCardLixiModelSelected, e.g. new
     * AllCardPresenter(container).setListener(cb).setCardLixiModelSelected(card).
     */
    public AllCardPresenter setListener(SelectCardCallback selectCardCallback) {
        mSelectCardCallback = selectCardCallback;
        return this;
    }

    @Override
    public void start() {

    }

    @Override
    public AllCardContract.Interactor onCreateInteractor() {
        return new AllCardInteractor(this);
    }

    @Override
    public AllCardContract.View onCreateView() {
        return AllCardFragment.getInstance();
    }

    @Override
    public AllCardPresenter setCardLixiModelSelected(CardLixiModel cardLixiModelSelected) {
        mCardLixiModelSelected = cardLixiModelSelected;
        return this;
    }

}
