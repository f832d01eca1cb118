/*
 * Shows category models as a strip of buttons labelled with each model's name and reports button
 * taps through a TagClickListener. onCreateViewHolder inflates tag_service_item, and TagHolder
 * finds the tag_btn button and attaches the listener to it. onBindViewHolder sets the label. The
 * position passed on is resolved at tap time, and every item in the list gets a row.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.search.searchTheme.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.newService.CatTypeModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

public class ListTagsAdapter extends RecyclerView.Adapter<ListTagsAdapter.TagHolder> {
    private ArrayList<CatTypeModel> data;
    private Context context;
    private TagClickListener tagClickListener;
    /**
     * The list reference is stored as given, so positions handed to the listener index straight
     * into the caller's list.
     */
    public ListTagsAdapter(Context context, ArrayList<CatTypeModel> data,TagClickListener tagClickListener) {
        this.context = context;
        this.data = data;
        this.tagClickListener = tagClickListener;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(LayoutInflater.from(context).inflate(R.layout.tag_service_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        CatTypeModel catTypeModel = data.get(position);
        // A null or empty name skips setText, leaving the button's existing label in place.
        if(!TextUtils.isEmpty(catTypeModel.getName())){
            holder.mTagBtn.setText(catTypeModel.getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return data==null?0:data.size();
    }
    public interface TagClickListener{
        void onClick(View view, int position);
    }
    public class TagHolder extends RecyclerView.ViewHolder {
        Button mTagBtn;

        public TagHolder(View view) {
            super(view);
            bindViewsByRBKPlugin(view);
            // Only the button receives taps, not the whole row, and getAdapterPosition gives the
            // position of the item currently bound to this holder.
            mTagBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tagClickListener.onClick(view, getAdapterPosition());
                }
            });
        }
        public void bindViewsByRBKPlugin(View view){
            mTagBtn = view.findViewById(com.sellania.vietteldiscovery.R.id.tag_btn);
        }
        public void bindViewsByRBKPlugin(Activity activity){
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }
        public void bindViewsByRBKPlugin(Dialog dialog){
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }
}
