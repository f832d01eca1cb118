/*
 * Builds a notification screen: a horizontal strip of tabs above a ViewPager2 whose pages hold
 * each tab's content. onCreateView binds the views, wires the header buttons, sets up the strip
 * and pager, and then asks the network for notification categories. The response, or an empty list
 * on failure, goes to initListTab, which merges the categories with fixed tabs switched on by
 * flags in a cached settings JSON. listItemTabs and selectedTab are shared by the strip, the
 * pager, the header and the bottom sheets, which find the current page fragment by tag to apply a
 * date filter, read-all or delete-all. Pages send unread counts back through UpdateTitleListener,
 * and those counts update the matching tab.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.network.GEMViettelAPI;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.adapter.TabNotificationAdapter;
import com.sellania.myviettel.adapter.TabNotificationPagerAdapter;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettel.fragment.NotificationFragment;
import com.sellania.myviettel.model.TabNotificationModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.activity.ActivitySettingWeatherDefault;
import com.sellania.myviettelV2.dialog.BottomSheetChooseActionNotification;
import com.sellania.myviettelV2.dialog.BottomSheetChooseDateFilterNotify;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.interfaces.UpdateTitleListener;
import com.sellania.myviettelV2.model.FromDateToDate;
import com.sellania.myviettelV2.model.GetCategoryNotificationResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.FlagSettingWeather;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;
import retrofit2.Call;
import retrofit2.Response;

public class NFragmentNotify extends BaseFragment implements UpdateTitleListener {
    /**
     * Index into listItemTabs of the tab now shown. It is set by tab clicks and by initListTab,
     * and read by the filter and action sheets when they act.
     */
    private int selectedTab =0;
    /**
     * The same list instance is passed to both the tab adapter and the pager adapter. initListTab
     * clears and refills it in place rather than replacing it.
     */
    private List<TabNotificationModel> listItemTabs = new ArrayList<>();
    private TabNotificationAdapter tabNotificationAdapter;
    /**
     * Either a tab type constant or a category code. It is matched by
     * getPositionTabNotificationByType and must be set before initListTab runs, or the first tab
     * is chosen.
     */
    private String tabFirstSelect;
    /**
     * Current date range. The filter sheet's callback replaces it, and it is given back to the
     * sheet each time the sheet is reopened.
     */
    private FromDateToDate dateFilter = new FromDateToDate();
    /**
     * Created on the first filter click and reused after that.
     */
    private BottomSheetChooseDateFilterNotify bottomSheetChooseDateFilterNotify;

    ImageView mBackImg;
    UITextViewTextCustomNew tvTitle;
    View lActionNotification;
    ImageView imgControlNotification;
    ImageView imgFilterNotification;
    ImageView ivSettingWeatherDefault;
    RecyclerView rvCategoryNotification;
    ViewPager2 vpPages;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.n_fragment_thongbao, container, false);
        // Views must be bound first, because setlistener and initView dereference these fields
        // straight away.
        bindViewsByRBKPlugin(rootView);
        mActivityBase = (BaseActivity) getActivity();
        // initView must run before the network call below, because the response handler uses
        // tabNotificationAdapter, which is created there.
        setlistener();
        initView(rootView);
        getCategoryNotification();
        return rootView;
    }

    private void getCategoryNotification() {
        NetWorkController.getCategoryNotification(mToken.getToken(), new ViettelCallback<GetCategoryNotificationResult>() {
            @Override
            public void onViettelSuccess(Call<GetCategoryNotificationResult> call, Response<GetCategoryNotificationResult> response) {
                // The response may arrive after the fragment has detached. initListTab needs the
                // activity and getString, so it returns early.
                if(getActivity() == null ) return;
                // Only errorCode 0 with non-null data counts as success. Any other result falls
                // back to an empty category list, so the fixed tabs still appear.
                if (response != null && response.body() != null && response.body().getErrorCode() == 0 && response.body().getData() != null) {
                    initListTab(response.body().getData());
                } else {
                    initListTab(new ArrayList<>());
                }
            }

            @Override
            public void onViettelFailure(Call<GetCategoryNotificationResult> call) {
                if(getActivity() == null ) return;
                initListTab(new ArrayList<>());
            }
        });
    }

    private void initView(View rootView) {
        rvCategoryNotification.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategoryNotification.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets a 16dp left inset and the last gets a 16dp right inset. With
                // a single item only the left inset applies, because position 0 is checked first.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(Converter.dpToPx(rvCategoryNotification.getContext(), 16), 0, 0, 0);
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, Converter.dpToPx(rvCategoryNotification.getContext(), 16), 0);
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });
        tabNotificationAdapter = new TabNotificationAdapter(listItemTabs, new TabNotificationAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedTab = position;

                //Save tracking event
                TabNotificationModel tab = listItemTabs.get(position);
                // Tracking runs inside a try block so that a failure here cannot stop the header
                // and page from switching.
                try{
                    TrackingData data = new TrackingData();
                    data.eventType = "TRACK_EVENT_WINDOW_OPEN";
                    data.objectName = "MAN_HINH_CUA_THONG_BAO";
                    data.objectType = "THONG_BAO";
                    data.eventData = new EventData();
                    data.eventData.serviceCode = tab.getDescription();
                    ApplicationController.getInstance().sendTrackingEvent(data);
                }catch (Exception e){
                    e.printStackTrace();
                }

                showTabHeader(tab);
                vpPages.setCurrentItem(selectedTab);
            }
        });
        rvCategoryNotification.setAdapter(tabNotificationAdapter);

        // Keeps the tab strip scrolled to the page that is now showing.
        vpPages.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                rvCategoryNotification.scrollToPosition(position);
            }
        });
    }


    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Each lookup gives null if the id is missing from the inflated layout. The listener setup and
     * initView would then fail with a NullPointerException.
     */
    public void bindViewsByRBKPlugin(View rootView) {
        mBackImg = rootView.findViewById(R.id.img_back_notification);
        tvTitle = rootView.findViewById(R.id.tv_title);
        lActionNotification = rootView.findViewById(R.id.l_action_notification);
        imgControlNotification = rootView.findViewById(R.id.img_control_notification);
        imgFilterNotification = rootView.findViewById(R.id.img_filter_notification);
        ivSettingWeatherDefault = rootView.findViewById(R.id.ivSettingWeatherDefault);
        rvCategoryNotification = rootView.findViewById(R.id.rv_category_notification);
        vpPages = rootView.findViewById(R.id.vp_pages);
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    private void setlistener() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        ivSettingWeatherDefault.setOnClickListener(view -> openWeatherSettingScreen());
        imgFilterNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click creates the sheet with a callback. Later clicks reuse it and
                // push the current dateFilter into it before showing it again.
                if (bottomSheetChooseDateFilterNotify == null) {
                    bottomSheetChooseDateFilterNotify = new BottomSheetChooseDateFilterNotify(dateFilter, (fromDateToDate -> {
                        String s = ngun.fwxn(2184);
                        // Stores the chosen range before the lookup, so it is kept even when no
                        // page fragment is found.
                        dateFilter = fromDateToDate;
                        try {
                            TabNotificationModel tab = listItemTabs.get(selectedTab);
                            // The tag is the prefix string s plus the hash of the tab's type
                            // joined to its category code. If no NotificationFragment has that
                            // tag, nothing is applied, and any exception is swallowed.
                            String tagFragment = s + ((tab.getType() + tab.getCategoryCode()).hashCode() ) ;
                            Fragment notificationFragment = getParentFragmentManager().findFragmentByTag(tagFragment);
                            if (notificationFragment != null) {
                                if (notificationFragment instanceof NotificationFragment) {
                                    ((NotificationFragment) notificationFragment).updateDateFilter(dateFilter);
                                }
                            }
                        }catch (Exception ex){

                        }

                    }));
                    bottomSheetChooseDateFilterNotify.show(getChildFragmentManager(), BottomSheetChooseDateFilterNotify.class.getName());
                } else {
                    bottomSheetChooseDateFilterNotify.setDateFilter(dateFilter);
                    bottomSheetChooseDateFilterNotify.show(getChildFragmentManager(), BottomSheetChooseDateFilterNotify.class.getName());
                }
            }
        });
        imgControlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against an empty or not yet built tab list before it is indexed.
                if(listItemTabs == null || selectedTab < 0 || selectedTab >= listItemTabs.size()) return;
                boolean haveUnRead = listItemTabs.get(selectedTab).getCountUnread() > 0;
                // isCanClear becomes true only when the page fragment is found and holds a
                // non-empty list. A missing fragment leaves delete-all turned off.
                boolean isCanClear = false;
                try{
                    TabNotificationModel tab = listItemTabs.get(selectedTab);
                    // The page fragment is looked up by "f" plus the hash of type+categoryCode.
                    // The same tag is rebuilt inside each callback below.
                    String tagFragment = "f" + ((tab.getType() + tab.getCategoryCode()).hashCode() );
                    Fragment notificationFragment = getParentFragmentManager().findFragmentByTag(tagFragment);
                    if (notificationFragment != null) {
                        if (notificationFragment instanceof NotificationFragment) {
                            isCanClear = ((NotificationFragment) notificationFragment).getNotificationModels() != null && !((NotificationFragment) notificationFragment).getNotificationModels().isEmpty();
                        }
                    }
                }catch (Exception ex){

                }
                BottomSheetChooseActionNotification bottomSheetChooseActionNotification = new BottomSheetChooseActionNotification(haveUnRead, isCanClear, new BottomSheetChooseActionNotification.BottomSheetChooseActionNotificationListener() {
                    @Override
                    public void onReadAll() {
                        try{
                            // selectedTab is read again when the action fires, not when the sheet
                            // was opened.
                            TabNotificationModel tab = listItemTabs.get(selectedTab);
                            String tagFragment = "f" + ((tab.getType() + tab.getCategoryCode()).hashCode() );
                            Fragment notificationFragment = getParentFragmentManager().findFragmentByTag(tagFragment);
                            if (notificationFragment != null) {
                                if (notificationFragment instanceof NotificationFragment) {
                                    ((NotificationFragment) notificationFragment).markAllNotification();
                                }
                            }
                        }catch (Exception ex){

                        }
                    }

                    @Override
                    public void onDeleteAll() {
                        try{
                            TabNotificationModel tab = listItemTabs.get(selectedTab);
                            String tagFragment = "f" + ((tab.getType() + tab.getCategoryCode()).hashCode() );
                            Fragment notificationFragment = getParentFragmentManager().findFragmentByTag(tagFragment);
                            if (notificationFragment != null) {
                                if (notificationFragment instanceof NotificationFragment) {
                                    ((NotificationFragment) notificationFragment).deleteAllNotification();
                                }
                            }
                        }catch(Exception e){

                        }
                    }
                });
                bottomSheetChooseActionNotification.show(getChildFragmentManager(), BottomSheetChooseActionNotification.class.getName());
            }
        });
    }

    @Override
    public void callSaveLog() {
        saveLogClick();
    }

    private void saveLogClick(){
        // Fire-and-forget call with the argument "4". Both success and failure are ignored.
        DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class).saveNewsClickLog("4").enqueue(new ViettelCallback<SimpleResult>() {
            @Override
            public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

            }

            @Override
            public void onViettelFailure(Call<SimpleResult> call) {

            }
        });
    }
    private void openWeatherSettingScreen() {
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), ActivitySettingWeatherDefault.class));
        }
    }
    /**
     * Expects the views and tabNotificationAdapter from initView, and is called only from the
     * network callbacks.
     */
    private void initListTab(List<GetCategoryNotificationResult.CategoryNotification> listCategoryNotification) {
        boolean showWeatherBlock = false;
        boolean showBlockMyNotification = false;
        boolean showPromotionBlock = false;
        try {
            SharedPref sharedPref = new SharedPref(getActivity());
            String strGetsettingV3 = sharedPref.getString("GetSettingV3Result", "");
            // The stored settings JSON holds a settingWeather field that is itself a JSON string.
            // It is parsed a second time into FlagSettingWeather below.
            GetSettingV3Result result = GsonUtils.getFromJson(strGetsettingV3, GetSettingV3Result.class);
            String settingWeatherString = "";
            if(result != null && result.getData() != null) {
                settingWeatherString = result.getData().getSettingWeather();
            }
            FlagSettingWeather flagSettingWeather = GsonUtils.getFromJson(settingWeatherString, FlagSettingWeather.class);
            // Each block is enabled only when its flag equals exactly "1". Any parse exception
            // leaves all three flags false.
            showWeatherBlock = flagSettingWeather != null && "1".equals(flagSettingWeather.getWeatherEnable());
            showBlockMyNotification = flagSettingWeather != null && "1".equals(flagSettingWeather.getBlockMynotifyEnable());
            showPromotionBlock = flagSettingWeather != null && "1".equals(flagSettingWeather.getBlockPromotionNewEnable());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tab order is: own notifications (optional), one tab per category in response order, news
        // (always), promotion (optional), weather (optional). For example, with all flags "1" and
        // two categories the list holds 6 tabs: TAB_NOTIFICATION, cat1, cat2, TAB_NEW, TAB_SALE,
        // TAB_WEATHER.
        listItemTabs.clear();
        //Tab thông báo cửa bạn
        if(showBlockMyNotification) {
            // Fixed tabs use an empty category code. Only category tabs carry a code.
            listItemTabs.add(new TabNotificationModel(TYPE_TAB_NOTIFICATION_SCREEN.TAB_NOTIFICATION, "", getString(R.string.thongbaocuaban)));
        }

        //Tab nhóm thông báo
        if (listCategoryNotification != null) {
            for (GetCategoryNotificationResult.CategoryNotification categoryNotification : listCategoryNotification) {
                listItemTabs.add(new TabNotificationModel(TYPE_TAB_NOTIFICATION_SCREEN.TAB_CATEGORY_NOTIFICATION, categoryNotification.getCode(), categoryNotification.getDescription()));
            }
        }

        //Tab Tin tức
        listItemTabs.add(new TabNotificationModel(TYPE_TAB_NOTIFICATION_SCREEN.TAB_NEW, "", getString(R.string.tintuc)));

        //Tab Khuyến mãi
        if(showPromotionBlock) {
            listItemTabs.add(new TabNotificationModel(TYPE_TAB_NOTIFICATION_SCREEN.TAB_SALE, "", getString(R.string.khuyenmai)));
        }

        //Tab Thời tiết
        if(showWeatherBlock) {
            listItemTabs.add(new TabNotificationModel(TYPE_TAB_NOTIFICATION_SCREEN.TAB_WEATHER, "", getString(com.sellania.vietteldiscovery.R.string.thoi_tiet)));
        }

        if (listItemTabs != null && !listItemTabs.isEmpty()) {
            TabNotificationPagerAdapter adapterPager = new TabNotificationPagerAdapter(getActivity(), listItemTabs, this);
            vpPages.setAdapter(adapterPager);
            // Swiping is turned off, so pages change only through the tab strip.
            vpPages.setUserInputEnabled(false);

            // Gives -1 when tabFirstSelect is null, empty or matches no tab. In that case the
            // selection falls back to the first tab.
            int tabSelect = getPositionTabNotificationByType(tabFirstSelect);
            selectedTab = tabSelect;
            if(tabSelect < 0 || tabSelect>= listItemTabs.size()) {
                selectedTab = 0;
            }
            tabNotificationAdapter.setSelectedTab(selectedTab);
            showTabHeader(listItemTabs.get(selectedTab));
            // Jumps straight to the page with no animation.
            vpPages.setCurrentItem(selectedTab, false);
        } else {
            rvCategoryNotification.setVisibility(View.GONE);
            vpPages.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the title and header actions for a tab. Resets to the default title first, so only the
     * weather tab needs to override it.
     */
    private void showTabHeader(TabNotificationModel tab) {
        tvTitle.setText(R.string.thong_bao);
        if(tab.getType().equals(TYPE_TAB_NOTIFICATION_SCREEN.TAB_WEATHER)){
            tvTitle.setText(R.string.title_noti_weather);
            lActionNotification.setVisibility(View.GONE);
            ivSettingWeatherDefault.setVisibility(View.VISIBLE);
        }else if(tab.getType().equals(TYPE_TAB_NOTIFICATION_SCREEN.TAB_NOTIFICATION) || tab.getType().equals(TYPE_TAB_NOTIFICATION_SCREEN.TAB_CATEGORY_NOTIFICATION)){
            lActionNotification.setVisibility(View.VISIBLE);
            ivSettingWeatherDefault.setVisibility(View.GONE);
        }else{
            lActionNotification.setVisibility(View.GONE);
            ivSettingWeatherDefault.setVisibility(View.GONE);
        }
    }

    /**
     * Category tabs are matched by category code and all other tabs by type. With tabs
     * [TAB_NOTIFICATION, category "A", TAB_NEW], "A" gives 1 and "TAB_NEW" gives 2.
     * "TAB_CATEGORY_NOTIFICATION" matches no tab unless some category code equals that string.
     * Returns the first match, or -1.
     */
    private int getPositionTabNotificationByType(String type) {
        if (listItemTabs != null && type != null && !type.isEmpty()) {
            for (int i = 0; i < listItemTabs.size(); i++) {
                if(listItemTabs.get(i).getType().equals(TYPE_TAB_NOTIFICATION_SCREEN.TAB_CATEGORY_NOTIFICATION)){
                    if(listItemTabs.get(i).getCategoryCode().equals(type)){
                        return i;
                    }
                }else{
                    if (listItemTabs.get(i).getType().equals(type)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Takes effect only if called before the category response arrives, because initListTab reads
     * it once.
     */
    public void setTypeFirstSelectFragment(String tabFirstSelect){
        this.tabFirstSelect = tabFirstSelect;
    }

    /**
     * interface from adapter
     */
    @Override
    public void updateTitleGroupNew(int countUnread) {
        updateNumberUnReadTab(TYPE_TAB_NOTIFICATION_SCREEN.TAB_NEW, countUnread);
    }

    @Override
    public void updateTitlePromotionNew(int countUnread) {
        updateNumberUnReadTab(TYPE_TAB_NOTIFICATION_SCREEN.TAB_SALE, countUnread);
    }

    @Override
    public void updateTitleNotification(int countUnread) {
        updateNumberUnReadTab(TYPE_TAB_NOTIFICATION_SCREEN.TAB_NOTIFICATION, countUnread);
    }

    /**
     * type here is a category code. getPositionTabNotificationByType compares it against the
     * category tabs' codes.
     */
    @Override
    public void updateTitleCategoryNotification(String type, int countUnread) {
        updateNumberUnReadTab(type, countUnread);
    }

    private void updateNumberUnReadTab(String type, int countNumberUnRead) {
        // Counts for types that have no tab, such as a hidden promotion tab, are ignored.
        int positionTab = getPositionTabNotificationByType(type);
        if (listItemTabs != null && positionTab >= 0 && positionTab < listItemTabs.size()) {
            listItemTabs.get(positionTab).setCountUnread(countNumberUnRead);
            // Redraws only the changed tab in the strip.
            tabNotificationAdapter.notifyItemChanged(positionTab);
        }
    }



    /**
     * Used only as a holder for the string constants. The values are compared with getType() and
     * with tabFirstSelect.
     */
    public @interface TYPE_TAB_NOTIFICATION_SCREEN {
        String TAB_NOTIFICATION = "TAB_NOTIFICATION"; //Tab thông báo của bạn
        String TAB_CATEGORY_NOTIFICATION = "TAB_CATEGORY_NOTIFICATION"; //Tab theo nhóm thông báo
        String TAB_NEW = "TAB_NEW"; //Tab Tin tức
        String TAB_SALE = "TAB_SALE"; //Tab Khuyến mãi
        String TAB_WEATHER = "TAB_WEATHER"; //Tab Thời tiết
    }
}
