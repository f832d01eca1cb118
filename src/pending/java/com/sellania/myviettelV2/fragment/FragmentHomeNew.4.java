package com.sellania.myviettelV2.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.obtevo.tech.UIDialogInputPhoneNumber;
import com.obtevo.ttc.DialogContainerView;
import com.quarefen.myviettel.activity.ActivityCallbackHub;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.geminterface.OnClickDraffTraTruocListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.InternetTVActivityNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.ViettelIdContract;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter.VoucherForYouAdapter;
import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.model.OrderModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.OnClickPreToPosListener;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.tienich.hander.CallbackTienIch;
import com.quarefen.myviettel.tienich.model.ServiceCodePrototye;
import com.google.gson.Gson;
import com.jalrolix.cache.CacheController;
import com.jalrolix.vtads.AdsManager;
import com.jalrolix.vtads.model.MVShowAdsModel;
import com.sellania.myviettel.R;
import com.sellania.myviettel.adapter.BuyMoreDataAdapter;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.listeners.OnItemClickListener;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.activity.EcommerceHomeActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.adapter.MVVoucherForYouNotLoginAdapter;
import com.sellania.myviettelV2.delegate.OnDialogLogin3GConfirm;
import com.sellania.myviettelV2.dialog.NDialogITalkConfirm;
import com.sellania.myviettelV2.dynamicblock.adapter.DynamicBlockAdapter;
import com.sellania.myviettelV2.dynamicblock.callback.ClickAllBanner;
import com.sellania.myviettelV2.dynamicblock.viewholder.MVBlockHotHolder;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.RecommendForYouAdapter;
import com.sellania.myviettelV2.fragment.mainpackage.callback.ICallbackTypeInternet;
import com.sellania.myviettelV2.fragment.vtpay.UtilityBottomSheetDialogFragment;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.presenter.HomeMobileDcomPresenter;
import com.sellania.myviettelV2.util.LogClickUtil;
import com.sellania.myviettelV2.util.MyLogger;
import io.realm.internal.SyncObjectServerFacade;
import java.util.ArrayList;
import java.util.List;

