/*
 * Exercises the tag screens. TagAllDataActivity must open on the page named by its position extra,
 * with eight sections, a matching tab strip, and content on at least one created page.
 * AllTagsActivity lists tag groups in a RecyclerView whose header row can switch tag editing on. A
 * tag dragged within a group keeps its new place when saved, and tapping a tag opens
 * SearchActivity with that tag's text. The lists are laid out by hand at chosen sizes to control
 * which rows have view holders.
 */
package com.syvira.cliped;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TagsTest extends AppTest {

    @Test
    public void tagScreenOpensAtTheSectionWithItsWaterfall() {
        // Position 2 in the extra means the pager must sit on its third page once the eight
        // sections load.
        TagAllDataActivity tags = launch(new Intent(RuntimeEnvironment.getApplication(), TagAllDataActivity.class).putExtra("position", 2));
        ViewPager pager = tags.findViewById(R.id.all_tag_viewpager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 8);
        assertEquals(8, ((QMUITabSegmentEx) tags.findViewById(R.id.all_tag_tabsegment)).getTabCount());
        assertEquals(2, pager.getCurrentItem());
        // Only pages the ViewPager has created are its children, so the wait scans them for any
        // page whose rv_content already has items.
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
    public void aTagDraggedToAnotherPlaceIsSavedThere() {
        loginByPhone("13000130022");
        AllTagsActivity all = start(AllTagsActivity.class);
        RecyclerView groups = all.findViewById(R.id.rv_tags);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1);
        groups.measure(0, 0);
        // A 20000-pixel-high layout binds every group row, so positions 0 and 1 both have view
        // holders.
        groups.layout(0, 0, 1080, 20000);
        tap(groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag_title_desc));
        // Rows are laid out again after the header tap, so the flow layout found next reflects the
        // state that tap produced.
        groups.layout(0, 0, 1080, 20000);
        // The fourth of my tags is held, dragged onto the second and dropped there.
        ViewGroup flow = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dfl_tag);
        View held = flow.getChildAt(3);
        View second = flow.getChildAt(1);
        // The long click picks the tag up; the down, move and up events then land one pixel inside
        // the held tag and then the second tag, at times 0, 10 and 20 ms.
        held.performLongClick();
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, held.getLeft() + 1, held.getTop() + 1, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, second.getLeft() + 1, second.getTop() + 1, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, second.getLeft() + 1, second.getTop() + 1, 0));
        // The same view object must now be child 1, which proves the tag moved and was not
        // replaced by a copy.
        assertEquals(held, flow.getChildAt(1));
        // The save button is seen: its colour is not the bar's.
        Button save = all.findViewById(R.id.mine_right);
        assertNotEquals(((ColorDrawable) all.findViewById(R.id.top_bar).getBackground()).getColor(), save.getCurrentTextColor());
        // It saves with the header scrolled away, and the header offers editing again.
        scrollTo(groups, groups.getAdapter().getItemCount() - 1);
        assertNull(groups.findViewHolderForAdapterPosition(0));
        tap(save);
        waitFor(() -> server.myTagsOf("13000130022") != null && !server.myTagsOf("13000130022").isEmpty());
        // The server must receive exactly this order of tag ids for this user.
        assertEquals(Arrays.asList(0, 38, 34, 35, 40, 41), server.myTagsOf("13000130022"));
        scrollTo(groups, 0);
        // Scrolling back rebinds the header, and its editing title must be visible again after the
        // save.
        assertEquals(View.VISIBLE, groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_tag_title_desc).getVisibility());
    }

    /**
     * Scrolls, then measures and lays the list out exactly 1080 by 200, so only rows near the
     * target position get view holders, much as on a short screen.
     */
    private static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200);
    }

    @Test
    public void tappingATagSearchesIt() {
        AllTagsActivity all = start(AllTagsActivity.class);
        RecyclerView groups = all.findViewById(R.id.rv_tags);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 20000);
        android.view.ViewGroup flow = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.dfl_tag);
        // Tags may be added to the flow layout after the group row binds, so the test waits for
        // one before reading its text.
        waitFor(() -> flow.getChildCount() > 0);
        String name = ((android.widget.TextView) flow.getChildAt(0).findViewById(R.id.tv_text)).getText().toString();
        tap(flow.getChildAt(0));
        // The search screen must receive the tapped tag's own text as its search key.
        assertEquals(name, nextStarted(all, SearchActivity.class).getStringExtra("searchKey"));
    }
}
