/*
 * Shows a screen where the user picks a card and a wish text, then hands both back to a callback.
 * During layout it sizes the top image, fills a horizontal list of preset wishes and a horizontal
 * list of cards taken from the presenter, and attaches the text watcher. The last layout step,
 * checkValidate, sets the send button from the selected card and the wish text. Tapping a wish
 * copies it into the input, and tapping a card toggles its selection and reloads the top image;
 * both paths re-run validation. The done button passes the selected card and the trimmed text to
 * the presenter's callback and navigates back.
 */
package com.quarefen.myviettel.lixi.wishes;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.obtevo.UIButtonCustom;
import com.quarefen.myviettel.lixi.adapter.CardLixiAdapter;
import com.quarefen.myviettel.lixi.adapter.LoiChucAdapter;
import com.quarefen.myviettel.lixi.dialog.DialogShowImage;
import com.quarefen.myviettel.model.CardLixiModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.HorizontalItemDecorationNew;
import com.quarefen.myviettel.omnichanel.widget.form.FormItemEditTextTechV6;
import com.gemvietnam.base.viper.ViewFragment;
import com.jalrolix.vtecommerce.utils.Converter;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.util.GlobleUtil;

import java.util.ArrayList;
import java.util.List;

import app.listener.MultiEventListener;
import app.strings.ngun;

public class StoreWishesFragment extends ViewFragment<StoreWishesContract.Presenter> implements StoreWishesContract.View {


    public static StoreWishesFragment getInstance() {
        StoreWishesFragment fragment = new StoreWishesFragment();
        return fragment;
    }

    CardView containerImageTop;
    ImageView imgCardSelected;
    ImageView btnShowCard;
    FormItemEditTextTechV6 edtWish;
    RecyclerView recyclerWish;
    RecyclerView recyclerCardLixi;
    UIButtonCustom btnGuiYeuCauLixi;
    LinearLayout circlePageIndicator;

    private LoiChucAdapter loiChucAdapter;
    private CardLixiAdapter mCardLixiAdapter;

    /**
     * Holds the index of the tapped card, or -1 after the selected card is tapped again; only the
     * card click handler writes it.
     */
    private int mPositionCardSelected = -1;
    private String color;

    /**
     * Holds the card sent with the result. It starts as the presenter's preselected card and
     * becomes null when the selected card is tapped again, which makes validateData fail.
     */
    private CardLixiModel cardLixiModelSelected;
    private List<String> listLoiChuc;
    private List<CardLixiModel> mCardLixiModels;
    /**
     * Refreshed from the adapter's item count on each card bind, and sets the size of the dots
     * array.
     */
    private int dotsCount = 0;
    private ImageView[] dots;



