/*
 * Callbacks MainViewModel uses to report login outcomes to its host screen.
 */
package com.alnenor.flight.ui.main;

public interface MainNavigator {

    void loginOAuthSuccess();

    void showLoginFailedAlert(String message);

    void showLoginOAuthFailedAlert(String message);
}
