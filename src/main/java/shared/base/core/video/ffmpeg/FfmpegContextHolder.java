/*
 * Wraps one Context for FfmpegRunner, which builds the binary's path from its files directory.
 */
package shared.base.core.video.ffmpeg;

import android.content.Context;

/**
 * The context the video compressor copies its binary into and reads its settings from.
 */
public class FfmpegContextHolder {

    public final Context context;

    public FfmpegContextHolder(Context context) {
        this.context = context;
    }
}
