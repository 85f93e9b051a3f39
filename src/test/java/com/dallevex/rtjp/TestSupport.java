package com.dallevex.rtjp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.xdlm.basemodule.BaseConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The stand-in server (one per test JVM, on a free loopback port unless rtjp.server_url names a
 * running one) and bounded waits on the main looper.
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

    /** Points the app's address settings at the stand-in server, as MyApplication does from them. */
    public static void pointAtServer() {
        String url = serverUrl();
        BaseConstants.setServerUrl(url);
        MyApplication.feedbackUrl = System.getProperty("rtjp.feedback_url", url);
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
}
