package com.quanotro.watermarkremoval;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.quanotro.watermarkremoval.utils.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The server's answers come from a local server at the address that the baseUrl setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws IOException {
        // Binding the port from BASE_URL makes the app's own requests land here without changing
        // the address. Replies are served in the order that answer queued them.
        server.start(InetAddress.getByName("127.0.0.1"), HttpUrl.get(URL.BASE_URL).port());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected void answer(String json) {
        // The response status defaults to 200.
        server.enqueue(new MockResponse().setBody(json));
    }

    /** The next request that the server took, with its form fields. */
    protected Map<String, String> request(String path) throws Exception {
        RecordedRequest r = null;
        // Each pass runs pending main-thread work, which may be what sends the request, then waits
        // 10 ms for it. 500 passes give about five seconds.
        for (int i = 0; i < 500 && r == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            r = server.takeRequest(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no request to " + path, r);
        // Only the end of the path is compared; on a mismatch the message names the path that did
        // arrive.
        assertTrue(r.getPath(), r.getPath().endsWith(path));
        Map<String, String> form = new HashMap<>();
        // Decodes the body as a URL-encoded form: "telphone=138&code=1" gives {telphone=138,
        // code=1}. A pair without "=" maps to "". Keys are not decoded, and a repeated key keeps
        // its last value.
        for (String pair : r.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return form;
    }

    /** Runs the main thread until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds returns without
        // waiting.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static String awaitToast() throws InterruptedException {
        // This returns as soon as any toast exists, so tests reset ShadowToast first when an
        // earlier toast would satisfy it at once.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Intent started(Activity activity) {
        // Each call removes the intent it returns, so the next call gives the following launch or
        // null. Tests call it once just to discard the welcome launch.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
