/*
 * Shows a numbered list of intro steps, each rendered from an HTML string. The list passed in is
 * stored as given, and a null list shows no rows.
 */
package com.sellania.myviettelV2.shareverification.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.List;

public class IntroStepAdapter extends RecyclerView.Adapter<IntroStepAdapter.IntroStepViewHolder> {
    private final List<String> stepContents;

    public IntroStepAdapter(List<String> stepContents) {
        this.stepContents = stepContents;
    }

    @Override
    public int getItemCount() {
        return stepContents == null ? 0 : stepContents.size();
    }

    @NonNull
    @Override
    public IntroStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflate(parent, R.layout.item_intro_step, parent, false);
        return new IntroStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntroStepViewHolder holder, int position) {
        // Steps are numbered from 1 by position.
        holder.tvStepIndex.setText(String.valueOf(position + 1));
        String htmlContent = stepContents.get(position);
        if (StringUtils.isNullOrEmpty(htmlContent)) {
            // The text is cleared because a recycled holder would otherwise still show an earlier
            // step's content.
            holder.tvStepContent.setText("");
            return;
        }
        CharSequence firstParse = HtmlCompat.fromHtml(htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY);
        CharSequence finalSpanned = firstParse;
        // Escaped tags (&lt; / &gt;) need a second parse to be rendered
        if (htmlContent.contains("&lt;") || htmlContent.contains("&gt;")) {
            // For example, "&lt;b&gt;Hi&lt;/b&gt;" first becomes the plain text "<b>Hi</b>", and
            // the second parse turns it into a bold "Hi". Any formatting from the first parse is
            // lost, because only its plain text is parsed again.
            finalSpanned = HtmlCompat.fromHtml(firstParse.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        holder.tvStepContent.setText(finalSpanned);
    }

    public static class IntroStepViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvStepIndex;
        private final TextView tvStepContent;

        public IntroStepViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStepIndex = itemView.findViewById(R.id.tv_step_index);
            tvStepContent = itemView.findViewById(R.id.tv_step_content);
        }
    }
}
