package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

/**
 * Holds the views of one series part row of the phim_detail_item layout: cover image, name and duration.
 */
public class NextVideoHolderBo extends RecyclerView.ViewHolder {
    public TextView name, info;
    public ImageView image;

    public NextVideoHolderBo(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(com.obritec.sdk.R.id.image);
        name = itemView.findViewById(R.id.name);
        info = itemView.findViewById(com.obritec.sdk.R.id.info);
    }
}
