/*
 * Base activity that sets up a layout, a view model and observers in a fixed order during
 * onCreate. It then gives subclasses helpers for the internet check, tagged fragment transactions
 * and a single loading dialog. Subclasses supply the layout id, the view model and the view setup
 * through the abstract methods.
 */
package com.jalrolix.vtecommerce.base.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.IToast;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.common.networks.InternetChecker;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;

public abstract class BaseActivity<V extends BaseViewModel> extends AppCompatActivity implements IToast {

    private ErrorDialog errorDialog;
    private LoadingProgressDialog mLoadingProgressDialog;
    protected V   mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView so subclasses can look up views there. mViewModel is
        // assigned before both initView and observeViewModel so either can use it.
        setContentView(getLayoutId());
        mViewModel = getViewModel();
        initView(savedInstanceState);
        observeViewModel();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void observeViewModel();

    /**
     * Forwards to InternetChecker.isInternet; the answer reaches the caller only through the
     * callback.
     */
    public void isInternetConnected(InternetChecker.NetWorkCallback netWorkCallback){
        InternetChecker.isInternet(netWorkCallback);
    }

    public void showErrorDialog(String title, String message, String btnText, ErrorDialog.ErrorDialogListener errorDialogListener){
    }

    public void hideErrorDialog(){
        if(errorDialog != null && errorDialog.isShowing()){
            errorDialog.dismiss();
        }
    }

    public void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull String tag) {
        // A fragment already present under this tag is not added again, so two calls with the same
        // tag add it once.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The tag also names the back stack entry. The four animations are enter, exit, pop
            // enter and pop exit, so popping replays the same pair. commit schedules the
            // transaction rather than running it at once.
            transaction.addToBackStack(tag);
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit);
            transaction.add(containerViewId, fragment, tag);
            transaction.commit();
        }
    }

    public Fragment findFragmentByTag(String tag){
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public void showLoadingProgressDialog(String title) {
        // Any dialog still shown is cancelled first, so mLoadingProgressDialog tracks a single
        // dialog.
        hideLoadingProgressDialog();
        mLoadingProgressDialog = CommonUtils.showLoadingProgressDialog(this,title);
    }

    public void hideLoadingProgressDialog() {
        if (mLoadingProgressDialog != null && mLoadingProgressDialog.isShowing()) {
            mLoadingProgressDialog.cancel();
        }
    }

}
