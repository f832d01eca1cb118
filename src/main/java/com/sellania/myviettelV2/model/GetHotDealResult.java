/*
 * Describes a hot-deal response whose "data" object bundles three lists: deals under "result",
 * categories under "lstCategory" and locations under "lstLocation". Each deal in turn nests
 * attribute, acceptance-point and gallery lists, whose entries carry an edealId field. Some
 * display-string getters turn null into "", while lists and the other strings may be null when
 * keys are absent. GetListDealResult reuses HotDealModel for its paged deal lists.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetHotDealResult extends SimpleResult {
    @SerializedName("data")
    GetHotDealModel data;

    /**
     * Returns null when "data" is missing; callers reach the three lists through this object.
     */
    public GetHotDealModel getData() {
        return data;
    }

    /**
     * Static nested, so it can exist without a GetHotDealResult instance. None of its lists is
     * initialized, so each getter returns null for an absent key.
     */
    public static class GetHotDealModel{
        @SerializedName("result")
        ArrayList<HotDealModel> listHotDeal;
        @SerializedName("lstCategory")
        ArrayList<CategoryModel> listCategory;
        @SerializedName("lstLocation")
        ArrayList<LocationModel> listLocation;

        public ArrayList<CategoryModel> getListCategory() {
            return listCategory;
        }

        public ArrayList<HotDealModel> getListHotDeal() {
            return listHotDeal;
        }

        public ArrayList<LocationModel> getListLocation() {
            return listLocation;
        }
    }
    /**
     * The two-argument constructor lets code create categories by hand next to parsed ones; there
     * is no no-argument constructor.
     */
    public static class CategoryModel{
        @SerializedName("categoryId")
        int categoryId;
        @SerializedName("categoryName")
        String categoryName;

        public CategoryModel(int categoryId, String categoryName) {
            this.categoryId = categoryId;
            this.categoryName = categoryName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
    /**
     * A non-static inner class; locationId reads 0 and name reads null when their keys are
     * missing.
     */
    public class LocationModel{
        @SerializedName("locationId")
        int locationId;
        @SerializedName("name")
        String name;

        public LocationModel() {
        }

        public int getLocationId() {
            return locationId;
        }

        public String getName() {
            return name;
        }
    }
    /**
     * One deal. Besides its scalar fields, it nests three lists whose entries each carry an
     * edealId field.
     */
    public class HotDealModel{
        @SerializedName("edealId")
        int edealId;
        @SerializedName("edealTitle")
        String edealTitle;
        @SerializedName("categoryId")
        int categoryId;
        @SerializedName("categoryName")
        String categoryName;
        /**
         * The point value is a string, not a number, so callers must parse it for any arithmetic.
         */
        @SerializedName("edealPoint")
        String edealPoint;
        @SerializedName("edealDescription")
        String edealDescription;
        @SerializedName("edealPartner")
        String edealPartner;
        @SerializedName("edealStart")
        String edealStart;
        @SerializedName("edealFinish")
        String edealFinish;
        @SerializedName("edealCondition")
        String edealCondition;
        @SerializedName("edealDetail")
        String edealDetail;
        @SerializedName("edealAvatar")
        String edealAvatar;
        /**
         * allowBuy and currentQuantity are ints and read 0 when absent.
         */
        @SerializedName("allowBuy")
        int allowBuy;
        @SerializedName("currentQuantity")
        int currentQuantity;
        @SerializedName("lstAttribute")
        ArrayList<AttributeModel> listAttribute;
        @SerializedName("lstAcceptancePoint")
        ArrayList<AcceptancePointModel> listAcceptance;
        @SerializedName("lstGallery")
        ArrayList<GalleryEdealModel> listGallery;

        public int getAllowBuy() {
            return allowBuy;
        }

        public int getCategoryId() {
            return categoryId;
        }

        /**
         * Returns "" for null. The same guard is applied to description, detail, point and title,
         * but not to avatar, condition, partner, start or finish.
         */
        public String getCategoryName() {
            if(categoryName == null)
                return "";
            return categoryName;
        }

        public int getCurrentQuantity() {
            return currentQuantity;
        }

        public String getEdealAvatar() {
            return edealAvatar;
        }

        public String getEdealCondition() {
            return edealCondition;
        }

        public String getEdealDescription() {
            if(edealDescription == null)
                return "";
            return edealDescription;
        }

        public String getEdealDetail() {
            if(edealDetail == null)
                return "";
            return edealDetail;
        }

        public String getEdealFinish() {
            return edealFinish;
        }

        public int getEdealId() {
            return edealId;
        }

        public String getEdealPartner() {
            return edealPartner;
        }

        public String getEdealPoint() {
            if(edealPoint == null)
                return "";
            return edealPoint;
        }

        public String getEdealStart() {
            return edealStart;
        }

        public String getEdealTitle() {
            if(edealTitle == null)
                return "";
            return edealTitle;
        }

        /**
         * These three list getters return null when the matching key is missing.
         */
        public ArrayList<AcceptancePointModel> getListAcceptance() {
            return listAcceptance;
        }

        public ArrayList<AttributeModel> getListAttribute() {
            return listAttribute;
        }

        public ArrayList<GalleryEdealModel> getListGallery() {
            return listGallery;
        }
    }
    /**
     * A named value, carrying an edealId field.
     */
    public class AttributeModel{
        @SerializedName("attributeId")
        int attributeId;
        @SerializedName("edealId")
        int edealId;
        @SerializedName("attributeName")
        String attributeName;
        @SerializedName("attributeValue")
        String attributeValue;

        public AttributeModel() {
        }

        public int getAttributeId() {
            return attributeId;
        }

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public int getEdealId() {
            return edealId;
        }
    }

    /**
     * A place tied to a deal, with coordinates as doubles; a missing latitude or longitude reads
     * 0.0.
     */
    public class AcceptancePointModel{
        /**
         * The JSON key is spelled "acceptancepointId" with a lowercase p, and it must match the
         * server's spelling exactly to be read.
         */
        @SerializedName("acceptancepointId")
        int acceptancePointId;
        @SerializedName("edealId")
        int edealId;
        @SerializedName("locationId")
        int locationId;
        @SerializedName("locationName")
        String locationName;
        @SerializedName("address")
        String address;
        @SerializedName("latitude")
        double latitude;
        @SerializedName("longitude")
        double longitude;

        public AcceptancePointModel() {
        }

        public int getAcceptancePointId() {
            return acceptancePointId;
        }

        /**
         * Only address is guarded against null; locationName may be null.
         */
        public String getAddress() {
            if(address == null)
                return "";
            return address;
        }

        public int getEdealId() {
            return edealId;
        }

        public double getLatitude() {
            return latitude;
        }

        public int getLocationId() {
            return locationId;
        }

        public String getLocationName() {
            return locationName;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /**
     * One gallery image source for a deal, identified by imgGalleryId.
     */
    public class GalleryEdealModel{
        @SerializedName("edealId")
        int edealId;
        @SerializedName("imgGalleryId")
        int imgGalleryId;
        @SerializedName("imgGallerySrc")
        String imgGallerySrc;

        public GalleryEdealModel() {
        }

        public int getEdealId() {
            return edealId;
        }

        public int getImgGalleryId() {
            return imgGalleryId;
        }

        public String getImgGallerySrc() {
            return imgGallerySrc;
        }
    }
}
