/*
 * Fetches product lists for collections, shop recommendations, keyword and filtered search,
 * category search, and relevant or hint products from the inherited API client, and publishes them
 * through LiveData for the UI to observe. Each fetch first posts LOADING to one network-state
 * LiveData shared by every request and runs the call on the io scheduler. A handler then either
 * marks products whose ids appear in FavoriteProductSingleton as favourites, posts the result to
 * its own LiveData and posts LOADED, or posts ERROR, usually after passing the endpoint path to
 * TrackingTimeOut. The two search methods zip a shop-recommend request with a product request,
 * turning a failure on either side into a placeholder so the combined value still arrives.
 * Subscriptions held in the inherited compositeDisposable end when destroyComposite is called.
 */
package com.jalrolix.vtecommerce.ui.listproduct.repo;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FavoriteProductSingleton;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ProductSearchResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.SearchDataResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopRecommendResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BaseRepository, from which mEcomereceAPI and compositeDisposable are inherited; every
 * fetch method below depends on both.
 */
public class ProductResponseRepository extends BaseRepository {

    private static final String TAG = "ProductResponseReposito";
    /**
     * Kept so the handlers can pass it to TrackingTimeOut; the superclass receives the same
     * reference in the constructor.
     */
    private Application application;

    /**
     * LiveData
     */
    private MutableLiveData<ProductResponse> mProductResponseLiveData = new MutableLiveData<>();
    /**
     * Receives keyword, filter and category search results alike, so an observer cannot tell from
     * the value which of those three requests produced it.
     */
    private MutableLiveData<ProductSearchResponse> mProductSearchResponseLiveData = new MutableLiveData<>();
    /**
     * Holds shop-recommend product lists from fetchProductRecommendResponse; the
     * ShopDetailResponse posted here has its getData items favourite-marked first.
     */
    private MutableLiveData<ShopDetailResponse> mShopRecommendResponseLiveData = new MutableLiveData<>();
    /**
     * Filled by relevantSuccessHandler only, while mProductHintLiveData below is filled by
     * hintSuccessHandler only, though both carry the same response type.
     */
    private MutableLiveData<ProductReleAndHintResponse> mProductRelevantLiveData = new MutableLiveData<>();
    private MutableLiveData<ProductReleAndHintResponse> mProductHintLiveData = new MutableLiveData<>();
    /**
     * Shared by all fetches, so concurrent requests overwrite each other's LOADING, LOADED and
     * ERROR. Because postValue delivers only the latest value pending on the main thread, a
     * LOADING quickly followed by LOADED may reach observers as LOADED alone.
     */
    private MutableLiveData<NetWorkState> mNetWorkState = new MutableLiveData<>();

    /**
     * Constructor
     *
     * @param application
     */
    public ProductResponseRepository(Application application) {
        super(application);
        this.application = application;
    }

    //region getProductResponse
    public void fetchProductResponse(@NonNull String shopId, String next, int page, int pageSize, @NonNull String order) {
        // postValue is used throughout because the success and error handlers run on an io thread,
        // where setValue would throw an IllegalStateException.
        mNetWorkState.postValue(NetWorkState.LOADING);
        // The order name becomes five flags, one per sort: for "topPrice" the call gets false,
        // false, false, true, false, and an unrecognised name gives all false. A response slower
        // than 30000 ms ends in handleCollectionError, and with no observeOn both handlers run on
        // the io thread.
        compositeDisposable.add(
                mEcomereceAPI.getCollectionProducts(shopId
                        , next
                        , page
                        , pageSize
                        , order.equals("relevant")
                        , order.equals("latest")
                        , order.equals("topSelling")
                        , order.equals("topPrice")
                        , order.equals("bottomPrice"))
                        .timeout(30000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::handleCollectionSuccess
                                , this::handleCollectionError));
    }

    /**
     * Same flow as fetchProductResponse against the shop-recommend endpoint, ending in
     * handleRecommendSuccess or handleRecommendError. A null order throws a NullPointerException
     * from order.equals before anything is subscribed.
     */
    public void fetchProductRecommendResponse(@NonNull String shopParent
            , String next
            , int page
            , int pageSize
            , String order) {
        mNetWorkState.postValue(NetWorkState.LOADING);

        compositeDisposable.add(
                mEcomereceAPI.getProductShopRecommend(shopParent
                        , next
                        , pageSize
                        , page
                        , order.equals("relevant")
                        , order.equals("latest")
                        , order.equals("topSelling")
                        , order.equals("topPrice")
                        , order.equals("bottomPrice"))
                        .timeout(30000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::handleRecommendSuccess
                                , this::handleRecommendError));
    }