    /**
     * Looks up the views and routes the back, done and show-card buttons through onViewClicked,
     * which branches on the clicked view's id.
     */
    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);

        containerImageTop = (CardView) view.findViewById(R.id.ll_image);
        btnShowCard = (ImageView) view.findViewById(R.id.btn_show_card);
        imgCardSelected = (ImageView) view.findViewById(R.id.img_card_selected);
        edtWish = (FormItemEditTextTechV6) view.findViewById(R.id.edt_wish);
        // The two recyclers and the dot strip are resolved through a different R class than the
        // other views.
        recyclerWish = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.recycler_template_wish);
        recyclerCardLixi = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.recycler_card_lixi);
        circlePageIndicator = (LinearLayout) view.findViewById(com.sellania.vietteldiscovery.R.id.pager_dots);
        btnGuiYeuCauLixi = (UIButtonCustom) view.findViewById(R.id.btn_done);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnGuiYeuCauLixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        btnShowCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    public void initLayout() {
        super.initLayout();

        edtWish.goneImgSearch();

        // initListWishes sets the first wish before setupDataEnterEdittext attaches the watcher,
        // so that setText does not validate. checkValidate then runs once, after initListCardLixi
        // has set cardLixiModelSelected.
        initImageTop();
        initListWishes();
        initListCardLixi();
        setupDataEnterEdittext();
        checkValidate();
    }

    //Khởi tạo image của view = 68% chiều rộng màn hình
    private void initImageTop() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Example: a 1080 px wide screen gives a width of 734 px (1080 * 0.68 = 734.4, truncated)
        // and a height of 990 px (734 * 1.35 = 990.9).
        containerImageTop.getLayoutParams().width = (int) (width * 0.68);
        containerImageTop.getLayoutParams().height = (int) (containerImageTop.getLayoutParams().width * 1.35);
    }

    //Khởi tạo các lời chúc
    private void initListWishes() {
        listLoiChuc = new ArrayList<>();
        // Adds five preset wishes; the first one is put in the input and marked as selected below.
        listLoiChuc.add(ngun.fwxn(15057));
        listLoiChuc.add(ngun.fwxn(15058));
        listLoiChuc.add(ngun.fwxn(15059));
        listLoiChuc.add(ngun.fwxn(15060));
        listLoiChuc.add(ngun.fwxn(15061));

        loiChucAdapter = new LoiChucAdapter(getViewContext(), listLoiChuc) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // On tap, marks that wish as selected in the adapter and redraws the list to move
                // the highlight. It then copies the text into the input, which re-runs validation
                // through the text watcher.
                holder.itemView.setOnClickListener(v -> {
                    loiChucAdapter.setWishSelected(listLoiChuc.get(position));
                    loiChucAdapter.notifyDataSetChanged();
                    edtWish.setText(listLoiChuc.get(position));
                });
            }


        };

        recyclerWish.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(recyclerWish.getContext(), 12), Converter.dpToPx(recyclerWish.getContext(), 16), Converter.dpToPx(recyclerWish.getContext(), 16), true));
        recyclerWish.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerWish.setAdapter(loiChucAdapter);

        edtWish.setText(listLoiChuc.get(0));
        loiChucAdapter.setWishSelected(listLoiChuc.get(0));
        // The presenter's selected card must be set before layout, because its thumb link is read
        // here without a null check.
        showCard(getPresenter().getCardSelected().getCard_thumb_link());
    }

    //Khởi tạo hiển thị list thẻ lixi
    private void initListCardLixi() {
        cardLixiModelSelected = getPresenter().getCardSelected();

        // Uses the same list object the presenter holds, so the selection flags changed below land
        // on the models the caller passed in.
        mCardLixiModels = getPresenter().getlistCard();

        mCardLixiAdapter = new CardLixiAdapter(getActivity(), color, mCardLixiModels) {

            @Override
            public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);

                // Hides the adapter's choose icon; a selected card is shown only by hiding its dim
                // overlay.
                holder.imgChooseCard.setVisibility(View.GONE);

                if(mCardLixiModels.get(position).isSelected()) {
                    holder.viewBgUnselect.setVisibility(View.GONE);
                }else {
                    holder.viewBgUnselect.setVisibility(View.VISIBLE);
                }

                // Tapping a card selects it, tapping the selected card again clears the selection
                holder.itemView.setOnClickListener(v -> {
                    // Selecting clears every flag first, so at most one card is selected. The
                    // whole list is redrawn because another card's overlay may change, while a
                    // deselect only redraws this item.
                    if (!mCardLixiModels.get(position).isSelected()) {
                        mPositionCardSelected = position;
                        for (CardLixiModel model : mCardLixiModels) {
                            model.setSelected(false);
                        }
                        mCardLixiModels.get(position).setSelected(true);
                        cardLixiModelSelected = mCardLixiModels.get(position);
                        mCardLixiAdapter.notifyDataSetChanged();
                        showCard(mCardLixiModels.get(position).getCard_thumb_link());
                    } else {
                        mPositionCardSelected = -1;
                        mCardLixiModels.get(position).setSelected(false);
                        cardLixiModelSelected = null;
                        mCardLixiAdapter.notifyItemChanged(position);
                        showCard("");
                    }
                    // Recomputes the send button after either branch. Example: a deselect leaves
                    // cardLixiModelSelected null, so validateData returns false and the button is
                    // disabled.
                    if (validateData()) {
                        setEnableButton(true, btnGuiYeuCauLixi);
                    } else {
                        setEnableButton(false, btnGuiYeuCauLixi);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showImage(position);
                        return true;
                    }

                    private void showImage(int position) {
                        // A long press opens the full image, and falls back to the thumbnail when
                        // the full link is null.
                        DialogShowImage dialogShowImage = new DialogShowImage(getActivity()
                                , mCardLixiModels.get(position).getCard_full_link() != null ? mCardLixiModels.get(position).getCard_full_link() : mCardLixiModels.get(position).getCard_thumb_link());
                        dialogShowImage.show();
                    }
                });

                // Runs on every bind. While no card is selected and the list has items, the dots
                // are rebuilt with notIsSelected true, so no dot is drawn as chosen.
                dotsCount = mCardLixiAdapter.getItemCount();
                if(!haveChoiceDataCard() && dotsCount > 0) {
                    drawPageSelectionIndicators(dotsCount, true);
                }
            }

        };

        mCardLixiAdapter.setOnChooseLixiListener(new MultiEventListener(this, 23));

        recyclerCardLixi.addItemDecoration(new HorizontalItemDecorationNew(Converter.dpToPx(recyclerCardLixi.getContext(), 12), Converter.dpToPx(recyclerCardLixi.getContext(), 16), Converter.dpToPx(recyclerCardLixi.getContext(), 16), true));
        recyclerCardLixi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerCardLixi.setAdapter(mCardLixiAdapter);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Toggles the card list. isShown is false when the list or any ancestor is hidden, and in
        // that case the list is opened and the icon switches to collapse.
        if (id == R.id.btn_show_card) {
            if (recyclerCardLixi.isShown()) {
                recyclerCardLixi.setVisibility(View.GONE);
                btnShowCard.setImageResource(R.drawable.ic_dropdown_card);
            } else {
                recyclerCardLixi.setVisibility(View.VISIBLE);
                btnShowCard.setImageResource(R.drawable.ic_collapse_card);
            }
        } else if (id == R.id.btn_back) {
            mPresenter.back();
        } else if (id == R.id.btn_done) {
            if(mPresenter.getSelectCardCallback() != null) {
                // Passes an empty list, the selected card and the trimmed wish. The screen goes
                // back whether or not a callback was set.
                mPresenter.getSelectCardCallback().selected(new ArrayList<>(), cardLixiModelSelected, edtWish.getText().trim());
            }
            mPresenter.back();
        }
    }

    // Focus changes on the wish input need no handling
    static void handleEditTextFocus(View view, boolean b) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_wishes;
    }

    private void showCard(String url) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_lixi_placeholder);
        options.error(R.drawable.ic_lixi_placeholder);
        // Sets placeholder and error defaults on the request manager before loading, so the
        // placeholder image appears while loading and when loading fails. The manager is locked
        // while its defaults are replaced.
        RequestManager manager = Glide.with(getViewContext());
        synchronized (manager) {
            manager.setDefaultRequestOptions(options);
        }

        manager.load(url).into(imgCardSelected);
    }

    private void setupDataEnterEdittext() {
        edtWish.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs validation. Clearing the wish disables the send button, and
                // typing one enables it when a card is selected.
                checkValidate();
            }
        });

        edtWish.getEditText().setOnFocusChangeListener(new StoreWishesFocusListener());
    }

    /**
     * The styling always targets btnGuiYeuCauLixi, while the enabled flag goes to the passed view;
     * every call here passes that same button.
     */
    private void setEnableButton(boolean isEnable, View view) {
        if (isEnable) {
            btnGuiYeuCauLixi.statusBackgroundEnableNewV6();
            view.setEnabled(true);
        } else {
            btnGuiYeuCauLixi.statusBackgroundDisableNewV6();
            view.setEnabled(false);
        }
    }

    private boolean validateData() {
        // Example: a card is selected but the wish text is only spaces; it trims to empty, so the
        // result is false.
        if (cardLixiModelSelected == null || mCardLixiModels.isEmpty()|| edtWish.getText().toString().trim().isEmpty()) {
            return false;
        }
        return true;
    }

    private void checkValidate() {
        if (validateData()) {
            setEnableButton(true, btnGuiYeuCauLixi);
        } else {
            setEnableButton(false, btnGuiYeuCauLixi);
        }
    }

    /**
     * Rebuilds the dot strip with dotsCount dots, each with 3 dp left and right margins. Dot i
     * uses the chosen drawable only when i equals selectedPosition and notIsSelected is false; for
     * example, 4 dots with position 2 and false mark the third dot.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void drawPageSelectionIndicators(int selectedPosition, boolean notIsSelected) {
        try {
            if (circlePageIndicator != null) {
                circlePageIndicator.removeAllViews();
            }

            dots = new ImageView[dotsCount];
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(getContext());
                if(i == selectedPosition && !notIsSelected) {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_rectangle_choose_lixi));
                }else {
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_rectangle_unchoose_lixi));
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(GlobleUtil.convertDpToPixel(3.0F, getViewContext()), 0, GlobleUtil.convertDpToPixel(3.0F, getViewContext()), 0);

                circlePageIndicator.addView(dots[i], params);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Scans the models in order and returns true as soon as one has its selected flag set.
     */
    private boolean haveChoiceDataCard() {
        for(CardLixiModel model : mCardLixiModels) {
            if(model.isSelected()) {
                return true;
            }
        }
        return false;
    }

}
