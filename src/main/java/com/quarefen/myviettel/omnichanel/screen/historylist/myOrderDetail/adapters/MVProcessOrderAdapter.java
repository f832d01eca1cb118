/*
 * Shows an order's task history as a RecyclerView list, one row per entry from getLstTaskHistory()
 * on the result given to the constructor. onCreateViewHolder inflates item_process_order, and the
 * ViewHolder looks up its four views once. onBindViewHolder fills in the name and time, picks the
 * status icon from the done flag and hides jamb_view on the final row. Clicks go to an
 * ItemClickListener set through setClickListener, which ViewHolder.onClick calls with the view and
 * the adapter position.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetail.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.sellania.myviettel.R;

public class MVProcessOrderAdapter extends RecyclerView.Adapter<MVProcessOrderAdapter.ViewHolder> {

  public interface ItemClickListener {
    void onItemClick(View view, int position);
  }

  private LayoutInflater mInflater;
  /**
   * Source of every row. Both the count and the bind fetch the list through getLstTaskHistory() on
   * each call, so they read the same list.
   */
  MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult;
  private ItemClickListener mClickListener;

  // data is passed into the constructor
  public MVProcessOrderAdapter(Context context, MVOrderDetailNewOrderResult mvOrderDetailNewOrderResult) {
    this.mInflater = LayoutInflater.from(context);
    this.mvOrderDetailNewOrderResult = mvOrderDetailNewOrderResult;
  }

  // inflates the row layout from xml when needed
  @Override
  public MVProcessOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.item_process_order, parent, false);
    return new MVProcessOrderAdapter.ViewHolder(view);
  }

  // binds the data to the view and textview in each row
  @Override
  public void onBindViewHolder( MVProcessOrderAdapter.ViewHolder holder, int position) {
    // Only the final index hides jamb_view: with four entries, size minus one is 3, so rows 0 to 2
    // skip this branch.
    if (position == mvOrderDetailNewOrderResult.getLstTaskHistory().size()-1) {
      holder.jamb_view.setVisibility(View.GONE);
    }
    holder.tv_name.setText(mvOrderDetailNewOrderResult.getLstTaskHistory().get(position).getName());
    holder.tv_time.setText(mvOrderDetailNewOrderResult.getLstTaskHistory().get(position).getTime());
    // Only a done value of exactly 1 gets the approved icon. Any other value, such as 0, takes the
    // else branch, which recolors the name and sets the unfinished icon.
    if (mvOrderDetailNewOrderResult.getLstTaskHistory().get(position).getDone() ==1){
      holder.ic_status_process.setImageResource(R.drawable.ic_ipproved_tls);
    }else{
      // The color is resolved through the inflater's context, which is the one passed to the
      // constructor.
      holder.tv_name.setTextColor(mInflater.getContext().getResources().getColor(com.sellania.vietteldiscovery.R.color.color_text_myvt_splash));
      holder.ic_status_process.setImageResource(com.sellania.vietteldiscovery.R.drawable.ic_unfinish_tls);
    }

  }

  // total number of rows
  @Override
  public int getItemCount() {
    return mvOrderDetailNewOrderResult.getLstTaskHistory().size();
  }


  // stores and recycles views as they are scrolled off screen
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView ic_status_process;
    View jamb_view;
    TextView tv_name;
    TextView tv_time;

    public ViewHolder(View itemView) {
      super(itemView);

      bindViewsByRBKPlugin(itemView);
    }

    @Override
    public void onClick(View view) {
      // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder is not bound to
      // a position. With no listener set, the click is dropped.
      if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
    }
    /**
     * Casts each lookup to its field type. The Activity and Dialog overloads below search from the
     * window's decor view instead.
     */
    public void bindViewsByRBKPlugin(View source) {
      ic_status_process = (ImageView) source.findViewById(R.id.ic_status_process);
      jamb_view = (View) source.findViewById(R.id.jamb_view);
      tv_name = (TextView) source.findViewById(R.id.tv_name);
      tv_time = (TextView) source.findViewById(R.id.tv_time);
    }

    public void bindViewsByRBKPlugin(Activity source) {
      this.bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog source) {
      this.bindViewsByRBKPlugin(source.getWindow().getDecorView());
    }
  }

  // allows clicks events to be caught
  public void setClickListener(ItemClickListener itemClickListener) {
    // Replaces any earlier listener; passing null stops click forwarding.
    this.mClickListener = itemClickListener;
  }

}
