/*
 * Shows a list of answer strings as radio buttons and keeps at most one of them checked through
 * lastCheckedPosition. The caller passes the answers and whether they start enabled. It must
 * attach an OnAnswerListener before any click, and it may preset the checked row with
 * setLastCheckedPosition. disableAnswer later locks every row. Each bind reapplies the text,
 * checked state and enabled state from the shared fields, so a reused row never keeps old state. A
 * click moves lastCheckedPosition, redraws the list and reports to the listener.
 */
package com.quarefen.myviettel.myclip.featuregame.moreplay.adpater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> answers;
    private Context context;
    /**
     * Adapter position of the checked answer. -1 matches no row in onBindViewHolder, so nothing is
     * checked.
     */
    private int lastCheckedPosition = -1;
    /**
     * Copied into each row's enabled state on bind. When false, the rows stop taking clicks.
     */
    private boolean isAnswer;
    private OnAnswerListener listener;

    public AnswerAdapter(List<String> answers, Context context, boolean isAnswer) {
        this.answers = answers;
        this.context = context;
        this.isAnswer = isAnswer;
    }

    /**
     * The full rebind is what makes the change visible, because onBindViewHolder is the only place
     * setEnabled is applied.
     */
    public void disableAnswer() {
        this.isAnswer = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // A null list is shown as empty instead of failing.
        return answers != null ? answers.size() : 0;
    }

    public OnAnswerListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnswerHolder itemHolder = (AnswerHolder) holder;
        String item = answers.get(position);
        // A null entry leaves the reused row showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        itemHolder.rdAnswer.setText(item);

        // This must be set on every bind because holders are reused. For example, with
        // lastCheckedPosition 2 only row 2 is checked and rows 0, 1 and 3 are cleared.
        itemHolder.rdAnswer.setChecked(position == lastCheckedPosition);

        itemHolder.rdAnswer.setEnabled(isAnswer);

        itemHolder.rdAnswer.setOnClickListener(v -> {
            itemHolder.rdAnswer.setChecked(true);
            // The listener first gets the answer text. The old index is saved before
            // lastCheckedPosition takes the holder's current adapter position, so both the old row
            // and the new row are redrawn. Then the listener is called a second time with the
            // bound position as text, for example "1" for the second answer.
            getListener().onAnswerClicked(item);
            int copyOfLastCheckedPosition = lastCheckedPosition;
            lastCheckedPosition = itemHolder.getAdapterPosition();

            notifyDataSetChanged();
            notifyItemChanged(copyOfLastCheckedPosition);
            notifyItemChanged(lastCheckedPosition);
            listener.onAnswerClicked(String.valueOf(position));
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);

        AnswerHolder answerHolder = new AnswerHolder(view);
        return answerHolder;
    }

    public void setLastCheckedPosition(int lastCheckedPosition) {
        this.lastCheckedPosition = lastCheckedPosition;
    }

    public void setListener(OnAnswerListener listener) {
        this.listener = listener;
    }


    /**
     * Holds the single radio button from item_answer.
     */
    public static class AnswerHolder extends RecyclerView.ViewHolder {
        RadioButton rdAnswer;

        public AnswerHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The Activity and Dialog overloads do the same lookup, starting from their window's decor
         * view.
         */
        public void bindViewsByRBKPlugin(View view) {
            rdAnswer = (RadioButton) view.findViewById(R.id.rd_answer);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public interface OnAnswerListener {
        void onAnswerClicked(String answer);
    }
}
