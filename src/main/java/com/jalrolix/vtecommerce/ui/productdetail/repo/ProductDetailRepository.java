/*
 * Loads the product detail screen's data and sends favourite and purchase-record requests,
 * publishing results through three LiveData holders that the UI observes. fetchProductDetailModel
 * chains four requests on the io scheduler: product detail, shop info, relevant products and
 * hints. Each success handler adds its sections to one shared list and returns the next request.
 * Each error handler reports the failed endpoint through TrackingTimeOut and lets the chain
 * continue. The finished list goes to mProductDetailModelArrayListLiveData and progress to
 * mNetWorkStateLiveData, which favoriteProduct also drives along with mFavoriteProductLiveData.
 */
package com.jalrolix.vtecommerce.ui.productdetail.repo;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.base.repository.BaseRepository;
import com.jalrolix.vtecommerce.base.repository.NetWorkState;
import com.jalrolix.vtecommerce.common.tracking.TrackingTimeOut;
import com.jalrolix.vtecommerce.network.ECommerceAPI;
import com.jalrolix.vtecommerce.network.NetworkClient;
import com.jalrolix.vtecommerce.ui.home.singletonedata.FavoriteProductSingleton;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailData;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.FavoriteRequestBody;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.ProductDetailModel;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.RecordBody;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductDetailRepository extends BaseRepository {
    public static final String FAILED_FAVOURITE = "FAILED_FAVOURITE";
    private static final String TAG = null;
    /**
     * Holds the ordered section list built by fetchProductDetailModel. A new list is created for
     * each fetch and posted only when the chain ends.
     */
    private MutableLiveData<ArrayList<ProductDetailModel>> mProductDetailModelArrayListLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseResultModel> mFavoriteProductLiveData = new MutableLiveData<>();
    /**
     * Shared by fetchProductDetailModel and favoriteProduct, so one observer sees the loading and
     * error states of both. A favourite failure carries the FAILED_FAVOURITE message to tell the
     * two apart.
     */
    private MutableLiveData<NetWorkState> mNetWorkStateLiveData = new MutableLiveData<>();
    /**
     * Used only for shop info requests; the other calls go through mEcomereceAPI from the base
     * class.
     */
    private ECommerceAPI mECommerceAPIShopAPI;
    private Application application;

    public ProductDetailRepository(Application application) {
        super(application);
        this.application = application;

        mECommerceAPIShopAPI = NetworkClient.getECommerceShop(application);


    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added to it later right away. Any
     * request started after this call therefore never delivers its callbacks, so call it only when
     * the repository is finished.
     */
    public void destroyComposite() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    // call api

    public void buyRecord(
            String msisdn,
            String deviceId,
            String splink,
            String si,
            String keyword,
            String collectionId,
            String categoryId,
            String productId,
            String shopId,
            String deeplink,
            String sli,
            String cp

    ) {
        // Fire-and-forget: both consumers are empty, and the error consumer means a failure is
        // swallowed instead of reaching RxJava's global error handler.
        RecordBody recordBody = new RecordBody(msisdn, deviceId, splink, si, keyword, collectionId, categoryId, productId, shopId, deeplink, sli, cp);
        compositeDisposable.add(mEcomereceAPI.buyRecord(recordBody).subscribeOn(Schedulers.io()).subscribe(
                baseResultModel -> handleBuyRecordSuccess(baseResultModel),
                throwable -> handleBuyRecordError(throwable)));
    }

    public void fetchProductDetailModel(String productId, String shopId, String mobileNumber) {
        // Uses postValue rather than setValue throughout, because with subscribeOn(io) and no
        // observeOn every callback in this class runs off the main thread.
        mNetWorkStateLiveData.postValue(NetWorkState.LOADING);
        // Every step of the chain writes into this one list, so sections that loaded before a
        // failure still reach the UI. When every request succeeds, the list ends as INFO_PRODUCT,
        // INFO_SHOP, DESCRIPTION, TOP_REVIEW, RELEVANT, RECOMMEND.
        ArrayList<ProductDetailModel> productDetailModels = new ArrayList<>();

        // Each request falls back to the next one when it fails, so whatever sections loaded are still shown
        compositeDisposable.add(mEcomereceAPI.getProductDetailResponse(productId, mobileNumber, mobileNumber)
                .subscribeOn(Schedulers.io())
                .flatMap(productDetailResponse -> handleProductDetailResponse(productDetailModels, shopId, productDetailResponse))
                .onErrorResumeNext(throwable -> handleProductDetailError(productId, shopId, throwable))
                .flatMap(shopInfoResponse -> handleShopInfoResponse(productDetailModels, productId, mobileNumber, shopInfoResponse))
                .onErrorResumeNext(throwable -> handleShopDetailError(shopId, productId, mobileNumber, throwable))
                .flatMap(productReleAndHintResponse -> handleProductHintResponse(productDetailModels, productId, mobileNumber, productReleAndHintResponse))
                .onErrorResumeNext(throwable -> handleRelevantError(productId, mobileNumber, throwable))
                .onErrorReturn(throwable -> handleHintError(productId, throwable))
                .map(productReleAndHintResponse -> handleRecommendResponse(productDetailModels, productReleAndHintResponse))
                .subscribe(ProductDetailRepository.this::handleDetailModelsLoaded, throwable -> handleDetailModelsError(productDetailModels, throwable)));
    }

    public void favoriteProduct(
            String productId, String mobileNumber, boolean isFavorite) {

        mNetWorkStateLiveData.postValue(NetWorkState.LOADING);
        compositeDisposable.add(mEcomereceAPI.favoriteProduct(
                productId,
                mobileNumber,
                mobileNumber,
                new FavoriteRequestBody(mobileNumber, isFavorite))
                .subscribeOn(Schedulers.io()).subscribe(
                        (baseResultResp) -> handleFavoriteProductSuccess(baseResultResp),
                        (t) -> handleFavoriteProductError(productId, t)
                ));
    }

    /**
     * Forwards the server's result unchanged, whatever its code, after marking the state LOADED.
     */
    public void handleFavoriteProductSuccess(BaseResultModel baseResultResp) throws Exception {
        mNetWorkStateLiveData.postValue(NetWorkState.LOADED);
        mFavoriteProductLiveData.postValue(baseResultResp);
    }

    public static void handleBuyRecordSuccess(BaseResultModel baseResultResp) throws Exception {
    }

    public static void handleBuyRecordError(Throwable t) throws Exception {
    }

    /**
     * msgName receives the product id, which builds the endpoint path reported to TrackingTimeOut.
     * A synthetic result with code "10" and the throwable's message is then posted, so observers
     * of mFavoriteProductLiveData get a failure through the same channel as a server reply.
     */
    public void handleFavoriteProductError(String msgName, Throwable t) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + msgName + "/favour", "SEARCH_WINDOW");
        mNetWorkStateLiveData.postValue(NetWorkState.ERROR.setMessage(FAILED_FAVOURITE));
        BaseResultModel baseResultResp = new BaseResultModel();
        baseResultResp.setMessage(t.getMessage());
        baseResultResp.setCode("10");
        mFavoriteProductLiveData.postValue(baseResultResp);
    }

    /**
     * On code "0" this sorts the review and product media and marks the product favourite if its
     * id is in FavoriteProductSingleton's list. It then adds three sections, INFO_PRODUCT,
     * DESCRIPTION and TOP_REVIEW, in that order. Whatever the code, it returns the shop info
     * request that continues the chain.
     */
    public Single<ShopInfoResponse> handleProductDetailResponse(ArrayList<ProductDetailModel> productDetailModels, String shopId, ProductDetailResponse productDetailResponse) throws Exception {

        if (productDetailResponse.getCode().equals("0")) {
            ProductDetailModel productDetailModel = new ProductDetailModel();
            ProductReview.sortListMedia(productDetailResponse.getProductDetailData().getTopReviews());
            ProductDetailData.sortListMedia(productDetailResponse.getProductDetailData().getMedia());
            if (productDetailResponse.getProductDetailData() != null) {
                // Stops at the first matching id; this loop only ever sets the flag to true.
                for (String id : FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList()) {
                    if (id.equals(productDetailResponse.getProductDetailData().getId())) {
                        productDetailResponse.getProductDetailData().setFavorite(true);
                        break;
                    }
                }
            }
            productDetailModel.setProductDetailResponse(productDetailResponse);
            productDetailModel.setTypeDetail(ProductDetailModel.TypeDetail.INFO_PRODUCT_TYPE);
            productDetailModels.add(productDetailModel);

            // Each clone gets its own section type while carrying the response set above, so the
            // adapter can render three sections from one detail reply.
            ProductDetailModel productDetailModelCopy1 = productDetailModel.clone();
            productDetailModelCopy1.setTypeDetail(ProductDetailModel.TypeDetail.DESCRIPTION_TYPE);
            productDetailModels.add(productDetailModelCopy1);

            ProductDetailModel productDetailModelCopy2 = productDetailModel.clone();
            productDetailModelCopy2.setTypeDetail(ProductDetailModel.TypeDetail.TOP_REVIEW_TYPE);
            productDetailModels.add(productDetailModelCopy2);

        }
        // An empty shopId from the caller means the shop id comes from the product data; for
        // example, shopId "" with a product whose shop id is "7" requests shop "7".
        return mECommerceAPIShopAPI.getShopInfo(shopId.equals("") ? productDetailResponse.getProductDetailData().getShopId() : shopId);
    }

    /**
     * Since onErrorResumeNext sits after the flatMap, this runs when the detail request fails,
     * when handleProductDetailResponse throws, or when the shop request it returned fails. In each
     * case it reports the product endpoint and asks for the caller's shopId as given, without the
     * fallback to the product's shop.
     */
    public SingleSource<ShopInfoResponse> handleProductDetailError(String productId, String shopId, Throwable throwable) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productId, "SEARCH_WINDOW");
        return mECommerceAPIShopAPI.getShopInfo(shopId);
    }

    /**
     * Accepts code "0" or "200". The shop section goes in at index 1 when the first section is
     * product info, so [INFO_PRODUCT, DESCRIPTION, TOP_REVIEW] becomes [INFO_PRODUCT, INFO_SHOP,
     * DESCRIPTION, TOP_REVIEW]. Otherwise it is appended. Either way, the relevant-products
     * request comes next.
     */
    public Single<ProductReleAndHintResponse> handleShopInfoResponse(ArrayList<ProductDetailModel> productDetailModels, String productId, String mobileNumber, ShopInfoResponse shopInfoResponse) throws Exception {
        if (shopInfoResponse.getCode().equals("0") || shopInfoResponse.getCode().equals("200")) {
            ProductDetailModel productDetailModel = new ProductDetailModel();
            productDetailModel.setShopInfoResponse(shopInfoResponse);
            productDetailModel.setTypeDetail(ProductDetailModel.TypeDetail.INFO_SHOP_TYPE);
            if (productDetailModels.size() > 0 && productDetailModels.get(0).getTypeDetail() != null && productDetailModels.get(0).getTypeDetail().equals(ProductDetailModel.TypeDetail.INFO_PRODUCT_TYPE)) {
                productDetailModels.add(1, productDetailModel);
            } else {
                productDetailModels.add(productDetailModel);
            }

        }
        return mEcomereceAPI.getProductRelevantResponse(productId,
                mobileNumber,
                mobileNumber,
                0,
                40,
                true,
                false,
                false,
                false,
                false);
    }

    /**
     * Catches a failed shop request, a throw from handleShopInfoResponse, or a failure of the
     * relevant-products request it started. In each case it reports the shop endpoint and requests
     * relevant products so the chain goes on.
     */
    public SingleSource<ProductReleAndHintResponse> handleShopDetailError(String shopId, String productId, String mobileNumber, Throwable throwable) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "shops/detail/" + shopId, "SEARCH_WINDOW");
        return mEcomereceAPI.getProductRelevantResponse(productId,
                mobileNumber,
                mobileNumber,
                0,
                40,
                true,
                false,
                false,
                false,
                false);
    }

    /**
     * Receives the relevant-products result, adds a RELEVANT section when its code is "0", and
     * returns the hint request for the next step.
     */
    public Single<ProductReleAndHintResponse> handleProductHintResponse(ArrayList<ProductDetailModel> productDetailModels, String productId, String mobileNumber, ProductReleAndHintResponse productReleAndHintResponse) throws Exception {
        if (productReleAndHintResponse.getCode().equals("0")) {
            ProductDetailModel productDetailModel = new ProductDetailModel();
            productDetailModel.setProductReleAndHintResponse(productReleAndHintResponse);
            productDetailModel.setTypeDetail(ProductDetailModel.TypeDetail.RELEVANT);
            productDetailModels.add(productDetailModel);
        }
        return mEcomereceAPI.getProductHintResponse(productId,
                mobileNumber,
                mobileNumber,
                0,
                40,
                true,
                false,
                false,
                false,
                false);
    }

    /**
     * Catches failures of the relevant request, of this chain's earlier error handlers, and of the
     * hint request started by handleProductHintResponse. It then requests hints.
     */
    public SingleSource<ProductReleAndHintResponse> handleRelevantError(String productId, String mobileNumber, Throwable throwable) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productId + "/relevant", "SEARCH_WINDOW");
        return mEcomereceAPI.getProductHintResponse(productId,
                mobileNumber,
                mobileNumber,
                0,
                40,
                true,
                false,
                false,
                false,
                false);
    }

    /**
     * Final fallback: it turns a failed step into an empty response, so map still runs and the
     * sections gathered so far are published.
     */
    public ProductReleAndHintResponse handleHintError(String productId, Throwable throwable) throws Exception {
        TrackingTimeOut.TrackingTimeOutApi(application, "product/v1/products/" + productId + "/hint", "SEARCH_WINDOW");
        return new ProductReleAndHintResponse();
    }

    /**
     * Adds the hint list as the RECOMMEND section only when the code is "0", so a null or other
     * code skips it. Each favourite id is compared with every hint id turned into a string. For
     * example, favourite "12" matches a hint whose id gives "12" through String.valueOf, and that
     * hint is marked favourite. Matches only ever set true.
     */
    public static ArrayList<ProductDetailModel> handleRecommendResponse(ArrayList<ProductDetailModel> productDetailModels, ProductReleAndHintResponse productReleAndHintResponse) throws Exception {
        if (productReleAndHintResponse.getCode() != null && productReleAndHintResponse.getCode().equals("0")) {
            ProductDetailModel productDetailModel = new ProductDetailModel();
            if (productReleAndHintResponse.getListProductHint() != null && FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size() != 0) {
                for (int i = 0; i < FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().size(); i++) {
                    for (int j = 0; j < productReleAndHintResponse.getListProductHint().size(); j++) {
                        if (FavoriteProductSingleton.getFavoriteProduct().getFavoriteIdArrayList().get(i).equals(String.valueOf(productReleAndHintResponse.getListProductHint().get(j).getId()))) {
                            productReleAndHintResponse.getListProductHint().get(j).setFavorite(true);
                        }
                    }
                }
            }
            productDetailModel.setProductReleAndHintResponse(productReleAndHintResponse);
            productDetailModel.setTypeDetail(ProductDetailModel.TypeDetail.RECOMMEND);
            productDetailModels.add(productDetailModel);
        }
        // Returns the same shared list that every earlier step filled.
        return productDetailModels;
    }

    /**
     * An empty list means no step added a section, so a fixed error message is posted instead of
     * an empty screen.
     */
    public void handleDetailModelsLoaded(ArrayList<ProductDetailModel> productDetailModels) throws Exception {
        if (productDetailModels.size() == 0) {
            mNetWorkStateLiveData.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
        } else {
            mProductDetailModelArrayListLiveData.postValue(productDetailModels);
            mNetWorkStateLiveData.postValue(NetWorkState.LOADED);
        }
    }

    /**
     * Reached only if handleHintError or handleRecommendResponse throws, since the earlier
     * fallbacks absorb upstream errors. It applies the same rule as handleDetailModelsLoaded, so
     * partial data is still shown.
     */
    public void handleDetailModelsError(ArrayList<ProductDetailModel> productDetailModels, Throwable throwable) throws Exception {
        if (productDetailModels.size() == 0) {
            mNetWorkStateLiveData.postValue(NetWorkState.ERROR.setMessage("Hệ thống đang lỗi. Quý khách vui lòng thử lại sau."));
        } else {
            mProductDetailModelArrayListLiveData.postValue(productDetailModels);
            mNetWorkStateLiveData.postValue(NetWorkState.LOADED);
        }
    }

    /**
     * Hands out the mutable holders themselves, so callers observe the same instances this class
     * posts to.
     */
    public MutableLiveData<BaseResultModel> getFavoriteProductLiveData() {
        return mFavoriteProductLiveData;
    }

    public MutableLiveData<NetWorkState> getNetWorkStateLiveData() {
        return mNetWorkStateLiveData;
    }

    public MutableLiveData<ArrayList<ProductDetailModel>> getProductDetailModelArrayListLiveData() {
        return mProductDetailModelArrayListLiveData;
    }
}
