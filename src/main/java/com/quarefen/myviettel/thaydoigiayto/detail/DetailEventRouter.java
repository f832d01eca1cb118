/*
 * Lets one object stand in for many unrelated listener, factory and callback interfaces by holding
 * a single target and a kind code, both fixed at construction. Each callback casts target to the
 * one type it expects and forwards its arguments to that object, often through a static helper on
 * the target's class. The onClickShowContract, onCLickSelectItem, onRefresh and execute callbacks
 * switch on kind to choose the target type, and the other callbacks ignore kind. The create and
 * get callbacks return target itself. Whoever builds an instance must pair a kind with a target
 * whose runtime type matches the callback that will fire, or that callback throws
 * ClassCastException.
 */
package com.quarefen.myviettel.thaydoigiayto.detail;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.dialog.ConfirmCancelOrderDialog;
import com.quarefen.myviettel.dialog.InvoiceRequestDialog;
import com.quarefen.myviettel.omnichanel.base.FollowVerifyOtpWithFeature;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation.InformationContactAdapter;
import com.quarefen.myviettel.omnichanel.model.CustInfoModel;
import com.quarefen.myviettel.thaydoigiayto.khdn.guiyeucau.GuiYeuCauOnlineKHDNFragment;
import com.quarefen.myviettel.thaydoigiayto.khdn.thongtinhopdong.ThongTinHopDongKHDNFragment;
import com.quarefen.myviettel.thaydoigiayto.online.thongtinhopdong.ThongTinHopDongFragment;
import com.quarefen.myviettel.util.UtilsTTC;
import com.quarefen.myviettel.viettelpay.adapter.CheckContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.adapter.DetailContractDebtChargesAdapter;
import com.quarefen.myviettel.viettelpay.checkcontractdebtcharges.CheckContractDebtChargesFragment;
import com.quarefen.myviettel.viettelpay.detaillistcontract.DetailListContractFragment;
import com.quarefen.myviettel.viettelpay.listContact.ContactActivityNew1;
import com.quarefen.myviettel.viettelpay.listContact.ContactNew1Adapter;
import com.quarefen.myviettel.viettelpay.listcontract.ListContractFragment;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.milatro.common.MilatroAudioManager;
import com.milatro.widget.common.AudioManagerUtils;
import com.jalrolix.vtecommerce.common.networks.InternetChecker;
import com.jalrolix.vtecommerce.sample.SampleActivity;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.adapters.servicetype.ServiceViewHolder;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.listallcategory.activities.ListAllCategoryActivity;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.NewestProductFragment;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.PriceProductFragment;
import com.sellania.myviettelV2.fragment.dialog.MVPolicyDialog;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;

import io.reactivex.functions.Predicate;

import java.util.Set;

/**
 * One routing implementation hosting heterogeneous callback forwarding.
 * Dispatches internally by {@code kind}. The random track selection, subtitle buffer release,
 * QR image pick and Crashlytics native-component handlers stay out: they read library or
 * Kotlin-private state, and nothing in the app builds them.
 */
