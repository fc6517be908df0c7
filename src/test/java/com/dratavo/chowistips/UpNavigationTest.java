/*
 * Starts each screen straight from one shared intent, clicks the toolbar's home item and expects
 * the screen to finish. VideoTextListActivity, with no toolbar, is checked with back instead.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dratavo.chowistips.ui.contact.ContactActivity;
import com.dratavo.chowistips.ui.faq.FaqActivity;
import com.dratavo.chowistips.ui.product.ProductFlowListActivity;
import com.dratavo.chowistips.ui.product.ProductImageTextListActivity;
import com.dratavo.chowistips.ui.video.GifActivity;
import com.dratavo.chowistips.ui.video.VideoActivity;
import com.dratavo.chowistips.ui.video.VideoImageTextListActivity;
import com.dratavo.chowistips.ui.video.VideoTextListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Job 16: the toolbar's up arrow, or back where a screen has no toolbar, finishes each screen. */
@RunWith(RobolectricTestRunner.class)
public class UpNavigationTest {

    @Test
    public void upOrBackFinishesEveryScreen() {
        // The home screen is built first, as in the app.
        Screens.home();
        // Gives every source a 1000 ms length and no preparation delay, so Robolectric's
        // MediaPlayer can prepare the video screens' clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // One intent serves every screen; screens that read no video url ignore it.
        Intent video = new Intent().putExtra(Constants.VIDEO_URL, "https://media.example/clip.mp4");
        Class<?>[] screens = {ProductImageTextListActivity.class, ProductFlowListActivity.class,
                VideoImageTextListActivity.class, VideoActivity.class, GifActivity.class, FaqActivity.class, ContactActivity.class};
        for (Class<?> type : screens) {
            Activity screen = Screens.start(type.asSubclass(Activity.class), video);
            shadowOf(screen).clickMenuItem(android.R.id.home);
            // The simple class name is the failure message, naming the screen that stayed open.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
        Activity textList = Screens.start(VideoTextListActivity.class, new Intent());
        textList.onBackPressed();
        assertTrue(textList.isFinishing());
    }
}
