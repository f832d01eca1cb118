/*
 * ViewModel for product lists that passes load requests to one ProductResponseRepository and hands
 * out that repository's LiveData for search, collection, relevant, hint and shop recommendation
 * results and for network state. Screens observe the LiveData from the getters and start loads
 * with the fetch methods; the fetch methods return nothing, so results arrive only through the
 * LiveData. The repository is created in the constructor and lives as long as this ViewModel;
 * onCleared calls its destroyComposite.
 */
package com.jalrolix.vtecommerce.ui.listproduct.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.base.viewmodel.BaseViewModel;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.SearchDataResponse;
import com.jalrolix.vtecommerce.ui.listproduct.repo.ProductResponseRepository;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;

public class ProductResponseViewModel extends BaseViewModel {
    /**
     * Created once per ViewModel. Every LiveData field below holds an object taken from this
     * repository, not one made here.
     */
    private ProductResponseRepository mProductResponseRepository;

    /**
     * Re-read from the repository on each getter call, unlike the cached fields further down.
     */
    private MutableLiveData<NetWorkState> mNetWorkStateLiveData;

    private MutableLiveData<ProductSearchResponse> mProductSearchResponseLiveData;

    private MutableLiveData<ProductResponse> mProductResponseMutableLiveData;

    private MutableLiveData<ProductReleAndHintResponse> mProductRelevantResponseLiveData;

    private MutableLiveData<ProductReleAndHintResponse> mProductHintResponseLiveData;

    private MutableLiveData<ShopDetailResponse> mShopRecommendResponseLiveData;

    private MutableLiveData<SearchDataResponse> mSearchDataResponseLiveData;

    public ProductResponseViewModel(@NonNull Application application) {
        super(application);

        // The Application, not an Activity, is passed in, so the repository holds no reference to
        // a screen that may be destroyed.
        mProductResponseRepository = new ProductResponseRepository(application);
    }

    public MutableLiveData<ProductSearchResponse> getProductSearchResponseLiveData() {
        // Asked for again on every call, so if the repository swaps in a new LiveData, later
        // callers get the new one.
        mProductSearchResponseLiveData = mProductResponseRepository.getProductSearchResponseLiveData();
        return mProductSearchResponseLiveData;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateLiveData() {
        mNetWorkStateLiveData = mProductResponseRepository.getNetWorkState();
        return mNetWorkStateLiveData;
    }

    public MutableLiveData<ProductResponse> getProductResponseLiveData() {
        // Fetched only on the first call and kept after that. Every caller gets the same instance
        // even if the repository later replaces its own, so observers never end up split across
        // two objects. The three getters below use the same pattern.
        if (mProductResponseMutableLiveData == null) {
            mProductResponseMutableLiveData = mProductResponseRepository.getProductResponseLiveData();
        }
        return mProductResponseMutableLiveData;
    }

    public MutableLiveData<ProductReleAndHintResponse> getProductRelevantResponseLiveData() {
        if (mProductRelevantResponseLiveData == null) {
            mProductRelevantResponseLiveData = mProductResponseRepository.getProductRelevantLiveData();
        }
        return mProductRelevantResponseLiveData;
    }

    public MutableLiveData<ProductReleAndHintResponse> getProductHintResponseLiveData() {
        if (mProductHintResponseLiveData == null) {
            mProductHintResponseLiveData = mProductResponseRepository.getProductHintLiveData();
        }
        return mProductHintResponseLiveData;
    }

    public MutableLiveData<ShopDetailResponse> getShopRecommendResponseLiveData() {
        if (mShopRecommendResponseLiveData == null) {
            mShopRecommendResponseLiveData = mProductResponseRepository.getShopRecommendResponseLiveData();
        }
        return mShopRecommendResponseLiveData;
    }

    /**
     * Only starts the request; the outcome comes through the repository's LiveData, not through a
     * return value.
     */
    public void fetchProductResponse(String search, String categoryId, int pageNumber, int pageSize, String sort) {
        mProductResponseRepository.fetchProductResponse(search, categoryId, pageNumber, pageSize, sort);
    }

    public void fetchProductRelevantResponse(String categoryId, String productId, int page, int limit, String type) {
        mProductResponseRepository.fetchProductRelevantResponse(categoryId, productId, page, limit, type);
    }

    public void fetchProductHintResponse(String categoryId, String productId, int page, int limit, String type) {
        mProductResponseRepository.fetchProductHintResponse(categoryId, productId, page, limit, type);
    }

    /**
     * Forwards to the repository's fetchProductRecommendResponse; the results come through
     * getShopRecommendResponseLiveData.
     */
    public void fetchShopRecommendResponse(String categoryId, String productId, int page, int limit, String type) {
        mProductResponseRepository.fetchProductRecommendResponse(categoryId, productId, page, limit, type);
    }

    /**
     * Although named like a getter, this returns nothing and only starts a filtered search. All
     * fifteen arguments go through in the same order. The flags are boxed Booleans, so a null is
     * passed on as is.
     */
    public void getSearchFilter(String keyword, String categoryId, String brandId, String shopId,
                                String priceFrom, String priceTo, String sortBy,
                                String location, int page, int perPage,
                                Boolean freeship, Boolean haspromotion, Boolean instock,
                                Boolean new_product, Boolean vtPahsion) {

        mProductResponseRepository.getSearchFilter(keyword, categoryId, brandId, shopId,
                priceFrom, priceTo, sortBy, location, page, perPage, freeship, haspromotion, instock, new_product, vtPahsion);
    }

    public void fetchProductResponseByCategoriesID(String search, String categoryId, int pageNumber, int pageSize, String sort) {
        // The repository method takes sort before the page values, so the order here differs from
        // this method's own parameters. Keep this mapping if either signature changes, because
        // swapping two String or two int arguments would still compile.
        mProductResponseRepository.fetchProductResponseFromCategoryId(search, categoryId, sort, pageNumber, pageSize);
    }

    public void fetchProductSearchResponse(String search, String by, int page, int limit, String sort) {
        // Arguments go through in the same order, with by as the second.
        mProductResponseRepository.fetchProductSearchResponseByKeyword(search, by, page, limit, sort);
    }

    @Override
    public void onCleared() {
        // Calls the base class first and then the repository's destroyComposite. The ViewModel
        // should not start new requests after this.
        super.onCleared();
        mProductResponseRepository.destroyComposite();
    }
}
