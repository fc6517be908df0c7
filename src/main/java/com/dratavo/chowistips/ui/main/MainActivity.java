/*
 * Shows the home screen with the app's version name and five image tiles, and hands the raw data
 * resource to the shared parser before any tile can be used. One click listener serves all five
 * tiles. It works out which tile was pressed and starts the matching screen, passing menu id 0, 1
 * or 2 so the next screen knows which data list to show. The FAQ and contact screens are started
 * without extras.
 */
package com.dratavo.chowistips.ui.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.ProductVideosXMLParser;
import com.dratavo.chowistips.ui.contact.ContactActivity;
import com.dratavo.chowistips.ui.faq.FaqActivity;
import com.dratavo.chowistips.ui.product.ProductImageTextListActivity;
import com.dratavo.chowistips.ui.video.VideoImageTextListActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Tile views, found in onCreate to attach the listener and found again by the listener before
     * each comparison.
     */
    private ImageView _imgProducts;
    private ImageView _imgApps;
    private ImageView _imgMustKnow;
    private ImageView _imgFaq;
    private ImageView _imgChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        TextView txtVersion = findViewById(R.id.txtVersion);
        // The version comes from the package manager. If the app's own package is not found, the
        // label keeps its layout text and only the stack trace is printed.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            txtVersion.setText(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The stream is set before getInstance is called. Because this runs in onCreate, it
        // happens before the tiles receive their listener, so no screen reading the parser's lists
        // can open first.
        ProductVideosXMLParser.setInputStream(getResources().openRawResource(R.raw.data));
        ProductVideosXMLParser.getInstance();

        _imgProducts = findViewById(R.id.imgProducts);
        _imgProducts.setOnClickListener(imgClickListener);
        _imgApps = findViewById(R.id.imgApps);
        _imgApps.setOnClickListener(imgClickListener);
        _imgMustKnow = findViewById(R.id.imgMustKnow);
        _imgMustKnow.setOnClickListener(imgClickListener);
        _imgFaq = findViewById(R.id.imgFaq);
        _imgFaq.setOnClickListener(imgClickListener);
        _imgChat = findViewById(R.id.imgChat);
        _imgChat.setOnClickListener(imgClickListener);
    }

    private View.OnClickListener imgClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            _imgProducts = findViewById(R.id.imgProducts);
            _imgApps = findViewById(R.id.imgApps);
            _imgMustKnow = findViewById(R.id.imgMustKnow);
            _imgFaq = findViewById(R.id.imgFaq);
            _imgChat = findViewById(R.id.imgChat);

            // v.findViewById returns v itself when v's id matches, and these ImageViews hold no
            // children, so each test is true only for the tapped tile. For example, tapping
            // imgApps gives null against imgProducts and v against imgApps.
            if(v.findViewById(R.id.imgProducts) == _imgProducts) {
                intent = new Intent(MainActivity.this, ProductImageTextListActivity.class);
                intent.putExtra(Constants.MENU_ID, 0);
                startActivity(intent);
            } else if(v.findViewById(R.id.imgApps) == _imgApps) {
                intent = new Intent(MainActivity.this, ProductImageTextListActivity.class);
                intent.putExtra(Constants.MENU_ID, 1);
                startActivity(intent);
            } else if(v.findViewById(R.id.imgMustKnow) == _imgMustKnow) {
                // The must-know tile skips the product list and opens the video list directly with
                // menu id 2 and no sub-menu id.
                intent = new Intent(MainActivity.this, VideoImageTextListActivity.class);
                intent.putExtra(Constants.MENU_ID, 2);
                startActivity(intent);
            } else if(v.findViewById(R.id.imgFaq) == _imgFaq) {
                intent = new Intent(MainActivity.this, FaqActivity.class);
                startActivity(intent);
            } else if(v.findViewById(R.id.imgChat) == _imgChat) {
                intent = new Intent(MainActivity.this, ContactActivity.class);
                startActivity(intent);
            }
        }
    };
}
