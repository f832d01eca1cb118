/*
 * Fragment counterpart of BaseActivity. It holds the host activity between onAttach and onDetach,
 * creates the view model in onCreate and inflates the layout in onCreateView. Once the view exists
 * it runs initView and observeViewModel. The internet check goes through the host activity, and
 * addFragment nests fragments through the child fragment manager.
 */
package com.jalrolix.vtecommerce.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.IToast;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.common.networks.InternetChecker;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;

public abstract class BaseFragment<V extends BaseViewModel> extends Fragment implements IToast {

    private ErrorDialog errorDialog;
    private LoadingProgressDialog mLoadingProgressDialog;
    public V   mViewModel;
    protected BaseActivity<?> mActivity;
    protected View            mRootView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null when the host is not a BaseActivity; isInternetConnected then does
        // nothing.
        if (context instanceof BaseActivity<?>) {
            this.mActivity = (BaseActivity<?>) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getLayoutId(),container,false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so initView gets the inflated root and can bind views from
        // it.
        initView(view,savedInstanceState);
        observeViewModel();
    }

    @Override
    public void onDetach() {
        // Cleared so the fragment does not keep a reference to the detached activity.
        this.mActivity = null;
        super.onDetach();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract V getViewModel();

    public abstract void initView(@NonNull View view, @Nullable Bundle savedInstanceState);

    public abstract void observeViewModel();

    /**
     * Searches inside mRootView, so it works only after onCreateView has run. Before that
     * mRootView is null and the call throws NullPointerException.
     */
    public <T extends View> T findViewById(@IdRes int id){
        return mRootView.findViewById(id);
    }

    public BaseActivity<?> getBaseActivity(){
        return mActivity;
    }

    public void isInternetConnected(InternetChecker.NetWorkCallback netWorkCallback){
        if (mActivity != null) {
            mActivity.isInternetConnected(netWorkCallback);
        }
    }

    public void showErrorDialog(String title, String message, String btnText, ErrorDialog.ErrorDialogListener errorDialogListener){
    }

    public void hideErrorDialog(){
        if(errorDialog != null && errorDialog.isShowing()){
            errorDialog.dismiss();
        }
    }


    public void showLoadingProgressDialog(String title) {
        hideLoadingProgressDialog();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        mLoadingProgressDialog = CommonUtils.showLoadingProgressDialog(requireActivity(),title);
    }

    public void hideLoadingProgressDialog() {
        if (mLoadingProgressDialog != null && mLoadingProgressDialog.isShowing()) {
            mLoadingProgressDialog.cancel();
        }
    }

    public void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @NonNull String tag) {
        // Uses the child fragment manager, so the tag check and the back stack belong to this
        // fragment, not to the activity.
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit);
            transaction.add(containerViewId, fragment, tag);
            transaction.commit();
        }
    }
}
