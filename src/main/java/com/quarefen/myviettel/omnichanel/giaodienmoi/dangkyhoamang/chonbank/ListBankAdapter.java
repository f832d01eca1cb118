/*
 * Binds a list of banks to rows that show each bank's name and a tick on the row whose bank code
 * matches the selected bank. A tap on a row is passed straight to the OnBankClickedListener. The
 * adapter does not change the selection itself; the tick follows only the bank given to the
 * constructor.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chonbank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.BankModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ListBankAdapter extends RecyclerView.Adapter<ListBankAdapter.ProviceHolder> {

    private List<BankModel> mData;
    private Context mContext;
    private OnBankClickedListener mListener;
    /**
     * The bank to tick. It may be null, in which case no row is ticked.
     */
    private BankModel selectedModel;

    public ListBankAdapter(List<BankModel> mData, Context mContext, BankModel selectedModel, OnBankClickedListener listener) {
        this.mData = mData;
        this.mContext = mContext;
        this.selectedModel = selectedModel;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ProviceHolder holder, int position) {
        final BankModel bankModel = mData.get(position);
        // A row whose bank has an empty or null name keeps whatever text its view already holds.
        if (!TextUtils.isEmpty(bankModel.getmBankName())) {
            holder.mNameTv.setText(bankModel.getmBankName());
        }
        // Rows are matched by bank code, not by object identity. For example, with a selected code
        // "X", only the row whose bank code is "X" shows the tick and every other row hides it.
        if (selectedModel == null || !bankModel.getmBankCode().equals(selectedModel.getmBankCode())) {
            holder.mItemSelectedIv.setVisibility(View.GONE);
        } else {
            holder.mItemSelectedIv.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind, so a recycled row always reports the bank it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onBankClicked(bankModel);
            }
        });
    }

    @Override
    public ProviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.object_item, parent, false);
        return new ProviceHolder(view);
    }

    public class ProviceHolder extends RecyclerView.ViewHolder {

        TextView mNameTv;
        ImageView mItemSelectedIv;

        private ProviceHolder(View itemView) {
            super(itemView);
            // Looks up the name and tick views once per holder, so binding only sets their
            // content.
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            mItemSelectedIv = (ImageView) view.findViewById(R.id.item_selected_iv);
            mNameTv = (TextView) view.findViewById(R.id.name_tv);
        }

        /**
         * Overload that binds from an activity's decor view; the adapter itself only uses the View
         * form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same as the activity form, but looks the ids up in the dialog's window.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * Implemented by ChonBankFragment to receive the tapped bank.
     */
    public interface OnBankClickedListener {
        void onBankClicked(BankModel model);
    }
}
