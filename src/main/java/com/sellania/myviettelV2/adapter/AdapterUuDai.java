/*
 * Displays promotional banners in a RecyclerView, each as an image and a name. The constructor
 * takes the banner list and a parallel list of colours, and onBindViewHolder indexes both by
 * position. It loads the banner's first image through UtilsTTC.loadImage and sets the banner name.
 * Row taps go through the ViewHolder to an optional listener set with setClickListener, and
 * getItem turns a position back into the banner's id as text.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class AdapterUuDai extends RecyclerView.Adapter<AdapterUuDai.ViewHolder> {

    private List<VtIdHomeResult.Banner> banner;
    private List<Integer> mViewColors;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private List<String> mAnimals;
    private Context context;


    // data is passed into the constructor
    public AdapterUuDai(Context context, List<Integer> viewColors, List<VtIdHomeResult.Banner> banner) {
        this.mInflater = LayoutInflater.from(context);
        this.mViewColors = viewColors;
        this.banner = banner;
        this.context = context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the banner image and name to each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The colour list is read at the same index as the banners, so it must hold at least as
        // many entries as the banner list or this call throws.
        int color = mViewColors.get(position);
        VtIdHomeResult.Banner banner = this.banner.get(position);
        // Only the first element of the image list is shown. It is cast to String, so the list
        // must be non-empty and hold strings.
        List<?> images = banner.getImages();
        String image = (String) images.get(0);
        UtilsTTC.loadImage(context, image, holder.myView);
        String nameUuDai = banner.getName();
        holder.myTextView.setText(nameUuDai);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows the banner list alone, not the colour list.
        return banner.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;
        ImageView myView;

        public ViewHolder(View itemView) {
            super(itemView);
            myView = itemView.findViewById(R.id.colorView);
            myTextView = itemView.findViewById(com.sellania.vietteldiscovery.R.id.tvlist);
            // The holder handles clicks for the whole row. The handler is set once when the holder
            // is created, not on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current place in the adapter and can be
            // RecyclerView.NO_POSITION (-1) while an update is pending. Nothing is sent until
            // setClickListener has been called.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // The banner id is converted with toString, so a banner with a null id throws here.
        return banner.get(id).getId().toString();
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
