/*
 * Shows a list of TypeSearch options as radio-style rows and keeps track of one chosen option.
 * onBindViewHolder checks the row whose name matches selectedModel and reports that row's type
 * through IItemSelected. A click replaces selectedModel, rebinds every row, then passes the name
 * to the base class listener. Because the type is reported while binding, IItemSelected receives
 * it every time the matching row is bound, not only on clicks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.tracuuhoadon.tracuu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.base.ChooseOptionAdapter;
import com.sellania.myviettel.R;

import java.util.List;

public class BillOptionAdapter extends ChooseOptionAdapter<BillOptionAdapter.BillOptionViewHolder> {
    private List<TypeSearch> mData;
    private Context mContext;
    /**
     * The current choice is matched to rows by name only, so all rows with that name render as
     * checked; null means no row is checked.
     */
    private TypeSearch selectedModel;
    public BillOptionAdapter(List<TypeSearch> mData, Context mContext, TypeSearch selectedModel) {
        this.mData = mData;
        this.mContext = mContext;
        this.selectedModel = selectedModel;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Receives the checked row's type. It is called without a null check, so it must be set before
     * a row matching selectedModel is bound.
     */
    private IItemSelected iItemSelected;

    public void setiItemSelected(IItemSelected iItemSelected) {
        this.iItemSelected = iItemSelected;
    }

    public interface IItemSelected {
        void itemSelected(String type);
    }

    @Override
    public void onBindViewHolder(BillOptionViewHolder holder, int position) {
        final TypeSearch typeSearch = mData.get(position);
        // An empty name leaves the TextView's previous text in place.
        if (!TextUtils.isEmpty(typeSearch.getName())) {
            holder.mNameTv.setText(typeSearch.getName());
        }

        if (selectedModel != null && typeSearch.getName().equals(selectedModel.getName())) {
            holder.mItemSelectedIv.setImageResource(R.drawable.ic_radio_button_checked);
            holder.mNameTv.setTextColor(Color.parseColor("#EE0033"));
            // Fires on every bind of the checked row, for example again after it scrolls back into
            // view.
            iItemSelected.itemSelected(typeSearch.getType());
        } else {
            holder.mItemSelectedIv.setImageResource(R.drawable.ic_radio_button_unchecked);
            holder.mNameTv.setTextColor(Color.parseColor("#44494D"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedModel changes before notifyDataSetChanged so the rebind unchecks the old
                // row, checks this one and fires itemSelected with the new type.
                selectedModel = typeSearch;
                BillOptionAdapter.this.notifyDataSetChanged();
                if (getmListener() != null) {
                    getmListener().onOptionChoosed(typeSearch.getName());
                }
            }
        });
    }

    @Override
    public BillOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.object_item_billoption, parent, false);
        return new BillOptionViewHolder(itemView);
    }

    public class BillOptionViewHolder extends RecyclerView.ViewHolder {

        ImageView mItemSelectedIv;
        TextView mNameTv;

        public BillOptionViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mItemSelectedIv = view.findViewById(R.id.item_selected_iv);
            mNameTv = view.findViewById(R.id.name_tv);
        }

        /**
         * Same id lookup, run over the whole decor view of an activity's window; the Dialog
         * overload below does the same for a dialog.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
