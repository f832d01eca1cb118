/*
 * Forwards each focus change of the wish input to the fragment's static handler.
 */
package com.quarefen.myviettel.lixi.wishes;

import android.view.View;

public final class StoreWishesFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean z) {
        StoreWishesFragment.handleEditTextFocus(view, z);
    }
}
