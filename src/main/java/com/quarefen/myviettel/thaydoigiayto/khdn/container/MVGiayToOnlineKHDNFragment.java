/*
 * Hosts a four-step wizard, with a step bar in a RecyclerView on top and one child fragment per
 * step below. The presenter picks the step fragment and calls switchFragment here, which records
 * the current step, swaps child fragments and updates the bar. EventBus events on the main thread
 * carry step index changes, step refreshes and requests to open a step. Registration happens in
 * initLayout and is undone in onDestroyView. The order-count badge reads the item count from the
 * hosting activity's order request model, so the fragment must sit in MVGiayToOnlineKHDNActivity.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.container;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.thaydoigiayto.khdn.MVGiayToOnlineKHDNActivity;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVGiayToOnlineKHDNFragment
        extends ViewFragment<MVGiayToOnlineKHDNContract.Presenter>
        implements MVGiayToOnlineKHDNContract.View, OnItemClickListener, OnItemCountChangeListener {
    @SuppressLint("StaticFieldLeak")
    private static MVGiayToOnlineKHDNFragment mInstance;

    /**
     * Returns the stored instance if one is set, otherwise a new fragment; the presenter's
     * onCreateView obtains its view through this.
     */
    public static MVGiayToOnlineKHDNFragment getInstance() {
        return mInstance == null ? new MVGiayToOnlineKHDNFragment() : mInstance;
    }

    RecyclerView rcvStep;

    TextView tvHeader;

    TextView tvNumberOrder;

    private ArrayList<Fragment> mFragments;
    private StepSimSoTechAdapter mAdapterStep;
    private List<StepModel> mListStep;
    /**
     * Index of the step on screen, 0 to 3; set in switchFragment and read by back navigation and
     * refreshStep.
     */
    private int mPositionCurrent = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doi_giay_to_container;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvStep = (RecyclerView) view.findViewById(R.id.rcv_step);
        tvHeader = (TextView) view.findViewById(R.id.tv_header);
        tvNumberOrder = (TextView) view.findViewById(R.id.tv_number_order);
        view.findViewById(R.id.img_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onCloseClicked();
            }
        });
    }

    /**
     * Builds the four step labels with every flag false; the list size also sets the grid span
     * count and the bounds check in onFragmentIndexEvent.
     */
    private void initDataStepBar() {
        mListStep.clear();
        mListStep.add(new StepModel(getResources().getString(R.string.chon_giay_to_), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.thong_tin_khach_hang), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.thon_tin_hop_dong), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.gui_yeu_cau_), false, false, false, false, false));
    }

    private void initViews() {
        mListStep = new ArrayList<>();
        mFragments = new ArrayList<>();
        tvHeader.setText(getString(com.sellania.vietteldiscovery.R.string.thay_doi_giay_to));

        initDataStepBar();
        mAdapterStep = new StepSimSoTechAdapter(mListStep, getActivity());
        mAdapterStep.setGiayTo(true);
        // One span per step, so all four steps share a single row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), mListStep.size());
        rcvStep.setLayoutManager(manager);
        // With no item animator, step updates redraw in place without change animations.
        rcvStep.setItemAnimator(null);
        rcvStep.setHasFixedSize(false);
        mAdapterStep.setOnItemClickListener(this);
        rcvStep.setAdapter(mAdapterStep);
        // Opens the step to resume from, which the presenter picks from the order's max index.
        if (mPresenter != null) {
            mPresenter.replaceFragment();
        }
        // The badge starts hidden, and onItemCountChanged then shows it only if the order already
        // has items.
        tvNumberOrder.setVisibility(View.GONE);
        onItemCountChanged();
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Without a presenter nothing below can run, so the activity is restarted and the method
        // returns before EventBus registration and view setup.
        if(mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Resets the wizard to its first step. It removes every child fragment except the one at index
     * 0 in a single transaction, clears the validated mark on all steps and scrolls the bar back
     * to the start.
     */
    @Override
    public void notifyStepNotDone() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        for (int i = 1; i < childFragmentManager.getFragments().size(); i++) {
            Fragment fragment = childFragmentManager.getFragments().get(i);
            transaction.remove(fragment);
        }
        transaction.commit();
        for (int i = 0; i < mListStep.size(); i++) {
            mAdapterStep.notifyItemChangedDataValidate(i, false);
        }
        rcvStep.smoothScrollToPosition(0);
    }

    /**
     * On the first step this closes the activity. On a later step it asks the presenter for the
     * previous step, which also lowers the order's max index to that step.
     */
    public void onCloseClicked() {
        if(mPositionCurrent == 0) {
            getActivity().finish();
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLongItemClick(android.view.View v, Object item, int position) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignores indexes outside the step list (0 to 3 here), then asks the presenter to build and
     * show that step.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        int position = event.getPosition();

        if(position < 0 || position >= mListStep.size()) {
            return;
        }

        if(mPresenter != null) {
            mPresenter.initSwitchStep(position);
        }
    }

    /**
     * Steps after the first stay locked until step 0 is validated; for example, tapping step 2
     * while step 0 is unvalidated does nothing.
     */
    @Override
    public void onItemClick(android.view.View v, Object item, int position) {
        Utilities.hideKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        if(position != 0 && !mListStep.get(0).isValidate()) {
            return;
        }
        if (mPresenter != null) {
            mPresenter.switchFragment(position);
        }
    }

    @Override
    public void onItemCountChanged() {
        // The cast assumes the fragment lives in MVGiayToOnlineKHDNActivity. The badge is visible
        // only for a count above zero, though its text is set either way.
        if(((MVGiayToOnlineKHDNActivity) getViewContext()).getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrder.setVisibility(View.VISIBLE);
        } else {
            tvNumberOrder.setVisibility(View.GONE);
        }
        tvNumberOrder.setText(String.valueOf(((MVGiayToOnlineKHDNActivity)getViewContext()).getOrderRequestModel().getItemCount()));
    }

    /**
     * Marks the step as shown or not in the bar, scrolls to it and hides the soft keyboard.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onPositionEvent(StepIndexEventBus event) {
        if(event == null){
            return;
        }
        mAdapterStep.notifyItemChangedData(event.getPosition(), event.isShowed());
        rcvStep.smoothScrollToPosition(event.getPosition());
        Utils.hideSoftKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
    }

    @Override
    public void onPositionValidate(int position, boolean isValidate) {
        mAdapterStep.notifyItemChangedDataValidate(position, isValidate);
        rcvStep.smoothScrollToPosition(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapterStep is only created in initViews, so it stays null if initLayout returned
        // early.
        if(mAdapterStep != null) {
            mAdapterStep.notifyDataSetChanged();
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void refreshStep(RefreshStepEvent event) {
        if(event != null) {
            // Waits 500 ms before marking the last step (index 3) as not shown, and does so only
            // if that step is still current when the delay ends.
            new Handler().postDelayed(new Runnable() {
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
    public void switchFragment(Fragment fragment, int index) {
        // Recorded first, so back navigation and refreshStep see the new step.
        mPositionCurrent = index;
        Fragment fragmentAttach = null;
        try {
            // Child fragments are looked up by class simple name, so a non-null result means this
            // step's fragment was added before.
            fragmentAttach = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
            ViewUtils.hideShowFragment(fragmentAttach, fragment, mFragments, this);
        } catch (Exception e) {
        }
        // A step is marked shown if its fragment already exists or the order's max index is past
        // it. The presenter updates max index only after this call, so moving from step 1 to a new
        // step 2 compares 1 > 2 and marks step 2 not shown.
        if(fragmentAttach != null) {
            onPositionEvent(new StepIndexEventBus(index, true));
        } else if((MVGiayToOnlineKHDNActivity) getActivity() != null && ((MVGiayToOnlineKHDNActivity)getActivity()).getOrderRequestModel().getMaxIndex() > index){
            onPositionEvent(new StepIndexEventBus(index, true));
        } else {
            onPositionEvent(new StepIndexEventBus(index, false));
        }
        Utils.hideSoftKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        onItemCountChanged();
    }
}
