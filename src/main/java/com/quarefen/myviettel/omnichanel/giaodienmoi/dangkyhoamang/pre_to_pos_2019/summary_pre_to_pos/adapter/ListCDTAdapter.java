/*
 * Shows CdtPreToPosModel rows, each with a description and a checkbox, and lets the user check at
 * most one of them. A click clears every row's checked flag, re-checks the tapped row unless it
 * was already checked, then reports the position and new state to OnClickCheck. The whole list is
 * then redrawn. The checked state lives in the model objects of the list passed in, so the caller
 * sees the same changes.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.summary_pre_to_pos.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CdtPreToPosModel;
import com.sellania.myviettel.R;

import java.util.List;

public class ListCDTAdapter extends RecyclerView.Adapter<ListCDTAdapter.Viewholder> {
    private Context context;
    private List<CdtPreToPosModel> listData;
    private OnClickCheck onClickCheck;

    public interface OnClickCheck {
        void onClickCheck(int position, boolean isCheck);
    }

    /**
     * Looks up the text and checkbox once per inflated row; the Activity and Dialog overloads bind
     * from that window's decor view instead of a row view.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        TextView mTv;
        CheckBox mCheckBox;

        public Viewholder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        public void bindViewsByRBKPlugin(View view) {
            this.mTv = (TextView) view.findViewById(R.id.text_view);
            this.mCheckBox = (CheckBox) view.findViewById(R.id.check_box);
        }

        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    public ListCDTAdapter(Context context, List<CdtPreToPosModel> listData, OnClickCheck onClickCheck) {
        this.context = context;
        this.listData = listData;
        this.onClickCheck = onClickCheck;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a crash in RecyclerView.
        if (this.listData == null) {
            return 0;
        }
        return this.listData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int position) {
        // The listener captures this item and position; the full refresh after each click rebinds
        // every row, which replaces these captures.
        final CdtPreToPosModel data = this.listData.get(position);
        viewholder.mTv.setText(data.getDesc());
        viewholder.mCheckBox.setChecked(data.isChecked());
        viewholder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked row unchecks everything and reports false. With rows A and B
                // and A checked, tapping A leaves both unchecked and reports (0, false).
                if (data.isChecked()) {
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setChecked(false);
                    }
                    onClickCheck.onClickCheck(position, false);
                } else {
                    // Tapping an unchecked row clears all rows first. With A checked, tapping B
                    // leaves only B checked and reports (1, true).
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setChecked(false);
                    }
                    data.setChecked(true);
                    onClickCheck.onClickCheck(position, true);

                }
                // A full refresh is needed because the click may have changed rows other than the
                // tapped one, and it resets the checkbox's own toggle to the model's value.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(this.context).inflate(R.layout.item_thanh_toan_cuoc, parent, false));
    }
}
