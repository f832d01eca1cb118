/*
 * Shows one promotion's header and a paged list of its comments as a full-screen activity, and
 * lets the user post a new comment. onCreate reads the promotion from the intent extras, loads the
 * saved user token, inflates and binds the views, then calls initUI, which fills the header and
 * asks for the first page. loadData fetches pages of `limit` items at `offset` and appends them to
 * mListComment, which AdapterComment reads directly. postComment sends the text and, on success,
 * reloads from the first page. Network calls and the timer are held in fields so a newer request
 * or onDestroy can cancel them.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.RatingBar;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.ActionDetailPrivilegeModel;
import com.sellania.myviettelV2.model.CommentPriAccuModel;
import com.sellania.myviettelV2.model.GetListCommentAccuResult;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

public class NAllCommentAccumulationDialog extends BaseActivity implements View.OnClickListener {

	RecyclerView recyclerView;
	EditText edtComment;
	View tvPost, progressBar, tvNodata;
	TextView tvRate, tvAddress, tvTitle, tvTotalShare, tvTotalComment, tvTotalRate;
	RatingBar ratingBar;

	ImageView imageView, imgIcon, btnClose;

	/**
	 * limit is the page size sent to the server. offset is the index of the next page, moved
	 * forward by limit only after a full page arrives.
	 */
	int id, limit = 20, offset = 0;
	GetPrivilegePromotionInfoResult.PrivilegePromotionInfo data;
	BaseActivity mActivity;
	ArrayList<CommentPriAccuModel> mListComment;
	Call<GetListCommentAccuResult> callGetListComment;
	Call<ActionDetailPrivilegeModel.ActionRateCommentResult> callCommentPromotion;
	AdapterComment adapterComment;
	/**
	 * Gate for paging: true only after the last page came back full, and cleared as soon as a
	 * next-page load starts so one scroll cannot fire two requests.
	 */
	boolean canLoadMore = false;

	CountDownTimer commentTimer;

	/**
	 * Must run after the views are bound, because every view field is null until then.
	 */
	private void initUI() {
		btnClose.setColorFilter(Color.WHITE);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
		recyclerView.setLayoutManager(layoutManager);
		layoutManager.setAutoMeasureEnabled(true);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setHasFixedSize(false);

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			// Set only by a fling (SETTLING state), so the end-of-list check below loads more only
			// after a fling, not after a plain drag or a programmatic scroll.
			boolean isCommentScroll = false;

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
					isCommentScroll = true;
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				int totalItemCount = linearLayoutManager.getItemCount();
				int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
				// Loads the next page only when the last adapter item is visible and more pages
				// may exist. Example: with 20 items loaded, position 19 visible and canLoadMore
				// true, the spinner shows and loadData(false) requests offset 20.
				if (isCommentScroll) {
					if (lastVisibleItemPosition == totalItemCount - 1) {
						if (canLoadMore) {
							isCommentScroll = false;
							progressBar.setVisibility(View.VISIBLE);
							canLoadMore = false;
							loadData(false);
						}
					}
				}
			}
		});

		btnClose.setOnClickListener(this);
		tvPost.setOnClickListener(this);

		ratingBar.setmClickable(false);

		// Without a promotion the listeners are still wired, but no header is filled and no
		// comments are requested.
		if (data == null) {
			return;
		}

		ArrayList<String> imageUrl = data.getImageUrl();

		// The header texts and images are set only when at least one image URL exists; otherwise
		// the layout's own texts stay.
		if (imageUrl != null && imageUrl.size() > 0) {
			ImageLoader.getInstance().displayImage(imageUrl.get(0), imageView, Constants.optionCoverService);
			ImageLoader.getInstance().displayImage(data.getLogo(), imgIcon, Constants.optionIconService);
			tvTitle.setText(data.getTitle());
			tvAddress.setVisibility(View.VISIBLE);
			tvAddress.setText(data.getPartnerName());
			tvRate.setText(StringDecoder.decode(6075) + data.getRateCount() + StringDecoder.decode(6076));
			tvTotalRate.setText(data.getTotalRate() + StringDecoder.decode(6077));
			tvTotalComment.setText(data.getCommentCount() + StringDecoder.decode(6078));
			tvTotalShare.setText(StringDecoder.decode(6079));
		}

		// Shows the spinner before the first request; the success and failure handlers both hide
		// it.
		progressBar.setVisibility(View.VISIBLE);
		loadData(true);
	}

	/**
	 * isFirst starts again at offset 0 and replaces the list on success; false appends the next
	 * page at the current offset.
	 */
	private void loadData(boolean isFirst) {
		if (isFirst) {
			offset = 0;
		}

		// Any pending refresh countdown is stopped, so a timer reload cannot overlap this request.
		if (commentTimer != null) {
			commentTimer.cancel();
		}

		if (data == null) {
			return;
		}

		// Only one list request is in flight at a time. A cancelled call reaches onViettelFailure,
		// which returns without a toast because of its isCanceled check.
		if (callGetListComment != null) {
			callGetListComment.cancel();
		}

		if (mToken == null) {
			return;
		}

		// Nothing is sent without a saved token, so the list stays empty and the spinner stays
		// visible.
		callGetListComment = NetWorkController.getListCommentAccumulation(new ViettelCallback<GetListCommentAccuResult>() {
			@Override
			public void onViettelSuccess(Call<GetListCommentAccuResult> call, Response<GetListCommentAccuResult> response) {
				if (Utils.isNullContext(getApplicationContext())) {
					return;
				}

				GetListCommentAccuResult result = response.body();

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}

				if (result != null) {
					int error = result.getErrorCode();
					// Handling stops here if the activity is closing, or if checkToken rejects the
					// error code.
					if (isFinishing()) return;

					if (!checkToken(error)) {
						return;
					}

					if (error == 0) {
						// This local list shadows the promotion field named data within this
						// block.
						ArrayList<CommentPriAccuModel> data = result.getData();
						if (data != null && data.size() > 0) {
							// A first page builds a new list object; the adapter reads the field
							// on each call, so notifyDataSetChanged sees the new list.
							if (isFirst) {
								mListComment = new ArrayList<>();
								mListComment.addAll(data);
								recyclerView.setVisibility(View.VISIBLE);
								tvNodata.setVisibility(View.GONE);
							} else {
								mListComment.addAll(data);
							}

							int size = data.size();
							// A short page means the end was reached. Example: offset 20 and 7
							// items returned gives canLoadMore false, offset stays 20; 20 items
							// returned gives offset 40.
							if (size < limit) {
								canLoadMore = false;
							} else {
								canLoadMore = true;
								offset += limit;
							}

							// The adapter is created and attached once, on the first non-empty
							// page; later pages only notify it.
							if (adapterComment == null) {
								adapterComment = new AdapterComment();
								recyclerView.setAdapter(adapterComment);
							}
							adapterComment.notifyDataSetChanged();
							tvTotalComment.setText(data.size() + " Bình luận");

						} else {
							// An empty page stops paging. The "no data" view replaces the list
							// only for a first load, so an empty later page keeps the items shown.
							canLoadMore = false;
							if (isFirst) {
								tvNodata.setVisibility(View.VISIBLE);
								recyclerView.setVisibility(View.GONE);
							}
						}
					} else {
						// A server error shows the server's message when one is given, else the
						// default error string.
						if (!TextUtils.isEmpty(result.getMessage())) {
							showToastShort(result.getMessage());
						} else {
							showToastShort(R.string.error_fail_default);
						}
					}
				}
			}

			@Override
			public void onViettelFailure(Call<GetListCommentAccuResult> call) {
				if (Utils.isNullContext(getApplicationContext())) {
					return;
				}

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}
				if (isFinishing()) return;

				// Cancelled calls, from a newer loadData or from onDestroy, end here silently.
				if (call == null || call.isCanceled()) return;
				showToastShort(R.string.error_fail_default);
			}
		}, mToken.getToken(), data.getId(), offset, limit);

	}

	/**
	 * Sends the typed comment for the current promotion. On success it shows a toast, updates the
	 * comment count from the result, and reloads the first page.
	 */
	private void postComment() {
		String comment = edtComment.getText().toString();
		// Empty text returns with no message; a toast is shown only when there is text but no
		// promotion.
		if (TextUtils.isEmpty(comment) || data == null) {
			if (!TextUtils.isEmpty(comment)) {
				showToastShort(StringDecoder.decode(6080));
			}
			return;
		}

		if (mToken != null) {
			// A still-pending post is cancelled before a new one is sent.
			if (callCommentPromotion != null) {
				callCommentPromotion.cancel();
			}

			callCommentPromotion = NetWorkController.commentAccumulation(new ViettelCallback<ActionDetailPrivilegeModel.ActionRateCommentResult>() {
				@Override
				public void onViettelSuccess(Call<ActionDetailPrivilegeModel.ActionRateCommentResult> call, Response<ActionDetailPrivilegeModel.ActionRateCommentResult> response) {
					if (Utils.isNullContext(getApplicationContext())) {
						return;
					}

					ActionDetailPrivilegeModel.ActionRateCommentResult result = response.body();
					if (result != null) {
						int error = result.getErrorCode();
						if (isFinishing()) return;

						if (!checkToken(error)) {
							return;
						}

						if (error == 0) {
							showToastShort("Bình luận thành công");
							tvTotalComment.setText(result.getCount() + " Bình luận");
							loadData(true);
						} else {
							showToastShort("Bình luận không thành công");
						}
					} else {
						if (isFinishing()) return;
						showToastShort(R.string.error_fail_default);
					}
				}

				@Override
				public void onViettelFailure(Call<ActionDetailPrivilegeModel.ActionRateCommentResult> call) {
					if (Utils.isNullContext(getApplicationContext())) {
						return;
					}

					if (isFinishing()) return;
					showToastShort(R.string.error_fail_default);
				}
			}, mToken.getToken(), data.getId(), mToken.getPhoneNumber(), comment);
		}

		// The keyboard is hidden and the field cleared even when no request was sent because the
		// token is null.
		com.sellania.myviettelV2.util.Utils.hideSoftKeyboard(mActivity, edtComment);
		edtComment.setText("");
	}

	private Emitter.Listener onJoinRoom = new Emitter.Listener() {
		@Override
		public void call(Object... args) {
			String msg = args.toString();
		}
	};

	private Emitter.Listener onNewMessage = new Emitter.Listener() {
		@Override
		public void call(Object... args) {
			String message = args.toString();
		}
	};

	Socket mSocket;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADJUST_RESIZE shrinks the window when the keyboard opens, so the comment input stays
		// visible above it.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mActivity = this;

		Bundle bundle = getIntent().getExtras();
		// getExtras can return null, and bundle is used without a check, so this activity needs
		// extras when it is started.
		Serializable serializable = bundle.getSerializable(StringDecoder.decode(6081));
		if (serializable != null && serializable instanceof GetPrivilegePromotionInfoResult.PrivilegePromotionInfo) {
			data = (GetPrivilegePromotionInfoResult.PrivilegePromotionInfo) serializable;
		}

		mToken = UserModel.loadData(this);
		setContentView(com.sellania.myviettel.R.layout.n_dialog_all_comment);
		bindViewsByRBKPlugin(this);
		// initUI already calls loadData(true) when a promotion exists, so the call below cancels
		// that request and sends the same first-page request again.
		initUI();
		loadData(true);

		// The countdown has a single five-second interval, so onTick has nothing to do; onFinish
		// reloads the first page.
		commentTimer = new CountDownTimer((long) (1000 * 5), (long) (1000 * 5)) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				loadData(true);
				commentTimer.cancel();
			}
		};
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (commentTimer != null) {
			commentTimer.cancel();
		}
		if (callCommentPromotion != null) {
			callCommentPromotion.cancel();
		}
		if (callGetListComment != null) {
			callGetListComment.cancel();
		}
	}

	@Override
	public void onClick(View v) {
		// This local id shadows the int field id.
		int id = v.getId();
		if (id == R.id.btn_close) {
			finish();
		} else if (id == com.sellania.myviettel.R.id.tv_post) {
			postComment();
		}
	}

	/**
	 * Finds each view under the given root; the layout must already be set, or each field is null.
	 */
	public void bindViewsByRBKPlugin(View view) {
		edtComment = view.findViewById(com.sellania.myviettel.R.id.edt_comment);
		btnClose = view.findViewById(R.id.btn_close);
		recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
		tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);
		tvPost = view.findViewById(com.sellania.myviettel.R.id.tv_post);
		progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
		tvNodata = view.findViewById(com.sellania.myviettel.R.id.tv_nodata);
		imageView = view.findViewById(com.sellania.myviettel.R.id.imgBanner);
		tvTotalComment = view.findViewById(com.sellania.myviettel.R.id.tv_total_comment);
		imgIcon = view.findViewById(com.alnenor.flight.R.id.imgIcon);
		ratingBar = view.findViewById(R.id.rating);
		tvTotalRate = view.findViewById(com.sellania.myviettel.R.id.tv_total_rate);
		tvAddress = view.findViewById(com.sellania.myviettel.R.id.tv_address);
		tvRate = view.findViewById(com.sellania.myviettel.R.id.tv_rate);
		tvTotalShare = view.findViewById(com.sellania.myviettel.R.id.tv_total_share);
	}

	/**
	 * Delegates with the activity window's decor view, which contains the layout set by
	 * setContentView.
	 */
	public void bindViewsByRBKPlugin(Activity activity) {
		bindViewsByRBKPlugin(activity.getWindow().getDecorView());
	}

	public void bindViewsByRBKPlugin(Dialog dialog) {
		bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
	}

	public class AdapterComment extends RecyclerView.Adapter<AdapterComment.ViewHolder> {

		public class ViewHolder extends RecyclerView.ViewHolder {
			ImageView imgAvatar;
			TextView tvPhoneNumber, tvComment, tvTime;

			public ViewHolder(View itemView) {
				super(itemView);
				imgAvatar = itemView.findViewById(R.id.img_avatar);
				tvPhoneNumber = itemView.findViewById(com.sellania.myviettel.R.id.tv_phone_number);
				tvComment = itemView.findViewById(com.sellania.myviettel.R.id.tv_comment);
				tvTime = itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
			}
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			final View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.item_comment_accumulation, parent, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position) {
			// The current time is read once per bind and used as the reference for the relative
			// time text.
			Calendar currentCalendar = Calendar.getInstance();
			CommentPriAccuModel model = mListComment.get(position);
			String phone = model.getPhone();
			if (!TextUtils.isEmpty(phone)) {
				// Mask the last three digits of the phone number
				if (phone.length() > 3) {
					// Example: "0981234567" becomes "0981234***". A phone of three or fewer
					// characters is shown unchanged.
					phone = phone.substring(0, phone.length() - 3) + "***";
					holder.tvPhoneNumber.setText(phone);
				} else {
					holder.tvPhoneNumber.setText(phone);
				}
			}
			holder.tvComment.setText(model.getContent());

			String commentTime = model.getCreateTime();
			if (!TextUtils.isEmpty(commentTime)) {
				// The creation time string is parsed with this pattern; if parsing returns null,
				// the time text is left as it was.
				Calendar calendar = TimeUtils.convertStringToCalendarWithTimeZone(commentTime, "yyyy-MM-dd'T'HH:mm:ss.sss'Z'");
				if (calendar != null) {
					holder.tvTime.setText(TimeUtils.getSpace(calendar, currentCalendar));
				}
			}
		}

		@Override
		public int getItemCount() {
			// Zero until the first non-empty page creates the list.
			if (mListComment != null) {
				return mListComment.size();
			}
			return 0;
		}


	}

}
