/*
 * Checks the Home tab against the test server. It checks that the three banner pages each load an
 * image and that the five courses load. It checks that tapping a course hands its first video URL
 * to the video screen, and that rebinding a row to a bare course clears the old subtitle and
 * cover. It also checks that each tile and shortcut starts its own screen. The tile checks rely on
 * main having recorded one started activity per click, which next reads in click order.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.click;
import static com.dallevex.rtjp.TestSupport.data;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.gate;
import static com.dallevex.rtjp.TestSupport.member;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.rtjp.adapter.HomeCourseListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.CourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.NewEmployeeBenefitsActivity;
import com.dallevex.rtjp.ui.activity.function.PreferredCourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.SearchActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** The Home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
    }

    @Test
    public void homeShowsBannerCoursesAndTilesOpenTheirScreens() {
        MainActivity main = start();
        View home = fragment(main, HomeFragment.class).getView();
        // The banner view's first child is the ViewPager2 that holds its pages.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) home.findViewById(R.id.xBanner_view)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Pages bind only when they are shown, and images load asynchronously. So each page is
        // made current in turn and polled until its ImageView has a drawable.
        for (int i = 0; i < 3; i++) {
            int page = i;
            pager.setCurrentItem(page, false);
            TestSupport.waitFor(() -> {
                RecyclerView.ViewHolder shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
                return shown != null && ((ImageView) shown.itemView).getDrawable() != null;
            });
        }

        RecyclerView list = home.findViewById(R.id.content_view);
        // The list fills asynchronously, so the test waits for all five courses before reading the
        // adapter data.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        List<CoursePageBean.ListDTO> courses = data(list);
        assertEquals("系统解剖学精讲", courses.get(0).getTitle());
        Intent video = gate(main, () -> click(list, 0), VideoDetailsActivity.class);
        // The screen receives the first entry of the course's video list as "videoUrl".
        assertEquals(courses.get(0).getResource().getVideo().get(0), video.getStringExtra("videoUrl"));

        // A course with no subtitle, cover or video, bound into a row that showed
        // another course, shows none of that course's; tapped by a member, it says there is no video.
        for (int i = 0; i < 5; i++) {
            // Every cover must hold an image before the rebind. That way a null drawable
            // afterwards can only come from binding the bare course, not from an image that never
            // loaded.
            ImageView cover = row(list, i).findViewById(R.id.iv_image);
            TestSupport.waitFor(() -> cover.getDrawable() != null);
        }
        // Gson parses this single-quoted JSON leniently. The empty subtitle and empty video list
        // are what the next assertions and the no-video toast depend on.
        CoursePageBean.ListDTO bare = new Gson().fromJson("{'id':'bare','title':'无视频课程','subtitle':'','resource':{'video':[]}}", CoursePageBean.ListDTO.class);
        ((HomeCourseListAdapter) list.getAdapter()).setList(Collections.singletonList(bare));
        assertEquals("", text(row(list, 0), R.id.tv_content));
        assertNull(((ImageView) row(list, 0).findViewById(R.id.iv_image)).getDrawable());
        member(true);
        click(list, 0);
        assertEquals("该课程暂无视频", ShadowToast.getTextOfLatestToast());
        // A course with no video starts no screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        int[] tiles = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5, R.id.tab_6};
        // Tile i passes type i + 3, so tab_1 opens type 3 and tab_6 opens type 8.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(i + 3, next(main, CourseDirectoryActivity.class).getIntExtra("type", 0));
        }
        home.findViewById(R.id.ss_layout).performClick();
        next(main, SearchActivity.class);
        home.findViewById(R.id.yx_layout).performClick();
        next(main, PreferredCourseDirectoryActivity.class);
        home.findViewById(R.id.xrfl_layout).performClick();
        next(main, NewEmployeeBenefitsActivity.class);
    }
}
