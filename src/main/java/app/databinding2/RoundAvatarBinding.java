/*
 * Abstract binding for an avatar card with a circular image, two text views, a container and a
 * rounded-rectangle card view. Fields are renamed from their parameters: avatar comes from
 * placeholderIcon, nameText from titleText, subtitleText from tagLineTextView, and cardView from
 * cardContainerCrv.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundAvatarBinding extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final CircleImageView avatar;

    public final CustomTextView nameText;

    public final CustomTextView subtitleText;

    public final ConstraintLayout container;

    public final RoundRectView cardView;

    /**
     * The two CustomTextView arguments are positional, so swapping them exchanges nameText and
     * subtitleText without any compile error.
     */
    public RoundAvatarBinding(Object obj, View view, int i,
            CircleImageView placeholderIcon, CustomTextView titleText, CustomTextView tagLineTextView, ConstraintLayout container, RoundRectView cardContainerCrv) {
        super(obj, view, i);
        this.avatar = placeholderIcon;
        this.nameText = titleText;
        this.subtitleText = tagLineTextView;
        this.container = container;
        this.cardView = cardContainerCrv;
    }
}
