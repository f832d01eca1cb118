/*
 * Shows search results as a vertical list of blocks, all built by one dynamic adapter, with a
 * horizontal tab strip whose entries follow the blocks. showData picks a mode from its type
 * argument. The three "SEARCH_FROM_*" modes fill a single non-scrolling block from lists held by
 * the host SearchHomeActivity. Any other type reads the activity's combined result and adds a tab
 * and block for each key in listTabs, or, for two keys, a title and child fragment. The
 * presenter's vtSearch* callbacks later add blocks one category at a time. Tab clicks and list
 * scrolling drive each other through the isClickTab flag, with block position equal to tab index
 * plus one.
 */
package com.quarefen.myviettel.search_home.search_home_result_data;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ItemChoosePackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeData;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.quarefen.myviettel.search_home.SearchHomeActivity;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.Tabs;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.ResultSearchDynamicAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.adapter.TabsAdapter;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_data_fix.DataFixResultFragment;
import com.quarefen.myviettel.search_home.search_home_result_data.tab_goi_cuoc_kem_sim.PackageWithSimResultFragment;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.jalrolix.vtecommerce.utils.Converter;
import com.jalrolix.vtecommerce.utils.HorizontalItemDecorationV4;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View, so the presenter pushes each result category through the
 * vtSearch* methods below.
 */
public class SearchHomeResultDataFragment extends ViewFragment<SearchHomeResultDataContract.Presenter> implements SearchHomeResultDataContract.View {


    private TabsAdapter tabsAdapter;
    private ResultSearchDynamicAdapter mDynamicAdapter;
    private List<Tabs> tabs;
    /**
     * linearLayoutManager lays out the vertical block list and is read while scrolling to find the
     * first visible block; linearLayoutManagerGroup lays out the horizontal tabs and is assigned
     * only in initRcvTabs.
     */
    private LinearLayoutManager linearLayoutManager, linearLayoutManagerGroup;
    /**
     * Snaps the target block's top to the list's top; handleTabClick starts it.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    private RecyclerView.SmoothScroller smoothScrollerGroup;
    RecyclerView rcvTabs;
    RecyclerView rcvDynamicBlock;
    /**
     * Parallel lists where titles[i] names fragments[i]; both are cleared at the start of every
     * showData call.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> titles = new ArrayList<>();
    /**
     * Set by handleTabClick and cleared by any touch on the block list in handleBlockTouch, so the
     * scroll a tab click starts does not reselect tabs or strip the padding it adds.
     */
    private boolean isClickTab = false; // khi click vào tab ko scroll rcv
    /**
     * Never null after showData; empty means combined mode, the only mode in which scrolling
     * updates the selected tab.
     */
    private String typeScreen = "";

    /**
     * Returns a new instance with no arguments each time; showData supplies all content later.
     */
    public static SearchHomeResultDataFragment getInstance() {
        return new SearchHomeResultDataFragment();
    }

    public void initLayout() {
        super.initLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_home_result_data;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvTabs = view.findViewById(com.sellania.vietteldiscovery.R.id.rcv_tabs);
        rcvDynamicBlock = view.findViewById(R.id.rcv_dynamic_block);
    }

    /**
     * Replaces tabs with a new empty list, which initRcvTabs then hands to TabsAdapter, so this
     * must run before initRcvTabs.
     */
    private void initView(Activity context) {
        tabs = new ArrayList<>();
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScrollerGroup = new LinearSmoothScroller(context) {
            @Override
            public int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };

    }

