/*
 * Minimal RecyclerView view holder for the rows BaseAdapterNormal inflates; it keeps nothing
 * beyond itemView.
 */
package com.jalrolix.vtecommerce.base.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolderNormal extends RecyclerView.ViewHolder {
    public BaseViewHolderNormal(@NonNull View itemView) {
        super(itemView);
    }
}
