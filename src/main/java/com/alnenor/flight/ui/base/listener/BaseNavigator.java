/*
 * Declares what a view model's navigator can ask of its host screen: start an activity, get the
 * host activity, read string resources, show dialog messages and show toasts. The showMessage and
 * showMessageError overloads differ in whether the title, message and button labels arrive as
 * string resource ids or as ready text, and in whether an OnMessageDialogListener is passed in.
 * One overload takes an AlertMessage in place of a title and message.
 */
package com.alnenor.flight.ui.base.listener;

import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.alnenor.flight.data.model.operation.AlertMessage;
import com.alnenor.flight.ui.alert.popup.listener.OnMessageDialogListener;

public interface BaseNavigator {

    /**
     * Implementers launch the given intent from the host screen.
     */
    void startActivity(Intent intent);

    FragmentActivity getActivity();

    String getString(int id);

    void showMessage(String title, String message);

    void showMessage(String title, String message, String labelOk, OnMessageDialogListener listener);

    void showMessage(@StringRes int title, String message, String labelOk, OnMessageDialogListener listener);
    void showMessage(@StringRes int title, @StringRes int message, String labelOk, OnMessageDialogListener listener);

    void showMessage(@StringRes int title, @StringRes int message, @StringRes int labelOk, String labelCancel, OnMessageDialogListener listener);

    void showMessage(@StringRes int title, String message, @StringRes int labelOk, String labelCancel, OnMessageDialogListener listener);

    void showMessage(@StringRes int title, String message, @StringRes int labelOk, @StringRes int labelCancel, String label, OnMessageDialogListener listener);

    void showMessage(String title, String message, @StringRes int labelOk, String labelCancel, OnMessageDialogListener listener);

    void showMessage(int title, int message);
    void showMessage(int title, String message);
    void showMessageError(int title, int message);
    void showMessageError(int title, int message, String labelOk, OnMessageDialogListener listener);

    void showMessageError(int title, String message);
    void showMessageError(int title, String message, String labelOk, OnMessageDialogListener listener);

    void showMessage(AlertMessage error, String labelOk, OnMessageDialogListener listener);

    /**
     * Takes a resource id, while the overload below takes literal text.
     */
    void toastMessage(@StringRes int message);
    void toastMessage(String message);

}
