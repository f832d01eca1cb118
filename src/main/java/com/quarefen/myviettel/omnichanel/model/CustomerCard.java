/*
 * Realm record keyed by order code that holds a RealmList of CardItem. On a new unmanaged instance
 * the list is null until setCardItems runs, and a Realm keeps at most one record per order code.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.quarefen.myviettel.model.CardItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerCard extends RealmObject {
    @PrimaryKey
    String OrderCode;
    RealmList<CardItem> cardItems;

    public String getOrderCode() {
        return OrderCode;
    }

    public RealmList<CardItem> getCardItems() {
        return cardItems;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setCardItems(RealmList<CardItem> cardItems) {
        this.cardItems = cardItems;
    }
}
