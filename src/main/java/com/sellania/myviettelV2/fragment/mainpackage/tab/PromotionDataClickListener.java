/*
 * Click listener that captures a view holder's row state when it is created and, on click, passes
 * that state with the clicked view to the holder's handleDataUssdTabItemClick.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

public final class PromotionDataClickListener implements android.view.View.OnClickListener {
    public final com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder holder;

    public final java.util.ArrayList list;

    public final java.util.ArrayList list2;

    public final Object tag;

    public final int position;

    public final int type;

    public final com.sellania.myviettelV2.model.TabMenuPack menuPack;

    /**
     * Every field is final, so each click reports the same list references, tag, position, type
     * and menu pack that were given here.
     */
    public PromotionDataClickListener(
            com.sellania.myviettelV2.fragment.mainpackage.tab.PromotionDataUssdViewHolder holder,
            java.util.ArrayList list, java.util.ArrayList list2, Object tag, int position, int type,
            com.sellania.myviettelV2.model.TabMenuPack menuPack) {

        this.holder = holder;
        this.list = list;
        this.list2 = list2;
        this.tag = tag;
        this.position = position;
        this.type = type;
        this.menuPack = menuPack;
    }

    @java.lang.Override
    public final void onClick(final android.view.View view) {
        Object tag = this.tag;
        int position = this.position;
        this.holder.handleDataUssdTabItemClick(this.list, this.list2, tag, position, this.type, this.menuPack, view);
    }
}
