/*
 * Shows registered autopay entries in one RecyclerView that mixes two kinds of item.
 * getItemViewType maps RegisteredAutoPayV3.DataEntity to TYPE_REGISTER and AutopayDataEntity to
 * TYPE_DATA. onCreateViewHolder builds a RegisterHolder or a DataHolder from the same row layout,
 * and onBindViewHolder casts the item to the matching type. Both holders report cancel taps
 * through onClickObject on the shared listener, and RegisterHolder also reports edit taps through
 * onClickEditObject. setRegisteredAutoPays replaces the list and removeItem trims it, and both
 * refresh the whole list.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.Utils;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.strings.ngun;

public class ListOfRegisterAutoPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static String SERVICE_TYPE_ACCOUNT_FIX = "2";
    public final static String SERVICE_TYPE_DATA = null;
    public final static String SERVICE_TYPE_MOBILE_PREPAID = "3";
    private static final int TYPE_REGISTER = 0;
    private static final int TYPE_DATA = 1;
    /**
     * Holds entities of mixed types. It starts empty so the adapter can be attached before data
     * arrives, but setRegisteredAutoPays may later set it to null.
     */
    private List<Object> items = new ArrayList<>();
    private IOnClickListener listener;

    static {
        ngun.uaya(ListOfRegisterAutoPayAdapter.class, 25911, 25911);
    }

    /**
     * Never returns null. A null list gives a new empty list; otherwise the method returns the
     * live list itself, so a caller's changes to it affect this adapter without any refresh.
     */
    public List<Object> getRegisteredAutoPays() {
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    public void setRegisteredAutoPays(List<Object> registeredAutoPays) {
        this.items = registeredAutoPays;
        notifyDataSetChanged();

    }

    /**
     * List.remove(Object) drops only the first element equal to entity. If none is equal, the list
     * is unchanged but a refresh still runs.
     */
    public void removeItem(Object entity){
        items.remove(entity);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_list_register_auto_pay, parent, false);
        // Any view type other than TYPE_REGISTER, including the -1 from getItemViewType, gets a
        // DataHolder. Both holders use the same layout and differ only in which views they fill.
        if (viewType == TYPE_REGISTER) return new RegisterHolder(view);
        return new DataHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(IOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object o = items.get(position);
        if (o instanceof RegisteredAutoPayV3.DataEntity) {
            return TYPE_REGISTER;
        }
        if (o instanceof RegisteredAutoPayV3.AutopayDataEntity) {
            return TYPE_DATA;
        }
        // An item of any other class gets -1.
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder's class works because getItemViewType chose that holder for
        // this same position, so the cast matches the item.
        if (holder instanceof RegisterHolder) {
            ((RegisterHolder) holder).bind(((RegisteredAutoPayV3.DataEntity) items.get(position)));
        } else if (holder instanceof DataHolder) {
            ((DataHolder) holder).bind(((RegisteredAutoPayV3.AutopayDataEntity) items.get(position)));
        }
    }

    public class RegisterHolder extends RecyclerView.ViewHolder {
        TextView tv_name_method;
        TextView tv_account;
        TextView tv_account_fix;
        TextView tv_source;
        TextView tv_date;
        View btn_cancel;
        View btn_edit;
        View itemView;

        public RegisterHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        void cancelEntity(RegisteredAutoPayV3.DataEntity data, View v) {
            if (listener != null) {
                listener.onClickObject(data);
            }
        }

        void editEntity(RegisteredAutoPayV3.DataEntity data, View v) {
            if (listener != null) {
                listener.onClickEditObject(data);
            }
        }

        public void bind(RegisteredAutoPayV3.DataEntity data) {
            String serviceType = data.getServiceType();
            // Only when the service type equals the string from ngun.fwxn(853) is the account line
            // filled from number fields and the edit button shown. A batch ID that is not null or
            // empty selects the formatted list from getLstIsdn; otherwise the single msisdn is
            // shown.
            if (ngun.fwxn(853).equals(serviceType)) {
                if (!StringUtils.isNullOrEmpty(data.getBatchId())) {
                    tv_account.setText(Utils.getFormatTextIsdnFromList(data.getLstIsdn()));
                } else {
                    tv_account.setText(data.getMsisdn());
                }
                btn_edit.setVisibility(View.VISIBLE);
            } else {
                // For any other service type the row shows the entry's name and hides edit, so
                // only the type checked above can be edited.
                tv_account.setText(data.getName());
                btn_edit.setVisibility(View.GONE);
            }
            // The extra account line appears only for two other service types read through
            // ngun.fwxn. Otherwise it is hidden, so a recycled row never shows an account from an
            // earlier item.
            if (ngun.fwxn(854).equals(data.getServiceType()) || ngun.fwxn(855).equals(data.getServiceType())) {
                tv_account_fix.setVisibility(View.VISIBLE);
                tv_account_fix.setText(data.getAccount());
            } else {
                tv_account_fix.setVisibility(View.GONE);
            }
            tv_name_method.setText(data.getTitle());
            tv_source.setText(data.getSource());
            tv_date.setText(data.getRegDate());
            // Both button listeners are set again on each bind so they capture the entity now
            // shown, not one from an earlier use of this row.
            btn_cancel.setOnClickListener(v -> cancelEntity(data, v));
            btn_edit.setOnClickListener(v -> editEntity(data, v));
        }

        public void bindViewsByRBKPlugin(View view) {
            this.tv_name_method = view.findViewById(R.id.tv_name_method);
            this.tv_account = view.findViewById(R.id.tv_account);
            // This id comes from the com.sellania.vietteldiscovery R class, unlike the other views
            // in the same layout.
            this.tv_account_fix = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_account_fix);
            this.tv_source = view.findViewById(R.id.tv_source);
            this.tv_date = view.findViewById(R.id.tv_date);
            this.btn_cancel = view.findViewById(R.id.btn_cancel);
            this.btn_edit = view.findViewById(R.id.btn_edit);
        }
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView tv_name_method;
        TextView tv_account;
        TextView tv_account_fix;
        TextView tv_source;
        TextView tv_date;
        TextView tv_package_name;
        View btn_cancel;
        View btn_edit;

        public DataHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        void cancelEntity(RegisteredAutoPayV3.AutopayDataEntity data, View v) {
            if (listener != null) {
                listener.onClickObject(data);
            }
        }

        /**
         * Sets every optional view explicitly: the extra account line and edit are hidden, and
         * cancel and the package name are shown. A data-package row therefore offers only cancel.
         */
        public void bind(RegisteredAutoPayV3.AutopayDataEntity data) {
            tv_account.setText(data.getMsisdn());
            tv_account_fix.setVisibility(View.GONE);
            btn_edit.setVisibility(View.GONE);
            btn_cancel.setVisibility(View.VISIBLE);
            tv_package_name.setVisibility(View.VISIBLE);
            tv_package_name.setText(data.getPackName());
            tv_name_method.setText(data.getTitle());
            // The source line shows the payment method name here, where RegisterHolder shows
            // getSource.
            tv_source.setText(data.getPayMethodName());
            tv_date.setText(data.getRegDate());
            btn_cancel.setOnClickListener(v -> cancelEntity(data, v));
        }

        public void bindViewsByRBKPlugin(View view) {
            this.tv_name_method = view.findViewById(R.id.tv_name_method);
            this.tv_account = view.findViewById(R.id.tv_account);
            this.tv_account_fix = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_account_fix);
            this.tv_package_name = view.findViewById(R.id.tv_package_name);
            this.tv_source = view.findViewById(R.id.tv_source);
            this.tv_date = view.findViewById(R.id.tv_date);
            this.btn_cancel = view.findViewById(R.id.btn_cancel);
            this.btn_edit = view.findViewById(R.id.btn_edit);
        }

        /**
         * These overloads look up the same views from an activity's or a dialog's window decor
         * view instead of from a row view.
         */
        public void bindViewsByRBKPlugin(Activity act) {
            bindViewsByRBKPlugin(act.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
