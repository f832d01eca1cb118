/*
 * Pairs a SearchOptions object with a SearchResults object as read from JSON by Gson, and makes
 * the pair Parcelable by handing each half to its own Parcelable code. writeToParcel and the
 * Parcel constructor handle the two parts in the same order: options first, then results. The
 * class holds no other state.
 */
package com.alnenor.flight.data.model.api.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelSuggest implements Parcelable {

    @SerializedName("searchOptions")
    @Expose
    private SearchOptions searchOptions;
    @SerializedName("searchResults")
    @Expose
    private SearchResults searchResults;

    public SearchOptions getSearchOptions() {
        return searchOptions;
    }

    public SearchResults getSearchResults() {
        return searchResults;
    }

    public void setSearchOptions(SearchOptions searchOptions) {
        this.searchOptions = searchOptions;
    }

    public void setSearchResults(SearchResults searchResults) {
        this.searchResults = searchResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before each object and accepts null, so either
        // part may be missing and will read back as null.
        dest.writeParcelable(this.searchOptions, flags);
        dest.writeParcelable(this.searchResults, flags);
    }

    public HotelSuggest() {
    }

    public HotelSuggest(Parcel in) {
        // The reads must follow the write order. The class loaders let the stored class names
        // resolve back to the app's own classes.
        this.searchOptions = in.readParcelable(SearchOptions.class.getClassLoader());
        this.searchResults = in.readParcelable(SearchResults.class.getClassLoader());
    }

    public static final Parcelable.Creator<HotelSuggest> CREATOR = new Parcelable.Creator<HotelSuggest>() {
        @Override
        public HotelSuggest createFromParcel(Parcel source) {
            return new HotelSuggest(source);
        }

        @Override
        public HotelSuggest[] newArray(int size) {
            return new HotelSuggest[size];
        }
    };
}
