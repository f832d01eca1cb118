/*
 * A full-screen dialog that lists unanswered comments, either for one object when objectID is
 * non-empty or through the admin endpoint otherwise, in pages of 100. listComments is the single
 * list the adapter renders, and rows are appended by loadData's callback. The edit button switches
 * the adapter into selection mode. In that mode the hide, spam and delete bars send every selected
 * id in one request, and the shared listCmtCallback drops those rows from listComments on error
 * code 0. Outside edit mode, tapping a row opens NCommentDetailDialog. That dialog reports single
 * deletions back through deleteComment(CommentModel). Paging is driven from the adapter: binding
 * the last row calls loadData(false) while canLoadMore is set.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.sdk.R;
import com.quarefen.myviettel.omnichanel.utils.ResponseValidator;
import com.quarefen.myviettel.omnichanel.utils.Utils;
import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.GetAllCommentResult;
import com.sellania.myviettelV2.model.GetAllUnAnswerCommentResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.StatisticCenterReportResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;

import strings.StringDecoder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnDeleteComment so a detail dialog opened from a row can remove that row from this
 * list.
 */
public class NListCommentDialog extends Dialog implements View.OnClickListener, NCommentDetailDialog.OnDeleteComment {
    BaseActivity mActivity;
    ImageView btnBack;
    TextView tvHeader;
    ImageView btnEdit;
    RecyclerView recyclerView;
    View layoutEdit, layoutHiden, layoutSpam, layoutDelete, progressBar;
    View btnContact;
    ArrayList<GetAllCommentResult.CommentModel> listComments = new ArrayList<>();
    /**
     * Replaced on every successful page load and handed to NContactDialog; it is null until a page
     * with data has arrived.
     */
    ArrayList<StatisticCenterReportResult.AdminModel> listAdmins;
    /**
     * The adapter is reads listComments by position; initUI replaces this instance, and the new
     * one is the one attached to the RecyclerView.
     */
    ListCommentAdapter listCommentAdapter = new ListCommentAdapter();
    /**
     * Left null by the one-argument constructor, which makes loadData use the admin endpoint.
     */
    String objectID;

    /**
     * Views must be bound before initUI, because initUI attaches listeners to them and starts the
     * first load.
     */
    public NListCommentDialog(Context context, String objectID) {
        super(context, R.style.AppTheme);
        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        this.objectID = objectID;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_list_comment);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    /**
     * Ends with loadData(true), so building the dialog already fires the first request.
     */
    public void initUI() {

        btnEdit.setColorFilter(Color.WHITE);
        btnEdit.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        layoutHiden.setOnClickListener(this);
        layoutSpam.setOnClickListener(this);
        layoutDelete.setOnClickListener(this);
        btnContact.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listCommentAdapter = new ListCommentAdapter();
        recyclerView.setAdapter(listCommentAdapter);
        loadData(true);
    }


    public NListCommentDialog(Context context) {
        super(context, R.style.AppTheme);
        this.getWindow().setWindowAnimations(com.sellania.vietteldiscovery.R.style.DialogAnimation);
        mActivity = (BaseActivity) context;
        setContentView(com.sellania.vietteldiscovery.R.layout.n_dialog_list_comment);
        bindViewsByRBKPlugin(this);
        initUI();
    }

    /**
     * Page size and starting index sent with each request; offset is set back to 0 whenever
     * loadData is called with clear.
     */
    int limit = 100, offset = 0;

