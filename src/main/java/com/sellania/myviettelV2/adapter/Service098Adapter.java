/*
 * Feeds a sticky-header list of service packages grouped by pack type. initData sorts the list in
 * place, in descending string order of getPackTypeData, then walks it once to build one
 * HeaderModel per run of equal types, recording the run length and the index of its first item.
 * getHeaderId, getSectionForPosition and getPositionForSection read those groups so the list draws
 * one header per type with its name and item count. updateData swaps in a new list and ctvID,
 * rebuilds the headers and refreshes the views; the caller's list object is sorted directly,
 * because only its reference is stored.
 */
package com.sellania.myviettelV2.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.GetPackage098Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.strings.StringTable;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class Service098Adapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
    /**
     * Held by reference and reordered by initData; header positions in listHeaders are indexes
     * into this sorted order.
     */
    ArrayList<GetPackage098Result.Service098Model> listItem;
    ArrayList<HeaderModel> listHeaders = new ArrayList<>();
    /**
     * Only checked for emptiness: an empty or null value hides the code button on every row.
     */
    String ctvID;

    public Service098Adapter(ArrayList<GetPackage098Result.Service098Model> listItem, String ctvID) {
        this.listItem = listItem;
        this.ctvID = ctvID;
        initData();
    }

    private void initData() {
        // Headers are rebuilt from scratch for the current list
        listHeaders.clear();
        if (listItem.size() == 0)
            return;
        // Sorting first makes equal types contiguous, which the single pass below needs in order
        // to produce one header per type.
        Collections.sort(listItem, new Compatator());
        String type = listItem.get(0).getPackTypeData();
        int numberHeader = 1;
        // Worked example: sorted types 2,2,1 give count 2 at i=1; at i=2 the change adds (2, count
        // 2, start 0); after the loop (1, count 1, start 3-1=2) is added.
        for (int i = 1; i < listItem.size(); i++) {
            if (listItem.get(i).getPackTypeData().equals(type)) {
                numberHeader++;
            } else {
                listHeaders.add(new HeaderModel(type, numberHeader, i - numberHeader));
                type = listItem.get(i).getPackTypeData();
                numberHeader = 1;
            }
        }
        // The last run never meets a type change inside the loop, so it is closed here, with its
        // start computed as list size minus run length.
        listHeaders.add(new HeaderModel(type, numberHeader, listItem.size() - numberHeader));

    }

    @Override
    public int getCount() {
        return listItem.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; rows are built by reading listItem directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = ViewHelpers.inflate(parent, R.layout.n_item_listview_service_098, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tvPrice = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tvDescription = (TextView) convertView.findViewById(R.id.tv_description);
            viewHolder.tvCode = (TextView) convertView.findViewById(com.sellania.vietteldiscovery.R.id.tv_code);
            viewHolder.btnCode = (TextView) convertView.findViewById(com.sellania.vietteldiscovery.R.id.btn_code);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        GetPackage098Result.Service098Model item = listItem.get(position);

        viewHolder.tvName.setText(item.getName());
        // Price text is the sale fee followed by a suffix from StringTable, and the code line is a
        // prefix from StringTable followed by the code.
        viewHolder.tvPrice.setText(item.getSaleFee() + StringTable.get(14346));
        viewHolder.tvDescription.setText(item.getDescription());
        viewHolder.tvCode.setText(StringTable.get(14347) + item.getCode());
        if (TextUtils.isEmpty(ctvID)) {
            viewHolder.btnCode.setVisibility(View.GONE);
        } else viewHolder.btnCode.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // Headers are keyed by the numeric value of the pack type, so each type string must parse
        // as an int or this throws NumberFormatException.
        return Integer.parseInt(listItem.get(position).getPackTypeData());
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        if (convertView == null) {
            convertView = ViewHelpers.inflate(parent, R.layout.n_header_listview_service_098, parent, false);
            viewHolder = new HeaderViewHolder();

            viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tvNumber = (TextView) convertView.findViewById(R.id.tv_number);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }
        // The count comes from the matching HeaderModel and the title from the item at this
        // position, which shares that header's type.
        HeaderModel item = listHeaders.get(getSectionForPosition(position));

        viewHolder.tvTitle.setText(listItem.get(position).getPackTypeDataName());
        viewHolder.tvNumber.setText("" + item.count);
        return convertView;
    }

    public ArrayList<GetPackage098Result.Service098Model> getListItem() {
        return listItem;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        return listHeaders.get(sectionIndex).position;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Linear search by type; 0 is returned when no header matches.
        for (int i = 0; i < listHeaders.size(); i++) {
            HeaderModel item = listHeaders.get(i);
            if (listItem.get(position).getPackTypeData().equals(item.type)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; only the position-to-section mapping is used.
        return new Object[0];
    }

    public class ViewHolder {
        ImageView imgIcon;
        TextView tvName;
        TextView tvPrice;
        TextView tvDescription;
        TextView tvCode;
        TextView btnCode;
    }

    public class HeaderViewHolder {
        TextView tvTitle;
        TextView tvNumber;
    }

    public static class HeaderModel {
        String type;
        int count;
        int position;

        public HeaderModel(String type, int count, int position) {
            this.type = type;
            this.count = count;
            this.position = position;
        }
    }

    public class Compatator implements Comparator<GetPackage098Result.Service098Model> {

        @Override
        public int compare(GetPackage098Result.Service098Model item1, GetPackage098Result.Service098Model item2) {
            // The arguments are reversed, giving descending lexicographic order, so as strings 9
            // comes before 10 even though 10 is numerically larger.
            return item2.getPackTypeData().compareTo(item1.getPackTypeData());
        }
    }

    public void updateData(ArrayList<GetPackage098Result.Service098Model> list, String ctvID) {
        this.listItem = list;
        this.ctvID = ctvID;
        // Headers are rebuilt before notifyDataSetChanged so the refreshed views read groups that
        // match the new list.
        initData();
        notifyDataSetChanged();
    }
}