public final class DetailEventRouter implements
    ConfirmCancelOrderDialog.OnOrderItemDeleted,
    FollowVerifyOtpWithFeature.SubmitOTP,
    InformationContactAdapter.ShowContract,
    MVPolicyDialog.PolicyDialogListener,
    CheckContractDebtChargesAdapter.onClickCheckContract,
    DetailContractDebtChargesAdapter.OnClickListener,
    ContactNew1Adapter.IContactListener,
    SwipeRefreshLayout.OnRefreshListener,
    InvoiceRequestDialog.RequestInvoiceListener,
    SynchronizationGuard.CriticalSection,
    ComponentFactory,
    SuccessContinuation,
    DrmSessionManagerProvider,
    MilatroAudioManager.AudioManagerEvents,
    InternetChecker.NetWorkCallback,
    Predicate {

  /**
   * Read only by the switch-based callbacks; every other callback behaves the same whatever its
   * value.
   */
  public final int kind;
  /**
   * Receives every forwarded call; its runtime type decides which callbacks can run without a
   * ClassCastException.
   */
  public final Object target;

  /**
   * Performs no checks, so a wrong pairing of target and kind shows up only when a callback fires.
   */
  public DetailEventRouter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Passes the cart code to the fragment unchanged, with no null or empty check.
   */
  @Override
  public void onItemDeletedListener(String cart_code) {
    ((DocsDetailFragment) target).onCancelSuccess(cart_code);
  }

  /**
   * Goes through a static helper on the fragment class that takes the fragment as its first
   * argument.
   */
  @Override
  public void onSubmitOTP(String otp) {
    GuiYeuCauOnlineKHDNFragment.forwardSubmitOtp((GuiYeuCauOnlineKHDNFragment) target, otp);
  }

  /**
   * Kind 2 picks the KHDN contract fragment, and every other kind falls to the default; for
   * example, kind 0 casts target to ThongTinHopDongFragment.
   */
  @Override
  public void onClickShowContract(InforContract inforContract) {
    switch (kind) {
      case 2:
        ((ThongTinHopDongKHDNFragment) target).requestContractDetail(inforContract);
        break;
      default:
        ((ThongTinHopDongFragment) target).requestContractDetail(inforContract);
    }
  }

  /**
   * Target must be a Context; note that the helper takes responseBody before accepted, the reverse
   * of this callback's order.
   */
  @Override
  public void onSuccessPolicy(boolean accepted, String responseBody) {
    UtilsTTC.showStatusPolicyDialog((Context) target, responseBody, accepted);
  }

  /**
   * Kind 5 picks the debt-charges check fragment, and any other kind is cast to
   * ListContractFragment.
   */
  @Override
  public void onCLickSelectItem(ContractListByContactPhoneModel.DataEntity item) {
    switch (kind) {
      case 5:
        ((CheckContractDebtChargesFragment) target).selectItem(item);
        break;
      default:
        ((ListContractFragment) target).selectItem(item);
    }
  }

  @Override
  public void choosePhoneNumber(String phoneNumber) {
    ((ContactActivityNew1) target).forwardContactChosen(phoneNumber);
  }

  /**
   * Takes no arguments and only tells the fragment, through its static helper, to enable its
   * submit button.
   */
  @Override
  public void onClickItemContract() {
    DetailListContractFragment.activateSubmitButton((DetailListContractFragment) target);
  }

  @Override
  public void onRefresh() {
    // Kinds 25, 27 and 28 are matched explicitly. Any other kind is cast to
    // PriceProductFragment, so a wrong kind surfaces as a ClassCastException on refresh.
    // Kind 9 (RecentTransactionsFragment's history refresh) stays out: the fragment refreshes
    // through its own lambda and nothing builds this kind.
    switch (kind) {
      case 25:
        ((EcommerceHomeFragment) target).onRefresh();
        break;
      case 27:
        ((ListAllCategoryActivity) target).fetchHomeCategoryData();
        break;
      case 28:
        ((NewestProductFragment) target).refreshData();
        break;
      default:
        ((PriceProductFragment) target).refreshData();
    }
  }

  @Override
  public void onClick(CustInfoModel custInfoModel) {
    ((InvoiceRequestView) target).applyCustInfo(custInfoModel);
  }

  /**
   * Ignores the container and returns the same target on every call, so each resolution gets one
   * shared instance.
   */
  @Override
  public Object create(ComponentContainer componentContainer) {
    return target;
  }

  @Override
  public Object execute() {
    // Kinds 11 and 12 return the store's result. Kind 13 (Uploader's client-metrics reset) and
    // the WorkInitializer scheduling that any other kind reached stay out: both read the
    // transport runtime's private state, and only that library builds them.
    switch (kind) {
      case 11:
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
      case 12:
        return ((EventStore) target).cleanUp();
      default:
        // Any kind other than 11 or 12 returns null without touching target.
        return null;
    }
  }

  /**
   * Ignores the media item and returns target for every item.
   */
  @Override
  public DrmSessionManager get(MediaItem mediaItem) {
    return (DrmSessionManager) target;
  }

  /**
   * Not part of any implemented interface; it converts a microsecond position into a sample number
   * through the FLAC stream metadata held as target.
   */
  public long timeUsToTargetTime(long positionInUs) {
    return ((FlacStreamMetadata) target).getSampleNumber(positionInUs);
  }

  /**
   * Forwards the raw device set unchanged, with no copy or typing.
   */
  @Override
  public void onAudioDeviceChanged(MilatroAudioManager.AudioDevice audioDevice, Set set) {
    ((AudioManagerUtils) target).dispatchAudioEvent(audioDevice, set);
  }

  @Override
  public void hasInternet(boolean connected) {
    ((SampleActivity) target).onInternetResult(connected);
  }

  /**
   * The element is cast to ServiceObject, so a stream of any other type throws ClassCastException
   * here.
   */
  @Override
  public boolean test(Object service) {
    return ((ServiceViewHolder) target).validateService((ServiceObject) service);
  }

  /**
   * Returns an already-completed Task that carries target as a FetchResponse, and the result value
   * does not affect it. The cast of result still throws if result is not a ConfigContainer.
   */
  @Override
  public Task then(Object result) {
    ConfigContainer configContainer = (ConfigContainer) result;
    int[] values = ConfigFetchHandler.BACKOFF_TIME_DURATIONS_IN_MINUTES;
    return Tasks.forResult((ConfigFetchHandler.FetchResponse) target);
  }
}
