/*
 * Binds a list of app entries to RecyclerView rows, each showing the app's title and an icon
 * loaded by Glide. A click on a row is reported to the AppClickListener given at construction,
 * together with the row's adapter position.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.homeService.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sellania.myviettel.R;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.myviettelV2.model.ListAppResult;

import java.util.ArrayList;

public class ListAppsAdapter extends RecyclerView.Adapter<ListAppsAdapter.AppHolder> {
    private Context context;
    private ArrayList<ListAppResult.AppModel> apps;
    private AppClickListener appClickListener;

    public ListAppsAdapter(Context context, ArrayList<ListAppResult.AppModel> apps, AppClickListener appClickListener) {
        this.context = context;
        this.apps = apps;
        this.appClickListener = appClickListener;
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(context).inflate(R.layout.app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        ListAppResult.AppModel app = apps.get(position);
        // The title is set only when non-empty, so a recycled row whose app has an empty title
        // keeps the text of the app it showed before.
        if (!TextUtils.isEmpty(app.getTitle())) {
            holder.mDescTv.setText(app.getTitle());
        }
        // A null image becomes an empty string, so Glide falls back to the placeholder icon; any
        // exception from building or starting the load is caught and ignored.
        try {
            ((RequestBuilder) Glide.with(context).load(app.getImage() == null ? "" : app.getImage()).placeholder(R.drawable.default_dichvu_icon)).into(holder.mIcon);
        } catch (Exception ex) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are shown.
        return apps == null ? 0 : apps.size();
    }

    public class AppHolder extends RecyclerView.ViewHolder {
        ImageView mIcon;
        CustomTextView mDescTv;

        public AppHolder(@NonNull final View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The typeface can only be applied after the views are bound, since mDescTv is null
            // until bindViewsByRBKPlugin runs.
            mDescTv.setTypeFaceRobotoBold();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so it reflects moves since binding
                    // and is RecyclerView.NO_POSITION (-1) if the row no longer maps to an item.
                    appClickListener.onClick(v, getAdapterPosition());
                }
            });
        }

        public void bindViewsByRBKPlugin(View view) {
            mIcon = (ImageView) view.findViewById(R.id.icon_iv);
            mDescTv = (CustomTextView) view.findViewById(R.id.desc_tv);
        }

        /**
         * The Activity and Dialog overloads look the same ids up in their window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface AppClickListener {
        void onClick(View v, int pos);
    }
}
