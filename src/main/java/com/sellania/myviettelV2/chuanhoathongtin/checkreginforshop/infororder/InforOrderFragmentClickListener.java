/*
 * Lets one View.OnClickListener class serve the fragment's terms-agreement views, with the type
 * code fixed at construction deciding which fragment handler receives the clicked View.
 */
package com.sellania.myviettelV2.chuanhoathongtin.checkreginforshop.infororder;

import android.view.View;

// Routes a click to the fragment handler chosen by type.
public final class InforOrderFragmentClickListener implements View.OnClickListener {
   public final int type;
   public final InforOrderShopFragment fragment;

   public InforOrderFragmentClickListener(InforOrderShopFragment industryOrderForm, int resultCode) {
       this.type = resultCode;
       this.fragment = industryOrderForm;
   }

   @Override
   public final void onClick(View v) {
       switch (this.type) {
           case 0:
               this.fragment.toggleTermsChecked(v);
               return;
           // Every type but 0 opens the terms link dialog.
           default:
               this.fragment.openTermsLinkDialog(v);
               return;
       }
   }
}
