/*
 * Fills a RecyclerView with app rows, each showing an icon loaded through Glide and a description
 * text. Each holder looks up its views by id once, when it is created. It also installs a click
 * listener that reports the clicked view and its current adapter position to the App2ClickListener
 * given to the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.listService;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quarefen.myviettel.omnichanel.model.newService.AppModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListApps2Adapter extends RecyclerView.Adapter<ListApps2Adapter.App2Holder> {
    private Context context;
    private ArrayList<AppModel> apps;
    private App2ClickListener app2ClickListener;

    public ListApps2Adapter(Context context, ArrayList<AppModel> apps, App2ClickListener app2ClickListener) {
        this.context = context;
        this.apps = apps;
        this.app2ClickListener = app2ClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return apps == null ? 0 : apps.size();
    }

    @Override
    public void onBindViewHolder(App2Holder holder, int position) {
        AppModel app = apps.get(position);
        // Only a non-empty description is set. Otherwise the text view is cleared so a recycled
        // row does not show the previous app's description.
        if (!TextUtils.isEmpty(app.getDesc())) {
            holder.mDescTv2.setText(app.getDesc());
        } else {
            holder.mDescTv2.setText("");
        }
        // The placeholder shows while the icon loads, and Glide keeps showing it when the load
        // fails, since no error drawable is set.
        Glide.with(context).load(app.getIcon()).apply(new RequestOptions().placeholder(R.drawable.n_icon_cskh_vip)).into(holder.mIcon2);
    }

    @Override
    public App2Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.app_item_2, parent, false);
        return new App2Holder(view);
    }

    public class App2Holder extends RecyclerView.ViewHolder  {



        ImageView mIcon2;
        TextView mDescTv2;

        public App2Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The listener is registered once per holder rather than on every bind. The position
            // is read at click time, so it matches whatever item the holder currently shows. It
            // can be RecyclerView.NO_POSITION (-1) while the adapter is being updated.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    app2ClickListener.onClick(view, getAdapterPosition());
                }
            });
        }

        /**
         * The Activity and Dialog overloads below reuse this lookup on their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            mIcon2 = (ImageView) view.findViewById(R.id.icon_iv);
            mDescTv2 = (TextView) view.findViewById(R.id.desc_tv);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

    }

    public interface App2ClickListener {
        void onClick(View view, int position);
    }
}
