/*
 * Robolectric tests of three kinds. One checks how FlowLayout places the flow screen's buttons on
 * a fixed-size screen and what a button tap starts. One checks the rows that CategoryArrayAdapter
 * builds from the sample category data, including view reuse. One checks the shape of the sample
 * video collection.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.dratavo.chowistips.model.CategoryInfo;
import com.dratavo.chowistips.model.VideoCollectionData;
import com.dratavo.chowistips.ui.main.CategoryArrayAdapter;
import com.dratavo.chowistips.ui.main.MainActivity;
import com.dratavo.chowistips.ui.product.FlowLayout;
import com.dratavo.chowistips.ui.product.ProductFlowListActivity;
import com.dratavo.chowistips.ui.video.VideoImageTextListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Jobs 11, 13 and 14: the flow list, the category rows and the sample video collection. */
@RunWith(RobolectricTestRunner.class)
public class FlowAndCategoryTest {

    @Test
    @Config(qualifiers = "w1000dp-h800dp-mdpi")
    public void flowListWrapsItsButtonsAndAButtonOpensItsEntry() {
        // Home is started first because a home start is what parses the bundled entry data that
        // the flow screen's buttons come from.
        Screens.home();
        ProductFlowListActivity flow = Screens.start(ProductFlowListActivity.class, new Intent().putExtra(Constants.MENU_ID, 0));
        FlowLayout layout = flow.findViewById(R.id.flow_layout);

        assertEquals(flow.getString(R.string.product_title), flow.getTitle().toString());
        assertEquals(3, layout.getChildCount());
        View first = layout.getChildAt(0);
        View second = layout.getChildAt(1);
        View third = layout.getChildAt(2);
        assertEquals("Lens Kit", ((Button) third).getText().toString());
        // Worked case: a 480-pixel button, 20 spacing and a second 480-pixel button reach 1000
        // pixels, so the third button does not fit. It wraps to the left edge, 20 below the first
        // row.
        assertEquals(480, first.getWidth());
        assertEquals(first.getTop(), second.getTop());
        assertEquals(first.getRight() + 20, second.getLeft());
        assertEquals(first.getLeft(), third.getLeft());
        assertEquals(first.getBottom() + 20, third.getTop());

        // The third button stands for entry index 2 of menu 0, so the list screen gets those two
        // ids.
        third.performClick();
        Intent videos = Screens.started(flow, VideoImageTextListActivity.class);
        assertEquals(0, videos.getIntExtra(Constants.MENU_ID, -1));
        assertEquals(2, videos.getIntExtra(Constants.SUB_MENU_ID, -1));
    }

    @Test
    public void categoryRowsShowThumbnailTitleDescriptionAndTipsCount() {
        MainActivity activity = Screens.home();
        ArrayList<CategoryInfo> categories = VideoCollectionData.getCategoryData();
        CategoryArrayAdapter adapter = new CategoryArrayAdapter(activity, categories);
        ListView parent = new ListView(activity);

        assertEquals(5, adapter.getCount());
        View row = adapter.getView(0, null, parent);
        assertEquals("Dermobella Skin", Screens.text(row, R.id.txtTitle));
        assertEquals("Tips for Dermobella Skin app", Screens.text(row, R.id.txtDesc));
        assertEquals("17", Screens.text(row, R.id.txtTipsCount));
        assertTrue(((ImageView) row.findViewById(R.id.imgThumbnail)).getDrawable() != null);

        // With a convertView given, the adapter fills and returns that same row instead of
        // inflating a new one.
        assertSame(row, adapter.getView(4, row, parent));
        assertEquals("My Hair App", Screens.text(row, R.id.txtTitle));
        assertEquals("How-To Tutorial", Screens.text(row, R.id.txtDesc));
        // A count of one still comes back as the text "1".
        assertEquals("1", Screens.text(row, R.id.txtTipsCount));
    }

    @Test
    public void sampleCollectionHoldsSixVideosInEachOfFiveSlots() {
        ArrayList<ArrayList> collection = VideoCollectionData.getVideoCollectionData();
        assertEquals(5, collection.size());
        for (ArrayList slot : collection) {
            assertEquals(6, slot.size());
        }
        // Two category constants point to the very same slot list, not two equal copies.
        assertSame(collection.get(VideoCollectionData.CATEGORY_DERMOBELLA_SKIN), collection.get(VideoCollectionData.CATEGORY_MYHAIR));
    }
}
