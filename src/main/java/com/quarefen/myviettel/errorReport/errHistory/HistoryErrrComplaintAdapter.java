/*
 * Labels the sticky section headers of a complaint list, splitting the items into a processing
 * group and a done group, and shows each group's count in an HTML-formatted string. The item list,
 * the context and the header ids come from ComplaintAdapter. The processing count is recomputed
 * from that shared list each time a header is bound.
 */
package com.quarefen.myviettel.errorReport.errHistory;

import android.text.Html;
import android.view.View;

import com.quarefen.myviettel.model.Complaint;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkservice.ComplaintAdapter;
import com.sellania.myviettel.R;

import java.util.List;

public class HistoryErrrComplaintAdapter extends ComplaintAdapter {

    public HistoryErrrComplaintAdapter(List<Complaint> complaints, OnItemClickListener onItemClickListener) {
        super(complaints, onItemClickListener);
    }

    /**
     * Status 0 or 1 counts as processing, so statuses [0, 1, 2, 3] give a count of 2.
     */
    private int getCountHeaderProcessing() {
        int count = 0;
        for (Complaint complaint : complaints) {
            if (complaint.getStatus() == 0 || complaint.getStatus() == 1) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onBindHeaderViewHolder(ComplaintHeaderViewHolder holder, int position) {
        // The top view is hidden only for the header bound at position 0.
        if (position == 0) {
            holder.getViewTop().setVisibility(View.GONE);
        } else {
            holder.getViewTop().setVisibility(View.VISIBLE);
        }
        if (getHeaderId(position) == 1) {
            holder.getTvHeader().setText(Html.fromHtml(mContext.getString(R.string.request_processing, String.valueOf(getCountHeaderProcessing()))));
        } else {
            holder.getTvHeader().setText(Html.fromHtml(mContext.getString(com.sellania.vietteldiscovery.R.string.request_done,
                    String.valueOf(complaints.size() - getCountHeaderProcessing()))));
        }
    }
}
