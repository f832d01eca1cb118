/*
 * Runs a layout callback on the object it was built with each time the view tree finishes a global
 * layout pass. The target is stored as a plain Object, so the mode decides both the cast applied
 * and the method called.
 */
package com.obtevo;

import android.view.ViewTreeObserver;

import com.quarefen.myviettel.omnichanel.newShop.mainShop.MainShopFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.hybrid.TopupHybridFragment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.mobilemoney.TopupMobileMoneyFragment;
import com.jalrolix.sdktv360.adapter.EpisodeAdapter;

import sdk.ItemEpisodeBinding;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int mode;
    public final Object target;

    public GlobalLayoutDispatcher(Object target,
                                 final int mode)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout()
    {
        // The target's runtime type must match the one its mode expects, or the cast throws
        // ClassCastException on the first layout pass.
        switch(mode)
        {
            case 3:
                ((TopupMobileMoneyFragment)target).onGlobalLayoutChanged();
                break;

            case 0:
                ((CustomEditTextNew2) target).showKeyboardDelayed();
                break;

            case 1:
                ((MainShopFragment)target).updateKeyboardLayout();
                break;

            case 2:
                ((TopupHybridFragment)target).onKeyboardLayoutChanged();
                break;

            // Mode 4 and above, and negative modes, treat the target as an ItemEpisodeBinding.
            default:
                EpisodeAdapter.matchHeightToCover((ItemEpisodeBinding)target);
                break;
        }
    }
}
