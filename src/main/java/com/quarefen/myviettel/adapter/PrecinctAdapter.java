/*
 * Shows precincts as a single-choice list for AddressPickerActivity, which holds the selected
 * precinct id. Each bind marks the row whose id equals the activity's current id with a visible
 * image and hides the image on other rows. Tapping a different row stores its id in the activity
 * and redraws all rows, so the mark moves to the tapped row.
 */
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
import com.quarefen.myviettel.model.Precinct;
import com.sellania.myviettel.R;

import java.util.List;

public class PrecinctAdapter extends RecyclerView.Adapter<PrecinctAdapter.PrecinctViewHolder> {
    List<Precinct> mPrecincts;
    /**
     * The activity serves as the context and also owns the selection state that this adapter reads
     * and writes.
     */
    AddressPickerActivity mContext;
    public PrecinctAdapter(AddressPickerActivity context, List<Precinct> items) {
        mContext = context;
        mPrecincts = items;
    }

    @Override
    public int getItemCount() {
        return mPrecincts.size();
    }

    @NonNull
    @Override
    public PrecinctViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_address_picker, viewGroup, false);
        return new PrecinctViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrecinctViewHolder provinceViewHolder, @SuppressLint("RecyclerView") int i) {
        Precinct item = mPrecincts.get(i);
        if (item.getName() != null) {
            provinceViewHolder.mTextview.setText(item.getName());
        }
        // The activity's current id is the receiver of equals here, so it must be non-null
        // whenever a row binds.
        if (mContext.getCurrentPrecinctId().equals(mPrecincts.get(i).getId())) {
            provinceViewHolder.mImageview.setVisibility(View.VISIBLE);
        } else {
            provinceViewHolder.mImageview.setVisibility(View.GONE);
        }
        // Attaches a new listener on each bind, replacing the one set for the row's earlier
        // position.
        provinceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, which the SuppressLint on i permits. An
                // empty current id always accepts the tap, e.g. current "" and tapped id "7"
                // stores "7"; tapping the row already selected does nothing.
                if (TextUtils.isEmpty(mContext.getCurrentPrecinctId()) || !mContext.getCurrentPrecinctId().equals(mPrecincts.get(i).getId())) {
                    mContext.setCurrentPrecinctId(mPrecincts.get(i).getId());
                    // A full refresh is needed because both the old and the new selected row must
                    // rebind for the mark to move.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public class PrecinctViewHolder extends RecyclerView.ViewHolder {
        TextView mTextview;
        ImageView mImageview;

        public PrecinctViewHolder(@NonNull View itemView) {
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
