/*
 * RecyclerView adapter that shows a row of type names, highlights the row whose position equals
 * selectedNumber, and reports taps through ITypeClick. Each Holder looks up its views once on
 * creation, then on every bind sets the text, the click listener and the highlight state.
 * setSelectedNumber only stores the index, so rows already on screen keep their old highlight
 * until they are bound again.
 */
package com.sellania.myviettelV2.fragment.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class TypePackageAdapter extends RecyclerView.Adapter<TypePackageAdapter.Holder> {
    /**
     * Index of the highlighted row, starting at the first. It is not range-checked, so a value
     * outside 0..size-1 highlights no row.
     */
    private int selectedNumber = 0;
    /**
     * Stored as given, so later changes the caller makes to this list are read on the next bind or
     * count.
     */
    private final ArrayList<String> listTypeName;
    private final ITypeClick iTypeClick;

    /**
     * Receives the tapped row's position. The adapter does not change selectedNumber itself, so
     * the receiver must call setSelectedNumber and rebind the rows for the highlight to move.
     */
    public interface ITypeClick{
        void click(int number);
    }


    public void setSelectedNumber(int selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public TypePackageAdapter(ArrayList<String> listTypeName , ITypeClick iTypeClick){
        this.listTypeName = listTypeName;
        this.iTypeClick = iTypeClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewHelpers.inflate(parent, R.layout.item_type_package, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bindData(listTypeName.get(position));
    }

    @Override
    public int getItemCount() {
        return listTypeName.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tv_type_name;
        View v_line_bottom;
        
        public Holder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

        }

        public void handleClick(View view) {
            // getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) when the row is not
            // bound to this adapter, and that value is passed on as is.
            iTypeClick.click(getBindingAdapterPosition());
        }

        public void bindData(String typeName) {
            // The position is read when the click happens, not when the listener is set, so a row
            // that has moved reports its current index.
            itemView.setOnClickListener(this::handleClick);

            tv_type_name.setText(typeName);
            // Example: with selectedNumber 2, the third row gets default_color_app text and a
            // visible underline. Every other row gets color_727272 text and an INVISIBLE line,
            // which still keeps its layout space.
            if (getBindingAdapterPosition() == selectedNumber) {
                tv_type_name.setTextColor(itemView.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                v_line_bottom.setVisibility(View.VISIBLE);
            } else {
                tv_type_name.setTextColor(itemView.getResources().getColor(R.color.color_727272));
                v_line_bottom.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * The row layout must contain both ids, because bindData uses these views without null
         * checks.
         */
        public void bindViewsByRBKPlugin(View view) {
            this.tv_type_name = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_type_name);
            this.v_line_bottom = (View) view.findViewById(R.id.v_line_bottom);
        }
        /**
         * Overloads that resolve the same two views from an activity's or a dialog's decor view
         * instead of the row view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }


}
