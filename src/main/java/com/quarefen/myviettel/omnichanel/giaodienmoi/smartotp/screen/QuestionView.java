/*
 * Expandable question row: it inflates a question/answer layout into itself, fills in the question
 * text and an HTML-rendered answer, and lets the expand icon toggle the answer's visibility. The
 * icon is rotated 180 degrees while the answer is shown.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.smartotp.screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellania.myviettel.R;

public class QuestionView extends LinearLayout {

    TextView tvQuestion;
    TextView tvAnswer;
    ImageView ivExpand;

    public QuestionView(@NonNull Context context, String question, String answerHTML) {
        super(context);
        // Inflating with this as root attaches the layout's children directly to the LinearLayout,
        // and the returned view is this.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_smart_otp_question_view, this);
        bindViewsByRBKPlugin(view);
        // An empty or null question leaves the layout's default text in place.
        if (!TextUtils.isEmpty(question)) {
            tvQuestion.setText(question);
        }

        if (!TextUtils.isEmpty(answerHTML)) {
            tvAnswer.setText(Html.fromHtml(answerHTML));
        }

        ivExpand.setOnClickListener(v -> {
            // isShown is also false when an ancestor is hidden or the view is detached, and a
            // click then shows the answer. Visible answer: hide it and rotate the icon to 0.
            // Hidden answer: show it and rotate to 180.
            if (tvAnswer.isShown()) {
                tvAnswer.setVisibility(GONE);
                ivExpand.setRotation(0);
            } else {
                tvAnswer.setVisibility(VISIBLE);
                ivExpand.setRotation(180);
            }
        });
    }

    public void bindViewsByRBKPlugin(View view) {
        tvQuestion = (TextView) view.findViewById(R.id.tv_question);
        tvAnswer = (TextView) view.findViewById(R.id.tv_answer);
        ivExpand = (ImageView) view.findViewById(R.id.iv_expand);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

}
