/*
 * Shows the products of one product group in a two-column grid and loads them through the
 * presenter, 20 per page, with pull-to-refresh, a sort picker, a back button and a search button.
 * onCreate reads the group model from the fragment arguments, and initLayout then builds the sort
 * list, listeners and adapter and requests page 1. Every request path sets isLoading and the page
 * number before calling the presenter. The success and failure callbacks clear isLoading, replace
 * or extend productInfoModelList and notify the adapter, which holds that same list. page_index,
 * canLoadMore, isLoading and sort are shared by the scroll listener, the refresh listener, the
 * sort picker and these callbacks.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obtevo.UITextViewTextCustomNew;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.adapter.MVSpinnerProductAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.allproduct.model.MVSpinner;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnProductsListener;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductGroupModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingAllProductByIdRequest;
import com.quarefen.myviettel.omnichanel.utils.DialogUtils;
import com.quarefen.myviettel.ttc.OnOneOffClickListener;
import com.quarefen.myviettel.util.UtilsTTC;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Toast;
import com.sellania.myviettel.util.Utilities;

import java.util.ArrayList;
import java.util.List;

public class MVAllProductFragment extends ViewFragment<MVAllProductContract.Presenter>
        implements MVAllProductContract.View, MVSpinnerProductAdapter.itemOnClick {
    /**
     * Argument key for the product group; onCreate reads it with the same literal string.
     */
    public static final String BUNDLE_GROUP_PRODUCT_MODEL = "bundle_group_product_model";
    RecyclerView productRcv;
    AppCompatImageView backImageView;
    UITextViewTextCustomNew titleTextView;
    ImageView searchImageView;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView statusReflectionRcl;
    UITextViewTextCustomNew statusTv;
    AppCompatImageView imgSpinner;
    private MVProductsAdapter productAdapter;
    /**
     * Backing list handed to productAdapter in initAdapter; callbacks and listeners change it in
     * place and then notify the adapter, so it must keep being the same list object.
     */
    private ArrayList<MVProductInfoModel> productInfoModelList = new ArrayList();
    /**
     * 1-based page number sent with each request; it is raised before a load-more request and
     * stepped back when that request fails.
     */
    private int page_index = 1;

    /**
     * True while a request is in flight; the scroll listener does not start a new page while it is
     * set.
     */
    private boolean isLoading = true;
    private UserModel userModel;
    private MVSpinnerProductAdapter adapter;
    /**
     * Cleared when a page comes back with fewer than 20 items; refresh, a sort change and
     * initLayout set it back to true.
     */
    private boolean canLoadMore = true;
    private MVProductGroupModel mProductGroupModel;
    private List<MVSpinner> spinners = new ArrayList();

    /**
     * Sort value sent with every request; onClickItemSpinner sets it to the picked option's
     * position.
     */
    private String sort = "";

    public static MVAllProductFragment getInstance() {
        return new MVAllProductFragment();
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        productRcv = (RecyclerView) view.findViewById(R.id.rcv_product);
        backImageView = (AppCompatImageView) view.findViewById(com.taltenix.beeocr.R.id.back);
        titleTextView = (UITextViewTextCustomNew) view.findViewById(androidx.media.R.id.title);
        searchImageView = (ImageView) view.findViewById(R.id.imv_search);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        statusReflectionRcl = (RecyclerView) view.findViewById(com.sellania.vietteldiscovery.R.id.rcl_status_reflection);
        statusTv = (UITextViewTextCustomNew) view.findViewById(R.id.status_text_view);
        imgSpinner = (AppCompatImageView) view.findViewById(R.id.img_spinner);
        // Tapping the status row shows or hides the list of sort options.
        view.findViewById(com.sellania.vietteldiscovery.R.id.ll_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MVAllProductFragment.this.onClickSpinnerStatus();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // If no group model is passed, initLayout sends no request.
            this.mProductGroupModel = bundle.getParcelable("bundle_group_product_model");
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.handlePhysicalAllProductFragmentBackClicked(view);
        return view;
    }

    /**
     * The root view takes focus and is made focusable in touch mode so that its key listener
     * receives the hardware back key; a null view is skipped.
     */
    private void handlePhysicalAllProductFragmentBackClicked(View view) {
        if (view != null) {
            view.requestFocus();
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Act once on release, and return true
                    // so the key is consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        MVAllProductFragment.this.onBackClicked();
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        }

    }

    /**
     * A failed first page leaves the grid empty. A failed later page steps page_index back so the
     * next scroll to the end asks for the same page again: page 3 fails, the index drops to 2, and
     * the next load-more raises it to 3 again. Failures reported with an empty message never show
     * a toast.
     */
    @Override
    public void callGetShoppingAllProductByIdFail(String message, boolean showToast) {
        if (showToast && !StringUtils.isNullOrEmpty(message)) {
            Toast.showToast(this.getContext(), message);
        }

        this.isLoading = false;
        this.swipeRefresh.setRefreshing(false);
        if (this.page_index == 1) {
            this.productInfoModelList.clear();
        }

        if (this.page_index > 1) {
            --this.page_index;
        }

        this.productAdapter.notifyDataSetChanged();
    }

    /**
     * Page 1 replaces the list and later pages are appended. A page shorter than 20 marks the end:
     * 20 items leave load-more on, 13 items turn it off.
     */
    @Override
    public void callGetShoppingAllProductByIdSuccess(List<MVProductInfoModel> products) {
        this.swipeRefresh.setRefreshing(false);
        this.isLoading = false;
        if (products.size() < 20) {
            this.canLoadMore = false;
        }

        if (this.page_index == 1) {
            this.productInfoModelList.clear();
        }

        this.productInfoModelList.addAll(products);
        this.productAdapter.notifyDataSetChanged();
    }

    /**
     * The spinner, listeners and adapter are set up before the first request, because the
     * request's callback uses productAdapter and swipeRefresh. Without a group model no request is
     * sent and isLoading stays true, so the scroll listener never loads a page.
     */
    @Override
    public void initLayout() {
        super.initLayout();
        userModel = UserModel.loadData(getContext());
        initSpinner();
        implementListeners();
        initAdapter();
        loadMore();
        refreshScreen();
        isLoading = true;
        if (mProductGroupModel != null) {
            titleTextView.setText(mProductGroupModel.getName());
            canLoadMore = true;
            page_index = 1;
            isLoading = true;
            DialogUtils.showProgressDialog(getActivity());
            // Asks for page 1 with a page size of 20 and allows a toast on failure.
            mPresenter.callGetShoppingAllProductById(new MVGetShoppingAllProductByIdRequest(UserModel.loadData(getContext()).getToken(), mProductGroupModel.getId(), String.valueOf(20), String.valueOf(page_index), sort), true);
        }


    }

    /**
     * Clicks pass through OnOneOffClickListener's onSingleClick to onViewClicked, which acts on
     * the view id.
     */
    private void setOnOneOffClick(View view) {
        view.setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onSingleClick(View v) {
                MVAllProductFragment.this.onViewClicked(v);
            }
        });
    }

    private void implementListeners() {
        setOnOneOffClick(backImageView);
        setOnOneOffClick(searchImageView);
    }

    private void initAdapter() {
        // GridLayoutManager extends LinearLayoutManager, which the cast in the scroll listener
        // relies on.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 2);
        productRcv.setLayoutManager(layoutManager);
        productAdapter = new MVProductsAdapter(getActivity(), this.productInfoModelList, new IOnProductsListener() {
            @Override
            public void onItemClicked(int position) {
                MVAllProductFragment.this.onProductClicked(position);
            }
        });
        productRcv.setAdapter(productAdapter);
    }

    private void initSpinner() {
        // Options are added in this order, so the sort value sent with a request is the picked
        // option's position from 0 to 4.
        this.spinners.add(new MVSpinner(this.getString(R.string.mua_nhieu), R.drawable.ic_shop, R.drawable.ic_shop_off, true));
        this.spinners.add(new MVSpinner(this.getString(R.string.sort_price_high), R.drawable.ic_arrow_high, R.drawable.ic_arrow_high_off, false));
        this.spinners.add(new MVSpinner(this.getString(R.string.sort_price_low), R.drawable.ic_arrow_low, com.sellania.vietteldiscovery.R.drawable.ic_arrow_low_off, false));
        this.spinners.add(new MVSpinner(this.getString(com.sellania.vietteldiscovery.R.string.sort_a_z_), R.drawable.ic_alpha_order_a_z, R.drawable.ic_alpha_order_a_z_off, false));
        this.spinners.add(new MVSpinner(this.getString(R.string.sort_z_a_), R.drawable.ic_alpha_order_z_a, R.drawable.ic_alpha_order_z_a_off, false));
        this.adapter = new MVSpinnerProductAdapter(this.getActivity(), this.spinners, this);
        this.statusReflectionRcl.setAdapter(this.adapter);
        // The sort list stays hidden until the status row is tapped.
        this.statusReflectionRcl.setVisibility(View.GONE);
        this.setupUI(this.mRootView.findViewById(com.sellania.vietteldiscovery.R.id.frame_info_detail));
    }

    // Tapping anywhere outside the listed controls hides the sort list and the keyboard.
    @SuppressLint({"ClickableViewAccessibility"})
    private void setupUI(View view) {
        // This check only decides whether this view gets the hide handler; its children are still
        // visited below, so the children of an excluded view can still get the handler.
        if (view.getId() != com.sellania.vietteldiscovery.R.id.ll_status && view.getId() != R.id.status_text_view && view.getId() != R.id.ic_down_month && view.getId() != R.id.view && view.getId() != R.id.img_spinner && view.getId() != R.id.rcv_product && view.getId() != androidx.media.R.id.title && view.getId() != R.id.imv_search) {
            view.setOnClickListener(this::hideStatusAndKeyboard);
        }

        // Recursion reaches every descendant of the starting view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                this.setupUI(innerView);
            }
        }

    }

    private void hideStatusAndKeyboard(View event) {
        this.statusReflectionRcl.setVisibility(View.GONE);
        Utilities.hideKeyboard(this.getActivity());
    }

    private void onProductClicked(int position) {
        // Checks the position range and null items before opening the item's link in a browser;
        // the sort list is hidden in either case.
        if (this.productInfoModelList != null && position >= 0 && position < this.productInfoModelList.size() && this.productInfoModelList.get(position) != null) {
            UtilsTTC.openBrowserByUrl(this.getViewContext(), this.productInfoModelList.get(position).getLink());
        }

        this.statusReflectionRcl.setVisibility(View.GONE);
    }

    private void loadMore() {
        productRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the check runs once when scrolling stops
                // and not on every scroll step.
                if (newState == 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    int size = linearLayoutManager.getItemCount();
                    // A new page loads only when no request is running, the last item is visible
                    // and more pages may remain. For example, with 40 items from pages 1 and 2, a
                    // last visible position of 39 equals 40 - 1, so page_index becomes 3.
                    if (!MVAllProductFragment.this.isLoading && lastVisiblePosition == size - 1 && MVAllProductFragment.this.canLoadMore) {
                        MVAllProductFragment.this.isLoading = true;
                        MVAllProductFragment.this.page_index++;
                        DialogUtils.showProgressDialog(MVAllProductFragment.this.getActivity());
                        // Uses the user model loaded in initLayout and passes showToast false, so
                        // a failed load-more shows no toast.
                        MVAllProductFragment.this.mPresenter.callGetShoppingAllProductById(new MVGetShoppingAllProductByIdRequest(MVAllProductFragment.this.userModel.getToken(), MVAllProductFragment.this.mProductGroupModel.getId(), String.valueOf(20), String.valueOf(MVAllProductFragment.this.page_index), MVAllProductFragment.this.sort), false);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    private void linkToFragmentSearch() {
        this.mPresenter.switchFragmentSearch();
    }

    /**
     * Refresh empties the grid at once and stops the swipe spinner right away, showing the
     * progress dialog during the wait instead. It starts again from page 1 with load-more allowed.
     */
    private void refreshScreen() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MVAllProductFragment.this.canLoadMore = true;
                MVAllProductFragment.this.page_index = 1;
                MVAllProductFragment.this.productInfoModelList.clear();
                MVAllProductFragment.this.productAdapter.notifyDataSetChanged();
                MVAllProductFragment.this.isLoading = true;
                MVAllProductFragment.this.swipeRefresh.setRefreshing(false);
                DialogUtils.showProgressDialog(MVAllProductFragment.this.getActivity());
                MVAllProductFragment.this.mPresenter.callGetShoppingAllProductById(new MVGetShoppingAllProductByIdRequest(UserModel.loadData(MVAllProductFragment.this.getContext()).getToken(), MVAllProductFragment.this.mProductGroupModel.getId(), String.valueOf(20), String.valueOf(MVAllProductFragment.this.page_index), MVAllProductFragment.this.sort), false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_product;
    }

    @Override
    public void onClickItemSpinner(MVSpinner item, int position, int statusPosition) {
        // For example, the option at position 2 sets sort to "2".
        this.sort = String.valueOf(position);
        this.adapter.notifyDataSetChanged();
        this.statusTv.setText(item.getTitle());
        this.imgSpinner.setImageResource(item.getImageUnSelect());
        this.statusReflectionRcl.setVisibility(View.GONE);
        // Only a different option clears and reloads from page 1; re-picking the current one just
        // updates the label and icon.
        if (statusPosition != position) {
            this.page_index = 1;
            this.canLoadMore = true;
            this.isLoading = true;
            this.productInfoModelList.clear();
            this.productAdapter.notifyDataSetChanged();
            // A sort change allows a toast on failure, the same as the first load.
            this.mPresenter.callGetShoppingAllProductById(new MVGetShoppingAllProductByIdRequest(this.userModel.getToken(), this.mProductGroupModel.getId(), String.valueOf(20), String.valueOf(this.page_index), this.sort), true);
        }

    }

    /**
     * The back id closes the screen and the search id opens search; any other id does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != com.taltenix.beeocr.R.id.back) {
            if (id == R.id.imv_search) {
                this.linkToFragmentSearch();
            }
        } else {
            this.onBackClicked();
        }
    }

    /**
     * The toolbar back button and the hardware back key both end up here.
     */
    public void onBackClicked() {
        this.mPresenter.back();
    }

    public void onClickSpinnerStatus() {
        // Toggles the sort list between visible and gone.
        if (this.statusReflectionRcl.getVisibility() == View.VISIBLE) {
            this.statusReflectionRcl.setVisibility(View.GONE);
        } else {
            this.statusReflectionRcl.setVisibility(View.VISIBLE);
        }

    }
}
