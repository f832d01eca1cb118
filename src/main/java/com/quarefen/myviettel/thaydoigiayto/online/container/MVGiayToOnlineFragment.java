/*
 * Hosts a four-step flow: a step bar (a RecyclerView fed by mListStep) above a child fragment
 * area. Step changes come from the back button, taps on the step bar and EventBus events. Each
 * goes to the presenter, which calls back switchFragment with the step's fragment; the fragment
 * then swaps child fragments and updates the matching step in the adapter. Order count, draft
 * saving and resume point are read from the host MVGiayToOnlineActivity's order request model, so
 * every cast assumes that activity hosts the fragment. EventBus registration happens in initLayout
 * and is undone in onDestroyView.
 */
package com.quarefen.myviettel.thaydoigiayto.online.container;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.RefreshStepEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.WebViewNew;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.thaydoigiayto.online.MVGiayToOnlineActivity;
import com.quarefen.myviettel.util.VNeIDUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVGiayToOnlineFragment extends ViewFragment<MVGiayToOnlineContract.Presenter>
        implements MVGiayToOnlineContract.View, OnItemClickListener, OnItemCountChangeListener {
    /**
     * Returns mInstance when it is non-null, otherwise a new fragment; the presenter's
     * onCreateView obtains its view here.
     */
    public static MVGiayToOnlineFragment getInstance(){
        return mInstance == null ? new MVGiayToOnlineFragment() : mInstance;
    }

    @SuppressLint("StaticFieldLeak")
    private static MVGiayToOnlineFragment mInstance;

    /**
     * These views are bound in bindViewsByRBKPlugin and stay null until that runs.
     */
    RecyclerView rcvStep;
    TextView tvHeader;
    TextView tvNumberOrder;
    AppCompatImageView ivShop;
    AppCompatImageView ivInfo;


    /**
     * Step models are shared by reference with the adapter, so changes to mListStep show after a
     * notify call.
     */
    private StepSimSoTechAdapter mAdapterStep;
    private List<StepModel> mListStep;
    /**
     * Passed to ViewUtils.hideShowFragment and iterated in onFragmentIndexEvent to hide every
     * tracked step fragment.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Index of the shown step (0 to 3), set at the start of switchFragment and read by the back
     * button and refreshStep.
     */
    private int mPositionCurrent = 0;

    /**
     * Clearing first keeps re-initialisation from adding duplicates. The four entries must stay in
     * this order because the presenter and adapter address steps by index 0 to 3. Every step
     * starts with all flags false.
     */
    private void initDataStepBar() {
        mListStep.clear();
        mListStep.add(new StepModel(getResources().getString(R.string.chon_giay_to_), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.thong_tin_khach_hang), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.thon_tin_hop_dong), false, false, false, false, false));
        mListStep.add(new StepModel(getResources().getString(R.string.gui_yeu_cau_), false, false, false, false, false));
    }


    /**
     * Order matters here: the lists and adapter must exist before replaceFragment, because the
     * presenter calls back switchFragment, which calls onPositionEvent and so needs mAdapterStep
     * and rcvStep. The grid's 4 columns put all four steps on one row.
     */
    private void initViews() {
        mListStep = new ArrayList<StepModel>();
        mFragments = new ArrayList<Fragment>();
        tvHeader.setText(getString(com.sellania.vietteldiscovery.R.string.thay_doi_giay_to));
        initDataStepBar();
        mAdapterStep = new StepSimSoTechAdapter(mListStep, getActivity());
        mAdapterStep.setGiayTo(true);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rcvStep.setLayoutManager(manager);
        rcvStep.setItemAnimator(null);
        rcvStep.setHasFixedSize(false);
        mAdapterStep.setOnItemClickListener(this);
        rcvStep.setAdapter(mAdapterStep);
        // Restores the step recorded as maxIndex in the activity's order model, or step 0 if none
        // matches.
        if (mPresenter != null)
            mPresenter.replaceFragment();
        tvNumberOrder.setVisibility(View.GONE);
        // Sets the badge's real visibility from the current item count, overriding the GONE set
        // just above.
        onItemCountChanged();
        OnlineChangeConditionsModel onlineChangeConditions = ((MVGiayToOnlineActivity) getActivity()).getOnlineChangeConditions();
        // The info icon is shown only when the conditions model exists and its flag equals 1. The
        // click listener is attached either way, and openIntroduceNfc checks the model again.
        if (onlineChangeConditions != null && onlineChangeConditions.getIsIntroduceNFC() == 1) {
            ivInfo.setVisibility(View.VISIBLE);
        } else {
            ivInfo.setVisibility(View.GONE);
        }
        ivInfo.setOnClickListener(view -> openIntroduceNfc(onlineChangeConditions, view));
    }

    @Override
    public void initLayout() {
        super.initLayout();

        // Without a presenter the host activity is asked to restart; views are not built and
        // EventBus is not registered.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
        } else {
            EventBus.getDefault().register(this);
            initViews();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_doi_giay_to_container;
    }

    @Override
    public void bindViewsByRBKPlugin(View v) {
        super.bindViewsByRBKPlugin(v);
        rcvStep = v.findViewById(R.id.rcv_step);
        tvHeader = v.findViewById(R.id.tv_header);
        tvNumberOrder = v.findViewById(R.id.tv_number_order);
        ivShop = v.findViewById(R.id.img_shop);
        ivInfo = v.findViewById(R.id.iv_info);

        // Back goes to onCloseClicked, which steps back one step rather than always closing.
        v.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public void onCloseClicked() {
        // On step 0 the order is saved as a draft only when it has no order code yet, and the
        // activity then finishes. On any later step, for example step 2, the presenter switches to
        // step 1, which also sets maxIndex to 1.
        if (mPositionCurrent == 0) {
            if (TextUtils.isEmpty(((MVGiayToOnlineActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                Common.saveDraff(((MVGiayToOnlineActivity) getActivity()).getOrderRequestModel(), getActivity());
            }
            getActivity().finish();
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }

    @Override
    public void onItemCountChanged() {
        // The count label is hidden at zero, but its text is updated in both cases.
        if (((MVGiayToOnlineActivity) getViewContext()).getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrder.setVisibility(View.VISIBLE);
        } else {
            tvNumberOrder.setVisibility(View.GONE);
        }
        tvNumberOrder.setText(String.valueOf(((MVGiayToOnlineActivity) getViewContext()).getOrderRequestModel().getItemCount()));
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    public void viewOrderInfo() {

        // The order info dialog opens, anchored to the shop icon, only when at least one item is
        // in the order.
        if (((MVGiayToOnlineActivity) getViewContext()).getOrderRequestModel().getItemCount() != 0) {
            ArrowDialog.getInfoDialog(getActivity(), ivShop, ((MVGiayToOnlineActivity) getViewContext()).getOrderRequestModel().getTypeNumber());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(View view, Object obj, int position) {
        Utilities.hideKeyboard(getActivity());
        // Both helpers are called so the keyboard is hidden whether or not a view holds focus.
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        // Step 0 can always be tapped; any other step opens only after step 0 is marked validated.
        // For example, tapping step 3 while step 0 is unvalidated does nothing.
        if (position == 0 || mListStep.get(0).isValidate()) {
            mPresenter.switchFragment(position);
        }
    }

    @Override
    public void onLongItemClick(View view, Object obj, int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(final FragmentIndexChangeEventBus event) {
        // Only positions 0 and 1 have a tag to look up; any other position leaves
        // fragmentThanhToan null and falls through to initSwitchStep.
        int positionSwitch = event.getPosition();
        Fragment fragmentThanhToan = null;
        if (positionSwitch == 0) {
            fragmentThanhToan = getChildFragmentManager().findFragmentByTag("MVInputInformationFragment");
        } else if (positionSwitch == 1) {
            fragmentThanhToan = getChildFragmentManager().findFragmentByTag("MVPaymentChangeEsimFragment");
        }
        if (fragmentThanhToan != null) {
            // Each tracked fragment is hidden in its own commit. The tagged fragment is then
            // shown, and executePendingTransactions applies everything at once so the show is not
            // left queued.
            for (Fragment fragment : mFragments) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.hide(fragment);
                ft.commit();
            }
            FragmentTransaction ftReload = getChildFragmentManager().beginTransaction();
            ftReload.show(fragmentThanhToan);
            ftReload.commit();
            getChildFragmentManager().executePendingTransactions();
        } else {
            mPresenter.initSwitchStep(positionSwitch);//init again
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        // Matches the register call in initLayout.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mAdapterStep is null when initLayout took the restart branch, hence the check.
        if (mAdapterStep != null) {
            mAdapterStep.notifyDataSetChanged();
        }
    }

    @Override
    public void switchFragment(Fragment f, int positionCurrent) {
        // Recorded before anything else so the back button and refreshStep see the new step even
        // if the swap below throws.
        mPositionCurrent = positionCurrent;

        Fragment existFragment = null;
        try {
            // Child fragments are tagged by their class's simple name. Any exception from the
            // lookup or the swap is ignored, and the step bar is still updated.
            existFragment = getChildFragmentManager().findFragmentByTag(f.getClass().getSimpleName());
            ViewUtils.hideShowFragment(existFragment, f, mFragments, this);
        } catch (Exception ex) {
        }
        // An already-added fragment marks the step as shown. A new one is shown only if maxIndex
        // is above the position. The presenter writes maxIndex only after this returns, so the
        // value here is the previous one. Example: moving from step 1 to 2 with maxIndex 1 gives 1
        // > 2, false.
        if (existFragment != null) {
            onPositionEvent(new StepIndexEventBus(positionCurrent, true));
        } else {
            if (((MVGiayToOnlineActivity) getActivity()) != null) {
                if(((MVGiayToOnlineActivity) getActivity()).getOrderRequestModel().getMaxIndex() > positionCurrent) {
                    onPositionEvent(new StepIndexEventBus(positionCurrent, true));
                }
                else{
                    onPositionEvent(new StepIndexEventBus(positionCurrent, false));
                }
            } else {
                onPositionEvent(new StepIndexEventBus(positionCurrent, false));
            }
        }

        Utils.hideSoftKeyboard(getActivity());
        Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        onItemCountChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
        if (stepIndexEventBus != null) {
            mAdapterStep.notifyItemChangedData(stepIndexEventBus.getPosition(), stepIndexEventBus.isShowed());
            rcvStep.smoothScrollToPosition(stepIndexEventBus.getPosition());
            Utils.hideSoftKeyboard(getActivity());
            Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
        }
    }

    /**
     * The presenter calls this right after switchFragment when a step finishes, so the bar ends
     * scrolled to the validated step.
     */
    @Override
    public void onPositionValidate(int positionCurrent, boolean isValidate) {
        mAdapterStep.notifyItemChangedDataValidate(positionCurrent, isValidate);
        rcvStep.smoothScrollToPosition(positionCurrent);
    }

    @Override
    public void notifyStepNotDone() {
        // Removes every child fragment except the one at index 0 of getFragments() in a single
        // commit, then clears validation on all steps. This matches the presenter's
        // clearPresenter, which keeps only the step 0 presenter.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 1; i < fragmentManager.getFragments().size(); i++) {
            transaction.remove(fragmentManager.getFragments().get(i));
        }
        transaction.commit();
        for (int i = 0; i < mListStep.size(); i++) {
            mAdapterStep.notifyItemChangedDataValidate(i,false);
        }
        rcvStep.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshStep(final RefreshStepEvent event) {//for step gui yeu cau
        if (event != null) {
            // The event is delivered on the main thread, so this Handler posts to the main looper.
            // After 500 ms step 3 is marked not shown, but only if the user is still on step 3 by
            // then.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (mPositionCurrent == 3) {
                        mAdapterStep.notifyItemChangedData(3, false);
                        rcvStep.smoothScrollToPosition(3);
                    }
                }
            }, 500);
        }
    }

    public void openIntroduceNfc(final OnlineChangeConditionsModel onlineChangeConditions, View view) {
        final OnlineChangeConditionsModel model = onlineChangeConditions;
        // The web view opens only when the model exists and carries a non-empty link, passed with
        // a fixed title under the TITLE and LINK extras.
        if (model != null && !TextUtils.isEmpty(model.getLinkIntroduceNFC())) {
            Intent intent = new Intent(getContext(), WebViewNew.class);
            intent.putExtra("TITLE", "Video hướng dẫn đọc chip trên CCCD");
            intent.putExtra("LINK", model.getLinkIntroduceNFC());
            startActivity(intent);
        }
    }

    public void handleDeepLinkVNeID() {
        // The first callback forwards to the presenter, which hands it to the step 0 presenter if
        // one exists. The second shows the not-shared dialog.
        VNeIDUtils.handleDeepLinkResult(getContext(),
                () -> {
                    if (mPresenter != null) {
                        mPresenter.handleDeepLinkVNeID();
                    }
                },
                () -> {
                    VNeIDUtils.showDialogNotShareData(getContext());
                });
    }
}
