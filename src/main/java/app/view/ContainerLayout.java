/*
 * RelativeLayout with only the XML-inflation constructor, which passes attributes straight
 * through.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ContainerLayout extends RelativeLayout {

    public ContainerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
