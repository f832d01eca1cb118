/*
 * Backs a RecyclerView of search-home blocks, one row per ResultSearchDynamicModel in
 * mBlockModelArrayList. A screen either fills the list with empty blocks (setDefaultBlockModelList
 * or setDefaultBlockSuggestSearch) or lets the setAdapter* methods add missing blocks, which are
 * then kept in the fixed order of sortBlockModelList. Data arrives as untyped values through
 * updateData(type, data), matched by block type. getItemViewType turns each block type string into
 * a view type, onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the
 * stored value back to the list type that holder takes. The Activity goes to every holder on bind;
 * the suggest listener goes only to the suggest holders.
 */
package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.module.android.mini.app.windvane.util.ViewHelpers;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceModel;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.search_home.model.SuggestSearchBlockData;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.FeatureViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.GTGTViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.HeaderViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.NewsPromotionViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.PackageViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestFeatureViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestGTGTViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestNewPromotionViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestPackageViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.SuggestViettelPlusViewHolder;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.ViettelPlusViewHolder;
import com.sellania.myviettel.R;
import com.sellania.myviettel.model.ArticleModel;
import com.sellania.myviettelV2.dynamicblock.viewholder.PlaceHolder;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.strings.ngun;

public class ResultSearchDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static {
        ngun.uaya(ResultSearchDynamicAdapter.class, 19468, 19470);
    }
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; for each block type the code must agree across all three methods.
     */
    private static final int TYPE_BLOCK_HEADER = 0;
    private static final int TYPE_BLOCK_FEATURE = 1;
    private static final int TYPE_BLOCK_PACKAGE = 2;
    private static final int TYPE_BLOCK_VIETTEL_PLUS = 0;
    private static final int TYPE_BLOCK_GTGT = 4;
    private static final int TYPE_BLOCK_NEWS_PROMOTION = 5;
    private static final int TYPE_BLOCK_SUGGEST_FEATURE = 0;
    private static final int TYPE_BLOCK_SUGGEST_PACKAGE = 7;
    private static final int TYPE_BLOCK_SUGGEST_VIETTEL_PLUS = 8;
    private static final int TYPE_BLOCK_SUGGEST_GTGT = 9;
    private static final int TYPE_BLOCK_SUGGEST_NEWS_PROMOTION = 0;
    /**
     * Rows in display order, where a row's index is its adapter position; every change here must
     * be followed by a notify call or the RecyclerView keeps showing stale rows.
     */
    private final ArrayList<ResultSearchDynamicModel> mBlockModelArrayList = new ArrayList<>();
    /**
     * Last value given to showResultNumber, copied into blocks that addBlockModelIfNotExists
     * creates later; null until showResultNumber is called.
     */
    private String fromScreen;
    /**
     * Passed to the suggest holders in onBindViewHolder; null until setSuggestSearchListener is
     * called.
     */
    private SuggestSearchListener suggestSearchListener;
    /**
     * Passed to every holder's onBind.
     */
    private Activity activity;
    public ResultSearchDynamicAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Callback for taps on suggestion items: idDoc identifies the tapped entry and type names its
     * kind, for example "feature" as sent by SuggestFeatureAdapter.
     */
    public interface SuggestSearchListener {
        void onClickSuggest(String idDoc, String type);
    }

    @Override
    public int getItemViewType(int position) {
        // The switch matches exactly and is case-sensitive, while updateData,
        // setShowPlaceholderBlock and addBlockModelIfNotExists ignore case, so a block typed
        // "Block_Gtgt" is found by those methods but is drawn as a placeholder.
        String type = mBlockModelArrayList.get(position).getBlockType();
        switch (type) {
            case "block_suggest_feature":
                return 6;
            case "block_feature":
                return TYPE_BLOCK_FEATURE;
            case "block_suggest_package":
                return TYPE_BLOCK_SUGGEST_PACKAGE;
            case "block_package":
                return TYPE_BLOCK_PACKAGE;
            case "block_suggest_viettel_plus":
                return TYPE_BLOCK_SUGGEST_VIETTEL_PLUS;
            case "block_viettel_plus":
                return 3;
            case "block_suggest_gtgt":
                return TYPE_BLOCK_SUGGEST_GTGT;
            case "block_gtgt":
                return TYPE_BLOCK_GTGT;
            case "block_suggest_news_promotion":
                return 10;
            case "block_news_promotion":
                return TYPE_BLOCK_NEWS_PROMOTION;
            case "block_header":
                return TYPE_BLOCK_HEADER;
        }
        // Unknown block types are shown as a placeholder
        return -100;
    }

    @Override
    public int getItemCount() {
        return mBlockModelArrayList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDefaultBlockModelList() {
        mBlockModelArrayList.clear();
        ResultSearchDynamicModel feature = new ResultSearchDynamicModel("block_feature");
        mBlockModelArrayList.add(feature);

        ResultSearchDynamicModel viettelPackage = new ResultSearchDynamicModel("block_package");
        mBlockModelArrayList.add(viettelPackage);

        ResultSearchDynamicModel viettelPlus = new ResultSearchDynamicModel("block_viettel_plus");
        mBlockModelArrayList.add(viettelPlus);

        ResultSearchDynamicModel gtgt = new ResultSearchDynamicModel("block_gtgt");
        mBlockModelArrayList.add(gtgt);

        ResultSearchDynamicModel news = new ResultSearchDynamicModel("block_news_promotion");
        mBlockModelArrayList.add(news);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDefaultBlockSuggestSearch() {
        mBlockModelArrayList.clear();
        ResultSearchDynamicModel feature = new ResultSearchDynamicModel("block_suggest_feature");
        mBlockModelArrayList.add(feature);

        ResultSearchDynamicModel viettelPackage = new ResultSearchDynamicModel("block_suggest_package");
        mBlockModelArrayList.add(viettelPackage);

        ResultSearchDynamicModel viettelPlus = new ResultSearchDynamicModel("block_suggest_viettel_plus");
        mBlockModelArrayList.add(viettelPlus);

        ResultSearchDynamicModel gtgt = new ResultSearchDynamicModel("block_suggest_gtgt");
        mBlockModelArrayList.add(gtgt);

        ResultSearchDynamicModel news = new ResultSearchDynamicModel("block_suggest_news_promotion");
        mBlockModelArrayList.add(news);
        notifyDataSetChanged();
    }

    public void updateData() {
        // Appends a "block_default" row, which getItemViewType maps to the placeholder holder;
        // nothing checks for duplicates, so each call adds another row.
        ResultSearchDynamicModel defaultModel = new ResultSearchDynamicModel("block_default");
        mBlockModelArrayList.add(defaultModel);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The value is read untyped and each case casts it to the type its holder takes, so a
        // block's value must have been stored by the matching setter (or be null), or the cast
        // throws ClassCastException.
        ResultSearchDynamicModel model = mBlockModelArrayList.get(position);
        // Switches on the view type that RecyclerView took from getItemViewType; placeholder rows
        // (-100) match no case and are left unbound.
        switch (holder.getItemViewType()) {
            case TYPE_BLOCK_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The header value must be a non-null Integer, because casting it to int unboxes
                // it.
                headerViewHolder.onBind(activity, (int) model.getBlockValue());
                break;
            case TYPE_BLOCK_FEATURE:
                FeatureViewHolder featureViewHolder = (FeatureViewHolder) holder;
                // Result blocks pass their placeholder flag and, for feature, package and Viettel
                // Plus, the screen name; suggest blocks pass the listener instead.
                featureViewHolder.onBind(activity, (List<GetKeywordHotResult.Feature>) (model.getBlockValue()), model.isShowPlaceholder(), model.getFromScreen());
                break;
            case 6:
                SuggestFeatureViewHolder suggestFeatureViewHolder = (SuggestFeatureViewHolder) holder;
                suggestFeatureViewHolder.onBind(activity, (List<SuggestSearchBlockData>) (model.getBlockValue()), model.getFromScreen(), suggestSearchListener);
                break;
            case TYPE_BLOCK_PACKAGE:
                PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
                packageViewHolder.onBind(activity, (ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>) (model.getBlockValue()), model.isShowPlaceholder(), model.getFromScreen());
                break;
            case TYPE_BLOCK_SUGGEST_PACKAGE:
                SuggestPackageViewHolder suggestPackageViewHolder = (SuggestPackageViewHolder) holder;
                suggestPackageViewHolder.onBind(activity, (List<SuggestSearchBlockData>) (model.getBlockValue()), model.getFromScreen(), suggestSearchListener);
                break;
            case 3:
                ViettelPlusViewHolder viettelPlusViewHolder = (ViettelPlusViewHolder) holder;
                viettelPlusViewHolder.onBind(activity, (ArrayList<VtIdHomeResult.Voucher>) (model.getBlockValue()), model.isShowPlaceholder(), model.getFromScreen());
                break;
            case TYPE_BLOCK_SUGGEST_VIETTEL_PLUS:
                SuggestViettelPlusViewHolder suggestViettelPlusViewHolder = (SuggestViettelPlusViewHolder) holder;
                suggestViettelPlusViewHolder.onBind(activity, (List<SuggestSearchBlockData>) (model.getBlockValue()), suggestSearchListener);
                break;
            case TYPE_BLOCK_GTGT:
                GTGTViewHolder gtgtViewHolder = (GTGTViewHolder) holder;
                gtgtViewHolder.onBind(activity, (ArrayList<ServiceModel>) (model.getBlockValue()), model.isShowPlaceholder());
                break;
            case TYPE_BLOCK_SUGGEST_GTGT:
                SuggestGTGTViewHolder suggestGTGTViewHolder = (SuggestGTGTViewHolder) holder;
                suggestGTGTViewHolder.onBind(activity, (List<SuggestSearchBlockData>) (model.getBlockValue()), suggestSearchListener);
                break;
            case TYPE_BLOCK_NEWS_PROMOTION:
                NewsPromotionViewHolder newsPromotionViewHolder = (NewsPromotionViewHolder) holder;
                newsPromotionViewHolder.onBind(activity, (ArrayList<ArticleModel.Article>) (model.getBlockValue()), model.isShowPlaceholder());
                break;
            case 10:
                SuggestNewPromotionViewHolder suggestNewPromotionViewHolder = (SuggestNewPromotionViewHolder) holder;
                suggestNewPromotionViewHolder.onBind(activity, (List<SuggestSearchBlockData>) (model.getBlockValue()), suggestSearchListener);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching (attachToRoot false), because RecyclerView attaches rows
        // itself; layouts come from two R classes, the app's and com.sellania.vietteldiscovery's.
        switch (viewType) {
            case TYPE_BLOCK_HEADER:
                return new HeaderViewHolder(ViewHelpers.inflate(parent, R.layout.layout_search_block_header, parent, false));
            case TYPE_BLOCK_FEATURE:
                return new FeatureViewHolder(ViewHelpers.inflate(parent, R.layout.layout_search_block_feature, parent, false));
            case 6:
                return new SuggestFeatureViewHolder(ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.layout_suggest_block_feature, parent, false));
            case TYPE_BLOCK_PACKAGE:
                return new PackageViewHolder(ViewHelpers.inflate(parent, R.layout.layout_search_block_package, parent, false));
            case TYPE_BLOCK_SUGGEST_PACKAGE:
                return new SuggestPackageViewHolder(ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.layout_suggest_block_package, parent, false));
            case 3:
                return new ViettelPlusViewHolder(ViewHelpers.inflate(parent, R.layout.layout_search_block_viettel_plus, parent, false));
            case TYPE_BLOCK_SUGGEST_VIETTEL_PLUS:
                return new SuggestViettelPlusViewHolder(ViewHelpers.inflate(parent, R.layout.layout_suggest_block_viettel_plus, parent, false));
            case TYPE_BLOCK_GTGT:
                return new GTGTViewHolder(ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.layout_search_block_gtgt, parent, false));
            case TYPE_BLOCK_SUGGEST_GTGT:
                return new SuggestGTGTViewHolder(ViewHelpers.inflate(parent, R.layout.layout_suggest_block_gtgt, parent, false));
            case TYPE_BLOCK_NEWS_PROMOTION:
                return new NewsPromotionViewHolder(ViewHelpers.inflate(parent, R.layout.layout_search_block_news, parent, false));
            case 10:
                return new SuggestNewPromotionViewHolder(ViewHelpers.inflate(parent, com.sellania.vietteldiscovery.R.layout.layout_suggest_block_news_promotion, parent, false));
        }
        // Any code not listed above, including -100, gets the PlaceHolder row.
        return new PlaceHolder(ViewHelpers.inflate(parent, R.layout.layout_place_holder_3, parent, false));
    }

    /**
     * Orders rows by their index in defaultOrder. Collections.sort is stable and every unlisted
     * type maps to MAX_VALUE, so such rows (all suggest blocks and block_default) compare equal
     * and keep their relative order at the end. Example: [block_gtgt, block_suggest_gtgt,
     * block_header] gives 4, MAX, 0 and sorts to header, gtgt, suggest_gtgt. Calls no notify
     * method; callers must redraw.
     */
    public void sortBlockModelList() {
        List<String> defaultOrder = Arrays.asList(
                "block_header",
                "block_feature",
                "block_package",
                "block_viettel_plus",
                "block_gtgt",
                "block_news_promotion"
        );
        Collections.sort(mBlockModelArrayList, new Comparator<ResultSearchDynamicModel>() {
            @Override
            public int compare(ResultSearchDynamicModel o1, ResultSearchDynamicModel o2) {
                int index1 = defaultOrder.indexOf(o1.getBlockType());
                int index2 = defaultOrder.indexOf(o2.getBlockType());
                // Block types outside the default order go last
                if (index1 == -1)
                    index1 = Integer.MAX_VALUE;
                if (index2 == -1)
                    index2 = Integer.MAX_VALUE;
                return Integer.compare(index1, index2);
            }
        });
    }

    /**
     * Adds at most one block per type, matched ignoring case, and stamps a new block with the
     * current fromScreen. It re-sorts on every call even when nothing was added, and leaves the
     * redraw to the updateData call each setter makes next.
     */
    private void addBlockModelIfNotExists(String blockType) {
        boolean exists = false;
        for (ResultSearchDynamicModel model : mBlockModelArrayList) {
            if (model.getBlockType().equalsIgnoreCase(blockType)) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            ResultSearchDynamicModel newBlock = new ResultSearchDynamicModel(blockType);
            newBlock.setFromScreen(fromScreen);
            mBlockModelArrayList.add(newBlock);
        }
        sortBlockModelList();
    }

    /**
     * Stores data on the first block whose type matches ignoring case, then redraws the whole
     * list; with no match nothing is stored and no notify happens.
     */
    public void updateData(String type, Object data) {
        for (int i = 0; i < mBlockModelArrayList.size(); i++) {
            ResultSearchDynamicModel blockModel = mBlockModelArrayList.get(i);
            if (blockModel.getBlockType().equalsIgnoreCase(type)) {
                blockModel.setBlockValue(data);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Unlike updateData, redraws only the matched row through notifyItemChanged(i); with no match
     * nothing changes.
     */
    public void setShowPlaceholderBlock(String type, boolean isShow) {
        for (int i = 0; i < mBlockModelArrayList.size(); i++) {
            ResultSearchDynamicModel blockModel = mBlockModelArrayList.get(i);
            if (blockModel.getBlockType().equalsIgnoreCase(type)) {
                blockModel.setShowPlaceholder(isShow);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Each setAdapter* method adds the block first so that the updateData call after it finds a
     * row to fill. Here quantity is boxed to an Integer, which onBindViewHolder unboxes for the
     * header.
     */
    public void setAdapterHeader(int quantity) {
        addBlockModelIfNotExists("block_header");
        updateData("block_header", quantity);
    }

    public void setAdapterFeature(List<GetKeywordHotResult.Feature> features) {
        addBlockModelIfNotExists("block_feature");

        updateData("block_feature", features);
    }

    public void setAdapterPackage(ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> statistical) {
        addBlockModelIfNotExists("block_package");

        updateData("block_package", statistical);
    }

    public void setAdapterViettelPlus(ArrayList<VtIdHomeResult.Voucher> statistical) {
        addBlockModelIfNotExists("block_viettel_plus");

        updateData("block_viettel_plus", statistical);
    }

    public void setAdapterGTGT(ArrayList<ServiceModel> statistical) {
        addBlockModelIfNotExists("block_gtgt");

        updateData("block_gtgt", statistical);
    }

    public void setAdapterNews(ArrayList<ArticleModel.Article> data) {
        addBlockModelIfNotExists("block_news_promotion");

        updateData("block_news_promotion", data);
    }

    /**
     * Adds no block, so the data is stored only if a "block_promotion" row is already in the list.
     */
    public void setAdapterPromotion(ArrayList<ArticleModel.Article> data) {
        updateData("block_promotion", data);
    }

    /**
     * Also adds no block: type must name a row already present, such as one from
     * setDefaultBlockSuggestSearch, or the data is dropped.
     */
    public void setSuggestAdapter(List<SuggestSearchBlockData> data, String type) {
        updateData(type, data);
    }

    public void setSuggestSearchListener(SuggestSearchListener onItemClickListener) {
        this.suggestSearchListener = onItemClickListener;
    }

    /**
     * Sets fromScreen on the feature, package and Viettel Plus blocks, both result and suggest,
     * matched case-sensitively, with a full redraw for each match; the field then keeps the value
     * for blocks added later.
     */
    public void showResultNumber(String fromScreen) {
        for (ResultSearchDynamicModel model : mBlockModelArrayList) {
            if (model.getBlockType().equals("block_suggest_feature") ||
                    model.getBlockType().equals("block_suggest_package") ||
                    model.getBlockType().equals("block_feature") ||
                    model.getBlockType().equals("block_package") ||
                    model.getBlockType().equals("block_suggest_viettel_plus") ||
                    model.getBlockType().equals("block_viettel_plus")) {
                model.setFromScreen(fromScreen);

                notifyDataSetChanged();
            }
        }
        this.fromScreen = fromScreen;
    }


    /**
     * Clears the value of the first block whose type equals type exactly; the row stays, so
     * getItemCount is unchanged and its holder is rebound with null.
     */
    public void removeBlock(String type) {
        if (mBlockModelArrayList != null) {
            for (ResultSearchDynamicModel model : mBlockModelArrayList) {
                if (model.getBlockType().equals(type)) {
                    model.setBlockValue(null);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Clears every block's value but keeps all rows, so the list length and order stay the same.
     */
    public void removeAllBlock() {
        if (mBlockModelArrayList != null) {
            for (ResultSearchDynamicModel model : mBlockModelArrayList) {
                model.setBlockValue(null);
            }
            notifyDataSetChanged();
        }
    }
}
