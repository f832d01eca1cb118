package com.quarefen.myviettel.thaydoigiayto.detail;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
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
import com.quarefen.myviettel.viettelpay.recenttransactions.recenttransactions.RecentTransactionsFragment;
import com.quarefen.myviettel.widget.InvoiceRequestView;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.milatro.common.MilatroAudioManager;
import com.milatro.widget.common.AudioManagerUtils;
import com.jalrolix.ekyc.ui.qrcode.ScanQRCodeFragment;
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
 * Dispatches internally by {@code kind}.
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
    Deferred.DeferredHandler,
    SuccessContinuation,
    DrmSessionManagerProvider,
    DecoderOutputBuffer.Owner,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    MilatroAudioManager.AudioManagerEvents,
    ActivityResultCallback,
    InternetChecker.NetWorkCallback,
    Predicate {

  /**
   * Selects which branch a switching callback takes. Callbacks without a switch ignore it and
   * always cast target to one fixed type.
   */
  public final int kind;
  /**
   * Must be an instance of whatever type the invoked callback casts to. A mismatch fails with
   * ClassCastException only when that callback fires, not at construction.
   */
  public final Object target;

  /**
   * Neither argument is checked here; the pairing of target and kind is the caller's
   * responsibility.
   */
  public DetailEventRouter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onItemDeletedListener(String cart_code) {
    ((DocsDetailFragment) target).onCancelSuccess(cart_code);
  }

  @Override
  public void onSubmitOTP(String otp) {
    GuiYeuCauOnlineKHDNFragment.forwardSubmitOtp((GuiYeuCauOnlineKHDNFragment) target, otp);
  }

  @Override
  public void onClickShowContract(InforContract inforContract) {
    // Only kind 2 goes to the KHDN contract screen. Every other value, including unexpected ones,
    // goes to ThongTinHopDongFragment.
    switch (kind) {
      case 2:
        ((ThongTinHopDongKHDNFragment) target).requestContractDetail(inforContract);
        break;
      default:
        ((ThongTinHopDongFragment) target).requestContractDetail(inforContract);
    }
  }

  @Override
  public void onSuccessPolicy(boolean accepted, String responseBody) {
    UtilsTTC.showStatusPolicyDialog((Context) target, responseBody, accepted);
  }

  @Override
  public void onCLickSelectItem(ContractListByContactPhoneModel.DataEntity item) {
    // Only kind 5 goes to the debt-charges screen. Every other value falls through to
    // ListContractFragment.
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

  @Override
  public void onClickItemContract() {
    DetailListContractFragment.activateSubmitButton((DetailListContractFragment) target);
  }

  @Override
  public void onRefresh() {
    // Kinds 9, 25, 27 and 28 are matched explicitly. Any other kind is cast to
    // PriceProductFragment, so a wrong kind surfaces as a ClassCastException on refresh.
    switch (kind) {
      case 9:
        RecentTransactionsFragment.refreshPaymentHistory((RecentTransactionsFragment) target);
        break;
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
   * The container is not consulted. Every call returns the same target instance.
   */
  @Override
  public Object create(ComponentContainer componentContainer) {
    return target;
  }

  @Override
  public Object execute() {
    // Kinds 11 and 12 return the store's result. Kind 13 and the default branch always return
    // null.
    switch (kind) {
      case 11:
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
      case 12:
        return ((EventStore) target).cleanUp();
      case 13:
        ((Uploader) target).i.a();
        return null;
      default:
        // The default branch passes each TransportContext the initializer lists to the same call
        // with 1. An empty list does nothing.
        WorkInitializer runnable = (WorkInitializer) target;
        for (TransportContext context : runnable.b.i0()) {
          runnable.c.b(context, 1);
        }
        return null;
    }
  }

  @Override
  public DrmSessionManager get(MediaItem mediaItem) {
    return (DrmSessionManager) target;
  }

  @Override
  public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
    return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
  }

  /**
   * The seek target is expressed as a FLAC sample number computed from the position, not as a time
   * in microseconds.
   */
  @Override
  public long timeUsToTargetTime(long positionInUs) {
    return ((FlacStreamMetadata) target).getSampleNumber(positionInUs);
  }

  /**
   * Only SubtitleOutputBuffer instances are accepted. Any other buffer type throws
   * ClassCastException.
   */
  @Override
  public void releaseOutputBuffer(DecoderOutputBuffer outputBuffer) {
    ((SimpleSubtitleDecoder) target).releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
  }

  @Override
  public void onActivityResult(Object result) {
    // A null result passes the cast unchanged and reaches the fragment as a null Uri.
    ScanQRCodeFragment.handlePickedImageUri((ScanQRCodeFragment) target, (Uri) result);
  }

  @Override
  public void onAudioDeviceChanged(MilatroAudioManager.AudioDevice audioDevice, Set set) {
    ((AudioManagerUtils) target).dispatchAudioEvent(audioDevice, set);
  }

  @Override
  public void hasInternet(boolean connected) {
    ((SampleActivity) target).onInternetResult(connected);
  }

  @Override
  public boolean test(Object service) {
    // Each element is cast to ServiceObject, so the predicate only fits streams of that type.
    return ((ServiceViewHolder) target).validateService((ServiceObject) service);
  }

  @Override
  public Task then(Object result) {
    ConfigContainer configContainer = (ConfigContainer) result;
    int[] values = ConfigFetchHandler.k;
    // The returned task is already complete and always holds the FetchResponse given as target.
    return Tasks.forResult((ConfigFetchHandler.FetchResponse) target);
  }

  @Override
  public void handle(Provider provider) {
    NativeSessionFileProvider fileProvider = CrashlyticsNativeComponentDeferredProxy.c;
    // Once the deferred native component becomes available, it is taken from the provider and
    // stored on the proxy held as target.
    CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) target;
    Logger.b.a(3);
    CrashlyticsNativeComponent crashlyticsNativeComponent = (CrashlyticsNativeComponent) provider.get();
    proxy.b.set(crashlyticsNativeComponent);
  }
}
