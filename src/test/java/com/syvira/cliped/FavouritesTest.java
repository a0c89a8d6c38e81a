/*
 * Tests favourites and the video detail screen. collectFirstHomeVideo logs in with the given
 * number, opens the first home video's detail, taps its collect button and waits for the success
 * toast. The strip on the Mine screen and the all-favourites screen then list that one video and
 * delete it. Separate tests cover the share dialog, the maker's name changing as the pager moves
 * between a template's videos, and collecting while logged out.
 */
package com.syvira.cliped;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syvira.cliped.basic.cache.MemoryCacheDouCe;
import com.syvira.cliped.mvp.ui.activity.AllCollectActivity;
import com.syvira.cliped.mvp.ui.activity.MainActivity;
import com.syvira.cliped.mvp.ui.activity.MineActivity;
import com.syvira.cliped.mvp.ui.activity.ReLoginActivity;
import com.syvira.cliped.mvp.ui.activity.rdsdk.AEDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTest {

    private static View collectButton(AEDetailActivity detail) {
        ViewPager pager = detail.findViewById(R.id.vp_play);
        // The first page's view carries the tag "ENCHANTED_VIEWPAGER_POSITION0"; the wait lasts
        // until the pager has created it, and the collect button is found inside it.
        waitFor(() -> pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0") != null);
        return ((View) pager.findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0")).findViewById(R.id.iv_collect);
    }

    /** Logs in and collects the first home video from its detail screen. */
    private static void collectFirstHomeVideo(String phone) {
        grantStorage();
        loginByPhone(phone);
        MainActivity main = start(MainActivity.class);
        AEDetailActivity detail = launch(openFirstHomeVideo(main));
        collectButton(detail).performClick();
        // The toast is the only sign the test waits for that collecting succeeded.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouritesStripListsTheCollectedVideoAndLongPressRemovesIt() {
        collectFirstHomeVideo("13600136000");
        MineActivity mine = start(MineActivity.class);
        // The strip may be added to the screen only after loading, so the test waits for the view
        // itself first.
        waitFor(() -> mine.findViewById(R.id.rv_my_publish) != null);
        RecyclerView strip = mine.findViewById(R.id.rv_my_publish);
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 1);
        // Measuring and laying out gives the strip view holders, without which
        // findViewHolderForAdapterPosition finds none.
        strip.measure(0, 0);
        strip.layout(0, 0, 1080, 600);
        strip.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long press opens a dialog; withText finds the delete option by its label in the
        // dialog's view tree.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // The adapter's data is checked, not its item count, because the count may include an
        // empty view, as the test below shows.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) strip.getAdapter()).getData().isEmpty());
    }

    @Test
    public void allFavouritesCanBeSelectedAndDeleted() {
        collectFirstHomeVideo("13600136001");
        AllCollectActivity all = start(AllCollectActivity.class);
        RecyclerView list = all.findViewById(R.id.all_collect_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // Batch mode, select all, delete.
        tap(all.findViewById(R.id.mine_right));
        tap(all.findViewById(R.id.all_collect_ll_all_cancel));
        tap(all.findViewById(R.id.all_collect_tv_cancel));
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // Opened again, the server has none left: the empty view shows.
        AllCollectActivity again = start(AllCollectActivity.class);
        RecyclerView none = again.findViewById(R.id.all_collect_rv);
        // A count of one with empty data means the single item is the adapter's empty view.
        waitFor(() -> none.getAdapter() != null && none.getAdapter().getItemCount() == 1
                && ((BaseQuickAdapter<?, ?>) none.getAdapter()).getData().isEmpty());
    }

    @Test
    public void templateIsSharedFromItsDetail() {
        grantStorage();
        MainActivity main = start(MainActivity.class);
        // Waits until the home screen has cached an object under this key before the detail screen
        // is opened.
        waitFor(() -> MemoryCacheDouCe.getObject("pretend_int") != null);
        AEDetailActivity detail = launch(openFirstHomeVideo(main));
        tap(detail.findViewById(R.id.btnDraft));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_recycler) != null);
        RecyclerView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.share_recycler);
        waitFor(() -> platforms.getAdapter() != null && platforms.getAdapter().getItemCount() > 0);
    }

    @Test
    public void swipingToAnotherVideoOfTheTemplateShowsItsMaker() {
        grantStorage();
        MainActivity main = start(MainActivity.class);
        AEDetailActivity detail = launch(openFirstHomeVideo(main));
        ViewPager pager = detail.findViewById(R.id.vp_play);
        TextView maker = detail.findViewById(R.id.tv_user_name);
        // More than two pages makes sure page 1 and the last page are different pages.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 2);
        // The first and last of the template's other videos have different makers, whichever
        // video was opened: swiping to each shows its own.
        String second = swipeTo(pager, 1, maker);
        // With four pages, for example, page 1 is compared with page 3.
        assertNotEquals(second, swipeTo(pager, pager.getAdapter().getCount() - 1, maker));
    }

    /** A swipe to the page, then the pager settles as a finished drag leaves it. */
    private static String swipeTo(ViewPager pager, int page, TextView maker) {
        pager.setCurrentItem(page, false);
        // setScrollState is private, so it is called by reflection. Going through dragging then
        // idle gives the pager's listeners the state changes of a finished drag, which
        // setCurrentItem without smooth scrolling does not report.
        ReflectionHelpers.callInstanceMethod(pager, "setScrollState", ReflectionHelpers.ClassParameter.from(int.class, ViewPager.SCROLL_STATE_DRAGGING));
        ReflectionHelpers.callInstanceMethod(pager, "setScrollState", ReflectionHelpers.ClassParameter.from(int.class, ViewPager.SCROLL_STATE_IDLE));
        return maker.getText().toString();
    }

    @Test
    public void collectingWhenLoggedOutAsksToLogIn() {
        grantStorage();
        MainActivity main = start(MainActivity.class);
        // closeScreens drops the cached user after each test and no login happens here, so the
        // collect tap runs logged out.
        AEDetailActivity detail = launch(openFirstHomeVideo(main));
        collectButton(detail).performClick();
        assertEquals(ReLoginActivity.class.getName(), nextStarted(detail, ReLoginActivity.class).getComponent().getClassName());
    }
}
