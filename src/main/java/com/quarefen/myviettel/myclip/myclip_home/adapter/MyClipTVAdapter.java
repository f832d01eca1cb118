/*
 * Shows a horizontal row of TV channel icons from a list of TVModel. Tapping an icon opens
 * WebViewMyClip on that channel's link, titled with the tv string. It then posts
 * EventBusPausePlayer on the event bus so that any listening player can pause.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.core.manager.EventBusManager;
import com.quarefen.myviettel.myclip.myclip_home.WebViewMyClip;
import com.quarefen.myviettel.myclip.myclip_home.event_bus.EventBusPausePlayer;
import com.quarefen.myviettel.myclip.myclip_home.model.TVModel;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettel.R;

import java.util.List;

public class MyClipTVAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private List<TVModel> lstTypeVideo;

    public MyClipTVAdapter(List<TVModel> lstTypeVideo, Context mContext) {
        this.lstTypeVideo = lstTypeVideo;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // A null list shows no channels.
        if (lstTypeVideo==null) return 0;
        return lstTypeVideo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HorizontalTVHolder horizontalTVHolder= (HorizontalTVHolder) holder;
        TVModel model = lstTypeVideo.get(position);
        // The channel view shows the icon through loadAvatar and also serves as the click target.
        UtilsTTC.loadAvatar(mContext, model.icon, horizontalTVHolder.channel);
        horizontalTVHolder.channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewMyClip.class);
                intent.putExtra(WebViewMyClip.URL_MY_CLIP, model.link);
                intent.putExtra(WebViewMyClip.NAME_MY_CLIP, mContext.getString(R.string.tv));
                mContext.startActivity(intent);
                // This is posted only after startActivity has been called, so the pause request
                // follows the navigation.
                EventBusManager.getInstance().post(new EventBusPausePlayer());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so viewType is ignored.
        View view= LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.my_clip_tv_detail_item,parent,false);
        return new HorizontalTVHolder(view);
    }
}
