/*
 * Dialog click callbacks: an item click passes the View and its position, an add click passes only
 * the View.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import android.view.View;

public interface OnClickMultiAccDialogListener {
    void onItemAccClickListener(View mView, int position);

    void onAddAccClickListener(View mView);
}
