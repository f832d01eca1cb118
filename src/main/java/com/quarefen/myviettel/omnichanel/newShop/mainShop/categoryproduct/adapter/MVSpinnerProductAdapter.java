/*
 * Shows a list of MVSpinner options in a RecyclerView, each with a title and an icon. The icon and
 * text colour depend on the option's select flag. A tap clears the flag on every option, sets it
 * on the tapped one, then reports the option, its position and the previously tapped position to
 * the listener. The adapter does not redraw itself, so rows show the new flags only once they are
 * rebound.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct.model.MVSpinner;
import com.sellania.vietteldiscovery.R;

import java.util.List;

public class MVSpinnerProductAdapter extends RecyclerView.Adapter<MVSpinnerProductAdapter.ViewHolder> {
    private List<MVSpinner> spinnerList;
    private Context context;
    private itemOnClick listener;
    /**
     * Holds the last tapped position, not whichever item starts out flagged, and begins at 0.
     * Example: a first tap on row 3 reports (item 3, 3, 0) and stores 3; a later tap on row 1
     * reports (item 1, 1, 3).
     */
    private int positionSelected = 0;

    public MVSpinnerProductAdapter(Context context, List<MVSpinner> spinnerList, itemOnClick listener) {
        this.context = context;
        this.spinnerList = spinnerList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MVSpinnerProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MVSpinner itemS = spinnerList.get(position);
        holder.binDataSpinner(itemS);
        holder.itemView.setOnClickListener(view -> onSpinnerClick(position, itemS, view));
    }
    public void onSpinnerClick(int position, MVSpinner model, View view) {
        // With no listener set, a tap changes nothing, not even the select flags.
        if (listener != null) {
            for (MVSpinner item: spinnerList){
                item.setSelect(false);
            }
            // The flags change before the listener runs, so the listener already sees only the
            // tapped item marked as selected.
            spinnerList.get(position).setSelect(true);
            listener.onClickItemSpinner(model, position, positionSelected);
            // Updated after the callback, so the listener receives the old position as its third
            // argument.
            positionSelected = position;
        }
    }



    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (spinnerList == null) ? 0 : spinnerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView imvItemCategory;
        UITextViewTextCustomNew txtItemCategory;

        public ViewHolder(View itemView ) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);

        }



        /**
         * Selected options use the app colour and the model's selected icon; all others use the
         * default text colour and the unselected icon. The image resource ids come from the model.
         */
        public void binDataSpinner(MVSpinner spinner) {
            txtItemCategory.setText(spinner.getTitle());
            if (spinner.isSelect()){
                txtItemCategory.setTextColor(context.getResources().getColor(com.jalrolix.vtads.R.color.default_color_app));
                imvItemCategory.setImageResource(spinner.getImageSelect());
            }else {
                txtItemCategory.setTextColor(context.getResources().getColor(com.sellania.myviettel.R.color.color_text_defaucuoc));
                imvItemCategory.setImageResource(spinner.getImageUnSelect());
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            imvItemCategory = (AppCompatImageView) view.findViewById(com.sellania.myviettel.R.id.imv_item_category);
            txtItemCategory = (UITextViewTextCustomNew) view.findViewById(com.sellania.myviettel.R.id.txt_item_category);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    /**
     * The third argument is the position tapped before this one, or 0 on the first tap.
     */
    public interface itemOnClick {
        void onClickItemSpinner(MVSpinner item, int position, int positionSelected);
    }

}
