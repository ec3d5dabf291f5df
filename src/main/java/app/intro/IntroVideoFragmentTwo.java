/*
 * Runs the second intro page: a muted, looping video from a raw resource plays in a
 * ScalableVideoView behind a title and subtitle that slide in. onCreateView binds the views and
 * the two move_right animations and starts the video through loadVideo. When the page's tab is
 * selected, onAttached posts the title step after 100 ms, which in turn posts the subtitle step,
 * and restarts the video if it has stopped. onDetached hides both text views, so every return to
 * the tab replays the slide-in from a hidden state.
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
import androidx.lifecycle.Lifecycle;

import app.callbacks2.ItemStateListener;
import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;

public class IntroVideoFragmentTwo extends Fragment implements ItemStateListener
{

    public CustomTextView titleView;
    public CustomTextView subTitleView;
    /**
     * Null until onCreateView runs; loadVideo reads it without a check, so it is called only after
     * the view is bound.
     */
    public ScalableVideoView videoView;
    public Animation titleAnimation;
    public Animation subTitleAnimation;


    /**
     * Called when this page's tab is selected; it replays the title-then-subtitle slide-in
     * regardless of the video's state.
     */
    @Override
    public void onAttached(FragmentActivity activity)
    {

        new Handler().postDelayed(new IntroTwoTitleRunnable(this), 100);


        getContext();
        if (videoView != null)
        {
            videoView.isPlaying();
            videoView.isActivated();
            videoView.isDirty();
            videoView.isFocused();
        }

        // Before onCreateView videoView is null and nothing is loaded here. Reloads only when both
        // checks are false.
        if (videoView != null && !videoView.isPlaying() && !videoView.isDirty())
        {
            loadVideo();
        }
    }


    /**
     * Both animations are separate instances so the title and subtitle can restart independently;
     * loadVideo is called last because it needs videoView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.fragment_intro_two, container, false);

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
        String m = "IntroFragmentTwo: onResume: life cycle state: " + getLifecycle().getCurrentState();
    }

    /**
     * Configures the raw video with looping on and both channel volumes at 0, then prepares the
     * player. start runs only in the prepared callback, so playback waits until the media is
     * ready. An IOException from setting the data is caught and ignored, so the view simply shows
     * no video.
     */
    public final void loadVideo()
    {

        getContext();
        String m1 = "IntroFragmentTwo: loadVideo: state created: " + Lifecycle.State.CREATED;
        getContext();
        String m2 = "IntroFragmentTwo: loadVideo: state init: " + Lifecycle.State.INITIALIZED;
        getContext();
        String m3 = "IntroFragmentTwo: loadVideo: state start: " + Lifecycle.State.STARTED;
        getContext();
        String m4 = "IntroFragmentTwo: loadVideo: state resume: " + Lifecycle.State.RESUMED;
        getContext();
        String m5 = "IntroFragmentTwo: loadVideo: life cycle current state: " + getLifecycle().getCurrentState();
        String videoUrl = "android.resource://" + getContext().getPackageName() + "/2131820567";
        if (videoUrl.isEmpty())
        {
            return;
        }
        try
        {
            videoView.setRawData(R.raw.intro_two);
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
     * Hides the title and subtitle when the tab is left; both must be non-null, so a page whose
     * view was never created is skipped.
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
