/*
 * Shows a list of GPT options as buttons, with at most one highlighted. The constructor takes the
 * first entry marked default as the starting selection, or none if no entry is default. A tap on a
 * different button moves the selection, redraws all rows and then reports the entry's label and
 * value through ICallbackClickType. A tap on the already selected button does nothing.
 */
package com.pelnoren.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnoren.models.GptList;
import com.sellania.myviettel.R;

import java.util.List;

public class ChatGptVersionAdapter extends RecyclerView.Adapter<ChatGptVersionAdapter.Holder> {
    /**
     * -1 means nothing is selected; it matches no position, so every row draws unselected.
     */
    private int selectedPosition = -1;
    private final List<GptList> gptLists;
    private final ICallbackClickType callbackClickType;

    public ChatGptVersionAdapter(List<GptList> gptLists,
                                 ICallbackClickType callbackClickType) {
        this.gptLists = gptLists;
        this.callbackClickType = callbackClickType;

        // Only the first default entry counts: with defaults at indices 1 and 3, selectedPosition
        // becomes 1.
        for (int i = 0; i < gptLists.size(); i++) {
            if (gptLists.get(i).isDefault()) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return gptLists.size();
    }

    void onItemClick(int position, View view) {
        // Re-tapping the current choice neither redraws nor calls back. Unlike the answer-type
        // list, the callback here runs after the selection is updated.
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
            callbackClickType.itemClick(gptLists.get(position).getLabel(), gptLists.get(position).getValue());
        }

    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") int position) {
        // The selected flag is recomputed on every bind, so recycled buttons are always restyled.
        holder.bindData(gptLists.get(position), position == selectedPosition);
        holder.item_btn_gpt.setOnClickListener(view -> onItemClick(position, view));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, R.layout.item_chat_gpt_version,
                parent, false));
    }

    /**
     * Receives both the label and the value of the chosen entry, while the button itself displays
     * only the value.
     */
    public interface ICallbackClickType {
        void itemClick(String label, String value);
    }


    public static class Holder extends RecyclerView.ViewHolder {
        AppCompatButton item_btn_gpt;

        public Holder(@NonNull final View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindData(GptList gptList, boolean isSelected) {
            item_btn_gpt.setText(gptList.getValue());
            // Both branches set the background and the text color, so a recycled button keeps no
            // style from its previous row.
            if (isSelected) {
                item_btn_gpt.setBackgroundResource(com.sellania.vietteldiscovery.R.drawable.bg_block_gpt_list_is_selected);
                item_btn_gpt.setTextColor(itemView.getResources().getColor(com.melmeno.hybrid.R.color.white));
            } else {
                item_btn_gpt.setBackgroundColor(Color.TRANSPARENT);
                item_btn_gpt.setTextColor(itemView.getResources().getColor(com.jalrolix.vtbirthday.R.color.color_44494D));
            }
        }

        public void bindViewsByRBKPlugin(View view) {
            item_btn_gpt = view.findViewById(R.id.item_btn_gpt);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
