/*
 * Lists CdtPreToPosModel descriptions and styles the row at index 0 as a header: dark bold text
 * with a visible arrow. Every later row is grey, regular and has no arrow. Each bind attaches a
 * ClickRouter that holds this adapter, the item, its position and the value 8. The static
 * dispatchItemClick is the entry point that passes a click on to the private notifyItemClicked.
 * From there it reaches the ItemListener, or nothing happens when none is set.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.cloud_ca.register.send_order.ClickRouter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.sellania.myviettel.R;

import java.util.List;

public class MVListSpinnerItem extends RecyclerView.Adapter<MVListSpinnerItem.Viewholder> {
    private Context context;
    private List<CdtPreToPosModel> listData;
    private MVListSpinnerItem.ItemListener listener;

    /**
     * Holds the clickable row container, arrow icon and title, looked up once per inflated row;
     * the Activity and Dialog overloads bind from that window's decor view.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        AppCompatImageView imgArrow;
        ConstraintLayout llViewLayout;
        AppCompatTextView tvTitle;

        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.llViewLayout = (ConstraintLayout) view.findViewById(R.id.ll_view);
            this.imgArrow = (AppCompatImageView) view.findViewById(R.id.img_icon);
            this.tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ItemListener {
        void onClicked(CdtPreToPosModel cdtPreToPosModel, int position);
    }

    public MVListSpinnerItem(Context context, List<CdtPreToPosModel> listData, MVListSpinnerItem.ItemListener listener) {
        this.context = context;
        this.listData = listData;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a crash in RecyclerView.
        if (this.listData == null) {
            return 0;
        }
        return this.listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder viewholder, final int position) {
        final CdtPreToPosModel data = this.listData.get(position);
        viewholder.tvTitle.setText(data.getDesc());
        // Styling depends only on the index, so whichever item sits first looks like the header:
        // index 0 gets #44494D bold with the arrow, and index 1 gets #727272 regular with the
        // arrow gone.
        viewholder.tvTitle.setTextColor(Color.parseColor(position == 0 ? "#44494D" : "#727272"));
        viewholder.tvTitle.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        viewholder.imgArrow.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // A new ClickRouter is made on every bind, so a recycled row always carries the item and
        // position of its latest binding.
        viewholder.llViewLayout.setOnClickListener(new ClickRouter(this, data, position, 8));
    }

    /**
     * Static forwarder that gives outside code a way into the private notifyItemClicked; the view
     * argument is passed along but not used.
     */
    public static void dispatchItemClick(MVListSpinnerItem mvListSpinnerItem, CdtPreToPosModel cdtPreToPosModel, int i, View view) {
        mvListSpinnerItem.notifyItemClicked(cdtPreToPosModel, i, view);
    }

    private void notifyItemClicked(CdtPreToPosModel item, int position, View view) {
        // With no listener set, clicks are ignored.
        if (this.listener != null) {
            this.listener.onClicked(item, position);
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(this.context).inflate(R.layout.item_spinner_cdt, parent, false));
    }
}
