package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

/**
 * One variant of a product (size, colour …). The product page only carries the list.
 */
public class ProductVariant {
}
