package com.sellania.myviettelV2.fragment.mainpackage.tab;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The data-package tab's sort choices: by price paid (the promotion price when there is one) and by code. */
public class SortPackOfDataTest {

    private static final String PACKS = "[{id:'1',pack_code:'b50',price:50},"
            + "{id:'2',pack_code:'A70',price:70,promotion_price:30},{id:'3',pack_code:'c40',price:40}]";

    private static GetPromotionDataUssdResult raw() {
        return new Gson().fromJson("{data:[{name:'month',list:" + PACKS + "},{name:'none',list:[]}]}",
                GetPromotionDataUssdResult.class);
    }

    private static List<String> codes(List<GetPromotionDataUssdResult.PromotionUssdModel> packs) {
        List<String> codes = new ArrayList<>();
        for (GetPromotionDataUssdResult.PromotionUssdModel pack : packs) codes.add(pack.getPackCode());
        return codes;
    }

    private static List<String> sorted(GetPromotionDataUssdResult raw, String choice) {
        return codes(SortPackOfData.resultSortData(raw, choice).getData().get(0).getList());
    }

    @Test
    public void packsAreOrderedByPricePaidOrByCode() {
        GetPromotionDataUssdResult raw = raw();
        assertEquals(Arrays.asList("A70", "c40", "b50"), sorted(raw, "Giá tăng dần"));
        assertEquals(Arrays.asList("b50", "c40", "A70"), sorted(raw, "Giá giảm dần"));
        assertEquals(Arrays.asList("A70", "b50", "c40"), sorted(raw, "Tên từ A - Z"));
        assertEquals(Arrays.asList("c40", "b50", "A70"), sorted(raw, "Tên từ Z - A"));
        assertEquals(Arrays.asList("b50", "A70", "c40"), sorted(raw, "Mua nhiều"));
        // the screen sorts its kept answer again for every choice: that answer keeps its order
        assertEquals(Arrays.asList("b50", "A70", "c40"), codes(raw.getData().get(0).getList()));
    }

    @Test
    public void sortingDropsEmptyGroupsAndPacksWithoutId() {
        assertEquals(2, SortPackOfData.resultSortData(raw(), "Mua nhiều").getData().size());
        assertEquals(1, SortPackOfData.resultSortData(raw(), "Giá tăng dần").getData().size());

        List<GetPromotionDataUssdResult.PromotionUssdModel> packs = new Gson().fromJson(
                "[{id:'',pack_code:'x10',price:10}," + PACKS.substring(1),
                new TypeToken<List<GetPromotionDataUssdResult.PromotionUssdModel>>() { }.getType());
        assertEquals(Arrays.asList("A70", "c40", "b50"),
                codes(SortPackOfData.resultSortPromotionUssdModel(packs, "Giá tăng dần")));
        assertEquals(Arrays.asList("b50", "A70", "c40"),
                codes(SortPackOfData.resultSortPromotionUssdModel(packs, "Mua nhiều")));
    }
}
