package com.dallevex.rtjp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.SplashActivity;
import com.dallevex.rtjp.ui.activity.function.CourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.NewEmployeeBenefitsActivity;
import com.dallevex.rtjp.ui.activity.function.PreferredCourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.SearchActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.CourseFragment;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/** The Home tab (job 3); its static helpers serve the other course tests too. */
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

    /**
     * Starts the app as a new visitor would (the pay switch on from the server's config), who has
     * watched the given courses earlier today.
     */
    static MainActivity start(String... watched) {
        SharedPrefUtil.putBoolean(SplashActivity.KEY_AGREE, true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        for (String id : watched) {
            fetch(o -> MyHttpRetrofit.addTodayCourse("0", id, o));
        }
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Test-only: makes the saved user a member or not. */
    static void member(boolean vip) {
        LoginBean user = SharedPrefUtil.getLoginInfo();
        user.setVip(vip);
        SharedPrefUtil.saveLoginInfo(user);
    }

    /** A non-member's click goes to the VIP screen, a member's to target; returns the member's Intent. */
    static Intent gate(Activity host, Runnable click, Class<?> target) {
        member(false);
        click.run();
        next(host, VipActivity.class);
        member(true);
        click.run();
        return next(host, target);
    }

    static Intent next(Activity host, Class<?> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Activity host, Class<T> cls) {
        return Robolectric.buildActivity(cls, next(host, cls)).setup().get();
    }

    /** The Course tab, selected. */
    static View courseTab(MainActivity main) {
        ((ViewPager2) main.findViewById(R.id.main_vp)).setCurrentItem(1, false);
        return fragment(main, CourseFragment.class).getView();
    }

    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the collect star, waits for the answer's toast and checks the icon it leaves. */
    static void toggle(ImageView star, String toast, int icon) {
        star.performClick();
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(icon, icon(star));
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The app's own request, its answer (or failure) waited for. */
    static <T> T fetch(Consumer<BaseObserver<T>> request) {
        Object[] answer = new Object[1];
        request.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                answer[0] = t == null ? "" : t;
            }

            @Override
            public void onFailure(int code, Throwable e) {
                answer[0] = new AssertionError(code + " " + e);
            }
        });
        TestSupport.waitFor(() -> answer[0] != null);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        return (T) answer[0];
    }

    /**
     * A user's pull up at the end of the list: scrolls to the end, drags up, lets the layout's
     * one-second wait pass and the answers come. Returns how many requests the app made.
     */
    static int pull(PullToRefreshLayout layout) {
        View target = layout.getChildAt(0);
        for (int i = 0; i < 50 && target.canScrollVertically(1); i++) {
            target.scrollBy(0, 5000);
            shadowOf(getMainLooper()).idle();
        }
        AtomicInteger sent = new AtomicInteger(), done = new AtomicInteger();
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> {
            if (!(observer instanceof BaseObserver)) {
                return observer;
            }
            sent.incrementAndGet();
            return new Observer<Object>() {
                public void onSubscribe(Disposable d) {
                    observer.onSubscribe(d);
                }

                public void onNext(Object o) {
                    observer.onNext(o);
                }

                public void onError(Throwable e) {
                    observer.onError(e);
                    done.incrementAndGet();
                }

                public void onComplete() {
                    observer.onComplete();
                    done.incrementAndGet();
                }
            };
        });
        try {
            long t = SystemClock.uptimeMillis();
            for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
                layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        } finally {
            RxJavaPlugins.setOnObservableSubscribe(null);
        }
        TestSupport.waitFor(() -> done.get() == sent.get());
        return sent.get();
    }
}
