/*
 * Hosts the shop home screen and turns its user actions into navigation. onCreate loads the saved
 * user, builds the home fragment with that user's token, phone and a deep link taken from the
 * launch intent, and adds it to the screen. The fragment reports clicks back through the listener
 * methods here, which open banners, search, grouped or single utilities, and the full service
 * list. The loaded user in mToken is shared by every handler, so each handler relies on onCreate
 * having set it first.
 */
package com.sellania.myviettelV2.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.myviettel.constants.GEMConstants;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVItemUtilityShop;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.notification.dialog.NormalNotificationDialogFragment;
import com.quarefen.myviettel.xhhbh.model.AppNotificationV3;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.base.model.DataTrackingECommerce;
import com.jalrolix.vtecommerce.base.model.UserModelEcom;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.EcommerceHomeFragment;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Banner;
import com.jalrolix.vtecommerce.ui.home.data.model.home.BaseHomeModel;
import com.jalrolix.vtecommerce.ui.home.data.model.service.Feature;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.EcomerceCallBackListener;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.Log;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.insider.InsiderUtils;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.myviettelV2.util.MyLogger;

import java.util.ArrayList;

public class EcommerceHomeActivity extends BaseActivity implements EcomerceCallBackListener {

    /**
     * Saved user loaded in onCreate; getUserModelEcom, the search handler and the web-view
     * callbacks all read it, so it must be set before any of them runs.
     */
    private UserModel mToken;
    private EcommerceHomeFragment mEcommerceHomeFragment;
    /**
     * Overwritten in onCreate by the "key_deep_link" extra; getStringExtra returns null when that
     * extra is absent, so the fragment can receive null rather than the empty default.
     */
    private String deepLinkSaved = "";

