/*
 * Shows autopay services as selectable rows with an icon and a name, and highlights one row by
 * index. positionSelected starts at 0, so the first service counts as selected before any tap. A
 * tap stores the index at once, then after 300 ms passes that service to the click listener and
 * refreshes all rows. setPositionSelected and setTypeSel select and notify directly, without that
 * delay.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.bumptech.glide.Glide;
import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class ListOfServiceAutoPayAdapter extends RecyclerView.Adapter<ListOfServiceAutoPayAdapter.Holder> {
    private List<AutopayService> dataEntityList;
    /**
     * Starts at 0, not -1, so getAutopayServiceSelected returns the first service whenever the
     * list is non-empty.
     */
    private int positionSelected = 0;
    private IOnClickListener clickListener;

    public ListOfServiceAutoPayAdapter(List<AutopayService> dataEntityList, IOnClickListener clickListener) {
        this.dataEntityList = dataEntityList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ListOfServiceAutoPayAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListOfServiceAutoPayAdapter.Holder(ViewHelpers.inflate(parent, R.layout.item_autopay_service, parent, false));
    }

    public AutopayService getAutopayServiceSelected() {
        if (dataEntityList != null && dataEntityList.size() > 0) {
            // For a null or empty list the result is null. Otherwise it is the service at
            // positionSelected, which is the first one if none was chosen.
            return dataEntityList.get(positionSelected);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataEntityList == null ? 0 : dataEntityList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindView(position);
    }

    /**
     * Replaces the list without resetting positionSelected or refreshing, so the caller must call
     * notifyDataSetChanged.
     */
    public void setDataEntityList(List<AutopayService> dataEntityList) {
        this.dataEntityList = dataEntityList;
    }

    public void setPositionSelected(int position) {
        if (clickListener != null) {
            if (dataEntityList != null && position >= 0 && position < dataEntityList.size()) {
                positionSelected = position;
                clickListener.onClickObject(dataEntityList.get(position));
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Selects the first service whose type equals type, going through setPositionSelected so the
     * listener is notified. If none matches, the selection stays as it was. type must not be null,
     * since equals is called on it.
     */
    public void setTypeSel(String type) {
        for (int i = 0; i < dataEntityList.size(); i++) {
            if (type.equals(dataEntityList.get(i).getType())){
                setPositionSelected(i);
                return;
            }
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        RadioButton rbSelect;
        TextView tvNameService;
        AppCompatImageView imvIcon;
        View itemView;

        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void selectService(int position, View v) {
            positionSelected = position;
            // The no-argument Handler posts to the looper of the calling thread. positionSelected
            // changes immediately, but the listener call and the refresh run only after 300 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    notifyServiceClick(position);
                }
            }, 300);
        }

        private void notifyServiceClick(int position) {
            // Requires a non-null clickListener, since it is called here without a check.
            clickListener.onClickObject(dataEntityList.get(position));
            notifyDataSetChanged();
        }


        private void bindView(int position) {
            tvNameService.setText(dataEntityList.get(position).getName());
            // Selection shows both as the view's selected state and as the name's text color; the
            // refresh after a change rebinds every row, so both update everywhere.
            itemView.setSelected(positionSelected == position);
            if (positionSelected == position) {
                tvNameService.setTextColor(ContextCompat.getColor(tvNameService.getContext(), com.jalrolix.vtads.R.color.default_color_app));
            } else {
                tvNameService.setTextColor(ContextCompat.getColor(tvNameService.getContext(), com.jalrolix.vtbirthday.R.color.color_44494D));
            }

            // itemView here is the holder's own field, the child with id item found in
            // bindViewsByRBKPlugin, not the ViewHolder's root view, so taps are caught on that
            // child.
            itemView.setOnClickListener(v -> selectService(position, v));
            // Glide loads the image from getImage into the icon on every bind, replacing whatever
            // image the recycled view held.
            Glide.with(imvIcon.getContext()).load(dataEntityList.get(position).getImage()).into(imvIcon);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.itemView = view.findViewById(com.sellania.myviettel.R.id.item);
            this.imvIcon = view.findViewById(com.sellania.myviettel.R.id.imv_icon);
            this.tvNameService = view.findViewById(com.sellania.myviettel.R.id.tv_name);
        }

        public void bindViewsByRBKPlugin(Activity act) {
            bindViewsByRBKPlugin(act.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
