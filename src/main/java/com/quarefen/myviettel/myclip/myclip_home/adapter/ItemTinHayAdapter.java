/*
 * Shows a list of news items from TinHayModel objects, each as a card half the screen wide with a
 * title, category, date and image, and reports taps through IItemClick. onBindViewHolder goes
 * through the static Holder.bindItem into bindData, which sizes the card and fills it. A tap goes
 * through onItemClick and notifyItemClick to IItemClick.itemClick with the item's link. The inner
 * Holder reads the adapter's activity and callback, so it cannot exist apart from an adapter.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;

import java.util.List;

public class ItemTinHayAdapter extends RecyclerView.Adapter<ItemTinHayAdapter.Holder> {
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up only once
     * the caller notifies the adapter.
     */
    private List<TinHayModel> tinHayModelList;
    private Activity activity;
    private IItemClick iItemClick;

    public ItemTinHayAdapter(Activity activity, List<TinHayModel> tinHayModelList, IItemClick iItemClick) {
        this.activity = activity;
        this.tinHayModelList = tinHayModelList;
        this.iItemClick = iItemClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_list_tin_hay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Holder.bindItem(holder, tinHayModelList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder, which reads the list without a null
        // check, is never reached in that case.
        return tinHayModelList == null ? 0 : tinHayModelList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        RoundedImageView img_logo_tin;
        TextView tv_title_tin, tv_author, tv_date;
        RelativeLayout rl_parent;

        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        private void bindData(TinHayModel tinHayModel) {
            // The metrics are read again on every bind. The width is half the screen minus 32 dp
            // in pixels, using integer division: widthPixels 1081 gives 540, and a converted 96
            // leaves 444 px.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            rl_parent.getLayoutParams().width = width / 2 - ViewUtils
                    .convertDpToPixel(activity, 32);

            tv_title_tin.setText(tinHayModel.getTitle());
            tv_author.setText(tinHayModel.getCategoryName());
            tv_date.setText(tinHayModel.getDatePub());

            Glide.with(itemView.getContext()).load(tinHayModel.getImagePath()).into(img_logo_tin);

            itemView.setOnClickListener(v -> onItemClick(Holder.this, tinHayModel, v));
        }

        public static void onItemClick(ItemTinHayAdapter.Holder holder, TinHayModel tinHayModel, View v) {
            holder.notifyItemClick(tinHayModel, v);
        }

        private void notifyItemClick(TinHayModel tinHayModel, View v) {
            // The callback receives tinHayModel.getLink(). A null iItemClick fails only when an
            // item is tapped, not at bind time.
            iItemClick.itemClick(tinHayModel.getLink());
        }

        public static void bindItem(ItemTinHayAdapter.Holder holder, TinHayModel tinHayModel) {
            holder.bindData(tinHayModel);
        }

        public void bindViewsByRBKPlugin(Activity act) {
            bindViewsByRBKPlugin(act.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog d) {
            bindViewsByRBKPlugin(d.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View root) {
            rl_parent = root.findViewById(R.id.rl_parent);
            img_logo_tin = root.findViewById(R.id.img_logo_tin);
            tv_title_tin = root.findViewById(R.id.tv_title_tin);
            tv_author = root.findViewById(R.id.tv_author);
            tv_date = root.findViewById(R.id.tv_date);
        }
    }

    /**
     * Implemented by the adapter's creator to receive the link string of a tapped news item.
     */
    public interface IItemClick {
        void itemClick(String idNews);
    }
}
