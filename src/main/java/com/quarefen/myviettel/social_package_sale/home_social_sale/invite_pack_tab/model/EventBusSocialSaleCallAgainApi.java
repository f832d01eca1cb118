/*
 * Event with no fields; RewardSocialSaleFragment resets its selected month index to 0 when it
 * receives one.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

public class EventBusSocialSaleCallAgainApi {
}
