/*
 * Shows StoreModel entries in a RecyclerView, one row per store with name, distance, opening time,
 * phone and address. The adapter keeps the list reference it is given instead of copying it.
 * setData clears and refills that same list, while filterStore swaps in a new reference, and both
 * then redraw every row. onBindViewHolder sets each row's visibility from its model, and the
 * ViewHolder looks up its views once, when it is created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.giaohang.giaohanghome.common.liststore;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

public class StoreCommonAdapter extends RecyclerView.Adapter<StoreCommonAdapter.ViewHolder> {

    private ArrayList<StoreModel> data;
    Location currentLocation;

    private Activity mActivity;
    public static final String TAG = "StoreCommonAdapter";

    /**
     * After this call later setData calls clear and fill the new list, not the one passed to the
     * constructor.
     */
    public void filterStore(ArrayList<StoreModel> arrayList) {
        this.data = arrayList;
        notifyDataSetChanged();
    }

    public StoreCommonAdapter(ArrayList<StoreModel> data, Activity mActivity) {
        this.data = data;
        this.mActivity = mActivity;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    /**
     * A null argument leaves the rows unchanged. The argument must be a different list from the
     * backing one, because clear runs before addAll.
     */
    public void setData(ArrayList<StoreModel> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup cyclerView, int i) {
        View view = ViewHelpers.inflate(cyclerView, R.layout.item_list_store_giao_hang, cyclerView, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int position) {
        // Every optional field sets its visibility in both branches, because holders are reused
        // and a row would otherwise keep the state of the store it showed before.
        final StoreModel model = data.get(position);
        //tvName
        viewHolder.tvNameStore.setText(model.getStore_name() != null ? model.getStore_name() : "");
        //tvDistance
        if (model.getDistance() != null && !(model.getDistance().isEmpty())) {
            viewHolder.tvDistance.setVisibility(View.VISIBLE);
            viewHolder.tvDistance.setText(model.getDistance());

        } else {
            viewHolder.tvDistance.setVisibility(View.GONE);
        }

        //tvTime
        if (model.getStore_timeopen() != null && !(model.getStore_timeopen().isEmpty())) {
            viewHolder.llTime.setVisibility(View.VISIBLE);

            viewHolder.tvTime.setText(model.getStore_timeopen());

        } else {
            viewHolder.llTime.setVisibility(View.GONE);

        }
        //tvPhone
        if (model.getStore_phone() != null && !(model.getStore_phone().isEmpty())) {
            viewHolder.llPhone.setVisibility(View.VISIBLE);
            viewHolder.tvPhone.setText(model.getStore_phone());
        } else {
            viewHolder.llPhone.setVisibility(View.GONE);

        }
        // The divider follows the distance label, so it must come after the distance branch; a
        // store without a distance shows no divider.
        viewHolder.line.setVisibility(viewHolder.tvDistance.getVisibility() == View.VISIBLE? View.VISIBLE: View.GONE);
        if (model.getStore_address() != null && !(model.getStore_address().isEmpty())) {
            viewHolder.tvDescription.setVisibility(View.VISIBLE);
            viewHolder.tvDescription.setText(model.getStore_address());
        } else {
            viewHolder.tvDescription.setVisibility(View.GONE);

        }

        // Inside DkHoaMangActivity the time and phone rows are hidden whatever the model holds,
        // overriding the choices above. When the order request does not allow updating the
        // handling shop, the item view is also passed to ViewUtils.setupUIEnable.
        if(this.mActivity instanceof DkHoaMangActivity) {
            viewHolder.llTime.setVisibility(View.GONE);
            viewHolder.llPhone.setVisibility(View.GONE);
            if (!DkHoaMangActivity.getOrderRequestModel().isAllowUpdateHandleShop()) {
                ViewUtils.setupUIEnable(viewHolder.itemView);
            }
        }

    }

    /**
     * The View overload of bindViewsByRBKPlugin does the lookups, and the Dialog and Activity
     * overloads reach it through their window's decor view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameStore;
        TextView tvPhone;
        TextView tvTime;
        TextView tvDescription;
        TextView tvDistance;
        View line;
        LinearLayout llPhone, llTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(View root) {
            tvNameStore = root.findViewById(com.sellania.myviettel.R.id.tv_name_store);

            tvDescription = root.findViewById(com.sellania.myviettel.R.id.tv_description);
            line = root.findViewById(com.sellania.myviettel.R.id.line);
            // tv_distance is resolved through the vietteldiscovery resource class, while the other
            // ids come from com.sellania.myviettel.R.
            tvDistance = root.findViewById(R.id.tv_distance);
            tvPhone = root.findViewById(com.sellania.myviettel.R.id.tv_phone);
            tvTime = root.findViewById(com.sellania.myviettel.R.id.tv_time);
            llPhone = root.findViewById(com.sellania.myviettel.R.id.ll_phone);
            llTime = root.findViewById(com.sellania.myviettel.R.id.ll_time);

        }
    }
}
