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

import d.o.a.a.e1.d0;
import d.o.a.a.i1.p;
import d.o.a.a.i1.s;
import d.o.a.a.i1.v;
import d.o.a.a.j1.a0;
import d.o.a.a.l0;
import d.o.a.a.n0;
import d.o.a.a.o0;
import d.o.a.a.u;
import d.o.a.a.u0;
import d.o.a.a.v0;
import d.o.a.a.w;
import d.o.a.a.x;
import d.o.a.a.y;

/**
 * Intro page played through ExoPlayer. Titles are hidden on detach and animated in again on each
 * attach, the title first and the subtitle 100 ms later.
 */
public class IntroFragmentOne extends Fragment implements ItemStateListener
{

    public u0 player;
    public View placeholderView;
    public PlayerView playerView;


    public CustomTextView titleView;
    public CustomTextView subTitleView;
    public Animation titleAnimation;
    public Animation subTitleAnimation;


    @Override
    public void onAttached(FragmentActivity activity)
    {

        // Handler binds to the calling thread's looper, so this must run on the main thread. The
        // title shows after 100 ms and the subtitle after about 200 ms.
        new Handler().postDelayed(new IntroOneTitleRunnable(this), 100);
    }


    public IntroFragmentOne()
    {
        super();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_intro_one, container, false);

        titleView = view.findViewById(R.id.ctv_title);
        subTitleView = view.findViewById(R.id.ctv_sub_title);

        ScalableVideoView videoView = view.findViewById(R.id.video_view);

        placeholderView = view.findViewById(R.id.placeholder);
        placeholderView.setVisibility(View.GONE);

        playerView = view.findViewById(R.id.exo_player);
        // When an activity is present, loadVideo turns controls off again, so they stay on only if
        // loading is skipped.
        playerView.setUseController(true);

        titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);
        subTitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);

        getContext();

        loadVideo();

        // Also started here so the titles animate when the view is first built, not only on
        // onAttached.
        new Handler().postDelayed(new IntroOneTitleRunnable(this), 100);

        return view;
    }

    /**
     * Called from onCreateView and again whenever the player reports state 1. Each run builds a
     * new player and replaces the player field.
     */
    public final void loadVideo()
    {

        // With no activity nothing is built and player keeps its previous value.
        if (getActivity() != null)
        {

            FragmentActivity activity = getActivity();
            d.o.a.a.g1.d_2 trackSelector = new d.o.a.a.g1.d_2();
            // 64 * 1024 below is 65536.
            u0 newPlayer = y.a(activity, new w(activity), trackSelector,
                    new u(new p(true, 64 * 1024), 15000, 50000, 50000, 2500, 5000, -1, true, 0, false));
            player = newPlayer;
            newPlayer.N();
            // repeat the intro video
            newPlayer.c.q(1);
            playerView.setVisibility(View.VISIBLE);
            playerView.setPlayer(player);
            playerView.setUseController(false);
            // resize mode 4: zoom to fill the view
            playerView.setResizeMode(4);

            s dataSourceFactory = new s(
                    getActivity(),
                    a0.r(
                            getActivity(),
                            getActivity().getString(R.string.app_name)
                    )
            );
            d.o.a.a.a1.e_2 extractorsFactory = new d.o.a.a.a1.e_2();

            v eventListener = new v();

            Uri mediaUri = Uri.parse("rawresource:///2131820565");

            // 1048576 below is 1024 * 1024.
            d.o.a.a.e1.w mediaSource = new d.o.a.a.e1.w(
                    mediaUri,
                    dataSourceFactory,
                    extractorsFactory,
                    eventListener,
                    null,
                    1048576,
                    null
            );

            player.G(mediaSource);
            player.f(true);

            player = player;
            // Only f acts on playback state; the other callbacks do nothing here.
            o0.a_2 listener = new o0.a_2()
            {
                @Override
                public void x(boolean z)
                {

                }

                @Override
                public void z(l0 l0)
                {
                }

                @Override
                public void n(x error)
                {
                    getContext();
                    String m = "IntroFragmentOne: onPlayerError: " + error;
                }

                @Override
                public void c()
                {
                }

                @Override
                public void l(v0 timeline, Object manifest, int reason)
                {
                }

                @Override
                public void u(d0 trackGroups, d.o.a.a.g1.j_2 trackSelections)
                {

                }

                @Override
                public void g(boolean isLoading)
                {
                }

                @Override
                public void f(boolean playWhenReady, int playbackState)
                {
                    if (playWhenReady && playbackState == 3)
                    {
                        getActivity();
                    }

                    // State 1 rebuilds the whole player through loadVideo, so each idle report
                    // creates a new player and a new listener.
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
                public void m(int repeatMode)
                {
                }

                @Override
                public void C(boolean shuffleModeEnabled)
                {
                    n0.a(this, shuffleModeEnabled);
                }


                @Override
                public void h(int reason)
                {
                }

                @Override
                public void e(int state)
                {
                    n0.d(this, state);
                }
            };
            player.N();
            player.c.h.addIfAbsent(new d.o.a.a.p.a_2(listener));
        }
    }


    @Override
    public void onDetached(FragmentActivity activity)
    {

        // The views stay null until onCreateView runs, and then there is nothing to hide.
        if (titleView != null && subTitleView != null)
        {
            // INVISIBLE, not GONE, keeps the layout unchanged while the titles are hidden.
            titleView.setVisibility(View.INVISIBLE);
            subTitleView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        int value = a0.a;
    }

    @Override
    public void onStop()
    {
        super.onStop();
        int value = a0.a;
    }
}