    /**
     * Runs a shop-recommend lookup and a keyword product search in parallel, merges them in
     * combineKeywordResults, and lets the anonymous observer decide what to post.
     */
    @SuppressLint("CheckResult")
    public void fetchProductSearchResponseByKeyword(@NonNull String keyword
            , String next
            , int page
            , int pageSize
            , @NonNull String order) {
        mNetWorkState.postValue(NetWorkState.LOADING);

        // The order of additions matters: combineKeywordResults casts responses[0] to
        // ShopRecommendResponse and responses[1] to SearchDataResponse, so index 0 must be the
        // shop source and index 1 the product source.
        List<Observable<?>> observables = new ArrayList<>();
        // onErrorReturn sits after timeout, so both a network error and the 30 s timeout become a
        // placeholder ShopRecommendResponse; the throwable is not inspected, and this source emits
        // instead of failing the zip.
        observables.add(mEcomereceAPI.getSearchShopRecommend(keyword, next, next, page, pageSize).subscribeOn(Schedulers.io())
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .onErrorReturn(ProductResponseRepository.this::keywordShopRecommendFallback)
                .observeOn(AndroidSchedulers.mainThread()));
        // Same protection for the product source, whose fallback is a placeholder
        // SearchDataResponse from keywordSearchFallback.
        observables.add(mEcomereceAPI.getProductSearchByKeyword(keyword
                , next
                , next
                , page
                , pageSize
                , order.equals("relevant")
                , order.equals("latest")
                , order.equals("topSelling")
                , order.equals("topPrice")
                , order.equals("bottomPrice"))
                .subscribeOn(Schedulers.io())
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .onErrorReturn(ProductResponseRepository.this::keywordSearchFallback)
                .observeOn(AndroidSchedulers.mainThread()));

        // zip waits for one value from each source and hands them to combineKeywordResults as an
        // Object array; since each source ends with observeOn(mainThread), onNext runs on the main
        // thread.
        Observable.zip(observables, ProductResponseRepository.this::combineKeywordResults)
                .subscribe(new Observer<ProductSearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull ProductSearchResponse productSearchResponse) {
                        // Set by combineKeywordResults only when both parts are flagged as timed
                        // out, so one usable part is enough to skip this branch.
                        if (productSearchResponse.isTimeout()) {
                            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
                        } else {
                            // Product results take priority: when the search data and its product
                            // list are present, favourites are marked and the whole response,
                            // including any shop recommendation, is posted.
                            if (productSearchResponse.getSearchDataResponse() != null && productSearchResponse.getSearchDataResponse().getProduct() != null) {
                                //region FAVORITE
                                if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                                    for (int i = 0; i < FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size(); i++) {
                                        for (int j = 0; j < productSearchResponse.getSearchDataResponse().getProduct().size(); j++) {
                                            if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().get(i).equals(String.valueOf(productSearchResponse.getSearchDataResponse().getProduct().get(j).getId()))) {
                                                productSearchResponse.getSearchDataResponse().getProduct().get(j).setFavorite(true);
                                            }
                                        }
                                    }
                                }
                                //endregion

                                mProductSearchResponseLiveData.postValue(productSearchResponse);
                                mNetWorkState.postValue(NetWorkState.LOADED);
                            } else {
                                // With no product list, a shop recommendation on its own is still
                                // posted as a successful result.
                                if (productSearchResponse.getShopRecommend() != null) {
                                    mProductSearchResponseLiveData.postValue(productSearchResponse);
                                    mNetWorkState.postValue(NetWorkState.LOADED);
                                } else {
                                    // Neither part is usable, so only the generic error message is
                                    // posted and the search LiveData keeps its previous value.
                                    mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only if combineKeywordResults or a fallback throws an exception
                        // that is not caught, since onErrorReturn otherwise absorbs every source
                        // error.
                        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Filtered variant of the keyword search with the same two-source zip and result handling; the
     * product source also takes categoryPath, maybrand, min, max, location and classify, and the
     * caller passes the five sort flags directly instead of an order name.
     */
    public void getSearchFilter(String keyword
            , String next
            , String categoryPath
            , String maybrand
            , String min
            , String max
            , String location
            , String classify
            , int page
            , int per_page
            , Boolean order_relevant
            , Boolean order_latest
            , Boolean order_top_selling
            , Boolean order_top_price
            , Boolean order_bottom_price) {
        mNetWorkState.postValue(NetWorkState.LOADING);

        // Same index contract as the keyword search: index 0 is the shop source and index 1 the
        // filtered product source, as combineFilterResults casts them.
        List<Observable<?>> observables = new ArrayList<>();
        observables.add(mEcomereceAPI.getSearchShopRecommend(keyword, next, next, page, per_page).subscribeOn(Schedulers.io())
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .onErrorReturn(ProductResponseRepository.this::filterShopRecommendFallback)
                .observeOn(AndroidSchedulers.mainThread()));
        observables.add(mEcomereceAPI.getProductSearchByFilter(keyword
                , next
                , categoryPath
                , maybrand
                , min
                , max
                , location
                , classify
                , page
                , per_page
                , order_relevant
                , order_latest
                , order_top_selling
                , order_top_price
                , order_bottom_price)
                .subscribeOn(Schedulers.io())
                .timeout(30000L, TimeUnit.MILLISECONDS)
                .onErrorReturn(ProductResponseRepository.this::searchFilterFallback)
                .observeOn(AndroidSchedulers.mainThread()));

        // combineFilterResults catches every Exception, posting ERROR and still returning the
        // partly filled response, so onNext below may then post a second state over that ERROR.
        Observable.zip(observables, ProductResponseRepository.this::combineFilterResults)
                .subscribe(new Observer<ProductSearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull ProductSearchResponse productSearchResponse) {
                        if (productSearchResponse.isTimeout()) {
                            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
                        } else {
                            // Same decision order as the keyword search: products first, then a
                            // shop recommendation alone, otherwise the generic error.
                            if (productSearchResponse.getSearchDataResponse() != null && productSearchResponse.getSearchDataResponse().getProduct() != null) {
                                //region FAVORITE
                                if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                                    for (int i = 0; i < FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size(); i++) {
                                        for (int j = 0; j < productSearchResponse.getSearchDataResponse().getProduct().size(); j++) {
                                            if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().get(i).equals(String.valueOf(productSearchResponse.getSearchDataResponse().getProduct().get(j).getId()))) {
                                                productSearchResponse.getSearchDataResponse().getProduct().get(j).setFavorite(true);
                                            }
                                        }
                                    }
                                }
                                //endregion

                                mProductSearchResponseLiveData.postValue(productSearchResponse);
                                mNetWorkState.postValue(NetWorkState.LOADED);
                            } else {
                                if (productSearchResponse.getShopRecommend() != null) {
                                    mProductSearchResponseLiveData.postValue(productSearchResponse);
                                    mNetWorkState.postValue(NetWorkState.LOADED);
                                } else {
                                    mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * No timeout operator is applied, so this request waits until the underlying call completes or
     * fails. handleCategorySearchSuccess wraps the result in a ProductSearchResponse for the
     * shared search LiveData.
     */
    public void fetchProductResponseFromCategoryId(String categoryId, String shopId, String order, int page, int pageSize) {
        mNetWorkState.postValue(NetWorkState.LOADING);

        compositeDisposable.add(mEcomereceAPI.getProductSearchByCategoriesID(categoryId
                , shopId
                , shopId
                , page
                , pageSize
                , order.equals("relevant")
                , order.equals("latest")
                , order.equals("topSelling")
                , order.equals("topPrice")
                , order.equals("bottomPrice"))
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleCategorySearchSuccess, this::handleCategorySearchError));
    }

    /**
     * Disposing a CompositeDisposable is permanent: any subscription a later fetch adds is
     * disposed immediately, so fetches made through this instance after this call never deliver
     * results.
     */
    public void destroyComposite() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
    //endregion

    //region getProductRelevantResponse
    public void fetchProductRelevantResponse(String productSourceId
            , String shopId
            , int page
            , int pageSize
            , String order) {
        // productSourceId is captured by the two lambdas so the handlers can build the tracked
        // endpoint path for this product. As with the category search, no timeout operator is
        // applied.
        mNetWorkState.postValue(NetWorkState.LOADING);


        compositeDisposable.add(
                mEcomereceAPI.getProductRelevantResponse(productSourceId
                        , shopId
                        , shopId
                        , page
                        , pageSize
                        , order.equals("relevant")
                        , order.equals("latest")
                        , order.equals("topSelling")
                        , order.equals("topPrice")
                        , order.equals("bottomPrice"))
                        .subscribeOn(Schedulers.io())
                        .subscribe(productReleAndHintResponse -> ProductResponseRepository.this.relevantSuccessHandler(productSourceId, productReleAndHintResponse)
                                , throwable -> ProductResponseRepository.this.relevantErrorHandler(productSourceId, throwable)));

    }
    //endregion

    //region getProductHintResponse
    public void fetchProductHintResponse(String productSourceId
            , String shopId
            , int page
            , int pageSize
            , String order) {
        // Mirrors fetchProductRelevantResponse against the hint endpoint, feeding
        // hintSuccessHandler and hintErrorHandler with the same captured productSourceId.
        mNetWorkState.postValue(NetWorkState.LOADING);

        compositeDisposable.add(
                mEcomereceAPI.getProductHintResponse(productSourceId
                        , shopId
                        , shopId
                        , page
                        , pageSize
                        , order.equals("relevant")
                        , order.equals("latest")
                        , order.equals("topSelling")
                        , order.equals("topPrice")
                        , order.equals("bottomPrice"))
                        .subscribeOn(Schedulers.io())
                        .subscribe(productReleAndHintResponse -> ProductResponseRepository.this.hintSuccessHandler(productSourceId, productReleAndHintResponse)
                                , throwable -> ProductResponseRepository.this.hintErrorHandler(productSourceId, throwable)));
    }
    //endregion

    //region LiveData getter
    public MutableLiveData<NetWorkState> getNetWorkState() {
        // Each getter returns the field itself, so a caller can post into it as well as observe
        // it.
        return mNetWorkState;
    }

    public MutableLiveData<ProductReleAndHintResponse> getProductHintLiveData() {
        return mProductHintLiveData;
    }

    public MutableLiveData<ProductReleAndHintResponse> getProductRelevantLiveData() {
        return mProductRelevantLiveData;
    }

    public MutableLiveData<ProductResponse> getProductResponseLiveData() {
        return mProductResponseLiveData;
    }

    public MutableLiveData<ProductSearchResponse> getProductSearchResponseLiveData() {
        return mProductSearchResponseLiveData;
    }

    public MutableLiveData<ShopDetailResponse> getShopRecommendResponseLiveData() {
        return mShopRecommendResponseLiveData;
    }
    //endregion

    //region response handlers

    void hintErrorHandler(String productSourceId, Throwable throwable) throws Exception {
        // Any failure, including a network error, sends the hint path for this product, such as
        // product/v1/products/55/hint for id 55, to TrackingTimeOut before the generic error is
        // posted.
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productSourceId + "/hint", "SEARCH_WINDOW");
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
    }

    void hintSuccessHandler(String productSourceId, ProductReleAndHintResponse productReleAndHintResponse) throws Exception {
        // Success means the code equals the string "0"; a null code throws a NullPointerException
        // here, and any other code is tracked and posted as ERROR_CODE_0.
        if (productReleAndHintResponse.getCode().equals("0")) {
            //region FAVORITE
            if (productReleAndHintResponse.getListProductHint() != null && FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                // Marks favourites in getListProductHint with the same nested id comparison used
                // elsewhere, guarded by the null and empty checks just above.
                for (int i = 0; i < FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size(); i++) {
                    for (int j = 0; j < productReleAndHintResponse.getListProductHint().size(); j++) {
                        if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().get(i).equals(String.valueOf(productReleAndHintResponse.getListProductHint().get(j).getId()))) {
                            productReleAndHintResponse.getListProductHint().get(j).setFavorite(true);
                        }
                    }
                }
            }
            //endregion

            mProductHintLiveData.postValue(productReleAndHintResponse);
            mNetWorkState.postValue(NetWorkState.LOADED);
        } else {
            TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productSourceId + "/hint", "SEARCH_WINDOW");
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("ERROR_CODE_0"));
        }
    }

    void relevantSuccessHandler(String productSourceId, ProductReleAndHintResponse productReleAndHintResponse) throws Exception {
        // Same code check and favourite marking as hintSuccessHandler, also reading
        // getListProductHint, but posting to the relevant LiveData and tracking the relevant path.
        if (productReleAndHintResponse.getCode().equals("0")) {
            //region FAVORITE
            if (productReleAndHintResponse.getListProductHint() != null && FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                for (int i = 0; i < FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size(); i++) {
                    for (int j = 0; j < productReleAndHintResponse.getListProductHint().size(); j++) {
                        if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().get(i).equals(String.valueOf(productReleAndHintResponse.getListProductHint().get(j).getId()))) {
                            productReleAndHintResponse.getListProductHint().get(j).setFavorite(true);
                        }
                    }
                }
            }
            //endregion

            mProductRelevantLiveData.postValue(productReleAndHintResponse);
            mNetWorkState.postValue(NetWorkState.LOADED);
        } else {
            TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productSourceId + "/relevant", "SEARCH_WINDOW");
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("ERROR_CODE_0"));
        }
    }

    void relevantErrorHandler(String productSourceId, Throwable throwable) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productSourceId + "/relevant", "SEARCH_WINDOW");
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
    }
    //endregion

    //region zip search filter
    ShopRecommendResponse keywordShopRecommendFallback(Throwable t) throws Exception {
        // Fallback for the keyword shop source: tracks the endpoint and returns a placeholder
        // constructed with true in place of the lost response.
        TrackingTimeOut.TrackingTimeOutApi(application, "seller/v1/shops/public/recommend", "SEARCH_WINDOW");
        return new ShopRecommendResponse(true);
    }

    SearchDataResponse keywordSearchFallback(Throwable t) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
        return new SearchDataResponse(true);
    }

    ProductSearchResponse combineKeywordResults(Object[] responses) throws Exception {
        // Starts empty, so any part not copied in below stays null, which the observer treats as
        // missing.
        ProductSearchResponse responsed = new ProductSearchResponse();
        try {
            // Returns a response carrying only the timeout flag when both parts report isTimeout;
            // if just one does, the checks below still try to use the other.
            if (responses[0] != null && ((ShopRecommendResponse) responses[0]).isTimeout() == true) { //để phòng trường hợp timeout.
                if (responses[1] != null && ((SearchDataResponse) responses[1]).isTimeout() == true) {
                    responsed.setTimeout(true);

                    return responsed;
                }
            }
            if (responses[1] != null && ((SearchDataResponse) responses[1]).isTimeout() == true
                    && ((SearchDataResponse) responses[1]).getPagination() != null) {
                responsed.setPagination(((SearchDataResponse) responses[1]).getPagination());
            }
            // The search part is kept only when its code is "0" and its product list is non-null.
            if (responses[1] != null && ((SearchDataResponse) responses[1]).getCode().equals("0")
                    && ((SearchDataResponse) responses[1]).getProduct() != null
                    && ((SearchDataResponse) responses[1]).getProduct() != null) {
                responsed.setSearchDataResponse((SearchDataResponse) responses[1]);
            }

            // The shop part accepts code "200" as well as "0", and only its getData payload is
            // stored, not the wrapper object.
            if (responses[0] != null && (((ShopRecommendResponse) responses[0]).getCode().equals("200") || ((ShopRecommendResponse) responses[0]).getCode().equals("0"))
                    && ((ShopRecommendResponse) responses[0]).getData() != null) {
                responsed.setShopRecommend(((ShopRecommendResponse) responses[0]).getData());
            }
        } catch (ClassCastException e) {
            // Reached when an element is not of the type its index expects; ERROR is posted, yet
            // the partial response is still returned and then handled by onNext.
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
        }
        return responsed;
    }

    /**
     * Same behaviour as keywordShopRecommendFallback, used by the filter zip's shop source.
     */
    ShopRecommendResponse filterShopRecommendFallback(Throwable t) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "seller/v1/shops/public/recommend", "SEARCH_WINDOW");
        return new ShopRecommendResponse(true);
    }

    /**
     * Same behaviour as keywordSearchFallback, used by the filter zip's product source.
     */
    SearchDataResponse searchFilterFallback(Throwable t) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
        return new SearchDataResponse(true);
    }

    ProductSearchResponse combineFilterResults(Object[] responses) throws Exception {
        ProductSearchResponse responsed = new ProductSearchResponse();
        try {
            if (responses[0] != null && ((ShopRecommendResponse) responses[0]).isTimeout() == true) { //để phòng trường hợp timeout.
                if (responses[1] != null && ((SearchDataResponse) responses[1]).isTimeout() == true) {
                    responsed.setTimeout(true);

                    return responsed;
                }
            }
            // Pagination is copied only when the search part has code "0" and carries pagination.
            if (responses[1] != null && ((SearchDataResponse) responses[1]).getCode().equals("0")
                    && ((SearchDataResponse) responses[1]).getPagination() != null) {
                responsed.setPagination(((SearchDataResponse) responses[1]).getPagination());
            }
            if (responses[1] != null && ((SearchDataResponse) responses[1]).getCode().equals("0")
                    && ((SearchDataResponse) responses[1]).getProduct() != null
                    && ((SearchDataResponse) responses[1]).getProduct() != null) {
                responsed.setSearchDataResponse((SearchDataResponse) responses[1]);
            }

            if (responses[0] != null && (((ShopRecommendResponse) responses[0]).getCode().equals("200") || ((ShopRecommendResponse) responses[0]).getCode().equals("0"))
                    && ((ShopRecommendResponse) responses[0]).getData() != null) {
                responsed.setShopRecommend(((ShopRecommendResponse) responses[0]).getData());
            }
        } catch (Exception e) {
            // Catches every Exception, including a NullPointerException from a null code, so such
            // failures post ERROR here rather than reaching the observer's onError.
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
        }
        return responsed;
    }
    //endregion

    public void handleCategorySearchError(Throwable throwable) {
        // Unlike the other error handlers, this one posts the throwable's own message instead of
        // the generic text.
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage(throwable.getMessage()));
    }

    public void handleCategorySearchSuccess(SearchDataResponse searchDataResponse) {
        // On code "0", favourites are marked with the product list as the outer loop, then the
        // bare SearchDataResponse is wrapped in a ProductSearchResponse so it shares the search
        // LiveData with the zip flows.
        if (searchDataResponse.getCode().equals("0")) {
            if (searchDataResponse.getProduct() != null && FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                for (int i = 0; i < searchDataResponse.getProduct().size(); i++) {
                    for (String id : FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList()) {
                        if (id.equals(String.valueOf(searchDataResponse.getProduct().get(i).getId()))) {
                            searchDataResponse.getProduct().get(i).setFavorite(true);
                        }
                    }
                }
            }

            ProductSearchResponse productSearchResponse = new ProductSearchResponse();
            productSearchResponse.setSearchDataResponse(searchDataResponse);
            mProductSearchResponseLiveData.postValue(productSearchResponse);
            mNetWorkState.postValue(NetWorkState.LOADED);
        } else {
            TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("ERROR_CODE_0"));
        }
    }

    public void handleRecommendError(Throwable throwable) {
        // Any failure, including the 30 s timeout set in fetchProductRecommendResponse, sends the
        // shopRecommend path to TrackingTimeOut before the generic error.
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/shopRecommend", "SEARCH_WINDOW");
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
    }

    public void handleRecommendSuccess(ShopDetailResponse shopRecommendResponse) {
        // On code "0", favourite flags are set on the getData items and the whole
        // ShopDetailResponse is posted; other codes are tracked and posted as ERROR_CODE_0.
        if (shopRecommendResponse.getCode().equals("0")) {
            if (shopRecommendResponse.getData() != null
                    && FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                for (int i = 0; i < shopRecommendResponse.getData().size(); i++) {
                    for (String id : FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList()) {
                        if (id.equals(String.valueOf(shopRecommendResponse.getData().get(i).getId()))) {
                            shopRecommendResponse.getData().get(i).setFavorite(true);
                        }
                    }
                }
            }

            mShopRecommendResponseLiveData.postValue(shopRecommendResponse);
            mNetWorkState.postValue(NetWorkState.LOADED);
        } else {
            TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/shopRecommend", "SEARCH_WINDOW");
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("ERROR_CODE_0"));
        }
    }

    public void handleCollectionError(Throwable throwable) {
        // Covers both network errors and the 30 s timeout from fetchProductResponse, tracking the
        // collections path.
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/collections", "SEARCH_WINDOW");
        mNetWorkState.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
    }

    public void handleCollectionSuccess(ProductResponse productResponse) {
        // Favourite marking needs both getListProductData and its getProducts list to be non-null,
        // because the products sit one level below the response.
        if (productResponse.getCode().equals("0")) {
            //region FAVORITE
            if (productResponse.getListProductData() != null
                    && productResponse.getListProductData().getProducts() != null
                    && FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                for (int i = 0; i < FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size(); i++) {
                    for (int j = 0; j < productResponse.getListProductData().getProducts().size(); j++) {
                        if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().get(i).equals(String.valueOf(productResponse.getListProductData().getProducts().get(j).getId()))) {
                            productResponse.getListProductData().getProducts().get(j).setFavorite(true);
                        }
                    }
                }
            }
            //endregion

            mProductResponseLiveData.postValue(productResponse);
            mNetWorkState.postValue(NetWorkState.LOADED);
        } else {
            TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/collections", "SEARCH_WINDOW");
            mNetWorkState.postValue(NetWorkState.ERROR.setMessage("ERROR_CODE_0"));
        }
    }
}
