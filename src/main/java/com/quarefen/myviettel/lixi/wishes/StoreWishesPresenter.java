/*
 * Holds what the wish fragment reads: the callback that receives the result, a selected card
 * index, the preselected card and the card list. Callers set these through chained setters, each
 * returning this, before the view is laid out, because the fragment reads the card and the list
 * during layout. It creates the fragment and the interactor for the base presenter, and start does
 * nothing.
 */
package com.quarefen.myviettel.lixi.wishes;

import com.quarefen.myviettel.lixi.listener.SelectCardAndWishCallback;
import com.quarefen.myviettel.model.CardLixiModel;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

import java.util.ArrayList;

public class StoreWishesPresenter extends Presenter<StoreWishesContract.View,StoreWishesContract.Interactor > implements StoreWishesContract.Presenter {

    /**
     * Stays -1 until setCardIndexSelected is called.
     */
    private int cardIndexSelected = -1;
    private CardLixiModel cardLixiModel;
    private ArrayList<CardLixiModel> cardLixiModels ;
    private SelectCardAndWishCallback callback;

    @Override
    public int getCardIndexSelected() {
        return cardIndexSelected;
    }

    @Override
    public CardLixiModel getCardSelected() {
        return cardLixiModel;
    }

    @Override
    public SelectCardAndWishCallback getSelectCardCallback() {
        return callback;
    }

    @Override
    public ArrayList<CardLixiModel> getlistCard() {
        return cardLixiModels;
    }

    public StoreWishesPresenter setCallback(SelectCardAndWishCallback callback) {
        this.callback = callback;
        return this;
    }

    public StoreWishesPresenter setCardIndexSelected(int cardIndexSelected) {
        this.cardIndexSelected = cardIndexSelected;
        return this;
    }

    public StoreWishesPresenter setCardSelected(CardLixiModel cardLixiModel) {
        this.cardLixiModel = cardLixiModel;
        return this;
    }

    /**
     * Stores the list by reference, so the fragment's selection changes apply to these same
     * models.
     */
    public StoreWishesPresenter setListCard(ArrayList<CardLixiModel> cardLixiModels) {
        this.cardLixiModels = cardLixiModels;
        return this;
    }

    public StoreWishesPresenter(ContainerView containerView) {
        super(containerView);
    }

    @Override
    public StoreWishesContract.View onCreateView() {
        return StoreWishesFragment.getInstance();
    }

    @Override
    public StoreWishesContract.Interactor onCreateInteractor() {
        return new StoreWishesInteractor(this);
    }

    @Override
    public void start() {
    }
}
