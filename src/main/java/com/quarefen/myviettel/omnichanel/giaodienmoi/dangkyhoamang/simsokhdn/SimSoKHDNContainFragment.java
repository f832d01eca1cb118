/*
 * Hosts a four-step purchase flow: a horizontal step bar plus child fragments, of which one step
 * is shown at a time. initLayout builds the step list and adapter, registers on EventBus, then
 * starts the presenter, which picks fragments and calls back into switchFragment. Each step has a
 * shop and a non-shop variant, chosen by whether the order model's ship info equals
 * MUA_SIM_TAI_CUA_HANG. mPositionCurrent is shared by switchFragment, onFragmentIndexEvent and the
 * back button, and always changes together with the posted title. The EventBus registration made
 * in initLayout is removed in onDestroyView.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.GiaoHangKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.giaohang.shop.GiaoHangShopKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.goicuoc.GoiCuocKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.ThanhToanKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop.ThanhToanShopKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.ThongTinKHDNFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNFragment;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimSoKHDNContainFragment extends ViewFragment<SimSoKHDNContainContract.Presenter> implements SimSoKHDNContainContract.View, OnItemClickListener, OnItemCountChangeListener {

  /**
   * Ship-info values; only MUA_SIM_TAI_CUA_HANG is compared in this class, to choose the shop
   * variant of a step.
   */
  public static final String MUA_SIM_NHAN_VIEN_HO_TRO = "mua_sim_nhan_vien_ho_tro";
  public static final String MUA_SIM_TAI_CUA_HANG = "mua_sim_tai_cua_hang";
  public static final String MUA_SIM_TAI_NHA = "mua_sim_tai_nha";

  private static SimSoKHDNContainFragment mInstance;
  RecyclerView recyclerStepSimSo;
  TextView tvHeaderSimSo;
  private List<StepModel> mListSimSo;
  private StepSimSoTechAdapter mAdapterSimSo;
  private OrderRequestModel mModel;
  /**
   * Step fragments handed to ViewUtils.hideShowFragment and hidden all together in
   * onFragmentIndexEvent before one is shown.
   */
  private ArrayList<Fragment> mFragmentSimSos;
  /**
   * Set when a step is shown; it decides what back does.
   */
  private int mPositionCurrent = 0;

  /**
   * Posts the title for steps 0 to 3; any other position posts nothing, so the title stays
   * unchanged.
   */
  private void controlerTitle(int position) {
    if (position == 0) {
      EventBus.getDefault().post(new TitleEventBus(getString(R.string.chon_goi_cuoc)));
    } else if (position == 1) {
      EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.nhap_thong_tin_sim_so)));
    } else if (position == 2) {
      EventBus.getDefault().post(new TitleEventBus(getString(R.string.giao_hang)));
    } else if (position == 3) {
      EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.myviettel.R.string.thanh_toan)));
    }
  }

  public static SimSoKHDNContainFragment getInstance() {
    if (mInstance == null) {
      return new SimSoKHDNContainFragment();
    } else {
      return mInstance;
    }
  }

  @Override
  public void addStep(String titleStep) {
    for (StepModel stepModel : mListSimSo) {
      if (stepModel.getTitle().equals(titleStep)) {
        return;
      }
    }
    mListSimSo.add(new StepModel(titleStep, false, false, false, false, false));
    if (mAdapterSimSo != null) {
      mAdapterSimSo.notifyDataSetChanged();
    }
  }

  @Override
  public void bindViewsByRBKPlugin(View itemView) {
    super.bindViewsByRBKPlugin(itemView);
    recyclerStepSimSo = (RecyclerView) itemView.findViewById(com.sellania.myviettel.R.id.recycler_step);
    tvHeaderSimSo = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_header);
    itemView.findViewById(com.sellania.myviettel.R.id.img_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onViewClicked();
      }
    });
  }

  @Override
  public void changeOrderCount() {
    onItemCountChanged();
  }

  @Override
  public void onItemCountChanged() {
  }

  /**
   * At the first step, back leaves the flow: if the order has no code yet, it is saved as a draft
   * before the activity finishes. Otherwise it moves one step back, e.g. from step 2 to step 1.
   */
  public void onViewClicked() {
    if (mPositionCurrent == 0) {
      if (TextUtils.isEmpty(((DkHoaMangActivity) getActivity()).getOrderRequestModel().getOrderCode())) {
        Common.saveDraff(((DkHoaMangActivity) getActivity()).getOrderRequestModel(), getActivity());
      }
      getActivity().finish();
    } else {
      mPresenter.switchFragment(mPositionCurrent - 1);
    }
  }

  /**
   * The order of these four entries defines the step positions 0 to 3 used by controlerTitle and
   * the events. The first step starts with its flags set. Each later step's last flag comes from
   * the order model: customer info validated, shipping validated, payment succeeded.
   */
  public void initDataStepBar() {
    mListSimSo.add(new StepModel(getResources().getString(R.string.chon_goi_cuoc), true, false, false, true, false));
    mListSimSo.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.nhap_thong_tin_sim_so), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated()));
    mListSimSo.add(new StepModel(getResources().getString(R.string.giao_hang), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().getShippingModel().isValidated()));
    mListSimSo.add(new StepModel(getResources().getString(com.sellania.myviettel.R.string.thanh_toan), false, false, false, false, ((DkHoaMangActivity) getActivity()).getOrderRequestModel().isSuccessPayment()));
  }

  @Override
  public void initLayout() {
    super.initLayout();
    // Without a presenter the activity is restarted and setup stops before the EventBus
    // registration.
    if (mPresenter == null) {
      ((ViettelBaseActivity) getActivity()).restartActivity();
      return;
    }
    // The activity must be a DkHoaMangActivity; its order model is kept to pick the shop or
    // non-shop variant of each step.
    mModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
    EventBus.getDefault().register(this);
    mListSimSo = new ArrayList<>();
    mFragmentSimSos = new ArrayList<>();
    tvHeaderSimSo.setText(getString(com.sellania.myviettel.R.string.thue_bao_moi));
    initDataStepBar();

    // The list and adapter are built before the presenter starts, so the view methods it may call,
    // which use mAdapterSimSo, find them ready.
    mAdapterSimSo = new StepSimSoTechAdapter(mListSimSo, getActivity());
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
    recyclerStepSimSo.setLayoutManager(layoutManager);
    recyclerStepSimSo.setItemAnimator(null);
    recyclerStepSimSo.setHasFixedSize(false);
    mAdapterSimSo.setOnItemClickListener(this);
    recyclerStepSimSo.setAdapter(mAdapterSimSo);
    if (mPresenter != null) {
      mPresenter.start();
      mPresenter.replaceFragment();
    }
    onItemCountChanged();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes the EventBus registration done in initLayout.
    mIsInitialized = false;
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFragmentIndexEvent(FragmentIndexChangeEventBus fragmentIndexChangeEventBus) {
    Fragment currentFragment = null;
    int position = fragmentIndexChangeEventBus.getPosition();
    if (position == 0) {
      currentFragment = getChildFragmentManager().findFragmentByTag("GoiCuocKHDNFragment");
    } else if (position == 1) {
      if (mModel.getShipInfo().equals(MUA_SIM_TAI_CUA_HANG)) {
        currentFragment = getChildFragmentManager().findFragmentByTag("ThongTinShopKHDNFragment");
      } else {
        currentFragment = getChildFragmentManager().findFragmentByTag("ThongTinKHDNFragment");
      }
    } else if (position == 2) {
      if (mModel.getShipInfo().equals(MUA_SIM_TAI_CUA_HANG)) {
        currentFragment = getChildFragmentManager().findFragmentByTag("GiaoHangShopKHDNFragment");
      } else {
        currentFragment = getChildFragmentManager().findFragmentByTag("GiaoHangKHDNFragment");
      }
    }
    if (currentFragment != null) {
      // Each tracked fragment is hidden in its own transaction before the target is shown.
      for (Fragment fragment : mFragmentSimSos) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(fragment);
        transaction.commit();
      }
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.show(currentFragment);
      transaction.commit();
      // The pending hide and show are applied now, before the position and title are updated.
      getChildFragmentManager().executePendingTransactions();
      mPositionCurrent = position;
      controlerTitle(position);
    } else {
      mPresenter.initSwitchStep(position);
    }
  }

  @Override
  public void onItemClick(View itemView, Object data, int position) {
    mPresenter.switchFragment(position);
  }

  @Override
  public void onLongItemClick(View view, Object o, int position) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
    // Marks the step as shown or not in the bar and scrolls it into view.
    mAdapterSimSo.notifyItemChangedData(stepIndexEventBus.getPosition(), stepIndexEventBus.isShowed());
    recyclerStepSimSo.smoothScrollToPosition(stepIndexEventBus.getPosition());
  }

  @Override
  public void onPositionValidate(int position, boolean isValidate) {
    mAdapterSimSo.notifyItemChangedDataValidate(position, isValidate);
    recyclerStepSimSo.smoothScrollToPosition(position);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShopToOmiEvent(ShopToOmiEvent.OnShopToOmiEvent shopToOmiEvent) {
    int keyStep = shopToOmiEvent.mKeyStep;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTitleEvent(TitleEventBus eventBus) {

  }

  @Override
  public void switchFragment(Fragment fragment, int postion) {
    // Position and title are updated before the fragment swap, whatever its result.
    mPositionCurrent = postion;
    controlerTitle(postion);
    // An existing fragment is found by the tag equal to its class's simple name, the same names
    // onFragmentIndexEvent searches for.
    Fragment current = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
    ViewUtils.hideShowFragment(current, fragment, mFragmentSimSos, this);
    // A fragment that was already added has its presenter restarted. The cast depends on the
    // position and ship mode, so the passed fragment must be of the matching class or a
    // ClassCastException follows. For steps 2 and 3 the keyboard is hidden first.
    if (current != null) {
      if (postion == 0) {
        ((GoiCuocKHDNFragment) fragment).getPresenter().start();
      } else if (postion == 1) {
        if (mModel.getShipInfo().equals(MUA_SIM_TAI_CUA_HANG)) {
          ((ThongTinShopKHDNFragment) fragment).getPresenter().start();
        } else {
          ((ThongTinKHDNFragment) fragment).getPresenter().start();
        }
      } else if (postion == 2) {
        if (mModel.getShipInfo().equals(MUA_SIM_TAI_CUA_HANG)) {
          ((GiaoHangKHDNContract.Presenter) ((ViewFragment) (GiaoHangShopKHDNFragment) fragment).getPresenter()).hideKeyboard();
          ((GiaoHangKHDNContract.Presenter) ((ViewFragment) (GiaoHangShopKHDNFragment) fragment).getPresenter()).start();
        } else {
          ((GiaoHangKHDNContract.Presenter) ((ViewFragment) (GiaoHangKHDNFragment) fragment).getPresenter()).hideKeyboard();
          ((GiaoHangKHDNContract.Presenter) ((ViewFragment) (GiaoHangKHDNFragment) fragment).getPresenter()).start();
        }
      } else if (postion == 3) {
        if (mModel.getShipInfo().equals(MUA_SIM_TAI_CUA_HANG)) {
          ((ThanhToanKHDNContract.Presenter) ((ViewFragment) (ThanhToanShopKHDNFragment) fragment).getPresenter()).hideKeyboard();
          ((ThanhToanKHDNContract.Presenter) ((ViewFragment) (ThanhToanShopKHDNFragment) fragment).getPresenter()).start();
        } else {
          ((ThanhToanKHDNContract.Presenter) ((ViewFragment) (ThanhToanKHDNFragment) fragment).getPresenter()).hideKeyboard();
          ((ThanhToanKHDNContract.Presenter) ((ViewFragment) (ThanhToanKHDNFragment) fragment).getPresenter()).start();

        }
      }
      onPositionEvent(new StepIndexEventBus(postion, true));
    } else {
      // A newly added step is marked shown only if the order's max index is past it: with
      // getMaxIndex() 2, position 1 is marked true and position 2 false.
      if (mModel.getMaxIndex() > postion) {
        onPositionEvent(new StepIndexEventBus(postion, true));
      } else {
        onPositionEvent(new StepIndexEventBus(postion, false));
      }
    }
  }

  @Override
  public int getLayoutId() {
    return com.sellania.myviettel.R.layout.fragment_contain_buy_sim_khdn;
  }
}
