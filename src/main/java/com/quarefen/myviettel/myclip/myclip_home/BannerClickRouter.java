package com.quarefen.myviettel.myclip.myclip_home;

import com.quarefen.myviettel.myclip.myclip_home.adapter.BannerPagerAdapter;

import java.util.ArrayList;


/**
 * Banner click listener shared by the home screens. For banner clicks, {@code ownerKind} 1 forwards to
 * {@link MyClipHomeFragment} and any other value to {@link MyClipHomeItemFragment}. Game banner clicks
 * are forwarded to the item fragment's game banner callback.
 */
public final class BannerClickRouter implements BannerPagerAdapter.ClickBanner {
    public final int ownerKind;
    public final Object owner;
    public final Object path;

    public BannerClickRouter(int ownerKind, Object owner, Object path) {
        this.ownerKind = ownerKind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClickBanner(int position) {
        // ownerKind 1 casts owner to MyClipHomeFragment and any other value casts it to
        // MyClipHomeItemFragment. The owner must match the kind and path must be an ArrayList, or
        // the click throws ClassCastException.
        switch (ownerKind) {
            case 1:
                MyClipHomeFragment.accessOnBannerSuccess((MyClipHomeFragment) owner, (ArrayList) path, position);
                return;
            default:
                MyClipHomeItemFragment.callOnBannerTabHomeClicked((MyClipHomeItemFragment) owner, (ArrayList) path, position);
        }
    }
}
