/*
 * Builds and caches product filter blocks for category, star rating, address and price range from
 * loaded products, shared through one lazily created instance. initDataFilter appends blocks in
 * the order CATEGORY, RATE, ADDRESS, PRICE, and skips CATEGORY or ADDRESS when they have no items.
 * mergeDataFilter later adds category and address values from further products that the cached
 * blocks do not yet list. The block list is one mutable object exposed by the getter and replaced
 * by the setter, so any holder of it sees later merges.
 */
package com.jalrolix.vtecommerce.ui.listproduct.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.vtecommerce.R;
import com.jalrolix.vtecommerce.ui.home.data.model.home.Product;
import com.jalrolix.vtecommerce.ui.listproduct.data.models.collections.ProductCategory;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterBlock;
import com.jalrolix.vtecommerce.ui.listproduct.fragments.filter.model.FilterItem;
import com.jalrolix.vtecommerce.utils.Converter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CacheFilterSingleton {
    /**
     * Created on the first getInstance call; the public constructor can still create separate
     * instances that do not share this cache.
     */
    private static CacheFilterSingleton mCacheFilter;
    private List<FilterBlock> cacheFilterBlocks = new ArrayList<>();

    public static CacheFilterSingleton getInstance() {
        if (mCacheFilter == null) {
            mCacheFilter = new CacheFilterSingleton();
        }
        return mCacheFilter;
    }

    public CacheFilterSingleton() {
    }

    /**
     * Runs the merge on an io scheduler thread and observes the result on the main thread with
     * empty callbacks. The caller therefore gets no signal when it finishes, and any exception,
     * such as an insert index beyond the list size, reaches onError and is dropped. It changes
     * cacheFilterBlocks and the item lists inside its blocks in place.
     */
    @SuppressLint("CheckResult")
    public void mergeDataFilter(List<Product> productList, final Context context) {
        Single.fromCallable(() -> {
            // LinkedHashSet keeps first-seen order and drops values equal to one already added, so
            // a repeated category or location yields one filter item.
            Set<ProductCategory> listCategory = new LinkedHashSet<>();
            Set<String> listPosition = new LinkedHashSet<>();

            for (Product product : productList) {
                listCategory.add(product.getCategory());
                listPosition.add(product.getLocation());

            }

            ArrayList<FilterItem> listFilterCategory = new ArrayList<>();
            for (ProductCategory productCategory : listCategory) {
                // Products without a category put null into the set, and it is skipped here.
                if (productCategory != null) {
                    listFilterCategory.add(new FilterItem(productCategory.getName(), productCategory.getId()));
                }
            }

            ArrayList<FilterItem> listFilterPosition = new ArrayList<>();
            for (String position : listPosition) {
                // Null and empty locations are skipped, and each location serves as both label and
                // value.
                if (!TextUtils.isEmpty(position)) {
                    listFilterPosition.add(new FilterItem(position, position));
                }
            }


            ArrayList<FilterItem> localListFilterCategory = new ArrayList<FilterItem>();
            ArrayList<FilterItem> localListFilterPosition = new ArrayList<FilterItem>();

            boolean isSetCategory = false;
            FilterBlock positionBlock = null;

            // For the CATEGORY and ADDRESS blocks, each candidate is compared by value with the
            // block's existing items, and only unmatched candidates are collected, so a value
            // already cached is never added twice.
            for (FilterBlock filterBlock : cacheFilterBlocks) {
                if (filterBlock.getType().equals("CATEGORY")) {
                    isSetCategory = true;

                    boolean isFind;

                    for (FilterItem filterItem : listFilterCategory) {
                        isFind = false;

                        // A block whose item list is null matches nothing, so every candidate is
                        // collected.
                        if (filterBlock.getFilterItems() != null) {
                            for (FilterItem oldItem : filterBlock.getFilterItems()) {
                                if (filterItem.getValue().equals(oldItem.getValue())) {
                                    isFind = true;

                                    break;
                                }
                            }
                        }

                        if (!isFind) {
                            localListFilterCategory.add(filterItem);
                        }
                    }

                }

                // Keeps the block itself so new address items can be appended to it wherever it
                // sits in the list.
                if (filterBlock.getType().equals("ADDRESS")) {
                    positionBlock = filterBlock;

                    boolean isFind;

                    for (FilterItem filterItem : listFilterPosition) {
                        isFind = false;

                        if (filterBlock.getFilterItems() != null) {
                            for (FilterItem oldItem : filterBlock.getFilterItems()) {
                                if (filterItem.getValue().equals(oldItem.getValue())) {
                                    isFind = true;

                                    break;
                                }
                            }
                        }

                        if (!isFind) {
                            localListFilterPosition.add(filterItem);
                        }
                    }

                }
            }


            if (isSetCategory) {
                // Relies on the CATEGORY block sitting at index 0, where initDataFilter and the
                // branch below place it.
                cacheFilterBlocks.get(0).getFilterItems().addAll(localListFilterCategory);
            } else {
                // With no CATEGORY block in the cache, a new one is inserted at the front so that
                // category stays first.
                cacheFilterBlocks.add(0, new FilterBlock("CATEGORY", context.getString(R.string.vtecom_title_filter_block_category), localListFilterCategory));
            }

            if (positionBlock != null) {
                // Appends into the ADDRESS block found above, wherever it sits in the list.
                positionBlock.getFilterItems().addAll(localListFilterPosition);
            } else {
                if (isSetCategory) {
                    // Index 2 places ADDRESS after CATEGORY and RATE, following initDataFilter's
                    // order; the list must already hold at least two blocks or the insert throws.
                    cacheFilterBlocks.add(2, new FilterBlock("ADDRESS", context.getString(R.string.vtecom_title_filter_block_address), localListFilterPosition));
                } else {
                    // Here a CATEGORY block has just been inserted at index 0, so index 1 puts
                    // ADDRESS directly after it.
                    cacheFilterBlocks.add(1, new FilterBlock("ADDRESS", context.getString(R.string.vtecom_title_filter_block_address), localListFilterPosition));
                }

            }


            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });


    }


    /**
     * Returns the cached list object itself, so a caller's changes alter the cache.
     */
    public List<FilterBlock> getCacheFilterBlocks() {
        return cacheFilterBlocks;
    }

    public void setCacheFilterBlocks(List<FilterBlock> cacheFilterBlocks) {
        this.cacheFilterBlocks = cacheFilterBlocks;
    }

    /**
     * Appends to the existing block list without clearing it, and unlike mergeDataFilter it runs
     * on the calling thread.
     */
    public void initDataFilter(List<Product> productList, final Context context) {
        Set<ProductCategory> listCategory = new LinkedHashSet<>();
        Set<String> listPosition = new LinkedHashSet<>();

        int min = 0;
        int max = 0;

        // Seeds min from the first product's minimum price and max from its maximum price; with an
        // empty list or missing prices, both start at 0.
        if (!productList.isEmpty()) {
            min = productList.get(0).getMinPrice() != null ? productList.get(0).getMinPrice() : 0;
            max = productList.get(0).getMaxPrice() != null ? productList.get(0).getMaxPrice() : 0;
        }

        for (Product product : productList) {
            listCategory.add(product.getCategory());
            listPosition.add(product.getLocation());

            // Both price fields of every product widen the range along with the seeds, so a
            // missing first-product price keeps min at 0.
            if (product.getMinPrice() != null) {
                min = Math.min(min, product.getMinPrice());
                max = Math.max(max, product.getMinPrice());
            }

            if (product.getMaxPrice() != null) {
                min = Math.min(min, product.getMaxPrice());
                max = Math.max(max, product.getMaxPrice());
            }

        }

        ArrayList<FilterItem> listFilterCategory = new ArrayList<>();
        for (ProductCategory productCategory : listCategory) {
            if (productCategory != null) {
                listFilterCategory.add(new FilterItem(productCategory.getName(), productCategory.getId()));
            }
        }

        ArrayList<FilterItem> listFilterPosition = new ArrayList<>();
        for (String position : listPosition) {
            if (!TextUtils.isEmpty(position)) {
                listFilterPosition.add(new FilterItem(position, position));
            }
        }

        // Star-rating items are fixed, labelled from string resources, with values 5 down to 1.
        ArrayList<FilterItem> listFilterRate = new ArrayList<>();
        listFilterRate.add(new FilterItem(context.getString(R.string.vtecom_title_filter_item_5_star), "5"));
        listFilterRate.add(new FilterItem(context.getString(R.string.vtecom_title_filter_item_4_star), "4"));
        listFilterRate.add(new FilterItem(context.getString(R.string.vtecom_title_filter_item_3_star), "3"));
        listFilterRate.add(new FilterItem(context.getString(R.string.vtecom_title_filter_item_2_star), "2"));
        listFilterRate.add(new FilterItem(context.getString(R.string.vtecom_title_filter_item_1_star), "1"));


        ArrayList<FilterItem> listFilterPrice = new ArrayList<>();
        int space = max - min;

        // A range of 40000 or more is split into four equal parts with rounded boundaries. For
        // example, min 20000 and max 120000 give aSpace 25000 and boundaries 45000, 70000 and
        // 95000, which round to 50000, 70000 and 100000. The bands are then 0 to 50000, 50000 to
        // 70000, 70000 to 100000, and 100000 upward.
        if (space >= 40000) {
            int aSpace = space / 4;

            String minPriceQuery = String.valueOf(roundPrice(min + aSpace));
            // The display text divides the rounded price by 1000, formats it through Converter and
            // adds a k suffix; the query string keeps the full rounded number.
            String minPriceDisplay = Converter.convertThousandMoneyToStringComma(roundPrice(min + aSpace) / 1000) + "k";

            String firstSeparatePriceQuery = String.valueOf(roundPrice(min + 2 * aSpace));
            String firstSeparatePriceDisplay = Converter.convertThousandMoneyToStringComma(roundPrice(min + 2 * aSpace) / 1000) + "k";

            String secondSeparatePriceQuery = String.valueOf(roundPrice(min + 3 * aSpace));
            String secondSeparatePriceDisplay = Converter.convertThousandMoneyToStringComma(roundPrice(min + 3 * aSpace) / 1000) + "k";

            listFilterPrice.add(new FilterItem(context.getString(R.string.vtecom_value_price_from_zero_to, minPriceDisplay), "0", minPriceQuery));
            listFilterPrice.add(new FilterItem(context.getString(R.string.vtecom_value_price_from_to, minPriceDisplay, firstSeparatePriceDisplay), minPriceQuery, firstSeparatePriceQuery));
            listFilterPrice.add(new FilterItem(context.getString(R.string.vtecom_value_price_from_to, firstSeparatePriceDisplay, secondSeparatePriceDisplay), firstSeparatePriceQuery, secondSeparatePriceQuery));
            // An empty upper bound marks the last band as open-ended.
            listFilterPrice.add(new FilterItem(context.getString(R.string.vtecom_value_price_from, secondSeparatePriceDisplay), secondSeparatePriceQuery, ""));
        } else {
            // A narrower range gets two bands split at the rounded minimum: min 15000 rounds to
            // 20000, giving 0 to 20000 and 20000 upward.
            String minPriceQuery = String.valueOf(roundPrice(min));
            String minPriceDisplay = Converter.convertThousandMoneyToStringComma(roundPrice(min) / 1000) + "k";

            listFilterPrice.add(new FilterItem(context.getString(R.string.vtecom_value_price_from_zero_to, minPriceDisplay), "0", minPriceQuery));
            listFilterPrice.add(new FilterItem(context.getString(R.string.vtecom_value_price_from, minPriceDisplay), minPriceQuery, ""));
        }


        // Blocks are appended in display order; RATE and PRICE are always added, while CATEGORY
        // and ADDRESS are added only when they have items.
        if (!listFilterCategory.isEmpty()) {
            cacheFilterBlocks.add(new FilterBlock("CATEGORY", context.getString(R.string.vtecom_title_filter_block_category), listFilterCategory));
        }

        cacheFilterBlocks.add(new FilterBlock("RATE", context.getString(R.string.vtecom_title_filter_block_rate), listFilterRate));

        if (!listFilterPosition.isEmpty()) {
            cacheFilterBlocks.add(new FilterBlock("ADDRESS", context.getString(R.string.vtecom_title_filter_block_address), listFilterPosition));
        }

        cacheFilterBlocks.add(new FilterBlock("PRICE", context.getString(R.string.vtecom_title_filter_block_price), listFilterPrice));

    }

    /**
     * Rounds up to the next 10000 when the remainder is 5000 or more (45000 becomes 50000, 7000
     * becomes 10000). Otherwise, values up to 10000 drop to the thousand below (4300 becomes
     * 4000), and larger values drop to the ten-thousand below (123000 becomes 120000).
     */
    private int roundPrice(int value) {
        if (value % 10000 >= 5000) {
            return ((value + 5000) / 10000) * 10000;
        }

        if (value <= 10000) {
            return value / 1000 * 1000;
        }

        return (value / 10000) * 10000;
    }
}
