/*
 * Holds the survey-completion row and exposes its time view as txtTime, so the adapter can write
 * the completion time into it.
 */
package com.pelnoren.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.vietteldiscovery.R;

public class ChatbotSuccessSurveyViewHolder extends RecyclerView.ViewHolder {
    public TextView txtTime;
    public ChatbotSuccessSurveyViewHolder(@NonNull View itemView) {
        super(itemView);
        txtTime = itemView.findViewById(R.id.txtTime);
    }
}
