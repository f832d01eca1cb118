/*
 * Lists date options as text rows, marks the chosen one with a check image, and reports taps to
 * the listener inherited from ChooseOptionAdapter. The selection is kept as a string and matched
 * by equality, so rows with the same text would all show as selected. Each tap updates that
 * string, redraws every row, and then notifies the listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkservicedetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.base.ChooseOptionAdapter;
import com.sellania.myviettel.R;

import java.util.List;

public class DateOptionAdapter extends ChooseOptionAdapter<DateOptionAdapter.DateOptionViewHolder> {

  private List<String> list;
  private Context mContext;
  /**
   * Text of the chosen option; null means no row is marked.
   */
  private String mSelected;

  public DateOptionAdapter(List<String> list, Context context, String selectedItem) {
    this.list = list;
    mContext = context;
    mSelected = selectedItem;
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void onBindViewHolder(DateOptionViewHolder holder, int position) {
    String name = list.get(position);
    // An empty or null name skips setText.
    if (!TextUtils.isEmpty(name)) {
      holder.textView.setText(name);
    }
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) holder.textView.getLayoutParams();
    // -1 is RelativeLayout.TRUE, so the label is centred in its row. The rule is set on every
    // bind.
    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
    holder.textView.setLayoutParams(params);
    if (mSelected != null && name.equals(mSelected)) {
      holder.imageView.setVisibility(View.VISIBLE);
    } else {
      holder.imageView.setVisibility(View.GONE);
    }
    // The listener is rebuilt on each bind so it captures this row's name. The full redraw clears
    // the mark from the previously chosen row before the listener hears the new choice.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mSelected = name;
        DateOptionAdapter.this.notifyDataSetChanged();
        if (getmListener() != null) {
          getmListener().onOptionChoosed(name);
        }
      }
    });
  }

  @Override
  public DateOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view =
        LayoutInflater.from(mContext).inflate(R.layout.object_item, parent, false);
    return new DateOptionViewHolder(view);
  }

  /**
   * Holds the check image and label, looked up once when the row view is created.
   */
  public class DateOptionViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView textView;

    public DateOptionViewHolder(View itemView) {
      super(itemView);
      bindViewsByRBKPlugin(itemView);
    }

    public void bindViewsByRBKPlugin(View view) {
      this.imageView = view.findViewById(R.id.item_selected_iv);
      this.textView = view.findViewById(R.id.name_tv);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
      bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
      bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
  }
}
