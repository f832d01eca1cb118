package com.gemvietnam.base.viper;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.IView;

/**
 * Base of the screen presenters. The constructor creates the view and the interactor through
 * onCreateView and onCreateInteractor, before the subclass constructor body runs, so both are ready
 * to use there; the view gets this presenter at once. Each subclass implements its contract's
 * Presenter interface (an IPresenter), whose methods this class provides.
 */
public abstract class Presenter<V extends IView, I extends IInteractor> {

    protected ContainerView mContainerView;
    protected V mView;
    protected I mInteractor;

    /**
     * A presenter whose view is shown by other means than a container, such as a pager page.
     */
    public Presenter() {
        this(null);
    }

    public Presenter(ContainerView containerView) {
        mContainerView = containerView;
        mView = onCreateView();
        init();
    }

    /**
     * As Presenter(containerView), with the view made by onCreateView(isPushView), for screens that
     * look different when pushed over another.
     */
    public Presenter(ContainerView containerView, boolean isPushView) {
        mContainerView = containerView;
        mView = onCreateView(isPushView);
        init();
    }

    private void init() {
        if (mView != null && this instanceof IPresenter) {
            mView.setPresenter((IPresenter) this);
        }
        mInteractor = onCreateInteractor();
    }

    public abstract V onCreateView();

    /**
     * The view for Presenter(containerView, isPushView); by default the same as onCreateView().
     */
    public V onCreateView(boolean isPushView) {
        return onCreateView();
    }

    public abstract I onCreateInteractor();

    /**
     * Runs once the view has laid itself out. Screens load their data here.
     */
    public void start() {
    }

    /**
     * Runs each time the view is shown again after being hidden, as when a step container shows a
     * step fragment it made before. The first showing runs start() instead.
     */
    public void onFragmentDisplay() {
    }

    public V getView() {
        return mView;
    }

    public I getInteractor() {
        return mInteractor;
    }

    public ContainerView getContainerView() {
        return mContainerView;
    }

    /**
     * The activity of the view once it is attached, else the container's activity.
     */
    public Activity getViewContext() {
        Activity activity = mView != null ? mView.getViewContext() : null;
        if (activity == null && mContainerView != null) {
            activity = mContainerView.getViewContext();
        }
        return activity;
    }

    /**
     * The view as a fragment; every view made by onCreateView is one.
     */
    public ViewFragment getFragment() {
        return (ViewFragment) mView;
    }

    public ViewFragment getFragment(Bundle bundle) {
        ViewFragment fragment = getFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void back() {
        if (mContainerView != null) {
            mContainerView.back();
        }
    }

    public void pushView() {
        mContainerView.pushView(mView);
    }

    public void pushView(Bundle bundle) {
        mContainerView.pushView(mView, bundle);
    }

    public void pushChildView(int containerId, FragmentManager fragmentManager) {
        mContainerView.pushChildView(mView, containerId, fragmentManager);
    }
}
