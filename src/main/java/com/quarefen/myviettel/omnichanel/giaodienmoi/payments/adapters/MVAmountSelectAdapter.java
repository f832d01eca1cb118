/*
 * Shows a grid of preset top-up amounts and reports taps to a listener. Each cell displays the
 * amount with a đ suffix and is highlighted when its model's selected flag is set. The adapter
 * never changes selection itself: it only reads the flags and forwards the tapped position and
 * value. The owner of the list is expected to update the flags and then refresh the adapter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.payments.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.model.MenhGiaModel;
import com.jalrolix.vtads.R;

import java.util.List;

public class MVAmountSelectAdapter extends RecyclerView.Adapter<MVAmountSelectAdapter.ViewHolder> {
    /**
     * Shared with the fragment's GridLayoutManager so that the divider logic in onBindViewHolder
     * matches the real number of columns.
     */
    public static final int AMOUNT_SPAN_COUNT = 3;

    /**
     * The caller's list is stored as given, so changes the fragment makes to the selected flags on
     * these same objects show up on the next bind.
     */
    private List<MenhGiaModel> mAmountList;
    private Context mContext;
    private OnAmountSelectListener mOnAmountSelectListener;

    /*===========================================================
    Constructor
    ===========================================================*/
    public MVAmountSelectAdapter(Context context, @NonNull List<MenhGiaModel> amountList, OnAmountSelectListener onAmountSelectListener) {
        mContext = context;
        mAmountList = amountList;
        mOnAmountSelectListener = onAmountSelectListener;
    }

    /*===========================================================
    RecyclerView
    ===========================================================*/
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the cell gets the parent's layout
        // params and RecyclerView can attach it itself.
        View rootView = LayoutInflater.from(mContext).inflate(com.sellania.myviettel.R.layout.item_amount_hybrid_payment, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The right divider is hidden on the last column. With three columns, positions 2 and 5
        // give (p+1)%3 == 0 and lose the divider, while positions 0, 1, 3 and 4 keep it.
        if ((position + 1) % AMOUNT_SPAN_COUNT == 0) {
            holder.dividerRightView.setVisibility(View.GONE);
        } else {
            holder.dividerRightView.setVisibility(View.VISIBLE);
        }

        MenhGiaModel amountItem = mAmountList.get(position);

        StringBuilder builder = new StringBuilder();
        // A new StringBuilder is created for each bind and handed to the formatting helper,
        // together with the amount and the đ suffix.
        ScreenHelpers.setFormattedNumberText(amountItem.getValue(), builder, "đ", holder.amountTextView);
        // Both branches set the text colour and the background, so a recycled cell never keeps the
        // look of its previous item.
        if (amountItem.isSelected()) {
            ScreenHelpers.setTextColorRes(mContext, R.color.default_color_app, holder.amountTextView);
            holder.amountTextView.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_ripple_border_active_hybrid);
        } else {
            ScreenHelpers.setTextColorRes(mContext, com.sellania.myviettel.R.color.color_B5B4B4, holder.amountTextView);
            holder.amountTextView.setBackgroundResource(com.sellania.myviettel.R.drawable.custom_ripple_border_active_nobackgroud_hybrid);
        }

        // A new click listener replaces the old one on every bind. It captures the position and
        // item as they were at bind time.
        holder.amountTextView.setOnClickListener(view -> handleAmountClick(position, amountItem, view));
    }

    @Override
    public int getItemCount() {
        return mAmountList.size();
    }

    /**
     * Holds the amount label and the right-hand divider that onBindViewHolder toggles.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView amountTextView;
        View dividerRightView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The two views are looked up through different R classes, as the ids are declared there.
         */
        public void bindViewsByRBKPlugin(View view) {
            amountTextView = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_amount);
            dividerRightView = view.findViewById(com.sellania.myviettel.R.id.v_divider_right);
        }

        /**
         * Binds from the window's decor view, so the ids are searched for across the whole
         * activity window.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same as the Activity overload, but searches the dialog's window.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /*===========================================================
      EVENT HANDLERS
      ===========================================================*/
    public void handleAmountClick(int position, MenhGiaModel amountItem, View v) {
        // With a null listener, taps are silently ignored.
        if (mOnAmountSelectListener != null) {
            mOnAmountSelectListener.onAmountSelected(position, amountItem.getValue());
        }
    }


    /*===========================================================
      INTERFACE
      ===========================================================*/
    public interface OnAmountSelectListener {
        /**
         * The value is the model's getValue() amount, passed as a double.
         */
        void onAmountSelected(int position, double value);
    }
}
