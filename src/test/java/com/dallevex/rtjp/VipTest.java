package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.data;
import static com.dallevex.rtjp.TestSupport.fragment;
import static com.dallevex.rtjp.TestSupport.member;
import static com.dallevex.rtjp.TestSupport.next;
import static com.dallevex.rtjp.TestSupport.row;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.LoginActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.TestPayment;

/** The VIP screen: plans, header, pay choice, unpaid and paid orders, and the course list's membership gate. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private MainActivity main;
    /**
     * Set only by openVip. view() and the tests dereference it, so openVip must run before either.
     */
    private ActivityController<VipActivity> vip;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        main = start();
    }

    /** Taps the first recommended course of the home tab, as a non-member: the gate opens the VIP screen. */
    private CoursePageBean.ListDTO tapHomeCourse() {
        RecyclerView rv = fragment(main, HomeFragment.class).getView().findViewById(R.id.content_view);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).performClick();
        // The gate shows this toast for a non-member and queues VipActivity instead of the course,
        // and openVip consumes that Intent.
        assertEquals("亲，此功能需要开通会员，请开通会员后使用！", ShadowToast.getTextOfLatestToast());
        openVip();
        // Row 0's data is returned so a test can match it against the courseId the gate later
        // opens.
        return (CoursePageBean.ListDTO) data(rv).get(0);
    }

    private void openVip() {
        vip = Robolectric.buildActivity(VipActivity.class, next(main, VipActivity.class)).setup();
    }

    private View view(int id) {
        return vip.get().findViewById(id);
    }

    /** Submits the chosen plan and answers "done" in dialog_query_vip once it shows. */
    private void submitAndSayPaid(Runnable beforeQuery) {
        // The latest dialog is recorded before the click, so queryDialog can tell a newly shown
        // dialog from an old one.
        Dialog old = ShadowDialog.getLatestDialog();
        view(R.id.tv_bottom_submit).performClick();
        Dialog query = queryDialog(old);
        beforeQuery.run();
        // Clearing toasts lets the wait below see only the toast from this confirmation, not one
        // left from an earlier round of the loop test.
        ShadowToast.reset();
        query.findViewById(R.id.bt_submit).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** dialog_query_vip, once shown after old (the loading dialog may come first). */
    private static Dialog queryDialog(Dialog old) {
        // A loading dialog can become the latest first. The wait holds out for a showing dialog
        // that has bt_dimiss, which marks the query dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_dimiss) != null);
        return ShadowDialog.getLatestDialog();
    }

    private int nameColor(RecyclerView rv, int i) {
        // Text colour is how the plan list marks the chosen plan: blue for the selected plan, grey
        // for the others.
        return ((TextView) row(rv, i).findViewById(R.id.tv_name)).getCurrentTextColor();
    }

    @Test
    public void plansHeaderAndPayChoice() {
        tapHomeCourse();
        RecyclerView rv = (RecyclerView) view(R.id.recycler_view_vip_price);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("年度会员", text(row(rv, 2), R.id.tv_name));
        int blue = Color.parseColor("#69B0FF");
        for (int i = 0; i < 4; i++) {
            // Exactly one plan, index 2, starts highlighted.
            assertEquals(i == 2 ? blue : Color.parseColor("#333333"), nameColor(rv, i));
        }
        // Clicking the price area of row 0 moves the highlight. settle lets the adapter rebind
        // before row() lays the list out again.
        row(rv, 0).findViewById(R.id.rl_vip_price).performClick();
        TestSupport.settle();
        assertEquals(blue, nameColor(rv, 0));
        assertEquals(Color.parseColor("#333333"), nameColor(rv, 2));

        RadioButton wx = (RadioButton) view(R.id.rb_WxPay), ali = (RadioButton) view(R.id.rb_AliPay);
        assertTrue(wx.isChecked() && !ali.isChecked());
        ali.performClick();
        assertTrue(ali.isChecked() && !wx.isChecked());
        // Clicking the WeChat row's layout, not its radio button, checks that radio and clears the
        // Alipay one.
        view(R.id.lr_WxPay).performClick();
        assertTrue(wx.isChecked() && !ali.isChecked());

        // A visitor is logged out: the header offers login and opens LoginActivity.
        assertEquals("登录/注册", text(vip.get(), R.id.tv_login));
        assertTrue(text(vip.get(), R.id.tvLoginDescribe).contains("登录"));
        view(R.id.user_layout).performClick();
        next(vip.get(), LoginActivity.class);
    }

    @Test
    public void unpaidByWeChatOrAlipayLeavesNonMemberAndCallsBackFalseOnce() {
        List<Boolean> results = new ArrayList<>();
        // The callback is registered before the screen opens. The test collects every value it
        // receives, to count calls.
        VipActivity.start(main, results::add);
        openVip();
        TestSupport.waitFor(() -> ((RecyclerView) view(R.id.recycler_view_vip_price)).getAdapter().getItemCount() == 4);
        for (int way : new int[]{R.id.lr_WxPay, R.id.lr_AliPay}) {
            view(way).performClick();
            // With a no-op hook the server still holds the order unpaid, so both pay ways end with
            // the same toast and no membership.
            submitAndSayPaid(() -> { });
            assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
            assertFalse(SharedPrefUtil.getLoginInfo().isVip());
            assertFalse(vip.get().isFinishing());
        }
        // "Not done" in the dialog: a toast, no order asked for.
        Dialog old = ShadowDialog.getLatestDialog();
        view(R.id.tv_bottom_submit).performClick();
        queryDialog(old).findViewById(R.id.bt_dimiss).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // Neither the confirm path nor the dismiss path has called back yet, so the result arrives
        // only when the screen goes away.
        assertTrue(results.isEmpty());

        view(R.id.btn_main_left).performClick();
        assertTrue(vip.get().isFinishing());
        // Driving the screen to destroy delivers the result once, false, as nothing was paid.
        vip.pause().stop().destroy();
        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertFalse(SharedPrefUtil.getLoginInfo().isVip());
    }

    @Test
    public void paidOrderMakesMemberAndGateOpensCourse() {
        CoursePageBean.ListDTO course = tapHomeCourse();
        TestSupport.waitFor(() -> ((RecyclerView) view(R.id.recycler_view_vip_price)).getAdapter().getItemCount() == 4);
        // After openVip the queue on main is empty, so the check below can show that the gate's
        // course open happens only after payment.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Test-only: the stand-in server is told the order was paid, as a real payment would.
        String userId = SharedPrefUtil.getLoginInfo().getUserId();
        // The orders are paid before the confirm button, so the order query that follows finds
        // them paid.
        submitAndSayPaid(() -> TestPayment.payOrders(userId));
        assertEquals("开通会员成功", ShadowToast.getTextOfLatestToast());
        LoginBean user = SharedPrefUtil.getLoginInfo();
        assertTrue(user.isVip());
        assertEquals(userId, user.getUserId());
        assertTrue(vip.get().isFinishing());
        Intent video = next(main, VideoDetailsActivity.class);
        // The gate opens the course that was tapped first, passing its id as the courseId extra.
        assertEquals(course.getId(), video.getStringExtra("courseId"));
        vip.pause().stop().destroy();
        // Destroying the screen afterwards must not start a second course screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void memberIsAskedToRenewBeforeAnOrder() {
        member(true);
        VipActivity.start(main, ok -> { });
        openVip();
        // The header describes membership here instead of login, because the saved user is a
        // member before the screen opens.
        assertTrue(text(vip.get(), R.id.tvLoginDescribe).contains("会员"));
        TestSupport.waitFor(() -> ((RecyclerView) view(R.id.recycler_view_vip_price)).getAdapter().getItemCount() == 4);
        Dialog old = ShadowDialog.getLatestDialog();
        // Dismiss comes first: it closes the popup without an order, and the latest dialog stays
        // the one recorded before the loop. Confirm then closes the popup and goes on to the
        // order, which queryDialog sees.
        for (int button : new int[]{R.id.bt_dimiss, R.id.bt_submit}) {
            view(R.id.tv_bottom_submit).performClick();
            TestSupport.waitFor(() -> renewPopup() != null);
            renewPopup().findViewById(button).performClick();
            TestSupport.waitFor(() -> renewPopup() == null);
            if (button == R.id.bt_dimiss) {
                TestSupport.settle();
                assertSame(old, ShadowDialog.getLatestDialog());
            }
        }
        // Renew goes on to the order and the pay stand-in's unpaid answer.
        queryDialog(old);
    }

    /** The shown VipXfPopup's window, found among the window views (BasePopup wraps PopupWindow's own). */
    private static View renewPopup() {
        // Every root window view is scanned, one child deep. The matching child is returned rather
        // than the root, so its buttons can be found and clicked. The result is null while no
        // popup with that content text is shown, which lets the test wait for it to close.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                TextView content = ((ViewGroup) root).getChildAt(i).findViewById(R.id.tv_content);
                if (content != null && content.getText().toString().contains("续订")) {
                    return ((ViewGroup) root).getChildAt(i);
                }
            }
        }
        return null;
    }
}
