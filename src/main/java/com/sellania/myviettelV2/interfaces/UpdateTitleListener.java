/*
 * Five callbacks: update titles by selection type or category name, update two counts, request a
 * log save.
 */
package com.sellania.myviettelV2.interfaces;

public interface UpdateTitleListener {
    void updateTitleNotification(int typeSelect);

    void updateTitleCategoryNotification(String nameCate, int typeSelect);

    void callSaveLog();

    void updateTitlePromotionNew(int notifyNew);

    void updateTitleGroupNew(int badgeNumber);
}
