/*
 * Maps a view click to one of five static FragmentHomeNew handlers, passing both the fragment and
 * the clicked view, and the id fixed at construction chooses the handler.
 */
package com.sellania.myviettelV2.fragment;

import android.view.View;

public final class FragmentHomeNewClickListener implements View.OnClickListener {
    public final int $id;
    public final FragmentHomeNew fragment;

    public FragmentHomeNewClickListener(FragmentHomeNew fragment, int id) {
        this.$id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 go to the three top-menu click handlers and 3 to the menu-top listener
        // setter; 4 and any other value, negatives included, go to the register-result popup
        // handler.
        switch ($id) {
            case 0: {
                FragmentHomeNew.dispatchMenuTopClickZero(fragment, view);
                break;
            }
            case 1: {
                FragmentHomeNew.dispatchMenuTopClickOne(fragment, view);
                break;
            }
            case 2: {
                FragmentHomeNew.dispatchMenuTopClickTwo(fragment, view);
                break;
            }
            case 3: {
                FragmentHomeNew.invokeSetMenuTopListener(fragment, view);
                break;
            }
            default: {
                FragmentHomeNew.dispatchPopupResultRegisterClick(fragment, view);
            }
        }
    }
}
