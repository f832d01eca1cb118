/*
 * Shows a RecyclerView list of contract records, one row per InforContract, with each row
 * displaying the record name. The constructor keeps the list and context. Tapping a row hands the
 * record at that row's current position to the ShowContract listener given to setClickListener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.confirmcontractinformation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.InforContract;

import java.util.List;

public class InformationContactAdapter extends RecyclerView.Adapter<InformationContactAdapter.InformationViewHolder>{

    /**
     * Used directly, not copied; changes made by the owner show up after a notify call.
     */
    private List<InforContract> mList;
    private Context mContext;
    /**
     * Must be set before any row is tapped; the row click calls it without a null check.
     */
    ShowContract clickListener;


    public InformationContactAdapter(List<InforContract> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @NonNull
    @Override
    public InformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_thong_tin_hop_dong without attaching it, leaving attachment to the
        // RecyclerView.
        View itemView = ViewHelpers.inflate(parent, R.layout.item_thong_tin_hop_dong, parent, false);
        return new InformationViewHolder(itemView);
    }

    public void setClickListener(ShowContract clickListener){
        this.clickListener= clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull InformationViewHolder holder, int position) {
        holder.bindItem(position);
    }



    public class InformationViewHolder extends RecyclerView.ViewHolder {


        TextView tv_contract;
        TextView tv_check_contract;




        public InformationViewHolder(View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);


        }

        public void bindItem(int position) {
            InforContract inforContract = mList.get(position);
            // A null record name skips setText and leaves whatever text the view already holds.
            if(inforContract.getRecordName() != null){
                tv_contract.setText(inforContract.getRecordName());
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // Reads getAdapterPosition at click time rather than the bound position, so the
                  // record passed matches the row's place when it is tapped.
                  clickListener.onClickShowContract(mList.get(getAdapterPosition()));
                }

            });

        }

        /**
         * Looks up the row's text views by id. The Activity and Dialog overloads below resolve to
         * this one through the window's decor view.
         */
        public void bindViewsByRBKPlugin(View view) {
            tv_contract = view.findViewById(com.sellania.vietteldiscovery.R.id.tv_contract);
            tv_check_contract = view.findViewById(R.id.tv_check_contract);

        }
        public void bindViewsByRBKPlugin(Activity activity) { bindViewsByRBKPlugin(activity.getWindow().getDecorView()); }
        public void bindViewsByRBKPlugin(Dialog dialog) { bindViewsByRBKPlugin(dialog.getWindow().getDecorView()); }



    }

    /**
     * Implemented by the screen that opens a tapped contract record.
     */
    public interface ShowContract{
        void onClickShowContract(InforContract inforContract);
    }


}
