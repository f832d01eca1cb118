/*
 * Lists card groups so the user can pick one card, then returns the choice through the Presenter's
 * callback and closes the screen. initLayout loads the user token, makes an empty group list,
 * builds the adapter over it and asks the Presenter for cards in mode 2. The Presenter answers
 * through one of the showSuccess methods or viewEmpty. Those methods refill the list, tell the
 * adapter to redraw and scroll to a matching group. The back button, the Done button and the
 * hardware back key all end in the Presenter's back().
 */
package com.quarefen.myviettel.lixi.allcardNew;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.listener.IOnClickListener;
import com.quarefen.myviettel.lixi.adapter.CardAllLixiTypeAdapter;
import com.quarefen.myviettel.lixi.model.CardLixiTypeModel;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.omnichanel.utils.ViewUtils;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.SharedPref;

import java.util.ArrayList;

public class AllCardNewFragment extends ViewFragment<AllCardNewContract.Presenter> implements AllCardNewContract.View {

    ImageView btnBack;
    AppCompatTextView btnDone;
    TextView tvSelect;
    TextView edtSearch;
    RecyclerView recyclerAllCard;
    View llNoData;
    RelativeLayout rltActionBar;
    ImageView imgHeaderLixi;

    public SharedPref mPref;

    private String color;
    private ArrayList<CardLixiTypeModel> lixiTypeModels;
    CardAllLixiTypeAdapter mCardAllLixiAdapter;
    int limit = 50;
    private UserModel mToken;
    private int mPositionSelected = -1;

    public static AllCardNewFragment getInstance() {
        return new AllCardNewFragment();
    }

    /**
     * Needs mToken and lixiTypeModels, which initLayout sets just before calling this.
     */
    private void initListCardLixi() {
        recyclerAllCard.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerAllCard.setAdapter(mCardAllLixiAdapter);
        llNoData.setVisibility(View.GONE);
        mCardAllLixiAdapter = new CardAllLixiTypeAdapter(getActivity(), lixiTypeModels, color);
        // Passes the Presenter's current card so the adapter can mark it as chosen.
        mCardAllLixiAdapter.setmCardSelected(mPresenter.getCardLixiModelSelected());
        mCardAllLixiAdapter.setListener(new IOnClickListener() {
            @Override
            public void onClickObject(Object item) {
                // The cast needs the adapter to deliver a BundleCardType; any other object throws
                // ClassCastException.
                CardAllLixiTypeAdapter.BundleCardType mBundleCardType = (CardAllLixiTypeAdapter.BundleCardType) item;
                // Needs a callback set on the Presenter with setListener. The callback gets the
                // group's cards, the tapped card and an empty string before the screen closes.
                getPresenter().getSelectCardCallback().selected(mBundleCardType.listCards,
                        mBundleCardType.cardSelected, "");
                getPresenter().back();
            }

            @Override
            public void onClickEditObject(Object item) {

            }

        });
        recyclerAllCard.setAdapter(mCardAllLixiAdapter);
        // The spinner shown here is hidden by whichever View method the Presenter calls with the
        // result.
        showProgress();
        mPresenter.getAllCard(mToken.getToken(), 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_card_new;
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        btnBack = (ImageView) view.findViewById(R.id.btn_back);
        btnDone = (AppCompatTextView) view.findViewById(R.id.btn_done);
        tvSelect = (TextView) view.findViewById(R.id.tvSelect);
        edtSearch = (TextView) view.findViewById(R.id.edt_search);
        recyclerAllCard = (RecyclerView) view.findViewById(R.id.recycler_all_card);
        llNoData = (View) view.findViewById(R.id.ll_nodata);
        rltActionBar = (RelativeLayout) view.findViewById(R.id.action_bar_gift);
        imgHeaderLixi = (ImageView) view.findViewById(com.sellania.vietteldiscovery.R.id.img_header_lixi);
        // Both buttons go through onViewClicked, which branches on the clicked view's id.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();
        mPref = new SharedPref(getActivity());
        setupColor();
        ViewUtils.setupUI(mRootView, getActivity());
        // Loaded before initListCardLixi because that method reads mToken.getToken().
        mToken = UserModel.loadData(getActivity());
        lixiTypeModels = new ArrayList<>();
        initListCardLixi();
    }

    private void setupColor() {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ((AllCardNewContract.Presenter) mPresenter).back();
                break;
            case R.id.btn_done:
                mPresenter.getSelectCardCallback();
                ((AllCardNewContract.Presenter) mPresenter).back();
                break;
        }
    }


