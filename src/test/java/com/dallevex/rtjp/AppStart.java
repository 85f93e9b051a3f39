/*
 * Drives the launcher as a first run would, using three steps. It agrees to the splash screen's
 * consent dialog, builds the main screen from the very intent the splash fired, then clicks each
 * of the five bottom tabs in turn and takes a screenshot after each one. The two tab helpers find
 * the nth tab item by walking the bar's view tree depth first, and they share one counter across
 * the recursion.
 */
package com.dallevex.rtjp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * The app's start command (README): the launcher runs as a new user's would, against the server
 * that rtjp.server_url names (else a stand-in started here), agrees to the terms, reaches the main
 * screen and writes a PNG of each screen it shows under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void startsAndShowsEveryTab() throws Exception {
        TestSupport.pointAtServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog consent = ShadowDialog.getLatestDialog();
        TestSupport.screenshot(splash, "0_splash");
        TestSupport.screenshot(consent.getWindow().getDecorView(), "0_consent");
        consent.findViewById(R.id.tv_user_agree).performClick();
        // Polls until the agree tap has made the splash start its next activity, whose intent is
        // then taken off the shadow's queue.
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();

        // Built from the intent the splash fired, so the main screen receives whatever the splash
        // put into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        String[] names = {"1_home", "2_course", "3_wiki", "4_question_bank", "5_me"};
        for (int i = 0; i < names.length; i++) {
            BaseTabItem tab = tab(main.findViewById(R.id.pnv), i);
            assertNotNull(tab);
            tab.performClick();
            // Settles before the shot so the picture shows the selected page rather than the
            // switch in progress.
            TestSupport.settle();
            TestSupport.screenshot(main, names[i]);
        }
    }

    private static BaseTabItem tab(View view, int[] index) {
        if (view instanceof BaseTabItem) {
            // The post-decrement compares the old count. For position 2, the first two items turn
            // the counter 2 to 1 to 0, and the third is returned because it is seen at 0. A bar
            // with fewer items gives null, which the assert catches.
            return index[0]-- == 0 ? (BaseTabItem) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BaseTabItem found = tab(group.getChildAt(i), index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Wraps the position in a one-element array so every recursive call decrements the same
     * counter.
     */
    private static BaseTabItem tab(View bar, int position) {
        return tab(bar, new int[]{position});
    }
}
