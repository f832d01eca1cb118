/*
 * Runs a three-step change-SIM request flow inside DkHoaMangActivity, with a horizontal step bar
 * above child fragments for each step. Every decision reads the OrderRequestModel held by the host
 * activity: validation flags, item count, SIM type, order code and max index. Step changes arrive
 * from step-bar clicks, the back button and EventBus events, and are handed to the presenter as an
 * index. The view-side switchFragmentChangeSimRequest then shows the step fragment, refreshes the
 * title and step bar, and records the current position. initLayout registers this fragment on
 * EventBus and onDestroyView unregisters it, so events are only handled while the view exists.
 */
package com.quarefen.myviettel.omnichanel.changesim4g.requestchangesim;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.StepModel;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.eventbus.FragmentIndexChangeEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.StepIndexEventBus;
import com.quarefen.myviettel.omnichanel.eventbus.TitleEventBus;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemClickListener;
import com.quarefen.myviettel.omnichanel.geminterface.OnItemCountChangeListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.Common;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.StepSimSoTechAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.GiaoHangHomeFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin.NhapThongTinFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.SummaryFragment;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.utils.ArrowDialog;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.LogKpiAppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequestChangeSimFragment extends ViewFragment<RequestChangeSimContract.Presenter> implements
    RequestChangeSimContract.View, OnItemClickListener, OnItemCountChangeListener {

  RecyclerView recyclerStepChangeSimRequest;
  ImageView btnBack;
  TextView tvHeaderChangeSimRequest;
  TextView tvNumberOrderChangeSimRequest;

  RelativeLayout layoutOrder;

  /**
   * Backing list of the step bar, one StepModel per step in step order; the adapter holds this
   * same list.
   */
  private List<StepModel> mListChangeSimRequest;
  /**
   * Step fragments handed to ViewUtils.hideShowFragment, and walked in onFragmentIndexEvent to
   * hide every step before one is shown.
   */
  private ArrayList<Fragment> mFragmentChangeSimRequests;
  private StepSimSoTechAdapter mAdapterChangeSimRequest;
  private static RequestChangeSimFragment mInstance;

  /**
   * Index of the step last shown through switchFragmentChangeSimRequest; the back button reads it
   * to decide between leaving and going one step back.
   */
  private int mPositionCurrent = 0;


  /**
   * Posts the title for steps 0, 1 and 2 as a TitleEventBus; any other position posts nothing.
   */
  private void controlerTitle(int position) {
    if (position == 0) {
      EventBus.getDefault().post(new TitleEventBus(getString(R.string.nhap_thong_tin_doi_sim)));
    } else if (position == 1) {
      EventBus.getDefault().post(new TitleEventBus(getString(com.sellania.vietteldiscovery.R.string.giao_hang)));
    } else if (position == 2) {
      EventBus.getDefault().post(new TitleEventBus(getString(R.string.thanh_toan)));
    }
  }

  public static RequestChangeSimFragment getInstance() {
    return mInstance == null ? new RequestChangeSimFragment() : mInstance;
  }

  /**
   * The last StepModel argument seeds each step's validated state from the order: step 0 from the
   * customer info, step 1 from the shipping check, step 2 always false. The list must exist before
   * this runs, as initLayout ensures.
   */
  private void initDataStepBar() {
    mListChangeSimRequest.add(
        new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.nhap_thong_tin_doi_sim_br), false, false,
            false, false, (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getCustomerInforModel().isValidated())));
    mListChangeSimRequest.add(
        new StepModel(getResources().getString(com.sellania.vietteldiscovery.R.string.giao_hang), false, false, false, false, (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getShippingModel().isValidatedNoDistrictNoHamlet())));
    mListChangeSimRequest.add(
        new StepModel(getResources().getString(R.string.thanh_toan), false, false, false, false, false));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_change_sim_request;
  }

  @Override
  public void bindViewsByRBKPlugin(View view) {
    super.bindViewsByRBKPlugin(view);
    recyclerStepChangeSimRequest = (RecyclerView) view.findViewById(R.id.recycler_step);
    btnBack = (ImageView) view.findViewById(R.id.img_back);
    tvHeaderChangeSimRequest = (TextView) view.findViewById(R.id.tv_header);
    tvNumberOrderChangeSimRequest = (TextView) view.findViewById(R.id.tv_number_order);
    layoutOrder = (RelativeLayout) view.findViewById(R.id.layout_order);
    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onViewClicked();
      }
    });
    view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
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
    onItemCountChanged();
  }

  @Override
  public void initLayout() {
    super.initLayout();
    EventBus.getDefault().register(this);
    mListChangeSimRequest = new ArrayList<>();
    mFragmentChangeSimRequests = new ArrayList<>();
    OrderRequestModel orderRequestModel = ((DkHoaMangActivity) getActivity()).getOrderRequestModel();
    // The SIM type is compared case-insensitively; for ESIM the header changes and the order-count
    // layout is hidden, so viewOrderInfo cannot be reached by tapping it.
    if (orderRequestModel.getSimType().equalsIgnoreCase("ESIM")) {
      tvHeaderChangeSimRequest.setText(R.string.request_change_esim);
      layoutOrder.setVisibility(View.GONE);
    }
    initDataStepBar();
    mAdapterChangeSimRequest = new StepSimSoTechAdapter(mListChangeSimRequest, getActivity());
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.HORIZONTAL, false);
    recyclerStepChangeSimRequest.setLayoutManager(mLayoutManager);
    recyclerStepChangeSimRequest.setItemAnimator(null);
    recyclerStepChangeSimRequest.setHasFixedSize(false);
    mAdapterChangeSimRequest.setOnItemClickListener(this);
    recyclerStepChangeSimRequest.setAdapter(mAdapterChangeSimRequest);

    // The presenter adds the first step fragment; with no presenter the step bar is shown without
    // any step content.
    if (mPresenter != null)
      mPresenter.replaceFragmentChangeSimRequest();

    tvNumberOrderChangeSimRequest.setVisibility(View.VISIBLE);
    // A placeholder; onItemCountChanged replaces it at once with the value derived from the order.
    tvNumberOrderChangeSimRequest.setText("1");
    onItemCountChanged();

    // For an edited order, step 2 is first marked not shown, then the GO_TO_STEP index (default 0)
    // is marked shown, and the max index and step 2's validated state are set to 2 and true.
    if (getActivity().getIntent().getBooleanExtra("IS_EDIT_ORDER", false)) {
      onPositionEvent(
          new StepIndexEventBus(2, false)
      );

      int index = getActivity().getIntent().getIntExtra("GO_TO_STEP", 0);

      onPositionEvent(
          new StepIndexEventBus(index, true)
      );
      orderRequestModel.setMaxIndex(2);
      mAdapterChangeSimRequest.notifyItemChangedDataValidate(2, true);
    }

    // Set on every init; viewOrderInfo relies on this type to open the order dialog even with zero
    // items.
    orderRequestModel.setTypeNumber(Constant.OrderType.CHANGE_SIM_OMNI.getValue());
    LogKpiAppUtils.getInstance().logKpiAppCreateID();
  }


  /**
   * A draft is saved only when the order has no code yet, using the change-SIM draft variant,
   * unlike the back button on step 0.
   */
  public void onCloseClicked() {
    if(TextUtils.isEmpty(((DkHoaMangActivity)getActivity()).getOrderRequestModel().getOrderCode())){
      Common.saveDraffChangeSim(((DkHoaMangActivity)getActivity()).getOrderRequestModel(),getActivity());
    }
    getActivity().finish();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    mIsInitialized = false;
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFragmentIndexEvent(FragmentIndexChangeEventBus fragmentIndexChangeEventBus) {
    Fragment fragment = null;
    int position = fragmentIndexChangeEventBus.getPosition();
    if (position == 0) {
      fragment = getChildFragmentManager().findFragmentByTag(NhapThongTinFragment.class.getSimpleName());
    } else if(position == 1){
      fragment = getChildFragmentManager().findFragmentByTag(GiaoHangHomeFragment.class.getSimpleName());
      if (fragment != null && fragment instanceof GiaoHangHomeFragment) {
        ((GiaoHangHomeFragment) fragment).showNearStore();
      }
    }
    if (fragment != null) {
      // Hide every step fragment, then show the requested one
      for (Fragment f : mFragmentChangeSimRequests) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.hide(f);
        transaction.commit();
      }
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.show(fragment);
      transaction.commit();
      getChildFragmentManager().executePendingTransactions();

      controlerTitle(position);
    } else {
      // No existing fragment for this step, so the presenter creates and switches to it.
      mPresenter.initSwitchStepChangeSimRequest(position);
    }
  }

  @Override
  public void onItemClick(View view, Object obj, int pos) {
    Utilities.hideKeyboard(getActivity());
    Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
    mPresenter.switchFragmentChangeSimRequest(pos);
  }

  @Override
  public void onItemCountChanged() {
    // A count of 0 is shown as 1 and any other count as is, e.g. 0 gives "1" and 3 gives "3", so
    // the badge never reads 0.
    if(((DkHoaMangActivity)getActivity()).getOrderRequestModel().getItemCount() == 0 ){
      tvNumberOrderChangeSimRequest.setText(String.valueOf(((DkHoaMangActivity)getActivity()).getOrderRequestModel().getItemCount() + 1));
    } else {
      tvNumberOrderChangeSimRequest.setText(String.valueOf(((DkHoaMangActivity)getActivity()).getOrderRequestModel().getItemCount()));
    }
  }

  @Override
  public void onLongItemClick(View view, Object obj, int pos) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPositionEvent(StepIndexEventBus stepIndexEventBus) {
    if (stepIndexEventBus != null) {
      Utilities.hideKeyboard(getActivity());
      Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
      mAdapterChangeSimRequest.notifyItemChangedData(stepIndexEventBus.getPosition(),
          stepIndexEventBus.isShowed());
      recyclerStepChangeSimRequest.smoothScrollToPosition(stepIndexEventBus.getPosition());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onTitleEvent(TitleEventBus titleEventBus) {

  }

  @Override
  public void onPositionValidateChangeSimRequest(int pos, boolean isValidateData) {
    mAdapterChangeSimRequest.notifyItemChangedDataValidate(pos, isValidateData);
    recyclerStepChangeSimRequest.smoothScrollToPosition(pos);
  }

  /**
   * On step 0 a draft is saved when there is no order code and the activity closes; otherwise the
   * presenter switches to the previous step, e.g. from 2 to 1.
   */
  public void onViewClicked() {
    if (mPositionCurrent == 0) {
      if(TextUtils.isEmpty(((DkHoaMangActivity)getActivity()).getOrderRequestModel().getOrderCode())){
        Common.saveDraff(((DkHoaMangActivity)getActivity()).getOrderRequestModel(),getActivity());
      }
      getActivity().finish();
    } else {
      mPresenter.switchFragmentChangeSimRequest(mPositionCurrent - 1);
    }
  }

  @Override
  public void switchFragmentChangeSimRequest(Fragment fragment, int position) {
    this.mPositionCurrent = position;
    controlerTitle(position);
    Fragment f = getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());
    ViewUtils.hideShowFragment(f, fragment, mFragmentChangeSimRequests, RequestChangeSimFragment.this);
    if (f != null) {
      if (position == 0) {
        ((NhapThongTinFragment) f).getPresenter().start();
      } else if (position == 1) {
        ((GiaoHangHomeFragment) f).getPresenter().start();
      } else if (position == 2) {
        ((SummaryFragment) f).getPresenter().start();
      }
      onPositionEvent(new StepIndexEventBus(position, true));
    } else {
      OrderRequestModel orderRequestModel =((DkHoaMangActivity)getActivity()).getOrderRequestModel();
      // A newly added step is marked shown only below the order's max index, e.g. max index 2:
      // position 1 gives true, position 2 gives false.
      if (orderRequestModel.getMaxIndex() <= position) {
        onPositionEvent(new StepIndexEventBus(position, false));
      } else {
        onPositionEvent(new StepIndexEventBus(position, true));
      }
    }

    // With this intent flag, step 0 is marked validated again after every switch.
    if (getActivity().getIntent().getBooleanExtra("IS_CHANGE_METHOD_CHANGE_ESIM", false)){
      mAdapterChangeSimRequest.notifyItemChangedDataValidate(0, true);
    }
    // The keyboard is hidden both activity-wide and through the currently focused view.
    Utilities.hideKeyboard(getActivity());
    Utilities.hideKeyboard(getViewContext().getCurrentFocus(), getActivity());
  }

  /**
   * Opens the order dialog when there are items or the type is CHANGE_SIM_OMNI; as initLayout sets
   * that type, the check passes with zero items while the type stays unchanged.
   */
  public void viewOrderInfo() {
    if (((DkHoaMangActivity)getActivity()).getOrderRequestModel().getItemCount() != 0
        || ((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber() == Constant.OrderType.CHANGE_SIM_OMNI.getValue()) {
      ArrowDialog.getInfoDialog(getActivity(), layoutOrder,
          ((DkHoaMangActivity)getActivity()).getOrderRequestModel().getTypeNumber()
      );
    }
  }
}
