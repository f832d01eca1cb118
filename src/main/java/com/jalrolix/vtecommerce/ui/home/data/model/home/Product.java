/*
 * A product card item mapped by Gson. The id, location and name getters turn null into an empty
 * string. The other methods build display strings for the current price, the original price, the
 * discount percentage and the sold count. They format numbers through Converter and take fixed
 * text fragments from decoder. Prices are nullable Integers, and a price only counts as present
 * when it is above zero.
 */
package com.jalrolix.vtecommerce.ui.home.data.model.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductCategory;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;
import com.jalrolix.vtecommerce.utils.Converter;

import java.util.List;

import strings.decoder;

public class Product implements BaseHomeModel {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("category")
    @Expose
    private ProductCategory productCategory;

    @SerializedName("maxPrice")
    @Expose
    private Integer maxPrice;

    @SerializedName("minPrice")
    @Expose
    private Integer minPrice;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("originalMaxPrice")
    @Expose
    private Integer originalMaxPrice;

    @SerializedName("originalMinPrice")
    @Expose
    private Integer originalMinPrice;

    @SerializedName("rating")
    @Expose
    private Double rating;

    @SerializedName("sales")
    @Expose
    private Integer sales;

    @SerializedName("shopId")
    @Expose
    private String shopId;

    /**
     * This field and the four below it carry no Gson annotations, so they are set through their
     * setters.
     */
    private List<ShopRecommend> shopRecommendList;

    private String collectionId;

    private String collectionName;

    private boolean favorite;

    /**
     * Overwritten by every getDiscount call, so a value given through setDiscount does not survive
     * that call.
     */
    private int discount;

