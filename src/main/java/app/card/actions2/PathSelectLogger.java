/*
 * Shared picker selection listener that writes only the chosen paths to the error log under the
 * onSelected tag and ignores the file list.
 */
package app.card.actions2;

import android.util.Log;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public final class PathSelectLogger implements OnSelectedListener {

    public static final PathSelectLogger INSTANCE = new PathSelectLogger();

    @Override
    public final void onSelected(List fileList, List pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
