/*
 * Tests the Me tab of a signed-in main screen. setUp keeps the intent from signIn so openMe can
 * rebuild MainActivity after a test changes config. Changes that the tab reads on resume are
 * checked with main.pause().resume() instead. click taps a view in the tab and returns the
 * activity that tap started, so several tests assert on the returned intent directly. Agreement,
 * rate and share targets are compared with BaseConstants values or with paths under
 * TestSupport.serverUrl().
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.meTab;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.signIn;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.bumptech.glide.request.SingleRequest;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.MyCollectionActivity;
import com.dallevex.rtjp.ui.activity.home.LoginActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.activity.home.YhxyWebShowActivity;
import com.google.gson.Gson;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** The "Me" tab: WeChat sign-in and header, agreements, rate, share, collections, VIP banner. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private Intent mainIntent;
    private ActivityController<MainActivity> main;
    private View me;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        // The intent is kept so openMe can rebuild the main screen with the same starting state.
        mainIntent = signIn();
        openMe();
    }

    /** Opens the main screen on its "Me" tab. */
    private void openMe() {
        // setup() runs the full create-start-resume cycle, so the tab reflects whatever config is
        // current at this moment.
        main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup();
        me = meTab(main.get());
    }

    private Intent click(int id) {
        me.findViewById(id).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void weChatSignInNeedsAgreementAndFillsHeader() throws Exception {
        String avatar = TestSupport.serverUrl() + "files/avatar.png";
        // These properties are set before the WeChat sign-in so the login returns this nickname
        // and avatar. The nanoTime suffix makes the openid new on every run.
        System.setProperty("rtjp.wx_openid", "wx-" + System.nanoTime());
        System.setProperty("rtjp.wx_nickname", "小明");
        System.setProperty("rtjp.wx_headimgurl", avatar);
        assertEquals("登录/注册", text(me, R.id.tv_login));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, click(R.id.tv_login)).setup().get();

        login.findViewById(R.id.tvYhxy).performClick();
        assertEquals(BaseConstants.getYHXY(), shadowOf(login).getNextStartedActivity().getStringExtra("url"));
        login.findViewById(R.id.tvYszc).performClick();
        assertEquals(BaseConstants.getYSZC(), shadowOf(login).getNextStartedActivity().getStringExtra("url"));

        // With the agreement box still unticked, the tap only toasts, and the saved login stays
        // signed out.
        login.findViewById(R.id.tvBtnLogin).performClick();
        TestSupport.settle();
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());

        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tvBtnLogin).performClick();
        TestSupport.waitFor(login::isFinishing);
        LoginBean user = SharedPrefUtil.getLoginInfo();
        assertTrue(user.isLogin());

        // The header is refreshed on resume, so pausing and resuming shows the new user without
        // rebuilding the activity.
        main.pause().resume();
        assertEquals("小明", text(me, R.id.tv_login));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_user_id).getVisibility());
        assertEquals("ID：" + user.getUserAlia(), text(me, R.id.tv_user_id));
        // Glide keeps its request in the view's tag. Its private "model" field holds the loaded
        // source, which is read by reflection to prove the avatar URL was requested.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals(avatar, model.get(me.findViewById(R.id.iv_login).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)));
    }

    @Test
    public void agreementsShowConfigLinksInWebScreen() {
        // Each pair is the expected screen title and the file path relative to the server URL that
        // the matching agreement row loads.
        String[][] rows = {{"用户协议", "files/yhxy.html"}, {"隐私政策", "files/yszc.html"}};
        int[] ids = {R.id.user_agreement, R.id.privacy_policy};
        for (int i = 0; i < ids.length; i++) {
            YhxyWebShowActivity web = Robolectric.buildActivity(YhxyWebShowActivity.class, click(ids[i])).setup().get();
            assertEquals(rows[i][0], text(web, R.id.tvTitle));
            assertEquals(TestSupport.serverUrl() + rows[i][1], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void rateOpensMarket() {
        Intent market = click(R.id.animScore);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link is built from the app's package name.
        assertEquals("market://details?id=com.dallevex.rtjp", market.getDataString());
    }

    @Test
    public void shareSendsConfigLinkAndHidesWithoutOne() {
        assertEquals(View.VISIBLE, me.findViewById(R.id.shareAppLayout).getVisibility());
        Intent chooser = click(R.id.shareAppLayout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(TestSupport.serverUrl(), send.getStringExtra(Intent.EXTRA_TEXT));

        // A config whose share path is empty should hide the share row. That row is decided when
        // the screen is built, so openMe rebuilds it.
        BaseConstants.setBaseSetInfo(new Gson().fromJson("{\"info\":{\"info\":{\"sharePath\":\"\"}}}", BaseSetInfo.class));
        openMe();
        assertEquals(View.GONE, me.findViewById(R.id.shareAppLayout).getVisibility());
    }

    @Test
    public void collectionsEntryOpensCollections() {
        me.findViewById(R.id.my_collection_layout).performClick();
        assertFalse(open(main.get(), MyCollectionActivity.class).isFinishing());
    }

    @Test
    public void vipBannerFollowsPaySwitch() {
        assertEquals(View.VISIBLE, me.findViewById(R.id.vipBannerLayout).getVisibility());
        assertEquals(VipActivity.class.getName(), click(R.id.vipBannerLayout).getComponent().getClassName());
        // Turning the pay switch off hides the VIP banner on the next resume.
        SharedPrefUtil.putBoolean("paySwitch", false);
        main.pause().resume();
        assertEquals(View.GONE, me.findViewById(R.id.vipBannerLayout).getVisibility());
    }
}
