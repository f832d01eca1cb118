/*
 * Presenter for the notification-data screen. Its factory methods supply a
 * NotificationDataInteractor bound to this presenter and the view from
 * NotificationDataFragment.getInstance(), and NotificationDataActivity takes its fragment from
 * here.
 */
package com.quarefen.myviettel.notification_data;

import com.gemvietnam.base.viper.Presenter;

public class NotificationDataPresenter extends Presenter<NotificationDataContract.View, NotificationDataContract.Interactor> implements NotificationDataContract.Presenter {

    @Override
    public NotificationDataContract.Interactor onCreateInteractor() {
        return new NotificationDataInteractor(this);
    }

    @Override
    public NotificationDataContract.View onCreateView() {
        return NotificationDataFragment.getInstance();
    }

    @Override
    public void start() {

    }

    @Override
    public void hideKeyboard() {

    }
}
