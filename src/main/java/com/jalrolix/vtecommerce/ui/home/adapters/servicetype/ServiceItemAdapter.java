/*
 * Adapts a list of service entries for the home services grid and picks a single-service holder or
 * a group holder by whether the entry has a name. The constructor keeps the list it is given by
 * reference, so ServiceViewHolder fills that same list and then calls notifyDataSetChanged here.
 * Both holders inflate the same layout. Each puts the HomeListener into its binding once when
 * created, then sets the entry and its absolute adapter position on every bind.
 */
package com.jalrolix.vtecommerce.ui.home.adapters.servicetype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.base.adapters.BaseViewHolderBinding;
import com.jalrolix.vtecommerce.databinding.VtecomItemListHomeServiceBinding;
import com.jalrolix.vtecommerce.ui.home.data.model.service.ServiceObject;
import com.jalrolix.vtecommerce.ui.home.listener.HomeListener;

import java.util.ArrayList;

public class ServiceItemAdapter extends RecyclerView.Adapter<BaseViewHolderBinding> {

    public static final int SERVICE_OBJECT_TYPE = 1;
    public static final int SERVICE_GROUP_TYPE = 2;
    private ArrayList<ServiceObject> serviceObjectArrayList;
    private HomeListener mListener;

    public ServiceItemAdapter(ArrayList<ServiceObject> serviceObjectArrayList, HomeListener homeListener) {
        this.serviceObjectArrayList = serviceObjectArrayList;
        this.mListener = homeListener;
    }


    @Override
    public int getItemCount() {
        return serviceObjectArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with a name is a single service, and a null name marks a group.
        if (serviceObjectArrayList.get(position).getName() != null)
            return SERVICE_OBJECT_TYPE;
        else
            return SERVICE_GROUP_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderBinding holder, int position) {
        if (holder instanceof ServiceObjectViewHolder)
            ((ServiceObjectViewHolder) holder).onBind(serviceObjectArrayList.get(position));
        else if (holder instanceof ServiceGroupViewHolder)
            ((ServiceGroupViewHolder) holder).onBind(serviceObjectArrayList.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolderBinding onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout and binding class; only the holder type differs.
        if (viewType == SERVICE_OBJECT_TYPE) {
            VtecomItemListHomeServiceBinding serviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vtecom_item_list_home_service, parent, false, null);
            return new ServiceObjectViewHolder(serviceBinding);
        } else if (viewType == SERVICE_GROUP_TYPE) {
            VtecomItemListHomeServiceBinding serviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vtecom_item_list_home_service, parent, false, null);
            return new ServiceGroupViewHolder(serviceBinding);
        }
        return null;
    }

    /**
     * This is an inner, non-static class so it can read mListener from the enclosing adapter.
     */
    public class ServiceObjectViewHolder extends BaseViewHolderBinding<VtecomItemListHomeServiceBinding> {

        public ServiceObjectViewHolder(VtecomItemListHomeServiceBinding binding) {
            super(binding);
            // Binding variable: click listener
            getBinding().setVariable(87, mListener);
            getBinding().executePendingBindings();
        }

        public void onBind(ServiceObject serviceObject) {
            getBinding().setVariable(121, serviceObject);
            // The position is read at bind time, so it reflects where the holder sits in the
            // adapter when this runs.
            getBinding().setVariable(65, getAbsoluteAdapterPosition());
            getBinding().executePendingBindings();
        }
    }

    public class ServiceGroupViewHolder extends BaseViewHolderBinding<VtecomItemListHomeServiceBinding> {

        public ServiceGroupViewHolder(VtecomItemListHomeServiceBinding binding) {
            super(binding);
            // Binding variable: click listener
            getBinding().setVariable(87, mListener);
            getBinding().executePendingBindings();
        }

        public void onBind(ServiceObject serviceObject) {
            getBinding().setVariable(121, serviceObject);
            getBinding().setVariable(65, getAbsoluteAdapterPosition());
            getBinding().executePendingBindings();
        }

        /**
         * Appends to the adapter's own list and calls the enclosing adapter's
         * notifyDataSetChanged. This non-static inner class resolves both through the outer
         * instance, and every visible item is rebound.
         */
        public void addAll(ArrayList<ServiceObject> mListData) {
            serviceObjectArrayList.addAll(mListData);
            notifyDataSetChanged();
        }

        /**
         * Replaces all entries by clearing the shared list first and then appending, so anyone
         * holding the same list sees it emptied and refilled.
         */
        public void set(ArrayList<ServiceObject> listData) {
            serviceObjectArrayList.clear();
            addAll(listData);
        }
    }
}
