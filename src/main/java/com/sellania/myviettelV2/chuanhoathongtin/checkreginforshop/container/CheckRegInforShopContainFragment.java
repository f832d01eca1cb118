/*
 * Container fragment showing a header, a horizontal step bar and the child fragment of the current
 * step. initLayout reads the shared order model from the activity, builds the two-step bar,
 * registers with EventBus and asks the presenter to restore the step held in maxIndex. Step
 * changes come either from the presenter calling switchFragment or from
 * FragmentIndexChangeEventBus events; both hide and show child fragments found by their class
 * simple name as tag, and update the step bar and the title. The back image returns to the
 * previous step, or finishes the activity from the first step.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.container;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.chuanhoathongtin.StepCHTTAdapter;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.CheckRegInforShopActivity;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.form.FormShopFragment;
import com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder.InforOrderShopFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
Chuan hoa thong tin
 */
public class CheckRegInforShopContainFragment extends ViewFragment<CheckRegInforShopContainContract.Presenter>
        implements CheckRegInforShopContainContract.View, OnItemClickListener, OnItemCountChangeListener {
    RecyclerView recyclerStepSimSo;
    AppCompatImageView img_back;
    TextView tvHeaderSimSo;
    /**
     * Step bar entries; a list index is the step position.
     */
    private List<StepModel> mListSimSo;
    private StepCHTTAdapter mAdapterSimSo;
    /**
     * Child fragments added so far; all of them are hidden before another is shown.
     */
    private ArrayList<Fragment> mFragmentSimSos;
    /**
     * Set by switchFragment and read by the back button to find the previous step.
     */
    private int mPositionCurrent = 0;
    private static CheckRegInforShopContainFragment mInstance;
    /**
     * The activity's shared order model, read in initLayout and used for step flags and maxIndex.
     */
    private OrderRequestModel mModel;

    /**
     * Returns a new fragment whenever mInstance is null.
     */
    public static CheckRegInforShopContainFragment getInstance() {
        return mInstance == null ? new CheckRegInforShopContainFragment() : mInstance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Adds a step to the step bar unless a step with the same title exists.
     */
    @Override
    public void addStep(String str) {
        // Must run after initLayout, which creates mListSimSo; titles are compared with equals, so
        // a repeated title adds nothing.
        for (StepModel stepModel : mListSimSo) {
            if (stepModel.getTitle().equals(str))
                return;
        }
        mListSimSo.add(new StepModel(str, false, false, false, false, false));
        // The adapter exists only once initLayout has run, so adding earlier updates only the
        // list.
        if (mAdapterSimSo != null) {
            mAdapterSimSo.notifyDataSetChanged();
        }
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View view) {
        super.bindViewsByRBKPlugin(view);
        // Views are bound by id here, and clicks on the back image are routed to onViewClicked.
        recyclerStepSimSo = (RecyclerView) view.findViewById(R.id.recycler_step);
        tvHeaderSimSo = (TextView) view.findViewById(R.id.tv_header);
        img_back = (AppCompatImageView) view.findViewById(R.id.img_back);
        img_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                CheckRegInforShopContainFragment.this.onViewClicked();
            }
        });
    }

    @Override
    public void changeOrderCount() {
        onItemCountChanged();
    }

    public void initDataStepBar() {
        // The first step starts with its own set of flags; the second step's last flag comes from
        // whether the customer info in the shared model is already validated, so mModel must be
        // set first.
        mListSimSo.add(new StepModel(getResources().getString(R.string.v4_sign_contract_method_chtt), true, false, false, true, false));
        mListSimSo.add(new StepModel(getResources().getString(R.string.info_order_chtt), false, false, false, false, mModel.getCustomerInforModel().isValidated()));
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Without a presenter the activity is restarted and setup stops, as nothing could drive
        // the steps.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }
        CheckRegInforShopActivity activity = (CheckRegInforShopActivity) getActivity();

        // Read before initDataStepBar, which dereferences mModel.
        mModel = CheckRegInforShopActivity.getOrderRequestModel();
        // Paired with the unregister call in onDestroyView; EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
        mListSimSo = new ArrayList<>();
        mFragmentSimSos = new ArrayList<>();
        tvHeaderSimSo.setText(getString(R.string.title_check_reg_infor));
        initDataStepBar();
        mAdapterSimSo = new StepCHTTAdapter(mListSimSo, getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerStepSimSo.setLayoutManager(layoutManager);
        // With no item animator, step updates redraw without change animations.
        recyclerStepSimSo.setItemAnimator(null);
        recyclerStepSimSo.setHasFixedSize(false);
        mAdapterSimSo.setOnItemClickListener(this);
        recyclerStepSimSo.setAdapter(mAdapterSimSo);

        if (mPresenter != null) {
            mPresenter.start();
            // Shows the step recorded in maxIndex, 0 or 1.
            mPresenter.replaceFragment();
        }
        onItemCountChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
        // Also called directly by switchFragment, not only through EventBus.
        mAdapterSimSo.notifyItemChangedData(stepIndexEventBus.getPosition(), stepIndexEventBus.isShowed());
        recyclerStepSimSo.smoothScrollToPosition(stepIndexEventBus.getPosition());
    }

    /**
     * Marks a step of the step bar as filled in or not, as the info-standardisation container does.
     */
    @Override
    public void onPositionValidate(int position, boolean hasData) {
        mAdapterSimSo.notifyItemChangedDataValidate(position, hasData);
        recyclerStepSimSo.smoothScrollToPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent event) {
        switch (event.mKeyStep) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus fragmentIndexEventBus) {
        Fragment mFragment = null;
        int position = fragmentIndexEventBus.getPosition();
        // Only positions 0 and 1 are looked up; any other position leaves mFragment null and goes
        // to the presenter, which ignores it.
        if (position == 0) {
            mFragment = getChildFragmentManager().findFragmentByTag(FormShopFragment.class.getSimpleName());
        } else if (position == 1) {
            mFragment = getChildFragmentManager().findFragmentByTag(InforOrderShopFragment.class.getSimpleName());
        }
        if (mFragment != null) {
            // Every tracked child is hidden in its own transaction before the target is shown.
            for (Fragment fragmentSimSo : mFragmentSimSos) {
                FragmentTransaction mFragmentTransaction = getChildFragmentManager().beginTransaction();
                mFragmentTransaction.hide(fragmentSimSo);
                mFragmentTransaction.commit();
            }
            FragmentTransaction mFragmentTransaction = getChildFragmentManager().beginTransaction();
            mFragmentTransaction.show(mFragment);
            mFragmentTransaction.commit();
            // Pending transactions run now, so the switch is applied before the title is posted.
            getChildFragmentManager().executePendingTransactions();
            controlerTitle(position);
        } else {
            // No fragment for this step exists yet, so the presenter creates and shows it.
            mPresenter.initSwitchStep(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The inherited initialization flag is cleared together with unregistering from EventBus.
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(android.view.View view, Object object, int position) {
        // A click on the step bar goes through the presenter, which also sets maxIndex to the
        // clicked position.
        mPresenter.switchFragment(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus titleEventBus) {
    }

    @Override
    public void onItemCountChanged() {
    }

    @Override
    public void onLongItemClick(android.view.View view, Object object, int position) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_chuan_hoa_thong_tin;
    }

    /**
     * Posts a title event for positions 0 and 1; other positions post nothing.
     */
    private void controlerTitle(int position) {
        if (position == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.v4_sign_contract_method)));
        } else if (position == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.info_order)));
        }
    }

    public void onViewClicked() {
        // From step 1 this asks for step 0; from step 0 it closes the activity.
        if (mPositionCurrent == 0) {
            getActivity().finish();
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }

    @Override
    public void switchFragment(Fragment newFragment, int index) {
        mPositionCurrent = index;
        controlerTitle(index);
        // A fragment already tagged with the new fragment's class simple name means this step was
        // shown before.
        Fragment oldFragment = getChildFragmentManager().findFragmentByTag(newFragment.getClass().getSimpleName());
        ViewUtils.hideShowFragment(oldFragment, newFragment, mFragmentSimSos, this);
        if (oldFragment != null) {
            // A step that is shown again has its presenter restarted and is marked as shown.
            if (index == 0) {
                ((FormShopFragment) newFragment).getPresenter().start();
            } else if (index == 1) {
                ((InforOrderShopFragment) newFragment).getPresenter().start();
            }
            onPositionEvent(new StepIndexEventBus(index, true));
        } else {
            // A new step is marked as shown only when maxIndex is past it; for example, with
            // maxIndex 1, index 0 is marked shown and index 1 is not.
            if (mModel.getMaxIndex() > index) {
                onPositionEvent(new StepIndexEventBus(index, true));
            } else {
                onPositionEvent(new StepIndexEventBus(index, false));
            }
        }
    }

}
