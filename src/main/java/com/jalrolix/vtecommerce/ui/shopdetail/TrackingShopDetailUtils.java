/*
 * Sends shop-screen impression events through TrackingEcomer, with one method for a collection and
 * one for a product inside it.
 */
package com.jalrolix.vtecommerce.ui.shopdetail;

import android.content.Context;

import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;

public class TrackingShopDetailUtils {
    /**
     * Sends a SHOW event of type COLLECTION with the collection name, no id, the position as a
     * string, the TRACK_EVENT_WINDOW_OPEN event, screen SHOP and the current date from
     * CommonUtils.getDate.
     */
    public static void trackingCollection(Context context, String collectionName, int position) {
        TrackingEcomer.
                init().
                sendDataTracking(context,
                        collectionName,
                        "",
                        "SHOW",
                        "COLLECTION",
                        "",
                        "",
                        String.valueOf(position),
                        "TRACK_EVENT_WINDOW_OPEN",
                        "SHOP",
                        CommonUtils.getDate(),
                        "",
                        "",
                        ""
                );
    }

    /**
     * Same event as trackingCollection but of type ITEM, carrying the product's name and id, with
     * the collection name in the slot that is empty there; position 3 is sent as "3".
     */
    public static void trackingProduct(Context context, Product product, int position, String collectionName) {
        TrackingEcomer.
                init().
                sendDataTracking(context,
                        product.getName(),
                        product.getId(),
                        "SHOW",
                        "ITEM",
                        collectionName,
                        "",
                        String.valueOf(position),
                        "TRACK_EVENT_WINDOW_OPEN",
                        "SHOP",
                        CommonUtils.getDate(),
                        "",
                        "",
                        ""
                );
    }
}
