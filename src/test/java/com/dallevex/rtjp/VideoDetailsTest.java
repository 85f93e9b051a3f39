package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.click;
import static com.dallevex.rtjp.TestSupport.data;
import static com.dallevex.rtjp.TestSupport.fetch;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.icon;
import static com.dallevex.rtjp.TestSupport.member;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static com.dallevex.rtjp.TestSupport.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.bean.CollectPageBean;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.PreferredCourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.Jzvd;

import java.util.List;

/** The course video screen, opened from the home list by a member. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsTest {

    /**
     * A course id other than the home list's first, reported as watched so that it takes the first
     * place in today's list before the pause.
     */
    private static final String SKULL = "b264604e-7c80-5bbf-ba33-a59cda0c9c5b";

    /**
     * Both fields are set in setUp. course is read before the click, so it is the data behind row
     * 0.
     */
    private MainActivity main;
    private CoursePageBean.ListDTO course;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        main = start();
        member(true);
        RecyclerView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.content_view);
        // Waits for exactly five rows, so the click lands on a loaded list; any other count from
        // the server fails the wait after 15 s.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        course = (CoursePageBean.ListDTO) data(list).get(0);
        click(list, 0);
    }

    @Test
    public void playsShowsCountAndRelatedCoursesAndReportsProgress() {
        // The controller is kept, not just the activity, so the test can later drive the pause
        // step of the lifecycle.
        ActivityController<VideoDetailsActivity> controller =
                Robolectric.buildActivity(VideoDetailsActivity.class, next(main, VideoDetailsActivity.class)).setup();
        VideoDetailsActivity video = controller.get();
        Jzvd player = video.findViewById(R.id.jz_video);
        // The player is expected to load the first entry of the course's video list.
        assertEquals(course.getResource().getVideo().get(0), player.jzDataSource.getCurrentUrl());
        assertEquals(course.getTitle(), text(video, R.id.video_name));
        // Concatenating with "" turns the number into the string the TextView shows.
        assertEquals(course.getViewNum() + "", text(video, R.id.tv_number));

        RecyclerView related = video.findViewById(R.id.videoItemView);
        TestSupport.waitFor(() -> related.getAdapter().getItemCount() == 4);
        // Row 1 is read before the click. The asserts below show that the screen reloads its
        // player and title in place, without a new activity.
        CoursePageBean.ListDTO other = (CoursePageBean.ListDTO) data(related).get(1);
        click(related, 1);
        assertEquals(other.getTitle(), text(video, R.id.video_name));
        assertEquals(other.getResource().getVideo().get(0), player.jzDataSource.getCurrentUrl());

        // Opening the screen has already reported the home course, so it heads today's list.
        assertEquals(course.getId(), firstWatchedToday());
        // Another course is watched meanwhile; pausing this screen reports this one again.
        fetch(o -> MyHttpRetrofit.addTodayCourse("0", SKULL, o));
        assertEquals(SKULL, firstWatchedToday());
        controller.pause();
        // The pause report is sent asynchronously, so the test waits for today's list to change
        // rather than checking at once.
        TestSupport.waitFor(() -> course.getId().equals(firstWatchedToday()));
    }

    @Test
    public void collectThenUncollectInOneVisitAndFromACollectedStart() {
        // Takes the Intent setUp left queued. It must be consumed here, because open on main later
        // pops the next one, which is the preferred-list screen.
        VideoDetailsActivity video = open(main, VideoDetailsActivity.class);
        ImageView star = video.findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.collect_no_icon, icon(star));
        toggle(star, "收藏成功", R.mipmap.collect_yes_icon);
        // The server is asked directly, so the check covers the stored collect and not only the
        // icon.
        assertEquals(course.getTitle(), collected().get(0).getTitle());
        toggle(star, "取消成功", R.mipmap.collect_no_icon);
        assertTrue(collected().isEmpty());

        // Collected again, the course opens from a list as collected and can be uncollected there.
        toggle(star, "收藏成功", R.mipmap.collect_yes_icon);
        fragment(main, HomeFragment.class).getView().findViewById(R.id.yx_layout).performClick();
        // yx_layout on the home tab starts the preferred-course list. Its first row is assumed to
        // be the same collected course, because the star opens already set.
        PreferredCourseDirectoryActivity preferred = open(main, PreferredCourseDirectoryActivity.class);
        RecyclerView list = preferred.findViewById(R.id.record_view);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 5);
        click(list, 0);
        video = open(preferred, VideoDetailsActivity.class);
        star = video.findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.collect_yes_icon, icon(star));
        toggle(star, "取消成功", R.mipmap.collect_no_icon);
        assertTrue(collected().isEmpty());
    }

    private static List<CollectPageBean.ListDTO> collected() {
        // Only the first page of ten is read, which is enough here because at most one course is
        // collected at any point.
        CollectPageBean page = fetch(o -> MyHttpRetrofit.getCollectPage(1, 10, 1, false, o));
        return page.getList();
    }

    /**
     * Assumes today's list is not empty and that the latest report comes first, which the SKULL
     * step above relies on.
     */
    private static String firstWatchedToday() {
        TodayCoursePageBean today = fetch(o -> MyHttpRetrofit.getTodayCoursePage(1, 30, o));
        return today.getList().get(0).getCourse().getId();
    }
}
