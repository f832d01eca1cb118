/*
 * Shows a horizontal strip of categories and, below it, a vertical list of product groups for the
 * selected category. onCreate reads the category list, starting index and title from the
 * arguments. initLayout then builds both adapters and lists and requests groups for the starting
 * category through the presenter, which answers with onGetShoppingProductByGroupSuccess or
 * onGetShoppingProductByGroupError. Tapping another category hides the list and requests again,
 * tapping a product opens its link, and back or search go through the presenter.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVCategoriesBlockAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVGroupsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByGroupRequest;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * View of MVP
 *
 */
public class MVGroupProductFragment extends ViewFragment<MVGroupProductContract.Presenter> implements MVGroupProductContract.View {
    /**
     * Argument keys read in onCreate: the category list as parcelables, the index of the category
     * to show first, and the screen title.
     */
    public static final String BUNDLE_LIST_CATEGORIES_BY_GROUP = "bundle_list_categories_by_group";
    public static final String BUNDLE_SELECTED_CATEGORY_BY_GROUP_INDEX = "bundle_selected_category_by_group_index";
    public static final String BUNDLE_MAIN_CATEGORY_TITLE = "bundle_main_category_title";

    // Variables
    private ArrayList<MVShoppingCategoryModel> mListCategories;
    /**
     * Groups currently shown; the groups adapter callbacks index into it by position.
     */
    private ArrayList<MVProductGroupModel> mListGroups;
    /**
     * Stays -1 when there are no arguments; when arguments exist but lack the index key,
     * Bundle.getInt gives 0, the first category.
     */
    private int mSelectedCategoryIndex = -1;
    private String mMainCategoryTitle;

    // Adapters
    private MVCategoriesBlockAdapter mCategoriesAdapter;
    private MVGroupsAdapter mGroupsAdapter;

    // Views
    ImageView backImageView;
    ImageView searchImageView;
    TextView titleScreenTextView;
    RecyclerView categoriesRecyclerView;
    RecyclerView groupsRecyclerView;
    View emptyDataLayout;

