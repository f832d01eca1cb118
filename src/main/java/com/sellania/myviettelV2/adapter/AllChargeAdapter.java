/*
 * Lists bill charges in a ListView using the BaseAdapter view-holder pattern. getView either
 * inflates a row and stores its cached views as the row's tag, or reuses both from convertView.
 * Each BillModel then picks an icon and description by type: types 1 to 3 show the call hour and
 * date, type 1 adds a duration, and any other type hides the description. The title and formatted
 * amount are set on every row. Data arrives through setNewData, which swaps the list and asks the
 * ListView to redraw.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.model.BillModel;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class AllChargeAdapter extends BaseAdapter {

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {
        ImageView imageIcon;
        TextView tvTitle;
        TextView tvDescription;
        TextView tvCharge;
        ImageView imageType;
    }

    /**
     * Starts as an empty list, so getCount returns 0 before setNewData is called.
     */
    private ArrayList<BillModel> mDatas = new ArrayList<>();

    /**
     * Stores the given list object itself and then triggers a full redraw of the visible rows.
     */
    public void setNewData(ArrayList<BillModel> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids do not follow an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;

        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is attached with setTag. Otherwise the holder is read back from the recycled row's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) parent
                    .getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(com.sellania.myviettel.R.layout.n_item_chargre,
                    parent, false);
            holder.imageIcon = rowView.findViewById(com.sellania.vietteldiscovery.R.id.img_avatar);
            holder.imageType = rowView.findViewById(com.sellania.myviettel.R.id.imageType);
            holder.tvTitle = rowView.findViewById(com.sellania.myviettel.R.id.tv_title);
            holder.tvDescription = rowView.findViewById(com.sellania.myviettel.R.id.tvDescription);
            holder.tvCharge = rowView.findViewById(com.sellania.myviettel.R.id.tvCharge);
            rowView.setTag(holder);
        }
        else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        BillModel data = mDatas.get(position);

        // a recycled row may have its description hidden
        holder.tvDescription.setVisibility(View.VISIBLE);
        // getType needs a Context, which is taken from the parent. Example: type 1 gives two
        // lines, "callHour, dateTime" and then the duration converted from seconds by
        // Utilities.getTimeFromSecond. Types 2 and 3 give only the first line, each with its own
        // icon.
        switch (data.getType(parent.getContext())) {
            case 1:
                holder.tvDescription.setText(data.getCallHour() + ", " + data.getDateTime() + "\n" + Utilities.getTimeFromSecond(parent.getContext(), data.getDuration()));
                holder.imageIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_tkkm_goi);
                break;
            case 2:
                holder.tvDescription.setText(data.getCallHour() + ", " + data.getDateTime());
                holder.imageIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_tkkm_sms);
                break;
            case 3:
                holder.tvDescription.setText(data.getCallHour() + ", " + data.getDateTime());
                holder.imageIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_tkkm_data);
                break;
            // Any other type value hides the description and shows the fallback icon.
            default:
                holder.tvDescription.setVisibility(View.GONE);
                holder.imageIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_music);
                break;
        }

        holder.tvTitle.setText(data.getName());
        // The amount is formatted by Utils.convertNumberToString, then a space and the đ sign are
        // added.
        holder.tvCharge.setText(Utils.convertNumberToString(data.getTotalAmount()) + " đ");
        return rowView;
    }

}
