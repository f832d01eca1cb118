/*
 * Hosts the home search screen. On creation it decides whether the signed-in user has a fixed-line
 * or a mobile account and reads which screen launched the search. It passes both to a
 * SearchHomePresenter, whose fragment fills the container. The activity then holds the search data
 * that the fragments share, and most of its getters return an empty value rather than null.
 * Opening a feature from the results goes through openFromSearch and TienIchApdater, whose
 * callback requests either a merchant transaction or a LAN_TOA authorisation. A returned URL opens
 * in an in-app web view or an external browser, and any failure ends in a toast.
 */
package com.quarefen.myviettel.search_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.search_home.model.DataModelConvert;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.tienich.MVUtilitiesWebView;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.gemvietnam.utils.ActivityUtils;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.FlashSaleWebviewActivity;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

import retrofit2.Call;
import retrofit2.Response;

public class SearchHomeActivity extends NBaseActivity{

    public static final String SEARCH_FROM_VIETTEL_PLUS = "SEARCH_FROM_VIETTEL_PLUS";
    public static final String SEARCH_FROM_PACKAGE = "SEARCH_FROM_PACKAGE";
    public static final String SEARCH_FROM_FEATURE = "SEARCH_FROM_FEATURE";

    public static final String TYPE_DI_DONG = "1";
    public static final String TYPE_CO_DINH = "2";

    public static final String TYPE_SCREEN_SEARCH = "TYPE_SCREEN_SEARCH";

    public static final String TAB_VIETTEL_PLUS = "viettel_plus";
    public static final String TAB_FEATURE = "feature";
    public static final String TAB_PACKAGE = "data";
    public static final String TAB_PROMOTION = "promotion";
    public static final String TAB_NEWS = "news";

    public static final String TAB_VTPLUS_NAME = "Viettel++";
    public static final String TAB_FEATURE_NAME = "Tính năng";
    public static final String TAB_PACKAGE_NAME = "Gói cước";
    public static final String TAB_NEW_PROMOTION_NAME = null;
    public static final String TAB_GTGT = null;
    public static final String TAB_GTGT_NAME = "DV GTGT";
    public static final String KEY_FEATURE_ITEM = null;

    public static final String KEY_FEATURE_ID = "FEATURE_ID";

    public static final int REQUEST_CODE = 723;

    /**
     * Starts as the mobile type "1"; onCreate overwrites it from the saved user before anything
     * reads it.
     */
    private String typeAccount = TYPE_DI_DONG;
    /**
     * Stays empty until onCreate copies the launching intent's TYPE_SCREEN_SEARCH extra, which can
     * leave it null when that extra is absent.
     */
    private String typeScreenSearch = "";

    /**
     * Shared search state, written through the setters below. Its getters substitute an empty
     * value for null, except getListPackage and getListViettelPlus.
     */
    private VtSearchAllResult.Data vtSearchAllResult;
    private GetKeywordHotResult.Data keyWord;
    private List<GetKeywordHotResult.Feature> featureResult;
    private List<DataModelConvert> listData;
    private List<DataModelConvert> listDataResult;
    private List<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackage;
    private List<ServiceHomeData> listGTGT;
    private List<ServiceHomeData> listGTGTResult;
    private ArrayList<ServiceModel> listVas;
    private List<VtIdHomeResult.Voucher> listViettelPlus;
    /**
     * Running total of result counts. setNumberResult adds to it and resetNumberResult clears it,
     * so a new search must reset first or the counts from earlier searches remain.
     */
    private int numberResult;
    private String keywordSearched;

    // Native initialisation of this class's constants
    static {
        ngun.uaya(SearchHomeActivity.class, 35082, 35084);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initTheme() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalrolix.vtads.R.layout.container);

        // Fixed-line accounts search with type "2" and every other account with "1"; the value is
        // handed to the presenter below.
        if(UserModel.loadData(this).isCoDinhAccountReal()){
            typeAccount = TYPE_CO_DINH;
        }else{
            typeAccount = TYPE_DI_DONG;
        }

        // If the extra is missing, getStringExtra returns null and that null reaches the
        // presenter.
        if(getIntent()!=null){
            typeScreenSearch = getIntent().getStringExtra(TYPE_SCREEN_SEARCH);
        }

