/*
 * Shows combined search results as a vertical list of sections, one per SearchAllItem, where the
 * item's type selects a SIM-number, service-package, utilities or product block. Every row uses
 * the same inflated layout and CommonHolder; onBindViewHolder fills its title and inner
 * RecyclerView with a type-specific child adapter and click handlers. Clicks lead out of the list
 * in different ways: EventBus posts for SIM numbers and utilities, activity launches for package
 * details and registration, and a browser for products. Package registration also rewrites stored
 * Realm order drafts so the new order is the only selected one before the registration screen
 * opens.
 */
package com.quarefen.myviettel.omnichanel.newShop.searchAll.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stetho.dumpapp.plugins.ScreenHelpers;
import com.quarefen.myviettel.activity.MainActivity;
import com.quarefen.myviettel.model.PackageChange;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.DkHoaMangActivity;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.newShop.MobileModel;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchAllItem;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcData;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesGroup;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesItem;
import com.quarefen.myviettel.omnichanel.newShop.chiTietGoiCuoc.ChiTietGoiCuocActivity;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.adapter.ListShopHomeAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.IOnProductsListener;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.categoryproduct.groupproduct.adapters.MVProductsAdapter;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.MVProductInfoModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus.MVEventBusInFoTienIch;
import com.quarefen.myviettel.omnichanel.utils.RealmController;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.tienich.adapter.NDialogTienIch;
import com.quarefen.myviettel.tienich.adapter.TienIchApdater;
import com.quarefen.myviettel.util.UtilsTTC;
import com.sellania.myviettelV2.activity.NBaseActivity;
import com.sellania.myviettelV2.activity.NMainActivity;
import com.sellania.myviettelV2.model.MVInfoTienIchModel;
import com.sellania.vietteldiscovery.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter whose rows are whole result sections; each section hosts its own nested RecyclerView and
 * child adapter, rebuilt on every bind.
 */
