/*
 * Marker type that lets different product-detail payloads be handled as a single Serializable
 * kind.
 */
package com.jalrolix.vtecommerce.ui.productdetail.data.models.api;

import java.io.Serializable;

public interface BaseProductDetail extends Serializable {
}
