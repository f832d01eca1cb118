/*
 * Lists districts in a RecyclerView and marks one as chosen, with the chosen id kept in the
 * AddressPickerActivity rather than in the adapter. Each bind compares the activity's current
 * district id with the row's id to show or hide the row's image. A tap on a different row writes
 * that row's id back to the activity and redraws every row, so the mark moves.
 */
package com.quarefen.myviettel.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.activity.AddressPickerActivity;
import com.quarefen.myviettel.model.District;
import com.sellania.myviettel.R;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.DistrictViewHolder> {

        /**
         * Held by reference from the constructor, so the caller's list is the one shown and the
         * row count follows its size.
         */
        List<District> mDistricts;
        AddressPickerActivity mContext;

        public DistrictAdapter(AddressPickerActivity mContext, List<District> mDistricts) {
                this.mContext = mContext;
                this.mDistricts = mDistricts;

        }

        @Override
        public int getItemCount() {
                return mDistricts.size();
        }

        @Override
        public DistrictViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = ViewHelpers.inflate(parent, R.layout.item_address_picker, parent, false);
                return new DistrictViewHolder(view);
        }

        /**
         * The click listener keeps the position captured at bind time. A selection change rebinds
         * every row, so each listener is replaced with one holding its current position.
         */
        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(DistrictViewHolder holder, final int position) {
                District district = mDistricts.get(position);
                // A null name skips setText, so the text view keeps whatever it showed before.
                if (district.getName() != null)
                        holder.mTextview.setText(district.getName());

                // Only the row whose id equals the activity's current id shows the image. Every
                // other row hides it, which also clears the mark from a recycled view.
                if (mContext.getCurrentDistrictId().equals(mDistricts.get(position).getId())) {
                        holder.mImageview.setVisibility(View.VISIBLE);
                } else {
                        holder.mImageview.setVisibility(View.GONE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                // A tap changes the selection only when none is set yet or the
                                // tapped id differs, so tapping the row already chosen does
                                // nothing.
                                if (TextUtils.isEmpty(mContext.getCurrentDistrictId()) || !mContext.getCurrentDistrictId().equals(mDistricts.get(position).getId())) {
                                        mContext.setCurrentDistrictId(mDistricts.get(position).getId());
                                        // Redraws all rows so both the previously chosen row and
                                        // the new one rebind against the updated id.
                                        notifyDataSetChanged();
                                }

                        }
                });

        }

        public class DistrictViewHolder extends RecyclerView.ViewHolder {
                TextView mTextview;
                ImageView mImageview;


                public DistrictViewHolder(View view) {
                        super(view);
                        bindViewsByRBKPlugin(view);
                }

                /**
                 * Looks up the text and image views by id inside the given view. The Activity and
                 * Dialog overloads pass their window's decor view here.
                 */
                public void bindViewsByRBKPlugin(View view) {

                        mTextview = (TextView) view.findViewById(R.id.textview);
                        mImageview = (ImageView) view.findViewById(R.id.imageview);
                }

                public void bindViewsByRBKPlugin(Activity activity) {

                        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
                }

                public void bindViewsByRBKPlugin(Dialog dialog) {

                        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
                }
        }


}
