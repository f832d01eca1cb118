/*
 * Holds a locality read from JSON: a country code, a full text, the locality itself and two
 * further values under the keys Aal1 and Aal2.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class LocalityInfo {
    @SerializedName("CountryIso3166")
    String countryIso3166;
    @SerializedName("Full")
    String full;
    @SerializedName("Aal1")
    String aal1;
    @SerializedName("Locality")
    String locality;
    @SerializedName("Aal2")
    String aal2;

    public LocalityInfo() {
    }

}
