/*
 * Pages through a list of MediaItem pictures and videos. Every page loads its picture with Glide;
 * video pages also show the ivPreview button and get click, touch and long-click listeners built
 * around this adapter and the holder. The player field is shared by all pages, and handleTap is
 * the common way back: it stops and releases that player and returns the page to its preview
 * state. MediaPlayerListener turns paging off on playerView once playback starts.
 */
package app.contact.edit;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.QUASATEC.WeCards.R;
import com.bumptech.glide.Glide;

import app.card.actions2.CardUtils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.belrovio.customviews.CustomViewPager;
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

public class MediaPagerAdapter extends ViewHolderPagerAdapter<MediaPagerAdapter.MediaHolder> {

    public Context context;
    public CustomViewPager playerView;
    public List<MediaItem> items;
    /**
     * A single player shared across pages; stopPlayer and releasePlayer both accept null.
     */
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
        // The page count follows items directly, so items must not be null.
        return items.size();
    }

    @Override
    public MediaHolder onCreateViewHolder(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_media_pager, container, false);
        return new MediaHolder(view, (VideoPreviewBinding) DataBindingUtil.bind(view));
    }

    /** Shows the item's picture; a video also gets its play button and the gestures that stop it. */
    @Override
    public void onBindViewHolder(MediaHolder holder, int position) {
        MediaItem item = items.get(position);
        Glide.with(context).load(item.path).into(holder.binding.gestureImage);
        // The player view and spinner are hidden on every bind, so a reused holder starts in
        // preview state.
        holder.binding.playerView.setVisibility(View.GONE);
        holder.binding.pbLoading.setVisibility(View.GONE);
        boolean video = CardUtils.isValidVideo(item.isVideo);
        holder.binding.ivPreview.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            holder.binding.ivPreview.setOnClickListener(new PlayerClickListener(this, item, holder, position));
            // A new detector is built on each bind, wrapping a MediaGestureListener for this
            // holder, and handed to the touch listener.
            GestureDetector detector = new GestureDetector(context, new MediaGestureListener(this, context, holder));
            holder.binding.playerView.setOnTouchListener(new SuggestionTouchListener(this, context, holder, detector));
            holder.binding.playerView.setOnLongClickListener(new SuggestionLongClickListener(this, context, holder));
        }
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
     * Stops the player before releasing it; the event argument is not used. With a null holder
     * only the player is handled, and nothing is posted.
     */
    public final void handleTap(MediaHolder holder, MotionEvent e) {
        stopPlayer(player);
        releasePlayer(player);
        if (holder != null) {
            holder.binding.playerView.setVisibility(View.GONE);
            holder.binding.pbLoading.setVisibility(View.GONE);
            holder.binding.ivPreview.setVisibility(View.VISIBLE);
            holder.binding.gestureImage.setVisibility(View.VISIBLE);
            // new Handler() uses the calling thread's looper, so the runnable runs on a later pass
            // of that thread's message loop, after the views above are updated.
            new Handler().post(new PagingEnableRunnable(MediaPagerAdapter.this));
        }
    }

    public void stopPlayer(SimpleExoPlayer player) {
        if (player != null) {
            // Clearing playWhenReady first pauses playback before stop resets the player.
            player.setPlayWhenReady(false);
            player.stop();
        }
    }

    // Stops the internal player and frees its surface, media source and listeners
    public void releasePlayer(SimpleExoPlayer player) {
        if (player != null) {
            player.release();
        }
    }

}
