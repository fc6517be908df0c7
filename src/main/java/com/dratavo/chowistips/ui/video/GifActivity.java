/*
 * Shows one animated image from the app's assets with a title, both named in the launching intent,
 * under a toolbar whose title also comes from the intent. Tapping the link text downloads a PDF
 * guide through the system DownloadManager into the public Downloads folder. If write-storage
 * permission is not yet granted, the tap asks for it and the download waits for the answer.
 * startDownload is reached by two paths: from the click when permission is already held, and from
 * onRequestPermissionsResult once the user grants it.
 */
package com.dratavo.chowistips.ui.video;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;

public class GifActivity extends AppCompatActivity {
    private String _videoTitle;
    private String _videoGif;
    private String _videoImage;

    private static String TAG = GifActivity.class.getSimpleName();

    /**
     * Request code that ties the permission request in the click listener to its answer in
     * onRequestPermissionsResult. Both places must use the same value, or a grant is never matched
     * and the download never starts.
     */
    final private int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif);

        // Set the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        // The toolbar title and the hidden version label are only touched when an action bar
        // exists after setSupportActionBar.
        if (null != this.getSupportActionBar()) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
            txtToolbarTitle.setText(this.getIntent().getStringExtra(Constants.TITLE));

            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setVisibility(View.GONE);
        }
        _videoTitle = this.getIntent().getStringExtra(Constants.VIDEO_TITLE);
        _videoGif = this.getIntent().getStringExtra(Constants.VIDEO_GIF);
        _videoImage = this.getIntent().getStringExtra(Constants.VIDEO_IMAGE);
        ImageView iv = findViewById(R.id.imgGif);
        Glide.with(this).load("file:///android_asset/" + _videoGif).into(iv);

        // The link text is the only entry point to the download.
        findViewById(R.id.txtLink).setOnClickListener(txtViewOnClickListener);

        TextView txtViewTitle = findViewById(R.id.txtTitle);
        txtViewTitle.setText(_videoTitle);
    }

    private View.OnClickListener txtViewOnClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Permission is checked on every tap rather than once, because the user can revoke it
            // between taps.
            if (ContextCompat.checkSelfPermission(GifActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The request is made even when the system reports that a rationale should be
                // shown, so a tap after an earlier denial asks again.
                ActivityCompat.requestPermissions(GifActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                startDownload();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this class's request code is handled; results for any other code are ignored.
            case MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After a grant, the download starts without a second tap.
                    startDownload();
                } else {
                    // A denial or a cancelled dialog starts nothing; a later tap asks again.
                    Log.d(TAG, "RAN permission denied!");
                }
                return;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow closes this screen and returns to the list that opened it.
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a download request for the guide URL and hands it to the system service. The same
     * file name is used for the notification title and the saved file.
     */
    private void startDownload() {
        Uri uri = Uri.parse(Constants.SKIN_ANALYSIS_GUIDE_URL);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDescription("Downloading");
        request.setTitle("Skin_Analysis_Guide.pdf");

        // Media scanning and the on-completion notification are only set from API 11 up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // This destination in public external storage is what the write permission is requested
        // for.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Skin_Analysis_Guide.pdf");

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once and the system service runs the transfer. Each tap that reaches
        // this point queues a separate download.
        manager.enqueue(request);
    }
}
