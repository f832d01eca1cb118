/*
 * RecyclerView adapter that shows film categories as horizontal items, each with a poster loaded
 * by Glide and a name. Tapping a poster opens that film type through
 * MyClipVideoHomeAdapter.goToFilmType. It passes the category list given at construction, together
 * with the item's collection id and name.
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

import java.util.List;

import app.strings.ngun;

public class FilmTypeHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FilmModel> lstTypeVideo;
    private Context mContext;
    /**
     * This category list is only forwarded on click and is never displayed by this adapter.
     */
    List<Content> lstCategory;

    public FilmTypeHomeAdapter(List<FilmModel> lstVideo, Context mContext, List<Content> lstCategory) {
        this.lstTypeVideo = lstVideo;
        this.mContext = mContext;
        this.lstCategory = lstCategory;
    }

    @Override
    public int getItemCount() {
        if (lstTypeVideo == null) {
            return 0;
        }
        return lstTypeVideo.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_category_film, parent, false);
        return new HorizontalFilmTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalFilmTypeHolder horizontal = (HorizontalFilmTypeHolder) holder;
        FilmModel model = lstTypeVideo.get(position);
        // A null image is replaced with an empty string on the model itself so that replaceAll can
        // run. The change stays on the model for later binds.
        if (model.image == null) {
            model.image = "";
        }
        // If the load fails, the fallback logo drawable is shown instead.
        Glide.with(mContext).load(model.image.replaceAll(ngun.fwxn(10322), ngun.fwxn(10323))).error(R.drawable.five_dmax_logo).into(horizontal.avatar);
        horizontal.name.setText(model.name);
        horizontal.avatar.setOnClickListener(view -> handleFilmClick(model, view));
    }

    void handleFilmClick(FilmModel model, View view) {
        MyClipVideoHomeAdapter.goToFilmType(mContext, lstCategory, model.collectionId, model.name);
    }
}
