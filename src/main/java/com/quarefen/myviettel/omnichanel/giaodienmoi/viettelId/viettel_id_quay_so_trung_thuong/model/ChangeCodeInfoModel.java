/*
 * Gson-mapped description of a code-change offer: a block value, free flag and two rate numbers as
 * ints, plus a title, description and image as text. The string getters replace null or empty
 * values with an empty string, so callers can use them without null checks. The int fields are
 * left at 0 when their JSON keys are absent.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.util.StringUtils;

public class ChangeCodeInfoModel {
    @SerializedName("block")
    @Expose
    int block;

    @SerializedName("description")
    @Expose
    String description;

    @SerializedName("image")
    @Expose
    String image;

    /**
     * Kept as an int, not a boolean, exactly as the JSON carries it; callers compare the number
     * themselves.
     */
    @SerializedName("is_free")
    @Expose
    int is_free;

    @SerializedName("rate_code")
    @Expose
    int rate_code;

    @SerializedName("rate_point")
    @Expose
    int rate_point;

    @SerializedName("title")
    @Expose
    String title;

    public int getBlock() {
        return block;
    }

    /**
     * Missing or empty text becomes an empty string, so views can be filled with the result
     * directly.
     */
    public String getDescription() {
        return StringUtils.isNullOrEmpty(description) ? "" : description;
    }

    public String getImage() {
        return StringUtils.isNullOrEmpty(image) ? "" : image;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getRate_code() {
        return rate_code;
    }

    public int getRate_point() {
        return rate_point;
    }

    public String getTitle() {
        return StringUtils.isNullOrEmpty(title) ? "" : title;
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setRate_code(int rate_code) {
        this.rate_code = rate_code;
    }

    public void setRate_point(int rate_point) {
        this.rate_point = rate_point;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
