/*
 * Robolectric tests drive the app's course list screens from the main activity. Each test starts
 * MainActivity through TestSupport, clicks a home or course-tab entry and takes the started screen
 * with open. It then waits for the screen's RecyclerView to fill and checks the page sizes that
 * pulls add, the empty state, and the extra sent when a row is clicked. setUp aims requests at the
 * server before every test; the recovers helper switches to TestSupport.offline() and back within
 * one screen. SKULL ties the tests together: it is the first course of the category list, the
 * course added to today's list, and the argument to start in the recovery test.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.click;
import static com.dallevex.rtjp.TestSupport.courseTab;
import static com.dallevex.rtjp.TestSupport.data;
import static com.dallevex.rtjp.TestSupport.fetch;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.gate;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.pull;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.adapter.MoreWatchTodayListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.bean.InfoPageBean;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.CourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.PreferredCourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.ReadDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.ReadingAreaDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.WatchTodayDirectoryActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/** The course list screens: category, preferred, reading area, today's watched. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    /**
     * Course id compared with the first category course, recorded as watched today and sent as
     * courseId from those rows; used only as an opaque value.
     */
    private static final String SKULL = "b264604e-7c80-5bbf-ba33-a59cda0c9c5b";

    @Before
    public void setUp() {
        // Runs before each test, so a test that ended after TestSupport.offline() does not carry
        // that state into the next one.
        TestSupport.pointAtServer();
    }

    @Test
    public void categoryListOpensCoursesAndStopsAtTheEmptyPage() {
        MainActivity main = start();
        // tab_1 on the home fragment leads to CourseDirectoryActivity; open then takes that
        // started activity from main.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.tab_1).performClick();
        CourseDirectoryActivity screen = open(main, CourseDirectoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.record_view);
        // The category's first page holds 5 courses; waitFor polls until the asynchronous load has
        // bound them.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        List<CoursePageBean.ListDTO> courses = data(list);
        assertEquals(SKULL, courses.get(0).getId());
        // With data present, the default (empty-state) layout stays GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.default_layout).getVisibility());

        PullToRefreshLayout refresh = screen.findViewById(R.id.personal_dynamic_pull_refresh);
        // The first pull is expected to report 1 but leave the count at 5, so the page it asks for
        // comes back empty; the next pull must then report 0, show the all-loaded toast and still
        // add nothing.
        assertEquals(1, pull(refresh));
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(0, pull(refresh));
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertEquals(5, list.getAdapter().getItemCount());

        // gate clicks row 0 and hands back the intent that starts VideoDetailsActivity; its
        // courseId must be the row's own course id.
        assertEquals(SKULL, gate(screen, () -> click(list, 0), VideoDetailsActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void preferredListOpensCourses() {
        MainActivity main = start();
        // yx_layout on the home fragment is the entry to the preferred list, which also fills a
        // first page of 5.
        fragment(main, HomeFragment.class).getView().findViewById(R.id.yx_layout).performClick();
        PreferredCourseDirectoryActivity screen = open(main, PreferredCourseDirectoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.record_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        // data returns the adapter's items; the cast picks the bean type so getTitle can be read.
        CoursePageBean.ListDTO first = (CoursePageBean.ListDTO) data(list).get(0);
        assertEquals("系统解剖学精讲", first.getTitle());
        // The expected id comes from the bound item itself, so the check holds whatever course
        // sorts first.
        assertEquals(first.getId(), gate(screen, () -> click(list, 0), VideoDetailsActivity.class).getStringExtra("courseId"));
    }

    @Test
    public void readingAreaLoadsMoreInPagesOfThirty() {
        MainActivity main = start();
        // courseTab returns the Course tab's view; its yd_more_layout opens the reading area.
        courseTab(main).findViewById(R.id.yd_more_layout).performClick();
        ReadDirectoryActivity screen = open(main, ReadDirectoryActivity.class);
        assertEquals("阅读区", text(screen, R.id.tv_title));
        RecyclerView list = screen.findViewById(R.id.record_view);
        // Reading area pages hold 30 items, not the 5 of the course lists.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 30);
        PullToRefreshLayout refresh = screen.findViewById(R.id.personal_dynamic_pull_refresh);
        assertEquals(1, pull(refresh));
        // The pull appends 4 more, 30 + 4 = 34, and 34 distinct ids show the second page repeats
        // none of the first.
        assertEquals(34, list.getAdapter().getItemCount());
        List<InfoPageBean.ListDTO> items = data(list);
        assertEquals(34, items.stream().map(InfoPageBean.ListDTO::getId).distinct().count());

        String id = items.get(33).getId();
        // Row 33 is the last, from the appended page; its click opens ReadingAreaDirectoryActivity
        // with the item id under the extra "id", not "courseId".
        assertEquals(id, gate(screen, () -> click(list, 33), ReadingAreaDirectoryActivity.class).getStringExtra("id"));
    }

    @Test
    public void watchTodayShowsEmptyStateThenWatchedCourses() {
        MainActivity main = start();
        View tab = courseTab(main);
        // A new user's empty day hides the row; its "more" opens the screen all the same once
        // the list has emptied (a new day) while the tab stayed open.
        TestSupport.waitFor(() -> tab.findViewById(R.id.today_content_layout).getVisibility() == View.GONE);
        tab.findViewById(R.id.jr_more_layout).performClick();
        Activity empty = open(main, WatchTodayDirectoryActivity.class);
        // An empty list turns the default layout VISIBLE instead of showing rows.
        TestSupport.waitFor(() -> empty.findViewById(R.id.default_layout).getVisibility() == View.VISIBLE);
        assertEquals("今日观看", text(empty, R.id.tv_title));

        // Records SKULL as watched today through the app's own Retrofit helper, so the next
        // opening of the screen finds exactly one item.
        fetch(o -> MyHttpRetrofit.addTodayCourse("0", SKULL, o));
        tab.findViewById(R.id.jr_more_layout).performClick();
        // A fresh activity is taken for the second check; the earlier empty screen is left as it
        // was.
        Activity screen = open(main, WatchTodayDirectoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.record_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.default_layout).getVisibility());
        assertEquals("颅骨的结构", ((TodayCoursePageBean.ListDTO) data(list).get(0)).getCourse().getTitle());
        assertEquals(SKULL, gate(screen, () -> click(list, 0), VideoDetailsActivity.class).getStringExtra("courseId"));

        // A course with no cover, bound into the row that showed another, shows no picture.
        ImageView cover = row(list, 0).findViewById(R.id.iv_image);
        // Waits for the real cover to load, so the row holds a drawable before it is rebound.
        TestSupport.waitFor(() -> cover.getDrawable() != null);
        // Gson reads the single-quoted JSON leniently; resource is an empty object, so the course
        // has a resource but no cover in it.
        TodayCoursePageBean.ListDTO bare = new Gson().fromJson("{'course':{'id':'bare','title':'无封面课程','resource':{}}}", TodayCoursePageBean.ListDTO.class);
        ((MoreWatchTodayListAdapter) list.getAdapter()).setList(Collections.singletonList(bare));
        // setList rebinds row 0 with the bare course; the row is looked up again and its image
        // must be null, not the previous cover left over.
        assertNull(((ImageView) row(list, 0).findViewById(R.id.iv_image)).getDrawable());
    }

    /**
     * A list screen whose first page fails hides its loading view, and a pull once the
     * network is back loads that first page.
     */
    @Test
    public void listScreensRecoverFromAFailedFirstPage() {
        // The watched-today check at the end expects a first page of 1 from this start(SKULL)
        // setup.
        MainActivity main = start(SKULL);
        // Both views are taken once and reused, since every click below runs on views of the same
        // main activity.
        View home = fragment(main, HomeFragment.class).getView(), tab = courseTab(main);
        recovers(main, () -> home.findViewById(R.id.tab_1).performClick(), CourseDirectoryActivity.class, 5);
        recovers(main, () -> home.findViewById(R.id.yx_layout).performClick(), PreferredCourseDirectoryActivity.class, 5);
        recovers(main, () -> tab.findViewById(R.id.yd_more_layout).performClick(), ReadDirectoryActivity.class, 30);
        recovers(main, () -> tab.findViewById(R.id.jr_more_layout).performClick(), WatchTodayDirectoryActivity.class, 1);
    }

    /**
     * Clicks first and only then goes offline, so the entry works but the new screen's first
     * request, made when open builds it, fails. Once the loading view is hidden, requests go back
     * to the server and one pull must load exactly firstPage items.
     */
    private static void recovers(MainActivity main, Runnable click, Class<? extends Activity> cls, int firstPage) {
        click.run();
        TestSupport.offline();
        Activity screen = open(main, cls);
        // Proves the failed first request takes the loading view down instead of leaving it up.
        TestSupport.waitFor(() -> !TestSupport.loading());
        TestSupport.pointAtServer();
        // A single pull loads the whole first page: 5, 5, 30 or 1 items depending on the screen.
        assertEquals(1, pull(screen.findViewById(R.id.personal_dynamic_pull_refresh)));
        assertEquals(firstPage, ((RecyclerView) screen.findViewById(R.id.record_view)).getAdapter().getItemCount());
    }
}