    /**
     * Adds the fragment on top of the container and records it on the back stack under the same
     * tag. commitAllowingStateLoss lets the commit go through after the activity state has been
     * saved, instead of throwing IllegalStateException, at the cost of possibly losing this
     * transaction on restore.
     */
    private void addFragment(@NonNull Fragment fragment, @NonNull String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(tag);
        transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.enter, R.anim.exit);
        transaction.add(com.sellania.vietteldiscovery.R.id.fl_container, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Copies the token, service type and the four user-type fields of mToken into the model the
     * shop fragment expects. It dereferences mToken and its user type directly, so it must only
     * run after onCreate has loaded the user. The app version is fixed at "7.34", the same string
     * onViewAllService passes on.
     */
    private UserModelEcom getUserModelEcom() {
        UserModelEcom userModelEcom = new UserModelEcom();
        userModelEcom.setToken(mToken.getToken());
        userModelEcom.setVersionApp("7.34");
        userModelEcom.setUserType(new UserModelEcom.UserType(mToken.getUserType().getType(), mToken.getUserType().getTypeName(), mToken.getUserType().getUserType(), mToken.getUserType().getUserTypeName()));
        userModelEcom.setServiceType(mToken.getServiceType());
        return userModelEcom;
    }

    /**
     * Lets content draw behind the status bar. The translucent-status flag is cleared because a
     * transparent status bar colour only takes effect while that flag is off.
     */
    private void setTransparentStatusbar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears the given flag bits on the window and applies the result. Example: flags
     * 0b1100 with bits 0b0100 and on=false gives 0b1100 & 0b1011 = 0b1000.
     */
    private void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed() {
        // Closes the whole activity instead of popping the fragment back stack, so the entry
        // recorded by addFragment is never popped by Back.
        finish();
    }

    @Override
    public void onClickItemHome(BaseHomeModel position, int type) {
        // Only banners are handled; any other model type, and the type argument, are ignored.
        if (position instanceof Banner) {
            AppNotificationV3 itemClick = new AppNotificationV3();
            Uri uri = Uri.parse(((Banner) position).getUri());
            // The banner URI's host is used as the feature id and its "code" query parameter as
            // the deep-link code. A URI without that parameter yields a null code.
            String feature = uri.getHost();
            String codeDeepLink = uri.getQueryParameter("code");
            itemClick.setCodeDeepLink(codeDeepLink);
            itemClick.setType(31);
            itemClick.setFeatureId(feature);
            itemClick.setNewBrowser(0);
            new NormalNotificationDialogFragment(this).goToDetail(itemClick);
        }

    }

    @Override
    public void onClickMenu() {
        finish();
    }

    @Override
    public void onClickNotification() {
        Intent intent = new Intent(this, ActivityNotificationV3.class);
        startActivity(intent);
    }

    @Override
    public void onClickSearchBar(String keyword) {
        String phoneNumber = "";
        // A logged-in user gets a tracking event and then the product search. A guest is sent to
        // the login screen, and the keyword is not kept for after login. If the fragment is null,
        // nothing happens at all.
        if (UserModel.isLogin(this)) {
            if (mEcommerceHomeFragment != null) {
                // The try block only guards the tracking event, so a tracking failure is logged
                // and the search below still runs.
                try {
                    TrackingData trackingData = new TrackingData();
                    trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    trackingData.objectType = GEMConstants.SHOW;
                    DataTrackingECommerce dataTracking = new DataTrackingECommerce();
                    dataTracking.setElementName(keyword);
                    dataTracking.setLogType(GEMConstants.LOAD_WINDOW);
                    dataTracking.setElementIndex("");
                    dataTracking.setCollectionId("");
                    dataTracking.setSessionId(CommonUtils.makeSessionId());
                    dataTracking.setTransactionId(CommonUtils.makeTransactionId());
                    dataTracking.setElementType(GEMConstants.WINDOW);
                    EventData eventData = new EventData();
                    eventData.serviceCode = dataTracking.getElementName();
                    eventData.packCode = dataTracking.getLogType();
                    ApplicationController.getInstance().sendTrackingEvent(trackingData);
                } catch (Exception e) {
                    MyLogger.log(e);
                }
                // Uses the saved phone number when it is non-null and non-empty, otherwise the
                // empty string held in phoneNumber.
                mEcommerceHomeFragment.gotoProductSearch(keyword, mToken.getPhoneNumber() != null && mToken.getPhoneNumber().length() > 0 ? mToken.getPhoneNumber() : phoneNumber);
            }
        } else {
            Intent loginIntent = new Intent(this, LoginV3Activity.class);
            startActivity(loginIntent);
        }

    }

    @Override
    public void onClickServiceObject(ServiceObject serviceObject) {
        // A non-null group name opens a dialog listing the group's features. Otherwise the object
        // is treated as a single utility and opened directly.
        if (serviceObject.getGroupName() != null) {
            ArrayList<GetKeywordHotResult.Feature> data = new ArrayList<>();
            MVInfoTienIchModel item = new MVInfoTienIchModel();
            item.setOpenWebview("1".equals(serviceObject.getOpenWebview()));
            item.setUrlWebview(serviceObject.getUrlWebview());
            item.setTitle(serviceObject.getGroupName());
            item.setMerchantCode(serviceObject.getMerchantCode());
            item.setNewBrowser(serviceObject.getNewBrowser());
            item.setPolicy(serviceObject.getPolicy());
            item.setPopupContent(serviceObject.getPopupContent());
            item.setId(serviceObject.getId());
            item.setCode(serviceObject.getCode());
            // A group with no features shows nothing.
            if (serviceObject.getFeatures() != null && !serviceObject.getFeatures().isEmpty()) {
                // The code is changed only on serviceObject, after it was already copied into
                // item, so item keeps the original code.
                serviceObject.setCode("group_utilities");
                ArrayList<MVItemUtilityShop> list = new ArrayList<>();
                if (serviceObject.getFeatures() != null && !serviceObject.getFeatures().isEmpty()) {
                    for (int k = 0; k < serviceObject.getFeatures().size(); k++) {
                        Feature utiObj = serviceObject.getFeatures().get(k);
                        // A null os or newBrowser value is replaced by 0 before being passed to
                        // the constructor.
                        MVItemUtilityShop mvItemUtilityShop = new MVItemUtilityShop(utiObj.getImage(), utiObj.getCode(), utiObj.getOs() != null ? utiObj.getOs() : 0, utiObj.getName(), utiObj.getPosition(), String.valueOf(utiObj.getLogin()), utiObj.getVersion(), utiObj.getOpenWebview(), utiObj.getUrlWebview(), utiObj.getMerchantCode(), 0, utiObj.getNewBrowser() != null ? utiObj.getNewBrowser() : 0);
                        mvItemUtilityShop.setPolicy(utiObj.getPolicy());
                        mvItemUtilityShop.setId(utiObj.getId());
                        mvItemUtilityShop.setPopupContent(utiObj.getPopupContent());
                        mvItemUtilityShop.rules = utiObj.rules;
                        mvItemUtilityShop.showRules = utiObj.showRules;
                        mvItemUtilityShop.setEventId(utiObj.getEventId());
                        list.add(mvItemUtilityShop);
                    }
                    item.setFeatures(list);
                    item.setImgBanner(serviceObject.getImgBanner());
                    item.setLinkBanner(serviceObject.getLinkBanner());
                }
                for (MVItemUtilityShop utiObj : item.getFeatures()) {
                    // Features missing a name or an image are left out of the dialog. Example:
                    // three features where one has an empty image give a dialog with two entries.
                    if (utiObj.getName() == null || utiObj.getName().isEmpty() || utiObj.getImage() == null || utiObj.getImage().isEmpty()) {
                        continue;
                    }
                    GetKeywordHotResult.Feature temp = new GetKeywordHotResult().new Feature(utiObj.getId(), utiObj.getName(), utiObj.getCode(), utiObj.getImage(), utiObj.getOpenWebview(), utiObj.getUrlWebview(), utiObj.getMerchant_code(), utiObj.getNewBrowser(), null, null);
                    temp.setPolicy(utiObj.getPolicy());
                    temp.setPopupContent(utiObj.getPopupContent());
                    temp.rules = utiObj.rules;
                    temp.showRules = utiObj.showRules;
                    temp.setEventId(utiObj.getEventId());
                    data.add(temp);
                }
                NDialogTienIch nDialogTienIch = new NDialogTienIch(this, item.getTitle(), data, this, new TienIchApdater.IMcaCallback() {
                    @Override
                    public void goToMca() {

                    }

                    @Override
                    public void goToPackage() {

                    }
                }, new TienIchApdater.CallApiOpenWebView() {
                    @Override
                    public void callApiMerchant(MVInfoTienIchModel item) {
                        // Opens the chosen merchant utility in a web view using the current user's
                        // token.
                        openWebView(mToken.getToken(), item);
                    }
                }, new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
                    @Override
                    public void onShowAllUtilities() {

                    }

                    @Override
                    public void onShowGroupUtilities(MVInfoTienIchModel item) {

                    }

                    @Override
                    public void onCallApiMerchant(MVInfoTienIchModel item) {

                    }

                    @Override
                    public void onItemClicked(String code, MVInfoTienIchModel mainUtilitiesItem) {

                    }
                }, item, new callBackToLogInsider() {
                    @Override
                    public void onClick(String eventId) {
                        // The partner-service click is logged under "vt_mall" only when the dialog
                        // hands back a non-empty event id.
                        if (!StringUtils.isNullOrEmpty(eventId)) {
                            InsiderUtils.pushEventClickPartnerServices(eventId, "vt_mall");
                        }
                    }
                });
                nDialogTienIch.show();
            }
        } else {

            MVInfoTienIchModel item = new MVInfoTienIchModel();
            item.setOpenWebview("1".equals(serviceObject.getOpenWebview()));
            item.setUrlWebview(serviceObject.getUrlWebview());
            item.setTitle(serviceObject.getName());
            item.setId(serviceObject.getId());
            item.setMerchantCode(serviceObject.getMerchantCode());
            item.setNewBrowser(serviceObject.getNewBrowser());
            item.setPolicy(serviceObject.getPolicy());
            item.setPopupContent(serviceObject.getPopupContent());
            item.showRules = serviceObject.showRules;
            item.rules = serviceObject.rules;
            // For a single utility, the click is logged before navigation, and only when the
            // object carries a non-empty event id.
            if (!StringUtils.isNullOrEmpty(serviceObject.getEventId())) {
                InsiderUtils.pushEventClickPartnerServices(serviceObject.getEventId(), "vt_mall");
            }
            // Navigation is driven by the service code. The lambda lets the adapter open a web
            // view with the user's token when the chosen utility needs it.
            new TienIchApdater(this, this, selectedTienIch -> openWebView(mToken.getToken(), selectedTienIch)).goToFeature(
                    serviceObject.getCode(), item);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the window flags are in place before any content is set.
        setTransparentStatusbar();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_shop);
        // getUserModelEcom and the token check below both dereference mToken, so loading must come
        // first.
        mToken = UserModel.loadData(this);
        deepLinkSaved = getIntent().getStringExtra("key_deep_link");

        // A non-empty token selects the call with the saved phone number and flag 1. An empty
        // token passes an empty phone number and flag 0. Both calls pass the deep link and this
        // activity's name as the last argument.
        if (!mToken.getToken().isEmpty()) {
            mEcommerceHomeFragment = EcommerceHomeFragment.newInstance(mToken.getToken(),
                    mToken.getPhoneNumber(), 1, getUserModelEcom(), deepLinkSaved, "EcommerceHomeActivity");
        } else {
            mEcommerceHomeFragment = EcommerceHomeFragment.newInstance(mToken.getToken(),
                    "", 0, getUserModelEcom(), deepLinkSaved, "EcommerceHomeActivity");
        }

        addFragment(mEcommerceHomeFragment, "EcommerceHomeFragment");
    }

