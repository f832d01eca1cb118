/*
 * A fragment page where the user picks two different secure questions from a list supplied by the
 * host and types an answer to each. setListQuestion must run before the view is created, because
 * initUI copies the question names into both spinners only once. Each spinner starts with a
 * placeholder entry at position 0, so question1 and question2 hold spinner positions, with 0
 * meaning none chosen. Spinner position p matches listQuestion.get(p - 1). The two selection
 * listeners share both position fields to keep the choices distinct, and the host checks the page
 * through checkContinue and the getters.
 */
package com.sellania.myviettelV2.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarefen.myviettel.cloud_ca.register.user_infor_personal.DialogWindowHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.fragment.BaseFragment;
import com.sellania.myviettelV2.model.GetSecureQuestionsResult;

import java.util.ArrayList;

public class NCreatePassword2QuestionFragment extends BaseFragment {
    Spinner spinner1;
    Spinner spinner2;
    ArrayList<String> listString1 = new ArrayList<>();
    ArrayList<String> listString2 = new ArrayList<>();
    /**
     * Spinner positions, not question ids; 0 is the placeholder, so a fresh page counts as having
     * nothing chosen.
     */
    int question1 = 0;
    int question2 = 0;
    AdapterSpiner adapter1;
    AdapterSpiner adapter2;
    EditText edtAnswer1;
    EditText edtAnswer2;
    /**
     * Cached root view; because onCreateView reuses it, initUI runs at most once per instance and
     * does not append the names to the lists a second time.
     */
    View contentView;
    ArrayList<GetSecureQuestionsResult.QuestionModel> listQuestion = new ArrayList<>();

    public void bindViewsByRBKPlugin(View view) {
        spinner1 = view.findViewById(R.id.spinner_1);
        spinner2 = view.findViewById(R.id.spinner_2);
        edtAnswer1 = view.findViewById(R.id.edt_answer_1);
        edtAnswer2 = view.findViewById(R.id.edt_answer_2);
    }

    /**
     * Checks the questions before the answers, so only one toast shows per call; returns false
     * right after the toast.
     */
    public boolean checkContinue() {
        if (question1 == 0 || question2 == 0) {
            mActivityBase.showToastShort("Bạn chưa chọn đủ câu hỏi");
            return false;
        }
        if (DialogWindowHelper.isTextEmpty(edtAnswer1) || DialogWindowHelper.isTextEmpty(edtAnswer2)) {
            mActivityBase.showToastShort("Bạn chưa trả lời hết các câu hỏi");
            return false;
        }
        return true;
    }

    public EditText getEdtAnswer1() {
        return edtAnswer1;
    }

    public EditText getEdtAnswer2() {
        return edtAnswer2;
    }

    /**
     * The value includes the placeholder offset: position 2 means listQuestion.get(1).
     */
    public int getQuestion1() {
        return question1;
    }

    public int getQuestion2() {
        return question2;
    }

