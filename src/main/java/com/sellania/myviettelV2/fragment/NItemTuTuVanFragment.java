/*
 * Shows one survey question with its answers as a list of toggleable rows, and collects the chosen
 * answers in listAnswer for callers to read through getListAnswer. setQuestionModel has to be
 * called before the view is built, because initUI reads questionModel once to set the title and
 * the adapter reads it for each row. onCreateView inflates and initialises only the first time and
 * returns the same contentView afterwards, so the selections made on it are kept.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.R;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetListSurveyAppResult;

import java.util.ArrayList;

public class NItemTuTuVanFragment extends BaseFragment {
    View contentView;

    TextView tvQuestion;
    RecyclerView recyclerView;

    /**
     * When this is null, the title stays unset and the adapter reports zero rows.
     */
    GetListSurveyAppResult.QuestionModel questionModel;

    /**
     * Holds the answers in the order they were tapped. Removing one uses equals on AnswerModel.
     */
    ArrayList<GetListSurveyAppResult.AnswerModel> listAnswer = new ArrayList<>();

    public void bindViewsByRBKPlugin(Activity parent) {
        this.bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog parent) {
        this.bindViewsByRBKPlugin(parent.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(View parent) {
        this.tvQuestion = parent.findViewById(R.id.tv_question);
        this.recyclerView = parent.findViewById(R.id.recycler_view);
    }

    public ArrayList<GetListSurveyAppResult.AnswerModel> getListAnswer() {
        return listAnswer;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // contentView is cached, so binding and adapter setup run once for the life of the
        // fragment.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.n_item_pager_tu_tu_van, container, false);

            bindViewsByRBKPlugin(contentView);
            initUI();
        }

        return contentView;
    }



    private void initUI() {
        // With auto-measure on and nested scrolling off, the list sizes itself to its content and
        // scrolls along with the surrounding container.
        LinearLayoutManager layoutManger = new LinearLayoutManager(mActivityBase);
        layoutManger.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManger);
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false); // false cho scroll lien tuc cai viewuwkt tang chuc nang

        if (questionModel != null)
            tvQuestion.setText(questionModel.getTitle());

        AnswerAdapter adapter = new AnswerAdapter();
        recyclerView.setAdapter(adapter);

    }

    public void setQuestionModel(GetListSurveyAppResult.QuestionModel questionModel) {
        this.questionModel = questionModel;
    }

    public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.ViewHolder> {

        @NonNull
        @Override
        public AnswerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_recycler_tu_tu_van, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // A tap flips the row's selected state and adds or removes the matching answer, so
            // listAnswer follows what is highlighted as long as every change goes through this
            // listener.
            holder.tvTile.setText(questionModel.getListAnswer().get(position).getTitle());
            holder.tvTile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.tvTile.isSelected()) {
                        holder.tvTile.setSelected(false);
                        listAnswer.remove(questionModel.getListAnswer().get(position));
                    } else {
                        holder.tvTile.setSelected(true);
                        listAnswer.add(questionModel.getListAnswer().get(position));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {

            // Without a question there is nothing to show, so the list has zero rows.
            if (questionModel == null) return 0;
            else
                return questionModel.getListAnswer().size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTile;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                // The root of the row layout is itself the TextView, so it is cast directly.
                tvTile = (TextView) itemView;
            }
        }
    }
}
