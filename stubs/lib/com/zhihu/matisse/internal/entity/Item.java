// Stand-in for Matisse's Item (com.zhihu.android:matisse, not served): a file offered by the picker.
package com.zhihu.matisse.internal.entity;

public class Item {

    /** Bytes. */
    public final long size;

    public Item(long size) {
        this.size = size;
    }
}
