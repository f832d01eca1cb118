/*
 * Shows a full-screen list of fixed question topics that the user can filter by typing and pick
 * with a tap. The constructor binds the views and attaches a left-edge swipe that dismisses the
 * dialog. It then builds the adapter in initUI before initFAQData fills listData, because filling
 * calls notifyDataSetChanged on that adapter. The isSearching flag is shared state: the adapter
 * reads listSearch while it is true and listData otherwise, and both onClick and search switch it.
 * Typing restarts a 500 ms timer that runs search on the current text, and tapping a row dismisses
 * the dialog and hands that row's question to the CiscoFaqCallback.
 */
package com.sellania.myviettelV2.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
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

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrListener;
import com.r0adkll.slidr.model.SlidrPosition;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.interfaces.CiscoFaqCallback;
import com.sellania.myviettelV2.model.FAQModlel;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class NCallMeBackFAQDialog extends Dialog implements TextWatcher, View.OnClickListener {
    View btnBack, layoutHeader, layoutSearch;
    ImageView btnSearch;
    CountDownTimer callDownTimer;
    RecyclerView recyclerView;
    TextView tvCancel;
    EditText edtSearch;
    SlidrInterface slidrInterface;
    /**
     * Full topic list, filled by initFAQData; search only reads it, and listSearch holds
     * references to these same model objects.
     */
    ArrayList<FAQModlel> listData = new ArrayList<>();
    CallMeBackFaqAdapter callMeBackFaqAdapter;
    ArrayList<FAQModlel> listSearch = new ArrayList<>();
    /**
     * Selects which list the adapter shows; after every change a notifyDataSetChanged call is
     * needed so that the item count and the bound rows agree.
     */
    boolean isSearching;
    CiscoFaqCallback ciscoFaqCallback;

    public NCallMeBackFAQDialog(Context context, CiscoFaqCallback callback) {
        super(context, android.R.style.Theme_Holo_Light_NoActionBar);
        // The layout must be set before binding, because bindViewsByRBKPlugin looks the views up
        // in this window's decor view.
        setContentView(R.layout.n_dialog_call_me_back_faq);
        ciscoFaqCallback = callback;
        bindViewsByRBKPlugin(this);
        // Inside the constructor the field is still null here, so the swipe setup runs once per
        // dialog instance.
        if (slidrInterface == null) {
            SlidrConfig config = new SlidrConfig.Builder().position(SlidrPosition.LEFT).listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int state) {

                }

                @Override
                public void onSlideChange(float percent) {

                }

                @Override
                public void onSlideOpened() {

                }

                @Override
                public boolean onSlideClosed() {
                    dismiss();
                    return true;
                }
            }).build();
            // Slidr.replace wraps the dialog's container view so that swipes on it are tracked
            // with the config above.
            slidrInterface = Slidr.replace(findViewById(R.id.container_dialog), config);
        }
        initUI();
        // Must run after initUI: it ends with callMeBackFaqAdapter.notifyDataSetChanged, and the
        // adapter is created there.
        initFAQData();
    }

    /**
     * Appends six entries with empty answers; listData is never cleared, so a second call would
     * list every topic twice.
     */
    public void initFAQData() {
        FAQModlel faqModlel = new FAQModlel();
        faqModlel.setQuestion("Dịch vụ 4G");
        faqModlel.setAnswer("");
        listData.add(faqModlel);
        faqModlel = new FAQModlel();
        faqModlel.setQuestion("Khuyến mại");
        faqModlel.setAnswer("");
        listData.add(faqModlel);
        faqModlel = new FAQModlel();
        faqModlel.setQuestion("Gói cước di động");
        faqModlel.setAnswer("");
        listData.add(faqModlel);
        faqModlel = new FAQModlel();
        faqModlel.setQuestion("Dịch vụ giá trị gia tăng");
        faqModlel.setAnswer("");
        listData.add(faqModlel);
        faqModlel = new FAQModlel();
        faqModlel.setQuestion("Báo lỗi dịch vụ");
        faqModlel.setAnswer("");
        listData.add(faqModlel);
        faqModlel = new FAQModlel();
        faqModlel.setQuestion("Khác");
        faqModlel.setAnswer("");
        listData.add(faqModlel);
        callMeBackFaqAdapter.notifyDataSetChanged();
    }


    public void initUI() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        callMeBackFaqAdapter = new CallMeBackFaqAdapter();
        recyclerView.setAdapter(callMeBackFaqAdapter);
        // The dialog itself is both the TextWatcher and the click listener; onClick tells the
        // buttons apart by view id.
        edtSearch.addTextChangedListener(this);
        btnSearch.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Debounce: run the search 500 ms after the last edit
        if (callDownTimer == null) {
            // The timer is created on the first edit, and later edits cancel and restart it, so
            // edits at 0, 300 and 700 ms trigger one search at about 1200 ms.
            callDownTimer = new CountDownTimer(500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Reads the field's text when the timer fires, so the search always uses the
                    // latest text rather than the text from the edit that started the timer.
                    search(edtSearch.getText().toString());
                }
            }.start();
        } else {
            callDownTimer.cancel();
            callDownTimer.start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.sellania.vietteldiscovery.R.id.btn_search:
                isSearching = true;
                gotoSearch();
                break;
            case R.id.tv_cancel:
                // Clearing the flag and then notifying makes getItemCount fall back to listData,
                // so the full list comes back.
                isSearching = false;
                gotoHeader();
                callMeBackFaqAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_back:
                this.dismiss();
                break;
        }

    }

    /**
     * Slides the search bar out and the header in; the reverse of gotoSearch.
     */
    private void gotoHeader() {
        Animation photoAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_out);
        photoAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar is hidden only once its slide-out ends; hiding it earlier would cut the
                // animation off.
                layoutSearch.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutSearch.startAnimation(photoAnim);

        // The header is made visible before its slide-in starts, because a GONE view would not
        // show the animation.
        layoutHeader.setVisibility(View.VISIBLE);
        Animation textAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in);
        layoutHeader.startAnimation(textAnim);
    }


    /**
     * Slides the header out and the search bar in; the views swap visibility the same way as in
     * gotoHeader, only mirrored.
     */
    private void gotoSearch() {
        Animation textAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out);
        textAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutHeader.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutHeader.startAnimation(textAnim);


        layoutSearch.setVisibility(View.VISIBLE);
        Animation photoAnim = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in);
        layoutSearch.startAnimation(photoAnim);
    }

    /**
     * Rebuilds listSearch from listData for the given keyword and refreshes the list; an empty
     * keyword returns to the full list instead.
     */
    public void search(String keyword) {
        // Cleared first so that each call starts fresh, and an empty keyword leaves no stale
        // matches behind.
        listSearch.clear();
        if (TextUtils.isEmpty(keyword)) {
            isSearching = false;
            callMeBackFaqAdapter.notifyDataSetChanged();
            return;
        }
        isSearching = true;
        // Pattern.quote makes the two spaces a literal match. replaceAll does not rescan its
        // output, so four spaces become two and three spaces also become two.
        keyword = keyword.replaceAll(Pattern.quote("  "), " ");
        // The keyword and each field go through the same Utils.convertStringUTF8 call, so contains
        // compares text that was converted the same way.
        keyword = Utils.convertStringUTF8(keyword);
        for (FAQModlel faq : listData) {
            // The question is checked first, and the else-if adds an entry at most once even when
            // both the question and the answer match.
            if (Utils.convertStringUTF8(faq.getQuestion()).contains(keyword)) {
                // Each match gets its show-more flag reset to false before it is listed.
                faq.setShowMore(false);
                listSearch.add(faq);
            } else if (Utils.convertStringUTF8(faq.getAnswer()).contains(keyword)) {
                faq.setShowMore(false);
                listSearch.add(faq);
            }
        }
        callMeBackFaqAdapter.notifyDataSetChanged();
    }

    /**
     * Each overload passes a decor view to the View version, which does the lookups.
     */
    public void bindViewsByRBKPlugin(Activity acticity) {
        bindViewsByRBKPlugin(acticity.getWindow().getDecorView());
    }

    public void bindViewsByRBKPlugin(Dialog dialog) {
        bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
    }

    /**
     * Lookups run against whatever root is passed in; initUI dereferences these fields right away,
     * so every id must exist in the current layout.
     */
    public void bindViewsByRBKPlugin(View view) {
        btnBack = view.findViewById(R.id.btn_back);
        recyclerView = view.findViewById(R.id.recycler_view);
        btnSearch = view.findViewById(com.sellania.vietteldiscovery.R.id.btn_search);
        layoutHeader = view.findViewById(R.id.layout_header);
        tvCancel = view.findViewById(R.id.tv_cancel);
        layoutSearch = view.findViewById(R.id.layout_search);
        edtSearch = view.findViewById(R.id.edt_search);
    }

    /**
     * The adapter is an inner class, so it reads the dialog's lists and isSearching flag directly
     * rather than keeping its own copy.
     */
    public class CallMeBackFaqAdapter extends RecyclerView.Adapter<CallMeBackFaqAdapter.CallMeBackFaqViewHolder> {

        @Override
        public int getItemCount() {
            // Count and binding both branch on the same flag, so position always indexes the list
            // whose size was reported.
            if (isSearching) {
                return listSearch.size();
            }
            return listData.size();
        }

        @NonNull
        @Override
        public CallMeBackFaqViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = ViewHelpers.inflate(viewGroup, R.layout.n_item_recycler_call_me_back_faq, viewGroup, false);
            return new CallMeBackFaqViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CallMeBackFaqViewHolder holder, final int position) {
            final FAQModlel faqModlel;
            if (isSearching) {
                faqModlel = listSearch.get(position);
            } else {
                faqModlel = listData.get(position);
            }
            // The numbered title is set but then hidden, so only the question text shows on each
            // row.
            holder.tvTitle.setText("Nội dung " + (position + 1));
            holder.tvTitle.setVisibility(View.GONE);
            holder.tvDescription.setText(faqModlel.getQuestion());
            // A new listener is set on each bind and captures the model itself, so a recycled row
            // always reports the question it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The FAQ dialog closes before the callback runs, so the caller's field
                    // updates once the picker is gone.
                    dismiss();
                    if (ciscoFaqCallback != null) {
                        ciscoFaqCallback.onQuestionTemplChoosed(faqModlel.getQuestion());
                    }
                }
            });
        }

        /**
         * Holds the row views looked up once per inflated row; the adapter reads tvTitle and
         * tvDescription.
         */
        public class CallMeBackFaqViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvDescription, tvMore;
            ImageView btnMore;

            public CallMeBackFaqViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvDescription = itemView.findViewById(R.id.tv_description);
                tvMore = itemView.findViewById(R.id.tv_more);
                btnMore = itemView.findViewById(com.sellania.vietteldiscovery.R.id.btn_more);
            }
        }
    }
}
