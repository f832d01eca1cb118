/*
 * Carries one gift entry read from JSON. Every text field, including the remaining count and the
 * point cost, is a String that starts as "". The enable flag has no JSON key annotation; callers
 * set it either directly or from an integer status through the int overload of setEnable. The
 * six-argument constructor fills the mapped fields through the setters, except fileName.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("giftId")
    private String giftId = "";

    @SerializedName("giftRemain")
    private String giftRemain = "";

    @SerializedName("giftName")
    private String giftName = "";

    @SerializedName("image")
    private String image = "";

    /**
     * Held as text, so any numeric comparison of points must parse it first.
     */
    @SerializedName("giftPoint")
    private String giftPoint = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("fileName")
    private String fileName = "";

    /**
     * Has no SerializedName, so Gson can only match it by its field name; it starts false.
     */
    private boolean isEnable = false;

    public GiftModel() {
    }

    public String getDescription() {
        return description;
    }

    public String getFileName() {
        return fileName;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftPoint() {
        return giftPoint;
    }

    public String getGiftRemain() {
        return giftRemain;
    }

    public String getImage() {
        return image;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftPoint(String giftPoint) {
        this.giftPoint = giftPoint;
    }

    public void setGiftRemain(String giftRemain) {
        this.giftRemain = giftRemain;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Only status 1 enables the gift; 0, 2 or any negative value all leave it disabled.
     */
    public void setEnable(int status) {
        if (status == 1) {
            this.isEnable = true;
        } else {
            this.isEnable = false;
        }
    }

    /**
     * fileName keeps its "" default and the gift starts disabled.
     */
    public GiftModel(String giftId, String giftName, String giftRemain,
                     String giftPoint, String image, String description) {
        setGiftName(giftName);
        setGiftRemain(giftRemain);
        setImage(image);
        setGiftId(giftId);
        setGiftPoint(giftPoint);
        setDescription(description);
    }
}
