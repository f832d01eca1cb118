package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The product screen's price line: the price or range, the struck-out original price and the discount badge. */
public class ProductDetailDataTest {

    private static ProductDetailData product(Integer min, Integer max, Integer originalMin, Integer originalMax) {
        ProductDetailData product = new ProductDetailData();
        product.setMinPrice(min);
        product.setMaxPrice(max);
        product.setOriginalMinPrice(originalMin);
        product.setOriginalMaxPrice(originalMax);
        return product;
    }

    @Test
    public void priceOriginalAndDiscountFollowWhichPricesAreGiven() {
        // A range against one original: the badge is the larger discount of the two ends
        ProductDetailData range = product(75000, 90000, 100000, 100000);
        assertEquals("75,000đ - 90,000đ", range.price());
        assertEquals("100,000đ", range.originalPriceAll());
        assertEquals("25%", range.getDiscount());

        ProductDetailData rangeOfOriginals = product(80000, 120000, 100000, 150000);
        assertEquals("100,000đ - 150,000đ", rangeOfOriginals.originalPriceAll());
        assertEquals("20%", rangeOfOriginals.getDiscount());

        // Nothing off: one price, no struck-out price, no badge
        ProductDetailData unchanged = product(100000, 100000, 100000, 100000);
        assertEquals("100,000đ", unchanged.price());
        assertEquals("", unchanged.originalPriceAll());
        assertEquals("", unchanged.getDiscount());

        // Only the top of the range is known: 50,000 of 80,000 is 62.5%, rounded up, so 37% off
        ProductDetailData maxOnly = product(null, 50000, 0, 80000);
        assertEquals("50,000đ", maxOnly.price());
        assertEquals("80,000đ", maxOnly.originalPriceAll());
        assertEquals("37%", maxOnly.getDiscount());
    }
}
