/*
 * Lists the user's gift history in a RecyclerView, one item_history_gift row per entry. Each row
 * shows the icon loaded with Glide, plus the title, date and time. HistoryHolder finds the row
 * views once when created, and onBindViewHolder fills them for each position from the list given
 * to the constructor.
 */
package com.quarefen.myviettel.myclip.featuregame.changegift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.sellania.myviettel.R;

import java.util.List;

public class HistoryGiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private List<HistoryGiftResult.ItemHistoryGiftModel> itemHistoryGiftModels;
	private Context context;

	public HistoryGiftAdapter(List<HistoryGiftResult.ItemHistoryGiftModel> itemHistoryGiftModels, Context context) {
		this.itemHistoryGiftModels = itemHistoryGiftModels;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be built before data arrives.
		if (itemHistoryGiftModels != null) {
			return itemHistoryGiftModels.size();
		} else {
			return 0;
		}
	}

	public static class HistoryHolder extends RecyclerView.ViewHolder {
		ImageView ivItemGift;
		TextView tvNameGift;
		TextView tvDateGift;
		TextView tvTimeGift;

		public HistoryHolder(@NonNull View itemView) {
			super(itemView);
			bindViewsByRBKPlugin(itemView);
		}

		public void bindViewsByRBKPlugin(Activity activity) {
			bindViewsByRBKPlugin(activity.getWindow().getDecorView());
		}

		public void bindViewsByRBKPlugin(Dialog dialog) {
			bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
		}

		public void bindViewsByRBKPlugin(View view) {
			ivItemGift = (ImageView) view.findViewById(R.id.iv_item_gift);
			// The name and time views come from the vietteldiscovery R class, and the image and
			// date views from the myviettel R class.
			tvNameGift = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_name_gift);
			tvDateGift = (TextView) view.findViewById(R.id.tv_date_gift);
			tvTimeGift = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_time_gift);
		}

	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever creates HistoryHolder.
		HistoryHolder historyHolder = (HistoryHolder) holder;
		HistoryGiftResult.ItemHistoryGiftModel itemHistoryGiftModel = itemHistoryGiftModels.get(position);

		// A null entry is skipped, and the row's views keep whatever they last showed.
		if (itemHistoryGiftModel == null) {
			return;
		}
		// Glide is tied to the adapter's context and loads the icon value the model returns.
		Glide.with(context).load(itemHistoryGiftModel.getIcon()).into(historyHolder.ivItemGift);
		historyHolder.tvNameGift.setText(itemHistoryGiftModel.getTitle());
		historyHolder.tvDateGift.setText(itemHistoryGiftModel.getDate());
		historyHolder.tvTimeGift.setText(itemHistoryGiftModel.getTime());
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// Inflating against the parent with attach set to false lets RecyclerView add the row
		// itself, while the layout parameters still come from the parent.
		View view = LayoutInflater.from(context).inflate(R.layout.item_history_gift, viewGroup, false);
		return new HistoryHolder(view);
	}

}
