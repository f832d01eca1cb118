/*
 * Builds and shows a grouped list of services with sticky headers, taken from the home fragment of
 * NMainActivity, with search, pull-to-refresh and tap handling. sortListService fills two parallel
 * lists, group titles and ListServiceModel groups, which share indexes. initData, gotoAll and
 * search each hand such a pair to a new ServiceNewAdapter. One instance is kept in a static field:
 * getInstance or onCreateView sets it and destroy clears it. Search results live in a second pair
 * of lists, and isSearching makes onRefresh skip reloading while those results are shown.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.activity.StanderActivity;
import com.sellania.myviettelV2.adapter.ServiceNewAdapter;
import com.sellania.myviettelV2.dialog.NDetailServiceDialog;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.ListServiceModel;
import com.sellania.myviettelV2.util.GlobleUtil;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.myviettelV2.view.TooltipWindow;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class NFragmentServiceNew extends NBaseFragment
implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Shared instance returned by getInstance; volatile so a write from one thread is seen by
     * others.
     */
    private static volatile NFragmentServiceNew fragmentServiceNew;
    /**
     * Read in onCreateView from the host activity's intent extra "TYPE_OPEN_HOME", -1 when the
     * extra is absent.
     */
    public int mTypeLogin;
    ServiceNewAdapter adapter;
    /**
     * Groups in the same order as listServiceTitle; group i belongs to title i.
     */
    List<ListServiceModel> listServiceModels;
    List<GetAllServiceResult.TitleModel> listServiceTitle;
    /**
     * Filtered copies built by search, kept index-aligned in the same way.
     */
    List<ListServiceModel> listServiceModelSearch;
    List<GetAllServiceResult.TitleModel> listServiceTitleSearch;
    StickyListHeadersListView listView;
    View contentView;
    SwipeRefreshLayout refreshLayout;

    /**
     * Set by search once the query is non-empty; gotoAll clears it.
     */
    boolean isSearching;

    private boolean isShowToolTip;

    /**
     * All four lists start empty so sortListService and search can clear and refill them in place.
     */
    public NFragmentServiceNew(){
        isSearching = false;
        listServiceModels = new ArrayList<ListServiceModel>();
        listServiceTitle = new ArrayList<GetAllServiceResult.TitleModel>();
        listServiceModelSearch = new ArrayList<ListServiceModel>();
        listServiceTitleSearch = new ArrayList<GetAllServiceResult.TitleModel>();
    }

    /**
     * Drops the shared instance, so the next getInstance call creates a new fragment.
     */
    public static void destroy(){
        fragmentServiceNew = null;
    }

    private static void setFragmentServiceNew(NFragmentServiceNew fragment){
        fragmentServiceNew = fragment;
    }

    /**
     * Creates a fragment lazily on first use; onCreateView later replaces the stored instance with
     * the fragment actually shown.
     */
    public  static NFragmentServiceNew getInstance(){
        if(fragmentServiceNew == null)
            setFragmentServiceNew(new NFragmentServiceNew());
        return fragmentServiceNew;
    }

    /**
     * Rebuilds both lists in place. Each service joins the group of the first title with the same
     * type, empty groups are removed, and the hot and buy-number groups go in front. Example:
     * titles A, B and services x(A), y(B, typeReg "cp"), z(A) give A:[x,z] and B:[], so B is
     * dropped. With hot services present the final order is buy-number, hot, A.
     */
    public static void sortListService(List<GetAllServiceResult.TitleModel> listTitle, List<ListServiceModel> listService){
        // Stays empty when the home fragment is unavailable, which leaves only the buy-number
        // group.
        List<ServiceModel> listAllService = new ArrayList<ServiceModel>();
        if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
            listAllService = NMainActivity.getInstance().fragmentHome.getListAllService();
        }


        // Both lists are emptied first so repeated calls do not stack groups.
        listTitle.clear();
        listService.clear();

        if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
            listTitle.addAll( NMainActivity.getInstance().fragmentHome.getListServiceTitle());
        }

        // One empty group per title keeps the two lists the same length, so a title's index is
        // also its group's index.
        for(int i=0; i < listTitle.size(); i++){
            ArrayList<ServiceModel> list = new ArrayList<ServiceModel>();
            listService.add(new ListServiceModel(list));
        }
        for(ServiceModel serviceModel : listAllService){
            for(int i=0; i< listTitle.size(); i++){
                if(serviceModel.getType().equals(listTitle.get(i).getType())){
                    // Services whose typeReg is "cp" are left out entirely; break ends the title
                    // search in both branches.
                    if("cp".equals(serviceModel.getTypeReg())){
                        break;
                    }
                    else {
                        listService.get(i).getListService().add(serviceModel);
                        break;
                    }

                }
            }
        }
        // Uses a manual index because removing at i shifts the next element into i; the title and
        // the group are removed together to stay aligned.
        int i=0;
        while(i < listService.size()){
            if(listService.get(i).getListService().size() > 0){
                i++;
            }
            else{
                listService.remove(i);
                listTitle.remove(i);
            }
        }
        // prepend hot services, then the buy-number group
        if(NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null &&
                NMainActivity.getInstance().fragmentHome.getListHotService().size() > 0){
            GetAllServiceResult.TitleModel titleModel = new GetAllServiceResult.TitleModel();
            titleModel.setName("DỊCH VỤ HOT");
            titleModel.setType("DICHVUHOT" );
            listTitle.add(0, titleModel);
            // Marks each hot service with type DICHVUHOT on the objects the home fragment returns;
            // the group is built from the list that getListHotService returns.
            for(i=0; i< NMainActivity.getInstance().fragmentHome.getListHotService().size(); i++){
                ((ServiceModel) NMainActivity.getInstance().fragmentHome.getListHotService().get(i)).setType("DICHVUHOT");
            }
            listService.add(0, new ListServiceModel(NMainActivity.getInstance().fragmentHome.getListHotService()));
        }
        // The buy-number group holds a single placeholder ServiceModel of type DICHVUMUASO, which
        // onItemClick recognises; it is inserted last at index 0 so it ends up first.
        GetAllServiceResult.TitleModel titleModel = new GetAllServiceResult.TitleModel();
        titleModel.setName("DỊCH VỤ MUA SỐ");
        titleModel.setType("DICHVUMUASO" );
        listTitle.add(0, titleModel);
        ArrayList<ServiceModel> list = new ArrayList<ServiceModel>();
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setType("DICHVUMUASO");
        list.add(serviceModel);
        listService.add(0, new ListServiceModel(list));

    }

    /**
     * Looks up the sticky list and the refresh layout in the given root; it must run before
     * initView, which sets listeners on them.
     */
    public void bindViewsByRBKPlugin(View view) {
        listView = (StickyListHeadersListView)view.findViewById(R.id.stickHeaderListView);
        refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh_layout);
    }

    @Override
    public void initTheme() {

    }

    /**
     * Passes the status change on to the current adapter, if one has been built.
     */
    public void changeStatus(){
        if(adapter != null)
            adapter.changeStatus();
    }



    /**
     * Shows the full grouped lists again after a search, using a fresh adapter.
     */
    public void gotoAll(){
        isSearching = false;
        adapter = new ServiceNewAdapter(mActivityBase, listServiceTitle, listServiceModels);
        listView.setAdapter(adapter);
    }



    /**
     * Does nothing until the home fragment has its all-services list; once it does, it stops the
     * refresh spinner, regroups the services and shows them.
     */
    public void initData() {
        if(NMainActivity.getInstance()!=null && NMainActivity.getInstance().fragmentHome!=null &&
                NMainActivity.getInstance().fragmentHome.getListAllService() != null) {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            sortListService(listServiceTitle, listServiceModels);

            // Without an attached activity the existing adapter is kept.
            if (mActivityBase != null) {
               adapter = new ServiceNewAdapter(mActivityBase, listServiceTitle, listServiceModels);
            }
            if (listView != null) {
                listView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void initView(View view) {
        listView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // contentView is kept across calls, so the layout is inflated and set up only once per
        // fragment instance and later calls return the same view.
        if(contentView == null){
            mActivityBase = (BaseActivity) getActivity();
            mToken = UserModel.loadData(mActivityBase);
            mHandler = new Handler(Looper.getMainLooper());
            mTypeLogin = getActivity().getIntent().getIntExtra("TYPE_OPEN_HOME", -1);
            contentView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.n_fragment_service_new, container, false);
            bindViewsByRBKPlugin(contentView);
            initView(contentView);
            initData();
        }
        // Runs on every call so the fragment being shown becomes the shared instance, even if
        // getInstance had created another.
        setFragmentServiceNew(this);
        return contentView;
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's flat service list, the same list that is handed to the
        // detail dialog.
        ServiceModel serviceModel = (ServiceModel) adapter.getListAllServiceNew().get(position);
        // The buy-number placeholder opens StanderActivity with type 21 and returns before the tap
        // blocking below.
        if("DICHVUMUASO".equals(serviceModel.getType())){
            mActivityBase.trackingEvent("Event Tap", "Khám phá", "Tap dịch vụ mua số");
            mActivityBase.trackingScreen("Dịch vụ mua số");
            Intent intent = new Intent(mActivityBase, StanderActivity.class);
            intent.putExtra("type", 21);
            mActivityBase.startActivity(intent);
            return;
        }
        else {
            // Items whose name contains "XEM TOÀN BỘ DỊCH VỤ" open no dialog but still block taps.
            if(!serviceModel.getName().contains("XEM TOÀN BỘ DỊCH VỤ")){
                NDetailServiceDialog dialog = new NDetailServiceDialog();
                dialog.setData(adapter.getListAllServiceNew(), position, 1);
                dialog.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.show(mActivityBase.getSupportFragmentManager(), "DetailService");
            }
        }

        // block repeated taps for a short while
        listView.setOnItemClickListener(null);
        // The listener is restored after 2000 ms through the main-thread handler created in
        // onCreateView.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setOnItemClickListener(NFragmentServiceNew.this);
            }
        }, 2000);
    }

    @Override
    public void onRefresh() {
        if(refreshLayout == null)
            return;

        // Both branches stop the spinner at once; only outside a search does it ask the home
        // fragment to update, so search results on screen stay put.
        if(isSearching){
            refreshLayout.setRefreshing(false);
        }
        else {
            refreshLayout.setRefreshing(false);
            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                NMainActivity.getInstance().fragmentHome.updateListSurveyApp();
            }
        }
    }



    /**
     * Normalises the query with Utils.convertStringUTF8 and keeps services whose converted name or
     * keywords contain it, grouped under the same titles as the full list. Example: if conversion
     * yields "  goi ", the double space becomes one, giving " goi ", and stripping one leading and
     * one trailing space matches on "goi".
     */
    public void search(String str){
        if(TextUtils.isEmpty(str))
            return;
        // Set before the later early returns, so a query made only of spaces still counts as
        // searching.
        isSearching = true;
        listServiceTitleSearch.clear();
        listServiceModelSearch.clear();
        str = Utils.convertStringUTF8(str).replaceAll("  ", " ");
        if(str.charAt(0) == ' '){
            str = str.substring(1);
        }
        // Checked again because stripping a lone space leaves an empty string, and charAt would
        // then throw.
        if(TextUtils.isEmpty(str))
            return;
        if(str.charAt(str.length() - 1) == ' '){
            str = str.substring(0, str.length() - 1);
        }
        if(TextUtils.isEmpty(str))
            return;

        if(listServiceTitle == null || listServiceTitle.size() == 0)
            return;
        // Titles are copied whole; the pruning loop below removes those whose group has no match.
        for(int i=0; i< listServiceTitle.size(); i++){
            listServiceTitleSearch.add(listServiceTitle.get(i));
        }

        if(listServiceModels == null || listServiceModels.size() == 0)
            return;
        for(ListServiceModel listServiceModel : listServiceModels){
            ArrayList<ServiceModel> listServiceModellll = new ArrayList<ServiceModel>();
            for(ServiceModel serviceModel : listServiceModel.getListService()){
                // Keywords are checked only when the name does not match, so a service is added at
                // most once per group.
                if(Utils.convertStringUTF8(serviceModel.getName()).contains(str)){
                    listServiceModellll.add(serviceModel);
                }
                else {
                    if(Utils.convertStringUTF8(serviceModel.getKeywords()).contains(str)){
                        listServiceModellll.add(serviceModel);
                    }
                }
            }
            // One group is added per source group, even if empty, so indexes match the copied
            // titles until pruning.
            listServiceModelSearch.add(new ListServiceModel(listServiceModellll));
        }
        int i=0;
        while(i < listServiceModelSearch.size()){
            if(listServiceModelSearch.get(i).getListService().size() > 0){
                i++;
            }
            else{
                listServiceModelSearch.remove(i);
                listServiceTitleSearch.remove(i);
            }
        }

        // Without an activity the search lists are filled but not shown.
        if(mActivityBase == null)
            return;
        adapter = new ServiceNewAdapter(mActivityBase, listServiceTitleSearch, listServiceModelSearch);
        if(listView != null){
            listView.setAdapter(adapter);
        }

    }

    /**
     * Shows a hint under the first list row after 2000 ms, but only while isShowToolTip is true
     * and the IS_CLICK_BUY_NUMBER preference is not set.
     */
    public void showTooltip(){
        if(PreferenceManager.getDefaultSharedPreferences(mActivityBase).getBoolean("IS_CLICK_BUY_NUMBER", false)) {
            return;
        }
        if(isShowToolTip){
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Cleared before any check, so each armed request shows the hint at most once.
                    resetShowToolTip(NFragmentServiceNew.this);
                    // Needs more than one child on screen; the hint is anchored to the first
                    // child.
                    if(listView == null || listView.getChildCount() <= 1){
                        return;
                    }

                    View firstChild = listView.getChildAt(0);

                    if(mActivityBase == null || mActivityBase.isFinishing())
                        return;


                    TooltipWindow tooltipWindow = new TooltipWindow(mActivityBase);
                    // The offset is 20 dp converted to pixels for this screen.
                    tooltipWindow.setOffset(GlobleUtil.convertDpToPixel(20, getActivity()));
                    tooltipWindow.setMessage("Chọn số nhanh và dễ dàng hơn bao giờ hết.");
                    tooltipWindow.showToolTip(firstChild, Gravity.BOTTOM);
                }
            }, 2000);
        }

    }

    /**
     * Static so it can take any instance; the delayed runnable passes its own fragment.
     */
    public static void resetShowToolTip(NFragmentServiceNew fragmentServiceNew){
        fragmentServiceNew.isShowToolTip = false;
    }

    /**
     * Binds from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
