/*
 * Runs a multi-step order flow as a horizontal step bar above a set of child fragments, one per
 * step in the bar. Step state is held in mListSimSoShop, built from the order model kept by the
 * host DkHoaMangActivity, and drawn by StepSimSoTechAdapter. Step-bar taps and the back button go
 * to the presenter's switchFragmentSimSoShop, which calls back into
 * switchFragmentSimSoShop(Fragment, int). EventBus events, handled on the main thread, move the
 * highlight or show an existing child by tag. initLayout uses the views bound in
 * bindViewsByRBKPlugin and registers the EventBus subscription that onDestroyView removes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoshop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.ShopToOmiEvent;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.giaohanghome.GiaoHangHomeBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin.NhapThongTinBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.summary.SummaryBuySimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.ChonGoiCuocFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.MVContractInformationFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapso.NhapSoFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.NhapThongTinCameraFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.searchsim.SearchSimFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringPool;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimSoShopContainFragment extends ViewFragment<SimSoShopContainContract.Presenter> implements SimSoShopContainContract.View, OnItemClickListener, OnItemCountChangeListener {

    /**
     * These views are looked up in bindViewsByRBKPlugin and stay null until it runs.
     */
    RecyclerView recyclerStepSimSoShop;
    ImageView btnBack;
    TextView tvHeaderSimSoShop;
    TextView tvNumberOrderSimSoShop;
    RelativeLayout layoutOrder;
    private StepSimSoTechAdapter mAdapterSimSoShop;
    /**
     * Step bar entries. A list index is the same step position used by mPositionCurrent and the
     * events: 0 to 4, plus 5 when the contract step is added.
     */
    private List<StepModel> mListSimSoShop;
    /**
     * Passed to ViewUtils.hideShowFragment, and every entry is hidden before onFragmentIndexEvent
     * shows the chosen step.
     */
    private ArrayList<Fragment> mFragmentSimSoShops;
    /**
     * Index of the step on screen. The back button uses it to go one step back, or to leave the
     * activity at 0.
     */
    private int mPositionCurrent = 0;
    private static SimSoShopContainFragment mInstance;

    /**
     * Posts the header title for a step index. Indices outside 0 to 4 post nothing, so step 5
     * keeps the previous title.
     */
    private void controlerTitle(int mPositionCurrent) {
        if (mPositionCurrent == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.chon_goi_cuoc)));
        } else if (mPositionCurrent == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.chon_so)));
        } else if (mPositionCurrent == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.nhap_thong_tin)));
        } else if (mPositionCurrent == 3) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.giao_hang)));
        } else if (mPositionCurrent == 4) {
            EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.thanh_toan)));
        }

    }

    /**
     * Returns the static mInstance if it is non-null, otherwise a new fragment.
     */
    public static SimSoShopContainFragment getInstance() {
        if (mInstance == null) {
            return new SimSoShopContainFragment();
        } else {
            return mInstance;
        }
    }

    @Override
    public void addStep(String title) {
        for (StepModel stepModel : mListSimSoShop) {
            if (stepModel.getTitle().equals(title)) {
                return;
            }
        }
        mListSimSoShop.add(new StepModel(title, false, false, false, false, false));
        // The adapter is null before initLayout. Steps added earlier are already in the list that
        // the adapter is later built from.
        if (mAdapterSimSoShop != null)
            mAdapterSimSoShop.notifyDataSetChanged();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        // Binds the header views and wires the back, close and order-area clicks. initLayout reads
        // these fields, so this must run first.
        super.bindViewsByRBKPlugin(view);
        recyclerStepSimSoShop = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_step);
        btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.img_back);
        tvHeaderSimSoShop = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);
        tvNumberOrderSimSoShop = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_number_order);
        layoutOrder = (RelativeLayout) view.findViewById(com.sellania.myviettel.R.id.layout_order);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
        view.findViewById(com.sellania.myviettel.R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClicked();
            }
        });
        layoutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewOrderInfo();
            }
        });
    }

    @Override
    public void changeOrderCount() {
        // Contract entry point that refreshes the item-count badge.
        onItemCountChanged();
    }

    /**
     * Builds the five base steps from the activity's order model. The last flag of each step comes
     * from whether that part of the order is already filled. For example, a non-empty isdn sets it
     * on step 1, and a non-null package change sets it on step 0. Step 1 also starts with its
     * first and fourth flags set. The method casts getActivity() to DkHoaMangActivity, so the
     * fragment must be hosted there.
     */
    public void initDataStepBar() {
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getPackageChange() != null) {
            mListSimSoShop.add(new StepModel(getResources().getString(R.string.chon_goi_cuoc), false, false, false, false, true));
        } else
            mListSimSoShop.add(new StepModel(getResources().getString(R.string.chon_goi_cuoc), false, false, false, false, false));
        mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.chon_so), true, false, false, true, !TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getIsdn())));
        mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.nhap_thong_tin), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()));
        mListSimSoShop.add(new StepModel(getResources().getString(R.string.giao_hang), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated()));
        mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.thanh_toan), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().isSuccessPayment()));
        // The sixth step is added only when maxIndex is 5 or more. A maxIndex of 4 leaves five
        // steps.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getMaxIndex() >= 5)
            mListSimSoShop.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.contract_information), false, false, false, false, false));
    }


    @Override
    public void initLayout() {
        super.initLayout();
        // Registered here and unregistered in onDestroyView, so each view creation holds exactly
        // one subscription.
        EventBus.getDefault().register(this);
        layoutOrder.setVisibility(View.VISIBLE);
        // Both lists are recreated on every initLayout, so a rebuilt view starts again from the
        // order model.
        mListSimSoShop = new ArrayList<>();
        mFragmentSimSoShops = new ArrayList<>();
        tvHeaderSimSoShop.setText(getString(com.sellania.myviettel.R.string.thue_bao_moi));
        // Must fill the list before the adapter is created from it.
        initDataStepBar();
        mAdapterSimSoShop = new StepSimSoTechAdapter(mListSimSoShop, getActivity(), true);

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerStepSimSoShop.setLayoutManager(layoutManager);
        recyclerStepSimSoShop.setItemAnimator(null);
        recyclerStepSimSoShop.setHasFixedSize(false);
        mAdapterSimSoShop.setOnItemClickListener(this);
        recyclerStepSimSoShop.setAdapter(mAdapterSimSoShop);

        // Starts the presenter and has it place the first child fragment. This is skipped when no
        // presenter is attached.
        if (mPresenter != null) {
            mPresenter.start();
            mPresenter.replaceFragmentSimSoShop();
        }
        // The badge starts hidden. onItemCountChanged then shows it if the order already holds
        // items.
        tvNumberOrderSimSoShop.setVisibility(View.GONE);

        onItemCountChanged();

        // When the launch intent carries this boolean extra, the flow resumes at a later step.
        // Step 4 is first marked as not shown, then the step from the int extra (default 0) is
        // highlighted and displayed. The order's max index is set to 4, and step 4 gets its
        // validate flag.
        if (getActivity().getIntent().getBooleanExtra(StringPool.get(13496), false)) {
            onPositionEvent(new StepIndexEventBus(4, false));
            onPositionEvent(new StepIndexEventBus(getActivity().getIntent().getIntExtra(StringPool.get(13497), 0), true));
            onFragmentIndexEvent(new FragmentIndexChangeEventBus(getActivity().getIntent().getIntExtra(StringPool.get(13497), 0)));
            ((DkHoaMangActivity) getActivity()).getOrderRequestModel().setMaxIndex(4);
            mAdapterSimSoShop.notifyItemChangedDataValidate(4, true);
        }
    }

    public void onCloseClicked() {
        // Saves the order as a draft only while it has no order code, then closes the activity.
        // The back button at step 0 does the same.
        if (TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
            Common.saveDraff(((DkHoaMangActivity) getActivity()).getOrderRequestModel(), getActivity());
        }
        getActivity().finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mIsInitialized and drops the subscription made in initLayout, so a destroyed view
        // no longer receives events.
        mIsInitialized = false;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus eventBus) {
        int position = eventBus.getPosition();
        Fragment currentFragment = null;

        if (position == 0) {
            currentFragment = getChildFragmentManager().findFragmentByTag(StringPool.get(13498));
        } else if (position == 1) {
            currentFragment = getChildFragmentManager().findFragmentByTag(StringPool.get(13499));
        } else if (position == 2) {
            // Step 2 has two possible fragments. The first tag is used only for PRE or POS orders
            // whose ship type is BUY_STAFF or HOME, and every other case uses the second tag.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.PRE.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.POS.getValue()) {
                if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.BUY_STAFF.getValue() || ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().getShipType() == Constant.ShipType.HOME.getValue()) {
                    currentFragment = getChildFragmentManager().findFragmentByTag(StringPool.get(13501));
                } else
                    currentFragment = getChildFragmentManager().findFragmentByTag(StringPool.get(13500));

            } else
                currentFragment = getChildFragmentManager().findFragmentByTag(StringPool.get(13500));
        } else if (position == 3) {
            currentFragment = getChildFragmentManager().findFragmentByTag(StringPool.get(13502));
        }

        if (currentFragment != null) {
            // Each hide and the show are separate transactions. executePendingTransactions applies
            // them at once, so the swap is finished before the position and title change.
            for (Fragment f : mFragmentSimSoShops) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.hide(f);
                transaction.commit();
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.show(currentFragment);
            transaction.commit();
            getChildFragmentManager().executePendingTransactions();
            mPositionCurrent = position;
            controlerTitle(position);
        } else mPresenter.initSwitchStepSimSoShop(position);
    }

    @Override
    public void onItemClick(View view, Object object, int position) {
        // Step-bar taps go through the presenter rather than switching fragments here.
        mPresenter.switchFragmentSimSoShop(position);
    }

    @Override
    public void onLongItemClick(View view, Object object, int position) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus eventBus) {
        // Moves the step-bar highlight to the event's position and scrolls it into view, and
        // ignores a null event. It reads mListSimSoShop.get(1), so the bar needs at least two
        // steps, which initDataStepBar provides. If step 1 still has the chon_so title, the
        // presenter's show-popup flag is set.
        if (eventBus != null) {
            if (mListSimSoShop.get(1).getTitle().equals(getResources().getString(com.sellania.myviettel.R.string.chon_so)))
                mPresenter.setChonSoShowPopup(true);
            mAdapterSimSoShop.notifyItemChangedData(eventBus.getPosition(), eventBus.isShowed());
            recyclerStepSimSoShop.smoothScrollToPosition(eventBus.getPosition());
        }
    }

    @Override
    public void onPositionValidateSimSoShop(int position, boolean isShowed) {
        // Sets one step's validate flag and scrolls that step into view.
        mAdapterSimSoShop.notifyItemChangedDataValidate(position, isShowed);
        recyclerStepSimSoShop.smoothScrollToPosition(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent eventBus) {
        int mKeyStep = eventBus.mKeyStep;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus eventBus) {
    }

    public void onViewClicked() {
        // At step 0, back saves a draft when there is no order code and finishes the activity.
        // Otherwise it asks the presenter for the previous step, for example from step 3 to step
        // 2.
        if (mPositionCurrent == 0) {
            if (TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
                Common.saveDraff(((DkHoaMangActivity) getActivity()).getOrderRequestModel(), getActivity());
            }
            getActivity().finish();
        } else {
            mPresenter.switchFragmentSimSoShop(mPositionCurrent - 1);
        }
    }

    @Override
    public void switchFragmentSimSoShop(Fragment fragment, final int position) {
        // Position and title are updated first. The method then looks for an already-added child
        // whose tag is the fragment's simple class name, and ViewUtils.hideShowFragment switches
        // between that child and the given fragment.
        mPositionCurrent = position;
        controlerTitle(position);
        Fragment fragmentCurrent = getChildFragmentManager().findFragmentByTag(fragment
                .getClass().getSimpleName());
        ViewUtils.hideShowFragment(fragmentCurrent, fragment, mFragmentSimSoShops, this);
        if (fragmentCurrent != null) {
            // Re-entering a step refreshes the existing fragment: its presenter is started and/or
            // the keyboard is hidden. The casts expect the fragment class that belongs to that
            // position. The step is then highlighted as shown.
            if (position == 0) {
                ((ChonGoiCuocFragment) fragmentCurrent).getPresenter().hideKeyboard();
                ((ChonGoiCuocFragment) fragmentCurrent).getPresenter().start();
            } else if (position == 1) {
                if (fragmentCurrent instanceof SearchSimFragment)
                    ((SearchSimFragment) fragmentCurrent).getPresenter().hideKeyboard();
                else if (fragmentCurrent instanceof NhapSoFragment)
                    ((NhapSoFragment) fragmentCurrent).getPresenter().hideKeyboard();
            } else if (position == 2) {
                if (fragmentCurrent instanceof NhapThongTinBuySimFragment)
                    ((NhapThongTinBuySimFragment) fragmentCurrent).getPresenter().start();
                else if (fragmentCurrent instanceof NhapThongTinCameraFragment)
                    ((NhapThongTinCameraFragment) fragmentCurrent).getPresenter().start();
            } else if (position == 3) {
                ((GiaoHangHomeBuySimFragment) fragmentCurrent).getPresenter().start();
                ((GiaoHangHomeBuySimFragment) fragmentCurrent).getPresenter().hideKeyboard();
            } else if (position == 4) {
                ((SummaryBuySimFragment) fragmentCurrent).getPresenter().start();
                ((SummaryBuySimFragment) fragmentCurrent).getPresenter().hideKeyboard();
            } else if (position == 5) {
                ((MVContractInformationFragment) fragmentCurrent).getPresenter().start();
                ((MVContractInformationFragment) fragmentCurrent).getPresenter().hideKeyboard();
            }
            onPositionEvent(new StepIndexEventBus(position, true));
        } else {
            // A step opened for the first time is highlighted as shown only when the order's max
            // index is past it. For example, maxIndex 3 shows step 2 as shown but not step 3.
            if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getMaxIndex() > position) {
                onPositionEvent(new StepIndexEventBus(position, true));
            } else {
                onPositionEvent(new StepIndexEventBus(position, false));
            }
        }
    }

    @Override
    public int getLayoutId() {
        // Container layout, which must contain every id bound in bindViewsByRBKPlugin.
        return R.layout.fragment_contain;
    }

    public void viewOrderInfo() {
        // Opens the order info dialog anchored to the order area. It does nothing while the order
        // has zero items.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount() != 0) {
            ArrowDialog.getInfoDialog(getActivity(), layoutOrder, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getTypeNumber());
        }
    }

    @Override
    public void onItemCountChanged() {
        // The badge is visible only when the item count is positive. Its text is set to the count
        // even while it is hidden.
        if (((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount() > 0) {
            tvNumberOrderSimSoShop.setVisibility(View.VISIBLE);
        } else tvNumberOrderSimSoShop.setVisibility(View.GONE);
        tvNumberOrderSimSoShop.setText(String.valueOf(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getItemCount()));
    }
}
