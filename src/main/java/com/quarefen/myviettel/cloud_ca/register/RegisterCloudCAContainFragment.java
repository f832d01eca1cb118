/*
 * Hosts the Cloud CA registration wizard: a step bar drawn as a one-row grid RecyclerView above a
 * child fragment area. The presenter calls switchFragment to change the visible child screen and
 * the highlighted step. switchFragment records the current step index, which onCloseClicked and
 * refreshStep use. EventBus step, fragment-index and refresh events arrive on the main thread
 * while the fragment is registered, from initLayout until onDestroyView. A badge shows the item
 * count of the activity's static order request.
 */
package com.quarefen.myviettel.cloud_ca.register;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.subscriptions.SubscriptionsPresenter;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterCloudCAContainFragment extends ViewFragment<RegisterCloudCAContainContract.Presenter> implements RegisterCloudCAContainContract.View, OnItemClickListener, OnItemCountChangeListener {
    RecyclerView rcvStep;

    private RegisterCloudCAStepAdapter mAdapterStep;

    TextView tvHeader;

    TextView tvNumberOrder;

    AppCompatImageView ivShop;

    private List<StepModel> mListStep;

    /**
     * Index of the step currently shown. In this class it is written only by switchFragment.
     */
    private int mPositionCurrent = 0;

    /**
     * Child fragments managed by ViewUtils.hideShowFragment. onFragmentIndexEvent hides each of
     * them before showing its target.
     */
    private ArrayList<Fragment> mFragments;

    @SuppressLint("StaticFieldLeak")
    private static RegisterCloudCAContainFragment mInstance;

    /**
     * Returns the cached instance when one is set. Otherwise a new fragment is returned, and it is
     * not stored.
     */
    public static RegisterCloudCAContainFragment getInstance() {
        return mInstance == null ? new RegisterCloudCAContainFragment() : mInstance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_ca_register_container;
    }

    /**
     * Default five-step bar with every flag false. The order matches the PRE branch of
     * onChangeTypeCloudCA.
     */
    private void initDataStepBar() {
        mListStep.clear();
        mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_subscription), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.cloud_ca_register_user_info), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_video_call), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_payment), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_send_order), false, false, false, false, false));
    }

    private void initViews() {
        mListStep = new ArrayList<>();
        mFragments = new ArrayList<>();

        tvHeader.setText(getString(R.string.cloud_ca_register_title));

        initDataStepBar();
        mAdapterStep = new RegisterCloudCAStepAdapter(mListStep, getActivity());
        mAdapterStep.setGiayTo(true);
        GridLayoutManager mLayoutManager;
        // The span count of 5 equals the default step count, so each step takes one column in a
        // single row.
        mLayoutManager = new GridLayoutManager(getContext(), 5);
        rcvStep.setLayoutManager(mLayoutManager);
        rcvStep.setItemAnimator(null);
        rcvStep.setHasFixedSize(false);
        mAdapterStep.setOnItemClickListener(this);
        rcvStep.setAdapter(mAdapterStep);

        // The presenter puts the first child screen in place only once the adapter exists, so step
        // events raised by that screen can update the bar.
        if (mPresenter != null) {
            mPresenter.replaceFragment();
        }

        // The badge starts hidden. onItemCountChanged shows it again if the order already has
        // items.
        tvNumberOrder.setVisibility(View.GONE);
        onItemCountChanged();

    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        rcvStep = (RecyclerView) view.findViewById(R.id.rcv_step);

        tvHeader = (TextView) view.findViewById(R.id.tv_header);

        tvNumberOrder = (TextView) view.findViewById(R.id.tv_number_order);

        ivShop = (AppCompatImageView) view.findViewById(R.id.img_shop);

        View imgBack = view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });

        ivShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOrderInfo();
            }
        });
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }


    @Override
    public void addStep(String nameStep) {

    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Without a presenter the screen cannot run. The activity is restarted, and neither
        // EventBus registration nor view setup happens.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers fire only
        // while the view exists.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void notifyStepNotDone() {
        // Removes every child fragment except the one at index 0 of the manager's list, clears the
        // validate mark on every step and scrolls back to the first step. The removals take effect
        // at commit, so the list does not shrink while the loop reads it.
        FragmentManager f = getChildFragmentManager();
        FragmentTransaction transaction = f.beginTransaction();
        for (int index = 1; index < f.getFragments().size(); index++) {
            Fragment fragment = f.getFragments().get(index);
            transaction.remove(fragment);
        }
        transaction.commit();

        for (int i = 0; i < mListStep.size(); i++) {
            mAdapterStep.notifyItemChangedDataValidate(i, false);
        }
        rcvStep.smoothScrollToPosition(0);
    }

    @Override
    public void onChangeTypeCloudCA(Constant.OrderType orderType) {

        // Both branches set the first and fourth flags of step 0. PRE orders keep five steps,
        // including send-order, in 5 columns. Any other type drops send-order and uses 4 columns
        // so the remaining steps still fill the row. For example, a non-PRE order shows 4 steps.
        mListStep.clear();
        if (orderType == Constant.OrderType.PRE) {
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_subscription), true, false, false, true, false));
            mListStep.add(new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.cloud_ca_register_user_info), false, false, false, false, false));
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_video_call), false, false, false, false, false));
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_payment), false, false, false, false, false));
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_send_order), false, false, false, false, false));
            GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 5);
            rcvStep.setLayoutManager(mLayoutManager);
        } else {
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_subscription), true, false, false, true, false));
            mListStep.add(new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.cloud_ca_register_user_info), false, false, false, false, false));
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_video_call), false, false, false, false, false));
            mListStep.add(new StepModel(getResources().getString(R.string.cloud_ca_register_user_payment), false, false, false, false, false));
            GridLayoutManager mLayoutManager;
            mLayoutManager = new GridLayoutManager(getContext(), 4);
            rcvStep.setLayoutManager(mLayoutManager);
        }
        mAdapterStep.setListSimSo(mListStep);


    }

    public void onCloseClicked() {
        // Back button routing by current step. From step 0 the order is saved as a draft, but only
        // when it has no order code, and the activity finishes. From any other step, the previous
        // step's validate mark is cleared and the presenter is asked for an earlier screen: step 1
        // goes to 0, step 2 goes to 2 or 3, step 3 goes to 4 and step 4 goes to 5. Any other index
        // does nothing.
        switch (mPositionCurrent) {
            case 0:
                if(TextUtils.isEmpty(RegisterCloudCAActivity.getOrderRequestModel().getOrderCode())) {
                    Common.saveDraff(RegisterCloudCAActivity.getOrderRequestModel(), getActivity());
                }
                getActivity().finish();
                break;
            case 1:
                onPositionValidate(mPositionCurrent - 1, false);
                mPresenter.switchFragment(0);
                break;
            case 2:
                onPositionValidate(mPositionCurrent - 1, false);
                // Needs a numeric group type, or parseInt throws NumberFormatException. For
                // example, a group type equal to TYPE_CA_NHAN goes to presenter screen 2, and any
                // other number goes to 3.
                if(Integer.parseInt(RegisterCloudCAActivity.getPackageSelected().getGroupType()) == SubscriptionsPresenter.TYPE_CA_NHAN) {
                    mPresenter.switchFragment(2);
                } else {
                    mPresenter.switchFragment(3);
                }
                break;
            case 4:
                onPositionValidate(mPositionCurrent - 1, false);
                mPresenter.switchFragment(5);
                break;
            case 3:
                onPositionValidate(mPositionCurrent - 1, false);
                mPresenter.switchFragment(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        int positionEvent = event.getPosition();
        Fragment nextFragment = null;
        if (positionEvent == 0) {
            nextFragment = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");

        } else if (positionEvent == 1) {
            nextFragment = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");
        }
        if (nextFragment != null) {
            for (Fragment fragment1 : mFragments) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.hide(fragment1);
                transaction.commit();
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.show(nextFragment);
            transaction.commit();
            // Applies the pending hide and show transactions right away, not on a later frame.
            getChildFragmentManager().executePendingTransactions();

        } else {
            mPresenter.initSwitchStep(positionEvent);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        Utilities.hideKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        // Step 0 can always be tapped. Later steps open only after step 0 is validated.
        if (position == 0 || mListStep.get(0).isValidate()) {
            mPresenter.switchFragment(position);
        }
    }

    @Override
    public void onItemCountChanged() {
        RegisterCloudCAActivity viewContext = (RegisterCloudCAActivity) getViewContext();
        // The badge is visible only for a count above 0. Its text is still set when the count is
        // 0, so it reads "0" while hidden.
        if (RegisterCloudCAActivity.getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrder.setVisibility(View.VISIBLE);
        } else {
            tvNumberOrder.setVisibility(View.GONE);
        }
        tvNumberOrder.setText(String.valueOf(RegisterCloudCAActivity.getOrderRequestModel().getItemCount()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            mAdapterStep.notifyItemChangedData(event.getPosition(), event.isShowed());
            rcvStep.smoothScrollToPosition(event.getPosition());
            Utils.hideSoftKeyboard(getActivity());
            Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        }
    }

    @Override
    public void onLongItemClick(View view, Object item, int position) {

    }

    @Override
    public void onPositionValidate(int position, boolean isValidate) {
        // Updates the validate mark on one step and scrolls the bar so that step is visible.
        mAdapterStep.notifyItemChangedDataValidate(position, isValidate);
        rcvStep.smoothScrollToPosition(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every step on resume, so marks changed while the fragment was paused appear.
        mAdapterStep.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStep(RefreshStepEvent event) {
        if (event != null) {
            // Waits 500 ms, then re-marks step 3 with false and scrolls to it, but only if the
            // user is still on step 3.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPositionCurrent == 3) {
                        mAdapterStep.notifyItemChangedData(3, false);
                        rcvStep.smoothScrollToPosition(3);
                    }
                }
            }, 500);
        }
    }

    @Override
    public void switchFragment(Fragment fragment, int position) {
        mPositionCurrent = position;
        Fragment nextFragment = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(nextFragment, fragment, mFragments, this);
        if (nextFragment != null) {
            onPositionEvent(new StepIndexEventBus(position, true));
        } else {
            if (RegisterCloudCAActivity.getOrderRequestModel().getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }
        }

        Utils.hideSoftKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        onItemCountChanged();
    }

    /**
     * Static accessors that let other classes read this fragment's private adapter and current
     * step.
     */
    public static RegisterCloudCAStepAdapter getAdapterStep(RegisterCloudCAContainFragment fragment) {
        return fragment.mAdapterStep;
    }

    public static int getPositionCurrent(RegisterCloudCAContainFragment fragment) {
        return fragment.mPositionCurrent;
    }


    public void viewOrderInfo() {
        RegisterCloudCAActivity viewContext = (RegisterCloudCAActivity) getViewContext();
        // The order info dialog opens only when the order has at least one item, and it is
        // anchored to the shop icon.
        if (RegisterCloudCAActivity.getOrderRequestModel().getItemCount() != 0) {
            ArrowDialog.getInfoDialog(getActivity(), ivShop, viewContext.getOrderRequestModel().getTypeNumber());
        }
    }
}
