package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoivas;

import android.view.View;

// Routes clicks to the fragment handler selected by the action index
public final class VasFragmentClickListener implements View.OnClickListener {
   public final int action;
   public final ListVasPackageFragment fragment;

   public VasFragmentClickListener(ListVasPackageFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Actions 0 to 3 go to the collection overlay, close, toggle and hide handlers. Any other
      // value, including a negative one, falls through to the completion handler.
      switch(this.action) {
      case 0:
         ListVasPackageFragment.onCollectionOverlayClicked(this.fragment, view);
         return;
      case 1:
         ListVasPackageFragment.onCollectionCloseClicked(this.fragment, view);
         return;
      case 2:
         ListVasPackageFragment.onCollectionToggleClicked(this.fragment, view);
         return;
      case 3:
         ListVasPackageFragment.onCollectionHideClicked(this.fragment, view);
         return;
      default:
         ListVasPackageFragment.onCompleteClicked(this.fragment, view);
      }
   }
}
