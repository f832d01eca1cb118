/*
 * Declares deal calls that all POST form-encoded bodies to the single dealtoday path, so only the
 * cmd field distinguishes one request from another. Each method's cmd argument must therefore
 * match the operation whose response type it declares, because Retrofit's converter decodes the
 * body into that declared type whatever cmd was sent. Every method sends token, and most also send
 * msisdn.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettelV2.model.BuyEDealResult;
import com.sellania.myviettelV2.model.GetCategoryEdealResult;
import com.sellania.myviettelV2.model.GetDealDetailResult;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.model.GetListDealResult;
import com.sellania.myviettelV2.model.GetLocationResult;
import com.sellania.myviettelV2.model.GetTransHistoryResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DealToDayAPI {
    /**
     * Here pageSize comes before pageNumber, but in getListDeal and searchEDeal it comes after;
     * both are ints, so swapped arguments still compile and send the wrong values.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetTransHistoryResult> getTransHistory(@Field("cmd") String cmd,
                                                @Field("token") String token,
                                                @Field("msisdn") String msisdn,
                                                @Field("dateFrom") String dateFrom,
                                                @Field("dateTo") String dateTo,
                                                @Field("pageSize") int pageSize,
                                                @Field("pageNumber") int pageNumber);

    /**
     * Fetches one deal by its int eDealId, the same field name that buyEDeal sends.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetDealDetailResult> getDealDetail(@Field("cmd") String cmd,
                                                @Field("token") String token,
                                                @Field("msisdn") String msisdn,
                                                @Field("eDealId") int eDealId);

    /**
     * Sends top as an int; msisdn comes after it here, while the other msisdn-carrying methods
     * place msisdn right after token.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetHotDealResult> getHotDeal(@Field("cmd") String cmd,
                                                @Field("token") String token,
                                                @Field("top") int top,
                                                @Field("msisdn") String msisdn);

    /**
     * Sends categoryId, locationId and sortType as ints and decodes into GetListDealResult, the
     * same type searchEDeal returns.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetListDealResult> getListDeal(@Field("cmd") String cmd,
                                                    @Field("token") String token,
                                                    @Field("msisdn") String msisdn,
                                                    @Field("categoryId") int categoryId,
                                                    @Field("locationId") int locationId,
                                                    @Field("sortType") int sortType,
                                                    @Field("pageNumber") int pageNumber,
                                                    @Field("pageSize") int pageSize);

    /**
     * Keyword search that sends latitude and longitude as doubles alongside locationId, then
     * decodes into the same GetListDealResult as getListDeal.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetListDealResult> searchEDeal(@Field("cmd") String cmd,
                                                @Field("token") String token,
                                                @Field("msisdn") String msisdn,
                                                @Field("keyWord") String keyWord,
                                                @Field("locationId") int locationId,
                                                @Field("latitude") double latitude,
                                                @Field("longitude") double longitude,
                                                @Field("pageNumber") int pageNumber,
                                                @Field("pageSize") int pageSize);

    /**
     * Sends the deal's eDealId with an int quantity.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<BuyEDealResult> buyEDeal(@Field("cmd") String cmd,
                                              @Field("token") String token,
                                              @Field("msisdn") String msisdn,
                                              @Field("eDealId") int eDealId,
                                              @Field("quantity") int quantity);


    /**
     * The category and location lists send only cmd and token, with no msisdn.
     */
    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetCategoryEdealResult> getListCategory(@Field("cmd") String cmd,
                                                 @Field("token") String token);

    @FormUrlEncoded
    @POST("dealtoday")
    Call<GetLocationResult> getListLocation(@Field("cmd") String cmd,
                                            @Field("token") String token);
}
