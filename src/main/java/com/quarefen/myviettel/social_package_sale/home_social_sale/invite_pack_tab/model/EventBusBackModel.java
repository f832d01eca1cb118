/*
 * Event type with no fields; only its class carries meaning.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

public class EventBusBackModel {
}
