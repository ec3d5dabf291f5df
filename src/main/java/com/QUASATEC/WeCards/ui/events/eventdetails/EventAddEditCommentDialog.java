/*
 * Shows a single comment input beside the user's photo, with a submit icon. When comment is set
 * before the dialog is shown, its text is filled in for editing; otherwise the box starts empty.
 * The keyboard opens as the views are set up, typing and touches go to helper listeners that
 * receive this dialog, and a tap on the submit icon goes to CommentSubmitClickListener.
 */
package com.QUASATEC.WeCards.ui.events.eventdetails;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;

import app.callbacks.ViewActionListener;
import app.card.model.Comment;
import app.events.eventdetails.CommentDialogTouchListener;
import app.events.eventdetails.CommentEnterTextWatcher;
import app.events.eventdetails.CommentSubmitClickListener;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.ViewUtils;

public class EventAddEditCommentDialog extends BaseDialogFragment {

    @BindView(R.id.cciv_photo)
    public CircleImageView ccivPhoto;
    @BindView(R.id.cet_comment)
    public CustomEditText cetComment;
    @BindView(R.id.civ_enter)
    public CustomImageView civEnter;
    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;

    /**
     * Null for a new comment; when set, its text fills the input.
     */
    public Comment comment;

    /**
     * Listener held for the helper listeners; nothing in this class calls it.
     */
    public ViewActionListener commentListener;

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_event_add_edit_comment;
    }

    @Override
    public void configureWindow(Window window) {

        // Keeps the keyboard shown when the window takes focus and pans the window instead of
        // resizing it, so the input stays in view above the keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void initViews() {

        bindViews(layoutMain);

        // Requested right after bindViews, which has to run first so that cetComment is bound.
        KeyboardVisibilityListener.showKeyboard(cetComment, getContext());
        cetComment.addTextChangedListener(new CommentEnterTextWatcher(this));
        cetComment.setOnTouchListener(new CommentDialogTouchListener(this));

        if (CollectionUtils.isNotNull(comment)) {
            cetComment.setText(comment.text);
        }

        // Loads the saved user photo into the round avatar, with the same placeholder drawable
        // given for both fallback slots.
        ViewUtils.loadImage(getContext(), true, CollectionUtils.getSavedUserPhoto(getContext()), R.drawable.ic_placeholder_user_card,
                R.drawable.ic_placeholder_user_card, ccivPhoto);

    }

    @Override
    public void setDialogSize() {

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {

                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Removes the dim, so the screen behind stays fully visible around the input,
                // which is only as tall as its content.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            }
        }

    }

    @Override
    public void onStateChanged(boolean isLoading, int requestCode, String message, boolean isSuccess) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void initListeners() {

        civEnter.setOnClickListener(new CommentSubmitClickListener(this));

    }
}
