package com.gemvietnam.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gemvietnam.base.viper.ViewFragment;
import com.gemvietnam.base.viper.interfaces.ContainerView;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.IView;

/**
 * An activity that shows VIPER screens, one fragment at a time, in its content frame
 * (CoreDefault.FRAGMENT_CONTAINER_ID). The first screen comes from onCreateFirstFragment; pushed
 * screens go on the back stack, named by their class, and back() pops them, closing the activity
 * when none is left.
 */
public abstract class ContainerActivity extends BaseGlobalActivity implements ContainerView {

    protected IPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        // A restored activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            ViewFragment fragment = onCreateFirstFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(CoreDefault.FRAGMENT_CONTAINER_ID, fragment, fragment.getClass().getSimpleName())
                        .commit();
            }
        }
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void back() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * The fragment on top of the content frame, or null when it shows none.
     */
    public Fragment getTopFragment(FragmentManager fragmentManager) {
        return fragmentManager.findFragmentById(CoreDefault.FRAGMENT_CONTAINER_ID);
    }

    @Override
    public void pushView(IView view) {
        push((Fragment) view, view.getClass().getSimpleName());
    }

    @Override
    public void pushView(IView view, int privateTagNumber) {
        push((Fragment) view, String.valueOf(privateTagNumber));
    }

    @Override
    public void pushView(IView view, Bundle b) {
        ((Fragment) view).setArguments(b);
        pushView(view);
    }

    @Override
    public void presentView(IView view) {
        pushView(view);
    }

    /**
     * Shows the fragment above the current one, which stays below it; back removes it again.
     */
    @Override
    public void addView(IView view) {
        Fragment fragment = (Fragment) view;
        String tag = view.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .add(CoreDefault.FRAGMENT_CONTAINER_ID, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void replaceView(IView view) {
        getSupportFragmentManager().beginTransaction()
                .replace(CoreDefault.FRAGMENT_CONTAINER_ID, (Fragment) view, view.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    @Override
    public void loadView(IView childView, int tagno) {
        getSupportFragmentManager().beginTransaction()
                .replace(CoreDefault.FRAGMENT_CONTAINER_ID, (Fragment) childView, String.valueOf(tagno))
                .commitAllowingStateLoss();
    }

    /**
     * Pops the view when it is the top screen, else just removes it.
     */
    @Override
    public void popView(IView view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (getTopFragment(fragmentManager) == view && fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.beginTransaction().remove((Fragment) view).commitAllowingStateLoss();
        }
    }

    @Override
    public void ngaView(IView view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        replaceView(view);
    }

    @Override
    public void pushChildView(IView childView, int tagno, FragmentManager fragmentManager) {
        String tag = childView.getClass().getSimpleName();
        fragmentManager.beginTransaction()
                .replace(tagno, (Fragment) childView, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void loadChildView(IView childView, int tagno, FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .replace(tagno, (Fragment) childView, childView.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    private void push(Fragment fragment, String name) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(CoreDefault.FRAGMENT_CONTAINER_ID, fragment, name);
        transaction.addToBackStack(name);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(IPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Activity getViewContext() {
        return this;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
