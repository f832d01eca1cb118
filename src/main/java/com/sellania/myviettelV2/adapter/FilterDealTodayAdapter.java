/*
 * Backs a list of hot-deal categories for an AdapterView and marks one row as selected. getView
 * reuses rows through a ViewHolder kept in the view's tag. It compares each position with
 * currentSelectedPosition to choose the text colour and tick icon. setCurrentSelectedPosition only
 * stores the index, so a row shows the new selection the next time getView runs for it.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetHotDealResult;

import java.util.ArrayList;

public class FilterDealTodayAdapter extends BaseAdapter {

    ArrayList<GetHotDealResult.CategoryModel> listData;
    Context mContext;
    /**
     * Index of the highlighted row. A value outside 0..count-1 highlights no row.
     */
    int currentSelectedPosition;

    public FilterDealTodayAdapter(Context context, ArrayList<GetHotDealResult.CategoryModel> listData, int currentSelectedPosition) {
        this.listData = listData;
        this.mContext = context;
        this.currentSelectedPosition = currentSelectedPosition;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the AdapterView asks for no views or items.
        if (listData != null)
            return listData.size();
        else
            return 0;
    }

    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public ArrayList<GetHotDealResult.CategoryModel> getListData() {
        return listData;
    }

    @Override
    public GetHotDealResult.CategoryModel getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position.
        return i;
    }

    public void setCurrentSelectedPosition(int currentSelectedPosition) {
        this.currentSelectedPosition = currentSelectedPosition;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated and its holder stored in the tag. A recycled row gets its holder
        // back from the tag, which skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_options, viewGroup, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        GetHotDealResult.CategoryModel item = getItem(position);
        holder.tvContent.setText(item.getCategoryName());

        // Both branches set the colour and the icon because a recycled row still carries the look
        // of the position it showed last. For example, with the selection at 2, row 2 gets the app
        // colour and deal_tick_focus, and every other row gets black and deal_tick.
        if (currentSelectedPosition == position) {
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.default_color_app));
            holder.imgTick.setImageResource(R.drawable.deal_tick_focus);
        }
        else {
            holder.tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            holder.imgTick.setImageResource(R.drawable.deal_tick);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView tvContent;
        ImageView imgTick;

        public ViewHolder(View convertView) {
            tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            imgTick = (ImageView) convertView.findViewById(R.id.img_tick);
        }
    }
}
