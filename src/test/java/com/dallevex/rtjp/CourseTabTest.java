/*
 * Robolectric tests for the Course tab of MainActivity: its calendar header and expand toggle, the
 * Today view with watched courses and a reading list, and the All view with paged loading. Each
 * test starts MainActivity through TestSupport and takes the tab with courseTab. It then clicks
 * views and checks text, visibility, adapter counts and the intents captured by gate or next.
 * setUp aims requests at the server before each test; allCoursesSwitchAndLoadMore switches offline
 * mid-test and back again.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.click;
import static com.dallevex.rtjp.TestSupport.courseTab;
import static com.dallevex.rtjp.TestSupport.data;
import static com.dallevex.rtjp.TestSupport.gate;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.pull;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.bean.InfoPageBean;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.ReadDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.ReadingAreaDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.WatchTodayDirectoryActivity;
import com.haibin.calendarview.CalendarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The Course tab. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabTest {

    /**
     * Course id passed to start and expected as the day's only watched course and as the courseId
     * sent from its row.
     */
    private static final String HEART = "d8229711-5267-50ec-8aa0-465915a0195d";

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
    }

    @Test
    public void calendarExpandsShrinksAndShowsThePickedMonth() {
        View tab = courseTab(start());
        // The header shows the current year and month as plain ints turned into strings, so March
        // reads "3", not "03".
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "", text(tab, R.id.tv_year));
        assertEquals(today.getMonthValue() + "", text(tab, R.id.tv_month));

        CalendarLayout calendar = tab.findViewById(R.id.calendarLayout);
        // The calendar starts expanded: the first click on more_layout shrinks it and shows the
        // expand label, and the second expands it again with the collapse label.
        tab.findViewById(R.id.more_layout).performClick();
        assertFalse(calendar.isExpand());
        assertEquals("展开", text(tab, R.id.tv_zk));
        tab.findViewById(R.id.more_layout).performClick();
        assertTrue(calendar.isExpand());
        assertEquals("收起", text(tab, R.id.tv_zk));

        // The grid's first day: the previous month's, or the 1st when the month starts on a Sunday.
        ViewGroup firstWeek = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.calendarView)).getChildAt(1);
        firstWeek.getChildAt(0).performClick();
        LocalDate first = today.withDayOfMonth(1);
        // DayOfWeek runs Monday=1 to Sunday=7, so value % 7 counts back to the Sunday that starts
        // the grid. A month starting on a Wednesday (3) steps back 3 days into the previous month;
        // one starting on a Sunday (7 % 7 = 0) keeps the 1st.
        LocalDate picked = first.minusDays(first.getDayOfWeek().getValue() % 7);
        // A picked day in the previous month moves the header to that month, and in January to the
        // previous year as well.
        assertEquals(picked.getYear() + "", text(tab, R.id.tv_year));
        assertEquals(picked.getMonthValue() + "", text(tab, R.id.tv_month));
    }

    @Test
    public void todayShowsWatchedCoursesAndReadingList() {
        MainActivity main = start(HEART);
        View tab = courseTab(main);
        RecyclerView watched = tab.findViewById(R.id.content_view);
        RecyclerView reading = tab.findViewById(R.id.reading_view);
        // Both lists load separately, so the wait covers both together: 1 watched course and a
        // 30-item reading page.
        TestSupport.waitFor(() -> watched.getAdapter().getItemCount() == 1 && reading.getAdapter().getItemCount() == 30);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.today_content_layout).getVisibility());
        assertEquals("心脏的位置与外形", ((TodayCoursePageBean.ListDTO) data(watched).get(0)).getCourse().getTitle());
        // The rows live in a fragment of main, so gate captures the intent from main.
        assertEquals(HEART, gate(main, () -> click(watched, 0), VideoDetailsActivity.class).getStringExtra("courseId"));
        String item = ((InfoPageBean.ListDTO) data(reading).get(0)).getId();
        assertEquals(item, gate(main, () -> click(reading, 0), ReadingAreaDirectoryActivity.class).getStringExtra("id"));

        tab.findViewById(R.id.jr_more_layout).performClick();
        // next takes main's next started intent, checking only that each "more" link targets its
        // directory screen.
        next(main, WatchTodayDirectoryActivity.class);
        tab.findViewById(R.id.yd_more_layout).performClick();
        next(main, ReadDirectoryActivity.class);
    }

    @Test
    public void allCoursesSwitchAndLoadMore() {
        MainActivity main = start();
        View tab = courseTab(main);
        // Today and All are sibling layouts, with one VISIBLE and the other GONE.
        View today = tab.findViewById(R.id.today_layout), all = tab.findViewById(R.id.all_layout);
        tab.findViewById(R.id.tv_all).performClick();
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(View.GONE, today.getVisibility());

        RecyclerView list = tab.findViewById(R.id.all_course_view);
        // The All view's first page holds 30 courses.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 30);
        // A page that fails is asked for again by the next pull.
        TestSupport.offline();
        // The failed pull still reports 1, but the page number must not advance, or the retry
        // would skip a page.
        assertEquals(1, pull(tab.findViewById(R.id.personal_dynamic_pull_refresh)));
        TestSupport.pointAtServer();
        assertEquals(1, pull(tab.findViewById(R.id.personal_dynamic_pull_refresh)));
        // The retry adds 11 more, 30 + 11 = 41.
        assertEquals(41, list.getAdapter().getItemCount());
        // The next pull reports 1 yet adds nothing, and the one after reports 0 with the
        // all-loaded toast; the count stays 41.
        assertEquals(1, pull(tab.findViewById(R.id.personal_dynamic_pull_refresh)));
        assertEquals(0, pull(tab.findViewById(R.id.personal_dynamic_pull_refresh)));
        assertEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());
        assertEquals(41, list.getAdapter().getItemCount());
        String first = ((CoursePageBean.ListDTO) data(list).get(0)).getId();
        assertEquals(first, gate(main, () -> click(list, 0), VideoDetailsActivity.class).getStringExtra("courseId"));

        // Switching back to Today restores the first visibility pair.
        tab.findViewById(R.id.tv_today).performClick();
        assertEquals(View.VISIBLE, today.getVisibility());
        assertEquals(View.GONE, all.getVisibility());
    }
}
