/*
 * Abstract binding for a list screen with an included profile header, an included edit-avatar bar,
 * a container layout and a RecyclerView. The constructor stores each include or view under several
 * names. bind(View) returns the binding of an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProfileHeaderBinding3 headerInclude;
    public final EditAvatarBinding avatarInclude;
    public final RelativeLayout contentLayout;
    public final RecyclerView recyclerView;
    public final EditAvatarBinding commentEdit;
    public final RelativeLayout commentEditContainer;
    public final ProfileHeaderBinding3 titleBar;
    public final EditAvatarBinding commentLayout;
    public final EditAvatarBinding includeCommentBar;
    public final ProfileHeaderBinding3 includeTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListContentBinding(Object dataBindingComponent, View view, int i, ProfileHeaderBinding3 profileHeaderBinding,
                              EditAvatarBinding editAvatarBinding, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        // i goes to ViewDataBinding as the local observable field count.
        super(dataBindingComponent, view, i);
        // includeTitle, titleBar and headerInclude share the header include.
        this.includeTitle = profileHeaderBinding;
        // includeCommentBar, commentLayout, commentEdit and avatarInclude are the same
        // EditAvatarBinding.
        this.includeCommentBar = editAvatarBinding;
        this.commentLayout = editAvatarBinding;
        this.titleBar = profileHeaderBinding;
        // commentEditContainer and contentLayout are one RelativeLayout.
        this.commentEditContainer = relativeLayout;
        this.commentEdit = editAvatarBinding;
        this.headerInclude = profileHeaderBinding;
        this.avatarInclude = editAvatarBinding;
        this.contentLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ListContentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
