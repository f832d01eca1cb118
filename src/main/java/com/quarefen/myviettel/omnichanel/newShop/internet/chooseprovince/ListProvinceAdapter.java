/*
 * RecyclerView adapter that lists provinces and puts a check mark on the selected one; a row tap
 * reports its Province to the OnProvinceClickedListener. The selected model decides the mark: when
 * its id is null, the first row is marked, otherwise the row with an equal id is. A null or empty
 * list gives zero rows.
 */
package com.quarefen.myviettel.omnichanel.newShop.internet.chooseprovince;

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

import com.quarefen.myviettel.model.Province;
import com.sellania.myviettel.R;

import java.util.List;

public class ListProvinceAdapter extends RecyclerView.Adapter<ListProvinceAdapter.ProviceHolder> {
    private Context mContext;
    private List<Province> mData;
    private OnProvinceClickedListener mListener;
    private Province selectedModel;

    public ListProvinceAdapter(List<Province> data, Context context, Province selectedModel, OnProvinceClickedListener listener) {
        this.mContext = context;
        this.mData = data;
        this.mListener = listener;
        this.selectedModel = selectedModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ProviceHolder holder, int position) {
        final Province model2 = mData.get(position);
        // A null or empty name skips setText, so the view keeps whatever text it last held.
        if (!TextUtils.isEmpty(model2.getName())) {
            holder.mNameTv.setText(model2.getName());
        }
        // The check mark is set in two passes. With a null selected id only this block counts:
        // position 0 shows the mark and, for example, position 3 hides it. With a non-null id the
        // next block overrides this one, so the mark shows only on the row whose id equals the
        // selected id.
        if(selectedModel.getId() == null && position == 0) {
            holder.mItemSelectedIv.setVisibility(View.VISIBLE);
        } else {
            holder.mItemSelectedIv.setVisibility(View.GONE);
        }
        if (selectedModel.getId() != null) {
            if (selectedModel.getId().equals(model2.getId())) {
                holder.mItemSelectedIv.setVisibility(View.VISIBLE);
            } else {
                holder.mItemSelectedIv.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, through the static accessor, rather
                // than being captured at bind time.
                getListener(ListProvinceAdapter.this).onProvinceClicked(model2);
            }
        });
    }

    @Override
    public ListProvinceAdapter.ProviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(mContext).inflate(R.layout.object_item, parent, false);
        final ListProvinceAdapter.ProviceHolder holder = new ListProvinceAdapter.ProviceHolder(itemView);
        return holder;
    }

    public static OnProvinceClickedListener getListener(ListProvinceAdapter self) {
        return self.mListener;
    }

    public interface OnProvinceClickedListener {
        void onProvinceClicked(Province provinceModel);
    }

    /**
     * Holder for one row's check-mark icon and name text.
     */
    public class ProviceHolder extends RecyclerView.ViewHolder {
        ImageView mItemSelectedIv;
        TextView mNameTv;

        private ProviceHolder(View rootView) {
            super(rootView);
            this.bindViewsByRBKPlugin(rootView);
        }

        /**
         * Binds the two row views by id; the Activity and Dialog overloads reuse this with their
         * window's decor view.
         */
        public void bindViewsByRBKPlugin(View decorView) {
            mItemSelectedIv = (ImageView) decorView.findViewById(R.id.item_selected_iv);
            mNameTv = (TextView) decorView.findViewById(R.id.name_tv);
        }

        public void bindViewsByRBKPlugin(Activity producer) {
            bindViewsByRBKPlugin(producer.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog producer) {
            bindViewsByRBKPlugin(producer.getWindow().getDecorView());
        }
    }
}
