package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * Price quote for a cloud CA order: the total, and per ordered product its price items (by price
 * type code, with original price and VAT), its total and its characteristics (name/value pairs).
 */
public class GetTinhGiaResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private TinhGiaData tinhGiaData;

    public TinhGiaData getTinhGiaData() {
        return tinhGiaData;
    }

    public static class TinhGiaData {
        @Expose
        @SerializedName("priceSummary")
        private PriceSummary priceSummary;
        @Expose
        @SerializedName("productOrderItem")
        private List<ProductOrderItem> productOrderItem;

        public PriceSummary getPriceSummary() {
            return priceSummary;
        }

        public List<ProductOrderItem> getProductOrderItem() {
            return productOrderItem;
        }

        public static class PriceSummary {
            @Expose
            @SerializedName("price")
            private int price;

            public int getPrice() {
                return price;
            }
        }

        public static class ProductOrderItem {
            @Expose
            @SerializedName("itemPrice")
            private List<ItemPrice> itemPrice;
            @Expose
            @SerializedName("totalPrice")
            private TotalPrice totalPrice;
            @Expose
            @SerializedName("product")
            private Product product;
            @Expose
            @SerializedName("productOffering")
            private ProductOffering productOffering;

            public List<ItemPrice> getItemPrice() {
                return itemPrice;
            }

            public TotalPrice getTotalPrice() {
                return totalPrice;
            }

            public Product getProduct() {
                return product;
            }

            public ProductOffering getProductOffering() {
                return productOffering;
            }

            public static class ItemPrice {
                @Expose
                @SerializedName("priceTypeCode")
                private String priceTypeCode;
                @Expose
                @SerializedName("price")
                private int price;
                @Expose
                @SerializedName("originalPrice")
                private int originalPrice;
                @Expose
                @SerializedName("vat")
                private int vat;

                public String getPriceTypeCode() {
                    return priceTypeCode;
                }

                public int getPrice() {
                    return price;
                }

                public int getOriginalPrice() {
                    return originalPrice;
                }

                public int getVat() {
                    return vat;
                }
            }

            public static class TotalPrice {
                @Expose
                @SerializedName("price")
                private int price;

                public int getPrice() {
                    return price;
                }
            }

            public static class ProductOffering {
                @Expose
                @SerializedName("id")
                private String id;

                public String getId() {
                    return id;
                }
            }

            public static class Product {
                @Expose
                @SerializedName("productCharacteristic")
                private List<ProductCharacteristic> productCharacteristic;

                public List<ProductCharacteristic> getProductCharacteristic() {
                    return productCharacteristic;
                }

                public static class ProductCharacteristic {
                    @Expose
                    @SerializedName("name")
                    private String name;
                    @Expose
                    @SerializedName("value")
                    private String value;

                    public String getName() {
                        return name;
                    }

                    public String getValue() {
                        return value;
                    }
                }
            }
        }
    }
}
