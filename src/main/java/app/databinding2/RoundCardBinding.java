/*
 * Abstract binding base for a rounded card. The constructor receives the title, body and centred
 * title texts, two rounded-rectangle views, the root ConstraintLayout and two line views. It keeps
 * the title, body and root as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public RoundCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText, CustomTextView bodyText, CustomTextView centerTitleText,
      RoundRectView avatarCard, RoundRectView avatarImage, ConstraintLayout rootLayout,
      View leftLine, View rightLine) {
    // The local field count is passed on unchanged, and no dirty state is declared at this level.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.rootLayout = rootLayout;
  }
}