    /**
     * Builds a request from the stored user token and the id of the category at position, and
     * hands it to the presenter. An out-of-range index, or no presenter yet, sends nothing and
     * instead closes the progress dialog that initLayout opened. For example, position 5 with 3
     * categories only dismisses the dialog.
     */
    private void getDatas(int position) {
        if (mPresenter != null && position >= 0 && position < mListCategories.size()) {
            MVGetShoppingProductByGroupRequest rq = new MVGetShoppingProductByGroupRequest(UserModel.loadData(getViewContext()).getToken(), mListCategories.get(position).getId());
            mPresenter.callGetShoppingProductByGroup(rq);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    public static MVGroupProductFragment getInstance() {
        MVGroupProductFragment fragment = new MVGroupProductFragment();
        return fragment;
    }

    /**
     * Takes focus on the root view so it receives key events, then routes the hardware back key to
     * the presenter. Only the key release is acted on and consumed by returning true; the press
     * and every other key return false and fall through to default handling.
     */
    private void handlePhysicalBackClicked(View view) {
        if (view == null) return;
        view.requestFocus();
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackButtonClicked();
                    return true;
                }
                return false;
            }
        });
    }

    private void implementListeners() {
        setOnOneOffClick(searchImageView);
        setOnOneOffClick(backImageView);
    }

    private void initAdapters() {
        initCategoriesAdapter();
        initGroupsAdapter();
    }

    private void initCategoriesAdapter() {
        // Clicking a category redraws the strip and hides both the groups list and the empty-state
        // layout while the new request runs. It then loads groups for that position; the result
        // callbacks make one of the two visible again.
        mCategoriesAdapter = new MVCategoriesBlockAdapter(getActivity(), getViewContext(), mListCategories, mSelectedCategoryIndex, new MVCategoriesBlockAdapter.IOnCategoriesBlockListener() {
            @Override
            public void onItemClicked(int position) {
                mCategoriesAdapter.notifyDataSetChanged();
                groupsRecyclerView.setVisibility(View.GONE);
                emptyDataLayout.setVisibility(View.GONE);
                getDatas(position);
            }
        });
    }

    private void initCategoriesRecyclerView() {
        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        categoriesRecyclerView.setLayoutManager(layoutManager);
        ScreenHelpers.setDefaultItemAnimator(categoriesRecyclerView);
        categoriesRecyclerView.setAdapter(mCategoriesAdapter);
    }

    private void initGroupsAdapter() {
        // A fresh list is created here and passed to the adapter; later loads clear and refill
        // this instance rather than replacing the field.
        mListGroups = new ArrayList<>();
        mGroupsAdapter = new MVGroupsAdapter(getViewContext(), mListGroups, new MVGroupsAdapter.IOnGroupListener() {
            @Override
            public void onAllClicked(int position) {
                // position indexes mListGroups, so the tapped group is handed whole to the
                // presenter for the all-products screen.
                if (mPresenter != null)
                    mPresenter.pushViewAllProducts(mListGroups.get(position));
            }

            @Override
            public void onItemClicked(int allIndex, int groupIndex) {
                onProductClicked(allIndex, groupIndex);
            }
        });
    }

    private void initGroupsRecyclerView() {
        // Use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        groupsRecyclerView.setLayoutManager(layoutManager);
        ScreenHelpers.setDefaultItemAnimator(groupsRecyclerView);
        groupsRecyclerView.setAdapter(mGroupsAdapter);
    }

    private void initRecyclerViews() {
        initCategoriesRecyclerView();
        initGroupsRecyclerView();
    }

    private void onBackButtonClicked() {
        mPresenter.back();
    }

    /**
     * allIndex picks the group and groupIndex the product inside its info list. Each index is
     * range-checked and null entries are skipped, so an out-of-range tap does nothing instead of
     * throwing. Example: with 2 groups, allIndex 2 is ignored.
     */
    private void onProductClicked(int allIndex, int groupIndex) {
        if ((mListGroups != null) && (allIndex >= 0) && (allIndex < mListGroups.size())) {
            if (mListGroups.get(allIndex) == null) return;
            List<MVProductInfoModel> infoModelList = mListGroups.get(allIndex).getInfo();
            if ((infoModelList != null) && (groupIndex >= 0) && (groupIndex < infoModelList.size())) {
                if (infoModelList.get(groupIndex) == null) return;
                UtilsTTC.openBrowserByUrl(getViewContext(), infoModelList.get(groupIndex).getLink());
            }
        }
    }

    /**
     * setOnNormalClick for view
     *
     * @param view view that needs to add listener
     */
    private void setOnNormalClick(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    /**
     * setOnOneOffClick for view
     *
     * @param view view that needs to add listener
     */
    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                onViewClicked(v);
            }
        });
    }

    private void setTitle() {
        titleScreenTextView.setText(mMainCategoryTitle);
    }

    /**
     * Methods of PresentView
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        backImageView = view.findViewById(R.id.iv_back);
        searchImageView = view.findViewById(R.id.iv_search);
        titleScreenTextView = view.findViewById(R.id.tv_title_screen);
        categoriesRecyclerView = view.findViewById(R.id.rv_categories);
        groupsRecyclerView = view.findViewById(R.id.rv_groups);
        emptyDataLayout = view.findViewById(R.id.ll_empty_data);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // The dialog opens before loading; getDatas or the else branch below close it when no
        // request goes out.
        DialogUtils.showProgressDialog(getActivity());
        implementListeners();
        setTitle();
        if (mListCategories != null) {
            // Adapters are built before the RecyclerViews so setAdapter receives them; without the
            // categories argument nothing is set up and the dialog is closed.
            initAdapters();
            initRecyclerViews();
            getDatas(mSelectedCategoryIndex);
            categoriesRecyclerView.scrollToPosition(mSelectedCategoryIndex);
        } else {
            DialogUtils.dismissProgressDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments mListCategories stays null, which initLayout treats as nothing to
        // show.
        if (bundle != null) {
            if (mListCategories != null) {
                mListCategories.clear();
            } else {
                mListCategories = new ArrayList<>();
            }
            // The bundle list is copied into mListCategories, so a missing key leaves an empty
            // list and getDatas later sends no request.
            ArrayList list = bundle.getParcelableArrayList(BUNDLE_LIST_CATEGORIES_BY_GROUP);
            if (list != null) {
                mListCategories.addAll(list);
            }
            mSelectedCategoryIndex = bundle.getInt(BUNDLE_SELECTED_CATEGORY_BY_GROUP_INDEX);
            mMainCategoryTitle = bundle.getString(BUNDLE_MAIN_CATEGORY_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        handlePhysicalBackClicked(view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_group_product;
    }

    /**
     * Override methods from View
     */
    @Override
    public void onGetShoppingProductByGroupError(String msg) {
        // An empty message, as sent for generic failures, shows no toast; the empty-state layout
        // still replaces the list.
        if (!StringUtils.isNullOrEmpty(msg))
            Toast.showToast(getViewContext(), msg);
        groupsRecyclerView.setVisibility(View.GONE);
        emptyDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetShoppingProductByGroupSuccess(List<MVProductGroupModel> data) {
        // Drops groups whose info list is null or empty, removing them from the passed list
        // itself. Example: three groups where one has no products leaves two to show.
        Iterator<MVProductGroupModel> iterator = data.iterator();
        while (iterator.hasNext()) {
            MVProductGroupModel model = iterator.next();
            if ((model.getInfo() == null) || (model.getInfo().size() == 0)) {
                iterator.remove();
            }
        }

        // If every group was dropped, the empty state is shown and the error path runs with an
        // empty message, so no toast appears.
        if (data.size() > 0) {
            if (mListGroups == null) {
                mListGroups = new ArrayList<>();
            } else {
                mListGroups.clear();
            }
            mListGroups.addAll(data);
            mGroupsAdapter.notifyDataSetChanged();
            emptyDataLayout.setVisibility(View.GONE);
            groupsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyDataLayout.setVisibility(View.VISIBLE);
            groupsRecyclerView.setVisibility(View.GONE);
            onGetShoppingProductByGroupError("");
        }
    }

    /**
     * onViewClicked for normal view
     *
     * @param view clicked control
     */
    public void onViewClicked(View view) {
        // Dispatches by view id; implementListeners attaches this to the back and search icons.
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackButtonClicked();
        } else if (id == R.id.iv_search) {
            if (mPresenter != null)
                mPresenter.pushViewSearch();
        }
    }
}
