/*
 * Binds Keeng items and Experience3gModel service entries to RecyclerView rows, Keeng items first,
 * and reports row clicks through an optional OnClickItemRecyclerView. Each constructor replaces a
 * null list with an empty one, so binding reads sizes without null checks. onBindViewHolder splits
 * each position at listKeengs.size() and wires a fresh click listener to the row view.
 */
package com.sellania.myviettel.fragment.keeng;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.Experience3gModel;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;

import java.util.ArrayList;

public class KeengAdapterRecycleView extends RecyclerView.Adapter<KeengAdapterRecycleView.Viewholder> {


    private ArrayList<Experience3gModel> data;
    private Activity mActivity;
    ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs = new ArrayList<>();
    boolean isLogin = false;
    OnClickItemRecyclerView onClickItemRecyclerView;

    public KeengAdapterRecycleView(Activity c, ArrayList<Experience3gModel> data) {
        // A null argument is replaced by an empty list so later size and get calls have a list to
        // work on.
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }

        this.mActivity = c;
    }

    public KeengAdapterRecycleView(Activity c, ArrayList<Experience3gModel> data, ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs) {

        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }

        if (listKeengs != null) {
            this.listKeengs = listKeengs;
        } else {
            this.listKeengs = new ArrayList<>();
        }

        this.mActivity = c;
    }

    public KeengAdapterRecycleView(Activity c, ArrayList<Experience3gModel> data, ArrayList<GetKeengVIPV2Result.KeengModel> listKeengs, boolean isFragmentHomeNew) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = new ArrayList<>();
        }

        if (listKeengs != null) {
            this.listKeengs = listKeengs;
        } else {
            this.listKeengs = new ArrayList<>();
        }

        this.mActivity = c;
        this.isLogin = isFragmentHomeNew;
    }


    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not read.
        View itemView = ViewHelpers.inflate(parent, R.layout.n_item_service_in_fragment_home_new, parent, false);
        Viewholder viewholder = new Viewholder(itemView);
        return viewholder;
    }

    /**
     * May be called before or after binding, since the click handler reads this field only when a
     * click happens; null turns clicks off.
     */
    public void setOnClickItemRecyclerView(OnClickItemRecyclerView onClickItemRecyclerView) {
        this.onClickItemRecyclerView = onClickItemRecyclerView;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, final int position) {


        // Keeng items come first, followed by the service entries.
        if (position < listKeengs.size()) {
            GetKeengVIPV2Result.KeengModel mKeeng = listKeengs.get(position);
            holder.title.setText(mKeeng.getTitle());
            holder.description.setText("Keeng.vn");
            ImageLoader.getInstance().displayImage(mKeeng.getImage(), holder.imgIcon);
        } else {
            // Past the Keeng block the index is shifted down: with 1 Keeng item, position 2 shows
            // data.get(1).
            Experience3gModel model = data.get(position - listKeengs.size());
            // A type matching none of web, app or info loads no image into the icon.
            if (model.getType().equals("web")) {
                ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconWeb);
            } else if (model.getType().equals("app")) {
                ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconApp);
            } else if (model.getType().equals("info")) {
                ImageLoader.getInstance().displayImage(model.getImage(), holder.imgIcon, Constants.optionIconInfo);
            }

            holder.description.setText(model.getDescription());
            holder.title.setText(model.getName());
        }

        // Each bind sets a new listener on the row, replacing the one a recycled holder carried,
        // and it reports the position captured at bind time.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered callback the click is dropped.
                if (onClickItemRecyclerView != null) {
                    onClickItemRecyclerView.onClickItem(position);
                }
            }
        });

    }

    /**
     * Receives the bound position of the clicked row; the adapter holds at most one such callback.
     */
    public interface OnClickItemRecyclerView {
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. It looks up the row's views
     * once so later binds reuse them; view is the item_view child that receives clicks.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView title;
        TextView description;
        View view;

        public Viewholder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            description = (TextView) itemView.findViewById(R.id.tvDescription);
            imgIcon = (ImageView) itemView.findViewById(R.id.imgIcon);
            view = itemView.findViewById(R.id.item_view);
        }
    }
}
