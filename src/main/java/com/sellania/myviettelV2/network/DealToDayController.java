/*
 * Issues deal-related requests through the DealToDayAPI client. Each public request method passes
 * a command value from NativeStrings.fwxn as the first argument, followed by the caller's token
 * and parameters. It then enqueues the resulting Retrofit Call with the given ViettelCallback and
 * returns that same Call, so the caller can cancel it or inspect it. The static block runs
 * NativeStrings.uaya for this class before any method here executes.
 */
package com.sellania.myviettelV2.network;

import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.interfaces.DealToDayAPI;
import com.sellania.myviettelV2.model.BuyEDealResult;
import com.sellania.myviettelV2.model.GetCategoryEdealResult;
import com.sellania.myviettelV2.model.GetDealDetailResult;
import com.sellania.myviettelV2.model.GetHotDealResult;
import com.sellania.myviettelV2.model.GetListDealResult;
import com.sellania.myviettelV2.model.GetLocationResult;
import com.sellania.myviettelV2.model.GetTransHistoryResult;

import app.strings.NativeStrings;

import retrofit2.Call;

public class DealToDayController {
    static {
        // Runs once when the class is initialised, before any of the static request methods below.
        NativeStrings.uaya(DealToDayController.class, 19700, 19702);
    }

    private static final String BUY_DEAL_CMD = "buyDeal";
    private static final String GET_CATEGORY_CMD = "getCategory";
    private static final String GET_DEAL_DEAL_CMD = "getDealDetail";
    private static final String GET_HOT_DEAL_CMD = null;
    private static final String GET_LOCATION_CMD = "getLocation";
    private static final String GET_LIST_DEAL_CMD = null;
    private static final String GET_TRANS_HISTORY_CMD = "getTransHistory";
    private static final String SEARCH_DEAL_CMD = null;

    /**
     * Argument order differs from this method's parameter list: phase is passed to buyEDeal before
     * quantity. Keep the two ints in this order if either signature changes.
     */
    public static Call<BuyEDealResult> buyEDeal(ViettelCallback<BuyEDealResult> viettelCallback, String token, String dealId, int quantity, int phase) {
        Call<BuyEDealResult> call = getDealToDayAPI().buyEDeal(NativeStrings.fwxn(2098), token, dealId, phase, quantity);
        call.enqueue(viettelCallback);
        return call;
    }

    /**
     * The returned Call has already been enqueued, so enqueuing or executing it again fails in
     * Retrofit. Callers should only cancel it or check its state.
     */
    public static Call<GetDealDetailResult> getDealDetail(ViettelCallback<GetDealDetailResult> viettelCallback, String token, String dealId, int quantity) {
        Call<GetDealDetailResult> call = getDealToDayAPI().getDealDetail(NativeStrings.fwxn(2099), token, dealId, quantity);
        call.enqueue(viettelCallback);
        return call;
    }

    /**
     * Looks up the client on every request rather than caching it, so each call uses whatever
     * client DomainSwitcher returns at that moment.
     */
    public static DealToDayAPI getDealToDayAPI() {
        return DomainSwitcher.getInstance().getApiClient(DealToDayAPI.class);
    }

    public static Call<GetHotDealResult> getHotDeal(ViettelCallback<GetHotDealResult> viettelCallback, String token, int page, String categoryID) {
        Call<GetHotDealResult> call = getDealToDayAPI().getHotDeal(NativeStrings.fwxn(2100), token, page, categoryID);
        call.enqueue(viettelCallback);
        return call;
    }

    public static Call<GetCategoryEdealResult> getListCategory(ViettelCallback<GetCategoryEdealResult> viettelCallback, String token) {
        Call<GetCategoryEdealResult> call = getDealToDayAPI().getListCategory(NativeStrings.fwxn(2101), token);
        call.enqueue(viettelCallback);
        return call;
    }

    /**
     * The seven filter and paging values follow the command and token in the same order they are
     * declared here.
     */
    public static Call<GetListDealResult> getListDeal(ViettelCallback<GetListDealResult> viettelCallback, String token, String categoryID, int sortType, int sortBy, int page, int pageSize, int type) {
        Call<GetListDealResult> call = getDealToDayAPI().getListDeal(NativeStrings.fwxn(2102), token, categoryID, sortType, sortBy, page, pageSize, type);
        call.enqueue(viettelCallback);
        return call;
    }

    public static Call<GetLocationResult> getListLocation(ViettelCallback<GetLocationResult> viettelCallback, String token) {
        Call<GetLocationResult> call = getDealToDayAPI().getListLocation(NativeStrings.fwxn(2103), token);
        call.enqueue(viettelCallback);
        return call;
    }

    public static Call<GetTransHistoryResult> getTransHistory(ViettelCallback<GetTransHistoryResult> viettelCallback, String token, String fromDate, String toDate, String msisdn, int page, int pageSize) {
        Call<GetTransHistoryResult> call = getDealToDayAPI().getTransHistory(NativeStrings.fwxn(2104), token, fromDate, toDate, msisdn, page, pageSize);
        call.enqueue(viettelCallback);
        return call;
    }

    /**
     * Returns the same result type as getListDeal, so one callback type can serve both search
     * results and category listings.
     */
    public static Call<GetListDealResult> searchDeal(ViettelCallback<GetListDealResult> viettelCallback, String token, String search, String categoryID, int sortType, double latitude, double longitude, int sortBy, int page) {
        Call<GetListDealResult> call = getDealToDayAPI().searchEDeal(NativeStrings.fwxn(2105), token, search, categoryID, sortType, latitude, longitude, sortBy, page);
        call.enqueue(viettelCallback);
        return call;
    }
}