    @Override
    public void showSuccessLuckyMoneyGetCards(ArrayList<CardLixiTypeModel> cards) {
        hideProgress();
        lixiTypeModels.clear();
        if (!cards.isEmpty()) {
            lixiTypeModels.addAll(cards);
            CardLixiModel mCardLixiModelSelected = mPresenter.getCardLixiModelSelected();
            int mPositionScrollTo = -1;
            if (mCardLixiModelSelected != null) {
                // Finds the first group holding a card whose card_id equals the selected card's.
                // The break below only leaves the inner loop, so the check after it stops the
                // outer one. Example: if the card sits in the third group, the position becomes 2.
                for (int i = 0; i < lixiTypeModels.size(); i++) {
                    CardLixiTypeModel mCardLixiTypeModel = lixiTypeModels.get(i);
                    for (int j = 0; j < mCardLixiTypeModel.getListCard().size(); j++) {
                        CardLixiModel item = (CardLixiModel) mCardLixiTypeModel.getListCard().get(j);
                        if (mCardLixiModelSelected.getCard_id().equals(item.getCard_id())) {
                            mPositionScrollTo = i;
                            break;
                        }
                    }
                    if (mPositionScrollTo != -1)
                        break;
                }
            }
            mCardAllLixiAdapter.notifyDataSetChanged();
            llNoData.setVisibility(View.GONE);
            recyclerAllCard.setVisibility(View.VISIBLE);
            // A card type set on the Presenter takes over: a group with the same cardId replaces
            // the position found from the card.
            if (mPresenter.getCardLixiTypeModel() != null) {
                for (int i = 0; i < cards.size(); i++) {
                    if (mPresenter.getCardLixiTypeModel().getCardId().equals(cards.get(i).getCardId())) {
                        mPositionScrollTo = i;
                        break;
                    }
                }
            }
            // Falls back to the top when nothing matched: -1 becomes 0, while 2 stays 2.
            mPositionScrollTo = Math.max(0, mPositionScrollTo);
            recyclerAllCard.scrollToPosition(mPositionScrollTo);
        } else {
            //Empty
            llNoData.setVisibility(View.VISIBLE);
            recyclerAllCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSuccessLuckyMoneyGetCardsRefresh(ArrayList<CardLixiTypeModel> cards) {
        refreshData(cards);
    }

    /**
     * Shared by refresh and search. Unlike the first load, it ignores the selected card. It
     * scrolls only when the Presenter has a card type, either to that group or else to 0.
     */
    private void refreshData(ArrayList<CardLixiTypeModel> cards) {
        hideProgress();
        lixiTypeModels.clear();
        if (!cards.isEmpty()) {
            lixiTypeModels.addAll(cards);
            mCardAllLixiAdapter.notifyDataSetChanged();
            recyclerAllCard.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
            if (mPresenter.getCardLixiTypeModel() != null) {
                int mPositionScrollTo = 0;
                for (int i = 0; i < cards.size(); i++) {
                    if (mPresenter.getCardLixiTypeModel().getCardId().equals(cards.get(i).getCardId())) {
                        mPositionScrollTo = i;
                        break;
                    }
                }
                recyclerAllCard.scrollToPosition(mPositionScrollTo);
            }
        } else {
            //Empty
            recyclerAllCard.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSuccessLuckyMoneyGetCardsSearch(ArrayList<CardLixiTypeModel> cards) {
        refreshData(cards);
    }

    /**
     * Shows the no-data view but leaves the list's visibility as it was.
     */
    @Override
    public void viewEmpty() {
        hideProgress();
        llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The root view must be focusable and focused to receive key events through the listener
        // set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes both the press and the release of the back key but acts only on
                // release, so back() runs once per press. Other keys pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        ((AllCardNewContract.Presenter) mPresenter).back();
                    }
                    return true;
                }
                return false;
            }
        });
    }

}