    @Override
    public void onViewAllService(ArrayList<ServiceObject> serviceList) {
        GetKeywordHotResult.Feature temp;
        ArrayList<GetKeywordHotResult.Feature> data = new ArrayList<>();
        for (int i = 0; i < serviceList.size(); i++) {
            if (!TextUtils.isEmpty(serviceList.get(i).getGroupName())) {
                ServiceObject serviceObject = serviceList.get(i);
                // A null newBrowser becomes 0. The nested features are converted below, but only
                // when the group has any; otherwise the entry is added with its features left
                // unset.
                temp = new GetKeywordHotResult().new Feature(serviceObject.getId(), serviceObject.getGroupName(), serviceObject.getCode(), serviceObject.getImage(), serviceObject.getOpenWebview(), serviceObject.getUrlWebview(), serviceObject.getMerchantCode(), serviceObject.getNewBrowser() != null ? serviceObject.getNewBrowser() : 0, null, null);
                temp.setEventId(serviceObject.getEventId());
                temp.setGroupName(serviceObject.getGroupName());
                ArrayList<MVItemUtilityShop> list = new ArrayList<>();
                if (serviceObject.getFeatures() != null && !serviceObject.getFeatures().isEmpty()) {
                    for (int j = 0; j < serviceObject.getFeatures().size(); j++) {
                        Feature utiObj = serviceObject.getFeatures().get(j);
                        MVItemUtilityShop mvItemUtilityShop = new MVItemUtilityShop(utiObj.getImage(), utiObj.getCode(), utiObj.getOs() != null ? utiObj.getOs() : 0, utiObj.getName(), utiObj.getPosition(), String.valueOf(utiObj.getLogin()), utiObj.getVersion(), utiObj.getOpenWebview(), utiObj.getUrlWebview(), utiObj.getMerchantCode(), 0, utiObj.getNewBrowser() != null ? utiObj.getNewBrowser() : 0);
                        mvItemUtilityShop.rules = utiObj.rules;
                        mvItemUtilityShop.showRules = utiObj.showRules;
                        mvItemUtilityShop.policy = utiObj.policy;
                        mvItemUtilityShop.setEventId(utiObj.getEventId());
                        mvItemUtilityShop.setId(utiObj.getId());
                        Log.e("feature.getEventId()", utiObj.getEventId());
                        mvItemUtilityShop.setPopupContent(utiObj.getPopupContent());
                        list.add(mvItemUtilityShop);
                    }
                    temp.setFeatures(list);
                }
                data.add(temp);
            }
        }
        // The version passed here matches the one fixed in getUserModelEcom.
        getListTienIchAll("7.34", data);
    }

    /**
     * Callback handed to NDialogTienIch; the implementation in onClickServiceObject logs the click
     * for the event id it receives when that id is non-empty.
     */
    public interface callBackToLogInsider {
        void onClick(String eventId);
    }
}
