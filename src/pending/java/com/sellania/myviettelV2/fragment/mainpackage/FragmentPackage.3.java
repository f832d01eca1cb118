package com.sellania.myviettelV2.fragment.mainpackage;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import com.obtevo.ttc.DialogContainerView;
import com.obtevo.ttc.EasyDialogBuilder;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.family_new_account.dialog.DialogOtpFmcV3;
import com.quarefen.myviettel.omnichanel.eventbus.MultiAccReloadEvent;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter.ListHomeServicesAdapterall;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;
import com.quarefen.myviettel.omnichanel.widget.headerRecycler.FilterOptionV3;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.cache.CachedResponseCallback;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.TypefaceNew;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.MVPackageNewCoDinhAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.adapter.home.PackageDataWithoutLoginAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.viewholder.BlockPackageForUVh;
import com.sellania.myviettelV2.model.DataBlockCustomerTelecom;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.ModelCheckDcom;
import java.util.ArrayList;

import decoder.StringDecoder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Telecom tab of the home screen. It serves as the callback target for its block adapters, view
 * holders and the OTP dialog. It also holds the account lists that drive the multi-account mode.
 */
public class FragmentPackage extends TabFragmentPackage
    implements View.OnClickListener, FilterOptionV3.OnOptionClickedListener,
    PackageDataWithoutLoginAdapter.OnClickAll, DialogOtpFmcV3.callbackAddAccount,
    ListHomeServicesAdapterall.HomeServiceListener, MVPackageNewCoDinhAdapter.OnClickPackageCoDinh,
    BlockTelecomAdapter.OnClickAllPackageForYouListener,
    RecommendForYouAdapter.CallbackBlock,
    BlockPackageForUVh.BlockPackageForUVHListener,
    TienIchApdater.CallApiOpenWebView {


  private ArrayList<PromotionModel> mListPromotion = new ArrayList();
  private ArrayList<AccDataModel> accDatas = new ArrayList<>();
  private ArrayList<AccDataModel> homeDataLinkedList = new ArrayList<>();
  private ArrayList<AccDataModel> mobileDataLinkedList = new ArrayList<>();
  private ArrayList<AccDataModel> homeDataContractList = new ArrayList<>();
  private ArrayList<AccDataModel> mobileDataContractList = new ArrayList<>();
  public ArrayList<AccDataModel> accDataLinked = new ArrayList<>();
  public ArrayList<AccDataModel> accDataUnLink = new ArrayList<>();
  /**
   * Compared with "1" in checkEnableMultiAcc. Any other value leaves the list-based mode in place.
   */
  public String isMultiSigin = "";
  private BlockTelecomAdapter blockTelecomAdapter;
  private DataBlockCustomerTelecom dataBlockCustomerTelecom;
  private GetPromotionDataUssdResult mDataUssdResult;
  private DialogContainerView successPaymentDialog;


  /**
   * Stores whether the account is a Dcom subscriber. With no network it only shows a toast, and
   * the stored flag is left unchanged.
   */
  private void checkDcom() {
    if (!NetworkUtils.isConnect(getContext())) {
      Toast.showToast(getContext(), com.sellania.vietteldiscovery.R.string.msg_network_not_available);
      return;
    }

    // Results are cached for the session per phone number, so switching numbers queries again.
    new CachedResponseCallback<ModelCheckDcom>() {
      @Override public CacheType cacheType() {
        return CacheType.InSession;
      }

      @Override public String key() {
        return StringDecoder.decode(6839) + mToken.getPhoneNumber();
      }

      @Override public Call<ModelCheckDcom> onCreateCallIfNeed() {
        return com.sellania.myviettelV2.util.Utils.getViettelAPI().checkDcom(mToken.getToken());
      }

      @Override public void onGetResult(ModelCheckDcom response) {
        // If the fragment is detached, the result is dropped and nothing is stored.
        if (getContext() == null) return;
        if (response.getData() != null && response.getErrorCode() == 0) {
          // The flag is true only when errorCode is 0, data is present and isDcom matches the
          // expected value. Any other response stores false.
          UserModel.saveIsDcom(getContext(), StringDecoder.decode(6840).equals(response.getData().isDcom()));
        } else {
          UserModel.saveIsDcom(getContext(), false);
        }
      }

      @Override public void onGetError() {
        // The error callback may arrive after detach, when getContext() can be null. Any exception
        // from saving is swallowed so it cannot crash.
        try {
          UserModel.saveIsDcom(getContext(), false);
        } catch (Exception ignored) {
        }
      }
    }.loadCacheOrCallApi();
  }

  /**
   * Saves the multi-account mode and broadcasts it. The mode is 0 when all three lists are empty,
   * 1 when linked accounts exist, and 2 when only unlinked or contract entries exist. Then it
   * splits accounts into home and mobile lists for contract and linked accounts.
   */
  private void checkEnableMultiAcc() {
    if (accDatas.isEmpty() && accDataLinked.isEmpty() && accDataUnLink.isEmpty()) {
      mPref.saveEnableMultiAcc(0);
    } else {
      if (!accDataLinked.isEmpty()) {
        // If a linked or contract account exists but the stored token is empty, no mode is written
        // and the previously saved mode stays.
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
          mPref.saveEnableMultiAcc(1);
        }
      } else {
        if (!UserModel.loadData(getActivity()).getToken().isEmpty()) {
          mPref.saveEnableMultiAcc(2);
        }
      }
    }

    // This runs after the list-based choice, so "1" always forces mode 2, even when every list is
    // empty.
    if (isMultiSigin.equals("1")) {
      mPref.saveEnableMultiAcc(2);
    }

    // The four split lists are cleared only inside this branch. When accDatas and accDataLinked
    // are both empty, they keep their old contents. accDataUnLink never feeds them.
    if (!accDatas.isEmpty() || !accDataLinked.isEmpty()) {
      homeDataLinkedList.clear();
      mobileDataLinkedList.clear();
      homeDataContractList.clear();
      mobileDataContractList.clear();
      ArrayList<AccDataModel> list = new ArrayList<>();
      if (!accDatas.isEmpty()) {
        list.addAll(accDatas);
      }

      if (!accDataLinked.isEmpty()) {
        list.addAll(accDataLinked);
      }

      for (AccDataModel item : accDatas) {
        // An accType outside both filter sets, including null, lands in both the home and the
        // mobile list. For example, "1" goes only to the mobile list, "A" only to the home list,
        // and "X" to both.
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataContractList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataContractList.add(item);
        }
      }

      for (AccDataModel item : accDataLinked) {
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataLinkedList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataLinkedList.add(item);
        }
      }
    }

    // Posted on every call, even when nothing changed, carrying whatever mode is currently stored.
    EventBus.getDefault()
        .post(new MultiAccReloadEvent.OnReloadClick(mPref.getEnableMultiAcc()));
  }

  /**
   * Same split as checkEnableMultiAcc, but the mode ignores the token, accDataUnLink and
   * isMultiSigin. It is 0 when both lists are empty, 1 when any linked account exists, otherwise
   * 2.
   */
  private void checkEnableMultiAccGem() {
    if (accDatas.isEmpty() && accDataLinked.isEmpty()) {
      mPref.saveEnableMultiAcc(0);
    } else {
      if (!accDataLinked.isEmpty()) {
        mPref.saveEnableMultiAcc(1);
      } else {
        mPref.saveEnableMultiAcc(2);
      }
    }

    if (!accDatas.isEmpty() || !accDataLinked.isEmpty()) {
      homeDataLinkedList.clear();
      mobileDataLinkedList.clear();
      homeDataContractList.clear();
      mobileDataContractList.clear();
      ArrayList<AccDataModel> list = new ArrayList<>();
      if (!accDatas.isEmpty()) {
        list.addAll(accDatas);
      }

      if (!accDataLinked.isEmpty()) {
        list.addAll(accDataLinked);
      }

      for (AccDataModel item : accDatas) {
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataContractList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataContractList.add(item);
        }
      }

      for (AccDataModel item : accDataLinked) {
        if (!"1".equals(item.getAccType()) && !"3".equals(item.getAccType())) {
          if (!"2".equals(item.getAccType())) {
            homeDataLinkedList.add(item);
          }
        }

        if (!"A".equals(item.getAccType()) && !"F"
            .equals(item.getAccType()) && !"I".equals(item.getAccType()) && !"P"
            .equals(item.getAccType()) && !"U".equals(item.getAccType())) {
          mobileDataLinkedList.add(item);
        }
      }
    }

    EventBus.getDefault()
        .post(new MultiAccReloadEvent.OnReloadClick(mPref.getEnableMultiAcc()));
  }

  /**
   * Loads data only for the block types the adapter currently holds. Each hasBlockForType check
   * gates one loader, and blocks not configured cost no request.
   */
  private void checkForShowDynamicBlock() {
    boolean isNotLogin = UserModel.loadData(getActivity()).getToken().isEmpty();
    callAPIGetData(false, !isNotLogin);
    if (blockTelecomAdapter.hasBlockForType("blk_sim")) {
      getShopHome(UserModel.loadData(getActivity()).getToken(), "22", false);
    }

    if (blockTelecomAdapter.hasBlockForType("blk_package_viewed")) {

      getPackageCustomerInterested();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_promotion_for_you")) {

      showBlockPromotion4u();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_payment_utilities")) {
      if (UserModel.loadData(getContext()).isCoDinhAccountReal()) {
        getPayBillFeatures();
      }
    }

    if (blockTelecomAdapter.hasBlockForType("BANNER")) {

      showBlockBannerHotHome();
    }


    // Tien Ich
    if (blockTelecomAdapter.hasBlockForType("blk_utilities")) {
      getFeaturesV2();
    }
    if (blockTelecomAdapter.hasBlockForType("blk_account_info")) {


      // dataBlockCustomerTelecom is dereferenced without a null check, so it must be set whenever
      // the account-info block is present.
      notifyCustomerInfo(dataBlockCustomerTelecom);


      if (!dataBlockCustomerTelecom.getUserModel().getToken().isEmpty()) {
        callApiGetBlockAccountInfo();

        if (!dataBlockCustomerTelecom.getUserModel().isCoDinhAccount()) {
          loadDiscountPayment();
          getInfoAndDataMobileAccount();
        } else if (dataBlockCustomerTelecom.getUserModel().isCoDinhAccountReal()) {
          // Contract, debit and prepaid data for real fixed-line accounts load only when hosted in
          // MainActivity.
          if (getContext() instanceof MainActivity) {
            getStatusSubscriber();
            getAllInfoCD();
            getDebitPaymentContract();
            getPreChargeAccountV2();
          }
        }
        // Runs for every logged-in account, mobile or fixed-line.
        getListAccountLinked();
      }
    }

    if (!isNotLogin
        && UserModel.loadData(getContext()).isCoDinhAccountReal()
        && blockTelecomAdapter.hasBlockForType("blk_modem")) {
      callApiBlockDataBlockModem();
    }


    if (!isNotLogin
        && UserModel.loadData(getContext()).isCoDinhAccountReal()
        && blockTelecomAdapter.hasBlockForType("blk_dichvu_gtgt")) {
      // Removing the block here also keeps the following check from finding it. That check is in
      // any case limited to accounts that are not real fixed-line.
      if (!"U".equals(UserModel.loadData(getContext()).getUserType().getUserType())
          && !"TV6".equals(UserModel.loadData(getContext()).getUserType().getUserType())
      ) {
        // Only the "U" and "TV6" user types keep this block.
        blockTelecomAdapter.removeBlock("blk_dichvu_gtgt");
      } else {
        getListVasCD();
      }
    }

    // The non-fixed-line path for the same block. Real fixed-line accounts were handled above.
    if (blockTelecomAdapter.hasBlockForType("blk_dichvu_gtgt") && !UserModel.loadData(
        getContext()).isCoDinhAccountReal()) {
      notifyServiceGTGT();
      callAPIGetAllServiceGTGT();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_package_for_you")) {
      if (!isNotLogin && UserModel.loadData(getContext()).isCoDinhAccountReal()) {
        getListPackCD();
      } else {
        if (isNotLogin) {
          notifyPackageNotLogin();
        } else {
          // DIY packages are requested only for prepaid subscribers.
          if (mToken.getServiceType().equals("PRE_PAID")) {
            getDIY(mToken.getToken(), false);
          }

          setRvPackageCombo(filterCombo(mListPromotion),
              filterCombo(mDataUssdResult),
              false);

          callAPIGetListPackagePromotion();
          setupPackageEvent();
          setupPackagePersonal();
          setupPackageHot();
          setupPackageDonate();
        }


        // Reached both when logged out and for logged-in accounts that are not real fixed-line.
        callAPIGetListPackageDataUssd(false);
      }
    }

    // Runs whether or not any data block is configured.
    if (!isNotLogin && UserModel.loadData(getContext()).isDiDongAccount()) {
      notifyDataInfo();
    }

    if (blockTelecomAdapter.hasBlockForType("blk_recommend_for_you")) {
      showBlockRecommendForYou();
    }

    // The ad block reuses the banner loader, so with both block types present
    // showBlockBannerHotHome runs twice.
    if (blockTelecomAdapter.hasBlockForType("blk_advertise_google")) {

      showBlockBannerHotHome();
    }
  }

  /**
   * Shows the fixed-line failure dialog with a fixed body text. Each build replaces
   * successPaymentDialog, so only the latest dialog stays reachable through the field.
   */
  private void checkResultCoDinhFail(Activity activity) {
    successPaymentDialog = ActivityCallbackHub.appendImage(new EasyDialogBuilder(activity)
            .appendMargin(0)
            .appendText("",
                com.sellania.myviettel.R.dimen.text_size_10sp,
                TypefaceNew.getTypefaceSFProTextMedidum(activity),
                com.sellania.myviettel.R.color.color_B5B4B4),
            16,
            com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new,
            1)
        .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.thong_bao_new),
            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(8)
        .appendText(activity.getResources()
                .getString(
                    com.sellania.myviettel.R.string.quy_khach_vui_long_khong_thuc_hien_lai_trong_lai_giao_dich_trong_6h),
            com.sellania.vietteldiscovery.R.dimen.size_14sp,
            TypefaceNew.getTypefaceRobotoRegular(activity),
            com.sellania.myviettel.R.color.color_575E63)
        .appendMargin(20)
        .appendText("M\u1ecdi th\u1eafc m\u1eafc xin vui l\u00f2ng li\u00ean h\u1ec7 18000000 (mi\u1ec5n ph\u00ed)",
            com.sellania.myviettel.R.dimen.text_size_10sp,
            TypefaceNew.getTypefaceSFProTextRegularItalic(activity),
            com.sellania.myviettel.R.color.color_727272)
        .appendMargin(18)
        .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.ket_thuc),
            new FragmentPackageCallback(this, 11),
            603,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
        .setOnClickListenerCloseButton(new FragmentPackageClickListener(this, 6))
        .appendMargin(20)
        .build();
    if (successPaymentDialog.isShowing()) return;
    successPaymentDialog.setCancelable(true);
    successPaymentDialog.setCanceledOnTouchOutside(true);
    successPaymentDialog.show();
  }

  /**
   * Failure dialog whose body is the caller's message. It can be dismissed by touching outside.
   */
  private void checkResultFail(String message, Activity activity) {
    successPaymentDialog = ActivityCallbackHub.appendImage(new EasyDialogBuilder(activity)
            .appendMargin(0)
            .appendText("",
                com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
                TypefaceNew.getTypefaceSFProTextMedidum(activity),
                com.sellania.myviettel.R.color.color_B5B4B4),
            14,
            com.sellania.vietteldiscovery.R.drawable.icon_change_password_error_new,
            16)
        .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.thong_bao_new),
            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(8)
        .appendText(message,
            com.sellania.vietteldiscovery.R.dimen.size_14sp,
            TypefaceNew.getTypefaceRobotoRegular(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(20)
        .appendText("M\u1ecdi th\u1eafc m\u1eafc xin vui l\u00f2ng li\u00ean h\u1ec7 18000000 (mi\u1ec5n ph\u00ed)",
            com.sellania.myviettel.R.dimen.text_size_10sp,
            TypefaceNew.getTypefaceSFProTextRegularItalic(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(18)
        .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.dong),
            new FragmentPackageCallback(this, 14),
            603,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
        .setOnClickListenerCloseButton(new FragmentPackageClickListener(this, 8))
        .appendMargin(20)
        .build();
    successPaymentDialog.setCanceledOnTouchOutside(true);
    successPaymentDialog.show();
  }

  /**
   * Success dialog whose body is the caller's message. It shares the successPaymentDialog field
   * with the failure dialogs.
   */
  private void checkResultSuccess(String message, Activity activity) {
    successPaymentDialog = ActivityCallbackHub.appendImage(new EasyDialogBuilder(activity)
            .appendMargin(0)
            .appendText("",
                com.sellania.myviettel.R.dimen.text_size_10sp,
                TypefaceNew.getTypefaceSFProTextMedidum(activity),
                com.sellania.myviettel.R.color.color_B5B4B4),
            16,
            com.sellania.myviettel.R.drawable.ic_success_bao_ban,
            14)
        .appendText(activity.getResources().getString(com.sellania.myviettel.R.string.transaction_success),
            com.sellania.vietteldiscovery.R.dimen.text_size_18sp,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity),
            com.jalrolix.vtbirthday.R.color.color_44494D)
        .appendMargin(8)
        .appendText(message,
            com.sellania.vietteldiscovery.R.dimen.size_14sp,
            TypefaceNew.getTypefaceRobotoRegular(activity),
            com.sellania.myviettel.R.color.color_575E63)
        .appendMargin(20)
        .appendText("M\u1ecdi th\u1eafc m\u1eafc xin vui l\u00f2ng li\u00ean h\u1ec7 18000000 (mi\u1ec5n ph\u00ed)",
            com.sellania.myviettel.R.dimen.text_size_10sp,
            TypefaceNew.getTypefaceSFProTextRegularItalic(activity),
            com.sellania.myviettel.R.color.color_727272)
        .appendMargin(18)
        .appendButton(activity.getResources().getString(com.sellania.myviettel.R.string.ket_thuc),
            new FragmentPackageCallback(this, 17),
            603,
            TypefaceNew.getTypefaceFSPFBeauSansProBold(activity))
        .setOnClickListenerCloseButton(new FragmentPackageClickListener(this, 10))
        .appendMargin(20)
        .build();
    successPaymentDialog.setCanceledOnTouchOutside(true);
    successPaymentDialog.show();
  }

  /**
   * Routes a recommendation tap by actionType: in-app web view, in-app screen, store or deep link
   * to another app, or web view as a fallback.
   */
  private void clickItemRecommend(BlockRecommendResponse.BlockRecommendData item) {

    if ("WEBVIEW".equals(item.getActionType())) {
      if (getActivity() != null) {
        new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken, item.getLink(),
            item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "",
            item.getIsBrowser(), item.getHideHeader() + "", item.getLandscapeMode() + "");
      }
    } else if ("SCREENAPP".equals(item.getActionType())) {
      // The null-or-empty test comes first, so startsWith is never reached with a null link.
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink()) || !item.getLink()
          .startsWith("myviettel://")) {

        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink())) {
          android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist),
              android.widget.Toast.LENGTH_LONG).show();
        } else {
          if (getActivity() instanceof MainActivity) {
            // Links without the app scheme are passed whole as the screen target, with a null
            // code.
            MainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
          } else if (getActivity() instanceof NMainActivity) {
            NMainActivity.getInstance().deepLinkToScreen(item.getLink(), null);
          }
        }
      } else {
        Uri content_url = Uri.parse(item.getLink());
        String host = content_url.getHost();
        String code = content_url.getQueryParameter("code");
        if (getActivity() instanceof MainActivity) {
          MainActivity.getInstance().deepLinkToScreen(host, code);
        } else if (getActivity() instanceof NMainActivity) {
          NMainActivity.getInstance().deepLinkToScreen(host, code);
        }
      }

    } else if ("APPSTORE".equals(item.getActionType())) {
      // The generic link is used as the store link only when both Android-specific links are
      // empty.
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getAndroidDeepLink())
          && com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getAndroidStoreLink())) {
        if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink())) {
          android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist),
              android.widget.Toast.LENGTH_LONG).show();
        } else {
          AppNotificationV3 appNotificationV3 = new AppNotificationV3();
          appNotificationV3.setStoreLink(item.getLink());
          appNotificationV3.setType(30);
          new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
        }
      } else {
        AppNotificationV3 appNotificationV3 = new AppNotificationV3();
        appNotificationV3.setDeepLink(item.getAndroidDeepLink());
        appNotificationV3.setStoreLink(item.getAndroidStoreLink());
        appNotificationV3.setType(30);
        new NormalNotificationDialogFragment(getActivity()).goToDetail(appNotificationV3);
      }
    } else {


      // Any other action type behaves like WEBVIEW, but an empty link gets a toast instead.
      if (com.sellania.myviettel.util.StringUtils.isNullOrEmpty(item.getLink())) {
        android.widget.Toast.makeText(getContext(), getString(com.sellania.myviettel.R.string.feature_not_exist),
            android.widget.Toast.LENGTH_LONG).show();
      } else {

        if (getActivity() != null) {
          new NormalNotificationDialogFragment(getActivity()).playWebGameNew(mToken, item.getLink(),
              item.getId(), item.getIsAuth() + "", item.getIsRedirect() + "",
              item.getIsBrowser(), item.getHideHeader() + "",
              item.getLandscapeMode() + "");
        }
      }
    }
  }


}
