/*
 * Declares the Realm accessors for a customer's cards: an OrderCode String and a RealmList of
 * CardItem, which on a managed object is a live list.
 */
package io.realm;

import com.quarefen.myviettel.model.CardItem;

public interface com_quarefen_myviettel_omnichanel_model_CustomerCardRealmProxyInterface {
    public String realmGet$OrderCode();
    public RealmList<CardItem> realmGet$cardItems();
    public void realmSet$OrderCode(String value);
    public void realmSet$cardItems(RealmList<CardItem> value);
}
