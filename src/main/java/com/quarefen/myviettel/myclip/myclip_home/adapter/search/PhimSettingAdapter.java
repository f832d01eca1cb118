/*
 * Lists film settings, each with a title, an optional description and a checkbox that is checked
 * when getStatus() is 1. Each toggle by the user is passed to the PhimSettingListener given at
 * construction, together with the setting and the position it was bound at. The adapter never
 * writes the new state back into the model. A row rebound before the model is updated therefore
 * shows the old status again.
 */
package com.quarefen.myviettel.myclip.myclip_home.adapter.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class PhimSettingAdapter extends RecyclerView.Adapter<PhimSettingAdapter.ViewHolder> {
    private Context context;
    private ArrayList<PhimSettingResponse.PhimSetting> list;
    /**
     * Called on every user toggle without a null check, so it must be non-null by the time any
     * checkbox is toggled.
     */
    private PhimSettingListener listener;

    public PhimSettingAdapter(Context context, ArrayList<PhimSettingResponse.PhimSetting> list, PhimSettingListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhimSettingResponse.PhimSetting model = list.get(position);
        // An empty description hides its line and any other text shows it. The text itself is set
        // below in both cases, so a hidden line still holds the empty string.
        if (model.getDescription().equals("")) {
            holder.tvDescriptionPhimSetting.setVisibility(View.GONE);
        } else {
            holder.tvDescriptionPhimSetting.setVisibility(View.VISIBLE);
        }
        holder.tvTitlePhimSetting.setText(model.getName());
        holder.tvDescriptionPhimSetting.setText(model.getDescription());
        // Detach the listener of a recycled row so setting the state below does not report it as a change
        holder.cbStatus.setOnCheckedChangeListener(null);
        // Status 1 means checked, and any other value unchecks. The selected state is kept in step
        // with the checked state in both branches.
        if (model.getStatus() == 1) {
            holder.cbStatus.setSelected(true);
            holder.cbStatus.setChecked(true);
        } else {
            holder.cbStatus.setSelected(false);
            holder.cbStatus.setChecked(false);
        }

        holder.cbStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the one captured at bind time, so it can differ from the holder's
                // current adapter position if rows move without being rebound.
                listener.updateStatus(model, isChecked, position);
            }
        });
    }

    @NonNull
    @Override
    public PhimSettingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhimSettingAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phim_setting, parent, false));
    }

    /**
     * Receives the setting, its new checked state and its bound row position for each toggle by
     * the user.
     */
    public interface PhimSettingListener {
        void updateStatus(PhimSettingResponse.PhimSetting model, boolean isChecked, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitlePhimSetting, tvDescriptionPhimSetting;
        CheckBox cbStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            tvTitlePhimSetting = (TextView) view.findViewById(R.id.tvTitlePhimSetting);
            // The description id is taken from com.sellania.vietteldiscovery.R and the others from
            // com.sellania.myviettel.R; all three must be in item_phim_setting.
            tvDescriptionPhimSetting = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tvDescriptionPhimSetting);
            cbStatus = (CheckBox) view.findViewById(R.id.cbStatus);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