    /**
     * type_search is passed as the keyword to each tab builder, and type chooses the mode.
     * listTabs is read only in combined mode, where it must be non-null. Its key order sets the
     * order in which blocks are added, and unknown keys are ignored. The views must already be
     * bound.
     */
    public void showData(String type_search, String type, List<String> listTabs) {
        titles.clear();
        fragments.clear();
        initView(getActivity());
        // A null type becomes "", which selects combined mode and turns on scroll-to-tab syncing.
        typeScreen = type != null ? type : "";

        // Builds a new adapter for every call, so blocks from an earlier call are not kept.
        initRcvBlock();
        if (typeScreen.equals("SEARCH_FROM_FEATURE")) {
            // Replaces the vertical manager set in initRcvBlock with one that refuses vertical
            // scrolling, so this single-category list does not scroll by itself.
            LinearLayoutManager layout = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rcvDynamicBlock.setLayoutManager(layout);
            // The host must be a SearchHomeActivity; any other host throws ClassCastException
            // here.
            List<GetKeywordHotResult.Feature> features = ((SearchHomeActivity) getActivity()).getFeatureResult();
            mDynamicAdapter.setAdapterFeature(features);
        } else if (typeScreen.equals("SEARCH_FROM_VIETTEL_PLUS")) {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rcvDynamicBlock.setLayoutManager(layout);
            List<VtIdHomeResult.Voucher> data = ((SearchHomeActivity) getActivity()).getListViettelPlus();
            // The raw cast needs the list to be an ArrayList at runtime, or it throws
            // ClassCastException.
            mDynamicAdapter.setAdapterViettelPlus((ArrayList) data);
        } else if (typeScreen.equals("SEARCH_FROM_PACKAGE")) {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rcvDynamicBlock.setLayoutManager(layout);
            List<GetPromotionDataUssdResult.ListPromotionUssdModel> listPromotionUssdModels = ((SearchHomeActivity) getActivity()).getListPackage();
            ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPromo = new ArrayList<>();
            // When the activity has no package groups, setAdapterPackage is never called and the
            // block stays as the adapter built it.
            if (listPromotionUssdModels != null && !listPromotionUssdModels.isEmpty()) {
                for (GetPromotionDataUssdResult.ListPromotionUssdModel listPromotionUssdModel : listPromotionUssdModels) {
                    if (listPromotionUssdModel.getList() != null && !listPromotionUssdModel.getList().isEmpty()) {
                        for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : listPromotionUssdModel.getList()) {
                            // Mutates the shared model objects: children of a group typed
                            // "data_roaming" or "data_new_roaming" get 1, and children of any
                            // other group, for example "data", get 0.
                            promotionUssdModel.setIsRoamingPackage(("data_roaming".equals(listPromotionUssdModel.getType())
                                    || "data_new_roaming".equals(listPromotionUssdModel.getType())) ? 1 : 0);
                            listPromo.add(promotionUssdModel);
                        }
                    }
                }

                mDynamicAdapter.setAdapterPackage(listPromo);
            }
        } else {
            // Combined mode needs the activity to already hold a non-null combined result.
            VtSearchAllResult.Data vtSearchAllResult = ((SearchHomeActivity) getActivity()).getVtSearchAllResult();

            ArrayList<GetKeywordHotResult.Feature> features = vtSearchAllResult.getFeature();

            showNumberResult();
            // Must come before the loop, because addTabs notifies tabsAdapter, which only this
            // method creates.
            initRcvTabs();
            for (int i = 0; i < listTabs.size(); i++) {
                String key = listTabs.get(i);

                switch (key) {
                    case "news":
                        initNewsTab(type_search, vtSearchAllResult.getNews());
                        break;
                    case "vas":
                        initTabVas(type_search, vtSearchAllResult.getVas());
                        break;
                    // "vas_cd" and "search_shop" add no tab or block; they fill the titles and
                    // fragments lists instead.
                    case "vas_cd":
                        initTabVasCd(type_search, vtSearchAllResult.getVasCd());
                        break;
                    case "feature":
                        initFeatureTab(type_search, features);
                        break;
                    case "search_shop":
                        initPackageSimTab(type_search, vtSearchAllResult.getSearchShop());
                        break;
                    case "data":
                        initPackageTab(type_search, vtSearchAllResult.getDataPackage());
                        break;
                    case "viettel_plus":
                        initViettelPlusTab(type_search, vtSearchAllResult.getViettelPlus());
                        break;
                }
            }
        }
    }

    /**
     * Sends the window-open tracking event only when there are articles. Any exception from
     * tracking is printed and swallowed, so the tab and block are still added.
     */
    private void initNewsTab(String keyword, ArrayList<ArticleModel.Article> news) {
        if (news != null && !news.isEmpty()) {
            try {
                TrackingData trackingData = new TrackingData();
                trackingData.eventType = "TRACK_EVENT_WINDOW_OPEN";
                trackingData.objectName = "TIN_TUC";
                trackingData.objectType = "TIN_TUC";
                trackingData.eventData = new EventData();
                ApplicationController.getInstance().sendTrackingEvent(trackingData);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            addTabs("Tin tức & Khuyến mại");
            mDynamicAdapter.setAdapterNews(news);
        }
    }

    /**
     * Adds the title and its fragment together so both lists keep the same indexes.
     */
    private void initTabVasCd(String keyword, ArrayList<ItemChoosePackage> data) {
        if (data != null && !data.isEmpty()) {
            titles.add("Gói cố định");
            fragments.add(DataFixResultFragment.newInstance().setData(data, keyword));
        }

    }

    private void initPackageSimTab(String keyword, ArrayList<MobileModel> data) {
        if (data != null && !data.isEmpty()) {
            titles.add("Gói cước kèm sim");
            fragments.add(PackageWithSimResultFragment.newInstance().setData(data, keyword));
        }

    }

    /**
     * Adds the tab first, then the promotion block.
     */
    private void initPromotionTab(String keyword, ArrayList<ArticleModel.Article> news) {
        if (news != null && !news.isEmpty()) {
            addTabs("Khuyến mại");
            mDynamicAdapter.setAdapterPromotion(news);
        }
    }

    /**
     * Copies each group into a new ServiceHomeData with the same name and type and a new services
     * list holding the same ServiceModel objects, then flattens all services into one list. For
     * example, groups with 2 and 0 services give 2 items. The tab is added as soon as any group
     * exists, even if every group is empty.
     */
    private void initTabVas(String keyword, List<ServiceHomeData> vas) {
        List<ServiceHomeData> listResult = new ArrayList<>();
        ArrayList<ServiceModel> listTemp = new ArrayList<>();

        if (vas != null && !vas.isEmpty()) {
            addTabs("DV GTGT");
            for (ServiceHomeData data : vas) {
                ServiceHomeData itemRemove = new ServiceHomeData();
                itemRemove.setName(data.getName());
                itemRemove.setType(data.getType());
                itemRemove.setServices(new ArrayList<>());
                if (data.getServices() != null && data.getServices().size() > 0) {
                    for (ServiceModel sv : data.getServices()) {
                        itemRemove.getServices().add(sv);

                    }
                }
                listResult.add(itemRemove);
            }

            if (listResult != null && !listResult.isEmpty()) {
                for (ServiceHomeData data : listResult) {
                    listTemp.addAll(data.getServices());
                }
                mDynamicAdapter.setAdapterGTGT(listTemp);
            }
        }
    }

    /**
     * Records each child's group type on the child, unlike showData's package mode, which sets the
     * roaming flag instead.
     */
    private void initPackageTab(String keyword, ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> data) {
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> listPackage = new ArrayList<>();
        if (data != null && !data.isEmpty()) {
            addTabs("Gói cước");
            for (GetPromotionDataUssdResult.ListPromotionUssdModel itemPromotionUssdModel : data) {
                if (itemPromotionUssdModel.getList() != null && !itemPromotionUssdModel.getList().isEmpty()) {
                    for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : itemPromotionUssdModel.getList()) {
                        promotionUssdModel.setParentType(itemPromotionUssdModel.getType());
                        listPackage.add(promotionUssdModel);
                    }
                }
            }

            mDynamicAdapter.setAdapterPackage(listPackage);
        }
    }

    private void initFeatureTab(String keyword, List<GetKeywordHotResult.Feature> getKeywordHotResult) {
        if (getKeywordHotResult != null && !getKeywordHotResult.isEmpty()) {
            addTabs("Tính năng");
            mDynamicAdapter.setAdapterFeature(getKeywordHotResult);
        }
    }

    private void initViettelPlusTab(String keyword, ArrayList<VtIdHomeResult.Voucher> viettelPlus) {
        if (viettelPlus != null && !viettelPlus.isEmpty()) {
            addTabs("Viettel++");
            // The helper's result is cast to a raw ArrayList, so it must be one at runtime.
            List list = Utils.divideAndSortList(viettelPlus, 4);
            mDynamicAdapter.setAdapterViettelPlus((ArrayList) list);
        }
    }

    /**
     * Sets up the block list with a vertical manager and a new adapter. Nested scrolling is turned
     * off, and fixed size tells the list its own size does not change with adapter contents.
     */
    private void initRcvBlock() {
        mDynamicAdapter = new ResultSearchDynamicAdapter(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rcvDynamicBlock.setLayoutManager(linearLayoutManager);
        rcvDynamicBlock.setNestedScrollingEnabled(false);
        rcvDynamicBlock.setHasFixedSize(true);

        // Sets the separator's visibility on every layout pass rather than once, because recycled
        // views move between position 0 and later positions. outRect is left unchanged, so no
        // spacing is added.
        rcvDynamicBlock.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    // for case first item
                    View viewLine = view.findViewById(R.id.view_line);
                    if (viewLine != null) {
                        viewLine.setVisibility(View.GONE);
                    }
                } else {
                    // other case
                    View viewLine = view.findViewById(R.id.view_line);
                    if (viewLine != null) {
                        viewLine.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        rcvDynamicBlock.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs only in combined mode; the single-category modes have no tab strip set up.
                if (typeScreen.isEmpty()) {
                    // scroll to tab:
                    int realPos = linearLayoutManager.findFirstVisibleItemPosition() - 1;

                    // The upper bound skips blocks past the last tab, since the list can hold more
                    // items than there are tabs.
                    if (!isClickTab && realPos >= 0 && realPos < tabs.size()) {
                        for (int i = 0; i < tabs.size(); i++) {
                            tabs.get(i).setSelected(false);
                        }

                        tabs.get(realPos).setSelected(true);
                        tabsAdapter.notifyDataSetChanged();

                        smoothScroller.setTargetPosition(realPos);
                        // Jumps the tab strip, without animation, so the selected tab sits 200 px
                        // from its start edge.
                        linearLayoutManagerGroup.scrollToPositionWithOffset(realPos, 200);
                    }

                    // Scrolling the user started removes the bottom padding that handleTabClick
                    // added, restoring the normal end of the list.
                    if (!isClickTab) {
                        rcvDynamicBlock.setPadding(
                                rcvDynamicBlock.getPaddingLeft(),
                                rcvDynamicBlock.getPaddingTop(),
                                rcvDynamicBlock.getPaddingRight(),
                                0
                        );
                        rcvDynamicBlock.invalidate();
                    }
                }
            }
        });

        // The listener returns false, so the RecyclerView still handles every touch itself.
        rcvDynamicBlock.setOnTouchListener(this::handleBlockTouch);
        rcvDynamicBlock.setAdapter(mDynamicAdapter);
        // Passes the mode so the adapter can decide how to show the result count.
        mDynamicAdapter.showResultNumber(typeScreen);
    }

    /**
     * Clears the flag on any touch action, handing tab syncing back to scrolling. It consumes
     * nothing.
     */
    public boolean handleBlockTouch(View v, MotionEvent event) {
        isClickTab = false;
        return false;
    }

    /**
     * Builds the horizontal tab strip over the shared tabs list; clicks go to handleTabClick.
     */
    private void initRcvTabs() {
        linearLayoutManagerGroup = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        tabsAdapter = new TabsAdapter(tabs, this::handleTabClick);
        rcvTabs.setLayoutManager(linearLayoutManagerGroup);
        // rcvTabs keeps its decorations across showData calls, so the 8 dp spacing is added only
        // once, converted to pixels for the current density.
        if (rcvTabs.getItemDecorationCount() == 0)
            rcvTabs.addItemDecoration(new HorizontalItemDecorationV4(Converter.dpToPx(rcvTabs.getContext(), 8)));
        rcvTabs.setAdapter(tabsAdapter);
    }

    @Override
    public void hideKeyboard() {
        com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(getActivity());
    }

    /**
     * Tab 0 maps to block position 1. The block list smooth-scrolls that block to its top, and the
     * tab strip jumps so the tab sits 200 px from its start.
     */
    private void handleTabClick(int position) {
        int posInRcv = position + 1;
        isClickTab = true;

        // scroll to block:
        smoothScroller.setTargetPosition(posInRcv);
        linearLayoutManager.startSmoothScroll(smoothScroller);

        // scroll to tab:
        smoothScrollerGroup.setTargetPosition(position);
        linearLayoutManagerGroup.scrollToPositionWithOffset(position, 200);

        // findViewByPosition returns null when the target block is not yet laid out, and then no
        // padding is added.
        View view = linearLayoutManager.findViewByPosition(posInRcv);
        if (null != view) {
            // Pads only when no padding is set yet, so repeated clicks don't stack it. For a 1200
            // px list and a 400 px block, the padding is 800 px, which lets a short block near the
            // end still reach the top. Scrolling clears it again.
            if (rcvDynamicBlock.getPaddingBottom() == 0) {
                int height = linearLayoutManager.getHeight();
                int contentHeight = view.getMeasuredHeight();
                int spaceBottom = height - contentHeight;
                rcvDynamicBlock.setPadding(
                        rcvDynamicBlock.getPaddingLeft(),
                        rcvDynamicBlock.getPaddingTop(),
                        rcvDynamicBlock.getPaddingRight(),
                        spaceBottom
                );
                rcvDynamicBlock.invalidate();
            }
        }
    }

    /**
     * Adds an unselected tab, refreshes the strip, then has the adapter sort the tabs. This needs
     * initRcvTabs to have run first.
     */
    private void addTabs(String title) {
        tabs.add(new Tabs(title, false));
        tabsAdapter.notifyDataSetChanged();
        tabsAdapter.sortTabsByFixedOrder();
    }

    /**
     * Reads the count from the host activity and shows it in the adapter's header block.
     */
    private void showNumberResult() {
        int numberResult = ((SearchHomeActivity) getActivity()).getNumberResult();
        mDynamicAdapter.setAdapterHeader(numberResult);
    }


    @Override
    public void vtSearchFeature(VtSearchAllFeatureResult data, String keyword) {
        isShowPlaceholderBlock("block_feature", false);
        if (data != null && !data.getData().isEmpty()) {
            ((SearchHomeActivity) getViewContext()).setNumberResult(data.getNumber_services_view());
            showNumberResult();

            addTabs("Tính năng");
            mDynamicAdapter.setAdapterFeature(data.getData());
        }


    }

    @Override
    public void vtSearchViettelNews(VtSearchAllNewsResult data, String keyword) {
        // Follows the same steps as vtSearchFeature, copying the articles into a new ArrayList for
        // the adapter.
        isShowPlaceholderBlock("block_news_promotion", false);
        if (data != null && !data.getData().isEmpty()) {
            ((SearchHomeActivity) getViewContext()).setNumberResult(data.getNumber_services_view());
            showNumberResult();
            addTabs("Tin tức & Khuyến mại");
            ArrayList<ArticleModel.Article> news = new ArrayList<>(data.getData());
            mDynamicAdapter.setAdapterNews(news);
        }
    }

    @Override
    public void vtSearchViettelGTGT(VtSearchAllVasResult data, String keyword) {
        // Flattens services the same way as initTabVas, but adds the tab only when at least one
        // service exists.
        isShowPlaceholderBlock("block_gtgt", false);

        List<ServiceHomeData> listResult = new ArrayList<>();
        ArrayList<ServiceModel> listTemp = new ArrayList<>();
        if (data != null && !data.getData().isEmpty()) {
            ((SearchHomeActivity) getViewContext()).setNumberResult(data.getNumber_services_view());
            showNumberResult();
            for (ServiceHomeData item : data.getData()) {
                ServiceHomeData itemRemove = new ServiceHomeData();
                itemRemove.setName(item.getName());
                itemRemove.setType(item.getType());
                itemRemove.setServices(new ArrayList<>());
                if (item.getServices() != null && !item.getServices().isEmpty()) {
                    for (ServiceModel sv : item.getServices()) {
                        itemRemove.getServices().add(sv);
                    }
                }
                listResult.add(itemRemove);
            }

            if (listResult != null && !listResult.isEmpty()) {
                for (ServiceHomeData itemResult : listResult) {
                    listTemp.addAll(itemResult.getServices());
                }
            }

            if (!listTemp.isEmpty()) {
                addTabs("DV GTGT");
            }

            // Sets the block even when the flattened list is empty, unlike the tab.
            mDynamicAdapter.setAdapterGTGT(listTemp);
        }
    }

    @Override
    public void vtSearchViettelPlus(VtSearchAllViettelPlusResult dataViettelPlus, String keyword) {
        // Follows the same pattern, grouping the vouchers through the helper with 4 exactly as
        // initViettelPlusTab does.
        isShowPlaceholderBlock("block_viettel_plus", false);
        if (dataViettelPlus != null && !dataViettelPlus.getData().isEmpty()) {
            ((SearchHomeActivity) getViewContext()).setNumberResult(dataViettelPlus.getNumber_services_view());
            showNumberResult();
            addTabs("Viettel++");
            List list = Utils.divideAndSortList(dataViettelPlus.getData(), 4);
            mDynamicAdapter.setAdapterViettelPlus((ArrayList) list);
        }
    }

    @Override
    public void vtSearchPackage(VtSearchAllDataPackageResult data, String keyword) {
        // Flattens every group's children without setting a parent type or roaming flag. The tab
        // and block are added only when the result has at least one child.
        isShowPlaceholderBlock("block_package", false);
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> dataPromotionUssdModels = new ArrayList<>();
        if (data != null && !data.getData().isEmpty()) {
            ((SearchHomeActivity) getViewContext()).setNumberResult(data.getNumber_services_view());
            showNumberResult();

            for (GetPromotionDataUssdResult.ListPromotionUssdModel item : data.getData()) {
                if (item.getList() != null && !item.getList().isEmpty()) {
                    dataPromotionUssdModels.addAll(item.getList());
                }
            }

            if (!dataPromotionUssdModels.isEmpty()) {
                addTabs("Gói cước");
                mDynamicAdapter.setAdapterPackage(dataPromotionUssdModels);
            }
        }
    }

    @Override
    public void vtSearchViettelPromotion(VtSeachAllPromotionResult data, String keyword) {
        if (data != null && !data.getData().isEmpty()) {
            ArrayList<ArticleModel.Article> dataPromotion = new ArrayList<>(data.getData());
            mDynamicAdapter.setAdapterPromotion(dataPromotion);
        }
    }

    @Override
    public void isShowPlaceholderBlock(String type, boolean isShow) {
        mDynamicAdapter.setShowPlaceholderBlock(type, isShow);
    }
}
