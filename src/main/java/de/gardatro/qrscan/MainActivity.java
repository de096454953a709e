/*
 * Scans one QR code with ZXing's IntentIntegrator as soon as the activity is created, then shows
 * the text and offers a single action on it. onActivityResult stores the scan in scannedString,
 * displays it and reveals the go button; onGo later reads that field to open a URL or copy plain
 * text. A cancelled or empty scan closes the activity.
 */
package de.gardatro.qrscan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getName();
    private String scannedString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Passing null works because onScan never reads its view argument.
        onScan(null);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult(" + requestCode + ")");
        // Other request codes go to the superclass so their results are not lost.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result == null || result.getContents() == null) {
                finish(); // Nothing to do than exit
                return;
            }

            String contents = result.getContents();
            // Kept in a field because onGo runs later, on a click, and needs this text.
            scannedString = contents;

            TextView text = findViewById(R.id.scanResult);
            text.setText(contents);

            Button btn = findViewById(R.id.goButton);
            btn.setText(getString(URLUtil.isValidUrl(contents) ? R.string.open_url : R.string.copy_text));
            btn.setVisibility(View.VISIBLE);
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    public void onGo(View view) {
        // scannedString is set by a successful scan, which is also when onActivityResult makes
        // this button visible.
        if (URLUtil.isValidUrl(scannedString)) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(scannedString));
            startActivity(browserIntent);
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, scannedString);
            clipboard.setPrimaryClip(clip);
            // Confirms the copy with the platform's generic OK string.
            Toast.makeText(this, getString(android.R.string.ok), Toast.LENGTH_SHORT).show();
        }
    }

    public void onScan(View view) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        integrator.setOrientationLocked(true);
        integrator.setPrompt("Scan QR");
        integrator.initiateScan();
    }
}
