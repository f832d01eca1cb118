/*
 * Holds a term's content and code together with a boolean click flag; the constructor sets all
 * three, and the setters can change them later. It implements Serializable, so instances can go
 * wherever Java serialization is used.
 */
package com.quarefen.myviettel.omnichanel.model;

import java.io.Serializable;

public class MVTermModel implements Serializable {

    private String content;
    private String code;
    private boolean isClickTerms;

    public MVTermModel(String content, String code, boolean isClickTerms) {
        this.content = content;
        this.code = code;
        this.isClickTerms = isClickTerms;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public boolean isClickTerms() {
        return isClickTerms;
    }

    public void setClickTerms(boolean clickTerms) {
        isClickTerms = clickTerms;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
