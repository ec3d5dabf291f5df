// Stand-in for Matisse's selection listener (com.zhihu.android:matisse, not served): told which files are picked.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);
}
