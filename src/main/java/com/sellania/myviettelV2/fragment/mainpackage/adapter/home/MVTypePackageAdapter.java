/*
 * Draws a horizontal strip of package-type tabs and tracks one selected tab by its index in
 * mCheckChoose. Binding chooses each tab's label and colours the selected tab differently from the
 * rest. A click stores the index and the label, redraws every row so the highlight moves, then
 * calls the two OnClickTypePack methods in order. Each row's minimum width is the parent's
 * measured width divided by the tab count.
 */
package com.sellania.myviettelV2.fragment.mainpackage.adapter.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vtads.R;
import com.sellania.myviettelV2.fragment.mainpackage.model.ItemMenu;
import com.sellania.myviettelV2.model.TabMenuPack;

import java.util.List;

public class MVTypePackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private List<ItemMenu> lstPackType;
  private OnClickTypePack onClickTypePack;
  private LayoutInflater inflater;
  /**
   * Index of the highlighted tab. It starts at 0, so the first tab is highlighted unless the
   * four-argument constructor passes another index. The value is not range-checked, and an index
   * past the last tab highlights nothing.
   */
  private int mCheckChoose = 0;
  /**
   * Holds the label of the last clicked tab. It stays empty until the first click and is not
   * filled from the preselected index.
   */
  private String mNameTypeChoose = "";

  public int getCheckChoose() {
    return mCheckChoose;
  }

  @Override
  public int getItemCount() {
    return lstPackType == null ? 0 : lstPackType.size();
  }

  public String getNameTypeChoose() {
    return mNameTypeChoose;
  }

  public MVTypePackageAdapter(Context context, List<ItemMenu> lstPackType, OnClickTypePack onClickTypePack) {
    this.context = context;
    this.lstPackType = lstPackType;
    this.inflater = LayoutInflater.from(context);
    this.onClickTypePack = onClickTypePack;
  }
  /**
   * Same as the three-argument constructor, but it preselects the tab at the given index.
   */
  public MVTypePackageAdapter(Context context, List<ItemMenu> lstPackType, OnClickTypePack onClickTypePack,int mCheckChoose) {
    this.context = context;
    this.lstPackType = lstPackType;
    this.inflater = LayoutInflater.from(context);
    this.onClickTypePack = onClickTypePack;
    this.mCheckChoose = mCheckChoose;
  }

  @RequiresApi
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // For "Data" entries, the label comes from the attached TabMenuPack when there is one;
    // otherwise the literal "Data" is shown. getNameTab must not return null, because equals is
    // called on it.
    String nameTab = lstPackType.get(position).getNameTab();
    if (nameTab.equals("Data")) {
      TabMenuPack tabmenu = lstPackType.get(position).getTabMenuPack();
      if (tabmenu != null) nameTab = tabmenu.getName();
    }
    ViewHolder viewHolder = (ViewHolder) holder;
    viewHolder.tvItemBlockHozizontal.setText(nameTab);
    if (mCheckChoose == position) {
      ViewCompat.setBackgroundTintList(viewHolder.viewData, context.getResources().getColorStateList(R.color.default_color_app));
      com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, R.color.default_color_app, viewHolder.tvItemBlockHozizontal);
    } else {
      ViewCompat.setBackgroundTintList(viewHolder.viewData, context.getResources().getColorStateList(com.sellania.vietteldiscovery.R.color.color_D1D1D1));
      com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setTextColorRes(context, com.sellania.myviettel.R.color.color_B5B4B4, viewHolder.tvItemBlockHozizontal);
    }
    // Copied into an effectively final local so that the listener captures the label shown at bind
    // time.
    String finalNameType = nameTab;
    viewHolder.cardviewItemBlockHozizontal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (mCheckChoose != position) {
          mCheckChoose = position;
        }
        // Rebinds every row, so the old tab loses its highlight and the new one gains it. This
        // also runs when the already-selected tab is clicked again.
        notifyDataSetChanged();
        // Set before the callbacks, so getNameTypeChoose returns the new label inside them.
        // BlockTypePackClicked is called first, then onItemTypePackClick, both with the position
        // captured when the row was bound.
        mNameTypeChoose = finalNameType;
        onClickTypePack.BlockTypePackClicked(finalNameType, position);
        onClickTypePack.onItemTypePackClick(position);
      }
    });
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = inflater.inflate(com.sellania.myviettel.R.layout.item_block_type_pack, parent, false);
    if (lstPackType != null)
      if (lstPackType.size() > 0) {
        // Spreads the tabs across the strip. For example, a parent measured at 1080 px with 4 tabs
        // gives each row a minimum width of 270 px; a parent not yet measured gives 0.
        view.setMinimumWidth(parent.getMeasuredWidth() / lstPackType.size());
      }
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvItemBlockHozizontal;
    LinearLayout cardviewItemBlockHozizontal;
    View viewData;

    public ViewHolder(View view) {
      super(view);
      bindViewsByRBKPlugin(view);
    }

    public void bindViewsByRBKPlugin(View rootView) {
      tvItemBlockHozizontal = rootView.findViewById(com.sellania.myviettel.R.id.tv_item_block_horizontal);
      cardviewItemBlockHozizontal = rootView.findViewById(com.sellania.myviettel.R.id.cardview_item_block_hozizontal);
      viewData=rootView.findViewById(com.sellania.vietteldiscovery.R.id.viewData);
    }

    /**
     * These overloads resolve views from an activity's or a dialog's window decor view. The
     * constructor uses only the View form.
     */
    public void bindViewsByRBKPlugin(Activity act) {
      bindViewsByRBKPlugin(act.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
      bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
  }

  public interface OnClickTypePack {
    void BlockTypePackClicked(String namePack, int position);

    void onItemTypePackClick(int position);
  }
}
