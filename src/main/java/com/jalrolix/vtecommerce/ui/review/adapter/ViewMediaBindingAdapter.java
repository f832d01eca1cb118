/*
 * Pages review Media items into MediaViewHolders and passes the view model and lifecycle owner on
 * every bind. It keeps only the first holder it binds and routes page selection and teardown
 * through that one. This works for page selection because the "_pos" key that holder writes is
 * shared by every holder. The list passed to the constructor is held, not copied, so set() changes
 * it in place.
 */
package com.jalrolix.vtecommerce.ui.review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.databinding.VtecomItemReviewMediaBinding;
import com.jalrolix.vtecommerce.ui.review.models.Media;
import com.jalrolix.vtecommerce.ui.review.view_media.ViewMediaViewModel;

import java.util.ArrayList;

public class ViewMediaBindingAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    private ArrayList<Media> mediaArrayList;
    private Context context;
    private ViewMediaViewModel viewMediaViewModel;
    private LifecycleOwner lifecycleOwner;
    /**
     * First holder ever bound; setCurrentPagedSelected and release dereference it, so both need at
     * least one bind first.
     */
    private MediaViewHolder mediaViewHolder;

    public ViewMediaBindingAdapter(ArrayList<Media> mediaArrayList, Context context,
                                   ViewMediaViewModel viewMediaViewModel,
                                   LifecycleOwner lifecycleOwner
    ) {
        this.mediaArrayList = mediaArrayList;
        this.context = context;
        this.viewMediaViewModel = viewMediaViewModel;
        this.lifecycleOwner = lifecycleOwner;
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VtecomItemReviewMediaBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vtecom_item_review_media, parent, false, null);
        return new MediaViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return mediaArrayList.size();
    }

    /**
     * Clears and refills the held list, which is also the caller's constructor list, then requests
     * a full rebind.
     */
    public void set(ArrayList<Media> mediaList) {
        mediaArrayList.clear();
        mediaArrayList.addAll(mediaList);
        notifyDataSetChanged();
    }

    public void setCurrentPagedSelected(int pos){
        // Writes the selected page into the shared key; any holder playing a different page stops
        // on its next tick.
        mediaViewHolder.setCurrentPagerSelected(pos);
    }

    public void release(){
        // -2 matches no adapter position, so any holder still ticking stops. The kept holder is
        // then reset, its player released and the key removed.
        mediaViewHolder.setCurrentPagerSelected(-2);
        mediaViewHolder.stopRunnable();
        mediaViewHolder.resetStateMediaController();
        mediaViewHolder.release();
        if(mediaViewHolder.getTempPositionPlayPref().contains("_pos")){
            mediaViewHolder.getTempPositionPlayPref().edit().remove("_pos").apply();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // Only the first bound holder is remembered; later holders are bound but not stored.
        if (mediaViewHolder == null) {
            this.mediaViewHolder = holder;
        }
        holder.onBind(mediaArrayList, viewMediaViewModel, lifecycleOwner);
    }
}
