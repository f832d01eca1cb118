package com.gemvietnam.base.viper;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gemvietnam.base.BaseActivity;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

/**
 * Base of the screen fragments. The layout from getLayoutId is inflated once and kept, so a
 * fragment that comes back from the back stack shows the same views. bindViewsByRBKPlugin looks the
 * views up after inflation; initLayout then runs once, followed by the presenter's start. A
 * subclass that clears mIsInitialized in onDestroyView gets initLayout and start again the next
 * time its view is shown. Shown again after being hidden, it tells the presenter through
 * onFragmentDisplay.
 */
public abstract class ViewFragment<P extends IPresenter> extends Fragment implements PresentView<P> {

    public P mPresenter;
    protected View mRootView;
    protected boolean mIsInitialized = false;

    /**
     * The layout the fragment shows.
     */
    public abstract int getLayoutId();

    /**
     * Looks up the views of the inflated layout. Subclasses call super first.
     */
    public void bindViewsByRBKPlugin(View view) {
    }

    @Override
    public void initLayout() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            bindViewsByRBKPlugin(mRootView);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!mIsInitialized) {
            mIsInitialized = true;
            initLayout();
            if (mPresenter != null) {
                mPresenter.start();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mPresenter != null) {
            mPresenter.onFragmentDisplay();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setPresenter(IPresenter presenter) {
        mPresenter = (P) presenter;
    }

    @Override
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public Activity getViewContext() {
        return getActivity();
    }

    @Override
    public BaseActivity getBaseActivity() {
        Activity activity = getActivity();
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    @Override
    public void showProgress() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showProgress();
        }
    }

    @Override
    public void hideProgress() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.hideProgress();
        }
    }

    @Override
    public boolean isShowing() {
        BaseActivity activity = getBaseActivity();
        return activity != null && activity.isShowing();
    }

    @Override
    public boolean isViewHidden() {
        return isHidden() || !isAdded();
    }
}
