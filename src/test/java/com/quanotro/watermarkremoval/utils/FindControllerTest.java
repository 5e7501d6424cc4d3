package com.quanotro.watermarkremoval.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.quanotro.watermarkremoval.AppTest;
import com.quanotro.watermarkremoval.ui.home.OrderActivity;
import com.quanotro.watermarkremoval.view.CustomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;

public class FindControllerTest extends AppTest {

    private Dialog request() {
        Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("orderID", "3")).setup();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomDialog);
        return loading;
    }

    @Test
    public void theLoadingDialogShowsWhileARequestRuns() throws Exception {
        Dialog loading = request();
        assertTrue(loading.isShowing());
        answer("{\"code\":\"0\"}");
        await(() -> !loading.isShowing());
    }

    @Test
    public void aFailedRequestSaysWhy() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Dialog loading = request();
        assertEquals("HTTP 500 Server Error", awaitToast());
        assertFalse(loading.isShowing());
    }
}