    /**
     * With clear, the list is emptied and the adapter refreshed at once, so the old rows vanish
     * before the response arrives. Without clear, the callback appends to what is already shown.
     */
    public void loadData(boolean clear) {
        progressBar.setVisibility(View.VISIBLE);
        if (clear) {
            offset = 0;
            listComments.clear();
            listCommentAdapter.notifyDataSetChanged();
        }
        ViettelCallback<GetAllUnAnswerCommentResult> callback = new ViettelCallback<GetAllUnAnswerCommentResult>() {
            @Override
            public void onViettelSuccess(Call<GetAllUnAnswerCommentResult> call, Response<GetAllUnAnswerCommentResult> response) {
                // Stops before touching views if the dialog's context is no longer usable when the
                // response comes back.
                if (Utils.isNullContext(NListCommentDialog.this.getContext())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    // When checkToken rejects the error code the callback returns, leaving the
                    // list untouched; the progress bar is already hidden.
                    if (!mActivity.checkToken(response.body().getErrorCode()))
                        return;
                    if (response.body().getData() != null) {
                        listComments.addAll(response.body().getData().getComments());
                        listAdmins = response.body().getAdmins();
                        // canLoadMore is set only when a full page arrives: 100 comments returned
                        // sets it, and 40 leave it as it was.
                        if (response.body().getData().getComments().size() == limit)
                            canLoadMore = true;
                        listCommentAdapter.notifyDataSetChanged();
                    } else {
                        mActivity.showToastShort(response.body().getMessage());
                    }
                } else {
                    // The generic error toast is shown only for a clearing load, so a failed page
                    // fetch while scrolling stays silent.
                    if (clear)
                        mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
                }

            }

            @Override
            public void onViettelFailure(Call<GetAllUnAnswerCommentResult> call) {
                if (Utils.isNullContext(NListCommentDialog.this.getContext())) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                if (clear)
                    mActivity.showToastShort(mActivity.getString(com.sellania.vietteldiscovery.R.string.error_fail_default));
            }
        };
        // Picks the per-object endpoint when an objectID was given, and otherwise the admin-wide
        // endpoint with the same limit and offset.
        if (!TextUtils.isEmpty(objectID)) {
            com.sellania.myviettelV2.util.Utils.getViettelAPI().getAllUnAnswerComment(mActivity.mToken.getToken(), objectID, limit, offset).enqueue(callback);
        } else {
            com.sellania.myviettelV2.util.Utils.getViettelAPI().getAllUnAnswerCommentOfAdmin(mActivity.mToken.getToken(), limit, offset).enqueue(callback);
        }
    }

    /**
     * Read by the adapter each time a row is bound, to decide whether the last row should fetch
     * another page.
     */
    boolean canLoadMore = false;

