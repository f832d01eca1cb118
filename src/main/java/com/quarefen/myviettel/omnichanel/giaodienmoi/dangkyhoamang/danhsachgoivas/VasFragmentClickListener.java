/*
 * Handles clicks for ListVasPackageFragment by the action code given at construction. Codes 0, 1
 * and 3 hide its rlCollection view, code 2 toggles it between visible and gone, and any other code
 * asks the presenter to finish.
 */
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
      switch(this.action) {
      case 0:
         this.fragment.rlCollection.setVisibility(View.GONE);
         return;
      case 1:
         this.fragment.rlCollection.setVisibility(View.GONE);
         return;
      case 2:
         // Only VISIBLE counts as shown, so an INVISIBLE view becomes VISIBLE.
         this.fragment.rlCollection.setVisibility(this.fragment.rlCollection.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
         return;
      case 3:
         this.fragment.rlCollection.setVisibility(View.GONE);
         return;
      default:
         this.fragment.mPresenter.onHoanThanh();
      }
   }
}
