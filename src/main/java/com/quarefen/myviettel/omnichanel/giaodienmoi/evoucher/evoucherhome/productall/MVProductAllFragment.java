/*
 * Shows one product or voucher list in a two-column grid, chosen by the type extra in the
 * launching intent. Each kind of list keeps two ArrayLists: an "origin" list that collects every
 * item loaded so far, and a displayed list that its adapter holds by reference. Success callbacks
 * append to the origin list and copy it into the displayed one. A search refills the displayed
 * list from the origin list, so filtering never loses loaded data. initLayout reads the extras,
 * builds the adapter and sends the first request. Reaching the bottom of the grid requests another
 * page, but only for types 9 and 16 and only while the search box is empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.evoucherhome.productall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.ChiTietUuDaiActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnProductsListener;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVHotDiscountProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVProductsNewAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVHotDiscountProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoNewModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVThemeProductModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.google.gson.Gson;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class MVProductAllFragment extends ViewFragment<MVProductAllContract.Presenter>
        implements MVProductAllContract.View {

    EditText edtSearch;
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView rvProducts;

    /**
     * Sent as the limit for hot voucher requests. The skip offset grows by a literal 20 per
     * request, which equals this value.
     */
    private static final int DEFAULT_COUNT_SKIP_PRODUCT = 20;
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int NUM_OF_COLUMN_PRODUCT = 2;

    /**
     * Defaults to 0 (theme products) when the intent carries no type extra.
     */
    private int mType = 0;
    /**
     * mSkip += 20 yields the new value, so the first hot voucher request sends skip 20 and the
     * next sends 40.
     */
    private int mSkip = 0;
    /**
     * mPageIndex++ yields the old value, so the first top-sale request sends page 1 and then the
     * counter moves to 2.
     */
    private int mPageIndex = 1;
    private String mIsdn = "";
    private String mThemeId = "";
    private String mThemeName = "";
    /**
     * Set after a filter for types 9 and 16; the next bottom-reached scroll event only clears it
     * and does not load a page.
     */
    private boolean isNotifyData = false;
    /**
     * Displayed list for type 9; the adapter holds this exact instance, so it is only ever cleared
     * and refilled, never reassigned.
     */
    private ArrayList<MVProductInfoModel> mProducts = new ArrayList<>();
    /**
     * Every top-sale product loaded so far; searches filter from here.
     */
    private ArrayList<MVProductInfoModel> mOriginProducts = new ArrayList<>();
    /**
     * Displayed list shared by types 0 and 15, held by mProductAdapterNew.
     */
    private ArrayList<MVProductInfoNewModel> mProductsNew = new ArrayList<>();
    private ArrayList<MVProductInfoNewModel> mOriginProductsNew = new ArrayList<>();
    /**
     * Displayed list for type 16, held by mHotDiscountProductAdapter.
     */
    private ArrayList<MVHotDiscountProductModel> mHotDiscountProducts = new ArrayList<>();
    private ArrayList<MVHotDiscountProductModel> mOriginHotDiscountProducts = new ArrayList<>();
    private MVProductsAdapter mProductAdapter;
    private MVProductsNewAdapter mProductAdapterNew;
    private MVHotDiscountProductsAdapter mHotDiscountProductAdapter;

    public static MVProductAllFragment getInstance() {
        return new MVProductAllFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        rvProducts = view.findViewById(R.id.rv_products);
        edtSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.edt_search_evoucher);
    }

    @Override
    public void initLayout() {
        super.initLayout();

        mIsdn = UserModel.loadData(getActivity()).getPhoneNumber();

        // getStringExtra returns null for a missing key, so absent theme extras replace the
        // empty-string defaults with null.
        if (getActivity().getIntent() != null) {
            mType = getActivity().getIntent().getIntExtra(MVProductAllActivity.KEY_PRODUCT_TYPE, 0);
            mThemeId = getActivity().getIntent().getStringExtra(MVProductAllActivity.KEY_THEME_ID);
            mThemeName = getActivity().getIntent().getStringExtra(MVProductAllActivity.KEY_THEME_NAME);
        }

        // Must run before initListener so the adapter for the chosen type exists before any search
        // can call notifyDataSetChanged on it.
        initTypeBlock();

        initListener();
    }

    private void initListener() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers filtering; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInProducts(edtSearch.getText().toString());
                    Utils.hideSoftKeyboard(getViewContext(), edtSearch);
                    return true;
                }

                return false;

            }
        });

        ivBack.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                getViewContext().finish();
            }
        });

        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Reached the bottom: load the next page unless the list was just filtered
                if (!recyclerView.canScrollVertically(1)) {
                    // isNotifyData is set only by searchInProducts for types 9 and 16, so for
                    // those types the first bottom-reached event after a filter is skipped.
                    if (!isNotifyData){
                        scrollToSearch();
                    } else {
                        isNotifyData = false;
                    }

                }
            }
        });
    }

    private void scrollToSearch() {
        // Paging is suppressed while a keyword is present, so new pages are never mixed into
        // filtered results; types 0 and 15 never page.
        if (TextUtils.isEmpty(edtSearch.getText())){
            if (mType == 9) {
                mPresenter.getTopSaleProduct(String.valueOf(DEFAULT_PAGE_SIZE), String.valueOf(mPageIndex++), UserModel.loadData(getContext()).getToken());
            } else if (mType == 16) {
                mPresenter.getListVoucherHot(String.valueOf(DEFAULT_COUNT_SKIP_PRODUCT), String.valueOf(mSkip += 20));
            }
        }
    }

    /**
     * Every filter starts from the origin list, not the displayed one. An empty keyword matches
     * every non-null title, which brings back the full list.
     */
    private void searchInProducts(String keyword) {
        switch (mType) {
            case 0:
                initDataProductsNew(searchListProductNewByKeyword(keyword));
                break;
            case 9:
                // The list is cleared and refilled in place because the adapter was built with
                // this same list instance.
                mProducts.clear();
                mProducts.addAll(searchListProductByKeyword(keyword));
                mProductAdapter.notifyDataSetChanged();

                isNotifyData = true;
                break;
            case 15:
                initDataProductsNew(searchListProductNewByKeyword(keyword));
                break;
            case 16:
                mHotDiscountProducts.clear();
                mHotDiscountProducts.addAll(searchListHotDiscountProductByKeyword(keyword));
                mHotDiscountProductAdapter.notifyDataSetChanged();

                isNotifyData = true;

                break;
        }
    }

    /**
     * containsIgnoreCase does a case-insensitive substring test and returns false for a null
     * title, so such items never match. For example, keyword "sim" matches the title "Gói SIM".
     */
    private List<MVProductInfoNewModel> searchListProductNewByKeyword(String keyword) {
        List<MVProductInfoNewModel> listFiltered = new ArrayList<>();

        for (MVProductInfoNewModel model : mOriginProductsNew) {
            if (StringUtils.containsIgnoreCase(model.getTitle(), keyword)) {
                listFiltered.add(model);
            }
        }

        return listFiltered;
    }

    private List<MVProductInfoModel> searchListProductByKeyword(String keyword) {
        List<MVProductInfoModel> listFiltered = new ArrayList<>();

        for (MVProductInfoModel model : mOriginProducts) {
            if (StringUtils.containsIgnoreCase(model.getTitle(), keyword)) {
                listFiltered.add(model);
            }
        }

        return listFiltered;
    }

    /**
     * Matches on getName, not getTitle, because hot discount models carry their text there.
     */
    private List<MVHotDiscountProductModel> searchListHotDiscountProductByKeyword(String keyword) {
        List<MVHotDiscountProductModel> listFiltered = new ArrayList<>();

        for (MVHotDiscountProductModel model : mOriginHotDiscountProducts) {
            if (StringUtils.containsIgnoreCase(model.getName(), keyword)) {
                listFiltered.add(model);
            }
        }

        return listFiltered;
    }

    // Types: 0 theme products, 9 top sale, 15 products for you, 16 hot discount vouchers
    private void initTypeBlock() {
        // Each case sets the title, builds the matching adapter, then sends the first request. Any
        // other type value leaves the screen without an adapter and sends no request.
        switch (mType) {
            case 0:
                tvTitle.setText(mThemeName);
                initAdapterProductNew();
                mPresenter.getSubjectProduct(mThemeId);
                break;
            case 9:
                tvTitle.setText(getContext().getString(R.string.san_pham_ban_chay));
                initAdapterProduct();
                mPresenter.getTopSaleProduct(String.valueOf(DEFAULT_PAGE_SIZE), String.valueOf(mPageIndex++), UserModel.loadData(getContext()).getToken());
                break;
            case 15:
                tvTitle.setText(getContext().getString(R.string.san_pham_danh_cho_ban));
                initAdapterProductNew();
                // msisdn is passed as null; the request relies on the token only.
                mPresenter.getProductForYou(null, UserModel.loadData(getContext()).getToken());
                break;
            case 16:
                tvTitle.setText(getContext().getString(R.string.ma_giam_gia_noi_bat));
                initAdapterHotDiscountProduct();
                mPresenter.getListVoucherHot(String.valueOf(DEFAULT_COUNT_SKIP_PRODUCT), String.valueOf(mSkip += 20));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_product;
    }

    /**
     * Clicks index into mProducts, the same list the adapter shows, so positions stay correct
     * after filtering. Links open only for a logged-in user; otherwise the login screen starts.
     */
    private void initAdapterProduct() {
        mProductAdapter = new MVProductsAdapter(getContext(), mProducts, new IOnProductsListener() {
            @Override
            public void onItemClicked(int position) {
                if (UserModel.isLogin(getContext())) {
                    UtilsTTC.openBrowserByUrl(getContext(), mProducts.get(position).getLink());
                } else {
                    goToLogin();
                }

            }
        });

        rvProducts.setLayoutManager(new GridLayoutManager(getContext(), NUM_OF_COLUMN_PRODUCT));
        ScreenHelpers.setDefaultItemAnimator(rvProducts);
        rvProducts.setAdapter(mProductAdapter);
    }

    /**
     * Unlike the top-sale adapter, clicks here open the link without a login check.
     */
    private void initAdapterProductNew() {
        mProductAdapterNew = new MVProductsNewAdapter(getContext(), mProductsNew, new IOnProductsListener() {
            @Override
            public void onItemClicked(int position) {
                UtilsTTC.openBrowserByUrl(getContext(), mProductsNew.get(position).getLink());
            }
        });

        rvProducts.setLayoutManager(new GridLayoutManager(getContext(), NUM_OF_COLUMN_PRODUCT));
        ScreenHelpers.setDefaultItemAnimator(rvProducts);
        rvProducts.setAdapter(mProductAdapterNew);
    }

    private void initAdapterHotDiscountProduct() {
        mHotDiscountProductAdapter = new MVHotDiscountProductsAdapter(getContext(), mHotDiscountProducts, new IOnProductsListener() {
            @Override
            public void onItemClicked(int position) {
                clickToItemInListVoucher(mHotDiscountProducts.get(position));
            }
        });

        rvProducts.setLayoutManager(new GridLayoutManager(getContext(), NUM_OF_COLUMN_PRODUCT));
        ScreenHelpers.setDefaultItemAnimator(rvProducts);
        rvProducts.setAdapter(mHotDiscountProductAdapter);
    }

    /**
     * Fetches the voucher detail first and opens the detail screen only when the body has error
     * code 0 and non-null data. A non-zero code shows the server message; a null body or null data
     * does nothing.
     */
    public void clickToItemInListVoucher(MVHotDiscountProductModel voucherInfo) {
        DialogUtils.showProgressDialog(getActivity());
        NetWorkController.getVoucherInfo(UserModel.loadData(getContext()).getToken(), String.valueOf(voucherInfo.getId()), new CommonCallback<GetVoucherInfoResult>(getActivity()) {
            @Override
            public void onViettelSuccess(Call<GetVoucherInfoResult> call, Response<GetVoucherInfoResult> response) {
                super.onViettelSuccess(call, response);

                if (response.body() != null) {
                    if (response.body().getErrorCode() == 0) {
                        if (response.body().getData() != null) {
                            Intent intent = new Intent(getActivity(), ChiTietUuDaiActivity.class);
                            String strJson = new Gson().toJson(response.body());
                            // The response is stored as JSON under a key built from the voucher
                            // id; for example, id 42 gives TYPE_FLAG_FAVOUR_DETAIL_42.
                            SharedPref.getInstance(getActivity()).putString("TYPE_FLAG_FAVOUR_DETAIL_" + voucherInfo.getId(), strJson);

                            // Status is 1 when the token is null or empty, otherwise 2.
                            intent.putExtra("TYPE_FLAG_FAVOUR_STATUS", com.sellania.myviettel.util.StringUtils.isNullOrEmpty(UserModel.loadData(getContext()).getToken()) ? 1 : 2);
                            intent.putExtra("TYPE_FLAG_FAVOUR_CODE", "");
                            intent.putExtra("VOUCHER", String.valueOf(voucherInfo.getId()));
                            intent.putExtra("CATEGORY", String.valueOf(voucherInfo.getCategory()));
                            startActivity(intent);
                        }
                    } else {
                        Toast.showToast(getContext(), response.body().getMessage());
                    }
                }
            }

            @Override
            public void onViettelFailure(Call<GetVoucherInfoResult> call) {
                super.onViettelFailure(call);

                // Transport failures show a generic error message instead of the server message.
                Toast.showToast(getContext(), getContext().getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        });
    }

    /**
     * Resets the displayed list to everything loaded, which drops any active filter.
     */
    private void initDataHotDiscountProducts() {
        mHotDiscountProducts.clear();
        mHotDiscountProducts.addAll(mOriginHotDiscountProducts);
        mHotDiscountProductAdapter.notifyDataSetChanged();
    }

    private void initDataProducts() {
        mProducts.clear();
        mProducts.addAll(mOriginProducts);
        mProductAdapter.notifyDataSetChanged();
    }

    /**
     * Serves both fresh loads and filter results for types 0 and 15.
     */
    private void initDataProductsNew(List<MVProductInfoNewModel> listResult) {
        mProductsNew.clear();
        mProductsNew.addAll(listResult);
        mProductAdapterNew.notifyDataSetChanged();
    }

    @Override
    public void getSubjectProductSuccess(MVGetThemeProductsResponse response) {
        // Only the first theme whose id equals mThemeId is used. If none matches, the list stays
        // empty.
        for (MVThemeProductModel model: response.getListThemeProductModel()) {
            if (model.getThemeId().equals(mThemeId)) {
                // The cast holds because getListProductInfoNew builds an ArrayList.
                ArrayList<MVProductInfoNewModel> listInfoNew = (ArrayList<MVProductInfoNewModel>) getListProductInfoNew(model.getListProductGroup());

                mOriginProductsNew.addAll(listInfoNew);

                initDataProductsNew(listInfoNew);

                break;
            }
        }
    }

    /**
     * Flattens the product groups into one list, skipping null groups and groups with null info.
     */
    private List<MVProductInfoNewModel> getListProductInfoNew(List<MVProductGroupNewModel> listProduct) {
        List<MVProductInfoNewModel> infoNewModels = new ArrayList<>();

        for (MVProductGroupNewModel productGroup: listProduct) {
            if (productGroup != null) {
                if (productGroup.getInfo() != null) {
                    infoNewModels.addAll(productGroup.getInfo());
                }
            }
        }

        return infoNewModels;
    }

    /**
     * Failure callbacks do nothing, so the list keeps whatever it already showed.
     */
    @Override
    public void getSubjectFailed(String messageError) {

    }

    @Override
    public void getProductForYouSuccess(MVGetProductForYouResponse response) {
        // Appends to the origin list, so a second success would add the same products again.
        mOriginProductsNew.addAll(response.getListProductNew());

        initDataProductsNew(response.getListProductNew());
    }

    @Override
    public void getProductForYouFailed(String messageError) {

    }

    @Override
    public void getListVoucherHotSuccess(MVGetHotDiscountProductResponse response) {
        // Each page is appended and then the whole origin list is shown. A page that arrives
        // during a search therefore clears the filter.
        mOriginHotDiscountProducts.addAll(response.getData());

        initDataHotDiscountProducts();
    }

    @Override
    public void getListVoucherHotFailed(String messageError) {

    }

    @Override
    public void getTopSaleProductSuccess(MVGetShoppingAllProductByIdResponse response) {
        // Same append-then-show-all flow as hot vouchers, used for each top-sale page.
        mOriginProducts.addAll(response.getData());

        initDataProducts();
    }

    @Override
    public void getTopSaleProductFailed(String messageError) {

    }

    /**
     * Starts login with request code 101 and forwards any pending notification and URI from this
     * activity's intent.
     */
    private void goToLogin() {
        Intent login = new Intent(getActivity(), LoginV3Activity.class);
        login.putExtra("checkDK", 1);
        login.putExtra("pending_notification", getActivity().getIntent().getSerializableExtra("pending_notification"));
        login.putExtra("pending_uri", getActivity().getIntent().getStringExtra("pending_uri"));
        startActivityForResult(login, 101);
    }
}
