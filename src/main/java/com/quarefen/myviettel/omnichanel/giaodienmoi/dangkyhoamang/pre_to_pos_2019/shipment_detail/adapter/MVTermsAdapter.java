/*
 * Shows MVTermModel terms in a RecyclerView, one row per term with its content text and either a
 * check box or, when the adapter is built for re-signing a contract, a checked image in its place.
 * Each bind attaches TermClickListener instances to the text and the check box; these call back
 * through the static dispatch methods into the private handlers, which pass the term's stored
 * click flag and the row position to OnClickCheck. The adapter never changes the models itself, so
 * the caller must update listData and notify the adapter for a row to redraw.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.sellania.myviettel.R;

import java.util.List;

public class MVTermsAdapter extends RecyclerView.Adapter<MVTermsAdapter.ViewHolder> {
    private List<MVTermModel> listData;
    private Context context;
    private OnClickCheck onClickCheck;
    /**
     * Fixed at construction; decides for every row whether the check box or the checked image is
     * shown.
     */
    private boolean isReSignContract;

    public MVTermsAdapter(Context context, boolean isReSignContract, List<MVTermModel> listData, OnClickCheck onClickCheck) {
        this.listData = listData;
        this.context = context;
        this.onClickCheck = onClickCheck;
        this.isReSignContract = isReSignContract;
    }

    // Let TermClickListener reach the private click handlers.
    public static void dispatchTextClick(MVTermsAdapter adapter, MVTermModel data, int i, View view) {
        adapter.handleTextClick(data, i, view);
    }

    /**
     * Counterpart for the check box; TermClickListener picks between the two dispatch methods by
     * its kind value.
     */
    public static void dispatchCheckBoxClick(MVTermsAdapter adapter, MVTermModel data, int i, View view) {
        adapter.handleCheckBoxClick(data, i, view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        if (listData != null) {
            return listData.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        // Relies on listData being non-null, which holds whenever getItemCount reported rows.
        MVTermModel data = listData.get(i);
        holder.mTxtTerm.setText(data.getContent());
        if (isReSignContract) {
            holder.mCbTerm.setVisibility(View.GONE);
            holder.imgChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mCbTerm.setVisibility(View.VISIBLE);
            holder.imgChecked.setVisibility(View.GONE);
        }
        // The checked state is set even when the box is hidden, so after each rebind it mirrors
        // the model flag.
        holder.mCbTerm.setChecked(data.isClickTerms());

        // Kind 0 routes a text tap to handleTextClick and kind 1 routes a box tap to
        // handleCheckBoxClick, each with the position captured at this bind.
        holder.mTxtTerm.setOnClickListener(new TermClickListener(this, data, i, 0));
        holder.mCbTerm.setOnClickListener(new TermClickListener(this, data, i, 1));
    }

    private void handleTextClick(MVTermModel data, int i, View view) {
        // Reports the flag as stored, not toggled: a term whose isClickTerms is false at position
        // 2 yields (false, 2).
        onClickCheck.onClickCheck(data.isClickTerms(), i);
    }

    private void handleCheckBoxClick(MVTermModel data, int i, View view) {
        // Same report as a text tap; the box's own toggle is not read, so the model flag decides
        // what the caller sees.
        onClickCheck.onClickCheck(data.isClickTerms(), i);
    }

    @NonNull
    @Override
    public MVTermsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_term_tt_ts, viewGroup, false);
        return new MVTermsAdapter.ViewHolder(v);
    }

    public interface OnClickCheck {
        /**
         * kind carries the term's click flag as it was before the tap.
         */
        void onClickCheck(boolean kind, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbTerm;
        TextView mTxtTerm ;
        AppCompatImageView imgChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Resolves the three row views by id; runs once per holder from the constructor.
         */
        public void bindViewsByRBKPlugin(final View view) {
            mCbTerm =
                    view.findViewById(
                            R.id.cb_description_term );
            mTxtTerm =
                    view.findViewById(
                            R.id.txt_description_term );
            imgChecked =
                    view.findViewById(
                            com.sellania.vietteldiscovery.R.id.imgChecked );
        }

        /**
         * Binds from the activity window's decor view instead of a row view.
         */
        public void bindViewsByRBKPlugin(final Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(final Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
