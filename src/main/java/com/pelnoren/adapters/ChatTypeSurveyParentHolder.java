/*
 * Holds a chat row whose one looked-up view is a nested RecyclerView, exposed publicly as rvSurvey
 * for an adapter to fill.
 */
package com.pelnoren.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;

public class ChatTypeSurveyParentHolder extends RecyclerView.ViewHolder {
    public RecyclerView rvSurvey;

    public ChatTypeSurveyParentHolder(@NonNull View itemView) {
        super(itemView);
        rvSurvey =  itemView.findViewById(R.id.rvSurvey);
    }
}
