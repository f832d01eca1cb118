/*
 * Shows a pageable grid of cards to pick one from and sends the pick back through the presenter's
 * SelectCardCallback. Pages of 50 are loaded through the presenter, and results come back to
 * showSuccessLuckyMoneyGetCards to append or to refreshData to replace; each load runs
 * checkSelected so the card matching the presenter's selection is marked again. A tap toggles the
 * adapter's selection and mirrors it into the presenter, a long press previews the image, and Done
 * hands the adapter's selection to the callback before closing.
 */
package com.quarefen.myviettel.lixi.allcard;

import app.listener.MultiEventListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quarefen.myviettel.lixi.adapter.CardAllLixiAdapter;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.quarefen.myviettel.widget.AutofitRecyclerView;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;
import com.sellania.myviettelV2.util.Utils;

import java.util.ArrayList;

public class AllCardFragment
        extends ViewFragment<AllCardContract.Presenter>
        implements AllCardContract.View {

    ImageView btnBack;
    AppCompatTextView btnDone;
    TextView tvSelect, edtSearch;

    AutofitRecyclerView recyclerAllCard;
    private UserModel mToken;
    private ArrayList<CardLixiModel> mList;
    CardAllLixiAdapter mCardAllLixiAdapter;

    View llNoData;

    /**
     * Page size of each request and also the step the load-more check tests against, so a page
     * shorter than this means there is nothing more to load.
     */
    int limit = 50;
    ImageView imgHeaderLixi;
    public SharedPref mPref;
    RelativeLayout rltActionBar;
    private String color;
    /**
     * Index in mList of the card matching the presenter's selection; stays -1 until checkSelected
     * finds one, and with duplicate ids the last match wins.
     */
    private int mPositionSelected = -1;

    public AllCardFragment() {
        // Required empty public constructor
    }

    /**
     * Marks the card whose id equals the presenter's selection and clears the flag on the others;
     * cards with an empty id are skipped and keep their old flag. With no selection or an empty
     * selected id nothing is touched.
     */
    private void checkSelected() {
        if (mPresenter.getCardLixiModelSelected() == null || TextUtils.isEmpty(mPresenter.getCardLixiModelSelected().getCard_id())) {
            return;
        }

        int i = -1;
        for (CardLixiModel cardLixiModel : mList) {
            i++;

            if (TextUtils.isEmpty(cardLixiModel.getCard_id())) {
                continue;
            }

            if (cardLixiModel.getCard_id().equals(mPresenter.getCardLixiModelSelected().getCard_id())) {
                mPositionSelected = i;
                cardLixiModel.setSelected(true);
                continue;
            }

            cardLixiModel.setSelected(false);
        }
    }

    public static AllCardFragment getInstance() {
        return new AllCardFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_card;
    }

    @Override
    public void bindViewsByRBKPlugin(View views) {
        super.bindViewsByRBKPlugin(views);
        btnBack = views.findViewById(R.id.btn_back);
        btnDone = views.findViewById(R.id.btn_done);
        tvSelect = views.findViewById(R.id.tvSelect);
        edtSearch = views.findViewById(R.id.edt_search);
        recyclerAllCard = views.findViewById(R.id.recycler_all_card);
        llNoData = views.findViewById(R.id.ll_nodata);
        rltActionBar = views.findViewById(R.id.action_bar_gift);
        imgHeaderLixi = views.findViewById(com.sellania.vietteldiscovery.R.id.img_header_lixi);
        btnBack.setOnClickListener(this::onViewClicked);
        btnDone.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        setupColor();
        ViewUtils.setupUI(mRootView, getActivity());
        mToken = UserModel.loadData(getActivity());
        mList = new ArrayList<>();
        initListCardLixi();
        // Asks for the next page with an offset equal to the number of cards held. With 100 cards,
        // 100 % 50 is 0 and offset 100 is requested; with 73 cards, 73 % 50 is 23, so the last
        // page was short and nothing is sent.
        recyclerAllCard.setupMoreListener((overallItemsCount, itemsBeforeMore, maxLastVisiblePosition) -> {
            if (overallItemsCount % limit == 0) {
                mPresenter.getLuckyMoneyGetCards(mToken.getToken(), limit, overallItemsCount, "", 2);
            }
        }, limit);
        recyclerAllCard.setRefreshListener(new MultiEventListener(this, 21));
    }

    private void setupColor() {

    }

    private void initListCardLixi() {
        recyclerAllCard.setAdapter(mCardAllLixiAdapter);
        llNoData.setVisibility(View.GONE);
        // An anonymous subclass wires the click handlers on each bind; setCardSelected is chained
        // on the new adapter so it starts with the presenter's selection.
        mCardAllLixiAdapter = new CardAllLixiAdapter(getActivity(), mList, color) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                holder.bgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hiding the keyboard and moving focus to the list takes it off the search
                        // field before the selection changes.
                        Utils.hideSoftKeyboard(getActivity());
                        recyclerAllCard.requestFocus();
                        CardLixiModel cardLixiModel = AllCardFragment.this.mList.get(position);
                        CardLixiModel cardLixiModelSelected = mCardAllLixiAdapter.getCardSelected();
                        // Tapping the card that is already selected (ids compared ignoring case)
                        // clears the selection; any other card replaces it.
                        if (cardLixiModelSelected != null && cardLixiModelSelected.getCard_id() != null && cardLixiModelSelected.getCard_id().equalsIgnoreCase(cardLixiModel.getCard_id())) {
                            mCardAllLixiAdapter.setCardSelected(null);
                        } else {
                            mCardAllLixiAdapter.setCardSelected(AllCardFragment.this.mList.get(position));
                        }
                        mCardAllLixiAdapter.notifyDataSetChanged();
                        // The presenter gets the adapter's selection, which is null after a deselect.
                        // Done reports the adapter's selection, not this one.
                        mPresenter.setCardLixiModelSelected(mCardAllLixiAdapter.getCardSelected());
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showImage(position);
                        // Returning true consumes the long press so no ordinary click follows it.
                        return true;
                    }

                    private void showImage(int position) {
                        // Prefers the full-size image link and falls back to the thumbnail when
                        // the full link is null.
                        DialogShowImage dialogShowImage = new DialogShowImage(getActivity(), AllCardFragment.this.mList.get(position).getCard_full_link() != null ? AllCardFragment.this.mList.get(position).getCard_full_link() : AllCardFragment.this.mList.get(position).getCard_thumb_link());
                        dialogShowImage.show();
                    }

                });
            }
        }.setCardSelected(mPresenter.getCardLixiModelSelected());
        recyclerAllCard.setAdapter(mCardAllLixiAdapter);
        showProgress();
        // The first page starts at offset 0 with type 2, so it goes through the append path into
        // the empty list.
        mPresenter.getLuckyMoneyGetCards(mToken.getToken(), limit, 0, "", 2);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            mPresenter.back();
        } else if (id == R.id.btn_done) {
            if (mPresenter.getSelectCardCallback() != null) {
                // May pass null when no card is selected; without a callback the screen just
                // closes.
                mPresenter.getSelectCardCallback().selected(mCardAllLixiAdapter.getCardSelected());
            }
            mPresenter.back();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // check sự kiện click vào nút back
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Both the down and up events of the back key are consumed, but only the up event
                // closes the screen, so back runs once per press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    mPresenter.back();
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiModel> list) {
        hideProgress();
        // Appends the page to the list. An empty result shows the no-data
        // view and hides the list, but the old cards stay in mList.
        if (!list.isEmpty()) {
            mList.addAll(list);
            checkSelected();
            mCardAllLixiAdapter.notifyDataSetChanged();
            llNoData.setVisibility(View.GONE);
            recyclerAllCard.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            recyclerAllCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccessLuckyMoneyGetCardsRefresh(ArrayList<CardLixiModel> list) {
        refreshData(list);
    }

    private void reloadCards() {
        // Offset 0 with type 3 reloads from the start and routes to refreshData, which replaces
        // the list instead of appending.
        mPresenter.getLuckyMoneyGetCards(mToken.getToken(), limit, 0, "", 3);
    }

    private void refreshData(ArrayList<CardLixiModel> list) {
        hideProgress();
        // Search results (type 1) and refreshes (type 3) both land here; unlike the append path, a
        // non-empty result replaces mList rather than adding to it.
        if (!list.isEmpty()) {
            mList.clear();
            mList.addAll(list);
            checkSelected();
            mCardAllLixiAdapter.notifyDataSetChanged();
            llNoData.setVisibility(View.GONE);
            recyclerAllCard.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
            recyclerAllCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccessLuckyMoneyGetCardsSearch(ArrayList<CardLixiModel> list) {
        refreshData(list);
    }

    @Override
    public void viewEmpty() {
        hideProgress();
        // Reached when the response body or its data is null.
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry so code holding the fragment can trigger a full reload.
     */
    public static void refreshCards(AllCardFragment allCardFragment) {
        allCardFragment.reloadCards();
    }


}
