/*
 * Shows preset SMS texts as tappable rows, with at most one selected. selectedPos holds the
 * selected index, or -1 for none, and onBindViewHolder paints each row's background and text
 * colour from it. Taps go through handleItemClick, which updates selectedPos, reports the chosen
 * text through IAutoSMSListener and redraws the whole list. setPosDefault clears the selection
 * without calling back.
 */
package com.sellania.myviettelV2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

import java.util.List;

/**
 * This is a raw adapter type, but onCreateViewHolder always returns a TextHolder, so
 * onBindViewHolder can cast without checking.
 */
public class AutoMessageAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> mListMessages;
    /**
     * -1 never matches a row index, so no row is highlighted until a tap.
     */
    private int selectedPos = -1;//default position
    private IAutoSMSListener mCallback;

    public AutoMessageAdapter(Context mContext, List<String> mListMessages, IAutoSMSListener callback) {
        this.mContext = mContext;
        this.mListMessages = mListMessages;
        mCallback = callback;
    }

    @Override
    public int getItemCount() {
        return mListMessages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String message = mListMessages.get(position);
        TextHolder textHolder = (TextHolder) holder;
        textHolder.tvMessage.setText(message);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of its previous position.
        if (selectedPos == position) {
            textHolder.lnParent.setBackground(ContextCompat.getDrawable(mContext,
                    R.drawable.bg_select_auto_sms));
            textHolder.tvMessage.setTextColor(ContextCompat
                    .getColor(mContext, com.melmeno.hybrid.R.color.white));
        } else {
            textHolder.lnParent.setBackground(ContextCompat.getDrawable(mContext,
                    com.sellania.vietteldiscovery.R.drawable.bg_not_select_auto_sms));
            textHolder.tvMessage.setTextColor(ContextCompat
                    .getColor(mContext, com.jalrolix.vtbirthday.R.color.color_44494D));
        }
        // position is fixed for each bind. handleItemClick ends in notifyDataSetChanged, which
        // rebinds every row and refreshes these handlers.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, message, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(com.sellania.vietteldiscovery.R.layout.item_auto_sms, parent,
                false);
        return new TextHolder(view);
    }

    /**
     * Clears the highlight without calling mCallback, so the listener is not told that the
     * selection is gone.
     */
    public void setPosDefault() {
        selectedPos = -1;
        notifyDataSetChanged();
    }

    // tapping the selected message again clears the selection
    public void handleItemClick(int position, String message, View v) {
        // The callback receives the tapped text on selection and "" on deselection. Example:
        // tapping row 2 sends row 2's text, tapping row 0 next moves the selection straight to 0
        // and sends its text. mCallback is called without a null check, so the constructor must be
        // given one.
        if (selectedPos == position) {
            selectedPos = -1;
            mCallback.callback("");
        } else {
            selectedPos = position;
            mCallback.callback(message);
        }
        // A full refresh is used because both the old and the new selected rows change their look.
        notifyDataSetChanged();
    }

    public interface IAutoSMSListener {
        void callback(String response);
    }

    public static class TextHolder extends RecyclerView.ViewHolder {

        private final TextView tvMessage;
        private final LinearLayout lnParent;

        public TextHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
            lnParent = itemView.findViewById(R.id.ln_parent);
        }
    }

}
