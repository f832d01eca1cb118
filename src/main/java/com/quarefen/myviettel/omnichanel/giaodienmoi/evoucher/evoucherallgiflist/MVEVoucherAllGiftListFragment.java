/*
 * Shows vouchers grouped by category as pager pages behind a tab strip, with area and trademark
 * pickers, a cart badge and navigation buttons. Categories come either from the fragment arguments
 * or, when none were passed, from a presenter request that setupUI later answers. Either path
 * builds one page per category and then asks the presenter to sort by the selected area and
 * trademark codes. The location and trademark lists start with a placeholder entry with an empty
 * code, so a size of one means nothing has loaded yet. Pull-to-refresh stays enabled until pages
 * exist and both lists hold more than that placeholder. The cart count is requested at setup and
 * again on each cart-update event from EventBus.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist;

import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.eventbus.MVEventbustUpdateNumberQuantityCart;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.evoucherallgiflistitem.MVEVoucherAllGiftListItemFragment;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherallgiflist.widget.SearchConditionEVoucher;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGetListCityRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.omnichanel.widget.pikerUIMultiAcc.BottomSheetPickerUIFragment;
import com.quarefen.myviettel.ttc.LockableViewPager;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.android.material.tabs.TabLayout;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MVEVoucherAllGiftListFragment extends ViewFragment<MVEVoucherAllGiftListContract.Presenter>
        implements MVEVoucherAllGiftListContract.View {

    /**
     * Argument keys read in onCreate; the selected-category key carries a category title, not an
     * index, and that title is matched against each category's title.
     */
    public static final String BUNDLE_LIST_CATEGORIES = "bundle_list_categories_all_gift_list";
    public static final String BUNDLE_POSITION_SELECTED_CATEGORY = "bundle_position_selected_category_all_gift_list";
    public static final String BUNDLE_TAB_TITLE = "tab_title";

    // [START_INFO_VARIABLES]
    TabLayout mTabLayout;
    LockableViewPager mViewPager;
    SearchConditionEVoucher mConditionLocations;
    SearchConditionEVoucher mConditionTrademarks;

    UITextViewTextCustomNew numberOrderTextView;
    ImageView cartImageView;
    ImageView voucherImageView;
    ImageView backImageView;
    TextView mTitle;
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Pairs of page title and page fragment in tab order; initAdapterViewPager appends to it and
     * then hands it to the adapter.
     */
    private List<Pair<String, MVEVoucherAllGiftListItemFragment>> mFragments;
    private MVEVoucherAllGiftListPagerAdapter mAdapter;
    private BottomSheetPickerUIFragment mPopupLocations;
    private BottomSheetPickerUIFragment mPopupTrademarks;
    /**
     * Index into mListLocations of the chosen area; 0 is the placeholder inserted first, so the
     * default filter uses its empty code.
     */
    private int mPositionLocation = 0;
    private ArrayList<ProvinceModel> mListLocations = new ArrayList<>();
    private ArrayList<ProvinceModel> mListTrademarks = new ArrayList<>();
    /**
     * Index into mListTrademarks of the chosen brand, with the same placeholder convention at 0.
     */
    private int mPositionTrademark = 0;
    private String tabTitle = "";
    /**
     * Page shown first; onCreate sets it from the argument title, and the page-change listener
     * keeps it in step with the pager afterwards.
     */
    private int mCurrentTabPosition = 0;
    /**
     * Categories from the arguments; when this list is non-empty, pages are built from it and no
     * category request is made.
     */
    private ArrayList<GroupByCategory> mListCategory = new ArrayList<>();
    private String title = "";
    // [END_INFO_VARIABLES]

    // [START_INFO_OVERRIDE_FUNCTIONS]
    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_all_gift_list;
    }

    @Override
    public void bindViewsByRBKPlugin(View rootView) {
        super.bindViewsByRBKPlugin(rootView);
        this.mTabLayout = rootView.findViewById(R.id.tab_layout);
        this.mViewPager = rootView.findViewById(R.id.view_pager);
        mConditionLocations = rootView.findViewById(R.id.condition_locations);
        mConditionTrademarks = rootView.findViewById(R.id.condition_trademarks);
        mTitle = rootView.findViewById(R.id.tv_title_screen);
        mRefreshLayout = rootView.findViewById(R.id.srl_pull_to_refresh_layout);
        numberOrderTextView = rootView.findViewById(R.id.tv_number_order);
        backImageView = rootView.findViewById(R.id.iv_back);
        // The cart icon id comes from a different R class than the other views, and onViewClicked
        // matches it against that same class.
        cartImageView = rootView.findViewById(com.sellania.vietteldiscovery.R.id.iv_cart);
        voucherImageView = rootView.findViewById(R.id.iv_voucher);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The guard keeps a repeated initLayout from registering twice, which EventBus rejects
        // with an exception; the matching unregister is in onDetach.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        this.mTitle.setText(title);
        // Requests the cart count for the badge as the screen is set up.
        mPresenter.getNumberQuantityCart();
        // Placeholders must exist before any page build, because initAdapterViewPager reads the
        // current index of both lists when it calls sort.
        this.initCondition();
        // Example: getInstance passes no arguments, so mListCategory stays an empty list and the
        // category request runs instead; setupUI builds the pages when the view receives its
        // result.
        if (this.mListCategory.size() > 0)
            this.initAdapterViewPager(null);
        else
            mPresenter.callApi(new MVUrboxCatByParentRequest(UserModel.loadData(getViewContext()).getToken()));
        // Runs after the page-building branch so the refresh switch reflects whether pages already
        // exist.
        this.setOnOffRefresh();
        this.initRefreshLayout();
        this.implementListeners();
    }

    // [END_INFO_OVERRIDE_FUNCTIONS]

    // [START_INFO_IMPLEMENT_LISTENERS]
    private void implementListeners() {
        // Every clickable control goes through OnOneOffClickListener and then into the single
        // switch in onViewClicked.
        this.setOnOneOffClick(this.backImageView);
        this.setOnOneOffClick(this.cartImageView);
        this.setOnOneOffClick(this.voucherImageView);
        this.setOnOneOffClick(mConditionTrademarks);
        this.setOnOneOffClick(mConditionLocations);
    }

    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    // [END_INFO_IMPLEMENT_LISTENERS]

    // [START_INFO_UI_EVENTS]
    public void onBackClicked() {
        // Shared by the toolbar back icon and the hardware back key.
        mPresenter.back();
    }
    // [END_INFO_UI_EVENTS]

    // [START_INFO_OTHER_FUNCTION]
    public static MVEVoucherAllGiftListFragment getInstance() {
        // Creates the fragment without arguments, which leaves the onCreate defaults in place and
        // makes initLayout request the categories.
        MVEVoucherAllGiftListFragment fragment = new MVEVoucherAllGiftListFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Created here, before initLayout runs, so initAdapterViewPager can append to it.
        mFragments = new ArrayList<>();
        if (bundle != null) {
            this.mListCategory = bundle.getParcelableArrayList(BUNDLE_LIST_CATEGORIES);
            this.tabTitle = bundle.getString(BUNDLE_POSITION_SELECTED_CATEGORY);
            this.title = bundle.getString(BUNDLE_TAB_TITLE);
            // Linear search for the first category whose title equals the argument title; with no
            // match mCurrentTabPosition stays 0. Example: titles A, B, C with argument B gives
            // position 1.
            int i = 0;
            if (this.mListCategory != null && this.mListCategory.size() > 0) {
                while (i < this.mListCategory.size()) {
                    if (tabTitle.equals(this.mListCategory.get(i).getTitle())) {
                        mCurrentTabPosition = i;
                        break;
                    }
                    i++;
                }
            }
        }
        // The adapter and both popups are created before the views exist; requireNonNull throws if
        // no activity is attached when the adapter reads the screen width.
        this.mAdapter = new MVEVoucherAllGiftListPagerAdapter(getChildFragmentManager(), getViewContext(), ViewUtils.getScreenWidth(Objects.requireNonNull(getActivity())));
        // Both popups receive the location and trademark lists at construction and are handed them
        // again through setData whenever a list is refilled or a popup opens.
        initPopupLocation();
        initPopupTrademarks();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Handle physical back button click
        handlePhysicalBackClicked(view);
        return view;
    }

    private void handlePhysicalBackClicked(View view) {
        if (view != null) {
            // The root must be focusable in touch mode and hold focus; otherwise key events such
            // as back never reach this key listener.
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP fires once per press, and returning true consumes
                    // the key so the host does not also handle back.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        onBackClicked();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void initCondition() {
        // Placeholder entries with empty codes go in at index 0, so the initial positions of 0
        // show the placeholder labels before any list loads.
        this.mListTrademarks.add(0, new ProvinceModel("", getString(R.string.gh_all)));
        this.mConditionTrademarks.setTextContent(mListTrademarks.get(mPositionTrademark).getName());
        this.mListLocations.add(0, new ProvinceModel("", getString(R.string.nationwide)));
        this.mConditionLocations.setTextContent(mListLocations.get(mPositionLocation).getName());
    }

    private void initAdapterViewPager(List<MVCatByParentModel> catByParentModels) {
        ArrayList<String> listIcons = new ArrayList<>();
        // There are two sources: categories from the request come with no vouchers, so null is
        // passed, while argument categories bring their hot items converted to voucher models.
        if (catByParentModels != null && catByParentModels.size() > 0) {
            for (int i = 0; i < catByParentModels.size(); i++) {
                listIcons.add(catByParentModels.get(i).getImage());
                this.mFragments.add(new Pair<>(catByParentModels.get(i).getName(), mPresenter.getFragmentItems(catByParentModels.get(i).getId(), null)));
            }
        } else {
            for (int i = 0; i < mListCategory.size(); i++) {
                listIcons.add(mListCategory.get(i).getIcon());
                this.mFragments.add(new Pair<>(mListCategory.get(i).getTitle(), mPresenter.getFragmentItems(mListCategory.get(i).getId()
                        , getListVoucherFromHotItems(mListCategory.get(i).getListHotItems()))));
            }
        }
        // Icons are collected in page order, so the adapter can pair tab icon i with page i.
        this.mAdapter.setFragments(this.mFragments, listIcons);
        initViewPagerAndTabLayout();
        // Applies the current area and trademark codes once the pages exist; if nothing has been
        // chosen, both are the empty placeholder codes.
        this.mPresenter.sort(mListLocations.get(mPositionLocation).getCode(), mListTrademarks.get(mPositionTrademark).getCode());
    }

    private List<MVVoucherInfoModel> getListVoucherFromHotItems(List<GroupByCategory.HotItems> hotItemsList) {
        List<MVVoucherInfoModel> voucherInfoModels = new ArrayList<>();
        // Null or empty input yields an empty list rather than null.
        if (hotItemsList != null && hotItemsList.size() >= 1) {
            for (GroupByCategory.HotItems item : hotItemsList) {
                voucherInfoModels.add(new MVVoucherInfoModel(item));
            }
        }
        return voucherInfoModels;
    }

    private void initViewPagerAndTabLayout() {
        mViewPager.setAdapter(mAdapter);
        // With swiping locked, pages change through the tabs; the offscreen limit equals the page
        // count, so every page is kept alive.
        mViewPager.setSwipeLocked(true);
        mViewPager.setOffscreenPageLimit(mAdapter.getCount());
        // setupWithViewPager recreates the tabs from the adapter, so custom tab views have to be
        // applied after it, as the next line does.
        mTabLayout.setupWithViewPager(mViewPager);
        this.highLightCurrentTab(mCurrentTabPosition);
        mViewPager.setCurrentItem(mCurrentTabPosition, true);
        // When click take action highlight current tab
        mTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The adapter swaps each tab's custom view when the selection changes; reselecting
                // needs no change.
                mAdapter.setSelectedTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                mAdapter.setUnselectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the visible page so mCurrentTabPosition matches what the user sees.
                mCurrentTabPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void highLightCurrentTab(int position) {
        // Gives the tab at position the selected custom view and every other tab the normal view;
        // the loop relies on the tab count matching the adapter's pages.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabSelected = mTabLayout.getTabAt(i);
            tabSelected.setCustomView(position == i ?
                    mAdapter.getSelectedTabView(i) : mAdapter.getTabView(i));
        }
    }

    private void initPopupLocation() {
        // The chosen row becomes the new position and the filter reruns with both current codes,
        // so picking an area keeps the chosen trademark. Example: picking row 3 sorts by the code
        // of location 3 and the trademark code at mPositionTrademark.
        this.mPopupLocations = new BottomSheetPickerUIFragment(mListLocations, getString(R.string.area), new BottomSheetPickerUIFragment.PickerUiListener() {
            @Override
            public void onChooseClick(ProvinceModel item, int mPosition) {
                mPositionLocation = mPosition;
                mConditionLocations.setTextContent(item.getName());
                mPresenter.sort(mListLocations.get(mPositionLocation).getCode(), mListTrademarks.get(mPositionTrademark).getCode());
            }
        }, mPositionLocation);
        this.mPopupLocations.setOnDismissListener(new BottomSheetPickerUIFragment.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void initPopupTrademarks() {
        this.mPopupTrademarks = new BottomSheetPickerUIFragment(mListTrademarks, getString(R.string.trademark), new BottomSheetPickerUIFragment.PickerUiListener() {
            @Override
            public void onChooseClick(ProvinceModel item, int mPosition) {
                // Mirrors the location picker: it stores the brand row and reruns the sort with
                // the current area code.
                mPositionTrademark = mPosition;
                mConditionTrademarks.setTextContent(item.getName());
                mPresenter.sort(mListLocations.get(mPositionLocation).getCode(), mListTrademarks.get(mPositionTrademark).getCode());
            }
        }, mPositionTrademark);
        this.mPopupTrademarks.setOnDismissListener(new BottomSheetPickerUIFragment.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    private void initRefreshLayout() {
        this.mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once, and only what is still missing is requested again:
                // categories if the adapter has no pages, cities or brands if their list holds
                // just the placeholder.
                mRefreshLayout.setRefreshing(false);
                if (mAdapter.getCount() == 0)
                    mPresenter.callApi(new MVUrboxCatByParentRequest(UserModel.loadData(getViewContext()).getToken()));
                if (mListLocations.size() == 1)
                    mPresenter.callApiUrboxListCity(new MVUrboxGetListCityRequest(UserModel.loadData(getViewContext()).getToken()));
                if (mListTrademarks.size() == 1)
                    mPresenter.callApiUrboxGiftBand(new MVUrboxGiftBrandRequest(UserModel.loadData(getViewContext()).getToken()));
            }
        });
    }

    private void showPopupLocations() {
        // isShow keeps the same dialog from being shown twice; the latest list and position are
        // pushed to it before it opens.
        if (!this.mPopupLocations.isShow) {
            this.mPopupLocations.setData(mListLocations, mPositionLocation);
            this.mPopupLocations.show(getChildFragmentManager(), this.mPopupLocations.getTag());
        }
    }

    private void showPopupTrademark() {
        if (!this.mPopupTrademarks.isShow) {
            this.mPopupTrademarks.setData(mListTrademarks, mPositionTrademark);
            this.mPopupTrademarks.show(getChildFragmentManager(), this.mPopupTrademarks.getTag());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the guarded registration in initLayout.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void listCity(ArrayList<ProvinceModel> listCity) {
        // The list is refilled in place and the placeholder put back at 0; the kept position is
        // then pushed to the popup and shown in the condition label.
        this.mListLocations.clear();
        this.mListLocations.addAll(listCity);
        this.mListLocations.add(0, new ProvinceModel("", getString(R.string.nationwide)));
        // Rechecks refresh, since this load may be the last of the three needed to disable it.
        this.setOnOffRefresh();
        mPopupLocations.setData(mListLocations, mPositionLocation);
        this.mConditionLocations.setTextContent(mListLocations.get(mPositionLocation).getName());
    }

    @Override
    public void listTrademarks(ArrayList<ProvinceModel> listTrademarks) {
        mListTrademarks.clear();
        mListTrademarks.addAll(listTrademarks);
        // Same refill as listCity: the placeholder goes back to index 0, then refresh, popup and
        // label are updated.
        mListTrademarks.add(0, new ProvinceModel("", getString(R.string.gh_all)));
        this.setOnOffRefresh();
        mPopupTrademarks.setData(mListTrademarks, mPositionTrademark);
        mConditionTrademarks.setTextContent(mListTrademarks.get(mPositionTrademark).getName());
    }

    @Override
    public void setNumberQuantityCart(int sumQuantity) {
        // Zero or negative counts hide the badge; otherwise it shows the number, so 3 shows "3".
        if (sumQuantity > 0) {
            numberOrderTextView.setVisibility(View.VISIBLE);
            numberOrderTextView.setText(sumQuantity + "");
        } else
            numberOrderTextView.setVisibility(View.GONE);
    }

    private void setOnOffRefresh() {
        // Example: with pages present, 21 location entries (20 cities plus the placeholder) and a
        // brand list of size 1, refresh stays enabled so the brands can still be fetched.
        if (mAdapter.getCount() > 0 && mListLocations.size() > 1 && mListTrademarks.size() > 1) {
            mRefreshLayout.setEnabled(false);
            mRefreshLayout.setRefreshing(false);
        } else
            mRefreshLayout.setEnabled(true);
    }

    public void onViewClicked(View view) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.condition_locations:
                showPopupLocations();
                break;
            case R.id.condition_trademarks:
                showPopupTrademark();
                break;
            case R.id.iv_back:
                onBackClicked();
                break;
            case com.sellania.vietteldiscovery.R.id.iv_cart:
                this.mPresenter.pushViewCart();
                break;
            case R.id.iv_voucher:
                mPresenter.pushViewMyVoucher();
                break;
        }
    }

    @Override
    public void setupUI(List<MVCatByParentModel> catByParentModels) {
        // Builds pages from the categories the request returned, which also runs the first sort,
        // then rechecks refresh.
        this.initAdapterViewPager(catByParentModels);
        this.setOnOffRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUICart(MVEventbustUpdateNumberQuantityCart event) {
        if (event != null) {
            mPresenter.getNumberQuantityCart();
        }
    }
    // [END_INFO_OTHER_FUNCTION]
}
