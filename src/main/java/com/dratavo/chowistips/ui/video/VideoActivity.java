/*
 * Builds, shows and tears down an ExoPlayer for a single progressive video. A player is set up by
 * three calls that must run in this order: createPlayer, then attachPlayerView, then
 * preparePlayer. attachPlayerView and preparePlayer both use the _player that createPlayer makes.
 * onCreate runs the three calls once. onStart and onResume run them again only when _player is
 * null. releasePlayer sets _player to null, so a null _player marks that a rebuild is needed. A
 * new player begins with no seek, so a video resumed after the screen was stopped plays from the
 * start.
 */
package com.dratavo.chowistips.ui.video;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dratavo.chowistips.Constants;
import com.dratavo.chowistips.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

/**
 * Plays one video from the URL in the intent with ExoPlayer. The player is released when the
 * activity stops and built again when it starts.
 */
public class VideoActivity extends AppCompatActivity {
    private static String TAG = VideoActivity.class.getSimpleName();

    private SimpleExoPlayer _player;

    private DataSource.Factory _dataSourceFactory;
    /**
     * A single static meter is shared by every instance. The same meter is passed to the adaptive
     * track selection and to the HTTP data source, so throughput measured while downloading
     * informs which track is chosen.
     */
    private static final DefaultBandwidthMeter _bandwidthMeter = new DefaultBandwidthMeter();
    private PlayerView _simpleExoPlayerView;
    private MediaSource _videoSource;
    private Uri _uri;
    private String _videoTitle;
    private String _videoUrl;
    private String _userAgent;
    private TrackSelector _trackSelector;
    private LoadControl _loadControl;
    private TrackSelection.Factory _videoTrackSelectionFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        if (null != this.getSupportActionBar()) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);

            TextView txtToolbarTitle = findViewById(R.id.txtToolbarTitle);
            txtToolbarTitle.setText(this.getIntent().getStringExtra(Constants.TITLE));

            TextView txtVersion = findViewById(R.id.txtVersion);
            txtVersion.setVisibility(View.GONE);
        }

        _simpleExoPlayerView = findViewById(R.id.ep_video_view);
        // The user agent is sent with each HTTP request. It must be set before preparePlayer,
        // because buildHttpDataSourceFactory reads this field.
        _userAgent = Util.getUserAgent(this, getApplicationContext().getResources().getString(R.string.app_name));

        _videoTitle = this.getIntent().getStringExtra(Constants.VIDEO_TITLE);
        _videoUrl = this.getIntent().getStringExtra(Constants.VIDEO_URL);

        // On first creation the player is built here. onStart then finds _player non-null and does
        // not build a second one.
        createPlayer();
        attachPlayerView();
        preparePlayer();

        TextView txtViewTitle = findViewById(R.id.txtTitle);
        txtViewTitle.setText(_videoTitle);
    }

    /**
     * Replaces the track selector, load control and player on each call. Callers only call it when
     * no live player exists, so an earlier player is never left unreleased.
     */
    public void createPlayer() {
        _videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(_bandwidthMeter);
        _trackSelector = new DefaultTrackSelector(_videoTrackSelectionFactory);
        _loadControl = new DefaultLoadControl();
        _player = ExoPlayerFactory.newSimpleInstance(this, _trackSelector, _loadControl);
    }

    public void attachPlayerView() {
        _simpleExoPlayerView.setPlayer(_player);
    }

    /**
     * Turns _videoUrl into a media source and starts playback. It needs createPlayer to have run
     * first, since it calls _player.prepare.
     */
    public void preparePlayer() {
        uriParse();

        // DefaultDataSourceFactory reads local URIs such as files, assets and content itself, and
        // passes http and https URIs to the HTTP factory built below.
        _dataSourceFactory = buildDataSourceFactory(_bandwidthMeter);
        // A progressive source reads a single media file such as an MP4, not an adaptive streaming
        // manifest.
        _videoSource = new ProgressiveMediaSource.Factory(_dataSourceFactory).createMediaSource(_uri);

        _player.prepare(_videoSource);
        _player.setPlayWhenReady(false);
        // With playWhenReady true, playback starts as soon as enough data is buffered, so the
        // video plays without a tap.
        _player.setPlayWhenReady(true);
    }

    public void uriParse() {
        _uri = Uri.parse(_videoUrl);
    }

    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(this, bandwidthMeter,
                buildHttpDataSourceFactory(bandwidthMeter));
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(
                _userAgent, bandwidthMeter);
    }

    /**
     * Stops and releases the player, then unbinds it from the view so the view keeps no reference
     * to it. The other factories are left as they are, because createPlayer replaces them on the
     * next rebuild.
     */
    private void releasePlayer() {
        if (_player != null) {
            _player.stop();
            _player.release();
            _player = null;
            _trackSelector = null;
            _simpleExoPlayerView.setPlayer(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onStop normally releases the player first, so the null check makes this a no-op in that
        // case.
        if (_player != null) {
            Log.d(TAG, "onDestroy()");
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // After this, _player stays null until onStart (or, before API 24, onResume) rebuilds it.
        if (_player != null) {
            Log.d(TAG, "onStop()");
            releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // From API 24 a paused activity can still be visible in multi-window mode, so release
        // waits for onStop there. Before API 24 the player is released as soon as the screen is
        // paused.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (_player != null) {
                Log.d(TAG, "onPause()");
                releasePlayer();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart()");
        // The check skips the rebuild on first start, because onCreate has already built the
        // player.
        if (_player == null) {
            createPlayer();
            attachPlayerView();
            preparePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Before API 24 the player is released in onPause, so it is built again here.
        if (_player == null) {
            createPlayer();
            attachPlayerView();
            preparePlayer();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow closes this screen.
            case android.R.id.home:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
