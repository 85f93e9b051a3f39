/*
 * Checks startup and navigation. On a first launch, the splash screen waits for the consent
 * dialog, and agreeing stores the config and a visitor user before MainActivity starts. Cancelling
 * ends the app with no user saved. Other tests check that the bottom tabs and the ViewPager2 keep
 * each other in step, and that the wiki page posts VideoEvents on entering and leaving. The test
 * class subscribes itself to EventBus so onVideo can record those events in order. tab and checked
 * find a bottom tab by index and read its selected colour.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.nextStarted;
import static com.dallevex.rtjp.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.rtjp.Event.VideoEvent;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.SplashActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Collects the play flag of each VideoEvent, in order, while this test is registered with
     * EventBus.
     */
    private final List<Boolean> videoEvents = new ArrayList<>();

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
    }

    @Subscribe
    public void onVideo(VideoEvent event) {
        videoEvents.add(event.isPlay());
    }

    @Test
    public void firstStartKeepsConfigAsksConsentAndSignsInVisitor() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog appears asynchronously. Until the user agrees, no activity may start.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        consent.findViewById(R.id.tv_user_agree).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Agreeing stores the pay switch and the support WeChat ID from the config, and saves a
        // non-empty visitor ID.
        assertTrue(SharedPrefUtil.getBoolean("paySwitch"));
        assertEquals("rtjp_kefu", BaseConstants.getKfWx());
        String visitor = SharedPrefUtil.getLoginInfo().getUserId();
        assertFalse(visitor.isEmpty());

        // The next start asks nothing and keeps the saved user.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        nextStarted(again);
        // assertSame proves that no new consent dialog was shown on the second launch.
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertEquals(visitor, SharedPrefUtil.getLoginInfo().getUserId());
    }

    @Test
    public void cancellingConsentEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_cancel).performClick();
        TestSupport.settle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Cancelling consent leaves the saved user ID empty.
        assertEquals("", SharedPrefUtil.getLoginInfo().getUserId());
    }

    @Test
    public void pagerFollowsTheTabsAndTheTabsFollowThePager() {
        MainActivity main = start();
        ViewPager2 pager = main.findViewById(R.id.main_vp);
        assertEquals(0, pager.getCurrentItem());
        // The order 3, 1, 4 jumps forwards and backwards, so the tabs cannot pass by simply
        // stepping through in sequence.
        for (int i : new int[]{3, 1, 4}) {
            tab(main, i).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        // Moving the pager directly must mark the matching tab and unmark the previously selected
        // one.
        pager.setCurrentItem(2);
        TestSupport.settle();
        assertTrue(checked(main, 2));
        assertFalse(checked(main, 4));
    }

    @Test
    public void wikiPagePostsVideoEventOnEnterAndLeave() {
        MainActivity main = start();
        // Unregistering in finally keeps a failing click from leaving this instance subscribed to
        // the default bus.
        EventBus.getDefault().register(this);
        try {
            tab(main, 1).performClick();
            main.findViewById(R.id.wikipedia_layout).performClick();
            tab(main, 4).performClick();
            tab(main, 2).performClick();
            tab(main, 0).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly four events alternating true and false are expected: two enters and two leaves
        // of the wiki page.
        assertEquals(Arrays.asList(true, false, true, false), videoEvents);
    }

    private static View tab(MainActivity main, int i) {
        // Tab i is child i of the first child of the bottom navigation view.
        return ((ViewGroup) ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(0)).getChildAt(i);
    }

    private static boolean checked(MainActivity main, int i) {
        TextView title = tab(main, i).findViewById(R.id.title);
        // A tab counts as selected when its title is drawn in the highlight colour.
        return title.getCurrentTextColor() == Color.parseColor("#2E7CF6");
    }
}
