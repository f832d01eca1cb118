/*
 * Shows a full-screen dialog that lists comment statistics per item. It works either for one
 * center, when built with a report item, or for the admin view, when built without one, and
 * fetches rows from the Viettel API in pages of up to 100. The constructor inflates the layout,
 * binds the views and calls initUI, which fills the header counters, attaches the adapter and
 * starts the first load. loadData and the adapter share listData and the canLoadMore flag, so
 * binding the last row can trigger an append-mode load after a full response. Tapping a row opens
 * its comment list, and the contact button opens a contact dialog with the admins from the latest
 * successful response.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.StatisticCenterReportResult;
import com.sellania.myviettelV2.model.StatisticReportResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class NReportCommentDetailDialog extends Dialog implements
		View.OnClickListener {

	/**
	 * Context cast to BaseActivity in the constructors; it supplies the token, the toasts and the
	 * token check that loadData uses.
	 */
	BaseActivity mActivity;

	ImageView btnBack;
	TextView tvHeader;
	TextView tvTotalComment;
	TextView tvProccessed;
	TextView tvBacklog;
	View btnContact;

	RecyclerView recyclerView;

	View progressBar;

	/**
	 * Page size sent with each request; a response with exactly this many rows sets canLoadMore.
	 */
	int limit = 100;
	/**
	 * Sent as the paging offset; loadData(true) resets it to 1.
	 */
	int offset = 1;
	/**
	 * Set true by a full-page response and cleared by onBindViewHolder before it asks for more, so
	 * the last row triggers at most one request per full page.
	 */
	boolean canLoadMore = false;

	ArrayList<StatisticCenterReportResult.DataModel> listData = new ArrayList<>();

	Adapter adapter;

	StatisticReportResult.ItemReportModel itemReportModel;

	/**
	 * Admins from the latest successful response; stays null until one arrives and is passed as is
	 * to the contact dialog.
	 */
	ArrayList<StatisticCenterReportResult.AdminModel> listAdmins;

	/**
	 * Requires context to be a BaseActivity, since the cast fails otherwise. With a report item,
	 * the header shows its counters and rows come from the center report for its center id.
	 */
	public NReportCommentDetailDialog(Context context,
			StatisticReportResult.ItemReportModel itemReportModel) {
		super(context, R.style.AppTheme);
		getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
		mActivity = (BaseActivity) context;
		this.itemReportModel = itemReportModel;
		setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_report_detail);
		// Views are bound after setContentView so the lookups find the inflated layout; passing
		// this picks the Dialog overload, which searches the window's decor view.
		bindViewsByRBKPlugin(this);
		initUI();
	}

	/**
	 * Leaves itemReportModel null, so the header counters keep their layout values and loadData
	 * calls the admin endpoint.
	 */
	public NReportCommentDetailDialog(Context context) {
		super(context, R.style.AppTheme);
		getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
		mActivity = (BaseActivity) context;
		setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_report_detail);
		bindViewsByRBKPlugin(this);
		initUI();
	}

	public void bindViewsByRBKPlugin(View view) {
		btnBack = (ImageView) view.findViewById(com.sellania.myviettel.R.id.btn_back);
		tvHeader = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_header);
		tvProccessed = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_proccessed);
		tvTotalComment = (TextView) view.findViewById(com.sellania.myviettel.R.id.tv_total_comment);
		tvBacklog = (TextView) view.findViewById(com.sellania.vietteldiscovery.R.id.tv_backlog);
		recyclerView = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.recycler_view);
		progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
		btnContact = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_contact);
	}

	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

	public void initUI() {
		// the admin report is opened without a center item
		if (itemReportModel != null) {
			tvHeader.setText(itemReportModel.getTitle());
			tvTotalComment.setText(Utils.convertNumberToString(Integer
					.toString(itemReportModel.getTotalNewComment())));
			tvProccessed.setText(Utils.convertNumberToString(Integer
					.toString(itemReportModel.getTotalQA())));
			tvBacklog.setText(Utils.convertNumberToString(Integer
					.toString(itemReportModel.getTotalNotQA())));
		}
		recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		// The adapter must exist before loadData, because a refreshing load calls
		// notifyDataSetChanged on it.
		adapter = new Adapter();
		recyclerView.setAdapter(adapter);
		loadData(true);
		btnBack.setOnClickListener(this);
		btnContact.setOnClickListener(this);
	}

	/**
	 * With refresh true, clears the list and resets offset to 1 before the request; with false,
	 * the response rows are appended after those already shown. The progress view stays visible
	 * until either callback hides it.
	 */
	public void loadData(final boolean refresh) {
		progressBar.setVisibility(View.VISIBLE);
		if (refresh) {
			offset = 1;
			listData.clear();
			adapter.notifyDataSetChanged();
		}
		ViettelCallback<StatisticCenterReportResult> callback = new ViettelCallback<StatisticCenterReportResult>() {
			@Override
			public void onViettelFailure(
					Call<StatisticCenterReportResult> call) {
				progressBar.setVisibility(View.GONE);
				mActivity.showToastShort(mActivity
						.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
			}

			@Override
			public void onViettelSuccess(
					Call<StatisticCenterReportResult> call,
					Response<StatisticCenterReportResult> response) {
				progressBar.setVisibility(View.GONE);
				if (response.body() != null) {
					// Rows are handled only when mActivity.checkToken accepts the error code, and
					// only error code 0 counts as success.
					if (mActivity.checkToken(response.body().getErrorCode())) {
						if (response.body().getErrorCode() == 0) {
							listData.addAll(response.body().getData());
							listAdmins = response.body().getAdmins();
							adapter.notifyDataSetChanged();
							// For example, 100 rows with limit 100 allows another load when the
							// last row binds, while 99 rows leaves canLoadMore false.
							if (response.body().getData().size() == limit)
								canLoadMore = true;
						} else {
							// Server messages and empty-body errors are shown only for refresh
							// loads, so these failures are silent during an append; network
							// failures always toast.
							if (refresh)
								mActivity.showToastShort(response.body()
										.getMessage());
						}
					}
				} else {
					if (refresh)
						mActivity
								.showToastShort(mActivity
										.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
				}
			}
		};
		// The center endpoint also takes the item's center id, while the admin endpoint takes only
		// token, limit and offset; both share the same callback.
		if (itemReportModel != null)
			Utils.getViettelAPI()
					.statisticCenterReport(
							mActivity.mToken.getToken(), itemReportModel.getCenterId(),
							limit, offset).enqueue(callback);
		else
			Utils.getViettelAPI()
					.statisticCenterReportForAdmin(mActivity.mToken.getToken(), limit,
							offset).enqueue(callback);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == com.sellania.myviettel.R.id.btn_back) {
			dismiss();
		}else if (id == com.sellania.vietteldiscovery.R.id.btn_contact){
			// listAdmins may still be null if no load has succeeded yet.
			NContactDialog contactDialog = new NContactDialog(mActivity,listAdmins);
			contactDialog.show();
		}
	}

	public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
		public class ViewHolder extends RecyclerView.ViewHolder {
			TextView tvTitle;

			TextView tvTotalComment;

			View layoutContent;

			public ViewHolder(View itemView) {
				super(itemView);
				tvTitle = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
				tvTotalComment = (TextView) itemView
						.findViewById(com.sellania.myviettel.R.id.tv_total_comment);
				layoutContent = (View) itemView
						.findViewById(R.id.layout_content);
			}
		}

		@Override
		public Adapter.ViewHolder onCreateViewHolder(ViewGroup parent,
													 int viewType) {
			View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
					com.sellania.myviettel.R.layout.n_item_recycler_overview_report, parent, false);
			Adapter.ViewHolder vh = new Adapter.ViewHolder(view);
			return vh;
		}

		/**
		 * Shared by all rows; it reads the row position from the view tag set in onBindViewHolder.
		 */
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				int pos = (int) v.getTag();
				NListCommentDialog dialog = new NListCommentDialog(mActivity,
						listData.get(pos).getId());
				dialog.show();
				// Detaching the listener for 300 ms keeps a quick second tap from opening a second
				// comment dialog; the Handler then reattaches it.
				v.setOnClickListener(null);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						v.setOnClickListener(clickListener);
					}
				}, 300);
			}
		};

		@Override
		public void onBindViewHolder(
				final Adapter.ViewHolder viewHolder, final int position) {
			final StatisticCenterReportResult.DataModel dataModel = listData
					.get(position);
			viewHolder.tvTitle.setText(dataModel.getTitle());
			viewHolder.tvTotalComment.setText(StringDecoder.decode(3308)
					+ dataModel.getTotal());
			// canLoadMore is cleared before loadData so rebinding the last row cannot send a
			// second request for the same page.
			if (canLoadMore && position == getItemCount() - 1) {
				canLoadMore = false;
				loadData(false);
			}
			// The tag is rewritten on every bind because recycled views move to new positions.
			viewHolder.layoutContent.setTag(new Integer(position));
			viewHolder.layoutContent.setOnClickListener(clickListener);
		}

		@Override
		public int getItemCount() {
			return listData == null ? 0 : listData.size();
		}
	}
	
}
