/*
 * Shows one comment thread in a full-screen dialog and offers reply, hide, spam and delete actions
 * on its root comment. The constructor inflates the layout, binds the views and calls initUI,
 * which starts the first loadData(true). loadData fetches the thread page by page using limit and
 * offset. The adapter asks for the next page when it binds the last row while canLoadMore is set.
 * Hide, spam and delete all share one callback, which closes the dialog and notifies the
 * OnDeleteComment delegate when the server returns error code 0.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.model.GetAllCommentResult;
import com.sellania.myviettelV2.model.GetCommentThreadResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class NCommentDetailDialog extends Dialog implements View.OnClickListener {
    /**
     * Backing list for CommentDetailAdapter. It holds the replies taken from the first element of
     * each thread response and is cleared on every refresh.
     */
    ArrayList<GetAllCommentResult.CommentModel> listSubcomment = new ArrayList<>();
    CommentDetailAdapter commentDetailAdapter;

    /**
     * Number of replies already loaded, sent as the paging offset. loadData(true) resets it to 0,
     * and each applied page adds its reply count.
     */
    int offset = 0;
    int limit = 100;

    /**
     * Set when a page comes back exactly full, meaning more replies may exist. Nothing in this
     * class sets it back to false.
     */
    boolean canLoadMore = false;

    /**
     * Invoked after any of the delete, hide or spam requests succeeds, not only after a delete.
     */
    OnDeleteComment delegate;

    BaseActivity mCmtDetailActivity;

    public interface OnDeleteComment {
        public void deleteComment(GetAllCommentResult.CommentModel commentModel);
    }

    /**
     * The context must be a BaseActivity, because the cast below throws otherwise. The activity
     * supplies the token, the progress dialog and the toasts.
     */
    public NCommentDetailDialog(Context context, GetAllCommentResult.CommentModel commentModel, OnDeleteComment delegate) {
        super(context, R.style.AppTheme);

        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mCmtDetailActivity = (BaseActivity) context;
        this.commentModel = commentModel;

        this.delegate = delegate;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_comment_detail);
        // Binding looks views up through the window's decor view, so it must run after
        // setContentView. initUI needs the bound views.
        bindViewsByRBKPlugin(this);
        initUI();

    }

    public void initUI() {
        tvHeader.setText(commentModel.getCreatorId());
        recyclerView.setLayoutManager(new LinearLayoutManager(mCmtDetailActivity));
        commentDetailAdapter = new CommentDetailAdapter();
        recyclerView.setAdapter(commentDetailAdapter);
        // The adapter is attached before loading, because loadData(true) calls
        // notifyDataSetChanged on it straight away.
        loadData(true);

        btnBack.setOnClickListener(this);
        layoutReply.setOnClickListener(this);
        layoutHidden.setOnClickListener(this);
        layoutSpam.setOnClickListener(this);
        layoutDelete.setOnClickListener(this);

    }

    /**
     * isRefresh resets paging and clears the list before the request. The response is read back
     * into the header and the list only on the refresh path.
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            offset = 0;
            listSubcomment.clear();
            // Tells the adapter the list is now empty, so it shows no stale rows while the request
            // is pending.
            commentDetailAdapter.notifyDataSetChanged();
        }

        progressBar.setVisibility(View.VISIBLE);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .getCommentThread(mCmtDetailActivity.mToken.getToken(), commentModel.getId(), limit, offset)
                .enqueue(new ViettelCallback<GetCommentThreadResult>() {
                    @Override
                    public void onViettelFailure(Call<GetCommentThreadResult> call) {
                        // Skips UI work when the dialog's context is gone by the time the response
                        // arrives.
                        if (Utils.isNullContext(NCommentDetailDialog.this.getContext()))
                            return;

                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onViettelSuccess(Call<GetCommentThreadResult> call, Response<GetCommentThreadResult> response) {
                        if (Utils.isNullContext(NCommentDetailDialog.this.getContext()))
                            return;

                        progressBar.setVisibility(View.GONE);
                        if (response.body() == null) {
                            return;
                        }
                        // Both an invalid token and any nonzero error code end handling here,
                        // leaving the current header and list as they were.
                        if (!NCommentDetailDialog.this.mCmtDetailActivity.checkToken(response.body().getErrorCode())) {
                            return;
                        }
                        if( response.body().getErrorCode() != 0)  {
                            return;
                        }
                        if (isRefresh) {
                            if (response.body().getData().size() > 0) {
                                // The first element of data is treated as the thread root: it
                                // fills the header, and its getComments() supplies the reply rows.
                                GetAllCommentResult.CommentModel firstComment = response.body().getData().get(0);
                                tvTime.setText(TimeUtils.convertDateToString(firstComment.getCalendar().getTime(), "dd/MM/yyyy HH:mm:ss"));
                                tvTitle.setText(firstComment.getCreatorId());
                                tvDescription.setText(firstComment.getTitle());


                                if(firstComment.getComments()!= null) {
                                    listSubcomment.addAll(firstComment.getComments());
                                }
                                commentDetailAdapter.notifyDataSetChanged();

                                if(firstComment.getComments()!= null) {
                                    // Example: if offset is 0 and 100 replies arrive, offset
                                    // becomes 100, and the next request starts after those rows.
                                    offset += firstComment.getComments().size();

                                }

                                // With limit 100, a page of exactly 100 replies sets canLoadMore.
                                // A page of 99 does not.
                                if(firstComment.getComments()!= null && firstComment.getComments().size() == limit) {
                                    canLoadMore = true;
                                }
                            }

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                this.dismiss();
                break;

            case com.sellania.myviettel.R.id.layout_reply:
                // The reply dialog calls this listener itself after a reply is posted. The
                // listener reloads with isRefresh false, keeping the current offset and list.
                NCommentReplyDialog dialog = new NCommentReplyDialog(mCmtDetailActivity, commentModel);
                dialog.setDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        loadData(false);
                    }
                });
                dialog.show();


                break;

            // This id comes from a different R class than the other actions, matching the one used
            // when binding layoutHidden.
            case com.sellania.vietteldiscovery.R.id.layout_hiden:
                hiddenComment();
                break;

            case com.sellania.myviettel.R.id.layout_spam:
                spamComment();
                break;

            case com.sellania.myviettel.R.id.layout_delete:
                deleteComment();
                break;
        }
    }

    GetAllCommentResult.CommentModel commentModel;

    View btnBack;
    TextView tvHeader;

    TextView tvTime;
    TextView tvTitle;
    TextView tvDescription;
    RecyclerView recyclerView;

    View layoutReply;
    View layoutHidden;
    View layoutSpam;
    View layoutDelete;

    View progressBar;

    /**
     * Shared by deleteComment, hiddenComment and spamComment. It closes the progress dialog each
     * of them opens and, on success, notifies the delegate.
     */
    ViettelCallback<SimpleResult> callback = new ViettelCallback<SimpleResult>(mCmtDetailActivity) {
        @Override
        public void onViettelFailure(Call<SimpleResult> call) {
            if (Utils.isNullContext(NCommentDetailDialog.this.getContext()))
                return;

            NCommentDetailDialog.this.mCmtDetailActivity.dismissProgressDialog();
        }

        @Override
        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
            if (Utils.isNullContext(NCommentDetailDialog.this.getContext()))
                return;

            NCommentDetailDialog.this.mCmtDetailActivity.dismissProgressDialog();
            if (response.body() == null) {
                // With no body, a generic failure toast is shown and the dialog stays open.
                NCommentDetailDialog.this.mCmtDetailActivity.showToastShort(NCommentDetailDialog.this.mCmtDetailActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                return;
            }
            if (!ResponseValidator.isValidResponse(response.body(), NCommentDetailDialog.this.mCmtDetailActivity)) {
                return;
            }

            // The server's message is shown whether or not the error code signals success.
            NCommentDetailDialog.this.mCmtDetailActivity.showToastShort(response.body().getMessage());

            if (response.body().getErrorCode() == 0) {
                // The dialog is dismissed before the delegate runs, so the delegate sees it
                // already closed.
                NCommentDetailDialog.this.dismiss();
                delegate.deleteComment(commentModel);

            }
        }
    };

    /**
     * Sends the root comment's id and the activity's current token. The result goes to the shared
     * callback.
     */
    public void deleteComment() {
        String id = commentModel.getId();
        mCmtDetailActivity.showProgressDialog(mCmtDetailActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .deleteAllComment(mCmtDetailActivity.mToken.getToken(), id)
                .enqueue(callback);
    }

    /**
     * Uses the same progress-dialog and callback flow as deleteComment, but through the censor
     * endpoint with a fixed argument.
     */
    public void hiddenComment() {
        mCmtDetailActivity.showProgressDialog(mCmtDetailActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .censorComment(mCmtDetailActivity.mToken.getToken(), commentModel.getId(), 2)
                .enqueue(callback);
    }

    /**
     * Uses the same flow as hiddenComment, but through the comment-type endpoint with a fixed
     * argument.
     */
    public void spamComment() {
        mCmtDetailActivity.showProgressDialog(mCmtDetailActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI()
                .changeCommentType(mCmtDetailActivity.mToken.getToken(), commentModel.getId(), 1)
                .enqueue(callback);
    }

    /**
     * Inner class, so binding reads the dialog's listSubcomment and canLoadMore directly and can
     * call loadData.
     */
    public class CommentDetailAdapter extends RecyclerView.Adapter<CommentDetailAdapter.CommentDetailViewHolder> {

        @Override
        public CommentDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflated without attaching, since RecyclerView adds the row itself.
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(viewGroup, com.sellania.myviettel.R.layout.n_item_recycler_comment_detail, viewGroup, false);
            return new CommentDetailViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CommentDetailViewHolder holder, int i) {
            GetAllCommentResult.CommentModel commentModel = listSubcomment.get(i);
            holder.tvTime.setText(TimeUtils.convertDateToString(commentModel.getCalendar().getTime(), "dd/MM/yyyy HH:mm:ss"));
            holder.tvTitle.setText(commentModel.getCreatorId());
            holder.tvDescription.setText(commentModel.getTitle());

            // Request the next page once the last item is shown
            if (canLoadMore) {
                // Example: with 100 rows loaded, binding position 99 calls loadData(false), which
                // requests from offset 100.
                if (i == getItemCount() - 1) {
                    loadData(false);
                }
            }
        }

        @Override
        public int getItemCount() {
            return listSubcomment.size();
        }

        public class CommentDetailViewHolder extends RecyclerView.ViewHolder {
            TextView tvTime;
            TextView tvTitle;
            TextView tvDescription;

            public CommentDetailViewHolder(View itemView) {
                super(itemView);

                // The ids are looked up inside the row view, so they do not clash with the
                // dialog's header views that use the same ids.
                tvTime = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_time);
                tvTitle = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvDescription = (TextView) itemView.findViewById(com.sellania.myviettel.R.id.tv_description);

            }
        }
    }


    /**
     * Fills every view field the dialog's logic and onClick depend on. A missing id in the layout
     * would leave that field null.
     */
    public void bindViewsByRBKPlugin(View view) {

        this.btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        this.tvHeader = view.findViewById(com.sellania.myviettel.R.id.tv_header);
        this.tvTime = view.findViewById(com.sellania.myviettel.R.id.tv_time);
        this.tvTitle = view.findViewById(com.sellania.myviettel.R.id.tv_title);

        this.tvDescription = view.findViewById(com.sellania.myviettel.R.id.tv_description);
        this.recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);

        this.layoutReply = view.findViewById(com.sellania.myviettel.R.id.layout_reply);
        this.layoutHidden = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_hiden);

        this.layoutSpam = view.findViewById(com.sellania.myviettel.R.id.layout_spam);
        this.layoutDelete = view.findViewById(com.sellania.myviettel.R.id.layout_delete);
        this.progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * The overload used by the constructor, passing the dialog itself.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
