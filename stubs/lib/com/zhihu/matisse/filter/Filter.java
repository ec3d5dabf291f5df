// Stand-in for Matisse's Filter (com.zhihu.android:matisse, not served): a check the picker runs on each picked file.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

public abstract class Filter {

    /** Why the item can't be picked, or null when it can. */
    public abstract IncapableCause filter(Context context, Item item);
}