public class ListAllSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, used as given; its size is the row count and each element's type picks the
     * section kind.
     */
    private ArrayList<SearchAllItem> searchAllItems;
    private boolean hasSim;
    private Activity context;

    /**
     * View-type codes that SearchAllItem.getType() is expected to return; they are matched in
     * onBindViewHolder's switch.
     */
    public static final int SIM = 1;
    public static final int PACKAGE = 2;
    public static final int UTILS = 3;
    public static final int PRODUCT = 4;

    /**
     * Receives whole-row clicks together with the row's adapter position.
     */
    private AllSearchClickListener allSearchClickListener;

    public ListAllSearchAdapter(Activity context,
                                boolean hasSim,
                                ArrayList<SearchAllItem> searchAllItems,
                                AllSearchClickListener allSearchClickListener) {
        this.context = context;
        this.hasSim = hasSim;
        this.searchAllItems = searchAllItems;
        this.allSearchClickListener = allSearchClickListener;
    }
    @Override
    public int getItemCount() {
        return searchAllItems.size();
    }

    /**
     * Returns the item's own type code unchanged, so a type outside SIM..PRODUCT matches no case
     * in onBindViewHolder and only the shared setup there runs.
     */
    @Override
    public int getItemViewType(int position) {
        return searchAllItems.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a CommonHolder for every view type.
        CommonHolder commonHolder = ((CommonHolder) holder);
        ScreenHelpers.setDefaultItemAnimator(commonHolder.listItems);
        // Holders are recycled across section types, and UTILS and PRODUCT swap in horizontal or
        // grid layout managers, so the default vertical manager is reset here first on every bind.
        commonHolder.listItems.setLayoutManager(new LinearLayoutManager(context));

        switch (holder.getItemViewType()){
            case SIM:{
                // A null or empty number list hides the list and its whole section frame instead
                // of showing an empty block.
                ArrayList numberModels = searchAllItems.get(position).getNumberModels();
                if (numberModels != null && !numberModels.isEmpty()){
                    commonHolder.listItems.setVisibility(View.VISIBLE);
                    commonHolder.mLayoutAll.setVisibility(View.VISIBLE);
                    commonHolder.mTitleTv.setText(context.getString(R.string.sim_so));
                    // The SIM section never shows the "all" button.
                    commonHolder.mLayoutAllBtn.setVisibility(View.GONE);
                    ListSimResultsAdapter listSimResultsAdapter = new ListSimResultsAdapter(context, numberModels, new ListSimResultsAdapter.SimResultClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                        }

                        // Inside these callbacks, position is the index in the inner SIM list, not
                        // this adapter's row position.
                        @Override
                        public void onBuyClick(View view, int position) {
                            // Posts the chosen number model itself on the default EventBus;
                            // whatever subscribes to that type handles the purchase.
                            EventBus.getDefault().post(numberModels.get(position));
                        }
                    });
                    commonHolder.listItems.setAdapter(listSimResultsAdapter);
                }else {
                    commonHolder.listItems.setVisibility(View.GONE);
                    commonHolder.mLayoutAll.setVisibility(View.GONE);
                }
            }break;
            case PACKAGE:{
                SearchFtthMcData searchFtthMcData = searchAllItems.get(position).getSearchFtthMcData();
                if (searchFtthMcData.getMobile() != null && !searchFtthMcData.getMobile().isEmpty() ){
                    commonHolder.listItems.setVisibility(View.VISIBLE);
                    commonHolder.mLayoutAll.setVisibility(View.VISIBLE);
                    commonHolder.mTitleTv.setText(context.getString(com.sellania.myviettel.R.string.goi_cuoc));
                    // The "all" button shows once there are at least 3 packages; for example 2
                    // packages hide it while 3 or 5 show it.
                    if (searchFtthMcData.getMobile().size() < 3){
                        commonHolder.mLayoutAllBtn.setVisibility(View.GONE);
                    }else {
                        commonHolder.mLayoutAllBtn.setVisibility(View.VISIBLE);
                    }
                    // Caps how many packages the inner list gets to show at 3: 5 packages give
                    // quantity 3, and 2 packages give 2.
                    int quantity;
                    if (searchFtthMcData.getMobile().size() > 3){
                        quantity = 3;
                    }else {
                        quantity = searchFtthMcData.getMobile().size();
                    }
                    ListPackageAdapter listPackageAdapter = new ListPackageAdapter(context,
                            searchFtthMcData.getMobile(),
                            quantity,
                            new ListPackageAdapter.PackageClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    // Opens the detail screen with the full package list and the
                                    // clicked index, so the detail screen can work from the whole
                                    // list rather than one model.
                                    Intent intent = new Intent(context, ChiTietGoiCuocActivity.class);
                                    intent.putExtra("key_position", position);
                                    intent.putExtra("key_mobile", searchFtthMcData.getMobile());
                                    context.startActivity(intent);
                                }

                                @Override
                                public void onRegisterClick(View view, int position) {
                                    // The tapped package goes straight to registration through
                                    // registerSimSo.
                                    MobileModel model = (MobileModel) searchFtthMcData.getMobile().get(position);
                                    registerSimSo(model);
                                }
                            });
                    commonHolder.listItems.setAdapter(listPackageAdapter);
                }else {
                    commonHolder.listItems.setVisibility(View.GONE);
                    commonHolder.mLayoutAll.setVisibility(View.GONE);
                }
            }break;
            case UTILS:{
                commonHolder.mLayoutAllBtn.setVisibility(View.GONE);
                commonHolder.listItems.setVisibility(View.VISIBLE);
                commonHolder.mLayoutAll.setVisibility(View.VISIBLE);
                commonHolder.mTitleTv.setText(context.getString(com.sellania.myviettel.R.string.tien_ich));
                // Utilities scroll horizontally, replacing the vertical manager set at the top of
                // this bind.
                commonHolder.listItems.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                // Untyped on purpose: groups and single items share one list, groups first, and
                // the click handler tells them apart with instanceof.
                ArrayList list = new ArrayList();
                if (searchAllItems.get(position).getSearchUtilitiesAll().getListGroup() != null) {
                    for (SearchUtilitiesGroup group : searchAllItems.get(position).getSearchUtilitiesAll().getListGroup()) {
                        // Only groups with both a name and an image are kept; the same rule
                        // applies to single items below, using their name and image fields.
                        if (group.getGroupName() != null && !group.getGroupName().isEmpty() && group.getImgUtilities_group() != null && !group.getImgUtilities_group().isEmpty()) {
                            list.add(group);
                        }
                    }
                }

                if (searchAllItems.get(position).getSearchUtilitiesAll().getListItem() != null) {
                    for (SearchUtilitiesItem item : searchAllItems.get(position).getSearchUtilitiesAll().getListItem()) {
                        if (item.getName() !=null && !item.getName().isEmpty() && item.getImage() != null && !item.getImage().isEmpty()) {
                            list.add(item);
                        }
                    }
                }
                ListUtilsSuggestionsAdapter listUtilsSuggestionsAdapter = new ListUtilsSuggestionsAdapter(context, list, new ListUtilsSuggestionsAdapter.OnClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                        if (list.get(position) instanceof SearchUtilitiesGroup){
                            // The dialog gets the NMainActivity instance when one exists, else the
                            // MainActivity instance, else null.
                            NBaseActivity activity = null;
                            if (NMainActivity.getInstance() != null) {
                                activity = NMainActivity.getInstance();
                            } else if (MainActivity.getInstance() != null){
                                activity = MainActivity.getInstance();
                            }
                            ArrayList<GetKeywordHotResult.Feature> features = new ArrayList<>();
                            // Features without both a name and an icon are dropped before the
                            // group dialog lists them.
                            for (GetKeywordHotResult.Feature f : ((SearchUtilitiesGroup)list.get(position)).getFeatures()) {
                                if (f.getName() != null && !f.getName().isEmpty() && f.getIcon() != null && !f.getIcon().isEmpty()){
                                    features.add(f);
                                }
                            }
                            NDialogTienIch nDialogTienIch = new NDialogTienIch(context,
                                    ((SearchUtilitiesGroup)list.get(position)).getGroupName(),
                                    features, activity,
                                    new TienIchApdater.IMcaCallback() {
                                        @Override
                                        public void goToMca() {

                                        }

                                        @Override
                                        public void goToPackage() {

                                        }
                                    }, null, new ListShopHomeAdapter.IOnClickUtilitiesBlock() {
                                @Override
                                public void onItemClicked(String type, MVInfoTienIchModel item) {
                                    // The chosen utility goes to the home fragment when it is
                                    // available, and is also posted as a sticky event so a
                                    // subscriber that registers later still receives it.
                                    if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
                                        NMainActivity.getInstance().fragmentHome.setInfoTienIch(item);
                                    }
                                    EventBus.getDefault().postSticky(new MVEventBusInFoTienIch(item));
                                }

                                @Override
                                public void onShowAllUtilities() {

                                }

                                @Override
                                public void onCallApiMerchant(MVInfoTienIchModel merchant) {

                                }


                                @Override
                                public void onShowGroupUtilities(MVInfoTienIchModel model) {

                                }
                            });
                            nDialogTienIch.show();
                        }else {
                            // Anything that is not a group was added from getListItem, so this
                            // cast holds for the list built above.
                            SearchUtilitiesItem item = (SearchUtilitiesItem) list.get(position);
                            MVInfoTienIchModel model = new MVInfoTienIchModel();
                            // The web-view flag is true only when the item's value is exactly "1";
                            // null or any other string gives false.
                            model.setOpenWebview("1".equals(item.getOpenWebview()));
                            model.setUrlWebview(item.getUrlWebview());
                            model.setTitle(item.getName());
                            model.setMerchantCode(item.getMerchant_code());
                            model.setNewBrowser(item.getNewBrowser());
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null){
                                NMainActivity.getInstance().fragmentHome.setInfoTienIch(model);
                            }
                            // The model is stored and posted before goToFeature runs, so the
                            // feature screen can read the selected utility.
                            EventBus.getDefault().postSticky(new MVEventBusInFoTienIch(model));
                            if (NMainActivity.getInstance() != null && NMainActivity.getInstance().fragmentHome != null) {
                                NMainActivity.getInstance().fragmentHome.goToFeature(item.getCode());
                            }
                        }
                    }
                });
                commonHolder.listItems.setAdapter(listUtilsSuggestionsAdapter);
            }break;
            case PRODUCT:{
                commonHolder.mLayoutAllBtn.setVisibility(View.GONE);
                commonHolder.listItems.setVisibility(View.VISIBLE);
                commonHolder.mLayoutAll.setVisibility(View.VISIBLE);
                commonHolder.mTitleTv.setText(context.getString(R.string.other_product));
                // Products are laid out in two columns.
                commonHolder.listItems.setLayoutManager(new GridLayoutManager(context, 2));
                // The response data is copied into a new list so the click handler reads from the
                // same list the product adapter was given.
                ArrayList<MVProductInfoModel> listProducts = new ArrayList<>(searchAllItems.get(position).getProductResponse().getData());

                MVProductsAdapter mvProductsAdapter = new MVProductsAdapter(context,
                        listProducts,
                        new IOnProductsListener() {
                            @Override
                            public void onItemClicked(int pos) {
                                // A product tap opens that product's link through
                                // UtilsTTC.openBrowserByUrl.
                                UtilsTTC.openBrowserByUrl(context, listProducts.get(pos).getLink());
                            }
                        });
                commonHolder.listItems.setAdapter(mvProductsAdapter);
            }break;
        }
    }

    /**
     * Single holder for every section type: a title, a frame wrapping the section, an "all" button
     * container and the nested list.
     */
    public class CommonHolder extends RecyclerView.ViewHolder {
        TextView mTitleTv;
        RelativeLayout mLayoutAll;
        LinearLayout mLayoutAllBtn;
        RecyclerView listItems;

        public CommonHolder(@NonNull View itemView) {
            super(itemView);
            bindViewsByRBKPlugin(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole row is clickable and reports its current adapter position, which
                    // can be RecyclerView.NO_POSITION while the row is being removed.
                    allSearchClickListener.onClickAllTv(v, getAdapterPosition());
                }
            });
        }


        /**
         * Looks up the four child views by id; the layout must contain all of them or later binds
         * will hit null fields.
         */
        public void bindViewsByRBKPlugin(View view) {
            mTitleTv = (TextView) view.findViewById(com.sellania.myviettel.R.id.title_tv);
            mLayoutAll = (RelativeLayout) view.findViewById(R.id.layout_all);
            listItems = (RecyclerView) view.findViewById(com.sellania.myviettel.R.id.listItems);
            mLayoutAllBtn = (LinearLayout) view.findViewById(com.sellania.myviettel.R.id.layout_all_btn);
        }

        /**
         * Same lookup run against the activity window's decor view instead of an item view.
         */
        public void bindViewsByRBKPlugin(Activity activity) {
            bindViewsByRBKPlugin(activity.getWindow().getDecorView());
        }

        /**
         * Same lookup run against a dialog window's decor view.
         */
        public void bindViewsByRBKPlugin(Dialog dialog) {
            bindViewsByRBKPlugin(dialog.getWindow().getDecorView());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout, which is why one holder class serves all
        // sections.
        return new CommonHolder(LayoutInflater.from(context)
                .inflate(com.sellania.myviettel.R.layout.type_common_result_item, parent, false));
    }

    /**
     * Turns a package into a new draft order, makes it the only selected draft in Realm storage,
     * then opens the line-registration screen.
     */
    private void registerSimSo(MobileModel model) {
        PackageChange packageChange = new PackageChange(model);
        OrderRequestModel orderRequestModel = new OrderRequestModel();
        // The SIM type string must be numeric, otherwise Integer.parseInt throws
        // NumberFormatException before anything is saved.
        orderRequestModel.setTypeNumber(Integer.parseInt(model.getSimType()));
        orderRequestModel.setPackageChange(packageChange);
        // The package price is cast to long, so any fractional part is dropped.
        orderRequestModel.setCardPay((long) packageChange.getPrice());
        orderRequestModel.setMaxIndex(0);
        Intent intent;
        intent = new Intent(context, DkHoaMangActivity.class);
        // Each stored draft is copied out of Realm, marked unselected and saved back; this runs
        // before the new order is saved, so the new order is not cleared by the loop.
        for (OrderRequestModel omp : RealmController.with(context).getOrderRequestModels()) {
            OrderRequestModel orderRequestModelTemp = RealmController.with(context).getRealm().copyFromRealm(omp);
            orderRequestModelTemp.setSelected(false);
            RealmController.with(context).saveDraff(orderRequestModelTemp);
        }
        orderRequestModel.setSelected(true);
        // The new order is saved as selected after the loop, leaving it as the one selected draft.
        RealmController.with(context).saveDraff(orderRequestModel);
        // These extras tell the registration screen that a package has already been selected.
        intent.putExtra("is_have_select", 1);
        intent.putExtra("IS_SELECTED_PACKAGE", true);
        context.startActivity(intent);
    }

    /**
     * Callback for whole-row clicks on any section; the owner of this adapter decides what tapping
     * a section does.
     */
    public interface AllSearchClickListener{
        void onClickAllTv(View v, int position);
    }
}
