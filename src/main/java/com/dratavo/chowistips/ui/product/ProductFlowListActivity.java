/*
 * Lays out one button per entry of a menu's data list inside a FlowLayout, choosing the list and
 * the screen title from the menu id in the starting intent. Tapping a button opens the video list
 * with that menu id and the button's index as the sub-menu id. The index therefore has to match
 * the position in the same list the video screen reads. The toolbar's up arrow and the back key
 * both close the screen.
 */
package com.dratavo.chowistips.ui.product;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;
import com.dratavo.chowistips.model.ProductAppData;
import com.dratavo.chowistips.model.ProductVideosXMLParser;
import com.dratavo.chowistips.ui.video.VideoImageTextListActivity;

import java.util.ArrayList;

public class ProductFlowListActivity extends AppCompatActivity {

    private int menuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        menuId = intent.getIntExtra(Constants.MENU_ID, 0);

        FlowLayout layout = findViewById(R.id.flow_layout);
        // A single params object is shared by every button added in the loop below.
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(20, 20);

        int titleId = R.string.app_name;
        ArrayList<ProductAppData> menuItems = null;
        // Menu id 0, 1 or 2 picks the product, app or must-know list. Only these three values are
        // valid here, since any other one keeps the app name as title and leaves menuItems null.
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

        setTitle(getApplicationContext().getResources().getString(titleId));
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The loop index becomes the sub-menu id, so for a list of three entries the buttons carry
        // ids 0, 1 and 2 in list order.
        for (int i = 0; i < menuItems.size(); i++) {
            Button btn = createButton(menuItems.get(i).getName(), i);
            layout.addView(btn, params);
        }
    }

    private Button createButton(String displayText, final int subMenuId) {
        // Buttons are built on the application context rather than this activity, so they do not
        // take the activity's theme, and their look is set by hand below.
        Button btn = new Button(getApplicationContext());
        btn.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.text_border));
        btn.setPadding(10, 10, 10, 10);
        // Height and width are in pixels, so each button is 480 by 240 pixels whatever the screen
        // density.
        btn.setHeight(240);
        btn.setWidth(480);
        btn.setTextColor(Color.BLACK);
        // Text size is in scaled pixels. Clearing the transformation method removes any all-caps
        // transformation, so names show as written.
        btn.setTextSize(14);
        btn.setTransformationMethod(null);
        btn.setText(displayText);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductFlowListActivity.this, VideoImageTextListActivity.class);
                // The menu id is read from the field when the button is clicked, while subMenuId
                // is the index captured when the button was made.
                intent.putExtra(Constants.MENU_ID, ProductFlowListActivity.this.menuId);
                intent.putExtra(Constants.SUB_MENU_ID, subMenuId);
                startActivity(intent);
            }
        });
        return btn;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this screen, returning to whichever screen started it, and the
        // item is still passed on to super.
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
