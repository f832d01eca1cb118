/*
 * Shows a list of answer types, each row with an icon loaded by Glide and a name, and highlights
 * the row at positionSelected. A tap on a row reports that row's code to the ICallbackClickType
 * given at construction, then moves the highlight there and redraws every row. setPositionSelected
 * moves the highlight without firing the callback. Each holder looks up its views once when
 * created, and bindData only fills them.
 */
package com.pelnoren.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnoren.models.ModelAnswerType;
import com.sellania.myviettel.R;

import java.util.List;

public class AnswerTypeChatAdapter extends RecyclerView.Adapter<AnswerTypeChatAdapter.Holder> {
    private final List<ModelAnswerType> modelAnswerTypeList;
    private final ICallbackClickType callbackClickType;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * tap; a value outside 0..size-1 matches no row, so nothing is highlighted.
     */
    int positionSelected;

    public AnswerTypeChatAdapter(List<ModelAnswerType> modelAnswerTypeList,
                                 ICallbackClickType callbackClickType) {
        this.modelAnswerTypeList = modelAnswerTypeList;
        this.callbackClickType = callbackClickType;
        positionSelected = 0;
    }

    @Override
    public int getItemCount() {
        return modelAnswerTypeList.size();
    }

    /**
     * The callback runs before positionSelected changes. A full redraw is used because both the
     * old and the new highlighted rows need new backgrounds.
     */
    void onItemClick(int position, View view) {
        callbackClickType.itemClick(modelAnswerTypeList.get(position).getCode());
        positionSelected = position;
        notifyDataSetChanged();
    }

    /**
     * Sets the highlight from outside, for example to restore a choice, without calling itemClick.
     */
    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        holder.bindData(modelAnswerTypeList.get(position));
        // Each bind sets one of the two backgrounds explicitly, so a recycled row never keeps the
        // highlight of the row it showed before.
        if(positionSelected == position){
            holder.ll_parent.setBackgroundResource(R.drawable.bg_block_horizontal_pink_new);
        }else {
            holder.ll_parent.setBackgroundResource(R.drawable.bg_three_corner_8dp_b5b4b4);
        }
        // The lambda captures the bind-time position, which is why the parameter carries
        // SuppressLint; any selection change rebinds all rows anyway.
        holder.ll_parent.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_answer_type without attaching it to the parent, since RecyclerView
        // attaches rows itself.
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_answer_type,
                parent, false));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tv_type;
        ImageView img_logo;
        LinearLayout ll_parent;

        public Holder(@NonNull final View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(ModelAnswerType modelAnswerType) {
            Glide.with(itemView.getContext()).load(modelAnswerType.getIcon()).into(img_logo);
            tv_type.setText(modelAnswerType.getName());
        }

        /**
         * Any id missing from the inflated layout leaves its field null.
         */
        public void bindViewsByRBKPlugin(View view) {
            img_logo = view.findViewById(R.id.img_logo);
            tv_type = view.findViewById(R.id.tv_type);
            ll_parent = view.findViewById(R.id.ll_parent);
        }

        /**
         * Convenience overloads that search an activity's or dialog's decor view; the holder
         * itself only uses the View form.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface ICallbackClickType {
        void itemClick(String code);
    }
}
