/*
 * Hosts the fixed-line flow as a stack of presenter fragments: the first screen comes from
 * FixLinePresenter, and detail and order-history screens are pushed on top. The activity keeps
 * references to the first screen and to the history screen so reloadListOrder can refresh both
 * after an order changes. It also holds the user info shared between screens and a flag, set after
 * a successful registration, that makes the next back press unwind two screens at once. An order
 * passed in the launch intent under ORDER_MODEL opens its detail screen straight away.
 */
package com.quarefen.myviettel.fix_line_2019;

import android.content.Intent;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.quarefen.myviettel.fix_line_2019.detail.FixLineDetailPresenter;
import com.quarefen.myviettel.fix_line_2019.fix_line.FixLineFragment;
import com.quarefen.myviettel.fix_line_2019.fix_line.FixLinePresenter;
import com.quarefen.myviettel.fix_line_2019.list_order.ListOrderContract;
import com.quarefen.myviettel.fix_line_2019.list_order.ListOrderFragment;
import com.quarefen.myviettel.fix_line_2019.list_order.ListOrderPresenter;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.utils.Utils;
import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.ViewFragment;

/**
 * Child screens cast getActivity() to this class to reach the shared user info, the reload hook
 * and the register-success flag.
 */
public class FixLineActivity extends ViettelBaseActivity {
    /**
     * Intent extra key; its value must be a Serializable GetListOrderModel.
     */
    public static final String ORDER_MODEL = "order_model";
    private UserInfoResult.UserInfoModel userInfoModel;
    private FixLineFragment fixLineFragment;
    private ListOrderFragment listOrderFragment;
    /**
     * Read and cleared by back(), so it affects only the first back press after it is set.
     */
    private boolean registerSuccess = false; // thay đổi khi đăng ký thành công

    /**
     * Back handling that pops screens off the fragment back stack and finishes the activity only
     * when the stack is empty.
     */
    @Override
    public void back() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a successful registration two entries are popped, returning past the form, and the
        // flag is reset so later presses pop one at a time.
        if (registerSuccess) {
            fragmentManager.popBackStack();
            fragmentManager.popBackStack();
            registerSuccess = false;
        } else if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else { // no present presenter
            finish();
        }
    }

    public UserInfoResult.UserInfoModel getUserInfoModel() {
        return userInfoModel;
    }

    /**
     * Sets pan mode for the soft keyboard, applies Utils.setupUI to the root view, and then
     * handles a deep link to an order.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Utils.setupUI(getWindow().getDecorView().getRootView(), this);

        Intent intent = getIntent();
        // When the extra is present and not null, the detail screen is pushed on top of the first
        // fragment at startup.
        if (intent != null && intent.hasExtra(ORDER_MODEL)) {
            GetListOrderV2Result.GetListOrderModel getListOrderModel = (GetListOrderV2Result.GetListOrderModel) intent.getSerializableExtra(ORDER_MODEL);
            if (getListOrderModel != null) {
                openDetail(getListOrderModel);
            }
        }
    }

    /**
     * Keeps the first fragment so reloadListOrder can refresh its order data later.
     */
    @Override
    public ViewFragment onCreateFirstFragment() {
        FixLinePresenter fixLinePresenter = new FixLinePresenter(this);
        fixLineFragment = (FixLineFragment) fixLinePresenter.getFragment();
        return fixLineFragment;
    }

    /**
     * Pushes a new detail screen for the given order each time it is called.
     */
    public void openDetail(GetListOrderV2Result.GetListOrderModel model) {
        new FixLineDetailPresenter(this).setGetListOrderModel(model).pushView();
    }

    /**
     * Builds a new history screen on each call and keeps only the newest fragment for
     * reloadListOrder.
     */
    public void openHistory() {
        Presenter<ListOrderContract.View, ListOrderContract.Interactor> listOrderPresenter = new ListOrderPresenter(this);
        listOrderFragment = (ListOrderFragment) listOrderPresenter.getFragment();
        listOrderPresenter.pushView();
    }

    /**
     * Refreshes the first screen and the history screen when each has been created; a null one is
     * skipped.
     */
    public void reloadListOrder() {
        if (fixLineFragment != null) {
            fixLineFragment.loadDataOrder();
        }
        if (listOrderFragment != null) {
            listOrderFragment.reloadData();
        }
    }

    /**
     * Set to true by the address screen on success so the next back press pops two entries.
     */
    public void setRegisterSuccess(boolean registerSuccess) {
        this.registerSuccess = registerSuccess;
    }

    public void setUserInfoModel(UserInfoResult.UserInfoModel userInfoModel) {
        this.userInfoModel = userInfoModel;
    }

}
