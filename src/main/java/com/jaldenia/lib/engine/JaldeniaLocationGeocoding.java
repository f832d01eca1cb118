/*
 * Holds reverse-geocoded address parts (country, aal1, aal2, locality and a full address string)
 * as nullable Strings mapped to JSON keys, with setters, getters and a copy constructor.
 */
package com.jaldenia.lib.engine;

import com.google.gson.annotations.SerializedName;

public class JaldeniaLocationGeocoding {
    @SerializedName("country")
    private String country;

    @SerializedName("aal1")
    private String aal1;

    @SerializedName("aal2")
    private String aal2;

    @SerializedName("locality")
    private String locality;

    @SerializedName("fullAddress")
    private String fullAddress;

    public String getCountry() {
        return this.country;
    }

    public String getAal1() {
        return this.aal1;
    }

    public String getAal2() {
        return this.aal2;
    }

    public String getLocality() {
        return this.locality;
    }

    public String getFullAddress() {
        return this.fullAddress;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAal1(String aal1) {
        this.aal1 = aal1;
    }

    public void setAal2(String aal2) {
        this.aal2 = aal2;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    /**
     * Leaves every field null, and Gson fills only the keys present in the JSON.
     */
    public JaldeniaLocationGeocoding() {
    }

    /**
     * All five fields are immutable Strings, so copying the references gives an independent
     * object; a null g throws NullPointerException on the first getter.
     */
    public JaldeniaLocationGeocoding(JaldeniaLocationGeocoding g) {
        country = g.getCountry();
        aal1 = g.getAal1();
        aal2 = g.getAal2();
        locality = g.getLocality();
        fullAddress = g.getFullAddress();
    }
}
