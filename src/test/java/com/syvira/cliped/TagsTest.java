package com.syvira.cliped;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvira.cliped.mvp.ui.activity.AllTagsActivity;
import com.syvira.cliped.mvp.ui.activity.SearchActivity;
import com.syvira.cliped.mvp.ui.activity.TagAllDataActivity;
import com.syvira.cliped.widge.QMUITabSegmentEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TagsTest extends AppTest {

    @Test
    public void tagScreenOpensAtTheSectionWithItsWaterfall() {
        TagAllDataActivity tags = launch(new Intent(RuntimeEnvironment.getApplication(), TagAllDataActivity.class).putExtra("position", 2));
        ViewPager pager = tags.findViewById(R.id.all_tag_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        assertEquals(8, ((QMUITabSegmentEx) tags.findViewById(R.id.all_tag_tabsegment)).getTabCount());
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                RecyclerView rv = pager.getChildAt(i).findViewById(R.id.rv_content);
                if (rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void editedTagsAreSaved() {
        loginByPhone("13000130022");
        AllTagsActivity all = start(AllTagsActivity.class);
        RecyclerView groups = all.findViewById(R.id.rv_tags);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 20000);
        tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag_title_desc));
        groups.layout(0, 0, 1080, 20000);
        tap(all.findViewById(R.id.mine_right));
        waitFor(() -> server.myTagsOf("13000130022") != null && !server.myTagsOf("13000130022").isEmpty());
        assertEquals(Arrays.asList(0, 34, 35, 38, 40, 41), server.myTagsOf("13000130022"));
    }

    @Test
    public void tappingATagSearchesIt() {
        AllTagsActivity all = start(AllTagsActivity.class);
        RecyclerView groups = all.findViewById(R.id.rv_tags);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 20000);
        android.view.ViewGroup flow = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dfl_tag);
        waitFor(() -> flow.getChildCount() > 0);
        String name = ((android.widget.TextView) flow.getChildAt(0).findViewById(R.id.tv_text)).getText().toString();
        tap(flow.getChildAt(0));
        assertEquals(name, nextStarted(all, SearchActivity.class).getStringExtra("searchKey"));
    }
}
