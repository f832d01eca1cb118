/*
 * Bundles the outcomes of three separate searches (product by keyword, SearchFtthMcResult and
 * SearchUtilitiesResult) so one object can carry the combined result. There are no serialization
 * annotations and no constructor logic. Each part stays null until its setter runs, so readers
 * must expect some parts to be missing when a search has not filled them.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;

public class SearhAllResult {
    private MVGetShoppingProductByKeywordResponse productResponse;
    private SearchFtthMcResult searchFtthMcResult;
    private SearchUtilitiesResult searchUtilitiesResult;

    public MVGetShoppingProductByKeywordResponse getProductResponse() {
        return productResponse;
    }

    public SearchFtthMcResult getSearchFtthMcResult() {
        return searchFtthMcResult;
    }

    public SearchUtilitiesResult getSearchUtilitiesResult() {
        return searchUtilitiesResult;
    }

    public void setProductResponse(MVGetShoppingProductByKeywordResponse productResponse) {
        this.productResponse = productResponse;
    }

    public void setSearchFtthMcResult(SearchFtthMcResult searchFtthMcResult) {
        this.searchFtthMcResult = searchFtthMcResult;
    }

    public void setSearchUtilitiesResult(SearchUtilitiesResult searchUtilitiesResult) {
        this.searchUtilitiesResult = searchUtilitiesResult;
    }
}