import app.strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class FragmentHomeNew extends BaseFragment implements ViettelIdContract.View,
    View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener,
    OnClickDraffTraTruocListener, OnDialogLogin3GConfirm, BuyMoreDataAdapter.OnclickMuathemData,
    NDialogITalkConfirm.ChooseContact, CallbackTienIch.callbackListTienIch, TienIchApdater.CallApiOpenWebView,
    CallbackTienIch.CallbackApiTransaction, VoucherForYouAdapter.OnItemClickListener,
    MVVoucherForYouNotLoginAdapter.OnItemClickListenerVoucherNotLogin,
        MVBlockHotHolder.OnClickBlockHot, MVBlockHotHolder.onClickAllHot, DynamicBlockAdapter.OnClickTienIchTatCa,
        ClickAllBanner, OnClickPreToPosListener, RecommendForYouAdapter.CallbackBlock {
  ArrayList<PromotionModel> listPromotion = new ArrayList<>();
  List<ServiceModel> mlistService;
  List<ServiceModel> listAllService = new ArrayList<>();
  List<GetAllServiceResult.TitleModel> listServiceTitle = new ArrayList<>();
  protected SharedPref mPref;
  List<ServiceModel> listHotService = new ArrayList<>();
  List<ServiceModel> listServiceRegistered = new ArrayList<>();
  RelativeLayout menuTop;

  //promotion Special
  ArrayList<PromotionModel> listPromotionSpecail = new ArrayList<>();
  ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromotionUssdSpecail = new ArrayList<>();
  GetPromotionDataUssdResult dataUssdResult;
  int campaignFlag = 0;
  String campaignContent;
  String code;

  RecyclerView rcvDynamicBlock;
  private DynamicBlockAdapter mDynamicAdapter;
  private HomeMobileDcomPresenter mPresenter;
  private List<GetDataRemainResult.Data> mListGetDataRemain;
  private DialogFragment dialogBottomSheetFragment;
  private UIDialogInputPhoneNumber uiDialogInputPhoneNumber;
  private OrderModel undoneOrderBuySim;
  private String tabNamePackInternetTV = "";
  private int tabPosPackInternetTV = 0;
  TienIchApdater.IOnclickUntil onclickUntil = new TienIchApdater.IOnclickUntil() {
    @Override
    public void onClickAllUntil(ArrayList<ServiceCodePrototye> lstTienIch) {
      LogClickUtil.pushLogClickViettelUntilAll(mActivityBase, mToken, lstTienIch);
    }

    @Override
    public void onClickItemUntil(ServiceCodePrototye serviceCodePrototyeClick, ArrayList<ServiceCodePrototye> lstTienIchClick) {
      LogClickUtil.pushLogClickViettelUntil(mActivityBase, mToken, serviceCodePrototyeClick, lstTienIchClick);
    }
  };
  LogClickUtil.ILogClick iLogClick = new HomeFragmentCallbacks(this, 16);

  /**
   * Every call resets the selected tab to 0. The first load passes an empty tab name, not the name
   * of the first tab.
   */
  private void handleBlockInternetTV() {
    mDynamicAdapter.setCurrentTabInternetTV(0);
    mDynamicAdapter.setDataTypeInternet(initTabListBlockInternetTV(), new ICallbackTypeInternet() {
      @Override
      public void showAll() {
        // Skipped when the fragment is detached. The extras carry the last tapped tab name and
        // position, so the opened screen starts on that tab.
        if (FragmentHomeNew.this.getContext() != null) {
          Intent intent = new Intent(FragmentHomeNew.this.getContext(), InternetTVActivityNew.class);
          intent.putExtra(StringDecoder.decode(10771), StringDecoder.decode(10772));
          String pageSelect = FragmentHomeNew.getTabNamePackInternetTV(FragmentHomeNew.this);
          intent.putExtra(StringDecoder.decode(10773), pageSelect);
          intent.putExtra(StringDecoder.decode(10774), StringDecoder.decode(10775));
          int pos = FragmentHomeNew.getTabPosPackInternetTV(FragmentHomeNew.this);
          intent.putExtra(StringDecoder.decode(10776), pos);
          FragmentHomeNew.this.startActivity(intent);
        }
      }

      @Override
      public void typeClick(int position, String type) {
        // Name and position are stored before the reload so that showAll opens the same tab the
        // user sees.
        FragmentHomeNew.setTabNamePackInternetTV(FragmentHomeNew.this, type);
        FragmentHomeNew.setTabPosPackInternetTV(FragmentHomeNew.this, position);
        FragmentHomeNew.getDynamicAdapter(FragmentHomeNew.this).setCurrentTabInternetTV(position);
        invokeBlockDataInternet(FragmentHomeNew.this, FragmentHomeNew.getTypeByTabNameOf(FragmentHomeNew.this, type));
      }
    });
    callApiBlockDataInternet(getTypeByTabName(""));
  }

  /**
   * Static accessors take the fragment explicitly so the anonymous callbacks can read its private
   * state.
   */
  public static String getTabNamePackInternetTV(FragmentHomeNew fragment) {
    return fragment.tabNamePackInternetTV;
  }

  /**
   * All listeners are set here before initRvWithAdapter attaches the adapter, so no block binds
   * without its click handlers.
   */
  private void initAdapterDynamicBlock() {
    mDynamicAdapter = new DynamicBlockAdapter(mActivityBase, this);
    mDynamicAdapter.setClickTienIchTatCa(FragmentHomeNew.this);
    mDynamicAdapter.setOnClickExtensionsListener(getClickExtensionsListener());
    mDynamicAdapter.setOnClickPreToPosListener(FragmentHomeNew.this);
    mDynamicAdapter.setCallApiOpenWebView(new HomeFragmentCallbacks(this, 11));
    mDynamicAdapter.setiOnclickUntil(onclickUntil);
    mDynamicAdapter.setCallBackToLogInsider(new EcommerceHomeActivity.callBackToLogInsider() {
      @Override
      public void onClick(String namePartner) {
        // Empty or null partner names are not logged.
        if (!StringUtils.isNullOrEmpty(namePartner)) {
          InsiderUtils.pushEventClickPartnerServices(namePartner, "tab_noibat");
        }
      }
    });
    mDynamicAdapter.setLogClick(iLogClick);
    mDynamicAdapter.setiMcaCallback(new TienIchApdater.IMcaCallback() {
      @Override
      public void goToMca() {
        moveToMca();
      }

      @Override
      public void goToPackage() {
        openPackageHot();
      }
    });
    mDynamicAdapter.setIAccountCallback(new HomeFragmentCallbacks(this, 13));

    initHotOfWeekBlock();
    initDiscoveryBlock();
    initSuperDealBlock();
    initRecommendForYouBlock();
  }

  private void initDataCache() {
    // Cached JSON is read from prefs. Hot and registered services are only parsed when the
    // all-services cache is non-empty.
    String GetAllService = mPref.getString("GetAllService", "");
    String GetAllServiceHot = mPref.getString("GetAllServiceHot", "");
    String GetVasRegisted = mPref.getString("GetVasRegisted", "");
    if (!TextUtils.isEmpty(GetAllService)) {
      // One try covers every parse. A failure keeps the lists assigned before it and skips the
      // used-state marking.
      try {
        GetAllServiceResult.AllServiceModel modelAll = new Gson().fromJson(GetAllService, GetAllServiceResult.AllServiceModel.class);
        listAllService = modelAll.getData();
        listServiceTitle = new Gson().fromJson(GetAllService, GetAllServiceResult.AllServiceModel.class).getTitle();

        if (!TextUtils.isEmpty(GetAllServiceHot)) {
          ListServiceModel model = new Gson().fromJson(GetAllServiceHot, ListServiceModel.class);
          listHotService = model.getListService();
        }
        if (!TextUtils.isEmpty(GetVasRegisted)) {
          ListServiceModel modelRegister = new Gson().fromJson(GetVasRegisted, ListServiceModel.class);

          listServiceRegistered = modelRegister.getListService();
        }
        // Marks each registered service as used (state 1) in both the full and the hot list. Codes
        // are compared with equals, and each registered code marks only its first match per list:
        // registered [A] against all [A, B, A] marks index 0 only.
        if (listServiceRegistered != null && listServiceRegistered.size() > 0) {
          for (ServiceModel serviceRegister : listServiceRegistered) {
            for (int i = 0; i < listAllService.size(); i++) {
              if (listAllService.get(i).getCode().equals(serviceRegister.getCode())) {
                listAllService.get(i).setUsedState(1);
                break;
              }
            }
            for (int i = 0; i < listHotService.size(); i++) {
              if (listHotService.get(i).getCode().equals(serviceRegister.getCode())) {
                listHotService.get(i).setUsedState(1);
                break;
              }
            }
          }
        }

      } catch (Exception e) {
        MyLogger.log(e);
      }
    }
    String dataPromotion = mPref.getString("GetPromotionResult", "");

    String dataPromotionUssd = mPref.getString("GetDataUssdResult", "");
    // Special USSD promotions take their parent type from the regular data entry with the same
    // pack code. With several matches, the last one scanned wins.
    if (!TextUtils.isEmpty(dataPromotionUssd)) {
      dataUssdResult = (GetPromotionDataUssdResult) com.facebook.stetho.dumpapp.plugins.a_2.d(GetPromotionDataUssdResult.class, dataPromotionUssd);
      if (dataUssdResult != null) {
        listPromotionUssdSpecail = dataUssdResult.getSpecial();
        if (listPromotionUssdSpecail != null) {
          for (GetPromotionDataUssdResult.ListPromotionUssdModel list : dataUssdResult.getData()) {
            if (list.getList() != null) {
              for (GetPromotionDataUssdResult.PromotionUssdModel listData : list.getList()) {
                for (GetPromotionDataUssdResult.PromotionUssdModel listDataSpecail : listPromotionUssdSpecail) {
                  if (listData.getPackCode().equals(listDataSpecail.getPackCode())) {
                    listDataSpecail.setParentType(listData.getParentType());
                  }
                }
              }
            }
          }

        } else {
          listPromotionUssdSpecail = new ArrayList<>();
        }
      }
    }
    // updateDataPromotion runs whenever the cached string is non-empty, even when parsing returned
    // null and the lists keep their earlier contents.
    if (!TextUtils.isEmpty(dataPromotion)) {
      GetPromotionResult getPromotion = (GetPromotionResult) com.facebook.stetho.dumpapp.plugins.a_2.d(GetPromotionResult.class, dataPromotion);
      if (getPromotion != null) {

        listPromotion = getPromotion.getData();
        listPromotionSpecail = getPromotion.getSpecial();

        // Null data and special lists are replaced with empty lists. The data list is then pushed
        // to the package fragment, but only if the main activity and that fragment exist.
        if (listPromotion == null) {
          listPromotion = new ArrayList<>();
        }
        if (NMainActivity.getInstance() != null && NMainActivity.getInstance().mFragmentPackage != null) {
          NMainActivity.getInstance().mFragmentPackage.updateDataPromotion(listPromotion);
        }

        if (listPromotionSpecail == null) {
          listPromotionSpecail = new ArrayList<>();
        }

      }
      updateDataPromotion();
    }
  }

  private void initDiscoveryBlock() {
    mDynamicAdapter.setOnClickBlockDiscoverListener(new HomeFragmentCallbacks(this, 10));
  }

  private void initHotOfWeekBlock() {
    mDynamicAdapter.setClickItemHotOfWeek(new HomeFragmentCallbacks(this, 20));
  }

  private void initRecommendForYouBlock() {
    mDynamicAdapter.setOnClickItemRecommendFYou(new HomeFragmentCallbacks(this, 18));
    mDynamicAdapter.setOnClickAllRecommendFYou(new HomeFragmentCallbacks(this, 19));
  }

  /**
   * The adapter is fully built before setAdapter, and the layout manager is vertical and not
   * reversed.
   */
  private void initRvWithAdapter() {
    initAdapterDynamicBlock();
    rcvDynamicBlock.setAdapter(mDynamicAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(mActivityBase, LinearLayoutManager.VERTICAL, false);
    rcvDynamicBlock.setLayoutManager(layoutManager);
    rcvDynamicBlock.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int positionAdapter = parent.getChildAdapterPosition(view);
        // Logged out (empty token): adapter position 1 gets a negative 28dp top offset, so it
        // overlaps the first block by 28dp. This check comes first, so when position 1 is also the
        // last item it gets no bottom padding.
        if (positionAdapter == 1 && StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken())) {
          int top = -ViewUtils.convertDpToPixel(getActivity(), 28.0F);
          outRect.set(0,top,0,0);
        } else if(parent.getChildAdapterPosition(view)== parent.getAdapter().getItemCount()-1){
          int bottom = ViewUtils.convertDpToPixel(getActivity(), 100.0F);
          outRect.set(0, 0, 0, bottom);
        }
        else {
          super.getItemOffsets(outRect, view, parent, state);
        }
      }
      });
    rcvDynamicBlock.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The top menu is transparent at the top and 0x33 black (about 20% alpha) otherwise. It is
        // updated only when the scroll state changes, not on every scrolled pixel.
        if (isRecyclerAtTop(FragmentHomeNew.this)) {
          menuTop.setBackgroundColor(Color.parseColor("#00000000"));
        } else {
          menuTop.setBackgroundColor(Color.parseColor("#33000000"));
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
      }
    });
  }

  private void initSuperDealBlock() {
    mDynamicAdapter.setOnClickVoucher(new HomeFragmentCallbacks(this, 7));
    mDynamicAdapter.setOnClickItemVoucher(this);
    mDynamicAdapter.setOnClickItemVoucherNotLogin(this);
  }

  /**
   * Tab order is fixed as Internet, TV, Camera, Combo, whatever order the flags are read in. A tab
   * is shown only when its flag equals exactly 1, so the list can be empty. With no cached
   * setting, all four tabs are shown.
   */
  private ArrayList<String> initTabListBlockInternetTV() {
    ArrayList<String> tabListBlockInternetTV = new ArrayList<>();

    GetCommonSettingResult.GetCommonSettingModel commonSettingModel = (GetCommonSettingResult.GetCommonSettingModel) CacheController.instance.getCommonSetting();

    if (commonSettingModel != null && commonSettingModel.getFtth_conf_tab_app() != null) {

      int internet = commonSettingModel.getFtth_conf_tab_app().getInternet();
      int tivi = commonSettingModel.getFtth_conf_tab_app().getTelevision();
      int combo = commonSettingModel.getFtth_conf_tab_app().getCombo();

      int camera = commonSettingModel.getFtth_conf_tab_app().getCamera();

      if (internet == 1) {
        tabListBlockInternetTV.add("Internet");
      }
      if (tivi == 1) {
        tabListBlockInternetTV.add("Truyền hình");
      }

      if (camera == 1) {
        tabListBlockInternetTV.add("Camera");
      }

      if (combo == 1) {
        tabListBlockInternetTV.add("Combo");
      }
    } else {
      tabListBlockInternetTV.add("Internet");
      tabListBlockInternetTV.add("Truyền hình");
      tabListBlockInternetTV.add("Camera");
      tabListBlockInternetTV.add("Combo");
    }
    return tabListBlockInternetTV;
  }

  /**
   * checkNumberOpenApp runs first. The campaign fields are copied only when the main activity
   * instance exists; otherwise they keep their previous values.
   */
  private void initUI() {
    checkNumberOpenApp();

    listPromotion = new ArrayList<>();
    mlistService = new ArrayList<>();
    LinearLayoutManager layoutArraySubscription = new LinearLayoutManager(mActivityBase, RecyclerView.HORIZONTAL, false);
    layoutArraySubscription.setAutoMeasureEnabled(true);
    mPresenter.loadInfoRank(mToken);
    if (NMainActivity.getInstance() != null) {
      campaignFlag = NMainActivity.getInstance().campaignFlag;
      campaignContent = NMainActivity.getInstance().campaignContent;
      code = NMainActivity.getInstance().code;
    }

    ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(getContext(), mActivityBase.getSupportFragmentManager(), mToken.getToken(), "tab_home", UserModel.loadData(getContext()).getPhoneNumber()), false);
  }

  /**
   * Looks only at the first attached child, which may be any adapter position once scrolled. An
   * empty list counts as being at the top.
   */
  private boolean isRecyclerViewAtTop() {
    int itemCount = this.rcvDynamicBlock.getChildCount();
    if (itemCount == 0) {
      return true; // If the list is empty, consider it at the top
    }
    View firstItemView = this.rcvDynamicBlock.getChildAt(0);
    return firstItemView.getTop() == 0;
  }

  /**
   * After logging out (empty token), cached remaining-data entries are cleared before the lists
   * are reset. Unlike initUI, this passes true to loadAds and does not request rank info.
   */
  private void initUIOnActivityResult() {
    if (UserModel.loadData(getActivity()).getToken().isEmpty() == true) {
      if (mListGetDataRemain != null) {
        mListGetDataRemain.clear();
      }
    }
    checkNumberOpenApp();

    listPromotion = new ArrayList<>();
    mlistService = new ArrayList<>();

    if (NMainActivity.getInstance() != null) {
      campaignFlag = NMainActivity.getInstance().campaignFlag;
      campaignContent = NMainActivity.getInstance().campaignContent;
      code = NMainActivity.getInstance().code;
    }

    ActivityCallbackHub.attachAdsClickListener(AdsManager.getInstance()).loadAds(new MVShowAdsModel(mActivityBase, mActivityBase.getSupportFragmentManager(), mToken.getToken(), "tab_home", UserModel.loadData(this.getContext()).getPhoneNumber()), true);
  }

  /**
   * The progress dialog is dismissed on every path. Only error code 3 opens the invite screen;
   * every other code shows the 4G error toast.
   */
  private void inviteUsing4G() {
    DialogUtils.showProgressDialog(getActivity());
    NetWorkController.checkSim4G(mToken.getToken(), new CommonCallback<SimpleResult>(getActivity()) {
      @Override
      public void onError(Call<SimpleResult> call) {
        super.onError(call);
        com.sellania.myviettel.util.Toast.showToast(getActivity(), com.sellania.vietteldiscovery.R.string.error_fail_default);
        DialogUtils.dismissProgressDialog();
      }

      @Override
      public void onSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
        super.onSuccess(call, response);
        if (response.body().getErrorCode() == 3) {
          getActivity().startActivity(new Intent(getActivity(), Invite4gActivity.class));
          DialogUtils.dismissProgressDialog();
        } else {
          com.sellania.myviettel.util.Toast.showToast(getActivity(), R.string.error_fail_4g);

          DialogUtils.dismissProgressDialog();
        }

      }
    });
  }

  public static int getTabPosPackInternetTV(FragmentHomeNew fragment) {
    return fragment.tabPosPackInternetTV;
  }

  /**
   * Same as registerPackageNotLogin, with an empty string as the fourth argument.
   */
  private void registerPackageNotLoginFromOtp(String isdnInput, String packageRegister, String refPhone, String packageName, String code) {
    registerPackageNotLogin(isdnInput, packageRegister, refPhone, "", packageName, code);
  }

  /**
   * Nulling the field makes a repeated dismiss, and any later showPhoneInputMessage, a no-op.
   */
  private void dismissPhoneInputDialog() {
    if (uiDialogInputPhoneNumber != null) {
      uiDialogInputPhoneNumber.dismiss();
      uiDialogInputPhoneNumber = null;
    }
  }

  private void showPhoneInputMessage(String message) {
    if (uiDialogInputPhoneNumber != null) {
      uiDialogInputPhoneNumber.setTvMessageValidatePhone(message);
    }
  }

  public static OrderModel getUndoneOrderBuySim(FragmentHomeNew fragmentHomeNew) {
    return fragmentHomeNew.undoneOrderBuySim;
  }

  private DialogContainerView dialogUndoneOrderSim;

  public static void setDialogUndoneOrderSim(FragmentHomeNew fragmentHomeNew, DialogContainerView dialogUndoneOrderSim) {
    fragmentHomeNew.dialogUndoneOrderSim = dialogUndoneOrderSim;
  }

  private static void dismissDialog(Dialog dialog) {
    dialog.dismiss();
  }

  /**
   * Only the three listed feature codes push a named event; any other code logs nothing. The
   * bottom sheet is shown for every feature either way.
   */
  private void onFeatureClick(GetKeywordHotResult.Feature feature) {
    switch (feature.getCode()) {
      case "vemaybay":
        InsiderUtils.pushEventNoParameter("tienich_vemaybay");
        break;
      case "taichinh_canhan":
        InsiderUtils.pushEventNoParameter("tienich_taichinh");
        break;
      case "ngan_hang_group":
        InsiderUtils.pushEventNoParameter("tienich_nganhang");
        break;
      default:
        break;
    }
    dialogBottomSheetFragment = UtilityBottomSheetDialogFragment.newInstance().setData(feature, SyncObjectServerFacade.getApplicationContext(), mActivityBase, new TienIchApdater.IMcaCallback() {
      @Override
      public void goToMca() {
        moveToMca();
      }

      @Override
      public void goToPackage() {
        openPackageHot();
      }
    }, new HomeFragmentCallbacks(this, 11), new EcommerceHomeActivity.callBackToLogInsider() {
      @Override
      public void onClick(String namePartner) {
        if (!StringUtils.isNullOrEmpty(namePartner)) {
          InsiderUtils.pushEventClickPartnerServices(namePartner, StringDecoder.decode(13530));
        }
      }
    });
    // Shown on the child fragment manager, so it is tied to this fragment's lifecycle. The field
    // keeps the latest instance.
    dialogBottomSheetFragment.show(getChildFragmentManager(), "UtilityBottomSheetDialogFragment");
  }


}
