/*
 * Empty view holder that only wraps the given item view and binds no data.
 */
package com.sellania.myviettelV2.dynamicblock.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PlaceHolder extends RecyclerView.ViewHolder {

    public PlaceHolder(@NonNull View itemView) {
        super(itemView);
    }
}
