/*
 * Tests the settings screen opened from a started main screen's Me tab. setUp keeps the opening
 * intent so a second instance can be built from it. It also records the current user ID so
 * assertNewVisitor can check that logging out or deleting the account replaces it with a new,
 * non-empty visitor once the screen has closed. The delete test also confirms against the server
 * that the old user is gone. The other tests cover clearing the cache, the persisted switch and
 * the about screen.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.meTab;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.home.AboutActivity;
import com.dallevex.rtjp.ui.activity.home.SettingActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened from the "Me" tab: log out, delete the account, cache, switch, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private Intent settingIntent;
    private SettingActivity settings;
    private String oldUser;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        MainActivity main = start();
        meTab(main).findViewById(R.id.setting_layout).performClick();
        settingIntent = shadowOf(main).getNextStartedActivity();
        settings = Robolectric.buildActivity(SettingActivity.class, settingIntent).setup().get();
        // The user ID is read before any action, so a later ID can be compared against it.
        oldUser = SharedPrefUtil.getLoginInfo().getUserId();
    }

    /** After the screen closed: the toast, and a new visitor saved in place of the old user. */
    private void assertNewVisitor(String toast) {
        // The screen closes only after the server replies, so the test polls instead of checking
        // at once.
        TestSupport.waitFor(settings::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        String now = SharedPrefUtil.getLoginInfo().getUserId();
        assertFalse(now.isEmpty());
        assertNotEquals(oldUser, now);
    }

    @Test
    public void logOutAfterConfirmSignsInNewVisitor() {
        settings.findViewById(R.id.bt_tc_login).performClick();
        // Logging out takes effect only after the confirm button in the dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        assertNewVisitor("退出成功");
    }

    @Test
    public void deleteAccountNeedsTickThenServerDeletesUser() {
        settings.findViewById(R.id.bt_login_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the tick, the confirm button only shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.tvBtnRight).performClick();
        assertEquals("请先勾选同意注销", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.rb_whether_agree)).setChecked(true);
        dialog.findViewById(R.id.tvBtnRight).performClick();
        assertNewVisitor("注销成功");

        // The reply arrives on another callback, so the code is kept in a one-element array. 0
        // means no reply yet, and 200 stands for success.
        int[] code = {0};
        MyHttpRetrofit.login(oldUser, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                code[0] = 200;
            }

            @Override
            public void onFailure(int c, Throwable e) {
                code[0] = c;
            }
        });
        TestSupport.waitFor(() -> code[0] != 0);
        // Signing in again with the deleted user's ID must fail with 404, which shows the server
        // really removed the account.
        assertEquals(404, code[0]);
    }

    @Test
    public void clearCacheToasts() {
        settings.findViewById(R.id.rl_clear_cache).performClick();
        TestSupport.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void switchKeepsStateAcrossStarts() {
        // The switch starts selected. A second instance built from the same intent must show the
        // state saved by the tap.
        assertTrue(settings.findViewById(R.id.iv_switch).isSelected());
        settings.findViewById(R.id.iv_switch).performClick();
        assertFalse(settings.findViewById(R.id.iv_switch).isSelected());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class, settingIntent).setup().get();
        assertFalse(again.findViewById(R.id.iv_switch).isSelected());
    }

    @Test
    public void aboutShowsVersionAndAgreements() {
        settings.findViewById(R.id.rl_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The version text shows the app's version name after the label.
        assertEquals("版本号：V1.0.0", text(about, R.id.tvVersion));
        about.findViewById(R.id.userAgreement).performClick();
        assertEquals(BaseConstants.getYHXY(), shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        about.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(BaseConstants.getYSZC(), shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }
}
