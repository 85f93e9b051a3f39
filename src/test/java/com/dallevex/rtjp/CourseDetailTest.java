package com.dallevex.rtjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.rtjp.adapter.DirectoryListAdapter;
import com.dallevex.rtjp.adapter.TxtBean;
import com.dallevex.rtjp.adapter.WikipediaTxtListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.http.MyServiceApi;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.SplashActivity;
import com.dallevex.rtjp.ui.activity.function.FluentEnglishDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.NewEmployeeBenefitsActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.dallevex.rtjp.ui.fragment.QuestionBankFragment;
import com.dallevex.rtjp.ui.fragment.WikipediaFragment;
import com.dallevex.rtjp.ui.fragment.attachment.DirectoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

/** The fluent course with its directory, the new-user benefit course and the Wiki tab. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    private static final String NEW_USER_COURSE = "0f15d29a-ea60-4109-a22e-fd8fb1fcadcf";

    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        SharedPrefUtil.putBoolean(SplashActivity.KEY_AGREE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    @Test
    public void directoryChapterTapPlaysIt() {
        fragment(main, QuestionBankFragment.class).findViewById(R.id.fluent_english_layout).performClick();
        FluentEnglishDetailsActivity course = open(main, FluentEnglishDetailsActivity.class);
        TabLayout tabs = course.findViewById(R.id.tabLayout_conversion);
        TestSupport.waitFor(() -> tabs.getTabCount() == 2);
        Jzvd player = course.findViewById(R.id.jz_video);
        assertEquals(TestSupport.serverUrl() + "files/video.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        tabs.getTabAt(1).select();
        View directory = fragment(course, DirectoryFragment.class);
        RecyclerView chapters = directory.findViewById(R.id.jzfx_view);
        TestSupport.waitFor(() -> chapters.getAdapter().getItemCount() == 8);
        directory.findViewById(R.id.kec_layout).performClick();
        assertEquals(View.VISIBLE, chapters.getVisibility());
        assertEquals("第3章 关节学", text(row(chapters, 2), R.id.tv_title));
        JZDataSource first = player.jzDataSource;
        row(chapters, 2).performClick();
        TestSupport.settle();
        CoursePageBean.ListDTO chapter = ((DirectoryListAdapter) chapters.getAdapter()).getItem(2);
        assertNotSame(first, player.jzDataSource);
        assertEquals(chapter.getResource().getVideo().get(0), player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        // the pay switch is on: the screen offers membership
        course.findViewById(R.id.vip_banner_layout).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserCourseClaimAndCollect() {
        NewEmployeeBenefitsActivity course = openBenefit();
        assertEquals("5课时", text(course.getWindow().getDecorView(), R.id.tv_ks));
        course.findViewById(R.id.tv_claim_now).performClick();
        TestSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        course.findViewById(R.id.collect_layout).performClick();
        TestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.collect_yes_icon, icon(course));
        CoursePageBean.ListDTO saved = api().getCoursePage(params("parentId", "0", "type", 1)).blockingFirst().getData().getList().get(0);
        assertEquals(NEW_USER_COURSE, saved.getId());
        assertEquals(1, saved.getUnlockStatus());
        assertEquals(true, saved.isIsccollect());

        // a second visit knows both from the server
        course = openBenefit();
        assertEquals(R.mipmap.collect_yes_icon, icon(course));
        course.findViewById(R.id.tv_claim_now).performClick();
        assertEquals("已领取", ShadowToast.getTextOfLatestToast());
        course.findViewById(R.id.collect_layout).performClick();
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wikiSectionsPicturesVideoAndTabsFollowScroll() {
        View wiki = fragment(main, WikipediaFragment.class);
        TabLayout tabs = wiki.findViewById(R.id.tab_layout_conversion);
        RecyclerView list = wiki.findViewById(R.id.content_view);
        TestSupport.waitFor(() -> tabs.getTabCount() == 6 && list.getAdapter().getItemCount() == 9);
        assertEquals("运动系统", text(tabs.getTabAt(0).getCustomView(), R.id.item_tv));
        assertEquals("消化系统", text(row(list, 1), R.id.tv_title));
        TxtBean picture = ((WikipediaTxtListAdapter) list.getAdapter()).getItem(6);
        assertEquals(TestSupport.serverUrl() + "files/cover2.png", picture.getImage());
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.tv_title).getVisibility());

        Jzvd player = wiki.findViewById(R.id.jz_video);
        assertEquals(TestSupport.serverUrl() + "files/video.mp4", player.jzDataSource.getCurrentUrl());
        main.findViewById(R.id.wikipedia_layout).performClick();
        TestSupport.settle();
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        list.scrollBy(0, list.getChildAt(3).getTop() - list.getChildAt(0).getTop());
        TestSupport.settle();
        assertEquals(3, tabs.getSelectedTabPosition());
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        tabs.getTabAt(1).select();
        TestSupport.waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        assertEquals(1, tabs.getSelectedTabPosition());

        ((ViewPager2) main.findViewById(R.id.main_vp)).setCurrentItem(3);
        TestSupport.settle();
        assertEquals(Jzvd.STATE_NORMAL, player.state);
    }

    private NewEmployeeBenefitsActivity openBenefit() {
        fragment(main, HomeFragment.class).findViewById(R.id.xrfl_layout).performClick();
        NewEmployeeBenefitsActivity course = open(main, NewEmployeeBenefitsActivity.class);
        TestSupport.waitFor(() -> ((TabLayout) course.findViewById(R.id.tabLayout_conversion)).getTabCount() == 2
                && course.findViewById(R.id.tv_ks) != null);
        return course;
    }

    private static int icon(NewEmployeeBenefitsActivity course) {
        return shadowOf(((ImageView) course.findViewById(R.id.iv_collect)).getDrawable()).getCreatedFromResId();
    }

    private static <T extends FragmentActivity> T open(FragmentActivity host, Class<T> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The view of the host's fragment of the given class, once it has one. */
    private static View fragment(FragmentActivity host, Class<? extends Fragment> cls) {
        View[] view = new View[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                view[0] = cls.isInstance(f) ? f.getView() : view[0];
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static MyServiceApi api() {
        return HttpRetrofit.getInstance().getApi(MyServiceApi.class);
    }

    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }
}
