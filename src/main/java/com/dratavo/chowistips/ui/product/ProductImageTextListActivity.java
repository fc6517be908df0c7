/*
 * Shows one menu's data list as rows of image and title, picking the list and the toolbar title
 * from the menu id in the starting intent. The list goes to ProductImageTextListArrayAdapter. A
 * tapped row opens the video list with the menu id and the row position as the sub-menu id, so
 * positions must line up with the indexes the video screen uses for the same list. MainActivity
 * starts this screen with menu id 0 or 1.
 */
package com.dratavo.chowistips.ui.product;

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
import com.dratavo.chowistips.ui.video.VideoImageTextListActivity;

import java.util.ArrayList;

public class ProductImageTextListActivity extends AppCompatActivity {

    private ProductImageTextListArrayAdapter _adapter;
    private ListView _lvCustom;

    private int menuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_text_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // A missing extra defaults to 0, which selects the product list.
        menuId = intent.getIntExtra(Constants.MENU_ID, 0);

        int titleId = R.string.app_name;
        ArrayList<ProductAppData> menuItems = null;
        // Only 0, 1 and 2 select a list. Any other value leaves menuItems null and the title as
        // the app name.
        switch (menuId) {
            case 0:
                menuItems = ProductVideosXMLParser.getProductDataList();
                titleId = R.string.product_title;
                break;
            case 1:
                menuItems = ProductVideosXMLParser.getAppDataList();
                titleId = R.string.apps_title;
                break;
            case 2:
                menuItems = ProductVideosXMLParser.getMustKnowDataList();
                titleId = R.string.must_know_title;
                break;
        }

        // The title goes into the layout's own txtToolbarTitle view instead of setTitle, and the
        // version label is hidden. Both happen only when the toolbar was installed as the action
        // bar.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
            txtToolbarTitle.setText(getApplicationContext().getResources().getString(titleId));

            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setVisibility(View.GONE);
        }

        _adapter = new ProductImageTextListArrayAdapter(this, menuItems);
        _lvCustom = findViewById(R.id.lvVideos);
        _lvCustom.setAdapter(_adapter);
        // The listener is a field initialised before onCreate runs, so it is ready when attached
        // here.
        _lvCustom.setOnItemClickListener(itemClickListener);
    }


    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Intent intent = new Intent(ProductImageTextListActivity.this, VideoImageTextListActivity.class);
            intent.putExtra(Constants.MENU_ID, menuId);
            // The row position is passed as the index, so tapping the third row sends sub-menu id
            // 2.
            intent.putExtra(Constants.SUB_MENU_ID, position);
            startActivity(intent);
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this screen, and the item is still passed on to super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
