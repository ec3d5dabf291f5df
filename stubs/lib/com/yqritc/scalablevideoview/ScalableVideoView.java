// Stand-in for com.yqritc.scalablevideoview.ScalableVideoView (android-scalablevideoview, not served by the registry): a view that keeps the clip it is given and its play state, decoding nothing.
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;

public class ScalableVideoView extends View {

    private int rawResId;
    private boolean looping;
    private boolean playing;

    public ScalableVideoView(Context context) {
        super(context);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRawData(int id) throws IOException {
        rawResId = id;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Both volumes are ignored because there is no player, where the library hands them to its
     * MediaPlayer. Likewise, start plays nothing and only marks the state.
     */
    public void setVolume(float leftVolume, float rightVolume) {
    }

    /** The clip counts as prepared at once; the listener gets no player (there is none). */
    public void prepare(MediaPlayer.OnPreparedListener listener) throws IOException {
        if (listener != null) {
            listener.onPrepared(null);
        }
    }

    public void start() {
        playing = rawResId != 0;
    }

    public boolean isPlaying() {
        return playing;
    }
}
