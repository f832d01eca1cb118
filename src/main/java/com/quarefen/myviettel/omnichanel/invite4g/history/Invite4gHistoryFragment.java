/*
 * Shows a user's 4G invitation history as a summary strip above a paged, day-grouped list.
 * initLayout asks the presenter for the summary, which comes back through updateInfo, and starts a
 * paging pipeline. Page start indexes pushed into a PublishProcessor are turned one at a time into
 * presenter requests, and each returned list is appended to the history adapter on the main
 * thread. A scroll listener pushes the next index as the user nears the end; a swipe refresh or an
 * EventBusInvite4g event resets the state and restarts from index 0. checkDate is shared with the
 * presenter so that day headers are not repeated across pages.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarefen.myviettel.omnichanel.invite4g.Invite4gActivity;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.gemvietnam.base.viper.ViewFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Publisher;

public class Invite4gHistoryFragment extends ViewFragment<Invite4gHistoryContact.Presenter> implements Invite4gHistoryContact.View {

    /**
     * Returns a new fragment on each call; the presenter's onCreateView uses it.
     */
    public static Invite4gHistoryFragment getInstance() {
        return new Invite4gHistoryFragment();
    }

    RecyclerView rcvInfo;

    RecyclerView rcvHistory;

    ProgressBar progressBar;

    TextView tvEmpty;

    SwipeRefreshLayout swipeContainer;
    View checkLine;
    /**
     * The scroll listener reads the row count and the last visible position from this manager.
     */
    private LinearLayoutManager layoutManagerVer;
    private LinearLayoutManager layoutManagerHor;
    InfoInvite4gInfoAdapter infoAdapter;

    InfoInvite4gHistoryAdapter historyAdapter;

    List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories;
    private int lastVisibleItem, totalItemCount;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Carries page start indexes (0, 50, 100, ...) to the subscription built in subscribeForData;
     * a PublishProcessor keeps nothing for a subscriber that arrives later.
     */
    private PublishProcessor<Integer> paginator = PublishProcessor.create();

    /**
     * True while a page request is outstanding, which stops the scroll listener from asking again;
     * it is cleared only when a page reaches the subscriber's else branch.
     */
    private boolean loading = false;
    /**
     * Start index of the last requested page, stepped by 50.
     */
    private int pageNumber = 0;
    private final int VISIBLE_THRESHOLD = 1;
    /**
     * Leading date field of the last history entry shown, read by the presenter through getDate to
     * decide whether the next page opens with a header; 0 means no entry yet.
     */
    private int checkDate = 0;
    /**
     * Stays 0 until the first page arrives, and only then does an empty page show the empty text;
     * it is reset only in initLayout.
     */
    private int checkFirst;

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        rcvInfo = view.findViewById(com.sellania.myviettel.R.id.rcv_information);
        rcvHistory = view.findViewById(com.sellania.myviettel.R.id.rcv_history);
        progressBar = view.findViewById(com.sellania.myviettel.R.id.process_bar);
        tvEmpty = view.findViewById(com.sellania.myviettel.R.id.tv_empty);
        swipeContainer = view.findViewById(com.sellania.vietteldiscovery.R.id.swipeContainer);
        checkLine = view.findViewById(com.sellania.vietteldiscovery.R.id.checkLine);
    }

    @Override
    public int getDate() {
        return checkDate;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // This registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        checkFirst = 0;
        if (mPresenter != null) {
            mPresenter.getInfo();
        }
        layoutManagerVer = new LinearLayoutManager(getViewContext(), RecyclerView.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rcvHistory.getContext(),
                layoutManagerVer.getOrientation());

        rcvHistory.setLayoutManager(layoutManagerVer);
        rcvHistory.setItemAnimator(new DefaultItemAnimator());

        historyAdapter = new InfoInvite4gHistoryAdapter(getContext());
        rcvHistory.setAdapter(historyAdapter);

        //swipe refresh
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Clearing the old subscription before subscribing again keeps a previous pipeline
            // from appending pages; pageNumber 0 restarts from the top.
            @Override public void onRefresh() {
                checkDate = 0;
                mPresenter.getInfo();
                compositeDisposable.clear();
                historyAdapter.clear();
                pageNumber = 0;
                subscribeForData();
            }
        });
        swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        //set scroll listener
        setUpLoadMoreListener();
        //subscribe for data
        subscribeForData();

        // The summary strip is disabled.
        rcvInfo.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return com.sellania.myviettel.R.layout.fragment_history_invite_4g;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unlike the clear used on reload, dispose also disposes any subscription added later.
        compositeDisposable.dispose();
    }

    @Override
    public void setDate(int date) {
        checkDate = date;
    }

    @Override
    public void updateHistories(List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories) {
        this.histories = histories;
    }

    @Override
    public void updateInfo(List<Invitation4gHistoryModel.Invitation4gHistory.Informations> informations) {
        // Rebuilds the horizontal summary list each time summary data arrives; a missing divider
        // drawable throws instead of drawing no divider.
        layoutManagerHor = new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecorationInfo = new DividerItemDecoration(rcvInfo.getContext(),
                layoutManagerHor.getOrientation());

        //set custom drawable for divider item
        Drawable dr = getContext().getResources().getDrawable(com.sellania.myviettel.R.drawable.bg_divider_line_history_sim_4g);
        if (dr == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecorationInfo.setDrawable(dr);

        rcvInfo.setLayoutManager(layoutManagerHor);
        rcvInfo.addItemDecoration(dividerItemDecorationInfo);
        rcvInfo.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives checkLine's width as measured at this moment.
        infoAdapter = new InfoInvite4gInfoAdapter(getContext(), informations,
                checkLine.getWidth());
        rcvInfo.setAdapter(infoAdapter);
        infoAdapter.notifyDataSetChanged();
    }

    private void setUpLoadMoreListener() {
        rcvHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = layoutManagerVer.getItemCount();
                lastVisibleItem = layoutManagerVer.findLastVisibleItemPosition();
                // The spinner is hidden once the last row is on screen.
                if (totalItemCount <= (lastVisibleItem + 1)) {
                    progressBar.setVisibility(View.GONE);
                }
                // Example: with 53 rows (50 entries and 3 headers) and the last visible position
                // at 33, no load running and 53 > 48, 53 - 20 = 33 <= 34, so pageNumber goes from
                // 0 to 50, and since 54 >= 50 the index 50 is pushed, which leads to
                // getHistory(50, 99).
                if ((!loading && totalItemCount > 48 && (totalItemCount - 20) <= (lastVisibleItem + 1))) {
                    progressBar.setVisibility(View.VISIBLE);
                    pageNumber = pageNumber + 50;
                    if ((totalItemCount + 1) >= pageNumber) {
                        paginator.onNext(pageNumber);
                    }
                    loading = true;
                }
            }
        });
    }

    /**
     * Runs the same reset as a swipe refresh.
     */
    private void reLoad() {
        checkDate = 0;
        mPresenter.getInfo();
        compositeDisposable.clear();
        historyAdapter.clear();
        pageNumber = 0;
        subscribeForData();
    }

    /**
     * concatMap waits for each presenter Flowable to complete before it starts the next request,
     * so pages are appended in order, and onBackpressureDrop discards indexes that arrive faster
     * than concatMap requests them. Without a presenter, nothing is subscribed.
     */
    private void subscribeForData() {
        if (mPresenter == null) {
            return;
        }
        Disposable dis = paginator.onBackpressureDrop()
                .concatMap(new Function<Integer, Publisher<List<Invitation4gHistoryModel.Invitation4gHistory.Histories>>>() {
                    @Override
                    public Publisher<List<Invitation4gHistoryModel.Invitation4gHistory.Histories>> apply(@io.reactivex.annotations.NonNull Integer page) throws Exception {
                        loading = true;
                        return mPresenter.getHistory(page, page + 49);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Invitation4gHistoryModel.Invitation4gHistory.Histories>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull List<Invitation4gHistoryModel.Invitation4gHistory.Histories> histories1) throws Exception {
                        // Takes the presenter's last date field after each page, so the headers of
                        // the next page continue from it.
                        checkDate = mPresenter.getDateP();
                        // An empty first page switches to the empty text; an empty later page goes
                        // to the else branch, which adds nothing but clears loading and the
                        // spinners.
                        if (histories1.size() == 0 && checkFirst == 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                            swipeContainer.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            checkDate = mPresenter.getDateP();
                            tvEmpty.setVisibility(View.GONE);
                            swipeContainer.setVisibility(View.VISIBLE);
                            historyAdapter.addItems(histories1);
                            //pass all contacts to the adapter so it can resolve names
                            historyAdapter.addListAllContact(((Invite4gActivity) getViewContext()).getOrSetAllContact(null));
                            loading = false;
                            progressBar.setVisibility(View.INVISIBLE);
                            swipeContainer.setRefreshing(false);
                        }
                        checkFirst = 1;
                    }
                });
        compositeDisposable.add(dis);
        // The first index is pushed only after subscribing, because a PublishProcessor would drop
        // an earlier push.
        paginator.onNext(pageNumber);
    }

    /**
     * Any posted EventBusInvite4g reloads the whole history on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubInvite4g(EventBusInvite4g eventBusInvite4g) {
        reLoad();
    }
}
