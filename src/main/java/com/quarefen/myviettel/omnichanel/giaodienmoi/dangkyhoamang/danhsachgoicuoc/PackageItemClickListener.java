/*
 * Click handler bound to a fragment and a list position. On any click it hides the fragment's
 * rlCollection view; position 0 and every other position act the same way.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc;

import android.view.View;

public final  class PackageItemClickListener implements View.OnClickListener {

   public final int position;

   public final ListPackageFragment fragment;

   public PackageItemClickListener( ListPackageFragment fragment, int position) {
      this.position = position;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch(this.position) {
      case 0:
    	  this.fragment.rlCollection.setVisibility(View.GONE);
         break;
      default:
    	  this.fragment.rlCollection.setVisibility(View.GONE);
      }

   }
}
