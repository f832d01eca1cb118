package com.quarefen.myviettel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.activity.AddressPickerActivity;
import com.quarefen.myviettel.model.Province;
import com.sellania.myviettel.R;

import java.util.List;

public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {
    List<Province> mProvinces;
    /**
     * Supplies the context and owns the current province id that the rows read and change.
     */
    AddressPickerActivity mContext;
    public ProvinceAdapter(AddressPickerActivity context, List<Province> items) {
        mContext = context;
        mProvinces = items;
    }

    @Override
    public int getItemCount() {
        return mProvinces.size();
    }

    @NonNull
    @Override
    public ProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_address_picker, viewGroup, false);
        return new ProvinceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceViewHolder provinceViewHolder, @SuppressLint("RecyclerView") int i) {
        Province item = mProvinces.get(i);
        if (item.getName() != null) {
            provinceViewHolder.mTextview.setText(item.getName());
        }
        // Calls equals on the activity's current id, so that id must be non-null when rows bind.
        if (mContext.getCurrentProvinceId().equals(mProvinces.get(i).getId())) {
            provinceViewHolder.mImageview.setVisibility(View.VISIBLE);
        } else {
            provinceViewHolder.mImageview.setVisibility(View.GONE);
        }
        // Each bind replaces the row's listener with one for its current position.
        provinceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty current id or a different id takes the tap, e.g. current "3" and tapped
                // "5" stores "5"; tapping the row already marked changes nothing.
                if (TextUtils.isEmpty(mContext.getCurrentProvinceId()) || !mContext.getCurrentProvinceId().equals(mProvinces.get(i).getId())) {
                    mContext.setCurrentProvinceId(mProvinces.get(i).getId());
                    // Rebinds every row so the old mark is hidden and the new one shown.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class ProvinceViewHolder extends RecyclerView.ViewHolder {
        TextView mTextview;
        ImageView mImageview;

        public ProvinceViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View source){
            mTextview = source.findViewById(R.id.textview);
            mImageview = source.findViewById(R.id.imageview);
        }

        public void bindViewsByRBKPlugin(Activity source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }
    }
}
