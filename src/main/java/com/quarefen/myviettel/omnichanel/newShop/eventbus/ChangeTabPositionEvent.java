/*
 * Immutable message holding the tab position a receiver should switch to.
 */
package com.quarefen.myviettel.omnichanel.newShop.eventbus;

public class ChangeTabPositionEvent {
    public static class OnChangeTab {
        public final int position;
        public OnChangeTab(int position) {
            this.position = position;
        }
    }
}
