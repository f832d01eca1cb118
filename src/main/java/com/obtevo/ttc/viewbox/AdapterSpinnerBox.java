/*
 * Shows a list of strings in a RecyclerView, one inflated row per string, and reports the tapped
 * row's string to an OnClickSpinner callback. onCreateViewHolder builds rows and ViewSpinnerBox
 * looks up their views. onBindViewHolder fills in the text and attaches the click handler.
 */
package com.obtevo.ttc.viewbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustom;
import com.sellania.myviettel.R;

import java.util.List;

public class AdapterSpinnerBox extends RecyclerView.Adapter<AdapterSpinnerBox.ViewSpinnerBox> {

    public Context context;
    public List<String> stringList;
    public LayoutInflater inflater;
    public OnClickSpinner onClickSpinner;

    public AdapterSpinnerBox(Context context, List<String> stringList, OnClickSpinner onClickSpinner) {
        this.context = context;
        // The list is stored as given, not copied, so outside changes show only after the adapter
        // is notified.
        this.stringList = stringList;
        this.inflater = LayoutInflater.from(context);
        this.onClickSpinner = onClickSpinner;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewSpinnerBox holder, int position) {

        final String itemSpinner = stringList.get(position);

        holder.tvItemSPinnerViewBox.setText(itemSpinner);

        // A new handler is set on every bind and captures this row's string, so a recycled holder
        // reports the item it now shows rather than an earlier one.
        holder.mViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSpinner.chooseItemSpinner(itemSpinner);
            }
        });
    }

    @NonNull
    @Override
    public ViewSpinnerBox onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params resolve.
        View view = inflater.inflate(R.layout.container_item_spinner_view_box, parent, false);
        return new ViewSpinnerBox(view);
    }

    public interface OnClickSpinner {
        void chooseItemSpinner(String item);
    }

    public class ViewSpinnerBox extends RecyclerView.ViewHolder {
        UITextViewTextCustom tvItemSPinnerViewBox;
        LinearLayout llItemSpinneViewBox;
        View mViewItem;

        public ViewSpinnerBox(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            // The whole row, not just the text view, is the click target used in onBindViewHolder.
            mViewItem = itemView;
        }

        public void bindViewsByRBKPlugin(View view) {
            tvItemSPinnerViewBox = (UITextViewTextCustom) view.findViewById(R.id.tv_item_spinner_view_box);
            llItemSpinneViewBox = (LinearLayout) view.findViewById(R.id.ll_item_spinner_view_box);
        }

        /**
         * The Activity and Dialog overloads search their window's decor view for the same ids.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
