/*
 * Groups the views of a confirm dialog: a LinearLayout root, a title and message, an input
 * container with an EditText, and three Buttons (first, cancel, confirm). There is no inflate
 * factory; whoever builds the layout resolves the views and passes them to the constructor.
 */
package com.alibaba.emas.android.windvane.mini.app.plugin.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the eight views in the order root, firstButton, inputContainer, inputField,
     * messageText, cancelButton, confirmButton, titleText. Because several arguments share a type,
     * swapping two Buttons or two TextViews would compile yet bind the wrong views.
     */
    public FragmentConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button firstButton, @NonNull LinearLayout inputContainer, @NonNull EditText inputField, @NonNull TextView messageText, @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.inputContainer = inputContainer;
        this.inputField = inputField;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
