/*
 * Checks the course screens and the Wiki tab against the server, starting each test from the main
 * screen. openBenefit reaches the new-user course from the home page and waits until its tabs and
 * lesson count are shown. The tests follow a screen from what it loads, through taps on chapters,
 * claim and collect buttons or tabs, to what the player shows or the server then holds. They also
 * check that screens leave the event bus once their view or activity ends.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.api;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.icon;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.params;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.rtjp.adapter.DirectoryListAdapter;
import com.dallevex.rtjp.adapter.TxtBean;
import com.dallevex.rtjp.adapter.WikipediaTxtListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.FluentEnglishDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.NewEmployeeBenefitsActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.dallevex.rtjp.ui.fragment.QuestionBankFragment;
import com.dallevex.rtjp.ui.fragment.WikipediaFragment;
import com.dallevex.rtjp.ui.fragment.attachment.DirectoryFragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

/** The fluent course with its directory, the new-user benefit course and the Wiki tab. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    /**
     * The course the benefit screen claims and collects. The server's course list must afterwards
     * report it first, unlocked and collected.
     */
    private static final String NEW_USER_COURSE = "0f15d29a-ea60-4109-a22e-fd8fb1fcadcf";

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        main = start();
    }

    @Test
    public void directoryChapterTapPlaysIt() {
        fragment(main, QuestionBankFragment.class).getView().findViewById(R.id.fluent_english_layout).performClick();
        // Built from the intent the tap fired, so the screen gets the course it was opened for.
        ActivityController<FluentEnglishDetailsActivity> screen = Robolectric.buildActivity(FluentEnglishDetailsActivity.class,
                next(main, FluentEnglishDetailsActivity.class)).setup();
        FluentEnglishDetailsActivity course = screen.get();
        TabLayout tabs = course.findViewById(R.id.tabLayout_conversion);
        TestSupport.waitFor(() -> tabs.getTabCount() == 2);
        Jzvd player = course.findViewById(R.id.jz_video);
        // On load the player is given the course's own video and starts preparing it before any
        // chapter is chosen.
        assertEquals(TestSupport.serverUrl() + "files/video.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        tabs.getTabAt(1).select();
        View directory = fragment(course, DirectoryFragment.class).getView();
        RecyclerView chapters = directory.findViewById(R.id.jzfx_view);
        TestSupport.waitFor(() -> chapters.getAdapter().getItemCount() == 8);
        // Tapping this header must leave the chapter list visible before its rows are read and
        // tapped.
        directory.findViewById(R.id.kec_layout).performClick();
        assertEquals(View.VISIBLE, chapters.getVisibility());
        assertEquals("第3章 关节学", text(row(chapters, 2), R.id.tv_title));
        JZDataSource first = player.jzDataSource;
        // A chapter tap must hand the player a new data source holding that chapter's first video,
        // and preparation starts again.
        row(chapters, 2).performClick();
        TestSupport.settle();
        CoursePageBean.ListDTO chapter = ((DirectoryListAdapter) chapters.getAdapter()).getItem(2);
        assertNotSame(first, player.jzDataSource);
        assertEquals(chapter.getResource().getVideo().get(0), player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // the pay switch is on: the screen offers membership
        course.findViewById(R.id.vip_banner_layout).performClick();
        next(course, VipActivity.class);

        // The screen, once left, is off the event bus.
        screen.pause().stop().destroy();
        // Destroying the activity must take it off the default event bus.
        assertFalse(EventBus.getDefault().isRegistered(course));
    }

    @Test
    public void newUserCourseClaimAndCollect() {
        NewEmployeeBenefitsActivity course = openBenefit();
        assertEquals("5课时", text(course, R.id.tv_ks));
        course.findViewById(R.id.tv_claim_now).performClick();
        // Both actions answer with a toast once the server replies, so the test waits for each
        // text.
        TestSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        course.findViewById(R.id.collect_layout).performClick();
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.collect_yes_icon, icon(course.findViewById(R.id.iv_collect)));
        // Reads the server's course list directly to show that the claim and the collect were
        // stored, not only displayed.
        CoursePageBean.ListDTO saved = api().getCoursePage(params("parentId", "0", "type", 1)).blockingFirst().getData().getList().get(0);
        assertEquals(NEW_USER_COURSE, saved.getId());
        assertEquals(1, saved.getUnlockStatus());
        assertEquals(true, saved.isIsccollect());

        // a second visit knows both from the server
        course = openBenefit();
        assertEquals(R.mipmap.collect_yes_icon, icon(course.findViewById(R.id.iv_collect)));
        // The toast is checked right after the tap with no wait, so the screen must decide from
        // what it loaded on opening.
        course.findViewById(R.id.tv_claim_now).performClick();
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        course.findViewById(R.id.collect_layout).performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wikiSectionsPicturesVideoAndTabsFollowScroll() {
        View wiki = fragment(main, WikipediaFragment.class).getView();
        TabLayout tabs = wiki.findViewById(R.id.tab_layout_conversion);
        RecyclerView list = wiki.findViewById(R.id.content_view);
        // Waits until the six section tabs and the nine list rows have both arrived.
        TestSupport.waitFor(() -> tabs.getTabCount() == 6 && list.getAdapter().getItemCount() == 9);
        assertEquals("运动系统", text(tabs.getTabAt(0).getCustomView(), R.id.item_tv));
        assertEquals("消化系统", text(row(list, 1), R.id.tv_title));
        TxtBean picture = ((WikipediaTxtListAdapter) list.getAdapter()).getItem(6);
        assertEquals(TestSupport.serverUrl() + "files/cover2.png", picture.getImage());
        // A picture row hides its title view.
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.tv_title).getVisibility());

        Jzvd player = wiki.findViewById(R.id.jz_video);
        assertEquals(TestSupport.serverUrl() + "files/video.mp4", player.jzDataSource.getCurrentUrl());
        // Selecting the Wiki tab starts the page's video preparing.
        main.findViewById(R.id.wikipedia_layout).performClick();
        TestSupport.settle();
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // A scroll that selects a tab leaves the list where it was scrolled to.
        list.scrollBy(0, list.getChildAt(3).getTop() - list.getChildAt(0).getTop() + 10);
        TestSupport.settle();
        assertEquals(3, tabs.getSelectedTabPosition());
        // -10 shows the list stayed at the scrolled offset rather than snapping row 3 to the top
        // when its tab was selected.
        assertEquals(-10, list.getLayoutManager().findViewByPosition(3).getTop());
        tabs.getTabAt(1).select();
        // Selecting a tab scrolls the list until that section is the first visible row.
        TestSupport.waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        assertEquals(1, tabs.getSelectedTabPosition());
        // rows are reused as the list scrolls: a section's text row shows no picture, a picture row
        // shows its own
        list.scrollBy(0, 10000);
        TestSupport.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only attached rows are checked. getChildAdapterPosition ties each reused view to the
            // item it now shows.
            if (list.getChildAdapterPosition(list.getChildAt(i)) < 6) {
                assertNull(((ImageView) list.getChildAt(i).findViewById(R.id.iv_image)).getDrawable());
            }
        }
        // The picture loads asynchronously through Glide, so its drawable is awaited rather than
        // checked at once.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(6) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.iv_image)).getDrawable() != null);

        ((ViewPager2) main.findViewById(R.id.main_vp)).setCurrentItem(3);
        TestSupport.settle();
        // Leaving the Wiki page puts the player back to its normal state.
        assertEquals(Jzvd.STATE_NORMAL, player.state);

        // While the page has no view it is off the event bus; its view made again lists
        // each section once.
        WikipediaFragment page = fragment(main, WikipediaFragment.class);
        // commitNow applies the detach at once, so the bus check below sees the page without its
        // view.
        main.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(page));
        main.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView again = page.getView().findViewById(R.id.content_view);
        // Waits for at least 9 rows, then settles, so a second append of the sections would show
        // up as a count above 9.
        TestSupport.waitFor(() -> again.getAdapter().getItemCount() >= 9);
        TestSupport.settle();
        assertEquals(9, again.getAdapter().getItemCount());
    }

    private NewEmployeeBenefitsActivity openBenefit() {
        fragment(main, HomeFragment.class).getView().findViewById(R.id.xrfl_layout).performClick();
        NewEmployeeBenefitsActivity course = open(main, NewEmployeeBenefitsActivity.class);
        // The lesson count view is read as soon as this returns, so the wait covers that view as
        // well as the tabs.
        TestSupport.waitFor(() -> ((TabLayout) course.findViewById(R.id.tabLayout_conversion)).getTabCount() == 2
                && course.findViewById(R.id.tv_ks) != null);
        return course;
    }
}
