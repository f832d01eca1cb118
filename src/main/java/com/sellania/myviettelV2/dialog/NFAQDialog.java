/*
 * Shows a full-screen list of FAQ entries fetched from the FAQ API, with a search mode that
 * filters them locally. The constructor binds the views, wires the adapter and listeners, and
 * starts the request; a successful response replaces listData. Typing in the search box starts a
 * debounced search that fills listSearch and sets isSearching. FaqAdapter reads whichever of the
 * two lists isSearching selects. The header bar and the search bar swap places through paired
 * slide animations.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellania.myviettel.activity.BaseActivity;
import com.sellania.myviettelV2.model.FAQModlel;
import com.sellania.myviettelV2.model.GetFAQResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The dialog is its own TextWatcher and click listener, so one onClick method tells the three
 * buttons apart by view id.
 */
public class NFAQDialog extends Dialog implements TextWatcher, View.OnClickListener {
    //region view
    View progressBar;
    EditText edtSearch;
    //endregion

    //region other
    FaqAdapter adapter;
    /**
     * Replaced as a whole by the response list rather than filled, so the adapter must read this
     * field on every call instead of keeping a reference.
     */
    ArrayList<FAQModlel> listData = new ArrayList<>();
    /**
     * Holds the same item objects as listData, so a show-more flag toggled in search results also
     * shows in the full list.
     */
    ArrayList<FAQModlel> listSearch = new ArrayList<>();
    BaseActivity mActivity;
    /**
     * Decides which list the adapter reads; it must be set before notifyDataSetChanged, or the
     * counts and positions come from the wrong list.
     */
    boolean isSearching = false;
    /**
     * Created on the first keystroke and reused afterwards, so each keystroke restarts one timer
     * instead of stacking new ones.
     */
    CountDownTimer faqDownTimer;
    View faqLayoutHeader;

    View btnBack;
    RecyclerView recyclerView;
    ImageView btnSearch;
    View layoutSearch;
    TextView tvCancel;
    //endregion

    public NFAQDialog(@NonNull Context context) {
        // Uses a non-dialog theme with no action bar, so the window is not laid out as a small
        // dialog box.
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        initView(context);
    }

    private void initView(Context context) {
        // The context must be a BaseActivity; any other context throws ClassCastException here.
        mActivity = (BaseActivity) context;
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        setContentView(R.layout.n_dialog_faq);
        // Runs after setContentView; the views must exist before initUI attaches the adapter and
        // listeners.
        bindViewsByRBKPlugin(this);
        initUI();
    }

