/*
 * Shows film categories (FilmModel) with an image and a name. A tap on the image opens that
 * category through MyClipVideoHomeAdapter.goToFilmType, using the category list given at
 * construction together with the model's collectionId and name. Every second row shows a divider
 * line.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.Content;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class MyClipFilmTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FilmModel> lstTypeVideo;
    private Context mContext;
    /**
     * The empty default is overwritten by the constructor argument, which may be null.
     */
    List<Content> lstCategory = new ArrayList<>();

    public MyClipFilmTypeAdapter(List<FilmModel> _lstTypeVideo, Context _mContext,List<Content> lstCategory) {
        lstTypeVideo = _lstTypeVideo;
        mContext = _mContext;
        this.lstCategory = lstCategory;
    }

    @Override
    public int getItemCount() {
        if (lstTypeVideo == null) {
            return 0;
        } else return lstTypeVideo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder p, final int position) {
        HorizontalFilmTypeHolder holder = (HorizontalFilmTypeHolder) p;
        final FilmModel model = lstTypeVideo.get(position);
        // A null image is written back onto the model as an empty string, so the replaceAll call
        // below has a string to work on.
        if(model.image == null)
            model.image = "";
        // The image URL goes through one string replacement before loading. If the load fails,
        // Glide shows the five_dmax_logo drawable.
        Glide.with(mContext).load(model.image.replaceAll(ngun.fwxn(9836), ngun.fwxn(9837)))
                .error(R.drawable.five_dmax_logo).into(holder.avatar);

        holder.name.setText(model.name);

        // A new listener is set on each bind, so a recycled view opens the category it currently
        // shows.
        holder.avatar.setOnClickListener(view -> MyClipVideoHomeAdapter.goToFilmType(mContext,lstCategory,model.collectionId,model.name));
        // The test is true for odd positions. Position 0 gives 1 % 2 = 1, so the line is hidden.
        // Position 1 gives 2 % 2 = 0, so it is shown. The line therefore appears on the 2nd, 4th
        // and later even-numbered rows.
        if ((position + 1) % 2 == 0) {
            holder.lineMargin.setVisibility(View.VISIBLE);

        } else {
            holder.lineMargin.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.my_clip_film_type_detail_item, parent, false);
        return new HorizontalFilmTypeHolder(item);
    }

}
