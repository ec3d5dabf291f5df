/*
 * Service task that, when run, asks UploadMediaService to upload one file by its type, name and
 * path, all fixed at construction.
 */
package app.upload;

import com.QUASATEC.WeCards.localservices.UploadMediaService;

import app.service.task.ServiceTaskBase;

public class UploadMediaTask extends ServiceTaskBase {

    public final UploadMediaService uploadService;
    public final String mediaPath;
    public final String mediaType;
    public final String mediaName;

    public UploadMediaTask(final UploadMediaService uploadService, final String mediaPath, final String mediaType, final String mediaName) {
        this.uploadService = uploadService;
        this.mediaPath = mediaPath;
        this.mediaType = mediaType;
        this.mediaName = mediaName;
    }

    /** The compressed file is sent the way an original is. */
    @Override
    public void run() {
        // The service takes type, name and path, in a different order from the constructor's path,
        // type and name.
        uploadService.uploadOriginalMedia(mediaType, mediaName, mediaPath);
    }
}
