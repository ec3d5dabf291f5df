// Stand-in for Matisse's IncapableCause (com.zhihu.android:matisse, not served): why a picked file is refused.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    public final int form;
    public final String title;
    public final String message;

    public IncapableCause(int form, String title, String message) {
        this.form = form;
        this.title = title;
        this.message = message;
    }
}
