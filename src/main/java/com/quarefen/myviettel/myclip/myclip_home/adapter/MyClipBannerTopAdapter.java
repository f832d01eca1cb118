/*
 * Shows a horizontal row of banner images, one per ListBannerResult.Data entry, and reports taps
 * to an optional MyClipClickBanner listener. The list and context are fixed at construction.
 * onCreateViewHolder inflates one item layout, and onBindViewHolder passes the position to the
 * holder's bindData. bindData reads the shared list, chooses which image URL to load with Glide
 * and sets the click handler. The listener can be set or replaced at any time, because it is read
 * only when a tap happens.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MyClipBannerTopAdapter extends RecyclerView.Adapter<MyClipBannerTopAdapter.ItemBannerTopViewHolder> {
    private List<ListBannerResult.Data> listBanner;
    private Context context;
    private MyClipClickBanner myClipClickBanner;

    public void setMyClipClickBanner(MyClipClickBanner myClipClickBanner) {
        this.myClipClickBanner = myClipClickBanner;
    }

    public MyClipBannerTopAdapter(Context context, List<ListBannerResult.Data> listBanner) {
        this.context = context;
        this.listBanner = listBanner;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView binds no items and bindData never reads the
        // list.
        return listBanner == null ? 0 : listBanner.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemBannerTopViewHolder itemBannerTopViewHolder, int i) {
       itemBannerTopViewHolder.bindData(i);

    }

    @NonNull
    @Override
    public ItemBannerTopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The false argument inflates against the parent's layout params without attaching the
        // view, because RecyclerView attaches item views itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.my_clip_item_banner_top,viewGroup,false);
        return new ItemBannerTopViewHolder(mView);
    }

    /**
     * Callback that receives the data item of the tapped banner.
     */
    public interface MyClipClickBanner {
        void onClickBanner(ListBannerResult.Data object);
    }

    public class ItemBannerTopViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imgBanner;


        public ItemBannerTopViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        void onBannerClick(ListBannerResult.Data data, View view) {
            // If no listener has been set, taps are ignored.
            if (myClipClickBanner != null) {
                myClipClickBanner.onClickBanner(data);
            }
        }


        public void bindData(int i) {
            // Glide loads image_banner_v1 when it has text. If it is null or empty, Glide loads
            // image_url instead.
            ListBannerResult.Data data = listBanner.get(i);
            Glide.with(context)
                    .load(StringUtils.isNullOrEmpty(data.getImage_banner_v1()) ?data.getImage_url(): data.getImage_banner_v1())
                    .into(imgBanner);
            // The click handler is replaced on every bind, so a recycled view reports the item it
            // now shows, not the one it showed before.
            itemView.setOnClickListener(view -> {
                onBannerClick(data, view);
            });
        }

        /**
         * Caches the image view found in the inflated item. The Activity and Dialog overloads run
         * the same lookup on their window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            imgBanner = (AppCompatImageView) view.findViewById(R.id.imgBanner);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
