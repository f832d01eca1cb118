/*
 * Loads a shop's page data over the network with RxJava and publishes it through LiveData for the
 * UI to observe. fetchShopData chains shop info, recommended products and a shop search on an IO
 * thread, gathering typed sections in a list that addCategoryResponse completes.
 * getProductSearchByShopId runs the search alone and publishes one CATEGORY response. Each request
 * posts LOADING first, then LOADED with data or ERROR with a message, to the network-state
 * LiveData. destroyDisposable cancels the subscriptions of both methods.
 */
package com.jalrolix.vtecommerce.ui.shopdetail;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.network.ECommerceAPI;
import com.jalrolix.vtecommerce.network.NetworkClient;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FavoriteProductSingleton;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoData;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShopDetailRepo extends BaseRepository {
    /**
     * Network state shared by both loading methods; values are posted from the IO thread, so
     * observers receive them on the main thread.
     */
    private MutableLiveData<NetWorkState> mNetWorkStateMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ShopInfoData> mShopInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the single CATEGORY response from getProductSearchByShopId, kept apart from the full
     * section list below.
     */
    private MutableLiveData<ShopDetailResponse> mShopProductSearchMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<ShopDetailResponse>> mShopProductMutableLiveData = new MutableLiveData<>();


    private Application application;
    private ECommerceAPI eCommerceAPIShopInfo;
    /**
     * Subscription of the latest fetchShopData call; each call replaces it, while
     * getProductSearchByShopId uses compositeDisposable instead.
     */
    private Disposable disposable;

    public ShopDetailRepo(Application application) {
        super(application);
        this.application = application;
        this.eCommerceAPIShopInfo = NetworkClient.getECommerceShop(application);
    }

    public void destroyDisposable() {
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        if (disposable != null)
            disposable.dispose();
    }

    // Builds the shop page: banner from the shop info, then recommended products, then the searched category.
    // Each failing step is tracked and the chain goes on with the next request.
    public void fetchShopData(String shopId, String keyword, String position, int page, int limit) {
        // LOADING is posted before the request starts; postValue is used throughout because the
        // callbacks run on an IO scheduler thread.
        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADING);
        // Built fresh for each call and filled by the later steps; the error handler also reads it
        // to deliver a partial page.
        final ArrayList<ShopDetailResponse> shopDetailResponseArrayList = new ArrayList<>();

        disposable = eCommerceAPIShopInfo.getShopInfo(shopId)
                .subscribeOn(Schedulers.io())
                .flatMap(shopInfoResponse -> {
                    ShopDetailResponse shopDetailResponse = new ShopDetailResponse();
                    // The banner section is added before the code is checked, so it appears even
                    // when the shop-info code is neither "0" nor "200".
                    shopDetailResponse.setType("BANNER");
                    shopDetailResponse.setLinkBanner(shopInfoResponse.getShopInfoData().getShop().getUrlBanner());

                    shopDetailResponseArrayList.add(shopDetailResponse);

                    if ("0".equals(shopInfoResponse.getCode()) || shopInfoResponse.getCode().equals("200")) {
                        mShopInfoMutableLiveData.postValue(shopInfoResponse.getShopInfoData());
                    }
                    return mEcomereceAPI.getProductShopRecommend(keyword, shopId, page, limit, true, false, false, false, false);
                }).onErrorResumeNext(throwable -> {
                    TrackingTimeOut.TrackingTimeOutApi(application, "shops/detail/" + shopId, "SEARCH_WINDOW");
                    return mEcomereceAPI.getProductShopRecommend(keyword, shopId, page, limit, true, false, false, false, false);
                })
                .flatMap(productShopRecommendResponse -> {
                    // Only code "0" is accepted here; the section goes to index 0, so after a
                    // banner the list reads [RECOMMENDED, BANNER].
                    if ("0".equals(productShopRecommendResponse.getCode())) {
                        productShopRecommendResponse.setType("RECOMMENDED");
                        shopDetailResponseArrayList.add(0, productShopRecommendResponse);
                    }
                    // Each sort flag is true only when position equals its string: "latest" sets
                    // only the second flag, and an unknown value sets none; the keyword fills two
                    // parameters.
                    return mEcomereceAPI.getProductSearchByShopId(shopId, keyword, keyword, limit, page, position.equals("relevant"), position.equals("latest"), position.equals("topSelling"), position.equals("topPrice"), position.equals("bottomPrice"));
                })
                .onErrorResumeNext(throwable -> {
                    TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
                    return mEcomereceAPI.getProductSearchByShopId(shopId, keyword, keyword, limit, page, position.equals("relevant"), position.equals("latest"), position.equals("topSelling"), position.equals("topPrice"), position.equals("bottomPrice"));
                })
                .onErrorReturn(throwable -> {
                    TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
                    return new ShopDetailResponse();
                })
                .map(shopDetailResponse -> addCategoryResponse(shopDetailResponseArrayList, shopDetailResponse))
                .subscribe(shopDetailResponseArrayLis -> {
                    mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADED);
                    mShopProductMutableLiveData.postValue(shopDetailResponseArrayLis);
                }, error -> {
                    // Reached when an error escapes the fallbacks, such as in the mapping step;
                    // sections gathered so far are still shown as LOADED, and only an empty list
                    // reports ERROR.
                    if (shopDetailResponseArrayList.size() > 0) {
                        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADED);
                        mShopProductMutableLiveData.postValue(shopDetailResponseArrayList);
                    } else {
                        mNetWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(error.getMessage()));
                    }
                });
    }

    // Marks favorite products and appends a non-empty category section to the list.
    static ArrayList<ShopDetailResponse> addCategoryResponse(ArrayList<ShopDetailResponse> shopDetailResponseArrayList, ShopDetailResponse shopDetailResponse) {
        // A response with a null or other code, or with no products, is returned without being
        // added.
        if (shopDetailResponse.getCode() != null && shopDetailResponse.getCode().equals("0")) {
            shopDetailResponse.setType("CATEGORY");
            if (shopDetailResponse.getData() != null && shopDetailResponse.getData().size() > 0) {
                for (int i = 0; i < shopDetailResponse.getData().size(); i++) {
                    // Every product is compared with every favorite id, so 20 products and 5
                    // favorites take 100 comparisons; a match sets favorite, while products
                    // without a match keep their current flag.
                    for (String fID : FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList()) {
                        if (fID.equals(shopDetailResponse.getData().get(i).getId())) {
                            shopDetailResponse.getData().get(i).setFavorite(true);
                        }
                    }
                }
                // Adding at index size appends, so [RECOMMENDED, BANNER] becomes [RECOMMENDED,
                // BANNER, CATEGORY].
                shopDetailResponseArrayList.add(shopDetailResponseArrayList.size(), shopDetailResponse);
            }
        }
        return shopDetailResponseArrayList;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateMutableLiveData() {
        return mNetWorkStateMutableLiveData;
    }

    /**
     * Runs the shop search alone with the same sort flags as fetchShopData and publishes to the
     * search LiveData instead of the section list; it is added to compositeDisposable.
     */
    public void getProductSearchByShopId(String shopId, String keyword, String position, int page, int limit) {
        mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADING);
        compositeDisposable.add(mEcomereceAPI.getProductSearchByShopId(shopId, keyword, keyword, limit, page, position.equals("relevant"), position.equals("latest"), position.equals("topSelling"), position.equals("topPrice"), position.equals("bottomPrice"))
                .subscribeOn(Schedulers.io())
                .subscribe(shopDetailResponse -> {
                            // Unlike addCategoryResponse, code "200" is accepted too, and the
                            // response is published as LOADED even when it has no products.
                            if (shopDetailResponse.getCode().equals("0") || shopDetailResponse.getCode().equals("200")) {
                                shopDetailResponse.setType("CATEGORY");
                                if (shopDetailResponse.getData() != null && shopDetailResponse.getData().size() > 0) {
                                    for (int i = 0; i < shopDetailResponse.getData().size(); i++) {
                                        for (String fID : FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList()) {
                                            if (fID.equals(shopDetailResponse.getData().get(i).getId().toString())) {
                                                shopDetailResponse.getData().get(i).setFavorite(true);
                                            }
                                        }
                                    }
                                }
                                mNetWorkStateMutableLiveData.postValue(NetWorkState.LOADED);
                                mShopProductSearchMutableLiveData.postValue(shopDetailResponse);
                            } else {
                                // The response code itself becomes the error message.
                                mNetWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(shopDetailResponse.getCode()));
                            }
                        },
                        error -> {
                            // A network failure is tracked under the search path before ERROR is
                            // posted.
                            TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/search", "SEARCH_WINDOW");
                            mNetWorkStateMutableLiveData.postValue(NetWorkState.ERROR.setMessage(error.getMessage()));
                        }
                ));
    }

    public MutableLiveData<ShopInfoData> getShopInfoMutableLiveData() {
        return mShopInfoMutableLiveData;
    }

    public MutableLiveData<ArrayList<ShopDetailResponse>> getShopProductMutableLiveData() {
        return mShopProductMutableLiveData;
    }

    public MutableLiveData<ShopDetailResponse> getShopProductSearchMutableLiveData() {
        return mShopProductSearchMutableLiveData;
    }

}
