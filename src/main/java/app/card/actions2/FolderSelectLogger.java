/*
 * Shared picker selection listener that only writes the selected path list to the error log under
 * the onSelected tag; the file list is ignored.
 */
package app.card.actions2;

import android.util.Log;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

public final class FolderSelectLogger implements OnSelectedListener {

    public static final FolderSelectLogger INSTANCE = new FolderSelectLogger();

    @Override
    public final void onSelected(List fileList, List pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
