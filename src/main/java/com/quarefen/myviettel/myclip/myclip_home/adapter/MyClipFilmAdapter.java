/*
 * Shows film items (FilmContentModel) in a row with poster, name and duration, using
 * HorizontalFilmHolder views. A tap on a poster first posts an EventPhimType for that film on the
 * shared event bus, then calls the listener with the item's position. Both the list and the
 * listener come from the constructor.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventPhimType;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmContentModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class MyClipFilmAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FilmContentModel> lstTypeVideo;
    private Context mContext;
    private MyClipFilmInTabPhimListener listener;

    public MyClipFilmAdapter(List<FilmContentModel> _lstTypeVideo, Context _mContext, MyClipFilmInTabPhimListener listener) {
        lstTypeVideo = _lstTypeVideo;
        mContext = _mContext;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows nothing, so onBindViewHolder is never reached with it.
        if (lstTypeVideo == null) {
            return 0;
        } else return lstTypeVideo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder p, final int position) {
        // The cast only holds because onCreateViewHolder always returns a HorizontalFilmHolder.
        HorizontalFilmHolder holder = (HorizontalFilmHolder) p;
        final FilmContentModel model = lstTypeVideo.get(position);
        UtilsTTC.loadImage(mContext, model.posterImage, holder.avatar);
        holder.name.setText(model.name);


        // The premium flag is hidden on every item.
        holder.btn_flag_premium.setVisibility(View.GONE);
        holder.duration.setText(model.duration);

        // The position is captured at bind time. The listener is called without a null check, so a
        // non-null listener must be passed to the constructor.
        holder.avatar.setOnClickListener(view -> {
            EventBusManager.getInstance().post(new EventPhimType(model));
            listener.itemFilmTabPhimClick(position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        View item = LayoutInflater.from(mContext).inflate(R.layout.my_clip_film_detail_item, parent, false);
        return new HorizontalFilmHolder(item);
    }

    /**
     * Receives the adapter position of the tapped film poster.
     */
    public interface MyClipFilmInTabPhimListener {
        void itemFilmTabPhimClick(int position);
    }

}
