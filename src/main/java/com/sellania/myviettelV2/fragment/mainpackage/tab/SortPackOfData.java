/*
 * Reorders promotion packages for a list screen, picking the order by comparing a label string
 * against five fixed labels whose meaning the existing branch comments give. Each of the four
 * public methods handles one model type, but all share the same pattern: copy the input, return
 * the copy untouched for the first label or an unmatched one, and otherwise sort by effective
 * price or by code. Effective price is the promotion price when it is above zero, else the regular
 * price. Collections.sort is stable, so items that tie keep their input order. The type argument
 * must be non-null, because each branch calls type.equals on it.
 */
package com.sellania.myviettelV2.fragment.mainpackage.tab;

import com.quarefen.myviettel.omnichanel.model.datatet.DataModel;
import com.gemvietnam.utils.StringUtils;
import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds only static methods and no state, so callers never create an instance and calls from
 * different threads share nothing here.
 */
public class SortPackOfData {


    //Sap xep goi cuoc data
    public static GetPromotionDataUssdResult resultSortData(GetPromotionDataUssdResult model, String type) {
        // Starts from an empty result so that a failed clone still gives the caller a non-null
        // object whose sort branches see no data.
        GetPromotionDataUssdResult result = new GetPromotionDataUssdResult();
        try {
            // Sorting works on this clone, so the caller's top-level object keeps its own data
            // list reference even after setData below replaces the list in the copy.
            result = model.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first label keeps the server order, and so does a label that matches no branch; both
        // return the clone, even when its data is empty.
        if (type.equals("Mua nhi\u1ec1u")) {
            //0 | Mua nhieu
            return result;
        } else if (type.equals("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            //1 | Gia tang dan

            if (result == null || result.getData() == null || result.getData().isEmpty()) {
                // A missing or empty data list returns a fresh object rather than the clone, so
                // any other fields the clone carried are not passed back in this case.
                return new GetPromotionDataUssdResult();
            }

            // Collects only the groups that still have items, so the returned data can be shorter
            // than the input data.
            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> results = new ArrayList<>();

            for (GetPromotionDataUssdResult.ListPromotionUssdModel dataModel : result.getData()) {
                // A group with a null or empty inner list is skipped, which drops it from the
                // output instead of keeping it as an empty section.
                if (dataModel.getList() != null && !dataModel.getList().isEmpty()) {
                    Collections.sort(dataModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                        @Override
                        public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                            // Sorts ascending by effective price within each group only; groups
                            // keep their own relative order. For example, promo 0 with price 50000
                            // gives 50000, and promo 30000 with price 50000 gives 30000, so the
                            // second item sorts first.
                            return ((o1.getPromotion_price() > 0 ? o1.getPromotion_price() : o1.getPrice()) - (o2.getPromotion_price() > 0 ? o2.getPromotion_price() : o2.getPrice()));
                        }
                    });
                    results.add(dataModel);
                }
            }
            // Replaces the clone's group list with the filtered list, which is why emptied groups
            // disappear from the screen.
            result.setData(results);

            return result;
        } else if (type.equals("Gi\u00e1 gi\u1ea3m d\u1ea7n")) {
            //2 | Gia giam dan

            if (result == null || result.getData() == null || result.getData().isEmpty()) {
                return new GetPromotionDataUssdResult();
            }

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> results = new ArrayList<>();

            for (GetPromotionDataUssdResult.ListPromotionUssdModel dataModel : result.getData()) {
                if (dataModel.getList() != null && !dataModel.getList().isEmpty()) {
                    Collections.sort(dataModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                        @Override
                        public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                            // Same effective price rule with the operands swapped, so larger
                            // prices come first: 50000 sorts before 30000.
                            return (o2.getPromotion_price() > 0 ? o2.getPromotion_price() : o2.getPrice()) - (o1.getPromotion_price() > 0 ? o1.getPromotion_price() : o1.getPrice());
                        }
                    });
                    results.add(dataModel);
                }
            }
            result.setData(results);

