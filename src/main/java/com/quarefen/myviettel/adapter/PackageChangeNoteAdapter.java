/*
 * Lists ChangePackageNote entries in a RecyclerView; each row shows the note's case and result,
 * each after a prefix string decoded at bind time. The holder finds its two text views once, and
 * onBindViewHolder fills them from the item at the bound position.
 */
package com.quarefen.myviettel.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.ChangePackageNote;
import com.sellania.myviettel.R;

import java.util.List;

import strings.decoder;

public class PackageChangeNoteAdapter extends RecyclerView.Adapter<PackageChangeNoteAdapter.NoteViewHolder> {

    /**
     * Held by reference and must be non-null, since getItemCount calls size on it.
     */
    private List<ChangePackageNote> mData;
    private Context mContext;

    public PackageChangeNoteAdapter(Context context, List<ChangePackageNote> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_package_note, viewGroup, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoteViewHolder noteViewHolder, int i) {
        ChangePackageNote item = mData.get(i);
        // A null field is skipped, so a recycled holder keeps the text it last showed for that
        // view.
        if (item.getCase() != null) {
            // The prefix comes from decoder.decode with a fixed numeric key and is placed before
            // the case text.
            noteViewHolder.mCase.setText(decoder.decode(16066) + item.getCase());
        }
        if (item.getResult() != null) {
            noteViewHolder.mResult.setText(decoder.decode(16067) + item.getResult());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class NoteViewHolder extends RecyclerView.ViewHolder {
        TextView mCase, mResult;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * The case id comes from the com.sellania.vietteldiscovery R class and the result id from
         * this module's R; both are searched in the same row view.
         */
        public void bindViewsByRBKPlugin(View source){
            mCase = source.findViewById(com.sellania.vietteldiscovery.R.id.item_change_package_note_case);
            mResult = source.findViewById(R.id.item_change_package_note_result);
        }

        /**
         * Delegates to the View overload with the Activity window's decor view.
         */
        public void bindViewsByRBKPlugin(Activity source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog source){
            bindViewsByRBKPlugin(source.getWindow().getDecorView());
        }
    }
}
