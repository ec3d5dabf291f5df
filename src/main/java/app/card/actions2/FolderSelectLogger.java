package app.card.actions2;

import android.util.Log;

import d.c0.a.f.c_2;

import java.util.List;

public final class FolderSelectLogger implements c_2 {

    public static final FolderSelectLogger INSTANCE = new FolderSelectLogger();

    @Override
    public final void a(List fileList, List pathList) {
        Log.e("onSelected", "onSelected: pathList=" + pathList);
    }
}
