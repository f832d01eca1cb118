/*
 * Callback for a click on a game tab, carrying that tab's Content.
 */
package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.model.Content;

public interface OnTabLayoutGameListener {
    void onTabLayoutClicked(Content content);
}
