/*
 * Runs a four-step fixed-line registration flow: a horizontal step bar sits above child fragments
 * that the presenter swaps in. The presenter calls switchFragment, which records the current step,
 * posts the step title, hides or shows child fragments through ViewUtils, restarts a reused step's
 * presenter and then updates the step bar. Title, step-index, fragment-index and item-count events
 * arrive through EventBus on the main thread between the registration in initLayout and the
 * unregistration in onDestroyView. All order data is read from the hosting HoaMangCoDinhActivity's
 * order request model, so the fragment only works when attached to that activity.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;
import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.base.ViettelBaseActivity;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.NumberEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.chitietgoihoamang.ChiTietGoiHoamangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.diachikyhopdong.DiaChiKyHopDongFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.DichVuLapDatContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.dichvulapdat.DichVuLapDatFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.InternetTVActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang.NhapThongTinHoaMangContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.nhapthongtinhoamang.NhapThongTinHoaMangFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.summaryhoamang.SummaryHoaMangFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimSoContainFragment;
import com.quarefen.myviettel.omnichanel.newShop.buymore.BuyMoreActivity;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HoaMangCoDinhContainFragment extends ViewFragment<HoaMangCoDinhContainContract.Presenter>
        implements HoaMangCoDinhContainContract.View, OnItemClickListener, OnItemCountChangeListener {

    RecyclerView recyclerStepSimSo;
    TextView tvHeaderSimSo;
    TextView tvNumberOrderSimSo;
    RelativeLayout layoutOrderSimSo;
    /**
     * Index of the step on screen, from 0 to 3; switchFragment sets it and the back arrow uses it
     * to step backwards.
     */
    private int mPositionCurrent = 0;
    private static SimSoContainFragment mInstance;
    private StepSimSoTechAdapter mAdapterSimSo;
    private List<StepModel> mListSimSo;
    /**
     * Child step fragments tracked for hide/show; filled through ViewUtils.hideShowFragment and
     * walked in onFragmentIndexEvent to hide every step.
     */
    private ArrayList<Fragment> mFragmentSimSos;


    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_contain;
    }

    /**
     * Both the order layout and its count badge open the same order dialog, and the back arrow
     * steps back through the flow rather than closing it.
     */
    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);

        recyclerStepSimSo = rootView.findViewById(R.id.recycler_step);
        tvHeaderSimSo = rootView.findViewById(R.id.tv_header);
        tvNumberOrderSimSo = rootView.findViewById(R.id.tv_number_order);
        layoutOrderSimSo = rootView.findViewById(R.id.layout_order);
        rootView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HoaMangCoDinhContainFragment.this.onCloseClicked();
            }
        });
        layoutOrderSimSo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HoaMangCoDinhContainFragment.this.viewOrderInfo();
            }
        });
        tvNumberOrderSimSo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HoaMangCoDinhContainFragment.this.viewOrderInfo();
            }
        });
        rootView.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }


    @Override
    public void changeOrderCount() {
        // Delegates to onItemCountChanged so the presenter and the count listener refresh the
        // badge the same way.
        onItemCountChanged();
    }

    @Override
    public void onLongItemClick(View view, Object item, int position) {

    }

    public static HoaMangCoDinhContainFragment getInstance() {
        HoaMangCoDinhContainFragment fragment = new HoaMangCoDinhContainFragment();
        return fragment;
    }

    /**
     * Saves a draft only when the order has no order code yet, then finishes this activity and any
     * of the other flow activities held in static references, so a single close ends the whole
     * chain.
     */
    public void onCloseClicked() {
        if (TextUtils.isEmpty(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getOrderCode()))
            Common.saveDraffHoaMangCoDinh(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel(), getActivity(), ((HoaMangCoDinhActivity) getActivity()).isSaveDraff());
        getActivity().finish();
        if (BuyMoreActivity.callFinish != null) {
            BuyMoreActivity.callFinish.finish();
        }
        if (ChiTietGoiHoamangActivity.fa != null) {
            ChiTietGoiHoamangActivity.fa.finish();
        }
        if (InternetTVActivity.fa != null) {
            InternetTVActivity.fa.finish();
        }
    }

    /**
     * Maps a step index to its title in the same order as the step bar; indexes outside 0..3 post
     * nothing. The title reaches the header through onTitleEvent, since this fragment is itself
     * subscribed.
     */
    private void controlerTitle(int pos) {

        if (pos == 0) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.dich_vu_lap_dat)));
        } else if (pos == 1) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.infor_customer_txt)));
        } else if (pos == 2) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.dia_chi_ky_hop_dong)));
        } else if (pos == 3) {
            EventBus.getDefault().post(new TitleEventBus(getString(R.string.thong_tin_don_hang)));
        }
    }


    /**
     * Builds the four step-bar entries in flow order; mListSimSo must already exist. The last
     * constructor argument is true for the first step, comes from the customer info and shipping
     * models' validated state for steps 1 and 2, and is false for the summary step.
     */
    public void initDataStepBar() {
        mListSimSo.add(new StepModel(getString(R.string.dich_vu_lap_dat), true, false, false, true, true));
        mListSimSo.add(new StepModel(getString(R.string.infor_customer_txt), false, false, false, false,
                ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmCustomerInforModel().isValidated()));
        mListSimSo.add(new StepModel(getString(R.string.dia_chi_ky_hop_dong), false, false, false, false,
                ((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmShippingModel().isHoaMangValidated()));
        mListSimSo.add(new StepModel(getString(R.string.thong_tin_don_hang), false, false, false, false, false));
    }


    @Override
    public void initLayout() {
        super.initLayout();

        // Without a presenter the activity is restarted and initLayout returns before EventBus
        // registration and list setup, so everything below may rely on a non-null presenter.
        if (mPresenter == null) {
            ((ViettelBaseActivity) getActivity()).restartActivity();
            return;
        }

        // Registers before the presenter places the first step, so the title event posted from
        // switchFragment already reaches onTitleEvent.
        EventBus.getDefault().register(this);
        layoutOrderSimSo.setVisibility(View.VISIBLE);

        mListSimSo = new ArrayList<>();
        mFragmentSimSos = new ArrayList<>();

        initDataStepBar();
        mAdapterSimSo = new StepSimSoTechAdapter(mListSimSo, getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerStepSimSo.setLayoutManager(manager);
        recyclerStepSimSo.setItemAnimator(null);
        recyclerStepSimSo.setHasFixedSize(false);
        mAdapterSimSo.setOnItemClickListener(this);
        recyclerStepSimSo.setAdapter(mAdapterSimSo);
        if (mPresenter != null) {
            // The presenter picks the first step and calls back into switchFragment.
            mPresenter.replaceFragment();
        }
        // The badge starts hidden and onItemCountChanged then shows it only if the order already
        // has items.
        tvNumberOrderSimSo.setVisibility(View.GONE);
        onItemCountChanged();

        // When editing an order, every step is treated as reached: the summary entry is updated,
        // the entry named by GO_TO_STEP (0 if absent) is marked shown, max index becomes 3 and the
        // summary is marked validated. For example GO_TO_STEP 2 marks and scrolls to the third
        // entry.
        if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
            onPositionEvent(new StepIndexEventBus(3, false));
            onPositionEvent(new StepIndexEventBus(getActivity().getIntent().getIntExtra("GO_TO_STEP", 0), true));
            ((HoaMangCoDinhActivity) getViewContext()).getOrderRequestModel().setmMaxIndex(3);
            mAdapterSimSo.notifyItemChangedDataValidate(3, true);
        }
        // For a saved draft, the entry of the step the activity was opened from is marked
        // validated and scrolled into view.
        if(((HoaMangCoDinhActivity) getViewContext()).isSaveDraff())
        {
            mAdapterSimSo.notifyItemChangedDataValidate(((HoaMangCoDinhActivity) getActivity()).getFromStepIntent(), true);
            recyclerStepSimSo.smoothScrollToPosition(((HoaMangCoDinhActivity) getActivity()).getFromStepIntent());
        }
    }

    /**
     * At the first step the activity finishes without the draft saving that onCloseClicked does;
     * otherwise the presenter goes back one step, e.g. from step 2 to step 1.
     */
    public void onViewClicked() {
        if (mPositionCurrent == 0) {
            getActivity().finish();
        } else {
            mPresenter.switchFragment(mPositionCurrent - 1);
        }
    }


    /**
     * The dialog opens only when the order has items, anchored to the order layout and using the
     * order's number type.
     */
    public void viewOrderInfo() {
        if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getItemCount() != 0)
            ArrowDialog.getInfoDialog(getActivity(), layoutOrderSimSo, (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getTypeNumber()));

    }

    /**
     * A tap on a step-bar entry asks the presenter to switch to that index; whether the switch is
     * allowed is left to the presenter.
     */
    @Override
    public void onItemClick(View view, Object item, int position) {
        mPresenter.switchFragment(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The tag lookup runs before hideShowFragment, so a non-null result means the step was shown
     * before and its fragment is reused. The casts rely on step index 0..3 matching the four
     * fragment classes in order.
     */
    @Override
    public void switchFragment(Fragment fragment, int type) {
        //update position current
        mPositionCurrent = type;
        controlerTitle(type);


        Fragment fragAction = getChildFragmentManager().findFragmentByTag((fragment.getClass().getSimpleName()));

        // handle hide/show fragment
        ViewUtils.hideShowFragment(fragAction, fragment, mFragmentSimSos, this);

        // A reused step gets its presenter restarted to refresh its data, with the keyboard hidden
        // first for the two input steps, and its bar entry is always marked shown.
        if (fragAction != null) {
            if (type == 0) {
                ((DichVuLapDatContract.Presenter) ((DichVuLapDatFragment) fragAction).getPresenter()).hideKeyboard();
                ((DichVuLapDatContract.Presenter) ((DichVuLapDatFragment) fragAction).getPresenter()).start();
            } else if (type == 1) {
                ((NhapThongTinHoaMangContract.Presenter) ((NhapThongTinHoaMangFragment) fragAction).getPresenter()).hideKeyboard();
                ((NhapThongTinHoaMangContract.Presenter) ((NhapThongTinHoaMangFragment) fragAction).getPresenter()).start();
            } else if (type == 2) {
                ((DiaChiKyHopDongFragment) fragAction).getPresenter().start();
            } else if (type == 3) {
                ((SummaryHoaMangFragment) fragAction).getPresenter().start();
            }

            onPositionEvent(new StepIndexEventBus(type, true));
        } else {
            // A new step is marked shown only when the order's max index is above it: with max
            // index 2, step 1 is marked shown while step 2 is marked not shown.
            if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getmMaxIndex() > type) {
                onPositionEvent(new StepIndexEventBus(type, true));
            } else {
                onPositionEvent(new StepIndexEventBus(type, false));
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsInitialized = false;
        // Pairs with the registration in initLayout so events stop reaching a view that no longer
        // exists.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallbackNumber(NumberEventBus event) {
        onItemCountChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(TitleEventBus event) {
        if (event != null) {
            tvHeaderSimSo.setText(event.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionEvent(StepIndexEventBus event) {
        if (event != null) {
            mAdapterSimSo.notifyItemChangedData(event.getPosition(), event.isShowed());
            recyclerStepSimSo.smoothScrollToPosition(event.getPosition());
        }
    }

    @Override
    public void onPositionValidate(int pos, boolean isValidated) {
        mAdapterSimSo.notifyItemChangedDataValidate(pos, isValidated);
        recyclerStepSimSo.smoothScrollToPosition(pos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFragmentIndexEvent(FragmentIndexChangeEventBus event) {
        int pos = event.getPosition();
        Fragment frag = null;
        if (pos == 0) {
            frag = getChildFragmentManager().findFragmentByTag("DichVuLapDatFragment");
        } else if (pos == 1) {
            frag = getChildFragmentManager().findFragmentByTag("NhapThongTinHoaMangFragment");
        } else if (pos == 2) {
            frag = getChildFragmentManager().findFragmentByTag("DiaChiKyHopDongFragment");
        } else if (pos == 3) {
            frag = getChildFragmentManager().findFragmentByTag("SummaryHoaMangFragment");
        }

        if (frag != null) {
            // Each tracked fragment is hidden in its own transaction before the target is shown.
            for (Fragment it : mFragmentSimSos) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.hide(it);
                ft.commit();
            }

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.show(frag);
            ft.commit();

            // Runs the queued hide and show transactions at once, so the target step is visible
            // before its title is posted.
            getChildFragmentManager().executePendingTransactions();
            controlerTitle(pos);
        } else {
            mPresenter.initSwitchStep(pos);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemCountChanged() {
        if (((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getItemCount() > 0)
            tvNumberOrderSimSo.setVisibility(View.VISIBLE);
        else tvNumberOrderSimSo.setVisibility(View.GONE);

        tvNumberOrderSimSo.setText(String.valueOf(((HoaMangCoDinhActivity) getActivity()).getOrderRequestModel().getItemCount()));
    }
}