            return result;
        } else if (type.equals("T\u00ean t\u1eeb A - Z")) {
            //3 | Ten tu A den Z

            if (result == null || result.getData() == null || result.getData().isEmpty()) {
                return new GetPromotionDataUssdResult();
            }

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> results = new ArrayList<>();

            for (GetPromotionDataUssdResult.ListPromotionUssdModel dataModel : result.getData()) {
                if (dataModel.getList() != null && !dataModel.getList().isEmpty()) {
                    Collections.sort(dataModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                        @Override
                        public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                            // Orders by pack code ignoring case, so "abc" and "ABC" tie and keep
                            // their input order; each item's pack code must be non-null, because a
                            // null receiver throws.
                            return o1.getPackCode().compareToIgnoreCase(o2.getPackCode());
                        }
                    });
                    results.add(dataModel);
                }
            }
            result.setData(results);

            return result;
        } else if (type.equals("T\u00ean t\u1eeb Z - A")) {
            //4 | Ten tu Z den A

            if (result == null || result.getData() == null || result.getData().isEmpty()) {
                return new GetPromotionDataUssdResult();
            }

            ArrayList<GetPromotionDataUssdResult.ListPromotionUssdModel> results = new ArrayList<>();

            for (GetPromotionDataUssdResult.ListPromotionUssdModel dataModel : result.getData()) {
                if (dataModel.getList() != null && !dataModel.getList().isEmpty()) {
                    Collections.sort(dataModel.getList(), new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                        @Override
                        public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                            // Swapping the operands reverses the case-insensitive order, so "Z1"
                            // sorts before "a1".
                            return o2.getPackCode().compareToIgnoreCase(o1.getPackCode());
                        }
                    });
                    results.add(dataModel);
                }
            }
            result.setData(results);

            return result;
        }

        // Reached only when the label matches none of the branches; the clone comes back unsorted.
        return result;
    }

    //    Sap xep goi cuoc data
    public static ArrayList<DataModel> resultSortDataModel(ArrayList<DataModel> inputList, String type) {
        ArrayList<DataModel> result = new ArrayList<>();
        // A shallow copy: the caller's list keeps its order, while the DataModel objects are
        // shared with it.
        result.addAll(inputList);

        if (type.equals("Mua nhi\u1ec1u")) {
            //0 | Mua nhieu
            return result;
        } else if (type.equals("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            //1 | Gia tang dan

            if (result.isEmpty()) {
                // An empty input gives a new empty list, not the copy, so callers never get back
                // the same list object in this case.
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<DataModel>() {
                @Override
                public int compare(DataModel o1, DataModel o2) {
                    // Prices are read through intValue() before the promotion check. A promotion
                    // price of 0 or below falls back to the regular price, so 0/20000 sorts before
                    // 25000/40000 (20000 versus 25000).
                    return ((o1.getPromotion_price().intValue() > 0 ? o1.getPromotion_price().intValue() : o1.getPrice().intValue()) - (o2.getPromotion_price().intValue() > 0 ? o2.getPromotion_price().intValue() : o2.getPrice().intValue()));
                }
            });

            return result;
        } else if (type.equals("Gi\u00e1 gi\u1ea3m d\u1ea7n")) {
            //2 | Gia giam dan

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<DataModel>() {
                @Override
                public int compare(DataModel o1, DataModel o2) {
                    // Descending form of the same comparison: an item with effective price 25000
                    // sorts before one with 20000.
                    return (o2.getPromotion_price().intValue() > 0 ? o2.getPromotion_price().intValue() : o2.getPrice().intValue()) - (o1.getPromotion_price().intValue() > 0 ? o1.getPromotion_price().intValue() : o1.getPrice().intValue());
                }
            });

            return result;
        } else if (type.equals("T\u00ean t\u1eeb A - Z")) {
            //3 | Ten tu A den Z

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<DataModel>() {
                @Override
                public int compare(DataModel o1, DataModel o2) {
                    // The name sorts compare pack codes ignoring case; each code must be non-null.
                    return o1.getPackCode().compareToIgnoreCase(o2.getPackCode());
                }
            });

            return result;
        } else if (type.equals("T\u00ean t\u1eeb Z - A")) {
            //4 | Ten tu Z den A

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<DataModel>() {
                @Override
                public int compare(DataModel o1, DataModel o2) {
                    return o2.getPackCode().compareToIgnoreCase(o1.getPackCode());
                }
            });

            return result;
        }

        // An unmatched label returns the copy in input order, the same as the first label.
        return result;
    }

    public static ArrayList<PromotionModel> resultSortPromotion(ArrayList<PromotionModel> inputList, String type) {
        ArrayList<PromotionModel> result = new ArrayList<>();
        // Copies the references so sorting never changes the order of the caller's list.
        result.addAll(inputList);

        if (type.equals("Mua nhi\u1ec1u")) {
            //0 | Mua nhieu
            return result;
        } else if (type.equals("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            //1 | Gia tang dan

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<PromotionModel>() {
                @Override
                public int compare(PromotionModel o1, PromotionModel o2) {
                    // Uses the same effective price rule as the USSD model. Promotion 10000 with
                    // price 15000 counts as 10000 and sorts ahead of promotion 0 with price 12000,
                    // which counts as 12000.
                    return ((o1.getPromotion_price() > 0 ? o1.getPromotion_price() : o1.getPrice()) - (o2.getPromotion_price() > 0 ? o2.getPromotion_price() : o2.getPrice()));
                }
            });

            return result;
        } else if (type.equals("Gi\u00e1 gi\u1ea3m d\u1ea7n")) {
            //2 | Gia giam dan

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<PromotionModel>() {
                @Override
                public int compare(PromotionModel o1, PromotionModel o2) {
                    // Reversed operands give descending effective price; equal prices keep their
                    // input order.
                    return (o2.getPromotion_price() > 0 ? o2.getPromotion_price() : o2.getPrice()) - (o1.getPromotion_price() > 0 ? o1.getPromotion_price() : o1.getPrice());
                }
            });

            return result;
        } else if (type.equals("T\u00ean t\u1eeb A - Z")) {
            //3 | Ten tu A den Z

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<PromotionModel>() {
                @Override
                public int compare(PromotionModel o1, PromotionModel o2) {
                    // PromotionModel is ordered by getCode rather than a pack code, ignoring case;
                    // codes must be non-null.
                    return o1.getCode().compareToIgnoreCase(o2.getCode());
                }
            });

            return result;
        } else if (type.equals("T\u00ean t\u1eeb Z - A")) {
            //4 | Ten tu Z den A

            if (result.isEmpty()) {
                return new ArrayList<>();
            }

            Collections.sort(result, new Comparator<PromotionModel>() {
                @Override
                public int compare(PromotionModel o1, PromotionModel o2) {
                    // Reverse case-insensitive code order, so "B" comes before "a".
                    return o2.getCode().compareToIgnoreCase(o1.getCode());
                }
            });

            return result;
        }

        // Fallback for labels that match no branch: the unsorted copy.
        return result;
    }


    //Sap xep goi cuoc data
    public static ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> resultSortPromotionUssdModel(List<GetPromotionDataUssdResult.PromotionUssdModel> inputList, String type) {

        // Unlike the other methods, this one builds its copy by filtering, so items the id check
        // rejects are dropped under every label, including the first and unmatched ones.
        ArrayList<GetPromotionDataUssdResult.PromotionUssdModel> result = new ArrayList<>();
        for (GetPromotionDataUssdResult.PromotionUssdModel promotionUssdModel : inputList) {
            if (!StringUtils.isNullOrEmpty(promotionUssdModel.getId())) {//Check xem neu id khong bi null roi moi add vao result
                result.add(promotionUssdModel);
            }
        }

        // The filtered list is returned in input order, so even this branch can return fewer items
        // than it was given.
        if (type.equals("Mua nhi\u1ec1u")) {
            //0 | Mua nhieu
            return result;
        } else if (type.equals("Gi\u00e1 t\u0103ng d\u1ea7n")) {
            //1 | Gia tang dan

            if (result.isEmpty()) {
                // Also reached when every item failed the id check, which gives an empty list.
                return new ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>();
            }

            Collections.sort(result, new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                @Override
                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                    // Sorts the filtered items ascending by effective price; for example, 0/70000
                    // (70000) sorts after 50000/90000 (50000).
                    return ((o1.getPromotion_price() > 0 ? o1.getPromotion_price() : o1.getPrice()) - (o2.getPromotion_price() > 0 ? o2.getPromotion_price() : o2.getPrice()));
                }
            });

            return result;
        } else if (type.equals("Gi\u00e1 gi\u1ea3m d\u1ea7n")) {
            //2 | Gia giam dan

            if (result.isEmpty()) {
                return new ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>();
            }

            Collections.sort(result, new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                @Override
                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                    // Descending effective price over the filtered items only.
                    return (o2.getPromotion_price() > 0 ? o2.getPromotion_price() : o2.getPrice()) - (o1.getPromotion_price() > 0 ? o1.getPromotion_price() : o1.getPrice());
                }
            });

            return result;
        } else if (type.equals("T\u00ean t\u1eeb A - Z")) {
            //3 | Ten tu A den Z

            if (result.isEmpty()) {
                return new ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>();
            }

            Collections.sort(result, new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                @Override
                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                    // Case-insensitive pack code order over the items that passed the id check;
                    // pack codes must be non-null.
                    return o1.getPackCode().compareToIgnoreCase(o2.getPackCode());
                }
            });

            return result;
        } else if (type.equals("T\u00ean t\u1eeb Z - A")) {
            //4 | Ten tu Z den A

            if (result.isEmpty()) {
                return new ArrayList<GetPromotionDataUssdResult.PromotionUssdModel>();
            }

            Collections.sort(result, new Comparator<GetPromotionDataUssdResult.PromotionUssdModel>() {
                @Override
                public int compare(GetPromotionDataUssdResult.PromotionUssdModel o1, GetPromotionDataUssdResult.PromotionUssdModel o2) {
                    // Reverse case-insensitive pack code order.
                    return o2.getPackCode().compareToIgnoreCase(o1.getPackCode());
                }
            });

            return result;
        }

        // An unmatched label still returns the id-filtered list in input order.
        return result;
    }
}
