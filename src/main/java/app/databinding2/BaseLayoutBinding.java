/*
 * Abstract base holding two included bindings, a ProfileHeaderBinding3 and a TabPagerBinding, each
 * exposed under more than one field name. A subclass passes both in through the constructor, and
 * bind() returns the binding for a view inflated from a matching layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final ProfileHeaderBinding3 appTitleBar;
    public final TabPagerBinding includedContent;
    public final TabPagerBinding content;
    public final ProfileHeaderBinding3 titleBar;
    public final ProfileHeaderBinding3 profileHeader;


    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProfileHeaderBinding3 appTitleBar
        , TabPagerBinding includedContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // profileHeader, titleBar and appTitleBar all hold the same object, and content and
        // includedContent hold the other, so every name reaches the same views.
        this.profileHeader = appTitleBar;
        this.titleBar = appTitleBar;
        this.content = includedContent;
        this.appTitleBar = appTitleBar;
        this.includedContent = includedContent;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static BaseLayoutBinding bind(View view) {
        // Returns the binding already tagged on the view, or creates one; the target type comes
        // from the return type.
        return DataBindingUtil.bind(view);
    }
}
