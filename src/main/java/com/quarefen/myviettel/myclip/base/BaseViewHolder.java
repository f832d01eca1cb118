/*
 * Base RecyclerView holder whose subclasses fill their views for an adapter position through
 * bind(int).
 */
package com.quarefen.myviettel.myclip.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends  RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(int pos);
}
