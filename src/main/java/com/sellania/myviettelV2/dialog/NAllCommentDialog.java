/*
 * Shows every comment on one service or store in a paged list, with each comment's replies nested
 * inside its row, and lets the user post comments, reply to comments and like them. onCreate reads
 * the target object and optional rating and notification from the intent extras, builds the
 * header, then calls loadData, which fetches pages of 50 into listComment and hands each page to
 * setData. setData looks for the comment named by an opening notification and records its position
 * in pos and posChild, which the adapter reads to highlight that row. After a successful post, a
 * delayed loadRating refreshes the comment count and a five-second timer reloads the first page.
 * Paging state (offset, canLoadMore, isLoading) is shared by loadData, loadMore, the scroll
 * listener and the adapter.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.obtevo.ttc.EditTextCustomV4;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.model.NotificationModel;
import com.sellania.myviettel.model.ServiceModel;
import com.sellania.myviettel.model.StoreModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.ui.CircleImageView;
import com.sellania.myviettel.ui.RatingBar;
import com.sellania.myviettel.util.NetworkUtils;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettelV2.activity.SdkCallbackRouter;
import com.sellania.myviettelV2.constant.Constants;
import com.sellania.myviettelV2.model.GetAllCommentResult;
import com.sellania.myviettelV2.model.GetRatingResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.Calendar;

import strings.decoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs as a full activity, not a Dialog subclass; the comment list, the reply target and the
 * paging counters all live on this one instance.
 */
public class NAllCommentDialog extends BaseActivity implements View.OnClickListener {

    ImageView btnClose;
    TextView tvAddress;

    RecyclerView cmtRecyclerView;

    EditText edtComment;
    View tvPost, progressBar, tvNodata;
    private View header;


    TextView tvTitleComment, tvTitle, tvTotalRate, tvTotalComment, tvRate;
    ImageView imgIcon;
    RatingBar ratingBar;
    LinearLayout mShare;

    /**
     * Id and type of the commented object, sent with each list, rating and top-level comment
     * request.
     */
    String objectId, objectType;
    String objectWedUrl;
    /**
     * limit is the page size sent to the server, and a page of exactly this size is how a further
     * page is detected; offset is reset to 0 on refresh and raised by one after each non-empty
     * page.
     */
    int limit = 50, offset = 0;
    /**
     * True only while the last received page was full, for example 50 of 50; 37 of 50 sets it
     * false and stops further paging.
     */
    boolean canLoadMore = false;
    /**
     * Set by loadMore and cleared in both loadData callbacks, so the scroll listener cannot start
     * a second page request while one is running.
     */
    boolean isLoading = false;
    /**
     * Notification the screen was opened from, if any; setData uses it to find, scroll to and
     * highlight the matching comment.
     */
    NotificationModel mNotifyModel = null;
    /**
     * One-shot five-second timer that reloads the first page; it is started after a post and
     * cancelled whenever loadData begins or the activity is destroyed.
     */
    CountDownTimer cmtCommentTimer;
    /**
     * Either a ServiceModel or a StoreModel; initUI chooses the header layout by its type.
     */
    Object data;

    GetRatingResult ratingResult;
    AdapterComment adapterComment;

    /**
     * Backing list for AdapterComment; it holds only top-level comments, and their replies stay
     * inside each CommentModel.
     */
    ArrayList<GetAllCommentResult.CommentModel> listComment = new ArrayList<>();

    BaseActivity mActivity;
    private RecyclerViewHeader recyclerHeader;
    /**
     * Id of the comment being replied to; empty means the next post is a top-level comment. It is
     * set by the Reply controls and cleared when the input loses focus or a reply finishes.
     */
    private String idPersonReply = "";

    private ServiceModel dataShare;
    LinearLayoutManager layoutManager;

    Gson gson = new Gson();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizing the window for the keyboard keeps the bottom input field in view while typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mActivity = this;
        objectId = getIntent().getStringExtra("objectId");

        objectType = getIntent().getStringExtra("objectType");
        // getExtras must be non-null here; the screen needs to be started with extras because data
        // is read without a key check.
        if (getIntent().getExtras().containsKey("ratingResult")) {
            ratingResult = (GetRatingResult) getIntent().getExtras().getSerializable("ratingResult");

        }
        if (getIntent().getExtras().containsKey("notificationModel")) {
            mNotifyModel = (NotificationModel) getIntent().getExtras().getSerializable("notificationModel");

        }
        // Must be a ServiceModel or StoreModel; any other value reaches the StoreModel cast in
        // initUI.
        data = getIntent().getExtras().getSerializable("data");

