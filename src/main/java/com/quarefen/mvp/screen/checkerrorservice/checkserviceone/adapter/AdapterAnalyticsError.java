/*
 * RecyclerView adapter that binds each LstErrorDetail to an item_service_error row showing its
 * description, root reason and solution. A click on a row passes the item, its position and true
 * to the fragment held in itemClickListener, if one is set.
 */
package com.quarefen.mvp.screen.checkerrorservice.checkserviceone.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.quarefen.mvp.screen.checkerrorservice.checkserviceone.CheckServiceFragment;
import com.quarefen.myviettel.model.LstErrorDetail;
import com.sellania.myviettel.ui.CustomTextView;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class AdapterAnalyticsError extends RecyclerView.Adapter {
    /**
     * The constructor stores the caller's list reference, so the caller's later changes to it show
     * after a notify call.
     */
    public final List<LstErrorDetail> items;
    /**
     * Assigned from outside after construction; while it is null, row clicks do nothing.
     */
    public CheckServiceFragment itemClickListener;

    public AdapterAnalyticsError(List<LstErrorDetail> itemQuery) {
        this.items = itemQuery;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied against the RecyclerView.
        View childView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_service_error, null);
        return new ViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.descriptionView.setText(items.get(position).getDescription());
        viewHolder.rootReasonView.setText(items.get(position).getRootReason());
        viewHolder.solutionView.setText(items.get(position).getSolution());
        // The listener captures the position from this bind and looks up the item at that index
        // only when clicked.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(items.get(position), position, true);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when it moves in the list.
        return position;
    }

    /**
     * Looks up the three text views once per inflated row so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomTextView descriptionView;
        public final UITextViewTextCustom rootReasonView;
        public final UITextViewTextCustom solutionView;

        public ViewHolder(View view) {
            super(view);
            // These ids come from com.sellania.myviettel.R while the layout comes from the app R. Both
            // must resolve to the views inside item_service_error.
            descriptionView = (CustomTextView) view.findViewById(com.sellania.myviettel.R.id.tv_des);
            rootReasonView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.txt_hientuong);
            solutionView = (UITextViewTextCustom) view.findViewById(com.sellania.myviettel.R.id.txt_huongxuly);
        }
    }
}