        // The presenter is configured with both values before its fragment is requested and placed
        // in container_frame.
        SearchHomePresenter presenter = new SearchHomePresenter();
        presenter.setTypeAccount(typeAccount);
        presenter.setTypeScreenSearch(typeScreenSearch);
        Fragment fragment = presenter.getFragment();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, com.jalrolix.vtads.R.id.container_frame, false, "", false);
    }

    public int getNumberResult() {
        return numberResult;
    }

    /**
     * Search history is kept per phone number under a prefix key, and an empty list is the default
     * when nothing is stored.
     */
    public List<String> getListHistory() {
        return mPref.getListString(GEMConstants.SEARCH_HOME_PREFIX + UserModel.loadData(this).getPhoneNumber(), new ArrayList<>());
    }

    public VtSearchAllResult.Data getVtSearchAllResult() {
        // Falls back to the data of a freshly built VtSearchAllResult, which is not kept in the
        // field.
        if(vtSearchAllResult == null){
            return new VtSearchAllResult().getData();
        }
        return vtSearchAllResult;
    }

    public void setVtSearchAllResult(VtSearchAllResult.Data vtSearchAllResult) {
        this.vtSearchAllResult = vtSearchAllResult;
    }

    /**
     * Never returns null, so callers can compare or concatenate the result directly.
     */
    public String getKeywordSearched() {
        return keywordSearched == null ? "" : keywordSearched;
    }

    /**
     * Stores the keyword and then reports it as a button-click tracking event.
     */
    public void setKeywordSearched(String keywordSearched) {
        this.keywordSearched = keywordSearched;

        // track event
        try {
            TrackingData trackingEvent = new TrackingData();
            trackingEvent.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingEvent.objectName = "SEARCH_KEY";
            trackingEvent.objectType = "SEARCH_KEY";

            EventData eventData = new EventData();
            // The searched keyword travels in the event data's serviceCode field.
            eventData.serviceCode = keywordSearched;

            trackingEvent.eventData = eventData;

            ApplicationController.getInstance().sendTrackingEvent(trackingEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public GetKeywordHotResult.Data getKeyWord() {
        if(keyWord == null){
            return new GetKeywordHotResult().getData();
        }
        return keyWord;
    }

    public void setKeyWord(GetKeywordHotResult.Data keyWord) {
        this.keyWord = keyWord;
    }

    public List<GetKeywordHotResult.Feature> getFeatureResult() {
        if(featureResult == null){
            return new ArrayList<>();
        }
        return featureResult;
    }

    public void setFeatureResult(List<GetKeywordHotResult.Feature> featureResult) {
        this.featureResult = featureResult;
    }

    /**
     * Returns null until setListPackage has been called, unlike the other list getters.
     */
    public List<GetPromotionDataUssdResult.ListPromotionUssdModel> getListPackage() {
        return listPackage;
    }

    public void setListPackage(List<GetPromotionDataUssdResult.ListPromotionUssdModel> listPackage) {
        this.listPackage = listPackage;
    }

    public List<ServiceHomeData> getListGTGT() {
        if(listGTGT == null){
            return new ArrayList<>();
        }
        return listGTGT;
    }

    public void setListGTGT(List<ServiceHomeData> listGTGT) {
        this.listGTGT = listGTGT;
    }

    public List<ServiceHomeData> getListGTGTResult() {
        if(listGTGTResult == null){
            return new ArrayList<>();
        }
        return listGTGTResult;
    }

    public void setListGTGTResult(List<ServiceHomeData> listGTGTResult) {
        this.listGTGTResult = listGTGTResult;
    }

    /**
     * Rebuilds the listVas field on every call by flattening the services of each group in
     * listGTGTResult in order. For example, groups holding 3 and 2 services yield 5 models. An
     * unset result list yields an empty list.
     */
    public ArrayList<ServiceModel> getListVas() {
        listVas = new ArrayList<>();
        if(listGTGTResult != null) {
            for (ServiceHomeData h : listGTGTResult) {
                listVas.addAll(h.getServices());
            }
        }
        return listVas;
    }

    public List<DataModelConvert> getListData() {
        if(listData == null){
            return new ArrayList<>();
        }
        return listData;
    }

    public void setListData(List<DataModelConvert> listData) {
        this.listData = listData;
    }

    public List<DataModelConvert> getListDataResult() {
        if(listDataResult == null){
            return new ArrayList<>();
        }
        return listDataResult;
    }

    public void setListDataResult(List<DataModelConvert> listDataResult) {
        this.listDataResult = listDataResult;
    }

    /**
     * Adds to the running total rather than replacing it: calls with 3 and then 4 leave 7 until
     * resetNumberResult runs.
     */
    public void setNumberResult(int numberResult) {
        this.numberResult += numberResult;
    }

    public void resetNumberResult(){
        this.numberResult = 0;
    }

    /**
     * May return null, because no empty-list fallback is applied here.
     */
    public List<VtIdHomeResult.Voucher> getListViettelPlus() {
        return listViettelPlus;
    }

    public void setListViettelPlus(List<VtIdHomeResult.Voucher> listViettelPlus) {
        this.listViettelPlus = listViettelPlus;
    }

    /**
     * Converts a search-result feature into an MVInfoTienIchModel and hands it to
     * TienIchApdater.goToFeature together with the given token. The adapter decides whether to
     * call back for a merchant API request.
     */
    public void openFromSearch(String token, GetKeywordHotResult.Feature mUtilitiesModel, Activity activity) {
        TienIchApdater.CallApiOpenWebView callApiOpenWebView = new TienIchApdater.CallApiOpenWebView() {
            @Override
            public void callApiMerchant(MVInfoTienIchModel mvInfoTienIchModel) {
                DialogUtils.showProgressDialog(activity);
                // LAN_TOA merchants go to the authorisation call and every other merchant goes to
                // the transaction call. Both use the mToken field's token, not the token passed to
                // openFromSearch. The progress dialog is shown before the call and dismissed by
                // whichever network callback finishes it.
                if("LAN_TOA".equals(mvInfoTienIchModel.getMerchantCode())){
                    getAuthLanToa(mToken.getToken(), mvInfoTienIchModel);
                }else {
                    callApiGetTransaction(mToken.getToken(), mvInfoTienIchModel);
                }
            }
        };
        if (mUtilitiesModel != null) {
            MVInfoTienIchModel mvInfoTienIchModel = new MVInfoTienIchModel();
            mvInfoTienIchModel.setOpenWebview(mUtilitiesModel.isOpenWebView());
            mvInfoTienIchModel.setUrlWebview(mUtilitiesModel.getUrlWebview());
            mvInfoTienIchModel.setTitle(mUtilitiesModel.getName());
            mvInfoTienIchModel.setMerchantCode(mUtilitiesModel.getMerchantCode());
            mvInfoTienIchModel.setNewBrowser(mUtilitiesModel.getNewBrowser());
            // Only a feature with sub-features is treated as a group. Its code is changed to
            // group_utilities on the passed-in feature itself, and its banner image and link are
            // copied.
            if (mUtilitiesModel.getFeatures() != null && !mUtilitiesModel.getFeatures().isEmpty()) {
                mUtilitiesModel.setCode("group_utilities");
                mvInfoTienIchModel.setFeatures(mUtilitiesModel.getFeatures());
                mvInfoTienIchModel.setImgBanner(mUtilitiesModel.getImgBanner());
                mvInfoTienIchModel.setLinkBanner(mUtilitiesModel.getLink_Banner());
            }
            mvInfoTienIchModel.setPolicy(mUtilitiesModel.getPolicy());
            mvInfoTienIchModel.setPopupContent(mUtilitiesModel.getPopupContent());
            mvInfoTienIchModel.rules = mUtilitiesModel.rules;
            mvInfoTienIchModel.showRules = mUtilitiesModel.showRules;
            mvInfoTienIchModel.name = mUtilitiesModel.getName();
            // The activity must be a BaseActivity, or this cast throws ClassCastException.
            TienIchApdater tienIchAdapter = new TienIchApdater(activity, (BaseActivity) activity, callApiOpenWebView);
            tienIchAdapter.goToFeature(token, mvInfoTienIchModel);
        }else{
            TienIchApdater tienIchAdapter = new TienIchApdater(activity, (BaseActivity) activity, callApiOpenWebView);
            tienIchAdapter.goToFeature(token, null);

        }
    }

    //Api Auth Lan Toa
    public void getAuthLanToa(String token, MVInfoTienIchModel mvInfoTienIchModel) {
        // The callback is built with whichever activity ApplicationController reports as current.
        NetWorkController.getAuthLanToa(token, new CommonCallback<MVTransaction>(ApplicationController.get().getmActivity()) {
            @Override
            public void onViettelFailure(Call<MVTransaction> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                forwardTransactionFailure(SearchHomeActivity.this, "");
            }

            @Override
            public void onViettelSuccess(Call<MVTransaction> call, Response<MVTransaction> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // Success needs error code 0 and a non-empty data string, which is appended to the
                // web view URL as its data query value. Code 0 with empty data shows the server's
                // message, and any other code shows the generic error.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getData())) {
                        if (mvInfoTienIchModel != null) {
                            mvInfoTienIchModel.setUrlWebview("https://portal.example/lan-toa?data="+ response.body().getData().getData());
                        }
                        forwardTransactionSuccess(SearchHomeActivity.this, mvInfoTienIchModel);
                    } else {
                        forwardTransactionFailure(SearchHomeActivity.this, response.body().getMessage());
                    }
                } else {
                    forwardTransactionFailure(SearchHomeActivity.this, "");
                }
            }
        });
    }

    //Api Get Transaction
    public void callApiGetTransaction(String token, MVInfoTienIchModel dataReceive) {
        NetWorkController.getTransaction(token, dataReceive.getMerchantCode(), dataReceive.getId(),  dataReceive.getCodeV2(), new CommonCallback<MVTransaction>(ApplicationController.get().getmActivity()) {
            @Override
            public void onViettelFailure(Call<MVTransaction> call) {
                super.onViettelFailure(call);
                DialogUtils.dismissProgressDialog();
                forwardTransactionFailure(SearchHomeActivity.this, "");
            }

            @Override
            public void onViettelSuccess(Call<MVTransaction> call, Response<MVTransaction> response) {
                super.onViettelSuccess(call, response);
                DialogUtils.dismissProgressDialog();
                // On error code 0, a non-empty URL from the response replaces the model's web view
                // URL before the success handler opens it.
                if (response.body().getErrorCode() == 0) {
                    if (response.body().getData() != null && !StringUtils.isNullOrEmpty(response.body().getData().getUrl())) {
                        dataReceive.setUrlWebview(response.body().getData().getUrl());
                        forwardTransactionSuccess(SearchHomeActivity.this, dataReceive);
                    } else {
                        forwardTransactionFailure(SearchHomeActivity.this, response.body().getMessage());
                    }
                } else {
                    forwardTransactionFailure(SearchHomeActivity.this, "");
                }
            }
        });
    }

    /**
     * Shows the server message when there is one; otherwise it shows the generic error_fail
     * string.
     */
    private void onFailApiTransaction(String message){
        if (!StringUtils.isNullOrEmpty(message)) {
            Toast.showToast(this, message);
        } else {
            Toast.showToast(this, R.string.error_fail);
        }
    }

    /**
     * Static relays that the network callbacks use to reach the private handlers of a specific
     * activity instance.
     */
    public static void forwardTransactionSuccess(SearchHomeActivity activity, MVInfoTienIchModel dataDeliver) {
        activity.callApiTransactionSucess(dataDeliver);
    }

    public static void forwardTransactionFailure(SearchHomeActivity activity, String message) {
        activity.onFailApiTransaction(message);
    }

    /**
     * Opens the prepared URL. When the URL is empty it shows the error_fail_default toast instead.
     */
    private void callApiTransactionSucess(MVInfoTienIchModel mvInfoTienIchModel) {
        if (!StringUtils.isNullOrEmpty(mvInfoTienIchModel.getUrlWebview())) {
            // A newBrowser value of 0 opens the in-app web view with an automatic title and a
            // cancel option. Any other value hands the URL to an external browser.
            if (mvInfoTienIchModel.getNewBrowser() == 0) {
                Intent intent = new Intent(this, FlashSaleWebviewActivity.class);
                intent.putExtra("LINK", mvInfoTienIchModel.getUrlWebview());
                intent.putExtra("TITLE", mvInfoTienIchModel.getTitle());
                intent.putExtra("AUTH", "");
                intent.putExtra("TYPE_CHECK", 1);
                intent.putExtra("AUTO_TITLE", true);
                intent.putExtra("CANCEL_WEBVIEW", true);
                startActivity(intent);
            } else {
                MVUtilitiesWebView.newInstance().openWebBrowser(mvInfoTienIchModel.getUrlWebview(), this);
            }
        } else {
            Toast.showToast(this, R.string.error_fail_default);
        }
        // The merchant code is logged whether or not a URL was opened, and only while a
        // main-screen instance exists.
        if(NMainActivity.getInstance() != null) {
            NMainActivity.getInstance().trackLogMerchantCode(mvInfoTienIchModel);
        }
    }

}
