/*
 * Presenter for the contact-picking screen. It holds the contact list and a listener given by its
 * creator, and it creates the fragment and the interactor. When a contact is chosen, it reports
 * that contact through the listener and then leaves the screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.chooseContact;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.MVSendDataWomansDayPresenter;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.ArrayList;
import java.util.List;

public class MVChooseContactSendGiftPresenter extends Presenter<MVChooseContactSendGiftContract.View, MVChooseContactSendGiftContract.Interactor> implements MVChooseContactSendGiftContract.Presenter {

    private List<ContactSync2> mListAllContact;
    private MVSendDataWomansDayPresenter.ChooseContactListener chooseContactListener;

    /**
     * The list and listener are kept by reference. Either may be null: getListAllContact and
     * chooseContactSendGift both check for it.
     */
    public MVChooseContactSendGiftPresenter(ContainerView containerView, List<ContactSync2> mListAllContact, MVSendDataWomansDayPresenter.ChooseContactListener chooseContactListener) {
        super(containerView);
        this.mListAllContact = mListAllContact;
        this.chooseContactListener = chooseContactListener;
    }

    @Override
    public MVChooseContactSendGiftContract.Interactor onCreateInteractor() {
        return new MVChooseContactSendGiftInteractor(this);
    }

    @Override
    public MVChooseContactSendGiftContract.View onCreateView() {
        return MVChooseContactSendGiftFragment.getInstance();
    }

    @Override
    public void start() {
    }

    @Override
    public void chooseContactSendGift(ContactSync2 contactV2) {
        // The listener is notified before back(), so the caller receives the contact as this
        // screen closes. With no listener, the screen simply closes.
        if (chooseContactListener != null) {
            chooseContactListener.chooseContact(contactV2);
        }
        back();
    }

    @Override
    public List<ContactSync2> getListAllContact() {
        // A null list becomes a fresh empty list, so the fragment's hint shows 0.
        return mListAllContact == null ? new ArrayList<>() : mListAllContact;
    }


}
