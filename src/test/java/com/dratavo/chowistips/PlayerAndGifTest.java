/*
 * Robolectric tests of the player and GIF screens. Each MediaPlayer the player screen creates is
 * recorded so its data source, headers and state can be followed through stop and return. The GIF
 * screen is started with a fixed asset name, and its guide link is driven through the permission
 * request and its possible results. Downloads are counted through the shadow DownloadManager's
 * request count.
 */
package com.dratavo.chowistips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.ImageView;

import com.dratavo.chowistips.ui.video.GifActivity;
import com.dratavo.chowistips.ui.video.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Jobs 6 to 8: the video player, the GIF screen and the guide download. */
@RunWith(RobolectricTestRunner.class)
public class PlayerAndGifTest {
    /**
     * Never fetched: the shadow player only records it as a data source.
     */
    private static final String URL = "https://media.example/clip.mp4";

    @Test
    public void videoPlaysTheUrlIsReleasedOnStopAndPlaysAgainOnReturn() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every player created, so the test can count instances across stop
        // and return.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Every source reports a 1000 ms duration and no preparation delay, so prepare completes
        // at once and playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, new Intent()
                .putExtra(Constants.VIDEO_TITLE, "Clip").putExtra(Constants.VIDEO_URL, URL).putExtra(Constants.TITLE, "Entry"));
        VideoActivity video = controller.setup().get();
        // Idling runs the queued prepare callbacks so the player reaches STARTED.
        Screens.idle();

        assertEquals("Clip", Screens.text(video, R.id.txtTitle));
        assertEquals("Entry", Screens.text(video, R.id.txtToolbarTitle));
        assertEquals(1, players.size());
        ShadowMediaPlayer player = players.get(0);
        // The expected User-Agent header is the app name, "/1.0", then the Android release in
        // parentheses.
        String userAgent = video.getString(R.string.app_name) + "/1.0 (Linux;Android " + android.os.Build.VERSION.RELEASE + ")";
        assertEquals(DataSource.toDataSource(video, Uri.parse(URL), java.util.Collections.singletonMap("User-Agent", userAgent)),
                player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());

        // Pausing and then stopping must release the player, which the shadow reports as END.
        controller.pause().stop();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        // Returning to the screen must create a second player for the same source and start it
        // again.
        controller.restart().resume();
        Screens.idle();
        assertEquals(2, players.size());
        assertEquals(player.getDataSource(), players.get(1).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    }

    private static GifActivity gif() {
        return Screens.start(GifActivity.class, new Intent().putExtra(Constants.VIDEO_TITLE, "Guide")
                .putExtra(Constants.VIDEO_GIF, "skin_guide.gif").putExtra(Constants.TITLE, "Entry"));
    }

    @Test
    public void gifScreenShowsTitleAndTheAssetGif() throws InterruptedException {
        GifActivity gif = gif();
        ImageView image = gif.findViewById(R.id.imgGif);
        // The drawable may appear only after later main-looper work, so the loop idles and sleeps
        // up to 50 times, about half a second, before the assertion.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Screens.idle();
            Thread.sleep(10);
        }

        assertEquals("Guide", Screens.text(gif, R.id.txtTitle));
        assertEquals("Entry", Screens.text(gif, R.id.txtToolbarTitle));
        assertNotNull(image.getDrawable());
    }

    private static int downloads(Context context) {
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void guideLinkAsksForStorageThenDownloadsOnlyWhenGranted() {
        GifActivity gif = gif();
        gif.findViewById(R.id.txtLink).performClick();
        // The first click only asks for storage, with request code 1, and starts no download.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(gif).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, shadowOf(gif).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads(gif));

        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A denial and an empty result, as when the request is cancelled, both must leave the
        // download count at 0.
        gif.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_DENIED});
        gif.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(0, downloads(gif));

        // A grant for request code 1 starts exactly one download of the guide URL.
        gif.onRequestPermissionsResult(1, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        DownloadManager manager = (DownloadManager) gif.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, downloads(gif));
        assertEquals(Uri.parse(Constants.SKIN_ANALYSIS_GUIDE_URL), shadowOf(shadowOf(manager).getRequest(0)).getUri());

        // Once the permission is already held, a click downloads straight away without asking,
        // which brings the count to 2.
        shadowOf(gif.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        gif.findViewById(R.id.txtLink).performClick();
        assertEquals(2, downloads(gif));
    }

    @Test
    public void guideLinkAsksAgainAfterADenial() {
        GifActivity gif = gif();
        // Even when a rationale would be shown, the click still requests the permission with code
        // 1 and downloads nothing.
        shadowOf(gif.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        gif.findViewById(R.id.txtLink).performClick();
        assertEquals(1, shadowOf(gif).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads(gif));
    }
}
