/*
 * Builds tracking events for the product list and sends them through TrackingEcomer, with one
 * helper per event kind. Each helper passes the item's name and id, the caller's key, the list
 * position as a string, the caller's direct value and the current date, and fills the unused slots
 * with empty strings. The remaining labels come from StringTable entries.
 */
package com.jalrolix.vtecommerce.ui.listproduct;

import android.content.Context;

import com.jalrolix.vtecommerce.common.tracking.TrackingEcomer;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.search.ShopRecommend;

import strings.StringTable;

public class TrackingListProductUtils {
    /**
     * Product tap event; its layout matches sendTrackingProduct and differs only in which
     * StringTable entries supply the labels. Position 3, for example, is sent as "3".
     */
    public static void sendTrackingClickProduct(Context context, Product p, int position, String key, String direct) {
        TrackingEcomer.init().sendDataTracking(context, p.getName(),
                p.getId(),
                StringTable.get(1055),
                StringTable.get(1056),
                key,
                "",
                String.valueOf(position),
                StringTable.get(1057),
                direct, CommonUtils.getDate(),
                "",
                "", "");
    }

    /**
     * Same field layout as the tap event, with its own set of label entries.
     */
    public static void sendTrackingProduct(Context context, Product p, int position, String key, String direct) {
        TrackingEcomer.init().sendDataTracking(context, p.getName(),
                p.getId(),
                StringTable.get(1058),
                StringTable.get(1059),
                key,
                "",
                String.valueOf(position),
                StringTable.get(1060),
                direct, CommonUtils.getDate(),
                "",
                "", "");
    }

    /**
     * Uses the caller's page name as the third field. pagename must not be null, because equals is
     * called on it to choose between two labels for the eighth field.
     */
    public static void sendTrackingShop(Context context, ShopRecommend shop, int position, String pagename, String key, String direct) {

        TrackingEcomer.init().sendDataTracking(context, shop.getName(),
                shop.getId(),
                pagename,
                StringTable.get(1064),
                key,
                "",
                String.valueOf(position),
                pagename.equals(StringTable.get(1061)) ? StringTable.get(1062) : StringTable.get(1063),
                direct, CommonUtils.getDate(),
                "",
                "", "");
    }
}
