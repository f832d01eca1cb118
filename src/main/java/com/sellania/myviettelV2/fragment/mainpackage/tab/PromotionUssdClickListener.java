/*
 * Click listener for one promotion item: it keeps the item's PromotionUssdModel with the
 * surrounding row state and, on click, hands all of it plus the clicked view to the holder's
 * handleDataUssdItemClick.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

public final class PromotionUssdClickListener implements android.view.View.OnClickListener {
    public final com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder holder;

    public final com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel model;

    public final java.util.ArrayList list;

    public final java.util.ArrayList list2;

    public final Object tag;

    public final int position;

    public final int type;

    public final com.sellania.myviettelV2.model.TabMenuPack menuPack;

    public PromotionUssdClickListener(
            com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder holder,
            com.sellania.myviettelV2.model.GetPromotionDataUssdResult.PromotionUssdModel model,
            java.util.ArrayList list, java.util.ArrayList list2, Object tag, int position, int type,
            com.sellania.myviettelV2.model.TabMenuPack menuPack) {

        this.holder = holder;
        this.model = model;
        this.list = list;
        this.list2 = list2;
        this.tag = tag;
        this.position = position;
        this.type = type;
        this.menuPack = menuPack;
    }

    /**
     * Apart from the model going first, the arguments follow the field order, so swapping list and
     * list2 here would silently change what the holder receives.
     */
    @java.lang.Override
    public final void onClick(final android.view.View view) {
        Object tag = this.tag;
        int position = this.position;
        this.holder.handleDataUssdItemClick(this.model, this.list, this.list2, tag, position, this.type, this.menuPack, view);
    }
}