    public String getId() {
        return (id == null) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return (location == null) ? "" : location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public ProductCategory getCategory() {
        return productCategory;
    }

    public void setCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Integer maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Integer minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return (name == null) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOriginalMaxPrice() {
        return originalMaxPrice;
    }

    public void setOriginalMaxPrice(Integer originalMaxPrice) {
        this.originalMaxPrice = originalMaxPrice;
    }

    public Integer getOriginalMinPrice() {
        return originalMinPrice;
    }

    public void setOriginalMinPrice(Integer originalMinPrice) {
        this.originalMinPrice = originalMinPrice;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Double getRating() {
        // A null rating reads as 0.0. Any other value is passed through
        // Converter.getOneDigitalNumberAfterComma.
        return (rating == null) ? 0.0 : Converter.getOneDigitalNumberAfterComma(rating).doubleValue();
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public Integer getSales() {
        return sales;
    }

    public void setSales(Integer sales) {
        this.sales = sales;
    }

    public List<ShopRecommend> getShopRecommendList() {
        return shopRecommendList;
    }

    public void setShopRecommend(List<ShopRecommend> shopRecommendList) {
        this.shopRecommendList = shopRecommendList;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isFavorite() {
        return favorite;
    }

    /**
     * Percentage off, rounded. Example: minPrice 75000 and originalMinPrice 100000 give 0.75*100 =
     * 75, so the result is 25. It is 0 when either price is missing or not positive. A price above
     * its original gives a negative result.
     */
    private int calculateDiscountMinPrice() {
        if (this.minPrice != null && this.originalMinPrice != null && this.minPrice > 0 && this.originalMinPrice > 0) {
            return (100 - Math.round(Math.abs((float) this.minPrice / this.originalMinPrice * 100)));
        }
        return 0;
    }

    private int calculateDiscountMaxPrice() {
        if (this.maxPrice != null && this.originalMaxPrice != null && this.maxPrice > 0 && this.originalMaxPrice > 0) {
            return (100 - Math.round(Math.abs((float) this.maxPrice / this.originalMaxPrice * 100)));
        }
        return 0;
    }

    /**
     * Takes the larger of the two discounts. Example: 25 and 10 give 25 followed by a decoder
     * suffix. A result of zero or below returns an empty string.
     */
    public String getDiscount() {
        discount = Math.max(calculateDiscountMinPrice(), calculateDiscountMaxPrice());
        return discount > 0 ? discount + decoder.get(10497)
                : "";
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public boolean isHasMinPrice() {
        return minPrice != null && minPrice > 0;
    }

    public boolean isHasMaxPrice() {
        return maxPrice != null && maxPrice > 0;
    }

    public boolean isHasOriginalMinPrice() {
        return originalMinPrice != null && originalMinPrice > 0;
    }

    public boolean isHasOriginalMaxPrice() {
        return originalMaxPrice != null && originalMaxPrice > 0;
    }

    /**
     * minPrice must be non-null or this throws. Integer.equals compares values, not references.
     */
    public boolean isMinPriceEqualOriginalMinPrice() {
        return minPrice.equals(originalMinPrice);
    }

    public boolean isMaxPriceEqualOriginalMaxPrice() {
        return maxPrice.equals(originalMaxPrice);
    }

    /**
     * Prefers minPrice and falls back to maxPrice. If neither is positive it returns an empty
     * string.
     */
    public String checkShowMinMaxPrice() {
        if (minPrice != null && minPrice > 0) {
            return Converter.convertThousandMoneyToStringCommaDong(minPrice);
        } else if (maxPrice != null && maxPrice > 0) {
            return Converter.convertThousandMoneyToStringCommaDong(maxPrice);
        } else return "";
    }

    /**
     * originalMinPrice must be non-null. Different originals are joined as min, separator, max.
     * Equal originals are shown once.
     */
    public String checkMinOriginalEqualMaxOriginal() {
        StringBuilder originalPrice = new StringBuilder();
        if (!originalMinPrice.equals(originalMaxPrice)) {
            originalPrice.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice))
                    .append(decoder.get(10495))
                    .append(Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice));
        } else {
            originalPrice.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
        }
        return originalPrice.toString();
    }

    /**
     * minPrice must be non-null. Equal prices are shown once. Different prices become a range with
     * a decoder separator between them.
     */
    public String checkMinPriceEqualMaxPrice() {
        StringBuilder priceBuilder = new StringBuilder();
        if (minPrice.equals(maxPrice)) {
            priceBuilder.append(Converter.convertThousandMoneyToStringCommaDong(minPrice));
        } else {
            priceBuilder.append(Converter.convertThousandMoneyToStringCommaDong(minPrice))
                    .append(decoder.get(10496))
                    .append(Converter.convertThousandMoneyToStringCommaDong(maxPrice));
        }
        return priceBuilder.toString();
    }

    /**
     * Returns an empty string when there is no discount at all, meaning each price equals its
     * original and min equals max. Otherwise it returns originalMaxPrice alone when each price
     * matches its original, else the original range. Example: min=max=50000 with originals 60000
     * and 80000 gives the 60000–80000 range.
     */
    public String checkAllTypePriceEqual() {
        if (isMinPriceEqualOriginalMinPrice() && isMaxPriceEqualOriginalMaxPrice() && minPrice.equals(maxPrice)){
            return "";
        }

        else if (isMinPriceEqualOriginalMinPrice() && isMaxPriceEqualOriginalMaxPrice()) {
            return Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice);
        }
        else return checkMinOriginalEqualMaxOriginal();
    }

    /**
     * Uses the range form only when both prices are positive. Otherwise it shows whichever one is
     * positive, or an empty string.
     */
    public String price() {
        StringBuilder priceBuilder = new StringBuilder();
        if (minPrice != null && minPrice > 0
                && maxPrice != null && maxPrice > 0) {
            return checkMinPriceEqualMaxPrice();
        } else return priceBuilder.append(checkShowMinMaxPrice()).toString();
    }

    /**
     * When any of the four prices is missing, it shows an original only if exactly one of the two
     * originals is positive. When all four are present, a real price range hides the original.
     * Example: min=max=50000 with both originals 60000 falls through to
     * checkMinOriginalEqualMaxOriginal and gives 60000 once.
     */
    public String originalPrice() {
        StringBuilder originalPriceBuilder = new StringBuilder();
        if (!isHasMinPrice() || !isHasMaxPrice() || !isHasOriginalMinPrice() || !isHasOriginalMaxPrice()) {
            if (isHasOriginalMinPrice() && !isHasOriginalMaxPrice()) {
                originalPriceBuilder.append(Converter.convertThousandMoneyToStringCommaDong(originalMinPrice));
            } else if (!isHasOriginalMinPrice() && isHasOriginalMaxPrice()) {
                originalPriceBuilder.append(Converter.convertThousandMoneyToStringCommaDong(originalMaxPrice));
            } else
                return "";
        } else {
            if (!minPrice.equals(maxPrice)) {
                return "";
            } else {
                return checkAllTypePriceEqual();
            }
        }
        return originalPriceBuilder.toString();
    }

    /**
     * Starts from a decoder prefix. A positive sales count is formatted by Converter and followed
     * by a suffix. A null or zero count gets a different fixed fragment.
     */
    public String sold() {
        StringBuilder soldBuilder = new StringBuilder(decoder.get(10498));
        if (sales != null && sales > 0) {
            soldBuilder.append(Converter.convertThousandSaleToString(sales))
                    .append(decoder.get(10499));
        } else {
            soldBuilder.append(decoder.get(10500));
        }
        return soldBuilder.toString();
    }

    @Override
    public String toString() {
        return decoder.get(10501) + name
                + decoder.get(10502) + minPrice
                + decoder.get(10503) + originalMinPrice
                + decoder.get(10504) + rating
                + decoder.get(10505) + sales;
    }

}
