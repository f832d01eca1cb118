package com.jalrolix.sdktv360.adapter;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.sdktv360.network.dto.Box;
import com.jalrolix.sdktv360.network.dto.Content;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Paged TV360 lists: what a list is told when a further page is appended. */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    private static Box page(int... ids) {
        List<Content> contents = new ArrayList<>();
        for (int id : ids) {
            contents.add(new Content(id, "item " + id, ""));
        }
        Box box = new Box();
        box.setContents(contents);
        return box;
    }

    private static List<String> watch(RecyclerView.Adapter<?> adapter) {
        List<String> told = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { told.add("changed"); }
            @Override public void onItemRangeChanged(int start, int count) { told.add("changed " + start + "+" + count); }
            @Override public void onItemRangeInserted(int start, int count) { told.add("inserted " + start + "+" + count); }
        });
        return told;
    }

    // A further page tells the list that its new rows were inserted after the rows shown, an id already shown counting once
    @Test
    public void aFurtherPageIsReportedAsRowsInsertedAtTheEnd() {
        CatalogAdapter adapter = new CatalogAdapter(null, page(1, 2), 0);
        List<String> told = watch(adapter);

        adapter.addAllContent(page(2, 3, 4));

        assertEquals(4, adapter.getItemCount());
        assertEquals(Arrays.asList("inserted 2+2"), told);
    }

    // The episode and related lists' further pages are told the same way
    @Test
    public void episodeAndRelatedPagesAreReportedAsRowsInsertedAtTheEnd() {
        EpisodeAdapter episodes = new EpisodeAdapter(null, page(1, 2).getContents());
        RelatedAdapter related = new RelatedAdapter(null, page(1, 2).getContents());
        List<String> toldEpisodes = watch(episodes);
        List<String> toldRelated = watch(related);

        episodes.addAll(page(2, 3, 4).getContents());
        related.addAll(page(2, 3, 4).getContents());

        assertEquals(Arrays.asList("inserted 2+2"), toldEpisodes);
        assertEquals(Arrays.asList("inserted 2+2"), toldRelated);
    }
}