    /**
     * Needs the views bound and listQuestion set first; with an empty listQuestion each spinner
     * holds only its placeholder, and checkContinue can never pass.
     */
    public void initUI() {
        listString1.add("Câu hỏi bí mật 1");
        listString2.add("Câu hỏi bí mật 2");
        for (GetSecureQuestionsResult.QuestionModel questionModel : listQuestion) {
            listString1.add(questionModel.getName());
            listString2.add(questionModel.getName());
        }
        adapter1 = new AdapterSpiner(mActivityBase, R.layout.n_item_spiner_white, listString1);
        adapter2 = new AdapterSpiner(mActivityBase, R.layout.n_item_spiner_white, listString2);
        spinner1.setAdapter(adapter1);
        spinner2.setAdapter(adapter2);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-selecting the current position does nothing; this also absorbs the callback a
                // Spinner gives for position 0 when its adapter is first set, and any callback
                // that follows the setSelection revert below.
                if (position == question1) {
                    return;
                }
                // Rejects a question already taken by the other spinner: with spinner2 on 3,
                // choosing 3 here shows a toast and puts spinner1 back on its previous question1,
                // leaving state unchanged. The placeholder is exempt, since both spinners may sit
                // at 0.
                if (position > 0 && position == question2) {
                    mActivityBase.showToastShort("Câu hỏi bị trùng");
                    spinner1.setSelection(question1, false);
                    return;
                }
                // Going back to the placeholder clears and hides the answer so no stale text is
                // left behind.
                if (position == 0) {
                    question1 = position;
                    edtAnswer1.setText("");
                    edtAnswer1.setVisibility(View.GONE);
                } else {
                    // Clearing before switching means an answer typed for one question is never
                    // kept under another.
                    edtAnswer1.setText("");
                    question1 = position;
                    edtAnswer1.setVisibility(View.VISIBLE);
                    edtAnswer1.requestFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Mirror of the first listener with the roles of the two spinners and answers swapped.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == question2) {
                    return;
                }
                if (position > 0 && position == question1) {
                    mActivityBase.showToastShort("Câu hỏi bị trùng");
                    spinner2.setSelection(question2, false);
                    return;
                }
                if (position == 0) {
                    question2 = position;
                    edtAnswer2.setText("");
                    edtAnswer2.setVisibility(View.GONE);
                } else {
                    edtAnswer2.setText("");
                    question2 = position;
                    edtAnswer2.setVisibility(View.VISIBLE);
                    edtAnswer2.requestFocus();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs only on the first call; later calls return the same view with its selections and
        // answers intact.
        if (contentView == null) {
            mActivityBase = (BaseActivity) getActivity();
            // Inflate the layout for this fragment
            contentView = inflater.inflate(com.sellania.vietteldiscovery.R.layout.n_item_pager_password_second_question, container, false);
            bindViewsByRBKPlugin(contentView);
            initUI();
        }
        return contentView;
    }

    /**
     * Keeps the given list itself; a call after the view is created does not refresh the spinners.
     */
    public void setListQuestion(ArrayList<GetSecureQuestionsResult.QuestionModel> listQuestion) {
        this.listQuestion = listQuestion;
    }

    /**
     * Binds the same views, looked up from the activity window's decor view.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Binds the same views, looked up from the dialog window's decor view.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Calls super without the items, so ArrayAdapter's own storage stays empty; getCount and both
     * view methods read listItem directly.
     */
    public class AdapterSpiner extends ArrayAdapter<String> {
        ArrayList<String> listItem;

        public AdapterSpiner(Context context, int textViewResourceId, ArrayList<String> listItem) {
            super(context, textViewResourceId);
            this.listItem = listItem;
        }

        @Override
        public int getCount() {
            return listItem.size();
        }

        /**
         * Drop-down rows use a separate layout; the holder stored as the row tag saves the
         * findViewById lookup when a row is recycled.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            View row;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                row = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                        com.sellania.vietteldiscovery.R.layout.n_item_spiner_default, parent, false);
                holder.title = row.findViewById(R.id.tv_title);
                row.setTag(holder);
            } else {
                row = convertView;
                holder = (ViewHolder) row.getTag();
            }
            holder.title.setText(listItem.get(position));
            return row;
        }

        /**
         * The closed spinner shows the selected entry on a transparent background with the
         * drop-down icon made visible.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                row = LayoutInflater.from(parent.getContext()).inflate(R.layout.n_item_spiner_white, parent, false);
                row.setBackgroundColor(Color.TRANSPARENT);
                holder.title = row.findViewById(R.id.tv_title);
                holder.iconDropDown = row.findViewById(R.id.icon_drop_down);
                row.setTag(holder);
            } else {
                row = convertView;
                holder = (ViewHolder) row.getTag();
            }
            holder.title.setText(listItem.get(position));
            holder.iconDropDown.setVisibility(View.VISIBLE);
            return row;
        }

        /**
         * iconDropDown is set only in getView, so it stays null in holders made for drop-down
         * rows.
         */
        public class ViewHolder {
            View iconDropDown;
            TextView title;
        }
    }
}
