/*
 * Tests the detail screen against the mock server. On opening, it posts uid, appId and the shared
 * text to core/get.do, then loads the cover named in the reply. Play opens PlayActivity with the
 * video address. Menu item 0 asks to save, and with storage permission and the dialog confirmed,
 * it downloads the video into the album. Replies are served in queue order, so each helper queues
 * its answers before the click or build that triggers the request.
 */
package com.quanotro.watermarkremoval.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.R;
import com.quanotro.watermarkremoval.ui.PlayActivity;
import com.quanotro.watermarkremoval.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

public class DetailActivityTest extends AppTest {

    /**
     * The link sits among other words, as in a shared text, and the request must carry all of it.
     */
    private static final String SHARED = "看看 https://v.example/s/1 复制";

    /**
     * The album directory where saved videos are expected to appear.
     */
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    private DetailActivity open(String json) throws Exception {
        SPUtils.getInstance().put("uid", "7");
        answer(json);
        // Answers the cover download that a successful parse starts; after a failed parse this
        // reply is simply never used.
        answer("");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("content", SHARED)).setup().get();
        // Taking the parse request here removes it from the server, so later request calls see
        // only the cover and video downloads.
        Map<String, String> form = request("core/get.do");
        assertEquals("7", form.get("uid"));
        assertEquals("1", form.get("appId"));
        assertEquals(SHARED, form.get("content"));
        return activity;
    }

    private DetailActivity parsed() throws Exception {
        // Both addresses point back at the mock server, so the cover and video downloads also land
        // in its queue.
        DetailActivity activity = open("{\"statusCode\":\"1\",\"message\":\"解析成功\",\"content\":{\"coverUrl\":\""
                + server.url("/cover.png") + "\",\"videoUrl\":\"" + server.url("/v.mp4") + "\"}}");
        assertEquals("解析成功", awaitToast());
        // Takes the cover download off the server so it cannot be mistaken for the video request
        // later.
        request("/cover.png");
        return activity;
    }

    @Test
    public void theParseShowsItsCoverAndPlaysItsVideo() throws Exception {
        DetailActivity activity = parsed();
        activity.findViewById(R.id.iv_play).performClick();
        Intent play = started(activity);
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The URL extra must be the videoUrl exactly as the reply gave it.
        assertEquals(server.url("/v.mp4").toString(), play.getStringExtra("URL"));
    }

    @Test
    public void playAndSaveNeedAGoodParse() throws Exception {
        DetailActivity activity = open("{\"statusCode\":\"0\",\"message\":\"解析失败\"}");
        assertEquals("解析失败", awaitToast());
        activity.findViewById(R.id.iv_play).performClick();
        // A failed parse gives the same message for play and for save, and neither starts a screen
        // or opens the confirm dialog.
        assertEquals("未解析成功，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(0);
        assertEquals("未解析成功，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    private DetailActivity saveAnswered(MockResponse video) throws Exception {
        // The storage permission lets save reach the confirm dialog, and the album directory must
        // exist before the file is written into it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        camera.mkdirs();
        DetailActivity activity = parsed();
        ShadowToast.reset();
        // Queued before save clicks, so the video request receives this response.
        server.enqueue(video);
        save(activity);
        return activity;
    }

    private void save(DetailActivity activity) throws Exception {
        shadowOf(activity).clickMenuItem(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the video download that the confirm button starts.
        request("/v.mp4");
    }

    @Test
    public void eachSaveWritesItsOwnVideoToTheAlbum() throws Exception {
        DetailActivity activity = saveAnswered(new MockResponse().setBody("video bytes"));
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Each finished save inserts one MediaStore row. Waiting for the count keeps the second
        // save from overlapping the first.
        await(() -> resolver.getInsertStatements().size() == 1);
        server.enqueue(new MockResponse().setBody("next video"));
        save(activity);
        await(() -> resolver.getInsertStatements().size() == 2);
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        Set<String> saved = new HashSet<>();
        // Finding both contents shows that the second save wrote its own file and did not
        // overwrite the first.
        for (File file : camera.listFiles()) {
            saved.add(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        }
        assertEquals(new HashSet<>(Arrays.asList("video bytes", "next video")), saved);
    }

    @Test
    public void aFailedSaveClosesTheDialogAndSaysSo() throws Exception {
        DetailActivity activity = saveAnswered(new MockResponse().setResponseCode(404));
        // A 404 on the video must end in the failure toast, with the loading dialog closed.
        assertEquals("保存失败，请重试", awaitToast());
        assertFalse(activity.customDialog.isShowing());
    }

    @Test
    public void saveWithoutThePermissionWritesNothing() throws Exception {
        DetailActivity activity = parsed();
        ShadowToast.reset();
        shadowOf(activity).clickMenuItem(0);
        // No permission is granted in this test, so save stops with a toast that names the
        // permission.
        assertEquals("[android.permission.WRITE_EXTERNAL_STORAGE]权限拒绝无法升级应用", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Only the parse and cover requests reached the server; the video was never requested.
        assertEquals(2, server.getRequestCount());
    }

}
