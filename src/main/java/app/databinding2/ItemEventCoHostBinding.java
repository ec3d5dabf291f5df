/*
 * Abstract binding for a list item showing a circular image, a status circle, a name and an arrow
 * image, with each view under two or three field names. inflate(View) and bind(View) both attach a
 * binding to a view that already exists.
 */
package app.databinding2;

import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ItemEventCoHostBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;
    public final CircleView statusCircle;
    public final CustomTextView nameText;
    public final ImageView arrowImage;
    public final CircleView badge;
    public final CircleImageView profileImage;
    public final CircleImageView selectedIcon;
    public final ImageView selectedLayout;
    public ItemEventCoHostBinding(Object dataBindingComponent, View view, int i, CircleImageView circleImageView,
                                  CircleView circleView, CustomTextView customTextView, ImageView imageView) {
        // selectedIcon, profileImage and avatarImage are one CircleImageView; badge and
        // statusCircle are one CircleView; selectedLayout and arrowImage are one ImageView.
        super(dataBindingComponent, view, i);
        this.selectedLayout = imageView;
        this.selectedIcon = circleImageView;
        this.profileImage = circleImageView;
        this.badge = circleView;
        this.avatarImage = circleImageView;
        this.statusCircle = circleView;
        this.nameText = customTextView;
        this.arrowImage = imageView;
    }
    public static ItemEventCoHostBinding inflate(View view) {
        Object dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // Nothing is inflated here. The given view is bound against the item_event_co_host_list
        // layout id with a null binding component, and the result is cast to this type.
        return (ItemEventCoHostBinding) ViewDataBinding.bind(null, view, R.layout.item_event_co_host_list);
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ItemEventCoHostBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
