/*
 * Interactor for the notification-data screen that adds no behaviour and only passes its presenter
 * to the base class.
 */
package com.quarefen.myviettel.notification_data;

import com.gemvietnam.base.viper.Interactor;

public class NotificationDataInteractor extends Interactor<NotificationDataContract.Presenter> implements NotificationDataContract.Interactor {
    public NotificationDataInteractor(NotificationDataContract.Presenter presenter) {
        super(presenter);
    }
}
