/*
 * Gson model for one product media item, holding its uri, an optional product variant id and a
 * media type string. The VIDEO and IMAGE names of TypeMedia are the values checked against that
 * string. Its natural ordering compares media types case-insensitively in reverse. As a result, a
 * list sorted with Collections.sort puts "VIDEO" items before "IMAGE" items.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaPreview implements BaseProductDetail, Comparable<MediaPreview> {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("uri")
    private String uri;

    @Expose
    @SerializedName("mediaType")
    private String mediaType;

    @Expose
    @SerializedName("productVariantId")
    private Integer productVariantId;

    public String getId() {
        return id;
    }

    public String getMediaType() {
        return mediaType;
    }

    public Integer getProductVariantId() {
        // A missing variant id is read as 0, so callers never get null from this getter.
        return productVariantId == null ? 0 : productVariantId;
    }

    public String getUri() {
        return uri;
    }

    public boolean isVideo() {
        // The match is case-sensitive, unlike compareTo, so only the exact string "VIDEO" counts
        // as a video.
        return mediaType.equals(MediaPreview.TypeMedia.VIDEO.name());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setProductVariantId(Integer productVariantId) {
        this.productVariantId = productVariantId;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public MediaPreview() {
    }

    public MediaPreview(String uri, String mediaType) {
        this.uri = uri;
        this.mediaType = mediaType;
    }

    @Override
    public int compareTo(MediaPreview another) {
        // Comparing the other item's type to this one reverses the order. For this "VIDEO" and
        // another "IMAGE", "IMAGE".compareToIgnoreCase("VIDEO") is negative, so this "VIDEO" item
        // sorts first.
        return another.mediaType.compareToIgnoreCase(mediaType);
    }

    public enum TypeMedia {
        VIDEO,
        IMAGE
    }
}
