/*
 * Lists the videos of one entry from one of three parsed lists. MENU_ID picks the list and
 * SUB_MENU_ID picks the entry within it. The entry's name becomes the toolbar title. Tapping a row
 * opens GifActivity when the item has a non-empty gif name, and VideoActivity with its URL
 * otherwise. In both cases the entry name is passed on as the TITLE extra.
 */
package com.dratavo.chowistips.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.ProductAppData;
import com.dratavo.chowistips.model.ProductVideosXMLParser;
import com.dratavo.chowistips.model.VideoData;

import java.util.ArrayList;

public class VideoImageTextListActivity extends AppCompatActivity {
    private ListView _lvCustom;
    private VideoImageTextListArrayAdapter _adapter;
    private ArrayList<VideoData> _videoList;
    /**
     * Set in onCreate from the chosen entry. It is read again in the click listener to pass the
     * same title to the next screen.
     */
    private String _title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_text_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        // Missing extras default to 0, so an intent with no extras shows the first entry of the
        // products list.
        int menuId = this.getIntent().getIntExtra(Constants.MENU_ID, 0);
        int subMenuId = this.getIntent().getIntExtra(Constants.SUB_MENU_ID, 0);

        // 0: products, 1: apps, 2: must-know
        ArrayList<ProductAppData> productList = null;
        switch (menuId) {
            case 0:
                productList = ProductVideosXMLParser.getProductDataList();
                // subMenuId is an index into the chosen list. It must be in range, or get throws
                // IndexOutOfBoundsException before anything is shown.
                _title = productList.get(subMenuId).getName();
                break;
            case 1:
                productList = ProductVideosXMLParser.getAppDataList();
                _title = productList.get(subMenuId).getName();
                break;
            case 2:
                productList = ProductVideosXMLParser.getMustKnowDataList();
                _title = productList.get(subMenuId).getName();
                break;
        }

        if (null != this.getSupportActionBar()) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
            txtToolbarTitle.setText(_title);

            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setVisibility(View.GONE);
        }

        // The entry that gave the title also supplies the videos. The adapter shows this list in
        // order, so a row position in the click listener indexes _videoList directly.
        _videoList = productList.get(subMenuId).getVideoList();
        _adapter = new VideoImageTextListArrayAdapter(this, _videoList);
        _lvCustom = findViewById(R.id.lvVideos);
        _lvCustom.setAdapter(_adapter);

        _lvCustom.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            Intent activityIntent;
            VideoData videoData = _videoList.get(position);

            // A null gif and an empty gif are treated the same way: both send the item to the
            // video player. For example, a gif of "" opens VideoActivity.
            if (null != videoData.getGif() && videoData.getGif().length() > 0) {
                activityIntent = new Intent(VideoImageTextListActivity.this, GifActivity.class);
                activityIntent.putExtra(Constants.VIDEO_TITLE, videoData.getTitle());
                activityIntent.putExtra(Constants.VIDEO_GIF, videoData.getGif());
                // GifActivity reads VIDEO_IMAGE from the intent along with the title and gif path.
                activityIntent.putExtra(Constants.VIDEO_IMAGE, videoData.getImage());
                activityIntent.putExtra(Constants.TITLE, _title);
            } else {
                // VideoActivity needs the URL, which it parses and streams.
                activityIntent = new Intent(VideoImageTextListActivity.this, VideoActivity.class);
                activityIntent.putExtra(Constants.VIDEO_TITLE, videoData.getTitle());
                activityIntent.putExtra(Constants.VIDEO_URL, videoData.getUrl());
                activityIntent.putExtra(Constants.TITLE, _title);
            }
            startActivity(activityIntent);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
