/*
 * Tests the suggestion screen, which runs as an activity. Submitting with tv2 refuses blank text
 * with a toast; otherwise the screen finishes with RESULT_OK and the text under "text". Both tv1
 * and cancel finish it with RESULT_CANCELED.
 */
package com.quanotro.watermarkremoval.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.quanotro.watermarkremoval.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestionDialogTest {

    private SuggestionDialog open() {
        return Robolectric.buildActivity(SuggestionDialog.class).setup().get();
    }

    @Test
    public void submitReturnsTheTextAndNeedsSome() {
        SuggestionDialog dialog = open();
        ((EditText) dialog.findViewById(R.id.edt1)).setText("  ");
        dialog.findViewById(R.id.tv2).performClick();
        assertEquals("请输入修改意见", ShadowToast.getTextOfLatestToast());
        // Text of only spaces counts as empty, so the screen must trim before it checks.
        assertFalse(dialog.isFinishing());

        ((EditText) dialog.findViewById(R.id.edt1)).setText("字大一点");
        dialog.findViewById(R.id.tv2).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("字大一点", shadowOf(dialog).getResultIntent().getStringExtra("text"));
    }

    @Test
    public void cancelAndCloseLeave() {
        // A fresh screen is built for each id, since the first click already finishes it.
        for (int id : new int[]{R.id.tv1, R.id.cancel}) {
            SuggestionDialog dialog = open();
            dialog.findViewById(id).performClick();
            assertTrue(dialog.isFinishing());
            // RESULT_CANCELED is also the default result, so this holds as long as neither control
            // sets another.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
        }
    }
}
