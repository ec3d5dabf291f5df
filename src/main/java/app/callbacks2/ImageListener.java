/*
 * Callback contract for image lists: notified when the RecyclerView is bound, when an image is
 * shared under a transition name, and when images are cleared.
 */
package app.callbacks2;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ImageListener {
    void onListBound(RecyclerView list, RecyclerView.Adapter adapter, List items, int layout, Intent callerIntent);

    void onImageShared(Intent sharedIntent, ImageView sharedImage, String transitionName, int layout, int position);

    void onImagesReset(ImageView... clearedImages);
}
