/*
 * Runs the third intro page: a muted, looping video from a raw resource plays in a
 * ScalableVideoView behind a title and subtitle that slide in. onCreateView binds the views and
 * animations and starts the video through loadVideo. When the tab is selected, onAttached posts
 * the title step after 100 ms, which chains the subtitle step, and reloads the video if the view
 * reports it is neither playing nor dirty. onDetached hides the text so that the next selection
 * animates it again.
 */
package app.intro;

import android.media.MediaPlayer;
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
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;

public class IntroVideoFragmentThree extends Fragment implements ItemStateListener
{

    public CustomTextView titleView;
    public CustomTextView subTitleView;
    /**
     * Null until onCreateView runs; onAttached checks for null before touching it.
     */
    public ScalableVideoView videoView;
    public Animation titleAnimation;
    public Animation subTitleAnimation;


    @Override
    public void onAttached(FragmentActivity activity)
    {

        new Handler().postDelayed(new IntroThreeTitleRunnable(this), 100);


        getContext();
        if (videoView != null)
        {
            videoView.isPlaying();
            videoView.isActivated();
            videoView.isDirty();
            videoView.isFocused();
        }

        // A null view means the page has not been created yet, so nothing loads; a view that is
        // playing or still marked dirty is left alone.
        if (videoView != null && !videoView.isPlaying() && !videoView.isDirty())
        {
            loadVideo();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_intro_three, container, false);

        titleView = view.findViewById(R.id.ctv_title);
        subTitleView = view.findViewById(R.id.ctv_sub_title);

        videoView = view.findViewById(R.id.video_view);

        titleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);
        subTitleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.move_right);

        getContext();
        String m = "IntroFragmentTwo: onCreateView: life cycle state: " + getLifecycle().getCurrentState();

        loadVideo();

        return view;
    }


    @Override
    public void onResume()
    {

        super.onResume();
        getContext();
        getContext();
        String m = "IntroFragmentTwo: onResume: state: " + getLifecycle().getCurrentState();
    }

    /**
     * Sets the raw video, turns on looping and sets both channel volumes to 0, then prepares the
     * player. start is deferred to the prepared callback so playback never begins on an unprepared
     * player. An IOException from loading the data is swallowed, and the view stays without video.
     */
    public final void loadVideo()
    {

        getContext();
        String videoUrl = "android.resource://" + getContext().getPackageName() + "/2131820566";
        if (videoUrl.isEmpty())
        {
            return;
        }
        try
        {
            videoView.setRawData(R.raw.intro_three);
            videoView.setLooping(true);
            videoView.setVolume(0, 0);
            ScalableVideoView preparedView = videoView;
            MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener()
            {
                @Override
                public void onPrepared(MediaPlayer mp)
                {

                    videoView.start();
                }
            };
            preparedView.prepare(preparedListener);
        }
        catch (IOException e)
        {

        }
    }


    /**
     * Hides the text when the tab is left, so the next onAttached replays the slide-in; the null
     * check covers a page whose view was never created.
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
}