    /**
     * The search bar is hidden only when its slide-out ends, so it stays visible while it
     * animates; the header is made visible first so it can slide in at the same time.
     */
    private void gotoHeader() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        layoutSearch.startAnimation(animation);
        faqLayoutHeader.setVisibility(View.VISIBLE);
        faqLayoutHeader.startAnimation(AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_in));
        Utils.hideSoftKeyboard(mActivity, edtSearch);
    }

    /**
     * Mirror of gotoHeader: the header is hidden at the end of its animation while the search bar
     * slides in and takes keyboard focus.
     */
    private void gotoSearch() {
        Animation animation = AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_right_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                faqLayoutHeader.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        faqLayoutHeader.startAnimation(animation);
        layoutSearch.setVisibility(View.VISIBLE);
        layoutSearch.startAnimation(AnimationUtils.loadAnimation(mActivity, com.sellania.myviettel.R.anim.push_left_in));
        Utils.showKeyboard(mActivity, edtSearch);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: search only after typing pauses for 500 ms
        if (faqDownTimer == null) {
            // The interval equals the duration, so the timer does nothing until onFinish, which
            // reads the current text rather than the Editable passed to this call.
            faqDownTimer = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    search(edtSearch.getText().toString());
                }
            }.start();
        } else {
            // Restarting pushes the search back by a full 500 ms; keystrokes at 0, 200 and 400 ms
            // lead to a single search at about 900 ms.
            faqDownTimer.cancel();
            faqDownTimer.start();
        }
    }


    public void bindViewsByRBKPlugin(View v) {
        btnBack = (v).findViewById(com.sellania.myviettel.R.id.btn_back);

        recyclerView = (v).findViewById(com.sellania.myviettel.R.id.recycler_view);

        progressBar = (v).findViewById(com.sellania.myviettel.R.id.progress_bar);

        btnSearch = (v).findViewById(R.id.btn_search);

        faqLayoutHeader = (v).findViewById(com.sellania.myviettel.R.id.layout_header);

        layoutSearch = (v).findViewById(com.sellania.myviettel.R.id.layout_search);

        edtSearch = (v).findViewById(com.sellania.myviettel.R.id.edt_search);

        tvCancel = (v).findViewById(com.sellania.myviettel.R.id.tv_cancel);
    }

    public void bindViewsByRBKPlugin(Activity activity) {
        bindViewsByRBKPlugin(activity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * The adapter is set before loadData, so the response callback always has an adapter to
     * notify.
     */
    public void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new FaqAdapter();
        recyclerView.setAdapter(adapter);
        edtSearch.addTextChangedListener(this);
        btnSearch.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        loadData();
    }

    public void loadData() {
        // On success with data the list is shown; an empty or null body shows the default error
        // toast; a failure only hides the progress bar. Both callbacks return early if the
        // dialog's context is no longer usable.
        Utils.getViettelAPI().getFAQ("MyViettel").enqueue(new ViettelCallback<GetFAQResult>(mActivity) {
            @Override
            public void onViettelSuccess(Call<GetFAQResult> call, Response<GetFAQResult> response) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;
                progressBar.setVisibility(View.GONE);
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    // If a search is active, listSearch still holds items from the old list until
                    // the next search runs.
                    listData = response.body().getData();
                    adapter.notifyDataSetChanged();
                } else {
                    mActivity.showToastShort(mActivity.getString(R.string.error_fail_default));
                }
            }

            @Override
            public void onViettelFailure(Call<GetFAQResult> call) {
                if (com.quarefen.myviettel.omnichanel.utils.Utils.isNullContext(getContext())) return;
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Leaves search mode without clearing the search text, so the next edit starts a new
        // search from that text.
        if (id == com.sellania.myviettel.R.id.tv_cancel) {
            isSearching = false;
            gotoHeader();
            adapter.notifyDataSetChanged();
        } else if (id == R.id.btn_search) {
            // Until the debounced search runs, the adapter shows whatever listSearch held from the
            // last search, or nothing.
            isSearching = true;
            gotoSearch();
        } else if (id == com.sellania.myviettel.R.id.btn_back) {
            dismiss();
        }
    }

    /**
     * An empty query returns to the full list. Otherwise each non-overlapping pair of spaces
     * becomes one space, so three spaces become two. The query and each question and answer go
     * through convertStringUTF8 before a substring match.
     */
    public void search(String stringSearch) {
        listSearch.clear();
        if (TextUtils.isEmpty(stringSearch)) {
            isSearching = false;
            adapter.notifyDataSetChanged();
        } else {
            isSearching = true;
            stringSearch = Utils.convertStringUTF8(stringSearch.replaceAll(Pattern.quote("  "), " "));
            for (FAQModlel item : listData) {
                // The answer is checked only when the question misses, so each item is added at
                // most once; matches are collapsed before they are shown.
                if (Utils.convertStringUTF8(item.getQuestion()).contains(stringSearch)) {
                    item.setShowMore(false);
                    listSearch.add(item);
                } else if (Utils.convertStringUTF8(item.getAnswer()).contains(stringSearch)) {
                    item.setShowMore(false);
                    listSearch.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
        @Override
        public int getItemCount() {
            // Must use the same condition as onBindViewHolder, or positions can fall outside the
            // list being read.
            return isSearching ? listSearch.size() : listData.size();
        }

        @NonNull
        @Override
        public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = com.alibaba.module.android.mini.app.windvane.util.ViewHelpers.inflate(parent,
                    com.sellania.myviettel.R.layout.n_item_recycler_faq, parent, false);
            return new FaqViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
            FAQModlel faq = isSearching ? listSearch.get(position) : listData.get(position);
            if (faq.isShowMore()) {
                holder.tvMore.setVisibility(View.VISIBLE);
                // The answer is rendered as HTML, so markup in the data becomes styled text.
                holder.tvMore.setText(Html.fromHtml(faq.getAnswer()));
                // The arrow points one way when expanded and the opposite way when collapsed; both
                // branches set it because holders are reused.
                holder.btnMore.setRotation(-90);
            } else {
                holder.tvMore.setVisibility(View.GONE);
                holder.btnMore.setRotation(90);
            }
            // Numbering follows the position in the current list, so search results are numbered
            // from 1 again.
            holder.tvTitle.setText("Câu hỏi " + (position + 1));
            holder.tvDescription.setText(faq.getQuestion());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag on the shared model and rebinds only this row, using the
                    // position captured when the row was bound.
                    faq.setShowMore(!faq.isShowMore());
                    notifyItemChanged(position);
                }
            });
        }

        /**
         * Looks up the row views once per holder so binding does not search the view tree again.
         */
        public class FaqViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvDescription;
            TextView tvMore;
            ImageView btnMore;

            public FaqViewHolder(@NonNull View itemView) {
                super(itemView);

                tvTitle = (itemView).findViewById(com.sellania.myviettel.R.id.tv_title);

                tvDescription = (itemView).findViewById(com.sellania.myviettel.R.id.tv_description);

                tvMore = (itemView).findViewById(com.sellania.myviettel.R.id.tv_more);

                btnMore = (itemView).findViewById(R.id.btn_more);
            }
        }
    }
}
