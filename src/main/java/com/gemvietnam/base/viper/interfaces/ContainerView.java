package com.gemvietnam.base.viper.interfaces;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.gemvietnam.base.viper.ViewFragment;

/**
 * The activity that hosts the VIPER screens. Presenters show their views through it.
 */
public interface ContainerView extends IView {

    /**
     * The screen shown when the container opens, or null for none.
     */
    ViewFragment onCreateFirstFragment();

    /**
     * Shows the view on top of the current one and keeps the current one on the back stack.
     */
    void pushView(IView view);

    /**
     * As pushView(view), with the back stack entry named by the tag number.
     */
    void pushView(IView view, int privateTagNumber);

    /**
     * As pushView(view), with the bundle set as the fragment's arguments.
     */
    void pushView(IView view, Bundle b);

    /**
     * Shows the view in place of the current one, without a back stack entry.
     */
    void replaceView(IView view);

    /**
     * Adds the view on top of the current one, without a back stack entry.
     */
    void addView(IView view);

    /**
     * Shows the view in a new container activity.
     */
    void presentView(IView view);

    /**
     * Removes the view from the container.
     */
    void popView(IView view);

    /**
     * Clears the back stack and shows the view as the only screen.
     */
    void ngaView(IView view);

    /**
     * Shows the view in place of the current one under the tag number.
     */
    void loadView(IView childView, int tagno);

    /**
     * Pushes a child view through the given fragment manager, into the container with the id
     * tagno.
     */
    void pushChildView(IView childView, int tagno, FragmentManager fragmentManager);

    /**
     * Shows a child view through the given fragment manager, into the container with the id tagno,
     * without a back stack entry.
     */
    void loadChildView(IView childView, int tagno, FragmentManager fragmentManager);

    /**
     * Goes back one screen, or closes the container when none is left.
     */
    void back();
}
