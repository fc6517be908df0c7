/*
 * Lists one entry's videos as plain text rows, picking the list by MENU_ID and the entry by
 * SUB_MENU_ID in the same way as the image list. Every row opens VideoActivity, whatever the item
 * holds. The screen title is set with setTitle rather than a custom toolbar view.
 */
package com.dratavo.chowistips.ui.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.ProductAppData;
import com.dratavo.chowistips.model.ProductVideosXMLParser;
import com.dratavo.chowistips.model.VideoData;

import java.util.ArrayList;

public class VideoTextListActivity extends AppCompatActivity {
    private ListView _lvCustom;
    private VideoTextListArrayAdapter _adapter;
    private ArrayList<VideoData> _videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        // Missing extras default to 0, so no extras selects the first products entry.
        int menuId = this.getIntent().getIntExtra(Constants.MENU_ID, 0);
        int subMenuId = this.getIntent().getIntExtra(Constants.SUB_MENU_ID, 0);

        // 0: products, 1: apps, 2: must-know
        ArrayList<ProductAppData> productList = null;
        switch (menuId) {
            case 0:
                productList = ProductVideosXMLParser.getProductDataList();
                setTitle(productList.get(subMenuId).getName());
                break;
            case 1:
                productList = ProductVideosXMLParser.getAppDataList();
                setTitle(productList.get(subMenuId).getName());
                break;
            case 2:
                productList = ProductVideosXMLParser.getMustKnowDataList();
                // For the must-know list, the title is a fixed string resource rather than the
                // entry's name. The videos still come from the entry at subMenuId.
                setTitle(getApplicationContext().getResources().getString(R.string.must_know_title));
                break;
        }

        // subMenuId must be a valid index into the chosen list, or get throws
        // IndexOutOfBoundsException.
        _videoList = productList.get(subMenuId).getVideoList();

        _adapter = new VideoTextListArrayAdapter(this, _videoList);

        _lvCustom = findViewById(R.id.lvVideos);
        _lvCustom.setAdapter(_adapter);

        _lvCustom.setOnItemClickListener(itemClickListener);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            // Only the title and URL are sent. No TITLE extra is added here, unlike in the image
            // list.
            Intent videoActivityIntent = new Intent(VideoTextListActivity.this, VideoActivity.class);

            VideoData videoData = _videoList.get(position);
            videoActivityIntent.putExtra(Constants.VIDEO_TITLE, videoData.getTitle());
            videoActivityIntent.putExtra(Constants.VIDEO_URL, videoData.getUrl());

            startActivity(videoActivityIntent);
        }
    };
}
