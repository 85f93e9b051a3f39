/*
 * Drives the feedback form the way a user would. setUp opens the form from the Me tab's feedback
 * entry, submit fills the message and contact fields and taps submit, and dialog polls until an
 * ExitDialog with a given message is showing. The tests cover blank-field toasts, a send that ends
 * in thanks and closes the form, retries after failed sends, and the support WeChat and phone
 * shortcuts. MyApplication.feedbackUrl is static state that serverDownGivesRetryDialog rewrites,
 * so every test first calls TestSupport.pointAtServer.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.meTab;
import static com.dallevex.rtjp.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.home.YhxyFanKuiDetailActivity;
import com.xdlm.basemodule.widget.ExitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/** The feedback form, opened from the "Me" tab, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private YhxyFanKuiDetailActivity form;

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
        MainActivity main = start();
        meTab(main).findViewById(R.id.anim_feedback).performClick();
        // Robolectric only records the intent MainActivity started, so the form is built here from
        // that intent.
        form = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private void submit(String message, String contact) {
        ((EditText) form.findViewById(R.id.etMessage)).setText(message);
        ((EditText) form.findViewById(R.id.etCall)).setText(contact);
        form.findViewById(R.id.btnSubmit).performClick();
    }

    /** Waits for the ExitDialog with this message. */
    private ExitDialog dialog(String message) {
        // The dialog appears only after the asynchronous request returns, so this polls instead of
        // checking once. Matching the message tells a retry dialog apart from the thanks dialog.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(((ExitDialog) ShadowDialog.getLatestDialog()).getTvMessage().getText().toString()));
        return (ExitDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void emptyMessageOrContactGiveToasts() {
        // A message of only spaces must count as empty. The contact is valid, so only the message
        // check can produce a toast.
        submit("   ", "13800000000");
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        submit("视频打不开", "");
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Pending work runs here, so a request that had been sent by mistake would have had time
        // to open a dialog before the null check.
        TestSupport.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void goodFormReachesServerAndThanks() {
        submit("视频打不开", "13800000000");
        // Tapping the thanks dialog's cancel button should close the form.
        dialog("非常感谢您的支持，我们会尽快处理。").getTvBtnCancel().performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void serverDownGivesRetryDialog() throws Exception {
        // Port 0 asks the OS for a free port. Closing the socket at the end of the try leaves that
        // port with no listener, so the request fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            MyApplication.feedbackUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        submit("视频打不开", "13800000000");
        Dialog retry = dialog("网络异常，是否重新提交？");
        // An error status with a JSON body is no success either.
        MyApplication.feedbackUrl = TestSupport.serverUrl() + "missing/";
        ((ExitDialog) retry).getTvBtnCancel().performClick();
        // Each retry tap sends again to whatever feedbackUrl holds at that moment. So the second
        // failure comes from the "missing/" path, and the success below comes from the restored
        // server URL.
        retry = dialog("网络异常，是否重新提交？");
        TestSupport.pointAtServer();
        ((ExitDialog) retry).getTvBtnCancel().performClick();
        dialog("非常感谢您的支持，我们会尽快处理。");
    }

    @Test
    public void supportWeChatCopiedAndPhoneDialled() {
        form.findViewById(R.id.llCallWx).performClick();
        ClipboardManager cm = (ClipboardManager) form.getSystemService(Context.CLIPBOARD_SERVICE);
        // The WeChat entry copies the support ID to the clipboard as the first clip item and
        // confirms with a toast.
        assertEquals("rtjp_kefu", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服微信已复制至剪切板", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.llCall).performClick();
        Intent dial = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }
}
