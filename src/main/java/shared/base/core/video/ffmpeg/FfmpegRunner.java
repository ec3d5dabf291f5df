/*
 * Starts the ffmpeg binary with the given arguments on a new thread, reads its output to the end,
 * and posts the task to the main thread when the exit code is 0. Any other exit code, or an I/O or
 * interrupt failure, is only logged, and the task never runs.
 */
package shared.base.core.video.ffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.service.task.ServiceTaskBase;

/**
 * Runs the ffmpeg binary that the upload service copied into the app's files, off the main
 * thread; the task runs on the main thread once the binary has exited with success.
 */
public class FfmpegRunner {

    public static FfmpegRunner instance;

    public final FfmpegContextHolder contextProvider;

    public FfmpegRunner(FfmpegContextHolder contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void execute(String[] command, final ServiceTaskBase task) {
        final List<String> args = new ArrayList<>();
        // The program path comes first in the argument list: filesDir/ffmpeg, followed by the
        // caller's options in order.
        args.add(new File(contextProvider.context.getFilesDir(), "ffmpeg").getAbsolutePath());
        args.addAll(Arrays.asList(command));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Merging the error stream into standard output means that reading one stream
                    // keeps the process from stalling on either pipe.
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    InputStream output = process.getInputStream();
                    byte[] buffer = new byte[1024];
                    while (output.read(buffer) >= 0) {
                        // the binary's log is read so that it can't block on a full pipe
                    }
                    // Reached only after the read loop ends, once the process has closed its
                    // output.
                    int exitCode = process.waitFor();
                    if (exitCode == 0) {
                        new Handler(Looper.getMainLooper()).post(task);
                    } else {
                        Logger2.debug("ffmpeg exited with " + exitCode);
                    }
                } catch (IOException | InterruptedException e) {
                    Logger2.error("ffmpeg could not run", e);
                }
            }
        }).start();
    }
}
