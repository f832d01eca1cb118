package com.gemvietnam.base.viper.interfaces;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.gemvietnam.base.viper.ViewFragment;

/**
 * The logic of a screen, with view V and interactor I, as its view and the container see it.
 * Presenter implements these methods; a screen's contract names the interface with its own view
 * and interactor types.
 */
public interface IPresenter<V extends IView, I extends IInteractor> {

    /**
     * Runs once the view has laid itself out, to load what the screen shows.
     */
    void start();

    /**
     * Runs each time the view is shown again after being hidden.
     */
    void onFragmentDisplay();

    ContainerView getContainerView();

    Activity getViewContext();

    ViewFragment getFragment();

    /**
     * The view fragment with the given arguments set on it.
     */
    ViewFragment getFragment(Bundle bundle);

    /**
     * Leaves the screen through the container.
     */
    void back();

    void pushView();

    void pushView(Bundle bundle);

    /**
     * Shows the view in the container with the given id, through the given fragment manager, and
     * keeps the current child on that manager's back stack.
     */
    void pushChildView(int containerId, FragmentManager fragmentManager);
}
