/*
 * Robolectric checks of the home screen and of the bundled data parsed when it starts.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratavo.chowistips.model.ProductAppData;
import com.dratavo.chowistips.model.ProductVideosXMLParser;
import com.dratavo.chowistips.model.VideoData;
import com.dratavo.chowistips.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The first test checks the visible labelled images and the parser's three lists. The second shows
 * that a second home start does not parse the data again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startShowsVersionAndFiveLabelledImagesAndParsesTheData() {
        MainActivity home = Screens.home();

        assertNotNull(home.findViewById(R.id.toolbar));
        assertEquals("1.0", Screens.text(home, R.id.txtVersion));
        String[] words = {"Products", "Apps", "Must Know", "FAQ", "Contact"};
        int[] ids = {R.id.imgProducts, R.id.imgApps, R.id.imgMustKnow, R.id.imgFaq, R.id.imgChat};
        for (int i = 0; i < ids.length; i++) {
            ImageView image = home.findViewById(ids[i]);
            assertTrue(image.isShown() && image.isClickable() && image.getWidth() > 0);
            assertNotNull(image.getDrawable());
            // Each image's label is expected as the second child of the image's parent group.
            assertEquals(words[i], ((TextView) ((ViewGroup) image.getParent()).getChildAt(1)).getText().toString());
        }

        assertEquals(3, ProductVideosXMLParser.getProductDataList().size());
        assertEquals(2, ProductVideosXMLParser.getAppDataList().size());
        assertEquals(1, ProductVideosXMLParser.getMustKnowDataList().size());
        ProductAppData skin = ProductVideosXMLParser.getProductDataList().get(0);
        assertEquals("Skin Scope", skin.getName());
        assertEquals("product_skin", skin.getImage());
        VideoData video = skin.getVideoList().get(0);
        assertEquals("thumb_video", video.getImage());
        assertTrue(video.getUrl().startsWith("https://"));
        // The first video has a URL and no GIF, so its gif is null; the second is a GIF guide and
        // carries the asset file name.
        assertNull(video.getGif());
        assertEquals("skin_guide.gif", skin.getVideoList().get(1).getGif());
        assertEquals("Must Know", ProductVideosXMLParser.getMustKnowDataList().get(0).getName());
    }

    @Test
    public void dataIsParsedOnceAcrossStarts() {
        Screens.home();
        ArrayList<ProductAppData> products = ProductVideosXMLParser.getProductDataList();
        Screens.home();
        // assertSame proves the second start kept the very same list object rather than building a
        // new one.
        assertSame(products, ProductVideosXMLParser.getProductDataList());
    }
}
