package com.dallevex.rtjp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.http.MyServiceApi;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.SplashActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.CourseFragment;
import com.dallevex.rtjp.ui.fragment.MyFragment;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import stubserver.StubServer;
import stubserver.TestOutage;

/**
 * The stand-in server (one per test JVM, on a free loopback port unless rtjp.server_url names a
 * running one), bounded waits on the main looper and the steps the tests share.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static String serverUrl() {
        String url = System.getProperty("rtjp.server_url");
        if (url == null) {
            url = StubServer.start(0).url();
            System.setProperty("rtjp.server_url", url);
            System.setProperty("rtjp.feedback_url", url);
        }
        return url;
    }

    /**
     * Points the app's address settings at the stand-in server, as MyApplication does from them,
     * and has the server answer.
     */
    public static void pointAtServer() {
        String url = serverUrl();
        TestOutage.down(false);
        BaseConstants.setServerUrl(url);
        MyApplication.feedbackUrl = System.getProperty("rtjp.feedback_url", url);
    }

    /** Has the stand-in server fail every request until pointAtServer(), as when the network is down. */
    public static void offline() {
        TestOutage.down(true);
    }

    /** Whether the latest dialog is a screen's loading view, showing. */
    public static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.base_tv_loading) != null;
    }

    /** Runs the main looper (its clock too) until done holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Lets answers in flight arrive: runs the main looper for a while. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Writes a PNG of the activity's window under target/screenshots. */
    public static File screenshot(Activity activity, String name) throws Exception {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    public static File screenshot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** Waits for the host to start an activity and takes its Intent. */
    public static Intent nextStarted(Activity host) {
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Starts SplashActivity as a new user with the terms agreed; gives the Intent of the main screen. */
    public static Intent signIn() {
        SharedPrefUtil.putBoolean(SplashActivity.KEY_AGREE, true);
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * Starts the app as a new visitor would (the pay switch on from the server's config), who has
     * watched the given courses earlier today.
     */
    public static MainActivity start(String... watched) {
        Intent main = signIn();
        for (String id : watched) {
            fetch(o -> MyHttpRetrofit.addTodayCourse("0", id, o));
        }
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Test-only: makes the saved user a member or not. */
    public static void member(boolean vip) {
        LoginBean user = SharedPrefUtil.getLoginInfo();
        user.setVip(vip);
        SharedPrefUtil.saveLoginInfo(user);
    }

    /** A non-member's click goes to the VIP screen, a member's to target; returns the member's Intent. */
    public static Intent gate(Activity host, Runnable click, Class<?> target) {
        member(false);
        click.run();
        next(host, VipActivity.class);
        member(true);
        click.run();
        return next(host, target);
    }

    /** The host's next started Intent, checked to open cls. */
    public static Intent next(Activity host, Class<?> cls) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the host started, checked to be cls, built from its Intent. */
    public static <T extends Activity> T open(Activity host, Class<T> cls) {
        return Robolectric.buildActivity(cls, next(host, cls)).setup().get();
    }

    /** The Course tab, selected. */
    public static View courseTab(MainActivity main) {
        ((ViewPager2) main.findViewById(R.id.main_vp)).setCurrentItem(1, false);
        return fragment(main, CourseFragment.class).getView();
    }

    /** The "Me" tab, selected. */
    public static View meTab(MainActivity main) {
        ((ViewPager2) main.findViewById(R.id.main_vp)).setCurrentItem(4, false);
        return fragment(main, MyFragment.class).getView();
    }

    /** The host's fragment of the given class, once it has its view. */
    public static <T extends Fragment> T fragment(FragmentActivity host, Class<T> cls) {
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                found[0] = found[0] == null && cls.isInstance(f) && f.getView() != null ? f : found[0];
            }
            return found[0] != null;
        });
        return cls.cast(found[0]);
    }

    /** The resource the image view's drawable was made from. */
    public static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the collect star, waits for the answer's toast and checks the icon it leaves. */
    public static void toggle(ImageView star, String toast, int icon) {
        star.performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(icon, icon(star));
    }

    /** The text of the view id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the view id in the activity. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The item view of row i, after laying the list out at 1080x8000. */
    public static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The data of a BaseQuickAdapter list. */
    public static <T> List<T> data(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Scrolls to the row and clicks its item view. */
    public static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The app's own request, its answer (or failure) waited for. */
    public static <T> T fetch(Consumer<BaseObserver<T>> request) {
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
        waitFor(() -> answer[0] != null);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        return (T) answer[0];
    }

    /** The app's service interface, for blocking calls as the saved user. */
    public static MyServiceApi api() {
        return HttpRetrofit.getInstance().getApi(MyServiceApi.class);
    }

    /** A query map from key, value pairs. */
    public static Map<String, Object> params(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * A user's pull up at the end of the list: scrolls to the end, drags up, lets the layout's
     * one-second wait pass and the answers come. Returns how many requests the app made.
     */
    public static int pull(PullToRefreshLayout layout) {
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
        waitFor(() -> done.get() == sent.get());
        return sent.get();
    }
}
