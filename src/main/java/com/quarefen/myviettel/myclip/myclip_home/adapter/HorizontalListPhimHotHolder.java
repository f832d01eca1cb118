/*
 * Binds one home-screen row holding a horizontal RecyclerView, a title and an all-items TextView,
 * and handles taps on that TextView. The constructor finds the three views through
 * bindViewsByRBKPlugin. binData then shows or hides the row depending on whether the list is
 * empty, and attaches the click handler. A tap runs onFilmAllClick, which sends two tracking
 * records and then opens tabToHome as a URI in whichever app handles ACTION_VIEW.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtam.sdk.dto.EventData;
import com.jalrolix.vtam.sdk.dto.TrackingData;
import com.sellania.myviettel.R;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockHotData;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGami;

import java.util.List;

public class HorizontalListPhimHotHolder extends RecyclerView.ViewHolder {
    public RecyclerView hot;
    public TextView txtAllTv360;
    public TextView txtTitleTv360;

    public HorizontalListPhimHotHolder(@NonNull View itemView) {
        super(itemView);
        bindViewsByRBKPlugin(itemView);
    }

    /**
     * data is only checked for emptiness here; its items are not bound. The listener is set on
     * every call, so a recycled holder opens the tabToHome of its latest bind. A null or empty
     * list hides the row with GONE and passes 0 for both size arguments instead of WRAP_CONTENT.
     */
    public void binData(Context context, FragmentActivity activity, List<BlockHotData> data, String tabToHome) {
        txtAllTv360.setOnClickListener(v -> onFilmAllClick(context, tabToHome, activity, v));
        if (data != null && data.size() > 0) {
            itemView.setVisibility(View.VISIBLE);
            androidx.media3.ui.ListRowSizer.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, itemView, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            itemView.setVisibility(View.GONE);
            androidx.media3.ui.ListRowSizer.setSize(0, itemView, 0);
        }
    }

    public static void onFilmAllClick(Context context, String tabToHome, FragmentActivity activity, View view) {
        openFilmAll(context, tabToHome, activity,view);
    }
    private static void openFilmAll(Context context, String tabToHome, FragmentActivity activity, View view) {
        // This call sits outside the try, so an exception from it reaches the click handler, while
        // everything after it is caught. A null tabToHome makes Uri.parse throw, and a URI no
        // installed app can open makes startActivity throw. Both end in the catch, which only
        // prints the stack trace.
        TrackLogGami.getInstance(context).addTrackData("discover_film_all", 1L);
        try{
            TrackingData trackingData = new TrackingData();
            trackingData.eventType = "TRACK_EVENT_BUTTON_CLICK";
            trackingData.objectName = "PHIM_TV_360";
            trackingData.objectType = "PHIM_TV_360";
            EventData eventData = new EventData();
            eventData.eventCommand = "TAT_CA_TAB_CONG_DONG";
            trackingData.eventData = eventData;
            ApplicationController.getInstance().sendTrackingEvent(trackingData);
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(tabToHome));
            activity.startActivity(browserIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View view) {
        hot = view.findViewById(R.id.hot);
        txtAllTv360 = view.findViewById(com.sellania.vietteldiscovery.R.id.txtAllTv360);
        txtTitleTv360 = view.findViewById(R.id.txtTitleTv360);
    }


}
