package com.quarefen.myviettel.myclip.video_by_category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

/**
 * A film card of a category list: poster, name and duration. Each field stays null if its id is
 * absent from the inflated item layout.
 */
public class FilmTypeHolder extends RecyclerView.ViewHolder {
    public ImageView avatar;
    public TextView name;
    public TextView duration;

    public FilmTypeHolder(@NonNull View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.avatar);
        name = itemView.findViewById(R.id.name);
        duration = itemView.findViewById(R.id.duration);
    }
}
