/*
 * Robolectric tests drive MainActivity through its QR scan flow by answering the scanner request
 * the activity starts, with no real camera. Setting the activity up is enough to leave a scan
 * request pending. answerScan takes that request from the shadow's queue, checks it and answers
 * it, and scanned uses it to report a successful scan. The tests cover plain text being shown and
 * copied, a rescan that opens a URL, and which cancelled results close the activity.
 */
package de.gardatro.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Checks the scan that the activity opened last and answers it as the scanner does. */
    private void answerScan(int resultCode, Intent data) {
        // Taking the entry removes it from the queue, so each scan request can be answered only
        // once; a later answer needs a new request, such as the one the rescan test starts by
        // clicking the scan button.
        IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(IntentIntegrator.REQUEST_CODE, scan.requestCode);
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals("QR_CODE", scan.intent.getStringExtra(Intents.Scan.FORMATS));
        assertTrue(scan.intent.getBooleanExtra(Intents.Scan.ORIENTATION_LOCKED, false));
        assertEquals("Scan QR", scan.intent.getStringExtra(Intents.Scan.PROMPT_MESSAGE));
        // Sending the result back through the scan intent makes it arrive with the scanner's
        // request code.
        shadowOf(activity).receiveResult(scan.intent, resultCode, data);
    }

    private Button scanned(String contents) {
        answerScan(Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
        return activity.findViewById(R.id.goButton);
    }

    @Test
    public void textIsShownAndCopied() {
        Button go = scanned("hello");
        assertEquals("hello", ((TextView) activity.findViewById(R.id.scanResult)).getText().toString());
        assertEquals(View.VISIBLE, go.getVisibility());
        assertEquals("Copy text", go.getText().toString());

        go.performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("OK", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanAgainShowsAndOpensUrl() {
        scanned("hello");
        activity.findViewById(R.id.scanButton).performClick();
        // The second result replaces the first, so the button label switches from the copy action
        // to the URL action.
        Button go = scanned("https://example.org/");
        assertEquals("Open URL", go.getText().toString());

        go.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.org/"), view.getData());
    }

    @Test
    public void onlyCancelledScanFinishes() {
        // A cancel under a request code other than the scanner's must be ignored; only the
        // cancelled scan answer below may finish the activity.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        answerScan(Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