    /**
     * Removes the comment matched by equals and refreshes the list; no request is sent from here.
     */
    @Override
    public void deleteComment(GetAllCommentResult.CommentModel commentModel) {
        listComments.remove(commentModel);
        listCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.sellania.myviettel.R.id.btn_back:
                dismiss();
                break;
            case com.sellania.myviettel.R.id.btn_edit:
                // Turning edit mode off also clears the selection inside setEdit, and the action
                // bar is shown only while edit mode is on.
                listCommentAdapter.setEdit(!listCommentAdapter.isEdit());
                if (listCommentAdapter.isEdit()) {
                    layoutEdit.setVisibility(View.VISIBLE);
                } else {
                    layoutEdit.setVisibility(View.GONE);
                }
                break;
            case com.sellania.vietteldiscovery.R.id.layout_hiden:
                hiddenComment();
                break;
            case com.sellania.myviettel.R.id.layout_spam:
                spamComment();
                break;
            case com.sellania.myviettel.R.id.layout_delete:
                deleteComment();
                break;
            case com.sellania.vietteldiscovery.R.id.btn_contact:
                // Passes whatever listAdmins holds at tap time, which is null before the first
                // successful page.
                new NContactDialog(mActivity, listAdmins).show();
                break;
        }
    }

    /**
     * With nothing selected, only a toast is shown. Otherwise ids are joined in selection order
     * with the decoded separator: for selected ids a, b and c this yields a, separator, b,
     * separator, c. The progress dialog opened here is dismissed by listCmtCallback.
     */
    public void deleteComment() {
        if (listCommentAdapter.getListSelect().size() == 0) {
            mActivity.showToastShort(StringDecoder.decode(13852));
            return;
        }
        String commentID = listCommentAdapter.getListSelect().get(0).getId();
        for (int i = 1; i < listCommentAdapter.getListSelect().size(); i++) {
            commentID = commentID + StringDecoder.decode(13853) + listCommentAdapter.getListSelect().get(i).getId();
        }
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().deleteAllComment(mActivity.mToken.getToken(), commentID).enqueue(listCmtCallback);
    }

    /**
     * Builds the same joined id string as deleteComment and sends it to markAllNotQAComment with
     * the value 1.
     */
    public void spamComment() {
        if (listCommentAdapter.getListSelect().size() == 0) {
            mActivity.showToastShort(StringDecoder.decode(13856));
            return;
        }
        String commentID = listCommentAdapter.getListSelect().get(0).getId();
        for (int i = 1; i < listCommentAdapter.getListSelect().size(); i++) {
            commentID = commentID + StringDecoder.decode(13857) + listCommentAdapter.getListSelect().get(i).getId();
        }
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().markAllNotQAComment(mActivity.mToken.getToken(), commentID, 1).enqueue(listCmtCallback);
    }

    /**
     * Builds the same joined id string and sends it to censorAllComment with the value 2.
     */
    public void hiddenComment() {
        if (listCommentAdapter.getListSelect().size() == 0) {
            mActivity.showToastShort(StringDecoder.decode(13854));
            return;
        }
        String commentID = listCommentAdapter.getListSelect().get(0).getId();
        for (int i = 1; i < listCommentAdapter.getListSelect().size(); i++) {
            commentID = commentID + StringDecoder.decode(13855) + listCommentAdapter.getListSelect().get(i).getId();
        }
        mActivity.showProgressDialog(mActivity);
        com.sellania.myviettelV2.util.Utils.getViettelAPI().censorAllComment(mActivity.mToken.getToken(), commentID, 2).enqueue(listCmtCallback);
    }

    /**
     * Shared by the hide, spam and delete requests, so each of them ends the same way: the
     * progress dialog closes and, on success, the selected rows leave the list.
     */
    ViettelCallback<SimpleResult> listCmtCallback = new ViettelCallback<SimpleResult>(mActivity) {
        @Override
        public void onViettelSuccess(Call<SimpleResult> call, Response<SimpleResult> response) {
            if (Utils.isNullContext(NListCommentDialog.this.getContext())) {
                return;
            }
            mActivity.dismissProgressDialog();
            if (response.body() != null) {
                // If the validator rejects the body, processing stops here after the progress
                // dialog has already closed.
                if (!ResponseValidator.validate(response.body(), mActivity)) return;
                // The server message is shown whether or not the action succeeded.
                mActivity.showToastShort(response.body().getMessage());
                if (response.body().getErrorCode() == 0) {
                    // The selected rows are removed before setEdit(false) clears listSelect.
                    // Reversing the order would remove nothing, and setEdit's refresh then redraws
                    // the shortened list.
                    listComments.removeAll(listCommentAdapter.listSelect);
                    listCommentAdapter.setEdit(false);
                }
            } else {
                // This overload receives the string resource id itself rather than the resolved
                // text.
                mActivity.showToastShort(com.sellania.vietteldiscovery.R.string.error_fail_default);
            }
        }

        @Override
        public void onViettelFailure(Call<SimpleResult> call) {
            if (Utils.isNullContext(NListCommentDialog.this.getContext())) {
                return;
            }
            mActivity.dismissProgressDialog();
        }
    };

    /**
     * Renders listComments and keeps the edit flag and the selection for the bulk actions.
     */
    public class ListCommentAdapter extends RecyclerView.Adapter<ListCommentAdapter.ListCommentViewHolder> {
        boolean isEdit = false;
        /**
         * Holds references to items of listComments; membership checks use indexOf, so they rely
         * on CommentModel.equals.
         */
        ArrayList<GetAllCommentResult.CommentModel> listSelect = new ArrayList<>();

        @Override
        public ListCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_recycler_list_comment, parent, false);
            return new ListCommentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ListCommentViewHolder holder, int position) {
            GetAllCommentResult.CommentModel comment = listComments.get(position);
            holder.tvTitle.setText(comment.getCreatorId());
            holder.tvDescription.setText(comment.getTitle());
            if (isEdit) {
                holder.btnTick.setVisibility(View.VISIBLE);
                holder.btnMore.setVisibility(View.GONE);
                // A comment that is absent from listSelect gets the plain tick icon, and a
                // selected one gets the focused tick.
                if (listSelect.indexOf(comment) == -1)
                    holder.btnTick.setImageResource(com.sellania.myviettel.R.drawable.n_icon_choosedata_tick);
                else
                    holder.btnTick.setImageResource(com.sellania.myviettel.R.drawable.n_icon_choosedata_tick_focus);
            } else {
                holder.btnTick.setVisibility(View.GONE);
                holder.btnMore.setVisibility(View.VISIBLE);
            }

            // Binding the last row while canLoadMore is set asks for the next page without
            // clearing the list.
            if (canLoadMore && position == getItemCount() - 1) {
                loadData(false);
            }
            holder.layoutContent.setTag(new Integer(position));
            holder.layoutContent.setOnClickListener(clickListener);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // In edit mode a tap toggles the comment in listSelect and rebinds only that row.
                // Otherwise the tap opens the detail dialog with this dialog as its delete
                // callback.
                if (isEdit) {
                    if (listSelect.indexOf(listComments.get(position)) == -1)
                        listSelect.add(listComments.get(position));
                    else
                        listSelect.remove(listComments.get(position));
                    notifyItemChanged(position);
                } else {
                    new NCommentDetailDialog(mActivity, listComments.get(position), NListCommentDialog.this).show();
                }

            }
        };

        @Override
        public int getItemCount() {
            // Guards against a null list, in which case the adapter reports zero rows.
            return listComments == null ? 0 : listComments.size();
        }

        public ArrayList<GetAllCommentResult.CommentModel> getListSelect() {
            return listSelect;
        }

        public boolean isEdit() {
            return isEdit;
        }

        /**
         * Leaving edit mode empties the selection. Every call rebinds all rows so the tick and
         * more icons swap visibility.
         */
        public void setEdit(boolean edit) {
            isEdit = edit;
            if (!isEdit) {
                listSelect.clear();
            }
            notifyDataSetChanged();
        }

        public class ListCommentViewHolder extends RecyclerView.ViewHolder {
            ImageView btnTick, btnMore;
            TextView tvTitle, tvDescription;
            View layoutContent;

            /**
             * Looks up the row's child views once, when the holder is created.
             */
            public ListCommentViewHolder(View itemView) {
                super(itemView);
                btnTick = itemView.findViewById(com.sellania.myviettel.R.id.btn_tick);
                btnMore = itemView.findViewById(com.sellania.vietteldiscovery.R.id.btn_more);
                tvTitle = itemView.findViewById(com.sellania.myviettel.R.id.tv_title);
                tvDescription = itemView.findViewById(com.sellania.myviettel.R.id.tv_description);
                layoutContent = itemView.findViewById(R.id.layout_content);
            }
        }
    }

    /**
     * Assigns every dialog view field from the given root; the constructors call it through the
     * Dialog overload, which passes the window's decor view.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(com.sellania.myviettel.R.id.btn_back);
        tvHeader = view.findViewById(com.sellania.myviettel.R.id.tv_header);
        btnEdit = view.findViewById(com.sellania.myviettel.R.id.btn_edit);
        recyclerView = view.findViewById(com.sellania.myviettel.R.id.recycler_view);
        layoutEdit = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_edit);
        layoutHiden = view.findViewById(com.sellania.vietteldiscovery.R.id.layout_hiden);
        layoutSpam = view.findViewById(com.sellania.myviettel.R.id.layout_spam);
        layoutDelete = view.findViewById(com.sellania.myviettel.R.id.layout_delete);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.progress_bar);
        btnContact = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_contact);
    }

    /**
     * Binds against an activity's decor view, using the same id lookups.
     */
    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    /**
     * Used by the constructors with the dialog itself, so the lookups search the inflated
     * n_dialog_list_comment layout.
     */
    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }
}