        // mToken must be loaded before initUI and loadData, since every request sends its token.
        mToken = UserModel.loadData(this);
        setContentView(com.sellania.myviettel.R.layout.n_dialog_all_comment);

        // Runs after setContentView so the decor view already holds the layout; this resolves to
        // the Activity overload, which forwards to the View overload.
        bindViewsByRBKPlugin(this);
        initUI();
        loadData(true);
        // Interval and total are both five seconds, so onTick does no work and only onFinish
        // matters.
        cmtCommentTimer = new CountDownTimer(5 * 1000, 5 * 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Reloads from offset 0 so a comment just posted appears at its server position;
                // loadData also cancels this timer again.
                loadData(true);
                cmtCommentTimer.cancel();
            }
        };

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops a pending reload from firing a request after the activity is gone.
        if (cmtCommentTimer != null) cmtCommentTimer.cancel();
    }

    /**
     * Wires the list, header, input field and click handlers, then fills the header from data and
     * either the passed rating or a fresh rating request.
     */
    private void initUI() {


        btnClose.setColorFilter(Color.WHITE);

        layoutManager = new LinearLayoutManager(mActivity);
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareService();
            }
        });

        cmtRecyclerView.setLayoutManager(layoutManager);
        // Auto-measure with nested scrolling disabled lets rows change height when their nested
        // replies are inflated.
        layoutManager.setAutoMeasureEnabled(true);
        cmtRecyclerView.setNestedScrollingEnabled(false);
        cmtRecyclerView.setHasFixedSize(false);

        recyclerHeader = findViewById(R.id.header);
        // Attaching the header makes it scroll with the RecyclerView instead of staying fixed
        // above it.
        recyclerHeader.attachTo(cmtRecyclerView);

        adapterComment = new AdapterComment();
        cmtRecyclerView.setAdapter(adapterComment);
        // Red border while the field has focus; losing focus also drops any pending reply target,
        // so the next post becomes a top-level comment.
        edtComment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    edtComment.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_red);
                } else {
                    edtComment.setBackgroundResource(com.sellania.myviettel.R.drawable.bg_boder_defaut_edittext);

                    idPersonReply = "";
                }

            }
        });

        btnClose.setOnClickListener(this);
        tvPost.setOnClickListener(this);

        ratingBar.setmClickable(false);
        loadMoreListener();
        // A service header shows its icon, name and type name and keeps its web URL for sharing; a
        // store header shows a fixed store icon, name and address.
        if (data instanceof ServiceModel) {
            ServiceModel model = (ServiceModel) data;
            ImageLoader.getInstance().displayImage(model.getIcon(),
                    imgIcon,
                    Constants.optionIconServiceNew);
            objectWedUrl = model.getWebUrl();
            tvTitle.setText(model.getName());
            tvTitleComment.setText(model.getTypeName());
        } else {
            StoreModel model = (StoreModel) data;
            imgIcon.setImageResource(com.sellania.myviettel.R.drawable.n_icon_home_store);
            tvTitle.setText(model.getStore_name());
            tvAddress.setText(model.getStore_address());
            tvAddress.setVisibility(View.VISIBLE);
        }

        // The share row is only made visible when a rating was passed in; otherwise
        // getRatingResult fills the counts and stars but leaves the share row as the layout set
        // it.
        if (ratingResult != null) {
            mShare.setVisibility(View.VISIBLE);
            tvTotalRate.setText(ratingResult.getTotalRate() + " đánh giá");
            tvTotalComment.setText(ratingResult.getTotalComment() + " bình luận");
            // The star count is the rating cast to int, so 4.7 shows as 4 stars.
            ratingBar.setStar((int) ratingResult.getRate());
        } else {
            getRatingResult();
        }
        // Clears focus and hides the keyboard when touching outside the focused field
        cmtRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, MotionEvent event) {
                // Only the first touch of a gesture is checked, and only when an EditText holds
                // focus.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        Rect outR = new Rect();
                        view.getGlobalVisibleRect(outR);
                        // Raw coordinates are compared with the global visible rect because both
                        // are in screen space.
                        if (!outR.contains(((int) event.getRawX()), ((int) event.getRawY()))) {
                            view.clearFocus();
                            InputMethodManager imm = (InputMethodManager) getSystemService(decoder.decode(10280));
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }

                // Returning false leaves the event unconsumed, so the list still scrolls and row
                // clicks still work.
                return false;
            }
        });
    }

    /**
     * Routes the close button and the bottom Post button; Post sends a reply when idPersonReply is
     * set and a top-level comment otherwise.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == com.sellania.myviettel.R.id.tv_post) {
            if (StringUtils.isNullOrEmpty(idPersonReply)) {
                postComment();
            } else {
                postReply(idPersonReply, edtComment);
            }
        }
    }

    /**
     * Shares the objectType and the web URL stored by initUI; for a store, objectWedUrl is never
     * assigned.
     */
    private void shareService() {
        new NShareDialog(mActivity, objectType, objectWedUrl).show();

    }


    /**
     * Fetches the rating with the fixed type string "Article.Service" rather than objectType and
     * fills the total ratings, total comments and stars.
     */
    private void getRatingResult() {

        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getRating(mToken.getToken(), objectId, "Article.Service")
                .enqueue(new ViettelCallback<GetRatingResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetRatingResult> call, Response<GetRatingResult> response) {
                        // Skips UI work when the context is gone, since the callback can arrive
                        // after the activity has finished.
                        if (Utils.isNullContext(getApplicationContext())) return;
                        // checkToken runs before the error code test, and its result decides
                        // whether the body is used at all.
                        if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                            if (response.body().getErrorCode() == 0) {
                                ratingResult = response.body();
                                tvTotalRate.setText(ratingResult.getTotalRate() + " đánh giá");
                                tvTotalComment.setText(ratingResult.getTotalComment() + " bình luận");
                                ratingBar.setStar((int) ratingResult.getRate());

                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetRatingResult> call) {

                    }
                });
    }

    /**
     * Requests one page at the current offset; refresh starts over from offset 0 and replaces the
     * list, while false appends the next page.
     */
    private void loadData(final boolean refresh) {
        if (refresh) {
            offset = 0;
        }

        // Cancelling here means a pending timer reload and this request never both run.
        if (cmtCommentTimer != null) cmtCommentTimer.cancel();

        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getAllComment(mToken.getToken(), objectId, limit, offset)
                .enqueue(new ViettelCallback<GetAllCommentResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetAllCommentResult> call, Response<GetAllCommentResult> response) {
                        // Cleared before the context check so the paging guard is released even
                        // when the result is thrown away.
                        isLoading = false;
                        if (Utils.isNullContext(getApplicationContext())) return;
                        if (response.body() != null && mActivity.checkToken(response.body().getErrorCode())) {
                            if (response.body().getData() != null) {
                                if (response.body().getData().getComments() != null && response.body().getData().getComments().size() > 0) {

                                    // The list is cleared only once a non-empty page has arrived,
                                    // so a refresh that returns nothing leaves the old comments on
                                    // screen.
                                    if (refresh) {
                                        if (listComment != null) {
                                            listComment.clear();
                                        }
                                        if (tvNodata != null) {
                                            tvNodata.setVisibility(View.GONE);
                                        }
                                    }

                                    // oldSize marks where the new page starts, for the
                                    // range-insert notification below.
                                    int oldSize = listComment != null ? listComment.size() : 0;
                                    if (listComment != null)
                                        listComment.addAll(response.body().getData().getComments());

                                    // Drops the comments that are not to be displayed
                                    for (int j = 0; listComment != null && j < listComment.size(); ) {
                                        String isDisplay = listComment.get(j).getIsDisplay();

                                        // The loop advances j only when it keeps an item, because
                                        // remove shifts the next comment into slot j; it keeps
                                        // only comments whose isDisplay equals the decoded marker
                                        // value, and it rescans the whole list, not just the new
                                        // page.
                                        if (!decoder.decode(10281).equals(isDisplay)) {
                                            listComment.remove(j);
                                        } else {
                                            j++;
                                        }


                                    }


                                    // offset counts pages received; for example, after two full
                                    // pages it is 2.
                                    offset++;

                                    // The test uses the raw page size before filtering, so a full
                                    // page of 50 keeps paging on even if some were hidden.
                                    if (response.body().getData().getComments().size() == limit) {
                                        canLoadMore = true;
                                    } else {
                                        canLoadMore = false;
                                    }
                                    // A refresh redraws everything; an append inserts from
                                    // oldSize, for example 45 visible new rows after 50 gives an
                                    // insert of 45 at position 50.
                                    if (adapterComment != null) {
                                        if (refresh) {
                                            adapterComment.notifyDataSetChanged();
                                        } else {
                                            if (listComment != null)
                                                adapterComment.notifyItemRangeInserted(oldSize, listComment.size() - oldSize);
                                        }
                                    }
                                    // Runs after every non-empty page, so the notification target
                                    // is searched again as more pages arrive.
                                    setData();
                                } else {
                                    // An empty later page keeps the current list and only an empty
                                    // refresh shows the no-data view.
                                    if (refresh) tvNodata.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tvNodata.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetAllCommentResult> call) {
                        isLoading = false;
                        if (Utils.isNullContext(getApplicationContext())) return;
                        if (progressBar != null) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // The error toast and no-data view appear only on a failed refresh with
                        // nothing already shown; a failed later page only hides the progress bar.
                        if (refresh) {
                            if (listComment.size() == 0) {
                                Toast.showToast(mActivity, R.string.error_fail_default);
                                if (tvNodata != null) tvNodata.setVisibility(View.VISIBLE);

                            }
                        }
                    }
                });
    }

    /**
     * Lighter rating refresh used after posting; it sends objectType and updates only the comment
     * total.
     */
    private void loadRating() {
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getRating(mToken.getToken(), objectId, objectType)
                .enqueue(new ViettelCallback<GetRatingResult>() {
                    @Override
                    public void onViettelSuccess(Call<GetRatingResult> call, Response<GetRatingResult> response) {
                        if (Utils.isNullContext(getApplicationContext())) return;
                        if (response.body() != null && checkToken(response.body().getErrorCode())) {
                            if (response.body().getErrorCode() == 0) {
                                ratingResult = response.body();
                                tvTotalComment.setText(ratingResult.getTotalComment() + " bình luận");
                            }
                        }
                    }

                    @Override
                    public void onViettelFailure(Call<GetRatingResult> call) {

                    }
                });
    }

    /**
     * Posts mEdt's text as a reply to the comment idRef with type "Comment"; empty or
     * whitespace-only input is rejected before any request.
     */
    private void postReply(String idRef, final EditText mEdt) {
        if (TextUtils.isEmpty(mEdt.getText().toString().trim())) {
            android.widget.Toast.makeText(mActivity, "Bạn chưa viết trả lời", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog is closed only in the validated-success branch and in the failure
        // callback.
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .comment(mToken.getToken(), idRef, "Comment", mEdt.getText().toString())
                .enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        // The reply target is cleared on every response, even an error, so the
                        // next post is top-level unless Reply is tapped again.
                        idPersonReply = "";
                        if (Utils.isNullContext(getApplicationContext())) return;
                        if (response.body() != null && ResponseValidator.validate(response.body(), mActivity)) {
                            mActivity.dismissProgressDialog();
                            SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response);

                            // On error code 0, loadRating runs one second later and the input is
                            // emptied; any other code still reaches the timer start below.
                            if (result.getErrorCode() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadRating();

                                    }
                                }, 1000);

                                mEdt.setText("");

                            }


                            // Starting the timer reloads the first page five seconds later so the
                            // new reply shows up under its parent.
                            if (cmtCommentTimer != null) cmtCommentTimer.start();


                        }
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        idPersonReply = "";
                        if (Utils.isNullContext(getApplicationContext())) return;
                        mActivity.dismissProgressDialog();
                    }
                });
    }


    /**
     * Posts the trimmed input as a top-level comment on objectId and objectType, following the
     * same validate, delayed rating refresh and timed reload steps as postReply.
     */
    private void postComment() {
        if (TextUtils.isEmpty(edtComment.getText().toString().trim())) {
            android.widget.Toast.makeText(mActivity, "Bạn chưa viết bình luận", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }

        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .comment(mToken.getToken(), objectId, objectType, edtComment.getText().toString().trim())
                .enqueue(new ViettelCallback<SimpleResult>(mActivity) {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
                        if (Utils.isNullContext(getApplicationContext())) return;
                        if (response.body() != null && ResponseValidator.validate(response.body(), mActivity)) {
                            mActivity.dismissProgressDialog();
                            SimpleResult result = (SimpleResult) SdkCallbackRouter.showToastAndGetBody(response.body(), mActivity, 0, response);

                            if (result.getErrorCode() == 0) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadRating();
                                    }
                                }, 1000);


                                edtComment.setText("");

                            }

                            // Runs for every validated response, whatever its error code, so the
                            // list is reloaded five seconds later.
                            if (cmtCommentTimer != null) cmtCommentTimer.start();


                        }
                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {
                        if (Utils.isNullContext(getApplicationContext())) return;
                        mActivity.dismissProgressDialog();
                    }
                });
    }

    /**
     * Sends a like or unlike for one comment id; the callbacks are empty, so the row's optimistic
     * update set by the tap stays as it is.
     */
    private void likeComment(String cmtId) {
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .likeComment(mToken.getToken(), cmtId)
                .enqueue(new ViettelCallback<SimpleResult>() {
                    @Override
                    public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {

                    }

                    @Override
                    public void onViettelFailure(Call<SimpleResult> call) {

                    }
                });
    }

    /**
     * Looks up every view field from rootView; both the RecyclerView setup and the click wiring in
     * initUI depend on these being non-null.
     */
    public void bindViewsByRBKPlugin(View rootView) {

        btnClose = rootView.findViewById(R.id.btn_close);
        cmtRecyclerView = rootView.findViewById(com.sellania.myviettel.R.id.recycler_view);
        edtComment = rootView.findViewById(com.sellania.myviettel.R.id.edt_comment);
        tvPost = rootView.findViewById(com.sellania.myviettel.R.id.tv_post);
        progressBar = rootView.findViewById(com.sellania.myviettel.R.id.progress_bar);
        tvNodata = rootView.findViewById(com.sellania.myviettel.R.id.tv_nodata);
        mShare = rootView.findViewById(com.sellania.myviettel.R.id.ll_visiable);
        tvTitleComment = rootView.findViewById(com.sellania.myviettel.R.id.title_tv);
        tvTitle = rootView.findViewById(com.sellania.myviettel.R.id.tv_title);
        imgIcon = rootView.findViewById(com.alnenor.flight.R.id.imgIcon);
        ratingBar = rootView.findViewById(R.id.rating);
        tvTotalRate = rootView.findViewById(com.sellania.myviettel.R.id.tv_total_rate);
        tvTotalComment = rootView.findViewById(com.sellania.myviettel.R.id.tv_total_comment);
        tvRate = rootView.findViewById(com.sellania.myviettel.R.id.tv_rate);
        tvAddress = rootView.findViewById(com.sellania.myviettel.R.id.tv_address);

    }

    /**
     * Starts the next page request when online; isLoading is set before loadData so the scroll
     * listener cannot start a second one.
     */
    public void loadMore() {
        if (!NetworkUtils.isConnect(this)) {
            return;
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        isLoading = true;
        loadData(false);
    }

    /**
     * Checks for the end of the list each time the scroll state changes rather than on every
     * scroll offset.
     */
    public void loadMoreListener() {
        cmtRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int visibleItemCount = recyclerView.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                int loadMoreVariable = 5;
                boolean endHasBeenReached = false;
                // The end counts as reached within five rows of the bottom; for example, with 50
                // items, 8 children and first visible 38, 50 - 8 = 42 <= 43, so a page is loaded.
                if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + loadMoreVariable) {
                    endHasBeenReached = true;
                }
                // All three must hold: no request running, near the end, and the last page was
                // full.
                if (!isLoading && endHasBeenReached && canLoadMore) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Binds each top-level comment to one row and inflates that comment's replies as extra rows
     * inside it; like and reply taps write back into the shared CommentModel objects and fields.
     */
    public class AdapterComment extends RecyclerView.Adapter<AdapterComment.ViewHolder> {

        @Override
        public int getItemCount() {
            return listComment.size();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View vView = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent, com.sellania.myviettel.R.layout.n_item_recycler_all_comment, parent, false);
            return new ViewHolder(vView);
        }

        /**
         * Each bind rebuilds the whole row, including nested replies, from listComment at
         * position.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            Calendar cal = Calendar.getInstance();
            final GetAllCommentResult.CommentModel model = listComment.get(position);
            ImageLoader.getInstance().displayImage(model.getImage(), holder.imgAvatar, Constants.optionAvatar);
            holder.tvTitle.setText(model.getCreatorTitle());
            // Shows the first four and last two characters of the creator id through the format
            // string; for example, "ABCDEFGH" gives "ABCD" and "GH". The id must have at least
            // four characters.
            holder.tvId.setText(String.format(getResources().getString(com.sellania.myviettel.R.string.format_id_comment_new), model.getCreatorId().substring(0, 4), model.getCreatorId().substring((model.getCreatorId().length() - 2), model.getCreatorId().length())));
            holder.tvComment.setText(model.getTitle());

            // A parent row is highlighted only when setData matched it directly, which leaves
            // posChild at -1; a reply match highlights the nested row instead.
            if (getPos(NAllCommentDialog.this) == position && getPosChild(NAllCommentDialog.this) == -1) {
                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }

            if (listComment.get(position).getTotalLikes() > 0) {
                holder.tvLikeNumber.setText(listComment.get(position).getTotalLikes() + " thích");
            } else {
                holder.tvLikeNumber.setText("");
            }

            if (model.getIsLike() == 0) {
                holder.tvLike.setText("Thích");

            } else {
                holder.tvLike.setText("Bỏ thích");

            }


            // Second path for the next page: it clears canLoadMore first so only one request
            // starts, and it shows the progress bar.
            if (canLoadMore && position == listComment.size()) {
                canLoadMore = false;
                loadData(false);
                progressBar.setVisibility(View.VISIBLE);
            }


            // The row's own Post button checks the bottom input field for text but sends the text
            // of the row's edtReply.
            holder.tvPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.trimmedText(edtComment) == null) {
                        android.widget.Toast.makeText(mActivity, "Ba\u0323n ch\u01b0a vi\u00ea\u0301t bi\u0300nh lu\u00e2\u0323n", android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    postReply(listComment.get(position).getId(), holder.edtReply);
                }
            });

            // The inline reply area is always hidden, so replying goes through the bottom input
            // field.
            holder.layoutReply.setVisibility(View.GONE);

            // Sets this comment as the reply target, then focuses the bottom field; the focus
            // listener clears the target only on focus loss, so it survives this step.
            holder.tvReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idPersonReply = listComment.get(position).getId();
                    edtComment.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(mActivity, edtComment);
                }
            });

            holder.icComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    idPersonReply = listComment.get(position).getId();
                    edtComment.requestFocus();
                    com.sellania.myviettelV2.util.Utils.showKeyboard(mActivity, edtComment);
                }
            });


            if (model.getCalendar() != null) {
                holder.tvTime.setText(TimeUtils.getSpace(model.getCalendar(), cal));
            }

            // Optimistic toggle: it flips isLike, the label, the icon and the count in the model
            // and the row before the request; for example, 3 likes shows "4 thích" after a like,
            // and 1 like shows an empty count after an unlike.
            holder.tvLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (model.getIsLike() == 0) {
                        model.setIsLike(1);
                        holder.tvLike.setText("Bỏ thích");
                        holder.icLike.setImageResource(com.sellania.myviettel.R.drawable.ic_like_super_red_new);
                        model.setTotalLikes(model.getTotalLikes() + 1);
                        holder.tvLikeNumber.setText(model.getTotalLikes() + " thích");
                    } else {
                        model.setIsLike(0);
                        holder.tvLike.setText("Thích");
                        holder.icLike.setImageResource(R.drawable.ic_like_small_default_new);
                        model.setTotalLikes(model.getTotalLikes() - 1);
                        if (model.getTotalLikes() > 0) {
                            holder.tvLikeNumber.setText(model.getTotalLikes() + " thích");
                        } else {
                            holder.tvLikeNumber.setText("");
                        }
                    }

                    // The request goes out for both like and unlike; the toggled isLike is not
                    // sent.
                    likeComment(model.getId());
                }

            });

            // Recycled holders still hold the replies of the comment they showed before, so the
            // nested rows are cleared before being rebuilt.
            holder.rootView.removeAllViews();

            // Replies are shown as nested rows inside the parent comment
            if (listComment.get(position).getComments() != null && listComment.get(position).getComments().size() > 0) {
                // Each reply is cast to CommentModel and gets a fresh row inflated from the same
                // item layout.
                for (int i = 0; i < listComment.get(position).getComments().size(); i++) {
                    final GetAllCommentResult.CommentModel childComment = (GetAllCommentResult.CommentModel) listComment.get(position).getComments().get(i);


                    View view = LayoutInflater.from(mActivity).inflate(com.sellania.myviettel.R.layout.n_item_recycler_all_comment, null);
                    ViewHolder viewHolder = new ViewHolder(view);

                    // A reply row is highlighted when setData matched reply i of this parent.
                    if (getPos(NAllCommentDialog.this) == position && getPosChild(NAllCommentDialog.this) == i) {
                        viewHolder.itemView.setSelected(true);
                    } else {
                        viewHolder.itemView.setSelected(false);
                    }

                    ImageLoader.getInstance().displayImage(childComment.getImage(), viewHolder
                            .imgAvatar, Constants.optionAvatar);
                    viewHolder.tvTitle.setText(childComment.getCreatorTitle());
                    viewHolder.tvId.setText(String.format(getResources().getString(com.sellania.myviettel.R.string.format_id_comment_new), childComment.getCreatorId().substring(0, 4), childComment.getCreatorId().substring((childComment.getCreatorId().length() - 2), childComment.getCreatorId().length())));
                    viewHolder.tvComment.setText(childComment.getTitle());

                    if (childComment.getTotalLikes() > 0) {
                        viewHolder.tvLikeNumber.setText(childComment.getTotalLikes() + " thích");
                    } else {
                        viewHolder.tvLikeNumber.setText("");
                    }

                    if (childComment.getIsLike() == 0) {
                        viewHolder.tvLike.setText("Thích");

                    } else {
                        viewHolder.tvLike.setText("Bỏ thích");

                    }

                    // The reply row is added before its listeners are set; it keeps its own
                    // ViewHolder, which is only referenced by those listeners.
                    holder.rootView.addView(view);

                    viewHolder.tvLike.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (childComment.getIsLike() == 0) {
                                childComment.setIsLike(1);
                                viewHolder.tvLike.setText("Bỏ thích");
                                viewHolder.icLike.setImageResource(com.sellania.myviettel.R.drawable.ic_like_super_red_new);
                                childComment.setTotalLikes(childComment.getTotalLikes() + 1);
                                viewHolder.tvLikeNumber.setText(childComment.getTotalLikes() + " thích");
                            } else {
                                childComment.setIsLike(0);
                                viewHolder.tvLike.setText("Thích");
                                viewHolder.icLike.setImageResource(R.drawable.ic_like_small_default_new);
                                childComment.setTotalLikes(childComment.getTotalLikes() - 1);
                                if (childComment.getTotalLikes() > 0) {
                                    viewHolder.tvLikeNumber.setText(childComment.getTotalLikes() + " thích");
                                } else {
                                    viewHolder.tvLikeNumber.setText("");
                                }
                            }

                            likeComment(childComment.getId());
                        }
                    });

                    // Reply controls are hidden on nested rows, so replies can only be added to
                    // top-level comments.
                    viewHolder.tvReply.setVisibility(View.GONE);
                    viewHolder.icComment.setVisibility(View.GONE);
                    if (childComment.getCalendar() != null) {
                        viewHolder.tvTime.setText(TimeUtils.getSpace(childComment.getCalendar(), cal));
                    }
                }
            }


        }

        /**
         * Holds the views of one comment row; the same class wraps both recycled top-level rows
         * and the reply rows built inside them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            CircleImageView imgAvatar;
            TextView tvTitle, tvId;
            TextView tvComment;
            TextView tvLike, tvReply;
            TextView tvLikeNumber;
            LinearLayout rootView;
            TextView tvPost;
            EditTextCustomV4 edtReply;
            View layoutReply;
            TextView tvTime;

            AppCompatImageView icLike;
            AppCompatImageView icComment;

            public ViewHolder(View itemView) {
                super(itemView);
                imgAvatar = itemView.findViewById(R.id.img_avatar);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_title);

                tvId = itemView.findViewById(com.sellania.myviettel.R.id.tv_id);
                tvComment = itemView.findViewById(com.sellania.myviettel.R.id.tv_comment);
                tvLike = itemView.findViewById(com.sellania.myviettel.R.id.tv_like);
                tvReply = itemView.findViewById(R.id.tv_reply);


                tvLikeNumber = itemView.findViewById(com.sellania.myviettel.R.id.tv_like_number);
                rootView = itemView.findViewById(com.sellania.myviettel.R.id.root_view);
                tvPost = itemView.findViewById(com.sellania.myviettel.R.id.tv_post);

                edtReply = itemView.findViewById(com.sellania.myviettel.R.id.edt_reply);
                layoutReply = itemView.findViewById(com.sellania.myviettel.R.id.layout_reply);
                tvTime = itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
                icLike = itemView.findViewById(com.sellania.myviettel.R.id.ic_like);
                icComment = itemView.findViewById(com.sellania.myviettel.R.id.ic_comment);
            }
        }
    }

    /**
     * Binds from an activity's decor view, which contains the content set by setContentView.
     */
    public void bindViewsByRBKPlugin(Activity rootView) {
        View _view = rootView.getWindow().getDecorView();
        bindViewsByRBKPlugin(_view);
    }

    public void bindViewsByRBKPlugin(Dialog rootView) {
        View _view = rootView.getWindow().getDecorView();
        bindViewsByRBKPlugin(_view);
    }

    /**
     * isFound stops setData from searching and scrolling again once the notification target has
     * been found.
     */
    private boolean isFound = false;
    /**
     * pos and posChild default to -1 so no row is highlighted until setData finds a match.
     */
    private int pos = -1;
    private int posChild = -1;

    /**
     * Static accessors taking the instance; the adapter calls them with NAllCommentDialog.this.
     */
    public static int getPos(NAllCommentDialog n) {

        return n.pos;
    }

    public static int getPosChild(NAllCommentDialog n) {

        return n.posChild;
    }

    // Scrolls to and highlights the comment referenced by the opening notification
    private void setData() {
        // Searches only when opened from a notification and not yet found; otherwise it just hides
        // the progress bar.
        if (mNotifyModel != null && !isFound) {
            boolean isSmooth = false;
            for (int i = 0; i < listComment.size(); i++) {
                GetAllCommentResult.CommentModel model = listComment.get(i);


                // With a comment id, a parent matches by id, but its replies match by the
                // notification description equalling the reply text.
                if (!StringUtils.isNullOrEmpty(mNotifyModel.getCommentId())) {
                    if (model.getId().equals(mNotifyModel.getCommentId())) {
                        cmtRecyclerView.smoothScrollToPosition(i);

                        pos = i;
                        isSmooth = true;
                        break;
                    } else if (model.getComments() != null && model.getComments().size() > 0) {
                        for (int k = 0; k < model.getComments().size(); k++) {

                            GetAllCommentResult.CommentModel child = (GetAllCommentResult.CommentModel) model.getComments().get(k);

                            if ((mNotifyModel.getDescription()).equals(child.getTitle())) {
                                isSmooth = true;

                                cmtRecyclerView.smoothScrollToPosition(i);


                                posChild = k;
                                pos = i;

                                isSmooth = true;
                                break;
                            }
                        }
                    }
                } else if (mNotifyModel.getTitle().indexOf("***") > 0) {

                    // Without a comment id, the store name is the title up to the character before
                    // "***"; for example, "Shop A *** x" has "***" at 7, giving substring(0, 6) =
                    // "Shop A". A parent matches when its creator title starts with that name and
                    // its text equals the description.
                    String nameStoreNoti = (mNotifyModel.getTitle()).substring(0, mNotifyModel.getTitle().indexOf("***") - 1);

                    if (model.getCreatorTitle().indexOf(nameStoreNoti) == 0 && (mNotifyModel.getDescription()).equals(model.getTitle())) {
                        cmtRecyclerView.smoothScrollToPosition(i);
                        pos = i;
                        isSmooth = true;
                        break;
                    } else if (model.getComments() != null && model.getComments().size() > 0) {
                        for (int k = 0; k < model.getComments().size(); k++) {

                            GetAllCommentResult.CommentModel child = (GetAllCommentResult.CommentModel) model.getComments().get(k);

                            if ((mNotifyModel.getDescription()).equals(child.getTitle())) {
                                isSmooth = true;

                                cmtRecyclerView.smoothScrollToPosition(i);


                                posChild = k;
                                pos = i;

                                isSmooth = true;
                                break;
                            }
                        }
                    }
                }
            }

            // A match marks the search done and redraws so the adapter applies the highlight from
            // pos and posChild.
            if (isSmooth) {
                isFound = true;

                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                adapterComment.notifyDataSetChanged();
            } else {
                // With no match and more pages, scrolling to the last row can bring the end within
                // the scroll listener's threshold, so the next page is fetched and searched in
                // turn.
                if (canLoadMore) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    cmtRecyclerView.smoothScrollToPosition(listComment.size() - 1);

                }
            }
        } else {
            // Without a notification, or after the target was found, each page only needs the
            // load-more progress bar hidden.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
