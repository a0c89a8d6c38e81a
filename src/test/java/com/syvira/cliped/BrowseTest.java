/*
 * Tests the search screen's results and its word history. The history is read back through SPUtils
 * under "tag_search_history". One test opens the screen with a searchKey extra, one saves words
 * straight through saveHistoryTags, and one taps a hot word. All three check that the latest word
 * comes first.
 */
package com.syvira.cliped;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alleno.CommentUtil.SPUtils;
import com.syvira.cliped.mvp.ui.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static List<String> history(SearchActivity search) {
        // getObj returns a plain Object, so the stored list is cast unchecked.
        return (List<String>) SPUtils.getObj(search, "tag_search_history");
    }

    @Test
    public void keywordSearchListsMatchesAndKeepsTheWord() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("searchKey", "卡点");
        intent.setComponent(new android.content.ComponentName(RuntimeEnvironment.getApplication(), SearchActivity.class));
        SearchActivity search = launch(intent);
        RecyclerView results = search.searchResultFragment.getView().findViewById(R.id.rv_content);
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        assertEquals("卡点", history(search).get(0));
    }

    @Test
    public void historyKeepsTenWordsNewestFirstWithoutRepeats() {
        SearchActivity search = start(SearchActivity.class);
        waitFor(() -> search.searchTagFragment.getView() != null);
        // Saving 词1 to 词11 gives eleven words, and the cap drops the oldest, 词1. Saving 词5 again
        // then moves it to the front: 词5, 词11, 词10 and so on down to 词2, ten in all, with 词5 held
        // once.
        for (int i = 1; i <= 11; i++) {
            search.saveHistoryTags("词" + i);
        }
        search.saveHistoryTags("词5");
        List<String> words = history(search);
        assertEquals(10, words.size());
        assertEquals("词5", words.get(0));
        assertEquals("词11", words.get(1));
        assertEquals(1, java.util.Collections.frequency(words, "词5"));
    }

    @Test
    public void tappingAHotWordSearchesIt() {
        SearchActivity search = start(SearchActivity.class);
        waitFor(() -> search.searchTagFragment.getView() != null);
        ViewGroup hot = search.searchTagFragment.getView().findViewById(R.id.dfl_search_tag_hot);
        waitFor(() -> hot.getChildCount() > 0);
        // performClick is used without idling, so the history check below only holds if the tap
        // records the word at once.
        hot.getChildAt(0).performClick();
        String word = ((android.widget.TextView) hot.getChildAt(0).findViewById(R.id.tv_text)).getText().toString();
        assertEquals(word, history(search).get(0));
        RecyclerView results = search.searchResultFragment.getView().findViewById(R.id.rv_content);
        // The test ends on this wait, which acts as its check: it throws if no results arrive
        // within 10 s.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
    }
}
