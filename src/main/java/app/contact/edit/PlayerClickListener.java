/*
 * Starts video playback for a media page when tapped. A valid video item gets a new ExoPlayer that
 * streams item.path progressively; the player is shown in place of the preview and gesture images
 * and is stored in controller.player. Nothing happens if the item is not a valid video, or if the
 * current player is already ready and playing.
 */
package app.contact.edit;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.QUASATEC.WeCards.R;

import app.card.actions2.CardUtils;
import app.card.model.MediaItem;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

public final class PlayerClickListener implements View.OnClickListener {
    public final MediaPagerAdapter controller;
    public final MediaItem item;
    public final MediaPagerAdapter.MediaHolder holder;
    public final int position;

    public PlayerClickListener(MediaPagerAdapter controller, MediaItem item, MediaPagerAdapter.MediaHolder holder, int position) {
        this.controller = controller;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (CardUtils.isValidVideo(item.isVideo)) {
            SimpleExoPlayer currentPlayer = (SimpleExoPlayer) holder.binding.playerView.getPlayer();
            // playback state 3 means ready; skip setup when already playing
            boolean playing = currentPlayer != null && currentPlayer.getPlaybackState() == 3 && currentPlayer.getPlayWhenReady();
            if (!playing) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the previews are removed from layout
                // and the player view takes their place.
                holder.binding.ivPreview.setVisibility(8);
                holder.binding.gestureImage.setVisibility(8);
                holder.binding.playerView.setVisibility(0);
                holder.binding.playerView.setUseController(true);
                // trimOnReset is true and each allocation is 16 bytes.
                DefaultAllocator allocator = new DefaultAllocator(true, 16);
                // 3000, 5000, 1500 and 2000 are the min, max, playback and rebuffer buffer times.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                        .setBufferDurationsMs(3000, 5000, 1500, 2000).build();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(controller.context, new AdaptiveTrackSelection.Factory());
                Context context = controller.context;
                // A player that exists but is paused or still buffering is released and replaced
                // here rather than resumed, so playback restarts from the beginning.
                if (currentPlayer != null) {
                    currentPlayer.release();
                }
                SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(context, new DefaultRenderersFactory(context))
                        .setTrackSelector(trackSelector).setLoadControl(loadControl).build();
                holder.binding.playerView.setPlayer(newPlayer);
                holder.binding.playerView.setUseController(true);
                // The adapter is given the new player, so code that holds the controller can reach
                // the player now attached to the view.
                controller.player = newPlayer;
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(controller.context).build();
                Context appContext = controller.context;
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(appContext,
                        Util.getUserAgent(appContext, appContext.getString(R.string.app_name)), bandwidthMeter);
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultLoadErrorHandlingPolicy errorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
                Uri uri = Uri.parse(item.path);
                newPlayer.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .setLoadErrorHandlingPolicy(errorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576)
                        .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri)));
                // The player is prepared and set to play when ready, so playback starts on its own
                // once the 1500 ms start buffer is filled.
                newPlayer.prepare();
                newPlayer.setPlayWhenReady(true);
                // The listener is attached after prepare, so it sees the state changes that follow
                // from this point.
                MediaPlayerListener listener = new MediaPlayerListener(controller, holder);
                newPlayer.addListener(listener);
            }
        }
    }
}
