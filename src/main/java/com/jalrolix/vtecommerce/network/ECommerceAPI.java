/*
 * Declares the HTTP endpoints as a Retrofit interface, which NetworkClient turns into working
 * instances bound to different base URLs, so each relative path here resolves against whichever
 * base built the instance. Most product calls send the msisdn value twice, once as a query
 * parameter and once as a header. The list calls page with offset and limit and add five nullable
 * searchType flags. Results arrive as RxJava2 Observable or Single streams through the adapter
 * factory NetworkClient installs, except for one plain Call. Bodies are parsed by NetworkClient's
 * lenient Gson.
 */
package com.jalrolix.vtecommerce.network;

import com.jalrolix.vtecommerce.base.model.BaseResultModel;
import com.jalrolix.vtecommerce.sample.HomePageModel;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Recommend;
import com.jalrolix.vtecommerce.ui.home.data.model.others.FavoriteIDResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceHomeResponse;
import com.jalrolix.vtecommerce.ui.listallcategory.models.TopicCategoryResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductResponse;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.SearchDataResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductDetailResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.api.ProductReleAndHintResponse;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.FavoriteRequestBody;
import com.jalrolix.vtecommerce.ui.productdetail.data.models.other.RecordBody;
import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsResponse;
import com.jalrolix.vtecommerce.ui.review.models.GetProductReviewsStatisticResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopDetailResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopInfoResponse;
import com.jalrolix.vtecommerce.ui.shopdetail.models.ShopRecommendResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ECommerceAPI {

    /**
     * Uses a different path from the other product searches and sends the id as the id query
     * parameter. Retrofit leaves a null Boolean flag out of the query string and sends true or
     * false as text, so only the flags a caller sets reach the server. The Observable emits one
     * response and completes.
     */
    @GET("productSearch")
    Observable<SearchDataResponse> getProductSearch(@Query("id") String id,
                                                    @Query("msisdn") String msisdn,
                                                    @Header("msisdn") String authorization,
                                                    @Query("offset") int offset,
                                                    @Query("limit") int limit,
                                                    @Query("searchType.relevant") Boolean relevant,
                                                    @Query("searchType.latest") Boolean latest,
                                                    @Query("searchType.topSelling") Boolean topSelling,
                                                    @Query("searchType.topPrice") Boolean topPrice,
                                                    @Query("searchType.bottomPrice") Boolean bottomPrice
    );

    /**
     * Shares its path with the keyword and filter searches; only the filled query parameters
     * differ. Categories goes out as one string, so a list of ids has to be formatted into that
     * single string before the call.
     */
    @GET("product/v1/products/search")
    Observable<SearchDataResponse> getProductSearchByCategoriesID(
            @Query("categories") String categories,
            @Query("msisdn") String msisdn,
            @Header("msisdn") String authorization,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("searchType.relevant") Boolean relevant,
            @Query("searchType.latest") Boolean latest,
            @Query("searchType.topSelling") Boolean topSelling,
            @Query("searchType.topPrice") Boolean topPrice,
            @Query("searchType.bottomPrice") Boolean bottomPrice
    );

    /**
     * The first parameter is named id but is sent as keyword. Example: ("shoes", m, m, 0, 20,
     * true, null, null, null, null) requests
     * product/v1/products/search?keyword=shoes&msisdn=m&offset=0&limit=20&searchType.relevant=true,
     * with m also in the msisdn header, before the interceptor appends its device parameters.
     */
    @GET("product/v1/products/search")
    Observable<SearchDataResponse> getProductSearchByKeyword(@Query("keyword") String id,
                                                             @Query("msisdn") String msisdn,
                                                             @Header("msisdn") String authorization,
                                                             @Query("offset") int offset,
                                                             @Query("limit") int limit,
                                                             @Query("searchType.relevant") Boolean relevant,
                                                             @Query("searchType.latest") Boolean latest,
                                                             @Query("searchType.topSelling") Boolean topSelling,
                                                             @Query("searchType.topPrice") Boolean topPrice,
                                                             @Query("searchType.bottomPrice") Boolean bottomPrice
    );

    /**
     * Combines keyword, category, star, price and location filters in one call. Every filter is a
     * String, and a null one is dropped from the URL, so passing null switches that filter off
     * instead of sending an empty value. Offset and limit follow the filters in this signature.
     */
    @GET("product/v1/products/search")
    Observable<SearchDataResponse> getProductSearchByFilter(
            @Query("keyword") String id,
            @Query("msisdn") String msisdn,
            @Header("msisdn") String authorization,
            @Query("categories") String categories,
            @Query("stars") String stars,
            @Query("minPrice") String minPrice,
            @Query("maxPrice") String maxPrice,
            @Query("location") String location,
            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("searchType.relevant") Boolean relevant,
            @Query("searchType.latest") Boolean latest,
            @Query("searchType.topSelling") Boolean topSelling,
            @Query("searchType.topPrice") Boolean topPrice,
            @Query("searchType.bottomPrice") Boolean bottomPrice);

    /**
     * Returns a retrofit2 Call instead of an RxJava type, so nothing is sent until the caller runs
     * execute or enqueue. It adds no parameters of its own.
     */
    @GET("homePage")
    Call<HomePageModel> callHomePage();

    /**
     * Fetches one product by the id placed in the path; the Single emits one parsed response or an
     * error.
     */
    @GET("product/v1/products/{id}")
    Single<ProductDetailResponse> getProductDetailResponse(@Path("id") String id,
                                                           @Query("msisdn") String msisdn,
                                                           @Header("msisdn") String authorization);

    /**
     * The relevant and hint calls have the same parameters and response type and differ only in
     * the last path segment, so one parser handles both.
     */
    @GET("product/v1/products/{id}/relevant")
    Single<ProductReleAndHintResponse> getProductRelevantResponse(@Path("id") String id,
                                                                  @Query("msisdn") String msisdn,
                                                                  @Header("msisdn") String authorization,
                                                                  @Query("offset") int offset,
                                                                  @Query("limit") int limit,
                                                                  @Query("searchType.relevant") Boolean relevant,
                                                                  @Query("searchType.latest") Boolean latest,
                                                                  @Query("searchType.topSelling") Boolean topSelling,
                                                                  @Query("searchType.topPrice") Boolean topPrice,
                                                                  @Query("searchType.bottomPrice") Boolean bottomPrice);

    @GET("product/v1/products/{id}/hint")
    Single<ProductReleAndHintResponse> getProductHintResponse(@Path("id") String id,
                                                              @Query("msisdn") String msisdn,
                                                              @Header("msisdn") String authorization,

                                                              @Query("offset") int offset,
                                                              @Query("limit") int limit,
                                                              @Query("searchType.relevant") Boolean relevant,
                                                              @Query("searchType.latest") Boolean latest,
                                                              @Query("searchType.topSelling") Boolean topSelling,
                                                              @Query("searchType.topPrice") Boolean topPrice,
                                                              @Query("searchType.bottomPrice") Boolean bottomPrice);

    /**
     * Sends FavoriteRequestBody as the JSON body through the Gson converter, while id, the msisdn
     * query and the msisdn header go in the URL and headers. The result is the shared
     * BaseResultModel rather than a response type of its own.
     */
    @POST("product/v1/products/{id}/favour")
    Single<BaseResultModel> favoriteProduct(@Path("id") String id,
                                            @Query("msisdn") String msisdn,
                                            @Header("msisdn") String authorization,
                                            @Body FavoriteRequestBody body
                                            );

    /**
     * Carries no msisdn query or header, unlike the other product calls; all request data comes
     * from the RecordBody JSON.
     */
    @POST("product/v1/products/clickBuyRecord")
    Single<BaseResultModel> buyRecord(@Body RecordBody body);

    /**
     * The header comes before the query in this signature, so the first String is the header value
     * and the second is the query value.
     */
    @GET("product/v1/products/favour")
    Single<FavoriteIDResponse> getFavoriteID(@Header("msisdn") String authorization,
                                             @Query("msisdn") String msisdn
                                                 );

    /**
     * A POST with no body, where token and accountType travel as query parameters. The path has no
     * product/v1 prefix, so the full URL depends entirely on the base it is resolved against.
     */
    @POST("getShopTienIchV2")
    Single<ServiceHomeResponse> getServiceHome(
            @Query("token") String token,
            @Query("accountType") int accountType);

    /**
     * Takes no parameters, not even msisdn; the only request data is what NetworkClient's
     * interceptor appends.
     */
    @GET("product/v1/homeCategories")
    Single<TopicCategoryResponse> getTopicCategoryResponseCall();

    /**
     * Takes msisdn only as a header, with no msisdn query parameter, unlike the product search
     * calls.
     */
    @GET("product/v1/collections/{id}")
    Single<ProductResponse> getCollectionProducts(@Path("id") String id,
                                                  @Header("msisdn") String authorization,
                                                  @Query("offset") int offset,
                                                  @Query("limit") int limit,
                                                  @Query("searchType.relevant") Boolean relevant,
                                                  @Query("searchType.latest") Boolean latest,
                                                  @Query("searchType.topSelling") Boolean topSelling,
                                                  @Query("searchType.topPrice") Boolean topPrice,
                                                  @Query("searchType.bottomPrice") Boolean bottomPrice);

    /**
     * Parameter names and query names cross here: size is sent as limit and page as offset. A
     * caller passing page=2 therefore sends offset=2, not a computed item offset. evaluationOption
     * goes out as type.
     */
    @GET("product/v1/products/{id}/reviews")
    Single<GetProductReviewsResponse> getProductReviews(@Path("id") String id,
                                                        @Query("msisdn") String msisdn,
                                                        @Header("msisdn") String authorization,
                                                        @Query("type") String evaluationOption,
                                                        @Query("limit") int size,
                                                        @Query("offset") int page);

    /**
     * As in getFavoriteID, the header comes first, so the String after id is the header value and
     * the last one is the query.
     */
    @GET("product/v1/products/{id}/reviews/statistic")
    Single<GetProductReviewsStatisticResponse> getProductReviewsStatistic(@Path("id") String id,
                                                                          @Header("msisdn") String authorization,
                                                                          @Query("msisdn") String msisdn);

    /**
     * Pages by key with offset before limit, and sends msisdn only as a header.
     */
    @GET("product/v1/products/recommend")
    Single<Recommend> getRecommendProduct(
            @Header("msisdn") String authorization,
            @Query("key") String key,
            @Query("offset") int offset,
            @Query("limit") int limit
                                                      );

    /**
     * Uses the shared search path filtered by shopId but parses into ShopDetailResponse instead of
     * SearchDataResponse, so the same server path feeds two response types depending on the method
     * called.
     */
    @GET("product/v1/products/search")
    Single<ShopDetailResponse> getProductSearchByShopId(
            @Query("shopId") String shopId,
            @Query("msisdn") String msisdn,
            @Header("msisdn") String authorization,

            @Query("offset") int offset,
            @Query("limit") int limit,
            @Query("searchType.relevant") Boolean relevant,
            @Query("searchType.latest") Boolean latest,
            @Query("searchType.topSelling") Boolean topSelling,
            @Query("searchType.topPrice") Boolean topPrice,
            @Query("searchType.bottomPrice") Boolean bottomPrice);

    /**
     * As in getProductReviews, limit comes before offset, the reverse of the search methods.
     * Swapping the arguments asks for offset 20 with limit 0 instead of the other way round.
     */
    @GET("product/v1/products/shopRecommend")
    Single<ShopDetailResponse> getProductShopRecommend(
            @Header("msisdn") String authorization,
            @Query("shopId") String shopId,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("searchType.relevant") Boolean relevant,
            @Query("searchType.latest") Boolean latest,
            @Query("searchType.topSelling") Boolean topSelling,
            @Query("searchType.topPrice") Boolean topPrice,
            @Query("searchType.bottomPrice") Boolean bottomPrice);

    /**
     * Searches shops rather than products, with the keyword sent as key, and returns an Observable
     * like the other search calls.
     */
    @GET("seller/v1/shops/public/recommend")
    Observable<ShopRecommendResponse> getSearchShopRecommend(@Query("key") String keyword,
                                                             @Query("msisdn") String msisdn,
                                                             @Header("msisdn") String authorization,
                                                             @Query("offset") int offset,
                                                             @Query("limit") int limit);

    /**
     * The parameter is named token but is sent under the msisdn header name, and the call has no
     * query parameters.
     */
    @GET("product/v1/homepage")
    Single<HomeResponse> getHomePage(
                              @Header("msisdn") String token
                         );

    /**
     * Takes only the shop id in the path, with no msisdn header or query.
     */
    @GET("shops/detail/{shopId}")
    Single<ShopInfoResponse> getShopInfo(@Path("shopId") String shopId);
}
