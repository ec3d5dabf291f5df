package app.contact.edit;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomViewPager;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.Util;

import app.callbacks2.ItemActionListener;
import app.databinding2.VideoPreviewBinding;
import app.pager.adapter.base.ViewHolderPagerAdapter;
import app.card.model.MediaItem;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Pager over MediaItem pages. The single player field serves whichever page is playing.
 */
public class MediaPagerAdapter extends ViewHolderPagerAdapter<MediaPagerAdapter.MediaHolder> {

    public Context context;
    public CustomViewPager playerView;
    public List<MediaItem> items;
    public SimpleExoPlayer player;
    public MediaHolder currentHolder;

    public MediaPagerAdapter(Context context, CustomViewPager playerView,
                             List<MediaItem> items,
                             ItemActionListener actionListener) {
        this.context = context;
        this.playerView = playerView;
        this.items = items;
        this.playerView = playerView;
    }

    @Override
    public int getCount() {
        // items must not be null, since size is read directly.
        return items.size();
    }

    public static class MediaHolder extends ViewHolderPagerAdapter.ViewHolder {

        public final GestureImageView mediaView;
        public VideoPreviewBinding binding;

        public MediaHolder(View view, VideoPreviewBinding binding) {
            super(view);
            this.binding = binding;
            mediaView = binding.gestureImage;
        }
    }

    /**
     * The order matters: playback is stopped and released first, then the page switches from the
     * player back to the preview and gesture image.
     */
    public final void handleTap(MediaHolder holder, MotionEvent e) {
        stopPlayer(player);
        releasePlayer(player);
        if (holder != null) {
            holder.binding.playerView.setVisibility(View.GONE);
            holder.binding.pbLoading.setVisibility(View.GONE);
            holder.binding.ivPreview.setVisibility(View.VISIBLE);
            holder.binding.gestureImage.setVisibility(View.VISIBLE);
            // new Handler() binds to the calling thread's Looper. The runnable is posted, so it
            // runs after the current gesture callback returns.
            new Handler().post(new PagingEnableRunnable(MediaPagerAdapter.this));
        }
    }

    public void stopPlayer(SimpleExoPlayer player) {
        if (player != null) {
            // playWhenReady is cleared before stop so playback is not requested again.
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    // Stops the internal player and frees its surface, media source and listeners
    public void releasePlayer(SimpleExoPlayer player) {
        if (player != null) {
            // Must run on the player's application thread, and verifyApplicationThread checks that
            // first.
            player.verifyApplicationThread();
            player.audioFocusManager.abandonAudioFocus(true);
            ExoPlayerImpl internalPlayer = player.player;
            Objects.requireNonNull(internalPlayer);
            StringBuilder builder = new StringBuilder()
                    .append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(internalPlayer)))
                    .append(" [").append("ExoPlayerLib/2.10.8").append("] [")
                    .append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet<String> registeredModules = ExoPlayerLibraryInfo.registeredModules;
            String registeredModulesString;
            // The module string is read while holding the ExoPlayerLibraryInfo class lock.
            synchronized (ExoPlayerLibraryInfo.class) {
                registeredModulesString = ExoPlayerLibraryInfo.registeredModulesString;
            }
            Log.i("ExoPlayerImpl", builder.append(registeredModulesString).append("]").toString());
            ExoPlayerImplInternal playerInternal = internalPlayer.internalPlayer;
            // Sends a message to the playback thread and blocks under its monitor until released
            // is set. An interrupt does not end the wait; it is recorded and restored on the
            // thread afterwards.
            synchronized (playerInternal) {
                if (!playerInternal.released) {
                    playerInternal.handler.sendEmptyMessage(7);
                    boolean wasInterrupted = false;
                    while (!playerInternal.released) {
                        try {
                            playerInternal.wait();
                        } catch (InterruptedException e) {
                            wasInterrupted = true;
                        }
                    }
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Runs only after the playback thread has finished. Pending events are dropped and
            // playback info is reset.
            internalPlayer.eventHandler.removeCallbacksAndMessages(null);
            internalPlayer.playbackInfo = internalPlayer.getResetPlaybackInfo(false, false, 1);
            player.removeSurfaceCallbacks();
            Surface videoSurface = player.surface;
            if (videoSurface != null) {
                // The surface is released only when the player owns it. A surface from elsewhere
                // is just detached.
                if (player.ownsSurface) {
                    videoSurface.release();
                }
                player.surface = null;
            }
            MediaSource mediaSource = player.mediaSource;
            if (mediaSource != null) {
                // The analytics collector is detached before the media source reference is
                // dropped.
                mediaSource.removeEventListener(player.analyticsCollector);
                player.mediaSource = null;
            }
            if (player.isPriorityTaskManagerRegistered) {
                Objects.requireNonNull(null);
                throw null;
            }
            // The bandwidth meter stops reporting to the analytics collector, and cues are
            // cleared.
            player.bandwidthMeter.removeEventListener(player.analyticsCollector);
            player.currentCues = Collections.emptyList();
        }
    }

}
