/*
 * Contract for the screen that picks a contact to receive a gift: the view only presents, the
 * presenter supplies the contact list and takes the chosen contact, and the interactor declares
 * nothing of its own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sengift_womansday.sendData.chooseContact;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.ContactSync2;

import java.util.List;

interface MVChooseContactSendGiftContract {
    interface View extends PresentView<Presenter> {

    }

    interface Presenter extends IPresenter<View, Interactor> {
        List<ContactSync2> getListAllContact();

        void chooseContactSendGift(ContactSync2 contactV2);
    }

    interface Interactor extends IInteractor<Presenter> {

    }
}
