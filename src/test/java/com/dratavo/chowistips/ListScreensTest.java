/*
 * Robolectric tests of the list screens reached from home: the product and app lists, the Must
 * Know list and an entry's video list. Each list is checked through assertRows for names,
 * thumbnails and alternating row colours. The intents that row taps start are captured through the
 * Screens helpers and, for one case, fed into a new screen so the next level is tested with
 * exactly what was sent. The plain text video list is started directly with chosen menu ids.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.dratavo.chowistips.ui.main.MainActivity;
import com.dratavo.chowistips.ui.product.ProductImageTextListActivity;
import com.dratavo.chowistips.ui.video.GifActivity;
import com.dratavo.chowistips.ui.video.VideoActivity;
import com.dratavo.chowistips.ui.video.VideoImageTextListActivity;
import com.dratavo.chowistips.ui.video.VideoTextListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2 to 5 and 12: the product, app and video lists and their taps. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** Checks the rows' names, thumbnails and alternating colours. */
    private static void assertRows(ListView list, String... names) {
        // The adapter count must match the expected names, so no extra rows are hidden below.
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            // Child i equals position i only while the list is at its top and every row is laid
            // out.
            View row = list.getChildAt(i);
            assertEquals(names[i], Screens.text(row, R.id.txtTitle));
            assertNotNull(((ImageView) row.findViewById(R.id.imgThumbnail)).getDrawable());
            int colour = ((ColorDrawable) row.findViewById(R.id.layoutParent).getBackground()).getColor();
            // Even positions get the first colour and odd positions the second, so rows 0 and 2
            // match and row 1 differs.
            assertEquals(i % 2 == 0 ? 0xffdaedf4 : 0xfff8fcfd, colour);
        }
    }

    @Test
    public void productListShowsProductsAndARowOpensItsVideos() {
        MainActivity home = Screens.home();
        ProductImageTextListActivity products = Screens.tap(home, home.findViewById(R.id.imgProducts), ProductImageTextListActivity.class);

        // Across these tests the menu ids are 0 for products, 1 for apps and 2 for Must Know.
        assertEquals(0, products.getIntent().getIntExtra(Constants.MENU_ID, -1));
        assertEquals(products.getString(R.string.product_title), Screens.text(products, R.id.txtToolbarTitle));
        assertRows(products.findViewById(R.id.lvVideos), "Skin Scope", "Hair Scope", "Lens Kit");

        // Tapping row 1 must pass its position as SUB_MENU_ID, as the assertions after it show.
        Screens.tapRow(products.findViewById(R.id.lvVideos), 1);
        Intent videos = Screens.started(products, VideoImageTextListActivity.class);
        assertEquals(0, videos.getIntExtra(Constants.MENU_ID, -1));
        assertEquals(1, videos.getIntExtra(Constants.SUB_MENU_ID, -1));
    }

    @Test
    public void appListShowsApps() {
        MainActivity home = Screens.home();
        ProductImageTextListActivity apps = Screens.tap(home, home.findViewById(R.id.imgApps), ProductImageTextListActivity.class);

        assertEquals(1, apps.getIntent().getIntExtra(Constants.MENU_ID, -1));
        assertEquals(apps.getString(R.string.apps_title), Screens.text(apps, R.id.txtToolbarTitle));
        assertRows(apps.findViewById(R.id.lvVideos), "Skin App", "Hair App");
    }

    @Test
    public void mustKnowShowsTheFirstEntrysVideos() {
        MainActivity home = Screens.home();
        // Must Know skips the entry list and opens the video list directly, titled with its first
        // entry's name.
        VideoImageTextListActivity mustKnow = Screens.tap(home, home.findViewById(R.id.imgMustKnow), VideoImageTextListActivity.class);

        assertEquals(2, mustKnow.getIntent().getIntExtra(Constants.MENU_ID, -1));
        assertEquals("Must Know", Screens.text(mustKnow, R.id.txtToolbarTitle));
        assertRows(mustKnow.findViewById(R.id.lvVideos), "Pairing a device with a tablet", "Charging the device");
    }

    @Test
    public void entryVideosOpenTheGifOrTheVideoScreen() {
        MainActivity home = Screens.home();
        ProductImageTextListActivity products = Screens.tap(home, home.findViewById(R.id.imgProducts), ProductImageTextListActivity.class);
        Screens.tapRow(products.findViewById(R.id.lvVideos), 1);
        // The intent the product list started is used to start the video screen, so it opens with
        // exactly the ids sent.
        VideoImageTextListActivity videos = Screens.start(VideoImageTextListActivity.class,
                Screens.started(products, VideoImageTextListActivity.class));

        assertEquals("Hair Scope", Screens.text(videos, R.id.txtToolbarTitle));
        ListView list = videos.findViewById(R.id.lvVideos);
        assertRows(list, "Capturing scalp images", "Reading a hair analysis");

        // Row 0 has a URL, so it opens the video player with its title, its URL and the entry
        // name.
        Screens.tapRow(list, 0);
        Intent video = Screens.started(videos, VideoActivity.class);
        assertEquals("Capturing scalp images", video.getStringExtra(Constants.VIDEO_TITLE));
        assertTrue(video.getStringExtra(Constants.VIDEO_URL).endsWith("/ElephantsDream.mp4"));
        assertEquals("Hair Scope", video.getStringExtra(Constants.TITLE));

        // Row 1 is a GIF guide, so it opens the GIF screen with the file name and thumbnail
        // instead.
        Screens.tapRow(list, 1);
        Intent gif = Screens.started(videos, GifActivity.class);
        assertEquals("Reading a hair analysis", gif.getStringExtra(Constants.VIDEO_TITLE));
        assertEquals("hair_guide.gif", gif.getStringExtra(Constants.VIDEO_GIF));
        assertEquals("thumb_gif", gif.getStringExtra(Constants.VIDEO_IMAGE));
        assertEquals("Hair Scope", gif.getStringExtra(Constants.TITLE));
    }

    @Test
    public void textVideoListShowsTitlesAndOpensTheVideo() {
        Screens.home();
        // MENU_ID 1 with SUB_MENU_ID 1 selects the second app entry, "Hair App", which becomes the
        // screen title.
        VideoTextListActivity videos = Screens.start(VideoTextListActivity.class, new Intent()
                .putExtra(Constants.MENU_ID, 1).putExtra(Constants.SUB_MENU_ID, 1));

        assertEquals("Hair App", videos.getTitle().toString());
        ListView list = videos.findViewById(R.id.lvVideos);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Installing the hair app", Screens.text(list.getChildAt(0), R.id.txtTitle));
        assertEquals("Sending results by email", Screens.text(list.getChildAt(1), R.id.txtTitle));

        Screens.tapRow(list, 0);
        Intent video = Screens.started(videos, VideoActivity.class);
        assertEquals("Installing the hair app", video.getStringExtra(Constants.VIDEO_TITLE));
        assertTrue(video.getStringExtra(Constants.VIDEO_URL).endsWith("/ForBiggerFun.mp4"));
        // Unlike the image list, the text list sends no entry name to the player.
        assertFalse(video.hasExtra(Constants.TITLE));

        // With MENU_ID 2 and no SUB_MENU_ID, the title falls back to the Must Know string.
        VideoTextListActivity mustKnow = Screens.start(VideoTextListActivity.class, new Intent().putExtra(Constants.MENU_ID, 2));
        assertEquals(mustKnow.getString(R.string.must_know_title), mustKnow.getTitle().toString());
    }
}
