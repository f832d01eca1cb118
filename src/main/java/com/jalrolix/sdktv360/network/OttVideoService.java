/*
 * Declares the Retrofit endpoints used to read app settings, refresh auth tokens, report watch
 * logs, load home boxes, catalogs and recommendation lists, get stream links, and fetch live, film
 * and video details. Most calls return their payload wrapped in ResponseDTO, while both home-box
 * calls return HomeBox directly. Paging is passed as limit and offset, typed as int in some
 * methods and String in others, and Retrofit writes either as text in the query string. Each
 * returned Call is single-use and sends nothing until it is executed or enqueued.
 */
package com.jalrolix.sdktv360.network;

import com.google.gson.JsonElement;
import com.jalrolix.sdktv360.network.dto.AppSettings;
import com.jalrolix.sdktv360.network.dto.AuthenData;
import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;
import com.jalrolix.sdktv360.network.dto.DataStream;
import com.jalrolix.sdktv360.network.dto.FilmDetail;
import com.jalrolix.sdktv360.network.dto.HomeBox;
import com.jalrolix.sdktv360.network.dto.LiveDetail;
import com.jalrolix.sdktv360.network.dto.RefreshTokenBody;
import com.jalrolix.sdktv360.network.dto.ResponseDTO;
import com.jalrolix.sdktv360.network.dto.VideoDetail;
import com.jalrolix.sdktv360.network.dto.WatchLogRequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OttVideoService {

    /**
     * The device type goes out under the query name id, so getSetting(x) requests
     * get-setting?id=x.
     */
    @GET("public/v1/common/get-setting")
    Call<ResponseDTO<AppSettings>> getSetting(@Query("id") String deviceType);

    @POST("public/v1/auth/refresh-token")
    Call<ResponseDTO<AuthenData>> refreshToken(@Body RefreshTokenBody refreshTokenBody);

    /**
     * The body carries the watch log and the time value is appended as query t. The response
     * payload is read as a raw JsonElement, so no fixed DTO shape is assumed for it.
     */
    @POST("public/v1/log/watchlog")
    Call<ResponseDTO<JsonElement>> sendWatchLog(@Body WatchLogRequestBody body, @Query("t") String time);

    /**
     * Plain limit and offset paging, for example limit 20 with offset 40 asks for the third page
     * of twenty.
     */
    @GET("public/v1/common/get-catalogs")
    Call<ResponseDTO<Box>> getCatalogs(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * Builds the same request as getRecommendVodHome, with the catalog id sent as query id and
     * page as an extra query value.
     */
    @GET("public/v1/vod/get-list-item-collection")
    Call<ResponseDTO<Box>> getRecommendFilmHome(@Query("id") String catalogId, @Query("limit") String limit,
                                                @Query("offset") String offset, @Query("page") String page);

    /**
     * getRecommendLiveHome and getRecommendLiveFree build identical requests, and only the id
     * passed by the caller tells them apart. getRecommendLiveNecessary adds an int offset for
     * paging.
     */
    @GET("public/v1/live/get-list-channel-station")
    Call<ResponseDTO<List<Content>>> getRecommendLiveHome(@Query("id") String id, @Query("limit") String limit);

    @GET("public/v1/live/get-list-channel-station")
    Call<ResponseDTO<List<Content>>> getRecommendLiveFree(@Query("id") String id, @Query("limit") String limit);

    @GET("public/v1/live/get-list-channel-station")
    Call<ResponseDTO<List<Content>>> getRecommendLiveNecessary(@Query("id") String id, @Query("limit") String limit, @Query("offset") int offset);

    @GET("public/v1/watch-log/get-recommend?type=live_now&page=home")
    Call<ResponseDTO<Box>> getRecommendLiveNowHome(@Query("id") String id, @Query("limit") String limit,
                                                   @Query("offset") String offset);

    @GET("public/v1/vod/get-list-item-collection")
    Call<ResponseDTO<Box>> getRecommendVodHome(@Query("id") String id, @Query("limit") String limit,
                                               @Query("offset") String offset, @Query("page") String page);

    /**
     * Unlike the other get-recommend calls, nothing is fixed here: page, itemType and boxType all
     * come from the caller along with id and paging.
     */
    @GET("public/v1/watch-log/get-recommend?")
    Call<ResponseDTO<Box>> getRecommendBoxType(@Query("id") String id, @Query("page") String page,
                                               @Query("itemType") String itemType, @Query("boxType") String boxType,
                                               @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Only the id varies, because type=live and page=live are fixed in the path.
     */
    @GET("public/v1/watch-log/get-recommend?type=live&page=live")
    Call<ResponseDTO<Box>> getRecommendLive(@Query("id") String id);

    /**
     * Paging uses int limit and offset, which Retrofit renders as decimal text.
     */
    @GET("public/v1/vod/get-list-video-category")
    Call<ResponseDTO<Box>> getChildCategoryDetail(@Query("id") String id, @Query("limit") int limit, @Query("offset") int offset);

    @GET("public/v1/vod/get-list-item-collection")
    Call<ResponseDTO<Box>> getCollectionDetail(@Query("id") String id, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Returns HomeBox without the ResponseDTO wrapper, so the top-level response body is parsed as
     * the home structure itself.
     */
    @GET("public/v1/composite/get-home-common")
    Call<HomeBox> getHomeBox(@Query("limit") int limit, @Query("offset") int offset, @Query("page") String page);

    /**
     * reqId, paging and the int isBoxPlaying value are all sent as query parameters.
     */
    @GET("public/v1/composite/get-home-live")
    Call<HomeBox> getHomeBoxLive(@Query("reqId") String reqId, @Query("limit") int limit,
                                 @Query("offset") int offset, @Query("isBoxPlaying") int isBoxPlaying);

    /**
     * Paging is passed as Strings, so the caller formats limit and offset itself.
     */
    @GET("public/v1/live/get-live-program-box-detail")
    Call<ResponseDTO<Box>> getCollectionLiveProgram(@Query("id") String id, @Query("limit") String limit, @Query("offset") String offset);

    /**
     * Retrofit leaves out any query argument passed as null. Callers therefore supply only the
     * identifiers, such as profileId, childId, programId or bannerId, that apply to the content
     * being played.
     */
    @GET("public/v1/composite/get-link")
    Call<ResponseDTO<DataStream>> getLinkStream(@Query("id") String id,
                                                @Query("type") String type,
                                                @Query("profileId") String profileId,
                                                @Query("childId") String childId,
                                                @Query("mod") String mod,
                                                @Query("t") String t,
                                                @Query("vtPage") String vtPage,
                                                @Query("vtTab") String vtTab,
                                                @Query("programId") String programId,
                                                @Query("bannerId") String bannerId);

    /**
     * limit is a String while offset is an int, and both end up as plain text in the query.
     */
    @GET("public/v1/composite/get-continues")
    Call<ResponseDTO<Box>> getListContinues(@Query("reqId") String reqId, @Query("limit") String limit, @Query("offset") int offset);

    /**
     * Events use int paging, like getChildCategoryDetail.
     */
    @GET("public/v1/live/get-event")
    Call<ResponseDTO<Box>> getListEvent(@Query("id") String id, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * As with getLinkStream, null arguments are dropped from the query. A live lookup can
     * therefore pass only id and type and leave the remaining context fields null.
     */
    @GET("public/v1/composite/get-live-detail")
    Call<ResponseDTO<LiveDetail>> getLiveDetail(@Query("id") String id,
                                                @Query("type") String type,
                                                @Query("scheduleId") String scheduleId,
                                                @Query("bannerId") String bannerId,
                                                @Query("programId") String programId,
                                                @Query("vtPage") String vtPage,
                                                @Query("vtZone") String vtZone,
                                                @Query("col") String col,
                                                @Query("preId") String preId,
                                                @Query("vtTab") String vtTab,
                                                @Query("ref") String ref,
                                                @Query("keyword") String keyword);

    /**
     * Takes the same context query fields as getLiveDetail minus type and scheduleId, plus
     * childId. Null ones are omitted.
     */
    @GET("public/v1/composite/film/get-detail")
    Call<ResponseDTO<FilmDetail>> getFilmDetail(@Query("id") String id,
                                                @Query("childId") String childId,
                                                @Query("bannerId") String bannerId,
                                                @Query("programId") String programId,
                                                @Query("vtPage") String vtPage,
                                                @Query("vtZone") String vtZone,
                                                @Query("col") String col,
                                                @Query("preId") String preId,
                                                @Query("vtTab") String vtTab,
                                                @Query("ref") String ref,
                                                @Query("keyword") String keyword);

    /**
     * Pages by page number instead of limit and offset, with key=film_parts fixed in the path.
     */
    @GET("public/v1/vod/get-more-content?key=film_parts")
    Call<ResponseDTO<Box>> getMoreFilmParts(@Query("id") String id,
                                            @Query("page") int page);

    /**
     * Takes the item id as an int, unlike getMoreFilmParts and getMoreFilmCategory, which take
     * String ids. key=film_related is fixed in the path.
     */
    @GET("public/v1/vod/get-more-content?&key=film_related")
    Call<ResponseDTO<Box>> getMoreFilmRelated(@Query("id") int id,
                                              @Query("limit") int limit,
                                              @Query("offset") int offset,
                                              @Query("preId") String preId,
                                              @Query("col") String col);

    @GET("public/v1/vod/get-more-content?&key=film_category")
    Call<ResponseDTO<Box>> getMoreFilmCategory(@Query("id") String id,
                                               @Query("limit") int limit,
                                               @Query("offset") int offset);

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * discarding any path the base URL carries. limit=12 is fixed, so only offset pages, for
     * example offset 12 returns the second set of twelve.
     */
    @GET("/public/v1/watch-log/get-related?key=video_related&limit=12")
    Call<ResponseDTO<Box>> getRelatedVideos(@Query("id") int id,
                                            @Query("offset") int offset,
                                            @Query("preId") String preId,
                                            @Query("col") String col);

    /**
     * exclude=related is always sent with this request, and the int itemId, deviceid and
     * devicetype join it as query values. Null context fields are omitted like in the other detail
     * calls.
     */
    @GET("public/v1/composite/get-vod-detail?exclude=related")
    Call<ResponseDTO<VideoDetail>> getVideoDetail(@Query("itemId") int itemId,
                                                  @Query("deviceid") String deviceid,
                                                  @Query("devicetype") String devicetype,
                                                  @Query("bannerId") String bannerId,
                                                  @Query("programId") String programId,
                                                  @Query("vtPage") String vtPage,
                                                  @Query("vtZone") String vtZone,
                                                  @Query("col") String col,
                                                  @Query("preId") String preId,
                                                  @Query("vtTab") String vtTab,
                                                  @Query("ref") String ref,
                                                  @Query("keyword") String keyword);
}
