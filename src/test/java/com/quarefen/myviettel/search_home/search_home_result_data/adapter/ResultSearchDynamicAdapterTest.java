package com.quarefen.myviettel.search_home.search_home_result_data.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarefen.myviettel.search_home.model.Tabs;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Search results: whatever order the answers come in, the blocks and their tabs take one fixed order (the header block first), each block once. */
public class ResultSearchDynamicAdapterTest {

    @Test
    public void blocksAndTabsTakeTheFixedOrderWhateverOrderTheAnswersCome() {
        ResultSearchDynamicAdapter blocks = new ResultSearchDynamicAdapter(null);
        List<Tabs> tabs = new ArrayList<>();
        TabsAdapter strip = new TabsAdapter(tabs, null);

        // as SearchHomeResultDataFragment does for each answer: a tab (addTabs), then its block
        tabs.add(new Tabs("Tin t\u1ee9c & Khuy\u1ebfn m\u1ea1i", false));
        strip.sortTabsByFixedOrder();
        blocks.setAdapterNews(new ArrayList<>());
        tabs.add(new Tabs("DV GTGT", false));
        strip.sortTabsByFixedOrder();
        blocks.setAdapterGTGT(new ArrayList<>());
        tabs.add(new Tabs("Khuy\u1ebfn m\u1ea1i", false));
        strip.sortTabsByFixedOrder();
        tabs.add(new Tabs("T\u00ednh n\u0103ng", false));
        strip.sortTabsByFixedOrder();
        blocks.setAdapterFeature(new ArrayList<>());
        blocks.setAdapterFeature(new ArrayList<>());
        blocks.setAdapterHeader(12);

        // header (0), feature (1), value-added services (4), news (5); the second feature answer adds no block
        assertEquals(4, blocks.getItemCount());
        assertEquals(Arrays.asList(0, 1, 4, 5), Arrays.asList(blocks.getItemViewType(0), blocks.getItemViewType(1),
                blocks.getItemViewType(2), blocks.getItemViewType(3)));
        // a tab the fixed order doesn't name goes last; the first tab is the selected one
        List<String> names = new ArrayList<>();
        for (Tabs tab : tabs) {
            names.add(tab.getTabName());
        }
        assertEquals(Arrays.asList("T\u00ednh n\u0103ng", "DV GTGT", "Tin t\u1ee9c & Khuy\u1ebfn m\u1ea1i", "Khuy\u1ebfn m\u1ea1i"), names);
        assertTrue(tabs.get(0).isSelected());
        assertFalse(tabs.get(3).isSelected());
    }
}
