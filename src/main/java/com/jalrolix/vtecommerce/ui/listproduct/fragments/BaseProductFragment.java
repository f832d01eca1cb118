/*
 * Base fragment that inflates a layout chosen by the subclass, hands setup to initView, keeps a
 * BaseActivity reference while attached, and offers helpers for child fragments, a loading dialog
 * and a search call. The lifecycle sets the order: onAttach stores the host, onCreate asks
 * getViewModel for the view model, onCreateView inflates getLayoutId into mRootView, and
 * onViewCreated calls initView. findViewById reads from mRootView, so it only works once
 * onCreateView has run.
 */
package com.jalrolix.vtecommerce.ui.listproduct.fragments;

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
import com.jalrolix.vtecommerce.base.view.BaseActivity;
import com.jalrolix.vtecommerce.base.view.LoadingProgressDialog;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.common.networks.InternetChecker;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.common.views.ErrorDialog;
import com.jalrolix.vtecommerce.ui.listproduct.viewmodel.ProductResponseViewModel;

public abstract class BaseProductFragment<V extends BaseViewModel> extends Fragment implements IToast {
    public V mViewModel;
    private LoadingProgressDialog mLoadingProgressDialog;
    private ErrorDialog errorDialog;
    protected View mRootView;
    /**
     * Null until onAttach sees a BaseActivity host, and null again after onDetach;
     * isInternetConnected checks it before use.
     */
    protected BaseActivity<?> mActivity;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView(@NonNull View view, @Nullable Bundle savedInstanceState);

    public abstract V getViewModel();

    public abstract void observeViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity)
            mActivity = (BaseActivity<?>) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so subclasses must be able to build their view model before
        // any view exists.
        mViewModel = getViewModel();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }


    /**
     * Does nothing while detached, so the callback is not passed on then.
     */
    public void isInternetConnected(InternetChecker.NetWorkCallback checker) {
        if (mActivity != null) {
            mActivity.isInternetConnected(checker);
        }
    }

    /**
     * Adds the fragment only when no child fragment carries the tag, so repeated calls with one
     * tag add it once. The transaction goes on the back stack under that tag and commits with
     * commitAllowingStateLoss, which avoids the exception a plain commit throws after state is
     * saved.
     */
    public void addFragment(@IdRes int layoutId, @NonNull Fragment fragment, @NonNull String tag) {
        Fragment fragmentTemp = getChildFragmentManager().findFragmentByTag(tag);
        if (fragmentTemp == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.addToBackStack(tag);
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit);
            transaction.add(layoutId, fragment, tag);
            transaction.commitAllowingStateLoss();
        }
    }

    public BaseActivity<?> getBaseActivity() {
        return mActivity;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return mRootView.findViewById(id);
    }

    /**
     * Hides any dialog still showing first, so only the newest dialog is held in the field.
     */
    public void showLoadingProgressDialog(String message) {
        hideLoadingProgressDialog();
        mLoadingProgressDialog = CommonUtils.showLoadingProgressDialog(requireActivity(), message);
    }

    public void showErrorDialog(String errorCode, String title, String content, ErrorDialog.ErrorDialogListener errorDialogListener) {
    }

    /**
     * cancel is called only on a showing dialog, so calling this twice or before any show has no
     * effect.
     */
    public void hideLoadingProgressDialog() {
        if (mLoadingProgressDialog != null && mLoadingProgressDialog.isShowing()) {
            mLoadingProgressDialog.cancel();
        }
    }

    public void hideErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    /**
     * Forwards the filters to ProductResponseViewModel.getSearchFilter only when the view model is
     * of that type; for any other view model, or a null one, the call does nothing.
     */
    public void getSearchFilter(String term, String classCategoryCode, String classBrandCode, String price1,
                                String price2, String sort, String shopId, String collectionCode, int pageNumber,
                                int pageSize, Boolean isFreeShip, Boolean isOnSale, Boolean isNew,
                                Boolean isInStock, Boolean isVerified) {
        if (mViewModel instanceof ProductResponseViewModel) {
            ((ProductResponseViewModel) mViewModel).getSearchFilter(term, classCategoryCode, classBrandCode, price1, price2,
                    sort, shopId, collectionCode, pageNumber, pageSize,
                    isFreeShip, isOnSale, isNew, isInStock, isVerified);
        }
    }

}
