/*
 * Hosts a three-step registration flow: a horizontal step bar above child fragments for contract
 * type (0), customer info (1) and order info (2). The presenter builds or reuses a step fragment
 * and calls switchFragment, which shows it through ViewUtils and updates the step bar. All steps
 * share the activity's static OrderRequestModel. initLayout resets its max index to 0 and
 * switchFragment reads it to decide how a new step is marked. EventBus subscriptions are opened in
 * initLayout and closed in onDestroy, and they carry title, step-index and fragment-index changes
 * from other screens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.container;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.ShopToOmiEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.RegInfoAtStoreActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.stepcustomerinfo.CustomerInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steporderinfo.OrderInfoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.reginfoatstore.steptypecontract.TypeContractFragment;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegInfoAtStoreContainerFragment
        extends ViewFragment<RegInfoAtStoreContainerContract.Presenter>
        implements RegInfoAtStoreContainerContract.View, OnItemClickListener,
        OnItemCountChangeListener, View.OnClickListener {
    private static RegInfoAtStoreContainerFragment mInstance;
    RecyclerView recyclerStepSimSo;
    TextView tvHeaderSimSo;
    AppCompatImageView img_back;
    private StepSimSoTechAdapter mAdapterSimSo;
    /**
     * Step-bar entries whose adapter positions match the presenter's step indexes: 0 contract
     * type, 1 customer info, 2 order info.
     */
    private List<StepModel> mListSimSo;
    /**
     * Step fragments handed to ViewUtils.hideShowFragment, and hidden one by one in
     * onFragmentIndexEvent before another is shown.
     */
    private ArrayList<Fragment> mFragmentRegAtStore;
    /**
     * Index of the visible step; the back button reads it to go back one step or to leave.
     */
    private int mPositionCurrent = 0;
    /**
     * The activity's shared order model, set in initLayout before the step bar is built.
     */
    private OrderRequestModel mModel;

    /**
     * Returns mInstance when it is set, otherwise a new fragment. The presenter's onCreateView
     * builds its view this way.
     */
    public static RegInfoAtStoreContainerFragment getInstance() {
        return (mInstance == null) ? new RegInfoAtStoreContainerFragment()
                : mInstance;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        recyclerStepSimSo = (RecyclerView) view
                .findViewById(R.id.recycler_step);
        tvHeaderSimSo = (TextView) view.findViewById(R.id.tv_title_screen);
        img_back = (AppCompatImageView) view.findViewById(R.id.iv_back);
    }

    /**
     * mModel must already be set, because steps 1 and 2 take their last flag from the
     * customer-info validated state. Step 0 is built with fixed flags.
     */
    public void initDataStepBar() {
        mListSimSo.add(new StepModel(getResources().getString(R.string.v5_sign_contract_label), true, false, false, true, false));
        mListSimSo.add(new StepModel(getResources().getString(R.string.v5_customer_information), false, false, false, false, mModel.getCustomerInforModel().isValidated()));
        mListSimSo.add(new StepModel(getString(R.string.v5_order_information), false, false, false, false, mModel.getCustomerInforModel().isValidated()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initLayout.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Without a presenter the activity is restarted and no setup or EventBus registration
        // happens.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }
        RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) getActivity();
        mModel = RegInfoAtStoreActivity.getOrderRequestModel();
        // Resetting to 0 makes replaceFragment below open the contract-type step.
        mModel.setMaxIndex(0);
        // Registered before any step is shown so that events posted by child screens reach this
        // fragment.
        EventBus.getDefault().register(this);
        mListSimSo = new ArrayList<StepModel>();
        mFragmentRegAtStore = new ArrayList<Fragment>();
        // This text stays until a TitleEventBus event replaces it.
        tvHeaderSimSo.setText(getString(com.sellania.vietteldiscovery.R.string.header_register_information));
        initDataStepBar();
        mAdapterSimSo = new StepSimSoTechAdapter(mListSimSo, getActivity());
        LinearLayoutManager linearLayout = new LinearLayoutManager(
                getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerStepSimSo.setLayoutManager(linearLayout);
        // With no item animator, the notifyItem calls on the step bar redraw without change
        // animations.
        recyclerStepSimSo.setItemAnimator(null);
        recyclerStepSimSo.setHasFixedSize(false);
        mAdapterSimSo.setOnItemClickListener(this);
        recyclerStepSimSo.setAdapter(mAdapterSimSo);
        if (mPresenter != null) {
            mPresenter.start();
            // start does nothing in the presenter. replaceFragment calls back into switchFragment
            // with the first step's fragment.
            mPresenter.replaceFragment();
        }

        onItemCountChanged();
        img_back.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contain_register_info;
    }

    @Override
    public void onLongItemClick(final android.view.View v, Object obj,
                                final int position) {

    }

    @Override
    public void onItemClick(android.view.View v, Object obj, final int position) {
        // Tapping a step goes through the presenter, which also sets the model's max index to that
        // position.
        mPresenter.switchFragment(position);
    }

    @Override
    public void onItemCountChanged() {

    }

    @Override
    public void switchFragment(Fragment fragment, int position) {
        mPositionCurrent = position;
        // Each fragment is looked up by its class's simple name, so a non-null result means it was
        // already added.
        Fragment fragmentTemp = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(fragmentTemp, fragment, mFragmentRegAtStore, this);
        // The cast at each position must match the presenter's order (0 TypeContractFragment, 1
        // CustomerInfoFragment, 2 OrderInfoFragment), otherwise a ClassCastException is thrown.
        // Restarting the step's presenter refreshes a step that is shown again.
        if (fragmentTemp != null) {    //  truong hop da add toi Fragment
            if (position == 0) {
                ((TypeContractFragment) fragment).getPresenter().start();
            } else if (position == 1) {
                ((CustomerInfoFragment) fragment).getPresenter().start();
            } else if (position == 2) {
                ((OrderInfoFragment) fragment).getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(position, true));
        } else {   // nguoc lai thi dua vao maxIndex
            // A newly added step is marked only if max index exceeds its position. The presenter
            // updates max index after this call, so the old value is seen: with max index 2,
            // opening step 1 gives 2 > 1, marked, while step 2 gives false.
            if (mModel.getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent onPositonEvent) {
        int keySTep = onPositonEvent.mKeyStep;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus onPositonEvent) {
        // A null event leaves the header unchanged.
        if (onPositonEvent != null) {
            tvHeaderSimSo.setText(onPositonEvent.getTitle());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus eventBus) {
        // Positions 0 to 2 look up tags from ngun.fwxn. Any other value leaves fragmentByTag null
        // and falls to initSwitchStep, which ignores it.
        int mIntentExtraStep = eventBus.getPosition();
        Fragment fragmentByTag = null;
        if (mIntentExtraStep == 0) {
            fragmentByTag = getChildFragmentManager().findFragmentByTag(ngun.fwxn(324));
        } else if (mIntentExtraStep == 1) {
            fragmentByTag = getChildFragmentManager().findFragmentByTag(ngun.fwxn(325));
        } else if (mIntentExtraStep == 2) {
            fragmentByTag = getChildFragmentManager().findFragmentByTag(ngun.fwxn(326));
        }

        // Already added: every tracked fragment is hidden, each in its own transaction, then the
        // target is shown. Pending transactions run at once so the change is applied before
        // mPositionCurrent moves. The step bar is not updated on this path.
        if (fragmentByTag != null) {
            for (Fragment fragment : mFragmentRegAtStore) {
                FragmentTransaction hideTransaction = getChildFragmentManager()
                        .beginTransaction();
                hideTransaction.hide(fragment);
                hideTransaction.commit();
            }
            FragmentTransaction showTransaction = getChildFragmentManager()
                    .beginTransaction();
            showTransaction.show(fragmentByTag);
            showTransaction.commit();
            getChildFragmentManager().executePendingTransactions();
            mPositionCurrent = mIntentExtraStep;

        } else {
            // Not added yet: the presenter builds the step and calls back into switchFragment.
            mPresenter.initSwitchStep(mIntentExtraStep);
        }

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus onPositonEvent) {
        // Updates the step's shown state on the bar and scrolls so that step is visible.
        mAdapterSimSo.notifyItemChangedData(onPositonEvent.getPosition(), onPositonEvent.isShowed());
        recyclerStepSimSo.smoothScrollToPosition(onPositonEvent.getPosition());
    }

    @Override
    public void onPositionValidate(int assignStep, boolean isShow) {
        // Sets the validated state of one step, as opposed to its shown state in onPositionEvent.
        mAdapterSimSo.notifyItemChangedDataValidate(assignStep, isShow);
        recyclerStepSimSo.smoothScrollToPosition(assignStep);
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                // On the first step the screen closes. A draft is saved first only when the order
                // has no code yet. On later steps it goes back one step through the presenter,
                // which also lowers max index.
                if (mPositionCurrent == 0) {
                    RegInfoAtStoreActivity mAtStoreActivity = (RegInfoAtStoreActivity) getActivity();
                    if (TextUtils.isEmpty(mAtStoreActivity.getOrderRequestModel().getOrderCode())) {
                        RegInfoAtStoreActivity activity = (RegInfoAtStoreActivity) getActivity();
                        Common.saveDraff(activity.getOrderRequestModel(), getActivity());
                    }
                    getActivity().finish();
                } else {
                    mPresenter.switchFragment(mPositionCurrent - 1);
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void addStep(String name) {

    }

    @Override
    public void changeOrderCount() {

    }
}
