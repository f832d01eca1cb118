/*
 * Lists each account's advance-fee options and lets the user pick one per row. A bottom-sheet
 * picker opens when the pick area is tapped. The choice is stored in the row's cdtChoose field,
 * which the presenter's updateCdtInfo later reads. Binding a row with no choice yet stores its
 * first option, so every bound row with options has a choice. Each pick is also reported through
 * OnClickPickView with the option's index.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.ttc.CustomBottomSheetPickerUIFragment;
import com.sellania.myviettel.R;

import java.util.ArrayList;
import java.util.List;

public class ListDetailCDTAdapter extends RecyclerView.Adapter<ListDetailCDTAdapter.Viewholder> {

    private FragmentActivity context;

    /**
     * Row objects are changed in place: binding and picking both write cdtChoose.
     */
    private List<GetListCDTByAccResult.Data> listCDT;

    private OnClickPickView onClickPickView;

    public ListDetailCDTAdapter(FragmentActivity context, List<GetListCDTByAccResult.Data> listCDT, OnClickPickView onClickPickView) {
        this.context = context;
        this.listCDT = listCDT;
        this.onClickPickView = onClickPickView;
    }

    @Override
    public int getItemCount() {
        return this.listCDT == null ? 0 : this.listCDT.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        final GetListCDTByAccResult.Data data = this.listCDT.get(position);
        holder.mTvName.setText(data.getAccount());
        // Rows without options leave the text views and click listener as the recycled holder had
        // them.
        if (data.getCdt() != null && data.getCdt().size() > 0) {
            // Example: options [X, Y] with nothing chosen show X's date and description, and X is
            // stored as the choice.
            if (data.getCdtChoose() == null) {
                holder.mTvTime.setText(data.getCdt().get(0).getExpDate());
                holder.mTvPickView.setText(data.getCdt().get(0).getDescription());
                data.setCdtChoose(data.getCdt().get(0));
            } else {
                holder.mTvTime.setText(data.getCdtChoose().getExpDate());
                holder.mTvPickView.setText(data.getCdtChoose().getDescription());
            }
            // A new listener is set on each bind, so it captures the data of the row being bound.
            holder.layoutPickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Descriptions are listed in the same order as getCdt(), so a picker index
                    // matches an option index.
                    ArrayList<String> dataShow = new ArrayList<>();
                    for (GetListCDTByAccResult.CDT cdt : data.getCdt()) {
                        dataShow.add(cdt.getDescription());
                    }
                    // the picker is created once per holder and reused afterwards
                    if (holder.customBottomSheetPickerUIFragment == null) {
                        // The listener keeps the holder and looks up the row it is bound to when
                        // an option is chosen. Later clicks only refresh the options through
                        // setData.
                        holder.customBottomSheetPickerUIFragment = new CustomBottomSheetPickerUIFragment<GetListCDTByAccResult.CDT>(data.getCdt(), dataShow, "C\u01b0\u1edbc \u0111\u00f3ng tr\u01b0\u1edbc", new CustomBottomSheetPickerUIFragment.PickerUiListener() {
                            @Override
                            public void onChooseClick(Object item, int outIndex) {
                                if (item instanceof GetListCDTByAccResult.CDT) {
                                    GetListCDTByAccResult.CDT outData = (GetListCDTByAccResult.CDT) item;
                                    holder.mTvTime.setText(outData.getExpDate());
                                    holder.mTvPickView.setText(outData.getDescription());
                                    // The holder may have been rebound to another row since the
                                    // picker was created, so its current position is looked up at
                                    // pick time. The text views are already updated before the
                                    // NO_POSITION check returns.
                                    int currentPosition = holder.getAdapterPosition();
                                    if (currentPosition == RecyclerView.NO_POSITION) {
                                        return;
                                    }
                                    // Writes to the row at the current position, not to the data
                                    // captured at bind time.
                                    listCDT.get(currentPosition).setCdtChoose(outData);
                                    // Passes the option's index within this row's options, not the
                                    // row position.
                                    onClickPickView.onClickPickView(outIndex);
                                    // Rebinds the row so its views are redrawn from the stored
                                    // cdtChoose.
                                    notifyItemChanged(currentPosition);
                                }
                            }
                        }, 0);
                        holder.customBottomSheetPickerUIFragment.show(context.getSupportFragmentManager(), holder.customBottomSheetPickerUIFragment.getTag());
                    } else {
                        // Refreshes the reused picker with this row's options and the holder's
                        // positionChoose, which starts at 0.
                        holder.customBottomSheetPickerUIFragment.setData(data.getCdt(), holder.positionChoose);
                        // The isShow check keeps a picker that is already open from being shown a
                        // second time.
                        if (!holder.customBottomSheetPickerUIFragment.isShow) {
                            holder.customBottomSheetPickerUIFragment.show(context.getSupportFragmentManager(), holder.customBottomSheetPickerUIFragment.getTag());
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached to the parent.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_detail_account_advance_fee, parent, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        TextView mTvName;

        View layoutPickView;

        TextView mTvPickView;

        TextView mTvTime;

        /**
         * One picker per holder, created on the first tap and null until then.
         */
        private CustomBottomSheetPickerUIFragment<GetListCDTByAccResult.CDT> customBottomSheetPickerUIFragment;

        private int positionChoose = 0;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(View __rootView) {

            mTvName = __rootView.findViewById(R.id.tv_name);

            layoutPickView = __rootView.findViewById(R.id.rl_pick_view);

            mTvPickView = __rootView.findViewById(R.id.tv_pick_view);

            mTvTime = __rootView.findViewById(R.id.tv_time);
        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(Activity __acticity) {
            View __rootView = __acticity.getWindow().getDecorView();
            bindViewsByRBKPlugin(__rootView);
        }

        /* from RBK ViewsBinderPlugin */
        public void bindViewsByRBKPlugin(Dialog __dialog) {
            View __rootView = __dialog.getWindow().getDecorView();
            bindViewsByRBKPlugin(__rootView);
        }
    }

    /**
     * Receives the index of the option picked in a row.
     */
    public interface OnClickPickView {

        void onClickPickView(int posiiton);
    }
}
