/*
 * Shows the Urbox e-voucher home tab: a horizontal category strip, a vertical list of categories
 * that have hot vouchers, and a row of brands, plus a search box. Loading is chained: initLayout
 * asks the presenter for categories, and a non-empty category result triggers the grouped-voucher
 * request, whose result fills the adapter lists in place. Brands are requested separately in
 * initLayout. The adapters hold references to the fragment's lists, so those lists are cleared and
 * refilled rather than replaced. A deep-link code from the host activity's intent opens a matching
 * hot item once loading finishes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.quarefen.myviettel.myclip.featuregame.moreplay.CallbackRouter;
import com.quarefen.myviettel.omnichanel.changesim4g.changesimoptions.ObjectDispatchListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.MVEVoucherActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.adapters.MVBrandAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters.MVCategoryAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.evoucherurbox.adapters.MVFilledVoucherCategoryAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVCatByParentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVGiftBrandModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.MVVoucherInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.GroupByCategory;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MVEVoucherUrboxFragment extends ViewFragment<MVEVoucherUrboxContract.Presenter>
        implements MVEVoucherUrboxContract.View {
    private static final String TAG = MVEVoucherUrboxFragment.class.toString();
    public static final String BUNDLE_TAB_TITLE = "tab_title";
    /**
     * categoriesRecyclerView scrolls horizontally and filledVoucherCategoriesRecyclerView
     * vertically; rvBrand gets a new adapter on each brand result.
     */
    RecyclerView categoriesRecyclerView, filledVoucherCategoriesRecyclerView, rvBrand;
    TextView tvAllBrand;
    LinearLayout llFamousBrand;
    TextView allCategoriesTextView;
    SwipeRefreshLayout pullToRefreshLayout;
    NestedScrollView contentLayout;
    LinearLayout noDataView;
    EditText edtSearch;
    ImageView ivClearText;
    View layoutSearch;
    private UserModel mUserModel;
    private MVCategoryAdapter mCategoryAdapter;
    private MVBrandAdapter mBrandAdapter;
    private MVFilledVoucherCategoryAdapter mFilledVoucherCategoryAdapter;
    private ArrayList<MVCatByParentModel> mListCategories;
    /**
     * Holds every group returned by the server, including groups without hot items; it is passed
     * to the all-gift-list screen.
     */
    private ArrayList<GroupByCategory> mListGroupByCategoryToFillList;
    /**
     * The adapter's backing list: only groups with at least one hot item. Click indexes from the
     * adapter refer to positions in this list.
     */
    private ArrayList<GroupByCategory> mListGroupByCategory;
    private ArrayList<MVGiftBrandModel> mListBrand;
    private ArrayList<String> mListCatId;
    private String tabTitle;
    /**
     * Stays "" unless onCreate finds the extra; an empty or null value skips the deep-link lookup.
     */
    private String codeDeepLink = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evoucher_urbox;
    }

    public static MVEVoucherUrboxFragment getInstance() {
        return new MVEVoucherUrboxFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        allCategoriesTextView = view.findViewById(R.id.tv_all_categories);
        categoriesRecyclerView = view.findViewById(R.id.rv_categories);
        filledVoucherCategoriesRecyclerView = view.findViewById(R.id.rv_filled_voucher_categories);
        pullToRefreshLayout = view.findViewById(R.id.srl_pull_to_refresh_layout);
        contentLayout = view.findViewById(R.id.ll_content);
        noDataView = view.findViewById(R.id.ll_view_noData);
        rvBrand = view.findViewById(R.id.rv_brand);
        tvAllBrand = view.findViewById(R.id.tv_all_brand);
        edtSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_search_evoucher);
        ivClearText = view.findViewById(R.id.iv_clear_text);
        layoutSearch = view.findViewById(R.id.layout_search);
        llFamousBrand = view.findViewById(R.id.ll_famous_brand);
    }

    /**
     * initAdapters must run before initRecyclerViews, which attaches the adapters, and before any
     * request, since the callbacks clear lists that initAdapters creates. mUserModel is loaded
     * before the category request because the follow-up grouped call reads its token.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        initAllCategoriesTextView();
        initAllBrandTextView();
        initAdapters();
        initRecyclerViews();
        initActionSearch();
        mUserModel = UserModel.loadData(getViewContext());
        String token = mUserModel.getToken();

        mPresenter.callUrboxCatByParent(new MVUrboxCatByParentRequest(token));

        pullToRefreshLayout.setOnRefreshListener(new CallbackRouter(18,this,token));

        mPresenter.callUrboxBrand(new MVUrboxGiftBrandRequest(token, "8", "1"));
    }

    /**
     * Hides the pull-to-refresh spinner at once, then reloads categories, which again chains into
     * the grouped-voucher reload on success.
     */
    public void refreshCategories(String token) {
        pullToRefreshLayout.setRefreshing(false);
        mPresenter.callUrboxCatByParent(new MVUrboxCatByParentRequest(token));
    }

    /**
     * Clears the hot-item groups before the request, so the list stays empty if the call fails.
     */
    private void callApiUrboxGiftLists() {
        mListGroupByCategory.clear();
        mPresenter.callUrboxGroupByCategory(mUserModel.getToken());
    }

    // Opens the detail of the hot item whose id matches the deep link code
    private void checkCodeDeepLink() {
        if(!StringUtils.isNullOrEmpty(codeDeepLink) && mListGroupByCategory != null) {
            for (GroupByCategory groupByCategory : mListGroupByCategory) {
                if(groupByCategory.getListHotItems() != null) {
                    for (GroupByCategory.HotItems hotItems : groupByCategory.getListHotItems()) {
                        if (codeDeepLink.equals(hotItems.getId())) {
                            mPresenter.pushViewDetail(hotItems);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCallUrboxCatByParentSuccess(List<MVCatByParentModel> list) {
        if (mListCategories == null) {
            mListCategories = new ArrayList<>();
        }
        List<MVCatByParentModel> cats = list == null ? new ArrayList<>() : list;
        mListCategories.clear();
        mListCategories.addAll(cats);
        if (mListCategories.size() > 0) {
            contentLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            mListCatId = new ArrayList<>();
            for (MVCatByParentModel item : mListCategories) {
                mListCatId.add(item.getId());
            }
            callApiUrboxGiftLists();

        } else {
            contentLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCallUrboxCatByParentError(String message) {
        // Hides both the content and the no-data view, so only the toast reports the failure.
        contentLayout.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
        com.sellania.myviettel.util.Toast.showToast(getViewContext(), message);
        dismissProgressDialog();
    }

    @Override
    public void onCallApiUrboxGiftListError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCallApiUrboxGiftListSuccess(List<MVVoucherInfoModel> list, MVGiftBrandModel title) {
        // The brand's gift screen opens only when the brand has at least one voucher; an empty
        // result does nothing.
        if (list.size() > 0) {
            mPresenter.pushViewGiftListBrand(title);
        }
    }

    @Override
    public void onCallUrboxGroupByCategorySuccess(List<GroupByCategory> list) {
        if (filledVoucherCategoriesRecyclerView != null) {
            filledVoucherCategoriesRecyclerView.setVisibility(View.VISIBLE);
        }
        try {
            mListGroupByCategory.clear();
            mListGroupByCategoryToFillList.clear();
            if (list != null) {
                mListGroupByCategoryToFillList.addAll(list);
                for (GroupByCategory groupByCategory : list) {
                    if (groupByCategory.getListHotItems() != null) {
                        if (groupByCategory.getListHotItems().size() > 0) {
                            mListGroupByCategory.add(groupByCategory);
                        }
                    }
                }
            }
            mFilledVoucherCategoryAdapter.notifyDataSetChanged();
            ((MVEVoucherActivity) getActivity()).dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCallUrboxGroupByCategoryError() {
        if (filledVoucherCategoriesRecyclerView != null) {
            filledVoucherCategoriesRecyclerView.setVisibility(View.GONE);
        }
        dismissProgressDialog();
    }

    @Override
    public void onCallUrboxBrandSucces(List<MVGiftBrandModel> list) {
        if (mListBrand == null) {
            mListBrand = new ArrayList<>();
        }
        list = list == null ? new ArrayList<>() : list;
        mListBrand.clear();
        mListBrand.addAll(list);
        if (mListBrand.size() > 0) {
            rvBrand.setVisibility(View.VISIBLE);
            mBrandAdapter = new MVBrandAdapter(mListBrand, getViewContext(), false, new MVBrandAdapter.IOnClickItem() {
                @Override
                public void onClick(int position) {
                    MVGiftBrandModel mvGiftBrandModel = mListBrand.get(position);
                    mPresenter.callApiUrboxGiftList(new MVUrboxGiftListRequest(UserModel.loadData(getViewContext()).getToken(),
                            "", mvGiftBrandModel.getId(), "", 20, 0), mvGiftBrandModel);
                }
            });
            rvBrand.setAdapter(mBrandAdapter);
            llFamousBrand.setVisibility(View.VISIBLE);
            rvBrand.setVisibility(View.VISIBLE);
        } else {
            // Hides the whole famous-brand section, not just the list, when there are no brands.
            llFamousBrand.setVisibility(View.GONE);
            rvBrand.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCallUrboxBrandError(String message) {
        llFamousBrand.setVisibility(View.GONE);
        rvBrand.setVisibility(View.GONE);
    }

    private void initActionSearch() {
        // && binds tighter than ||, so the Enter key counts only on ACTION_DOWN, while the search
        // and done actions count by themselves. The event is consumed even when the field is
        // empty.
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null && event.getAction() == KeyEvent.ACTION_DOWN
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (!DialogWindowHelper.isTextEmpty(edtSearch)) {
                        mPresenter.pushViewForSearchEvoucher(edtSearch.getText().toString());
                        // Clearing the field after the search starts also hides the clear icon
                        // through the text watcher below.
                        edtSearch.setText("");
                    }
                    return true;
                }
                return false;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The clear icon is visible only while the field holds text.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    ivClearText.setVisibility(View.GONE);
                } else {
                    ivClearText.setVisibility(View.VISIBLE);
                }
            }
        });

        edtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    layoutSearch.setBackgroundResource(R.drawable.bg_boder_defaut);
                } else {
                    layoutSearch.setBackgroundResource(R.drawable.bg_boder_defaut_edittext);
                }
            }
        });

        ivClearText.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                edtSearch.setText("");
            }
        });


    }

    @Override
    public void dismissProgressDialog() {
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).dismissProgressDialog();
                mFilledVoucherCategoryAdapter.notifyDataSetChanged();
                mCategoryAdapter.notifyDataSetChanged();
                checkCodeDeepLink();
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void showProgressDialog() {
        if (getActivity() != null) {
            try {
                ((MVEVoucherActivity) getActivity()).showProgressDialog();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The category adapter wraps mListCategories and the voucher-group adapter wraps
     * mListGroupByCategory; both lists are created here and later only cleared and refilled.
     */
    private void initAdapters() {
        mListCategories = new ArrayList<>();
        mCategoryAdapter = new MVCategoryAdapter(getViewContext(), mListCategories, new ObjectDispatchListener(this, 29));
        mListGroupByCategory = new ArrayList<>();
        mListGroupByCategoryToFillList = new ArrayList<>();
        mFilledVoucherCategoryAdapter = new MVFilledVoucherCategoryAdapter(getViewContext(), mListGroupByCategory,
                new MVFilledVoucherCategoryAdapter.IVoucherCategoryListener() {
                    @Override
                    public void onClickAllVouchers(int categoryIndex) {
                        // categoryIndex indexes mListGroupByCategory, the same list the adapter
                        // renders, so rows and data line up.
                        GroupByCategory groupByCategory = (GroupByCategory) getListGroupByCategory(MVEVoucherUrboxFragment.this).get(categoryIndex);
                        MVCatByParentModel model = new MVCatByParentModel(groupByCategory.getTitle());
                        model.setId(groupByCategory.getId());
                        mPresenter.pushViewGiftList(model);
                    }

                    @Override
                    public void onClickVoucher(int categoryIndex, int voucherIndex) {
                        GroupByCategory.HotItems item = ((GroupByCategory) getListGroupByCategory(MVEVoucherUrboxFragment.this)
                                .get(categoryIndex)).getListHotItems().get(voucherIndex);
                        mPresenter.pushViewDetail(item);
                    }
                });
    }

    /**
     * Static forwarders that let other classes reach this fragment's instance methods and lists.
     */
    public static void reloadCategories(MVEVoucherUrboxFragment urboxFragment, String token) {
        urboxFragment.refreshCategories(token);
    }

    public static void pushAllGiftList(MVEVoucherUrboxFragment urboxFragment, String catId) {
        urboxFragment.openAllGiftList(catId);
    }

    public static ArrayList getListGroupByCategory(MVEVoucherUrboxFragment urboxFragment) {
        return urboxFragment.mListGroupByCategory;
    }

    public static ArrayList getListBrand(MVEVoucherUrboxFragment urboxFragment) {
        return urboxFragment.mListBrand;
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        categoriesRecyclerView.setLayoutManager(layoutManager2);
        categoriesRecyclerView.setItemAnimator(itemAnimator);
        categoriesRecyclerView.setAdapter(mCategoryAdapter);

        filledVoucherCategoriesRecyclerView.setLayoutManager(layoutManager3);
        filledVoucherCategoriesRecyclerView.setItemAnimator(itemAnimator);
        filledVoucherCategoriesRecyclerView.setAdapter(mFilledVoucherCategoryAdapter);
    }

    /**
     * Passes the unfiltered group list, so groups without hot items are also available on that
     * screen.
     */
    private void openAllGiftList(String catId) {
        mPresenter.pushViewAllGiftList(mListGroupByCategoryToFillList, catId, tabTitle);
    }

    private void initAllCategoriesTextView() {
        allCategoriesTextView.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The model carries only the localized "all categories" title and no id.
                MVCatByParentModel model = new MVCatByParentModel(getResources().getString(R.string.label_gift_category_urbox_evoucher));
                mPresenter.pushViewGiftList(model);
            }
        });
    }

    private void initAllBrandTextView() {
        tvAllBrand.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                mPresenter.pushViewAllBrandList();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabTitle = bundle.getString(BUNDLE_TAB_TITLE);
        } else {
            tabTitle = "";
        }
        Intent intent = null;
        if (getActivity() != null) {
            intent = getActivity().getIntent();
        }
        if (intent != null) {
            codeDeepLink = intent.getStringExtra("codeDeepLink");
        }
    }

}
