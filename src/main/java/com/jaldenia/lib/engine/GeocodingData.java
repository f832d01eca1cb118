/*
 * Carries the geocoded place of a location as five Gson-mapped strings: country, the `aal1` and
 * `aal2` levels, locality and full address. A copy constructor and a conversion to a public
 * geocoding object go with it.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

final class GeocodingData {
    @SerializedName("country")
    String country;

    @SerializedName("aal1")
    String aal1;

    @SerializedName("aal2")
    String aal2;

    @SerializedName("locality")
    String locality;

    @SerializedName("fullAddress")
    String fullAddress;

    public GeocodingData() {}

    /**
     * Copies each reference into a new object. Strings cannot change, so the copy stands alone. A
     * null `other` throws NullPointerException.
     */
    public GeocodingData(GeocodingData other) {
        this.country = other.country;
        this.aal1 = other.aal1;
        this.aal2 = other.aal2;
        this.locality = other.locality;
        this.fullAddress = other.fullAddress;
    }

    /**
     * Returns a new JaldeniaLocationGeocoding on each call, built while holding this object's
     * monitor.
     */
    public synchronized JaldeniaLocationGeocoding toGeocoding() {
        JaldeniaLocationGeocoding geocoding = new JaldeniaLocationGeocoding();
        geocoding.setCountry(country);
        geocoding.setAal1(aal1);
        geocoding.setAal2(aal2);
        geocoding.setLocality(locality);
        geocoding.setFullAddress(fullAddress);
        return geocoding;
    }
}
