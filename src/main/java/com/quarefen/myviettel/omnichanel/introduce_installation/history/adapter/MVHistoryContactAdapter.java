/*
 * Shows one history row per MVInstallMyvtHistory.Data entry in a RecyclerView. The holder fills in
 * the formatted phone number, the creation day, a type label, and a status with matching color,
 * text and icon. Rows of type 2 take their status from the payment status; all other rows take it
 * from the setup status. The adapter stores the caller's list reference, so getItemCount follows
 * that list's current size.
 */
package com.quarefen.myviettel.omnichanel.introduce_installation.history.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class MVHistoryContactAdapter extends RecyclerView.Adapter<MVHistoryContactAdapter.ViewHolder> {
    private List<MVInstallMyvtHistory.Data> listMyvtHis;
    private Context context;

    public MVHistoryContactAdapter(Context context,
                                   List<MVInstallMyvtHistory.Data > listMyvtHis) {
        this.context = context;
        this.listMyvtHis = listMyvtHis;
    }

    /**
     * Static accessor the inner ViewHolder uses to reach the adapter's context for strings and
     * colors.
     */
    public static Context getContext(MVHistoryContactAdapter adapter) {
        return adapter.context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contact_history_introduce, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The list must not be null. An empty list shows no rows.
        return listMyvtHis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MVHistoryContactAdapter.ViewHolder holder, int position) {

        // Binding is delegated to the holder through the static bindItem, which calls bindData.
        final MVInstallMyvtHistory.Data item = listMyvtHis.get(position);
        MVHistoryContactAdapter.ViewHolder.bindItem(holder, item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView typePayTextView;
        UITextViewTextCustomNew historyTimeTextView;
        TextView phoneNumberTextView;
        LinearLayout viewSelectRelative;
        AppCompatImageView iconStatusImageView;
        AppCompatTextView statusTextView;


        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once here by id and kept in fields, so each later bind reuses
            // them.
            bindViewsByRBKPlugin(itemView);
        }

        public static void bindItem(MVHistoryContactAdapter.ViewHolder holder, MVInstallMyvtHistory.Data item) {
            holder.bindData(item);

        }

        private void bindData(MVInstallMyvtHistory.Data item) {
            // A null msisdn skips this step; otherwise NumberUtils.formatPhoneNumber shapes the
            // number for display.
            String phoneNumber = item.getMsisdn();
            if (phoneNumber != null) {
                phoneNumberTextView.setText(NumberUtils.formatPhoneNumber(phoneNumber));
            }
            historyTimeTextView.setText(item.getCreated_day());

            // The type label is hidden on every bind. The text set below shows only if the view is
            // made visible again.
            typePayTextView.setVisibility(View.GONE);
            // Type 2 reads getStatusPay and falls back to R.string.thanh_toan when getTypePay is
            // null or empty. Any other type, such as 1, reads getStatusSetup and falls back to
            // R.string.setting. In both branches a non-empty getTypePay is shown as it is.
            if (2 == item.getType() ){
                setStatus(item.getStatusPay());
                if (StringUtils.isNullOrEmpty(item.getTypePay())){
                    typePayTextView.setText(getContext(MVHistoryContactAdapter.this).getString(R.string.thanh_toan));
                }else {
                    typePayTextView.setText(item.getTypePay());
                }
            }else {
                setStatus(item.getStatusSetup());
                if (StringUtils.isNullOrEmpty(item.getTypePay())){
                    typePayTextView.setText(getContext(MVHistoryContactAdapter.this).getString(R.string.setting));
                }else {
                    typePayTextView.setText(item.getTypePay());
                }
            }
        }

        /**
         * Status 1 gives R.color.apple, R.string.thanh_cong and ic_success_inivite. Status 2 gives
         * color_chart_prepay, da_gui_yeu_cau and ic_add_invite. Every other value, for example 0
         * or 3, falls through to text_red, that_bai and ic_fail_invite.
         */
        private void setStatus(int status) {
            if (1 == status) {
                statusTextView.setTextColor(ContextCompat.getColor(getContext(MVHistoryContactAdapter.this), R.color.apple));
                statusTextView.setText(R.string.thanh_cong);
                iconStatusImageView.setImageResource(R.drawable.ic_success_inivite);
            } else if (2 == status) {
                statusTextView.setTextColor(ContextCompat.getColor(getContext(MVHistoryContactAdapter.this), R.color.color_chart_prepay));
                statusTextView.setText(R.string.da_gui_yeu_cau);
                iconStatusImageView.setImageResource(R.drawable.ic_add_invite);
            } else {
                statusTextView.setTextColor(ContextCompat.getColor(getContext(MVHistoryContactAdapter.this), com.sellania.vietteldiscovery.R.color.text_red));
                statusTextView.setText(R.string.that_bai);
                iconStatusImageView.setImageResource(R.drawable.ic_fail_invite);
            }
        }

        /**
         * The Activity and Dialog overloads reduce their argument to the window's decor view and
         * share the View lookup.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }

        /**
         * The ids come from two different R classes. The item_contact_history_introduce layout
         * inflated in onCreateViewHolder has to contain all six of them.
         */
        public void bindViewsByRBKPlugin(View root) {
            typePayTextView = root.findViewById(R.id.tv_type_pay);
            phoneNumberTextView = root.findViewById(com.sellania.vietteldiscovery.R.id.tvNumber);
            historyTimeTextView = root.findViewById(R.id.txt_time_history);
            viewSelectRelative = root.findViewById(R.id.rlViewSelect);
            iconStatusImageView = root.findViewById(R.id.imv_icon_status);
            statusTextView = root.findViewById(com.sellania.vietteldiscovery.R.id.txt_status);
        }
    }

}
