/*
 * Shows the contacts a user has already chosen as a list of rows, each labelled with the contact's
 * name or, when the name is null or empty, its number. Each row's remove icon reports its contact
 * to an OnClickListener, but the adapter does not remove anything itself. The list is kept by
 * reference, and only setListData replaces it and redraws the rows. Each ViewHolder finds its
 * child views once, in its constructor, and bindData then reuses them for whichever contact the
 * row shows.
 */
package com.quarefen.myviettel.lixi.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ContactSync2;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVListContractChooseAdapter extends RecyclerView.Adapter<MVListContractChooseAdapter.ViewHolder> {

    private Context context;
    private List<ContactSync2> listData;
    /**
     * May be null; the click handler checks for this before calling it, so taps on the remove icon
     * are then ignored.
     */
    private MVListContractChooseAdapter.OnClickListener onClickListener;

    public MVListContractChooseAdapter(Context context, List<ContactSync2> listData, OnClickListener onClickListener) {
        this.context = context;
        this.listData = listData;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so setListData(null) empties the list without an error.
        return listData == null ? 0 : listData.size();
    }

    public void setListData(List<ContactSync2> listData) {
        this.listData = listData;
        // Redraws every row because no item-level change is worked out.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ContactSync2 contactSync = listData.get(position);
        holder.bindData(contactSync);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        view = inflater.inflate(R.layout.item_contract_lixi, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView contractNameTextView;
        ImageView removeItemContactImageView;

        public ViewHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);

        }

        public void bindData(final ContactSync2 sync) {
            // A contact with no usable name shows its number instead, so every row has a label.
            if (!StringUtils.isNullOrEmpty(sync.getName())) {
                contractNameTextView.setText(sync.getName());
            } else {
                contractNameTextView.setText(sync.getNumber());
            }
            // The listener is set again on every bind, so a reused row reports the contact it
            // shows now and not an earlier one.
            removeItemContactImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read when the tap happens, so the contact is taken
                    // from the current listData even if rows moved after binding.
                    if (MVListContractChooseAdapter.this.onClickListener != null)
                        MVListContractChooseAdapter.this.onClickListener.onClickRemoveItem(MVListContractChooseAdapter.this.listData.get(getAdapterPosition()));
                }
            });
        }


        /**
         * Looks up the item's child views.
         */
        public void bindViewsByRBKPlugin(View topLevelView) {
            contractNameTextView = (TextView) topLevelView.findViewById(R.id.tv_contract_name);
            removeItemContactImageView = (ImageView) topLevelView.findViewById(R.id.img_remove_item_contact);
        }

        public void bindViewsByRBKPlugin(Activity topLevelView) {
            // Searches the whole window's view tree for the row ids.
            bindViewsByRBKPlugin(topLevelView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog topLevelView) {
            bindViewsByRBKPlugin(topLevelView.getWindow().getDecorView());
        }
    }

    public interface OnClickListener {
        void onClickRemoveItem(final ContactSync2 contactSync);
    }

}
