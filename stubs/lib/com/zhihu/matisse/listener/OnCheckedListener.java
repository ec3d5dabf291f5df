// Stand-in for Matisse's check listener (com.zhihu.android:matisse, not served): told when the original-image check changes.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
