// Stand-in for Firebase ML Vision's FirebaseVisionImage (no served version): an image read from a file the app names.
package com.google.firebase.ml.vision.common;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class FirebaseVisionImage {

    private final Uri uri;

    private FirebaseVisionImage(Uri uri) {
        this.uri = uri;
    }

    /** Fails with IOException when the file can't be opened, as the library does. */
    public static FirebaseVisionImage fromFilePath(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        // The stream is closed unread in this stub, while the library decodes the file into a
        // bitmap.
        in.close();
        return new FirebaseVisionImage(uri);
    }

    public Uri getUri() {
        return uri;
    }
}
