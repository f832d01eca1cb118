/*
 * Lists group members in a RecyclerView, each row showing the member's phone and the same title
 * string. Row width depends on list size: a single member fills the parent's width, while two or
 * more each take the fixed width field. Every row gets a 40-pixel right margin. Holders look up
 * their views once at creation, and onBindViewHolder sets layout and text by position.
 */
package com.sellania.myviettelV2.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupMemberListModel;
import com.sellania.myviettel.R;

import java.util.ArrayList;

import app.strings.ngun;

public class ViewGroupAdapter extends RecyclerView.Adapter<ViewGroupAdapter.ViewHolder> {

    Context context;
    ArrayList<ViewGroupMemberListModel> datas;
    /**
     * Item width in pixels used when there are two or more members; it starts at 0.
     */
    int width=0;
    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A lone member gets MATCH_PARENT width; with two or more, every row uses the width field
        // instead.
        if(datas.size()==1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so this is a 40-pixel gap on each row's right side.
            params.setMargins(0,0,40,0);
            holder.item_layout.setLayoutParams(params);
        }
        else{
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,40,0);
            holder.item_layout.setLayoutParams(params);
        }

        ViewGroupMemberListModel item = datas.get(position);
        holder.pack_tv.setText(item.getPhone());

        // The title is the same string on every row; only the phone text changes per member.
        holder.title_pack_tv.setText(ngun.fwxn(1971));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_view_group,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_pack_tv;
        TextView pack_tv;
        TextView sub_tv;
        RelativeLayout item_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /**
         * Finds the four row views under the given root; the Activity and Dialog overloads below
         * pass their window's decor view here.
         */
        public void bindViewsByRBKPlugin(View decorView) {
            this.title_pack_tv = decorView.findViewById(R.id.title_pack_tv);
            this.pack_tv = decorView.findViewById(R.id.pack_tv);
            this.sub_tv = decorView.findViewById(R.id.sub_tv);
            this.item_layout = decorView.findViewById(R.id.item_layout);
        }

        public void bindViewsByRBKPlugin(Activity decorView) {
            this.bindViewsByRBKPlugin(decorView.getWindow().getDecorView());
        }

        public void bindViewsByRBKPlugin(Dialog decorView) {
            this.bindViewsByRBKPlugin(decorView.getWindow().getDecorView());
        }
    }
}
