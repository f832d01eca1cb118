/*
 * Screen with two lists: a linear list of parent categories and a two-column grid of child
 * categories. onCreate seeds the parent list and the selected index from the arguments. initLayout
 * then asks the presenter for the children of the selected parent; when no parents were passed, it
 * takes the deep-link path, which fetches the parent list and then the children of its first
 * entry. Presenter callbacks clear or append to the lists in place and notify the adapters.
 * Tapping a parent reloads the children, and tapping a child opens the product group screen with a
 * copy of the children.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.category;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter.MVCategoryAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter.MVChildCategoryAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVShoppingCategoryModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.taltenix.beeocr.R;

import java.util.ArrayList;
import java.util.List;

public class MVCategoryFragment extends ViewFragment<MVCategoryContract.Presenter> implements MVCategoryContract.View, MVCategoryAdapter.onClickItemCategoryListener, MVChildCategoryAdapter.onClickItemChildCategoryListener {
    private List<MVShoppingCategoryModel> categoryList = new ArrayList<>();
    private List<MVShoppingCategoryModel> childCategoryList = new ArrayList<>();
    /**
     * Index into categoryList of the parent shown as selected. It is read from the arguments and
     * defaults to 0.
     */
    private int selectedCategoryIndex = 0;
    /**
     * Name of the parent whose children are shown. It is sent as the main title when a child is
     * opened.
     */
    private String titleCategory;
    AppCompatImageView backImageView;
    RecyclerView categoryRcv;
    RecyclerView childCategoryRcv;

    MVCategoryAdapter categoryAdapter;
    MVChildCategoryAdapter childCategoryAdapter;

    @Override
    public int getLayoutId() {
        return com.sellania.vietteldiscovery.R.layout.fragment_category_product;
    }

    @Override
    public void bindViewsByRBKPlugin(android.view.View v) {
        super.bindViewsByRBKPlugin(v);
        backImageView = v.findViewById(R.id.back);
        categoryRcv = v.findViewById(com.sellania.vietteldiscovery.R.id.rcv_category);
        childCategoryRcv = v.findViewById(com.sellania.vietteldiscovery.R.id.rcv_child_category);

        backImageView.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                back();
            }
        });
        android.view.View imvSearch = v.findViewById(com.sellania.myviettel.R.id.imv_search);
        imvSearch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                linkToSearch();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            if (categoryList != null) {
                categoryList.clear();
            } else {
                categoryList = new ArrayList<>();
            }
            // A missing list leaves categoryList empty, which later sends initLayout down the
            // deep-link path.
            ArrayList<MVShoppingCategoryModel> categoriesFromMainShop = arg.getParcelableArrayList("extra_list_categories_main_shop");
            if (categoriesFromMainShop != null) {
                categoryList.addAll(categoriesFromMainShop);
            }
            selectedCategoryIndex = arg.getInt("extra_selected_category_index_main_shop", 0);
        }
    }

    /**
     * Needs the RecyclerViews found in bindViewsByRBKPlugin. initLayout runs it before any fetch
     * so the callbacks have adapters to notify.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        categoryRcv.setLayoutManager(layoutManager);
        categoryAdapter = new MVCategoryAdapter(getContext(), categoryList, selectedCategoryIndex, this);
        categoryRcv.setAdapter(categoryAdapter);

        childCategoryRcv.setLayoutManager(new GridLayoutManager(getViewContext(), 2));
        childCategoryAdapter = new MVChildCategoryAdapter(getContext(), childCategoryList, this);
        childCategoryRcv.setAdapter(childCategoryAdapter);
    }

    public void back() {
        onBackPressed();
    }

    public void linkToSearch() {
        mPresenter.switchFragmentSearch();
    }

    public static MVCategoryFragment getInstance() {
        return new MVCategoryFragment();
    }

    @Override
    public void clickItemCategory(MVShoppingCategoryModel categoryModel) {
        // The title is updated before the fetch so a later child tap carries the new parent name.
        // Old children are cleared now, and the new ones are appended in
        // getShoppingCategorySuccess.
        titleCategory = categoryModel.getName();
        childCategoryList.clear();
        DialogUtils.showProgressDialog(getActivity());
        mPresenter.callApiGetShoppingCategory(new MVGetShoppingCategoryRequest(UserModel.loadData(getActivity()).getToken(), categoryModel.getId()), true);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        if (!categoryList.isEmpty()) {
            // With an empty list the title stays unset until getShoppingCategorySuccessDeeplink
            // supplies the first parent's name.
            titleCategory = categoryList.get(selectedCategoryIndex).getName();
        }
        initAdapter();
        DialogUtils.showProgressDialog(getActivity());
        // Cleared before the fetch because getShoppingCategorySuccess appends rather than
        // replaces.
        childCategoryList.clear();
        if (mPresenter != null) {
            if (categoryList != null && categoryList.size() > 0) {
                mPresenter.callApiGetShoppingCategory(new MVGetShoppingCategoryRequest(UserModel.loadData(getActivity()).getToken(), categoryList.get(selectedCategoryIndex).getId()), true);
            } else { // truong hop Deep link thi lay category dau tien
                mPresenter.callApiGetShoppingCategoryDeepLink(new MVGetShoppingCategoryRequest(UserModel.loadData(getActivity()).getToken()));
            }
        }
        // The bounds check means an argument index outside the list causes no scroll.
        if (categoryRcv != null && selectedCategoryIndex >= 0 && categoryList != null && selectedCategoryIndex < categoryList.size()) {
            categoryRcv.scrollToPosition(selectedCategoryIndex);
        }
    }

    @Override
    public void clickItemChildCategory(int pos) {
        if (mPresenter != null) {
            // A new ArrayList is passed so the next screen gets a snapshot. Later clears of
            // childCategoryList here do not change it.
            mPresenter.switchToDetailProduct(new ArrayList<>(childCategoryList), pos, titleCategory);
        }
    }

    public void onBackPressed() {
        mPresenter.back();
    }

    @Override
    public void getShoppingCategoryFail(String errorMessage, boolean isShowToast) {
        if (isShowToast && !StringUtils.isNullOrEmpty(errorMessage)) {
            Toast.showToast(getViewContext(), errorMessage);
        }
        // The list was cleared when the fetch began, so on failure the grid is redrawn empty.
        childCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShoppingCategoryFailDeeplink() {
        // A failed deep-link load empties both lists so neither shows stale entries.
        categoryList.clear();
        childCategoryList.clear();
        childCategoryAdapter.notifyDataSetChanged();
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShoppingCategorySuccess(MVGetShoppingCategoryResponse data) {
        // Appends to the list that was cleared when the request was made.
        childCategoryList.addAll(data.getData());
        childCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getShoppingCategorySuccessDeeplink(MVGetShoppingCategoryResponse data) {
        // The presenter only calls this with a non-empty list, so index 0 exists, and the first
        // parent's name becomes the title.
        titleCategory = data.getData().get(0).getName();
        // add danh sach category
        categoryList.addAll(data.getData());
        categoryAdapter.notifyDataSetChanged();

        // call api lay danh sach child category
        DialogUtils.showProgressDialog(getActivity());
        // Second step of the deep link: the children of the first parent are fetched with
        // isShowToast false, so a server error message is not toasted.
        mPresenter.callApiGetShoppingCategory(new MVGetShoppingCategoryRequest(UserModel.loadData(getContext()).getToken(), data.getData().get(0).getId()), false);
    }
}
