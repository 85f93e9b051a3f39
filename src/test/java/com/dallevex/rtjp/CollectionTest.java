/*
 * Exercises the collections screen opened from the Me tab. Records are added straight through the
 * API, and the screen's four category pages are then read back through their adapters. page finds
 * a tab's fragment by its collection argument, and titles waits until a page's adapter holds an
 * expected count. pullUp scrolls to the list's end and drags upward, while serverCount asks the
 * server directly so the UI can be checked against it.
 */
package com.dallevex.rtjp;

import static android.os.Looper.getMainLooper;
import static com.dallevex.rtjp.TestSupport.api;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.params;
import static com.dallevex.rtjp.TestSupport.pull;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.adapter.MyCollectionListAdapter;
import com.dallevex.rtjp.bean.CollectPageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.MyCollectionActivity;
import com.dallevex.rtjp.ui.fragment.MyFragment;
import com.dallevex.rtjp.ui.fragment.attachment.CollectionAttachmentFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** My collections: the four tabs and their type filter, pages, delete all after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        main = start();
    }

    @Test
    public void tabsFilterByType() {
        // The asserts below tie the types to the pages: type 1 lists under the course tab, 2 under
        // the reading tab and 3 under the question-bank tab, while the all tab gets every record.
        collect("5132c900-8a44-4c57-b68b-63d7060a6087", "系统解剖学精讲", 1);
        collect("29989db4-1fa4-5720-acc3-ee8c473b68c9", "人体有多少块骨头", 2);
        collect("0bb92453-996c-51e0-9548-24fbba3dbb14", "为什么膝关节容易受伤", 2);
        collect("ee3c5b29-de30-5bac-8b8f-87d2d6ffa0c3", "运动系统测试", 3);
        MyCollectionActivity screen = openCollections();
        TabLayout tabs = screen.findViewById(R.id.tabLayout_conversion);
        assertEquals(4, tabs.getTabCount());
        assertEquals("阅读区", text(tabs.getTabAt(2).getCustomView(), R.id.item_tv));

        // Pages list newest first, so the all tab holds the four records in the reverse of the
        // order they were added.
        assertEquals(Arrays.asList("运动系统测试", "为什么膝关节容易受伤", "人体有多少块骨头", "系统解剖学精讲"), titles(page(screen, "全部"), 4));
        assertEquals(Arrays.asList("系统解剖学精讲"), titles(page(screen, "课程"), 1));
        assertEquals(Arrays.asList("为什么膝关节容易受伤", "人体有多少块骨头"), titles(page(screen, "阅读区"), 2));
        assertEquals(Arrays.asList("运动系统测试"), titles(page(screen, "题库"), 1));
        RecyclerView rv = page(screen, "题库").findViewById(R.id.collection_data_view);
        // Each row shows its collection date in yyyy-MM-dd form, which is today for records made
        // in this test.
        assertEquals(LocalDate.now().toString(), text(row(rv, 0), R.id.tv_time));
    }

    @Test
    public void pagesAndDeleteAllAfterConfirmation() {
        // 31 records is one more than a page. The first load shows 30, newest first, and the
        // oldest record needs a second load.
        for (int i = 0; i < 31; i++) {
            collect("course-" + i, "课程" + i, 1);
        }
        MyCollectionActivity screen = openCollections();
        ((TabLayout) screen.findViewById(R.id.tabLayout_conversion)).getTabAt(1).select();
        View courses = page(screen, "课程");
        assertEquals("课程30", titles(courses, 30).get(0));
        // A page that fails is asked for again by the next pull.
        TestSupport.offline();
        assertEquals(1, pull(courses.findViewById(R.id.personal_dynamic_pull_refresh)));
        TestSupport.pointAtServer();
        pullUp(courses);
        // The oldest record arrives as the 31st row, so the failed request did not move the paging
        // past the second page.
        assertEquals("课程0", titles(courses, 31).get(30));
        // Keeps pulling until the end-of-data toast shows. The count of 31 afterwards proves the
        // extra pulls appended nothing.
        TestSupport.waitFor(() -> {
            pullUp(courses);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(31, titles(courses, 31).size());

        // The first confirmation is dismissed, so the server must still hold all 31 records; only
        // the submit button deletes.
        screen.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dimiss).performClick();
        TestSupport.settle();
        assertEquals(31, serverCount());
        screen.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        TestSupport.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every category page, not just the visible one, must fall back to its empty layout after
        // the delete.
        for (String tab : new String[]{"全部", "课程", "阅读区", "题库"}) {
            View page = page(screen, tab);
            TestSupport.waitFor(() -> page.findViewById(R.id.default_layout).getVisibility() == View.VISIBLE);
        }
        assertEquals(0, titles(courses, 0).size());
        assertEquals(0, serverCount());
    }

    private MyCollectionActivity openCollections() {
        fragment(main, MyFragment.class).getView().findViewById(R.id.my_collection_layout).performClick();
        return open(main, MyCollectionActivity.class);
    }

    /** The view of the tab page whose category is the given title. */
    private static View page(MyCollectionActivity screen, String title) {
        // A one-element array lets the polling lambda hand back the view it found.
        View[] view = new View[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Matches on the fragment's collection argument, so the search does not depend on
                // tab order. waitFor retries until that page's fragment and view exist.
                if (f instanceof CollectionAttachmentFragment && title.equals(f.getArguments().getString("collection"))) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** The titles a page lists, once it lists the given number. */
    private static List<String> titles(View page, int count) {
        RecyclerView rv = page.findViewById(R.id.collection_data_view);
        MyCollectionListAdapter adapter = (MyCollectionListAdapter) rv.getAdapter();
        // Returns only once the adapter holds exactly count rows, so the titles compared are those
        // of the settled list.
        TestSupport.waitFor(() -> adapter.getData().size() == count);
        return adapter.getData().stream().map(CollectPageBean.ListDTO::getTitle).collect(Collectors.toList());
    }

    /** A user's pull up at the end of the list. */
    private static void pullUp(View page) {
        RecyclerView rv = page.findViewById(R.id.collection_data_view);
        // Makes at most 20 scrolls of 5000 px until the list cannot move further down. The main
        // looper is idled after each scroll so new rows get laid out.
        for (int i = 0; i < 20 && rv.canScrollVertically(1); i++) {
            rv.scrollBy(0, 5000);
            shadowOf(getMainLooper()).idle();
        }
        View layout = page.findViewById(R.id.personal_dynamic_pull_refresh);
        long t = SystemClock.uptimeMillis();
        // Down at y 400, a move to y 100, then up: a 300 px upward drag made at the bottom of the
        // list, which the refresh layout takes as a load-more pull.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
    }

    private static void collect(String recordId, String title, int type) {
        // Goes straight to the API and blocks until the server answers, so the record exists
        // before any screen is opened.
        api().addCollect(params("recordId", recordId, "title", title, "type", type)).blockingFirst();
    }

    private static int serverCount() {
        // A page size of 50 exceeds the 31 records these tests make, so one page counts all of
        // them.
        return api().getCollectPage(params("pageNum", 1, "pageSize", 50)).blockingFirst().getData().getList().size();
    }
}
