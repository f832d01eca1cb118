/*
 * Gson model for the detail of one product: prices, media, variants, shop fields, reviews and
 * sales. Most of its methods turn the four optional prices (current min/max and original min/max)
 * into display strings. A price counts as present only when it is non-null and positive. price()
 * produces the current price text, either as a range or a single value. originalPrice() and
 * originalPriceAll() produce the original price text for different combinations of present prices.
 * getDiscount() derives a percentage from each current/original pair and keeps the larger one. The
 * discount and favorite fields carry no @Expose and are set only through their setters or
 * getDiscount.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Category;
import com.jalrolix.vtecommerce.ui.review.models.ProductReview;
import com.jalrolix.vtecommerce.utils.Converter;

import java.util.Collections;
import java.util.List;

public class ProductDetailData implements BaseProductDetail {

    @Expose
    @SerializedName("brand")
    private Brand brand;

    @Expose
    @SerializedName("category")
    private Category category;

    @Expose
    @SerializedName("availableQuantity")
    private Integer availableQuantity;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("maxPrice")
    private Integer maxPrice;

    @Expose
    @SerializedName("media")
    private List<MediaPreview> media = null;

    @Expose
    @SerializedName("minPrice")
    private Integer minPrice;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("originalMaxPrice")
    private Integer originalMaxPrice;

    @Expose
    @SerializedName("originalMinPrice")
    private Integer originalMinPrice;

    @Expose
    @SerializedName("productVariants")
    private List<ProductVariant> productVariants = null;

    @Expose
    @SerializedName("rating")
    private Double rating;

    @Expose
    @SerializedName("reviewCount")
    private Integer reviewCount;

    @Expose
    @SerializedName("sales")
    private Integer sales;

    @Expose
    @SerializedName("shopAddress")
    private String shopAddress;

    @Expose
    @SerializedName("shopAvatar")
    private String shopAvatar;

    @Expose
    @SerializedName("shopId")
    private String shopId;

    @Expose
    @SerializedName("shopName")
    private String shopName;

    @Expose
    @SerializedName("shopLink")
    private String shopLink;

    @Expose
    @SerializedName("spLink")
    private String spLink;

    @Expose
    @SerializedName("displayDetail")
    private boolean displayDetail;

    @Expose
    @SerializedName("linkToItem")
    private String linkToItem;

    @Expose
    @SerializedName("totalProduct")
    private Integer totalProduct;

    @Expose
    @SerializedName("totalOrder")
    private Integer totalOrder;

    @Expose
    @SerializedName("topReviews")
    private List<ProductReview> topReviews = null;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * Holds the last value computed by getDiscount or given to setDiscount. Each getDiscount call
     * overwrites it.
     */
    private int discount;

    private boolean favorite;

    /**
     * Percent off the max price, rounded to a whole number. For example, maxPrice 80000 against
     * originalMaxPrice 100000 gives 100 - round(80.0) = 20. If either value is missing or not
     * positive, the result is 0. A price above its original gives a negative result, such as -20
     * for 120000 against 100000.
     */
    private int calculateDiscountMaxPrice() {
        if (maxPrice != null && originalMaxPrice != null
                && maxPrice > 0 && originalMaxPrice > 0) {
            return 100 - (Math.round(Math.abs((float) maxPrice / (float) originalMaxPrice * 100)));
        }
        return 0;
    }

    /**
     * Same calculation as for the max price, using the min pair. For example, minPrice 90000
     * against originalMinPrice 100000 gives 10.
     */
    private int calculateDiscountMinPrice() {
        if (minPrice != null && originalMinPrice != null
                && minPrice > 0 && originalMinPrice > 0) {
            return 100 - (Math.round(Math.abs((float) minPrice / (float) originalMinPrice * 100)));
        }
        return 0;
    }

    /**
     * Sorts the given list in place by MediaPreview's natural order, so videos come before images.
     * A null or empty list is left as it is.
     */
    public static void sortListMedia(List<MediaPreview> mediaPreviewList) {
        if (mediaPreviewList != null && mediaPreviewList.size() != 0) {
            Collections.sort(mediaPreviewList);
        }
    }

    /**
     * Returns "" when both current prices equal their originals, which means there is no original
     * price to show. Both equality checks dereference minPrice and maxPrice. originalPriceAll
     * calls this only after all four prices are known to be present.
     */
    public String checkAllTypePriceEqual() {
        if (isMinPriceEqualOriginalMinPrice() && isMaxPriceEqualOriginalMaxPrice()) {
            return "";
        }
        return checkMinOriginalEqualMaxOriginal();
    }

    /**
     * Formats the original prices as "min - max" when they differ and as one value when they are
     * equal. originalMinPrice must be non-null.
     */
    public String checkMinOriginalEqualMaxOriginal() {
        StringBuilder str = new StringBuilder();
        if (!originalMinPrice.equals(originalMaxPrice)) {
            str.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
            str.append(" - ");
            str.append(Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice));
        } else {
            str.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
        }
        return str.toString();
    }

    /**
     * Formats the current prices as one value when min equals max, otherwise as "min - max".
     * minPrice must be non-null; price() calls this only when both prices are positive.
     */
    public String checkMinPriceEqualMaxPrice() {

        StringBuilder str = new StringBuilder();
        if (minPrice.equals(maxPrice)) {
            str.append(Converter.convertThousandMoneyToStringCommaDong(minPrice));
        } else {
            str.append(Converter.convertThousandMoneyToStringCommaDong(minPrice));
            str.append(" - ");
            str.append(Converter.convertThousandMoneyToStringCommaDong(maxPrice));
        }
        return str.toString();
    }

    /**
     * Shows the min price if it is present, otherwise the max price, and "" if neither is present.
     */
    public String checkShowMinMaxPrice() {
        if (minPrice != null && minPrice > 0) {
            return Converter.convertThousandMoneyToStringCommaDong(minPrice);
        }
        if (maxPrice != null && maxPrice > 0) {
            return Converter.convertThousandMoneyToStringCommaDong(maxPrice);
        }
        return "";
    }

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public Brand getBrand() {
        return brand;
    }

    public Category getCategory() {
        return category;
    }

     public String getDescription() {
        return description;
    }

    /**
     * Keeps the larger of the min-pair and max-pair discounts. For example, a min pair of
     * 90000/100000 (10) and a max pair of 80000/100000 (20) gives "20%". A result of zero or
     * below, including the case where no pair is complete, yields "".
     */
    public String getDiscount() {
        discount = calculateDiscountMinPrice();
        discount = Math.max(discount, calculateDiscountMaxPrice());
        if (discount > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(discount);
            stringBuilder.append("%");
            return stringBuilder.toString();
        }
        return "";
    }

    public String getId() {
        return id;
    }

    public String getLinkToItem() {
        return linkToItem;
    }

    /**
     * The Integer is returned as Object, so callers must cast it before doing arithmetic.
     */
    public Object getMaxPrice() {
        return maxPrice;
    }

    public List<MediaPreview> getMedia() {
        return media;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public Object getOriginalMaxPrice() {
        return originalMaxPrice;
    }

    public Integer getOriginalMinPrice() {
        return originalMinPrice;
    }

    public List<ProductVariant> getProductVariants() {
        return productVariants;
    }

    /**
     * A null rating is read as 0.0. Otherwise the value goes through Converter and is returned as
     * a double.
     */
    public Double getRating() {
        return rating == null ? 0.0 : Converter.getOneDigitalNumberAfterComma(rating).doubleValue();
    }

    public Integer getReviewCount() {
        return reviewCount == null ? 0 : reviewCount;
    }

    /**
     * Both branches end with a trailing space so the caller can append a label. A null or zero
     * count gives "0 ".
     */
    public String getReviewCountFormat() {
        StringBuilder str = new StringBuilder();
        if (reviewCount != null && reviewCount > 0) {
            str.append(Converter.convertThousandSaleToString(reviewCount));
            str.append(" ");
        } else {
            str.append("0 ");
        }
        return str.toString();
    }

    public Integer getSales() {
        return sales == null ? 0 : sales;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopLink() {
        return shopLink;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSpLink() {
        return spLink;
    }

    public String getState() {
        return state;
    }

    public List<ProductReview> getTopReviews() {
        return topReviews;
    }

    /**
     * Null totals are read as 0, both here and in getTotalProduct.
     */
    public Integer getTotalOrder() {
        return totalOrder == null ? 0 : totalOrder;
    }

    public Integer getTotalProduct() {
        return totalProduct == null ? 0 : totalProduct;
    }

    public boolean isDisplayDetail() {
        return displayDetail;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * The four isHas* checks define "present" as non-null and greater than zero. Every
     * price-formatting branch in this class relies on them.
     */
    public boolean isHasMaxPrice() {
        return maxPrice != null && maxPrice > 0;
    }

    public boolean isHasMinPrice() {
        return minPrice != null && minPrice > 0;
    }

    public boolean isHasOriginalMaxPrice() {
        return originalMaxPrice != null && originalMaxPrice > 0;
    }

    public boolean isHasOriginalMinPrice() {
        return originalMinPrice != null && originalMinPrice > 0;
    }

    /**
     * Integer.equals compares by value, so equal boxed values above the small-integer cache still
     * match. The current price must be non-null.
     */
    public boolean isMaxPriceEqualOriginalMaxPrice() {
        return maxPrice.equals(originalMaxPrice);
    }

    public boolean isMinPriceEqualOriginalMinPrice() {
        return minPrice.equals(originalMinPrice);
    }

    /**
     * Applies only when exactly one of the current min/max prices is present. In that case it
     * shows the original range if both originals are present, otherwise whichever original is
     * present, and "" if neither is. For example, minPrice 50000 with no max price, and originals
     * 60000 and 70000, gives the original range. When both or neither current prices are present,
     * the result is "".
     */
    public String originalPrice() {
        StringBuilder str = new StringBuilder();
        if ((isHasMinPrice() && !isHasMaxPrice()) || (!isHasMinPrice() && isHasMaxPrice())) {
            if (isHasOriginalMinPrice() && isHasOriginalMaxPrice()) {
                str.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
                str.append(" - ");
                str.append(Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice));
            } else if (isHasOriginalMinPrice() && !isHasOriginalMaxPrice()) {
                str.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
            } else if (!isHasOriginalMinPrice() && isHasOriginalMaxPrice()) {
                str.append(Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice));
            } else {
                return "";
            }
            return str.toString();
        }
        return "";
    }

    /**
     * When all four prices are present, this delegates to checkAllTypePriceEqual, which hides the
     * originals if nothing is discounted. Otherwise it shows the single original price that is
     * present. If both originals are present but a current price is missing, or if no original is
     * present, the result is "".
     */
    public String originalPriceAll() {
        StringBuilder str = new StringBuilder();
        if (isHasMinPrice() && isHasMaxPrice() && isHasOriginalMinPrice() && isHasOriginalMaxPrice()) {
            return checkAllTypePriceEqual();
        }
        if (isHasOriginalMinPrice() && !isHasOriginalMaxPrice()) {
            str.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
        } else if (!isHasOriginalMinPrice() && isHasOriginalMaxPrice()) {
            str.append(Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice));
        } else {
            return "";
        }
        return str.toString();
    }

    /**
     * Builds the current price text. With both prices present it is a single value or a range.
     * Otherwise it falls back to whichever single price is positive, or "".
     */
    public String price() {
        StringBuilder str = new StringBuilder();
        if ((minPrice != null && minPrice > 0) && (maxPrice != null && maxPrice > 0)) {
            return checkMinPriceEqualMaxPrice();
        }
        return str.append(checkShowMinMaxPrice()).toString();
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDisplayDetail(boolean displayDetail) {
        this.displayDetail = displayDetail;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkToItem(String linkToItem) {
        this.linkToItem = linkToItem;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMedia(List<MediaPreview> media) {
        this.media = media;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalMaxPrice(Integer originalMaxPrice) {
        this.originalMaxPrice = originalMaxPrice;
    }

    public void setOriginalMinPrice(Integer originalMinPrice) {
        this.originalMinPrice = originalMinPrice;
    }

    public void setProductVariants(List<ProductVariant> productVariants) {
        this.productVariants = productVariants;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setReviewCount(Integer reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopLink(String shopLink) {
        this.shopLink = shopLink;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSpLink(String spLink) {
        this.spLink = spLink;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTopReviews(List<ProductReview> topReviews) {
        this.topReviews = topReviews;
    }

    public void setTotalOrder(Integer totalOrder) {
        this.totalOrder = totalOrder;
    }

    public void setTotalProduct(Integer totalProduct) {
        this.totalProduct = totalProduct;
    }

    /**
     * Puts a fixed label in front of the formatted sales count. A null or zero count gives the
     * label followed by "0 ".
     */
    public String sold() {
        StringBuilder str = new StringBuilder("Đã bán ");
        if (sales != null && sales > 0) {
            str.append(Converter.convertThousandSaleToString(sales));
            str.append(" ");
        } else {
            str.append("0 ");
        }
        return str.toString();
    }

}
