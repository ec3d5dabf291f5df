/*
 * Runs the first intro page: an ExoPlayer video loops with no controls behind a title and subtitle
 * that slide in one after the other. onCreateView binds the views and both move_right animations,
 * builds the player through loadVideo and posts the title runnable 100 ms later, which posts the
 * subtitle runnable after another 100 ms. onAttached and onDetached, driven by tab selection,
 * replay that slide-in and hide the text again. The player field is shared by loadVideo, onStart
 * and onStop: onStop releases and nulls it, onStart rebuilds it, and a listener on each player
 * rebuilds it when playback drops to idle.
 */
package app.intro;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks2.ItemStateListener;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.yqritc.scalablevideoview.ScalableVideoView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;

public class IntroFragmentOne extends Fragment implements ItemStateListener
{

    /**
     * Current player: null until loadVideo runs with an activity present, and null again after
     * onStop; each loadVideo call releases the previous one before replacing it.
     */
    public SimpleExoPlayer player;
    public View placeholderView;
    public PlayerView playerView;


    /**
     * Set in onCreateView; the title and subtitle runnables read these four fields directly, so
     * they must not run before the view is created.
     */
    public CustomTextView titleView;
    public CustomTextView subTitleView;
    public Animation titleAnimation;
    public Animation subTitleAnimation;


    /**
     * Called when this page's tab is selected; it only replays the text slide-in 100 ms later and
     * leaves the video in whatever state it has.
     */
    @Override
    public void onAttached(FragmentActivity activity)
    {

        new Handler().postDelayed(new IntroOneTitleRunnable(this), 100);
    }


    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the page.
     */
    public IntroFragmentOne()
    {
        super();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_intro_one, container, false);

        titleView = view.findViewById(R.id.ctv_title);
        subTitleView = view.findViewById(R.id.ctv_sub_title);

        ScalableVideoView videoView = view.findViewById(R.id.video_view);

        placeholderView = view.findViewById(R.id.placeholder);
        placeholderView.setVisibility(View.GONE);

        playerView = view.findViewById(R.id.exo_player);
        playerView.setUseController(true);

        // Two separate Animation objects, so the title and subtitle slide-ins can run and restart
        // independently.
        titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);
        subTitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);

        getContext();

        // Must come after playerView is bound, because loadVideo hands the new player to it.
        loadVideo();

        new Handler().postDelayed(new IntroOneTitleRunnable(this), 100);

        return view;
    }

    /**
     * Does nothing when the fragment has no activity, leaving player unchanged. Otherwise it
     * builds a fresh player, releases the old one, binds the new one to playerView with the
     * controller hidden and starts looping playback of a raw-resource video.
     */
    public final void loadVideo()
    {

        if (getActivity() != null)
        {

            FragmentActivity activity = getActivity();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(activity);
            // Load control: 65536-byte (64 KiB) allocation segments trimmed on reset; at least
            // 15000 ms and at most 50000 ms buffered, 2500 ms needed to start and 5000 ms after a
            // rebuffer.
            SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(activity, new DefaultRenderersFactory(activity)).setTrackSelector(trackSelector)
                    .setLoadControl(new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 64 * 1024)).setBufferDurationsMs(15000, 50000, 2500, 5000).build()).build();
            // Releasing before the field is overwritten means repeated calls from onStart or the
            // idle callback never leave an earlier player holding its decoders.
            if (player != null)
            {
                player.release();
            }
            player = newPlayer;
            // repeat the intro video
            newPlayer.setRepeatMode(1);
            playerView.setVisibility(View.VISIBLE);
            playerView.setPlayer(player);
            playerView.setUseController(false);
            // resize mode 4: zoom to fill the view
            playerView.setResizeMode(4);

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                    getActivity(),
                    Util.getUserAgent(
                            getActivity(),
                            getActivity().getString(R.string.app_name)
                    )
            );
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

            DefaultLoadErrorHandlingPolicy eventListener = new DefaultLoadErrorHandlingPolicy();

            Uri mediaUri = Uri.parse("rawresource:///2131820565");

            // Progressive source that re-checks whether to keep loading after every 1048576 bytes
            // (1 MiB) read.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                    .setLoadErrorHandlingPolicy(eventListener)
                    .setContinueLoadingCheckIntervalBytes(1048576)
                    .createMediaSource(mediaUri);

            // With playWhenReady set, playback starts as soon as the player reaches the ready
            // state.
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);

            player = player;
            // Only onPlayerStateChanged acts on playback state; the other callbacks do nothing here.
            Player.EventListener listener = new Player.EventListener()
            {
                @Override
                public void onIsPlayingChanged(boolean z)
                {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters l0)
                {
                }

                @Override
                public void onPlayerError(ExoPlaybackException error)
                {
                    getContext();
                    String m = "IntroFragmentOne: onPlayerError: " + error;
                }

                @Override
                public void onSeekProcessed()
                {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
                {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
                {

                }

                @Override
                public void onLoadingChanged(boolean isLoading)
                {
                }

                // A drop to idle (state 1) rebuilds the whole player through loadVideo, which
                // releases this player and attaches a new listener to the replacement; the other
                // states change nothing.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
                {
                    if (playWhenReady && playbackState == 3)
                    {
                        getActivity();
                    }

                    switch (playbackState)
                    {
                        case 1: // idle: load the video again
                            getContext();
                            loadVideo();
                            break;
                        case 2: // buffering
                        case 3: // ready
                        case 4: // ended
                            getContext();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode)
                {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
                {
                }


                @Override
                public void onPositionDiscontinuity(int reason)
                {
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int state)
                {
                }
            };
            // Each player built by loadVideo gets its own listener, so the idle reload keeps
            // working after a rebuild.
            player.addListener(listener);
        }
    }


    /**
     * Hides the text when the tab is left, so the next onAttached replays the slide-in from a
     * hidden state; the null check covers a page whose view was never created.
     */
    @Override
    public void onDetached(FragmentActivity activity)
    {

        if (titleView != null && subTitleView != null)
        {
            titleView.setVisibility(View.INVISIBLE);
            subTitleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        int value = Util.SDK_INT;
    }

    /**
     * Rebuilds the player after onStop released it. On the first start after onCreateView, player
     * is already set if an activity was present, so no second player is made; a non-null
     * playerView means the view exists.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        if (player == null && playerView != null)
        {
            loadVideo();
        }
    }

    /**
     * Releases the player and clears the field, which is the signal onStart uses to rebuild it.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        int value = Util.SDK_INT;
        if (player != null)
        {
            player.release();
            player = null;
        }
    }
}
