package com.gemvietnam.base.viper.interfaces;

import android.app.Activity;

import com.gemvietnam.base.BaseActivity;

/**
 * What every view of the VIPER screens offers, whether a fragment (ViewFragment) or the activity
 * that hosts the fragments (ContainerView).
 */
public interface IView {

    /**
     * The activity the view lives in. It is null for a fragment that is not attached.
     */
    Activity getViewContext();

    /**
     * The hosting activity as a BaseActivity, or null when it is another kind of activity.
     */
    BaseActivity getBaseActivity();

    /**
     * Sets up the views once they are bound. ViewFragment calls it the first time its view is
     * created.
     */
    void initLayout();

    void setPresenter(IPresenter presenter);

    IPresenter getPresenter();

    void showProgress();

    void hideProgress();

    /**
     * True while the progress dialog of the hosting activity is shown.
     */
    boolean isShowing();

    /**
     * True once the view can no longer show a result; presenters drop late network replies then.
     * A view that is not attached to an activity counts as hidden.
     */
    default boolean isViewHidden() {
        return getViewContext() == null;
    }
}
