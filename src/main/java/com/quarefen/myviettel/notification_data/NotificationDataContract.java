/*
 * VIPER contract for the notification-data screen. The View, Presenter and Interactor interfaces
 * each take the others as type parameters, and only View and Presenter add a method, hideKeyboard.
 */
package com.quarefen.myviettel.notification_data;

import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface NotificationDataContract {
    interface View extends PresentView<NotificationDataContract.Presenter> {
        void hideKeyboard();
    }

    interface Presenter extends IPresenter<NotificationDataContract.View, NotificationDataContract.Interactor> {
        void hideKeyboard();
    }

    interface Interactor extends IInteractor<NotificationDataContract.Presenter> {

    }
}
