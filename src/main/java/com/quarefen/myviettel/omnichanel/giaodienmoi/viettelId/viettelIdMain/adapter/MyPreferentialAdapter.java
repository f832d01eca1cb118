/*
 * Shows at most three of the given vouchers, each with a square cover image, a name and an expiry
 * date. A container tap passes the voucher and its position to a listener set through setListener.
 * Cover size comes from the device width at each bind. The calendar icon is shown or hidden
 * depending on whether the converted date text is empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

import java.util.List;

public class MyPreferentialAdapter extends RecyclerView.Adapter<MyPreferentialAdapter.ViewHolder> {

    private List<CustomerCodeModel.Data> dataList;
    private OnItemClickListener listener;
    private Activity mActivity;

    public MyPreferentialAdapter(Activity mActivity, List<CustomerCodeModel.Data> dataList) {
        this.dataList = dataList;
        this.mActivity = mActivity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imvCover;
        TextView tvDate, tvVoucherName;
        View container;
        ImageView imgCalendar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            imvCover = itemView.findViewById(R.id.img_cover);
            tvVoucherName = itemView.findViewById(R.id.tv_voucher_name);
            container = itemView.findViewById(com.taltenix.beeocr.R.id.container);
            imgCalendar = itemView.findViewById(R.id.img_calendar);

        }
    }

    public interface OnItemClickListener {
        void onClick(CustomerCodeModel.Data item, int pos);
    }

    @Override
    public int getItemCount() {
        // Caps rows at three: five vouchers give 3 rows, two give 2, and a null list gives 0.
        return dataList == null ? 0 : Math.min(3, dataList.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_my_preferential_v6_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomerCodeModel.Data data = dataList.get(position);
        // Loads a cover only when there is at least one image, using the first.
        if (data.getVoucherImages() != null && !data.getVoucherImages().isEmpty()) {
            UtilsTTC.loadImage(holder.imvCover.getContext(), data.getVoucherImages().get(0), holder.imvCover);
        }
        holder.tvVoucherName.setText(data.getVoucherName());
        // Square cover sized to 20.8% of the device width; on a 1080 px wide screen that is 1080 ×
        // 0.208 = 224.64, truncated to 224 px.
        int wh = (int) (DeviceUtils.getDeviceSize(mActivity).x * 0.208f);
        holder.imvCover.getLayoutParams().width = wh;
        holder.imvCover.getLayoutParams().height = wh;

        String endDate = data.getExpiredAt();
        // Converts the expiry text from the dd-MM-yyyy pattern to dd/MM/yyyy through
        // TimeUtils.convertDate.
        holder.tvDate.setText(TimeUtils.convertDate(endDate, "dd-MM-yyyy", "dd/MM/yyyy"));

        // Shows the calendar icon only when the converted date text is non-empty, and the else
        // branch restores it on recycled rows.
        if (holder.tvDate.getText() == null || holder.tvDate.getText().toString().length() == 0) {
            holder.imgCalendar.setVisibility(View.GONE);
        } else {
            holder.imgCalendar.setVisibility(View.VISIBLE);
        }
        // Taps are taken on the container view, not the whole item, and report the position
        // captured at bind time.
        holder.container.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onClick(data, position);
                }
            }
        });
    }
}
