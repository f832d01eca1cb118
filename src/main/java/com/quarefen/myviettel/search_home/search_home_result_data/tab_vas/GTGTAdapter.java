/*
 * Shows a list of ServiceModel entries as rows that each take 70% of the screen width, with a
 * banner image, a short name and a description. The adapter only reads the list it is given, and
 * onCreateViewHolder inflates a layout that ServiceHolder binds once by view id. Taps on a row's
 * container are reported to the ServiceClickListener with the row's adapter position.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.tab_vas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class GTGTAdapter extends RecyclerView.Adapter<GTGTAdapter.ServiceHolder> {
    private Context context;
    private ArrayList<ServiceModel> data;
    private ServiceClickListener serviceClickListener;


    public GTGTAdapter(Context context, ArrayList<ServiceModel> data, ServiceClickListener serviceClickListener) {
        this.context = context;
        this.data = data;
        this.serviceClickListener = serviceClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @RequiresApi
    @Override
    public void onBindViewHolder(final ServiceHolder holder, int position) {

        // Each item takes 70% of the screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The item view's context is cast to Activity, so this adapter must be used inside an
        // Activity or the cast throws ClassCastException.
        ViewHelpers.loadDisplayMetrics((Activity) holder.itemView.getContext(), displayMetrics);
        // For example, a screen 1080 pixels wide gives (int) (1080 * 0.7) = 756 pixels per item.
        int sizeRecycler = (int) (displayMetrics.widthPixels * .7);
        // A width of zero or less leaves the layout params untouched rather than collapsing the
        // item.
        if(sizeRecycler > 0) {
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // A view not yet attached can have no layout params, so new ones are made with the
            // computed width and a height that wraps the content.
            if(params == null) {
                params = new RecyclerView.LayoutParams(sizeRecycler, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params.width = sizeRecycler;
            }
            holder.itemView.setLayoutParams(params);
        }

        ServiceModel item = data.get(position);
        // Set Image
        if (!TextUtils.isEmpty(item.getBannerUrl()))
            Glide.with(context).load(item.getBannerUrl()).into(holder.imvIcon);

        if (!TextUtils.isEmpty(item.getShortName())) {
            holder.tvName.setText(item.getShortName());
            holder.tvName.setSelected(true);
        } else {
            // Clearing the text matters because holders are recycled and would otherwise keep the
            // previous row's name.
            holder.tvName.setText("");
        }

        if (!TextUtils.isEmpty(item.getDesc())) {
            holder.tvDesc.setText(item.getDesc());
        } else {
            holder.tvDesc.setText("");
        }
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ServiceHolder(LayoutInflater.from(context).inflate(R.layout.item_search_gtgt_new, parent, false));
    }

    /**
     * The index passed is the adapter position at the moment of the tap.
     */
    public interface ServiceClickListener {
        void onClick(View v, int index);
    }
    public class ServiceHolder extends RecyclerView.ViewHolder {
        RoundedImageView imvIcon;
        TextView tvName;
        TextView tvDetail;
        TextView tvDesc;

        RelativeLayout relativeLayout;

        public ServiceHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);


            // The position is read when the tap happens, not when the holder is built, so it
            // follows any moves made after binding.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serviceClickListener.onClick(view, getAdapterPosition());
                }
            });

        }
        /**
         * tv_desc is looked up through a different package's R class than the other ids.
         */
        public void bindViewsByRBKPlugin(View view){
                imvIcon=(RoundedImageView) view.findViewById(R.id.imv_icon);
                tvName=(TextView) view.findViewById(R.id.tv_name);
                tvDetail=(TextView) view.findViewById(R.id.tv_detail);
                tvDesc=(TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_desc);
                relativeLayout=(RelativeLayout) view.findViewById(R.id.rl_item);
        }
        /**
         * Binds against the window's decor view and uses the same ids as the View overload.
         */
        public void bindViewsByRBKPlugin(Activity activity){
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog){
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
