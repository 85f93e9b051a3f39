package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.click;
import static com.dallevex.rtjp.TestSupport.data;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.gate;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.CourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.NewEmployeeBenefitsActivity;
import com.dallevex.rtjp.ui.activity.function.PreferredCourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.SearchActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Home tab (job 3). */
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
        ViewPager2 pager = (ViewPager2) ((ViewGroup) home.findViewById(R.id.xBanner_view)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            int page = i;
            pager.setCurrentItem(page, false);
            TestSupport.waitFor(() -> {
                RecyclerView.ViewHolder shown = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(page);
                return shown != null && ((ImageView) shown.itemView).getDrawable() != null;
            });
        }

        RecyclerView list = home.findViewById(R.id.content_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        List<CoursePageBean.ListDTO> courses = data(list);
        assertEquals("系统解剖学精讲", courses.get(0).getTitle());
        Intent video = gate(main, () -> click(list, 0), VideoDetailsActivity.class);
        assertEquals(courses.get(0).getResource().getVideo().get(0), video.getStringExtra("videoUrl"));

        int[] tiles = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4, R.id.tab_5, R.id.tab_6};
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
