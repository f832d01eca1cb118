/*
 * Shows the accounts through an adapter that the presenter supplies, or, when there are none,
 * hides the list and opens a warning dialog with a home-screen button. The back icon and the close
 * button both call the presenter's onClickBack. Between initLayout and onDestroy the fragment is
 * registered on the default EventBus, so each OnLoadListAccount event makes the presenter load the
 * accounts again. Leaving the dialog depends on the presenter's check value: 1 calls back on the
 * presenter, and any other value finishes the hosting activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.listaccount;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.obtevo.ttc.ViewFactory;
import com.obtevo.ttc.viewbox.InterfaceContract;
import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.omnichanel.giaodienmoi.multiaccount.eventbus.OnLoadListAccount;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.TypefaceNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ListAccountFragment extends ViewFragment<ListAccountContract.Presenter> implements ListAccountContract.View, InterfaceContract.Button {
    /**
     * The dialog button is tagged with this id, and onClick ignores any other id.
     */
    private final int ID_BACK = 2;
    RecyclerView listAccounts;
    LinearLayout mNoDataLayout;
    LinearLayout llListAccount;
    ImageView mBackIv;
    NestedScrollView nestedScrollView;
    Button mCloseBtn;
    /**
     * Null until showNoData first runs, and each call to showNoData replaces it, so the listeners
     * dismiss only the latest dialog.
     */
    DialogContainerView dialogShowNoData;

    public static ListAccountFragment getInstance() {
        return new ListAccountFragment();
    }

    /**
     * initLayout dereferences mBackIv, listAccounts and mCloseBtn, so these fields must be bound
     * before it runs.
     */
    @Override
    public void bindViewsByRBKPlugin(android.view.View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        listAccounts = (RecyclerView) rootView.findViewById(R.id.listAccounts);
        mBackIv = (ImageView) rootView.findViewById(R.id.back_iv);
        mNoDataLayout = (LinearLayout) rootView.findViewById(R.id.no_data_layout);
        nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
        mCloseBtn = (Button) rootView.findViewById(R.id.close_btn);
        llListAccount = (LinearLayout) rootView.findViewById(R.id.ll_listAccount);
    }

    /**
     * Undoes only the hidden scroll view from showNoData; a no-data dialog that is open stays
     * open.
     */
    @Override
    public void hideNoData() {
        mNoDataLayout.setVisibility(android.view.View.GONE);
        nestedScrollView.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_account;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // EventBus throws if the same subscriber registers twice, so this may run only once per
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        mBackIv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPresenter.onClickBack();
            }
        });
        ScreenHelpers.setDefaultItemAnimator(listAccounts);
        listAccounts.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // Same action as the back icon, so both exits go through the presenter.
        mCloseBtn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mPresenter.onClickBack();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the bus keeps a reference to the destroyed fragment and still calls
        // loadAccount.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode this runs on whatever thread posts the event.
     */
    @Subscribe
    public void loadAccount(OnLoadListAccount event) {
        mPresenter.getAccOfContract();
    }

    @Override
    public void setAdapter(ListAccountsAdapter adapter) {
        // Makes the list container visible but leaves the no-data layout and the scroll view as
        // they were.
        llListAccount.setVisibility(android.view.View.VISIBLE);
        listAccounts.setAdapter(adapter);
    }

    @Override
    public void showNoData() {
        nestedScrollView.setVisibility(android.view.View.GONE);
        // The chain adds an image, a message, margins and the home-screen button tagged ID_BACK,
        // with this fragment as the button's handler, and then a close listener that fires once
        // per click.
        dialogShowNoData = ActivityCallbackHub.applyMarginAndImage(new EasyDialogBuilder(getContext()), 40, R.drawable.ic_warning_multi_acc, 20).appendText(getString(R.string.not_have_home_account_to_link),
                com.sellania.vietteldiscovery.R.dimen.size_16sp, TypefaceNew.getTypefaceSFProTextBold(getContext()),
                com.jalrolix.vtbirthday.R.color.color_44494D).appendMargin(28)
                .appendButton(getString(R.string.home_screen), ViewFactory.ButtonStatus.Active, this, ID_BACK).appendMargin(24).setOnClickListenerCloseButton(new OnOneOffClickListener() {
                    @Override
                    public void onSingleClick(android.view.View view) {
                        // The null and isShowing check skips dismissing a dialog that is already
                        // closed.
                        if (dialogShowNoData != null && dialogShowNoData.isShowing()) {
                            dialogShowNoData.dismiss();
                        }
                        // The same branch as in onClick, so the close icon and the home-screen
                        // button lead to the same place.
                        if (mPresenter.getCheck() == 1) {
                            mPresenter.back();
                        } else {
                            getBaseActivity().finish();
                        }
                    }
                }).build();
        dialogShowNoData.show();
    }

    @Override
    public void onClick(int id) {
        // Called by the dialog button through InterfaceContract.Button; any id other than ID_BACK
        // does nothing.
        if (id == ID_BACK){
            if (dialogShowNoData != null && dialogShowNoData.isShowing()) {
                dialogShowNoData.dismiss();
            }
            if (mPresenter.getCheck() == 1) {
                mPresenter.back();
            } else {
                getBaseActivity().finish();
            }
        }
    }
}
