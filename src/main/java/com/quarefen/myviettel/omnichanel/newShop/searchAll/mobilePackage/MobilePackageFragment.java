/*
 * Shows a list of mobile packages that the user can re-sort and switch between the "Trả trước" and
 * "Trả sau" sim types. bindViewsByRBKPlugin fills the view fields, initLayout sets the defaults
 * and wires the sort popup and sim-type dialog, and setData receives the packages and builds the
 * adapter. Sort changes and sim-type changes both re-sort listMobiles in place through sortByType,
 * driven by the shared mCurrentType and currentSimType fields, and leave the list alone until
 * setData has created the adapter. Tapping a package opens its details; tapping register saves a
 * selected order draft to Realm and opens the registration screen.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.mobilePackage;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionAdapter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.danhsachgoicuoc.CollectionListPackage;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.ConfirmDialog;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc.ChiTietGoiCuocActivity;
import com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter.ListPackageSimAdapter;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.gemvietnam.base.viper.ViewFragment;
import com.sellania.myviettel.R;
import com.sellania.myviettel.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.ClassRegistry;

public class MobilePackageFragment extends ViewFragment<MobilePackageContract.Presenter>
        implements MobilePackageContract.View, ArrowDialogCustom.OnClickItemView {

    // Registers the class with its index range
    static {
        ClassRegistry.register(MobilePackageFragment.class, 43405, 43406);
    }

    /**
     * Returns a new fragment on every call; nothing is cached.
     */
    public static MobilePackageFragment getInstance() {
        return new MobilePackageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mobile_package;
    }

    RecyclerView mListMobilePackages;
    ImageView mBackIv;
    RelativeLayout relPre;
    TextView tvPre;
    RecyclerView rvCollection;
    ImageView imgSortType;
    private List<CollectionListPackage> mListCollection;
    FrameLayout view;
    RelativeLayout rlCollection;
    RelativeLayout rlBackgr;
    LinearLayout layoutChooseType;
    TextView txtSelectType;
    LinearLayout layoutTraTruoc;
    LinearLayout layoutTraSau;
    ImageView imgTag;
    ImageView imgTraTruoc;
    ImageView imgTraSau;
    ImageView imgClosePopup;
    CardView cardPre;
    View viewArrow;
    /**
     * These two labels and the literals "Giá tăng dần" and "Giá giảm dần" are the values
     * sortByType compares mCurrentType against.
     */
    public static final String TEN_TANG_DAN = "Tên từ A->Z";
    public static final String TEN_GIAM_DAN = "Tên từ Z->A";
    public static final String GIA_TANG_DAN = null;
    public static final String GIA_GIAM_DAN = null;
    ListPackageSimAdapter listPackageAdapter;
    /**
     * Holds only packages whose sim type is "1", sorted by ascending price; the adapter's click
     * positions are used as indexes into this list.
     */
    private ArrayList<MobileModel> mMobileModels;
    private String currentSimType;
    /**
     * Title of the chosen sort option, matched in sortByType; initLayout defaults it to the first
     * collection item.
     */
    private String mCurrentType;
    private ConfirmDialog confirmPackageDialog;
    /**
     * Every package passed to setData, whatever its sim type; sortByType reorders this same list
     * in place.
     */
    private ArrayList<MobileModel> listMobiles = new ArrayList<>();

    @Override
    public void initLayout() {
        super.initLayout();
        tvPre.setText(getContext().getString(R.string.label_tra_truoc));
        imgTraTruoc.setImageResource(R.drawable.donev4);
        // Built before the defaults below and before setUpCollectionView, all of which read
        // mListCollection.
        mListCollection = initData();
        // Besides finishing the activity, the back button also resets the shared dialog in
        // ArrowDialogCustom.
        mBackIv.setOnClickListener(view -> {
            getBaseActivity().finish();
            ArrowDialogCustom.setDialogNull();
        });
        mMobileModels = new ArrayList<>();
        com.facebook.stetho.dumpapp.plugins.ScreenHelpers.setDefaultItemAnimator(mListMobilePackages);
        mListMobilePackages.setLayoutManager(new LinearLayoutManager(getViewContext()));
        // A sort choice already made survives a repeat of initLayout; otherwise the first option,
        // the one setUpCollectionView highlights, becomes the default.
        if (StringUtils.isNullOrEmpty(mCurrentType)) {
            mCurrentType = mListCollection.get(0).getTitle();
        }
        if (StringUtils.isNullOrEmpty(currentSimType)) {
            currentSimType = "Trả trước";
        }
        txtSelectType.setText(mListCollection.get(0).getTitle());

        setUpCollectionView();
        setUpPre();
        // Tapping the background closes both the sort popup and the sim-type card.
        rlBackgr.setOnClickListener(view -> {
            rlCollection.setVisibility(View.GONE);
            cardPre.setVisibility(View.GONE);
        });
    }


    /**
     * Order matters: index 0, the price-increasing option, is the default, and the two-column grid
     * fills row by row, so price and name options sit side by side.
     */
    private List<CollectionListPackage> initData() {
        List<CollectionListPackage> listData = new ArrayList<>();
        listData.add(new CollectionListPackage(R.drawable.ic_up_v3, getContext().getString(R.string.price_increasing)));
        listData.add(new CollectionListPackage(R.drawable.ic_az, getContext().getString(R.string.sort_a_z)));
        listData.add(new CollectionListPackage(R.drawable.ic_down_v3, getContext().getString(R.string.price_decreasing)));
        listData.add(new CollectionListPackage(R.drawable.ic_za, getContext().getString(R.string.sort_z_a)));
        return listData;
    }

    private void setUpCollectionView() {
        // Toggles the sort popup; opening it also hides the sim-type card and the tag icon so only
        // one overlay shows.
        layoutChooseType.setOnClickListener(view -> {
            if (rlCollection.getVisibility() == View.VISIBLE) {
                rlCollection.setVisibility(View.GONE);
            } else {
                rlCollection.setVisibility(View.VISIBLE);
                cardPre.setVisibility(View.GONE);
                imgTag.setVisibility(View.GONE);

            }
        });
        rvCollection.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        rvCollection.setHasFixedSize(false);
        CollectionAdapter mCollectionAdapter = new CollectionAdapter(getActivity(), mListCollection);
        rvCollection.setAdapter(mCollectionAdapter);
        imgClosePopup.setOnClickListener(view -> {
            rlCollection.setVisibility(View.GONE);
        });
        view.setOnClickListener(view -> {
            rlCollection.setVisibility(View.GONE);
        });

        // Highlights the default option so the grid agrees with the mCurrentType chosen in
        // initLayout.
        mListCollection.get(0).setSelected(true);
        mCollectionAdapter.notifyItemChanged(0);

        mCollectionAdapter.setOnClickOnItemListener(this::selectCollectionItem);
    }

    private void setUpPre() {
        // Closes the sort popup first, then opens the sim-type dialog anchored at viewArrow with
        // this fragment as its item listener.
        relPre.setOnClickListener(view -> {
            rlCollection.setVisibility(View.GONE);
            ArrowDialogCustom.getInfoDialog(getBaseActivity(), this, viewArrow);
        });
    }

    /**
     * Before setData has run, listPackageAdapter is null and only the label and icon change. If
     * currentSimType matches neither string, only the label and icon change.
     */
    private void selectCollectionItem(int position) {
        mCurrentType = mListCollection.get(position).getTitle();
        txtSelectType.setText(mListCollection.get(position).getTitle());
        rlCollection.setVisibility(View.GONE);
        imgSortType.setImageResource(mListCollection.get(position).getImage());
        if (listPackageAdapter == null)
            return;
        // In both branches the full listMobiles, not just mMobileModels, is re-sorted and handed
        // to the adapter.
        if (currentSimType.equals("Trả trước")) {

            listPackageAdapter.updateTraTruoc(sortByType(listMobiles));
        } else if (currentSimType.equals("Trả sau")) {
            listPackageAdapter.updateTraSau(sortByType(listMobiles));

        }
    }

    @Override
    public void bindViewsByRBKPlugin(View view) {
        super.bindViewsByRBKPlugin(view);
        // initLayout and the setup methods dereference these fields, so this binding has to come
        // before them.
        mListMobilePackages = view.findViewById(R.id.listMobilePackages);
        mBackIv = view.findViewById(R.id.back_iv);
        relPre = view.findViewById(R.id.relPre);
        tvPre = view.findViewById(R.id.tvPre);
        rvCollection = view.findViewById(R.id.rvCollection);
        this.view = view.findViewById(R.id.view);
        imgClosePopup = view.findViewById(R.id.imgClosePopup);
        rlCollection = view.findViewById(R.id.rlCollection);
        imgSortType = view.findViewById(R.id.imgSortType);
        txtSelectType = view.findViewById(R.id.selected_subject_tv);
        layoutChooseType = view.findViewById(R.id.layout_choose_object);
        layoutTraTruoc = view.findViewById(R.id.layoutTraTruoc);
        layoutTraSau = view.findViewById(R.id.layoutTraSau);
        imgTag = view.findViewById(R.id.imgTag);
        imgTraTruoc = view.findViewById(R.id.imgTraTruoc);
        imgTraSau = view.findViewById(R.id.imgTraSau);
        cardPre = view.findViewById(R.id.cardPre);
        rlBackgr = view.findViewById(R.id.rlBackgr);
        viewArrow = view.findViewById(R.id.form_item_action);
    }

    /**
     * Prices are parsed as decimal integers, so a non-numeric price throws NumberFormatException;
     * for "50" and "100" it returns -50, putting 50 first.
     */
    public static int comparePriceAsc(MobileModel left, MobileModel right) {
        return Integer.parseInt(left.getPrice()) - Integer.parseInt(right.getPrice());
    }

    public static int compareServiceCodeAsc(MobileModel left, MobileModel right) {
        return left.getServiceCode().compareToIgnoreCase(right.getServiceCode());
    }

    /**
     * The parameters are named in reverse, so the second argument is compared to the first: codes
     * "a" then "b" give a positive result and "b" sorts first.
     */
    private static int compareServiceCodeDesc(MobileModel right, MobileModel left) {
        return left.getServiceCode().compareToIgnoreCase(right.getServiceCode());
    }

    private static int comparePriceAscOrder(MobileModel left, MobileModel right) {
        return Integer.parseInt(left.getPrice()) - Integer.parseInt(right.getPrice());
    }

    /**
     * Same reversal as compareServiceCodeDesc: for prices "100" then "50" it returns 50 - 100 =
     * -50, so 100 stays ahead.
     */
    private static int comparePriceDesc(MobileModel right, MobileModel left) {
        return Integer.parseInt(left.getPrice()) - Integer.parseInt(right.getPrice());
    }

    @Override
    public void setData(ArrayList<MobileModel> items) {
        // Both lists are cleared first, so each call replaces the previous data instead of
        // appending to it.
        mMobileModels.clear();
        listMobiles.clear();
        listMobiles.addAll(items);
        for (MobileModel item : items) {
            // getSimType must not be null here; only packages of type "1" reach mMobileModels and
            // the first adapter.
            if (item.getSimType().equals("1")) {
                mMobileModels.add(item);
            }
        }
        // Always sorted by ascending price here, whatever mCurrentType holds at the time.
        Collections.sort(mMobileModels, MobilePackageFragment::comparePriceAsc);
        // A new adapter is created on every call; from then on sort and sim-type changes are
        // applied to the list.
        listPackageAdapter = new ListPackageSimAdapter(getViewContext(), mMobileModels, new ListPackageSimAdapter.PackageClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getViewContext(), ChiTietGoiCuocActivity.class);
                intent.putExtra("key_position", position);
                // Passes the whole filtered list together with the tapped index.
                intent.putExtra("key_mobile", mMobileModels);
                getViewContext().startActivity(intent);
            }

            @Override
            public void onRegisterClick(View view, int position) {
                registerSimSo(position);
            }
        });
        mListMobilePackages.setAdapter(listPackageAdapter);
    }

    private void registerSimSo(int i) {
        // Builds the order from the package at index i of mMobileModels; its sim type string must
        // parse as an integer, and its price becomes the card payment.
        PackageChange packageChange = new PackageChange(mMobileModels.get(i));
        OrderRequestModel model = new OrderRequestModel();
        model.setTypeNumber(Integer.parseInt(mMobileModels.get(i).getSimType()));
        model.setPackageChange(packageChange);
        model.setCardPay((long) packageChange.getPrice());
        model.setMaxIndex(0);
        Intent intent = new Intent(getActivity(), DkHoaMangActivity.class);
        List<OrderRequestModel> listModels = RealmController.with(getActivity()).getOrderRequestModels();
        // Deselect every saved draft before saving the new one as selected
        for (OrderRequestModel orderRequestModel : listModels) {
            // copyFromRealm yields a detached copy, so setSelected can change it outside a Realm
            // transaction before saveDraff stores it.
            OrderRequestModel orderRequest = RealmController.with(getActivity()).getRealm().copyFromRealm(orderRequestModel);
            orderRequest.setSelected(false);
            RealmController.with(getActivity()).saveDraff(orderRequest);
        }
        // Saved after the loop so the new draft is the one left selected.
        model.setSelected(true);
        RealmController.with(getActivity()).saveDraff(model);

        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_SELECTED_PACKAGE", true);
        getActivity().startActivity(intent);
    }

    /**
     * Until setData creates listPackageAdapter, only the label and sim type change. Re-sorts the
     * full list with the current sort option.
     */
    @Override
    public void setOnClickItemTraSau() {
        tvPre.setText(getContext().getString(R.string.label_tra_sau));
        currentSimType = "Trả sau";
        if (listPackageAdapter == null)
            return;
        listPackageAdapter.updateTraSau(sortByType(listMobiles));
    }

    /**
     * Until setData creates listPackageAdapter, only the label and sim type change. Re-sorts the
     * full list with the current sort option.
     */
    @Override
    public void setOnClickItemTraTruoc() {
        tvPre.setText(getContext().getString(R.string.label_tra_truoc));
        currentSimType = "Trả trước";
        if (listPackageAdapter == null)
            return;
        listPackageAdapter.updateTraTruoc(sortByType(listMobiles));
    }

    /**
     * Sorts beans in place and returns that same list, so passing listMobiles changes its stored
     * order; null or empty input gets a new empty list instead. mCurrentType must not be null,
     * since switching on a null String throws NullPointerException, and a value matching none of
     * the four labels leaves the order unchanged.
     */
    private ArrayList<MobileModel> sortByType(ArrayList<MobileModel> beans) {
        if (beans == null || beans.isEmpty())
            return new ArrayList<>();
        switch (mCurrentType) {
            case TEN_TANG_DAN:
                Collections.sort(beans, MobilePackageFragment::compareServiceCodeAsc);
                break;
            case TEN_GIAM_DAN:
                Collections.sort(beans, MobilePackageFragment::compareServiceCodeDesc);
                break;
            case "Giá tăng dần":
                Collections.sort(beans, MobilePackageFragment::comparePriceAscOrder);
                break;
            case "Giá giảm dần":
                Collections.sort(beans, MobilePackageFragment::comparePriceDesc);
                break;
        }
        return beans;
    }

    /**
     * Static entry point letting code outside the class run the private selectCollectionItem on a
     * given fragment.
     */
    public static void handlePositionSelected(MobilePackageFragment target, int position) {
        target.selectCollectionItem(position);
    }
}
