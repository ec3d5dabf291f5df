/*
 * Follows one ExoPlayer's events for one MediaHolder. When playback is ready and meant to play, it
 * turns off paging on the adapter's pager. It shows the holder's loading spinner while buffering
 * and hides it once ready. Every other callback is empty or defers to the interface default.
 */
package app.contact.edit;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class MediaPlayerListener implements Player.EventListener {

    /**
     * The adapter supplies the pager and the holder supplies the spinner that this listener
     * toggles.
     */
    public final MediaPagerAdapter adapter;
    public final MediaPagerAdapter.MediaHolder holder;

    public MediaPlayerListener(MediaPagerAdapter adapter, MediaPagerAdapter.MediaHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Both conditions must hold, so a player that is ready but paused leaves paging as it is;
        // nothing in this class turns paging back on.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            Context context = adapter.context;
            if (adapter.playerView != null) {
                adapter.playerView.setPagingEnabled(false);
            }
        }
        // Idle and ended states fall through the switch and leave the spinner as it is.
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                holder.binding.pbLoading.setVisibility(View.VISIBLE);
                break;
            case Player.STATE_READY:
                holder.binding.pbLoading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Defers to the interface's default method rather than leaving the body empty.
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }
}
