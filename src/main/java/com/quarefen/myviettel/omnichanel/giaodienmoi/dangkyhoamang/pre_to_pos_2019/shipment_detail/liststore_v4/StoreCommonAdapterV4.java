/*
 * Shows a list of StoreModel stores in a RecyclerView and filters it by store name. The adapter
 * holds two lists: data, the full list it was built with, and filteredData, which getItemCount and
 * onBindViewHolder read. Both point at the same list until a filter publishes a narrower one.
 * setCurrentLocation must be called before rows are bound for a distance to appear next to each
 * name. The list passed to the constructor is used directly, so a caller that changes it and then
 * calls notifyDataSetChanged sees its changes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.liststore_v4;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.utils.LocationUtils;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;

public class StoreCommonAdapterV4 extends RecyclerView.Adapter<StoreCommonAdapterV4.ViewHolder> implements Filterable {
    public static final String TAG = "StoreCommonAdapterV4";
    /**
     * Full, unfiltered list. An empty filter query returns this exact list.
     */
    private ArrayList<StoreModel> data;
    /**
     * List that is actually shown. It starts as the same object as data and is replaced by each
     * filter result or setData call.
     */
    private ArrayList<StoreModel> filteredData;
    private Activity mActivity;
    /**
     * Device position used to compute each row's distance. While it is null, rows show only the
     * store name.
     */
    Location currentLocation;

    private ReloadListener mReloadListener;

    public StoreCommonAdapterV4(ArrayList<StoreModel> data, Activity mActivity) {
        this.data = data;
        this.filteredData = data;
        this.mActivity = mActivity;
    }

    /**
     * Shows fulltext and colors the first occurrence of subtext. Example: fulltext "Shop - 2 km"
     * and subtext "2 km" give indexOf 7, so characters 7 to 11 are colored. The caller must pass a
     * subtext that occurs in fulltext.
     */
    private void setColor(TextView view, String fulltext, String subtext, int color) {
        // The SPANNABLE buffer type makes getText return a Spannable, which the cast below needs.
        view.setText(fulltext, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable) view.getText();
        int i = fulltext.indexOf(subtext);
        str.setSpan(new ForegroundColorSpan(color), i, i + subtext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }


    /**
     * Builds a new Filter on each call. Android runs performFiltering on a worker thread and
     * publishResults on the main thread, so only publishResults assigns filteredData.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                ArrayList<StoreModel> result;
                // An empty query shows every store again by pointing back at the full list.
                if (charString.isEmpty()) {
                    result =  data ;
                } else {
                    ArrayList<StoreModel> filteredList = new ArrayList<>();
                    // Keeps stores whose name contains the query, ignoring case; a store with a
                    // null name never matches. Example: query "ha" keeps "Hanoi Store" and drops
                    // "Da Nang".
                    for (StoreModel movie : data) {
                        // name match condition
                        if (movie.getStore_name() != null && movie.getStore_name().toLowerCase().contains(charString.toLowerCase()) ) {
                            filteredList.add(movie);
                        }
                    }
                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the result and redraws every row, so positions bound afterwards index
                // into this new list.
                filteredData = (ArrayList<StoreModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_list_store_giao_hang_v4, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * Only stores the position; rows already on screen keep their old text until they are rebound.
     */
    public void setCurrentLocation(Location location) {
        this.currentLocation = location;
    }

    public interface ReloadListener {
        void reloadStore();
    }

    /**
     * Replaces the contents of the shared data list in place, so the caller's list object changes
     * too. It then resets filteredData to the full list, which drops any active filter. A null
     * argument leaves everything unchanged.
     */
    public void setData(ArrayList<StoreModel> message) {
        if (message != null) {
            data.clear();
            data.addAll(message);
            filteredData = data;
            notifyDataSetChanged();
        }
    }

    public void setReloadListener(ReloadListener mReloadListener) {
        this.mReloadListener = mReloadListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Reads from the filtered list, so i is a position in what is currently shown.
        StoreModel storeModel = filteredData.get(i);
        String store_name = StringUtils.isNullOrEmpty(storeModel.getStore_name()) ? "" : storeModel.getStore_name().trim();
        // The separator is added only when there is a name, so a nameless store shows just its
        // distance.
        String fullName = StringUtils.isNullOrEmpty(store_name) ? "" : (store_name + " - ");
        double longitude = storeModel.getLng();
        double latitude = storeModel.getLat();
        // A value of exactly 0 for either coordinate counts as no location, and then no distance
        // is shown.
        if(longitude!=0 && latitude!=0 && currentLocation!=null){
            // LocationUtils.calculateDistance is given longitude before latitude for both points.
            // The result is cut to a whole number before it is formatted.
            int distance = (int) LocationUtils.calculateDistance(currentLocation.getLongitude(), currentLocation.getLatitude(), longitude, latitude);
            String strDistance = LocationUtils.getKmOrM(distance);
            String mStringName = fullName + strDistance;
            // Only the distance part is drawn in cinnabar; the name keeps the view's default
            // color.
            setColor(viewHolder.tvNameStore, mStringName, strDistance, ContextCompat.getColor(mActivity, R.color.cinnabar));
        }else {
            viewHolder.tvNameStore.setText(!StringUtils.isNullOrEmpty(store_name) ? store_name : "");
        }
        viewHolder.tvDescription.setText(storeModel.getStore_address());
        // The phone and time rows set visibility in both branches because rows are recycled.
        // Otherwise a row could keep the state left by a previous store.
        if (storeModel.getStore_phone() != null && storeModel.getStore_phone().trim().length() > 0) {
            viewHolder.tvPhoneNumber.setText(storeModel.getStore_phone());
            viewHolder.rlPhoneNumber.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlPhoneNumber.setVisibility(View.GONE);
        }
        if (storeModel.getStore_timeopen() != null && storeModel.getStore_timeopen().trim().length() > 0) {
            viewHolder.tvTime.setText(storeModel.getStore_timeopen());
            viewHolder.rlTime.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rlTime.setVisibility(View.GONE);
        }
        // When the order being registered does not allow changing the handling shop, the row view
        // is passed to ViewUtils.setupUIEnable.
        if (mActivity instanceof DkHoaMangActivity) {
            DkHoaMangActivity mRegisterActivity = (DkHoaMangActivity) mActivity;
            if (!mRegisterActivity.getOrderRequestModel().isAllowUpdateHandleShop()) {
                ViewUtils.setupUIEnable(viewHolder.itemView);
            }
        }
        // The divider is hidden at the position equal to the last index of the full data list.
        if (i == data.size() - 1) {
            viewHolder.vDevider.setVisibility(View.GONE);
        } else {
            viewHolder.vDevider.setVisibility(View.VISIBLE);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNameStore, tvTime, tvDescription, tvPhoneNumber , tvDistance;
        RelativeLayout rlPhoneNumber, rlTime;
        View vDevider;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up every child view once per holder, so binding never searches the view
            // hierarchy again.
            this.bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {

            tvNameStore = view.findViewById(R.id.tv_name_store);
            tvDescription = view.findViewById(R.id.tv_description);
            // This lookup uses the R class of another package, unlike the other lookups.
            tvDistance = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_distance);
            rlPhoneNumber = view.findViewById(R.id.rl_phone_number);
            rlTime = view.findViewById(R.id.rl_time);
            tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
            tvTime = view.findViewById(R.id.tv_time);
            vDevider = view.findViewById(R.id.v_devider);

        }

        /**
         * These overloads bind from the decor view of an activity's or dialog's window instead of
         * from a row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            this.bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            this.bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnItemStoreClick {
        void onItemStoreClick(int posotion);
    }
}
