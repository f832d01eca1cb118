/*
 * Shows the complaint history of an order-detail result, one row per entry with a reformatted
 * timestamp and the complaint text. Each bind rewrites the entry's time with
 * TimeUtils.convertDateToDate, turns any hyphens into slashes and splits it on whitespace. When
 * the split gives exactly two tokens, the first goes to day_tv and the second is passed through
 * StringListHelpers.dropLast and ScreenHelpers.setConcatenatedText into mTimeTv; otherwise the
 * whole string goes to mTimeTv. As with the fee adapter, the result object is held by reference
 * and getComplainHistory() is read on every bind and count.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.input.key.StringListHelpers;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.adapters.MVProcessOrderAdapter;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.TimeUtils;

public class HistoryClaimAdapter extends RecyclerView.Adapter<HistoryClaimAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private MVProcessOrderAdapter.ItemClickListener mClickListener;
    private MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult;

    // data is passed into the constructor
    public HistoryClaimAdapter(Context context, MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult) {
        this.mInflater = LayoutInflater.from(context);
        this.mvOrderDetailNewOrderResult = mvOrderDetailNewOrderResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_history_claim_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null time clears only mTimeTv; day_tv is not written in this branch.
        if (mvOrderDetailNewOrderResult.getComplainHistory().get(position).getTime() != null) {
            String strDate = mvOrderDetailNewOrderResult.getComplainHistory().get(position).getTime();

            // The source time is read as "HH:mm:ss dd-MM-yyyy " (trailing space included) and
            // rewritten as "HH:mm dd/MM/yyyy ".
            strDate = TimeUtils.convertDateToDate(strDate, "HH:mm:ss dd-MM-yyyy ", "HH:mm dd/MM/yyyy ");
            // Any hyphen left in the converted string becomes a slash.
            strDate = strDate.replace("-", "/");
            // Splitting on single whitespace drops trailing empty strings, so the target pattern
            // "HH:mm dd/MM/yyyy " with its trailing space yields two tokens: the HH:mm part, then
            // the dd/MM/yyyy part.
            String[] partsDDMM = strDate.split("\\s");

            // Exactly two tokens means one inner space; any other count skips the split display.
            if (partsDDMM .length == 2) {

                for (int i = 0; i < 2; i++) {
                    // Token 0, the first part of the converted string, is the one written to
                    // day_tv.
                    if (i == 0) {
                        holder.day_tv.setText(partsDDMM[i]);
                    } else {
                        // Token 1 is passed to dropLast with the arguments 3 and 0, and the result
                        // is written into mTimeTv with the separator " - ".
                        String timeText = StringListHelpers.dropLast(partsDDMM[i], 3, 0);
                        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setConcatenatedText(holder.mTimeTv, timeText, " - ");
                    }
                }
            } else {
                // Fallback for any other token count: the whole converted string goes into mTimeTv
                // and day_tv keeps whatever it held.
                holder.mTimeTv.setText(strDate);
            }

        } else {
            holder.mTimeTv.setText("");
        }

        // Null content clears the text so recycled rows don't show a previous complaint.
        if (mvOrderDetailNewOrderResult.getComplainHistory().get(position).getContent() != null) {
            holder.tv_content_claim.setText(mvOrderDetailNewOrderResult.getComplainHistory().get(position).getContent());
        } else {
            holder.tv_content_claim.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the complaint history size; an empty list gives no rows.
        return mvOrderDetailNewOrderResult.getComplainHistory().size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_content_claim;                //Nội dung khiếu nại
        TextView mTimeTv, day_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Two of the three views are looked up by ids from the com.sellania.vietteldiscovery R
         * class, and day_tv by an id from the imported R.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_content_claim = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_content_claim);
            mTimeTv = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.time_tv);
            day_tv = (TextView) view.findViewById(R.id.day_tv);
        }

        @Override
        public void onClick(View view) {
            // Forwards the click with the holder's current adapter position, and only when a
            // listener is set.
            if (mClickListener != null) {
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(MVProcessOrderAdapter.ItemClickListener itemClickListener) {
        // Takes MVProcessOrderAdapter's listener type rather than this class's nested
        // ItemClickListener.
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
