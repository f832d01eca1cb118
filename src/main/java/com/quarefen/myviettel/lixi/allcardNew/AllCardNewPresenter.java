/*
 * Coordinates the card-picking screen. The caller sets the selected card, the card type and the
 * selection listener through chainable setters, and the Fragment reads them back while drawing and
 * when the user picks. getAllCard asks the Interactor for card groups and sends the result to one
 * of three View methods by a mode code, or to viewEmpty when there is no data. viewStoreWished
 * opens a wishes screen on the same container. onCreateView and onCreateInteractor give each
 * presenter a new Fragment and Interactor.
 */
package com.quarefen.myviettel.lixi.allcardNew;

import android.app.Activity;

import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.lixi.wishes.StoreWishesPresenter;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class AllCardNewPresenter extends Presenter<AllCardNewContract.View, AllCardNewContract.Interactor>
        implements AllCardNewContract.Presenter {

    /**
     * Stays null unless the caller sets it; in that case the Fragment skips the card-based scroll
     * search.
     */
    private CardLixiModel mCardLixiModelSelected;
    private SelectCardAndWishCallback mSelectCardCallback;
    private CardLixiTypeModel cardLixiTypeModel;

    public AllCardNewPresenter(ContainerView container) {
        super(container);
    }

    /**
     * Example: type 1 sends the groups to showSuccessLuckyMoneyGetCardsSearch. A value other than
     * 1, 2 or 3 with data present reaches no View method.
     */
    @Override
    public void getAllCard(String tag, final int type) {
        // The container is cast to Activity for CommonCallback, so it must be an Activity or the
        // cast throws.
        mInteractor.getAllCard(tag, new CommonCallback<GroupCard>((Activity) mContainerView) {
            @Override
            public void onError(Call<GroupCard> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<GroupCard> call, Response<GroupCard> response) {
                super.onSuccess(call, response);
                // A missing body and missing data both go to viewEmpty, which hides the spinner.
                if (response.body() != null
                        && response.body().getData() != null) {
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
    public CardLixiModel getCardLixiModelSelected() {
        return mCardLixiModelSelected;
    }

    @Override
    public CardLixiTypeModel getCardLixiTypeModel() {
        return cardLixiTypeModel;
    }


    @Override
    public AllCardNewPresenter setCardLixiModelSelected(CardLixiModel mCardLixiModelSelected) {
        this.mCardLixiModelSelected = mCardLixiModelSelected;
        return this;
    }

    @Override
    public void getLuckyMoneyGetCards(String tag, int page, int size, String keywords, final int isRefesh) {
        mInteractor.getLuckyMoneyGetCards(tag, page, size, keywords, new CommonCallback<CardLixiModelResult>((Activity) mContainerView) {
            @Override
            public void onError(Call<CardLixiModelResult> call) {
                super.onError(call);
            }

            @Override
            public void onSuccess(Call<CardLixiModelResult> call, Response<CardLixiModelResult> response) {
                super.onSuccess(call, response);
            }
        });

    }

    @Override
    public SelectCardAndWishCallback getSelectCardCallback() {
        return mSelectCardCallback;
    }

    /**
     * Not in the contract, so callers must hold the AllCardNewPresenter type. This listener is
     * what the Fragment calls when the user picks a card.
     */
    public AllCardNewPresenter setListener(SelectCardAndWishCallback mListener) {
        this.mSelectCardCallback = mListener;
        return this;
    }

    @Override
    public void viewStoreWished(SelectCardAndWishCallback callback, CardLixiModel selectedCard,
                                ArrayList<CardLixiModel> listCards, int position) {
        // Hands the card, its index, the list and the callback to a new wishes presenter, then
        // pushes its view onto the current container.
        new StoreWishesPresenter(mContainerView)
                .setCardSelected(selectedCard)
                .setCardIndexSelected(position)
                .setListCard(listCards)
                .setCallback(callback)
                .pushView();
    }

    @Override
    public void start() {

    }

    @Override
    public AllCardNewContract.Interactor onCreateInteractor() {
        return new AllCardNewInteractor(this);
    }

    @Override
    public AllCardNewContract.View onCreateView() {
        return AllCardNewFragment.getInstance();
    }

    public AllCardNewPresenter setCardLixiTypeModel(CardLixiTypeModel cardLixiTypeModel) {
        this.cardLixiTypeModel = cardLixiTypeModel;
        return this;
    }
}
