/*
 * Adapter that shows one row per subscriber in a RecyclerView, each row a single text line holding
 * the subscriber number. onCreateViewHolder inflates the item layout and the holder looks up its
 * text view once; onBindViewHolder then fills that view through the static bindSubscriber helper.
 */
package com.quarefen.myviettel.thaydoigiayto.online.thongtinthuebao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ThongTinThueBaoAdapter extends RecyclerView.Adapter<ThongTinThueBaoAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is stored by reference, not copied, and getItemCount and binding read it directly,
     * so it must not be null.
     */
    private List<CustomerSubscriberListModel.Subscribers> listSubscribers;

    public ThongTinThueBaoAdapter(Context context, List<CustomerSubscriberListModel.Subscribers> listSubscribers) {
        this.listSubscribers = listSubscribers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listSubscribers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        ViewHolder.bindSubscriber(holder, listSubscribers.get(i));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_thong_tin_thue_bao, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvInformation;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }


        @SuppressLint("SetTextI18n")
        private void binData(CustomerSubscriberListModel.Subscribers item) {
            // A number made only of digits gets a leading zero, so "912345678" becomes
            // "0912345678". A value with any other character, or an empty string, is shown
            // unchanged.
            if(item.getIsdn().matches("[0-9]+") ){
                tvInformation.setText("0" +item.getIsdn());
            }else{
                tvInformation.setText(item.getIsdn());
            }
        }

        public static void bindSubscriber(ViewHolder holder, CustomerSubscriberListModel.Subscribers item) {
            holder.binData(item);
        }

        /**
         * Looks up the row's text view; the Activity and Dialog overloads pass their decor view
         * here.
         */
        public void bindViewsByRBKPlugin(View ROOT_VIEW) {
            tvInformation = ROOT_VIEW.findViewById(R.id.tv_information);
        }

        public void bindViewsByRBKPlugin(Activity ROOT_VIEW) {
            bindViewsByRBKPlugin(ROOT_VIEW.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog ROOT_VIEW) {
            bindViewsByRBKPlugin(ROOT_VIEW.getWindow().getDecorView());
        }
    }
}
