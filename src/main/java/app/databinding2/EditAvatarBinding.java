/*
 * Keeps references to an edit text and an image view from an inflated layout; the constructor only
 * stores its arguments and defines no binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;

public abstract class EditAvatarBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final CustomImageView avatarImage;
    public final CustomEditText commentInput;
    public final CustomImageView sendButton;
    public final CustomEditText commentEditText;

    /**
     * orgText backs editText, commentInput and commentEditText, and editImage backs both
     * avatarImage and sendButton, so a change made through one name shows through the others.
     */
    public EditAvatarBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatarImage,
                                CustomEditText orgText, CustomImageView editImage, ConstraintLayout actionLayout,
                                View divider) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = editImage;
        this.commentEditText = orgText;
        this.commentInput = orgText;

        this.editText = orgText;
        this.avatarImage = editImage;
    }
}
