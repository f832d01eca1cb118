/*
 * Holds one search entry: an int type set at construction, plus four optional payloads (FTTH data,
 * utilities, a product keyword response and a list of NumberModel), each null until its setter is
 * called. Nothing here checks that the payload that is set matches the type. Code that builds
 * these items and code that reads them must agree on that pairing.
 */
package com.quarefen.myviettel.omnichanel.model.newShop;

import com.quarefen.myviettel.omnichanel.model.NumberModel;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesAll;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;

import java.util.ArrayList;

/**
 * Unlike the other models shown with it, this class is not Parcelable, so it cannot be placed in a
 * Bundle as a Parcelable.
 */
public class SearchAllItem {
    private int type;
    private SearchFtthMcData searchFtthMcData;
    private SearchUtilitiesAll searchUtilitiesAll;
    private MVGetShoppingProductByKeywordResponse productResponse;
    private ArrayList<NumberModel> numberModels;

    /**
     * Only type is set here. Every payload getter returns null until the matching setter runs.
     */
    public SearchAllItem(int type) {
        this.type = type;
    }

    public ArrayList<NumberModel> getNumberModels() {
        return numberModels;
    }

    public MVGetShoppingProductByKeywordResponse getProductResponse() {
        return productResponse;
    }

    public SearchFtthMcData getSearchFtthMcData() {
        return searchFtthMcData;
    }

    public SearchUtilitiesAll getSearchUtilitiesAll() {
        return searchUtilitiesAll;
    }

    public int getType() {
        return type;
    }

    public void setNumberModels(ArrayList<NumberModel> numberModels) {
        this.numberModels = numberModels;
    }

    public void setProductResponse(MVGetShoppingProductByKeywordResponse productResponse) {
        this.productResponse = productResponse;
    }

    public void setSearchFtthMcData(SearchFtthMcData searchFtthMcData) {
        this.searchFtthMcData = searchFtthMcData;
    }

    public void setSearchUtilitiesAll(SearchUtilitiesAll searchUtilitiesAll) {
        this.searchUtilitiesAll = searchUtilitiesAll;
    }

    public void setType(int type) {
        this.type = type;
    }
}
