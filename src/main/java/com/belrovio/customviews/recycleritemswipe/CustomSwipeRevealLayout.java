/*
 * Places up to two children on top of each other: the first is pinned to the right edge, and the
 * main view's left edge is set from the current state. A ViewDragHelper moves the main view
 * horizontally. Touches reach the helper unless dragging is locked. Both a finger release and open
 * or close settle the main view at 0 or at minus the revealed width, and computeScroll steps that
 * animation frame by frame. The state changes only through setState, which reports each real
 * change to the listener unless dragAborted is set. onLayout reads the state, so a relayout keeps
 * the row open or closed.
 */
package com.belrovio.customviews.recycleritemswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A list row whose front view (the second child) slides left to reveal the actions behind it
 * (the first child, laid out at the right edge). States: 0 closed, 1 closing, 2 open, 3 opening,
 * 4 dragging.
 */
public class CustomSwipeRevealLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    /** Told each time the row's state changes (one of the STATE_ values). */
    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    /**
     * Shared by touch handling, computeScroll and moveTo, which all move the same main view.
     */
    public final ViewDragHelper dragHelper;
    /** Number of layout passes so far. */
    public int layoutCount;
    /** Set after an outside abort of the drag: no state change is reported until the next open, close or drag. */
    public boolean dragAborted;

    /**
     * The initial state is closed, which matches onLayout placing the main view at 0 before any
     * call to open.
     */
    private int state = STATE_CLOSE;
    private boolean lockDrag;
    private DragStateChangeListener dragStateChangeListener;

    public CustomSwipeRevealLayout(Context context) {
        this(context, null);
    }

    public CustomSwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        this.dragStateChangeListener = listener;
    }

    /** A locked row can't be dragged; open and close still work. */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    /** Called when the row's request has ended: the revealed actions close. */
    public void setLoading(boolean animation) {
        close(animation);
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    /**
     * Both open and close end here. The target is minus the revealed width or 0. For example, with
     * a 120 px action view, opening targets a left edge of -120.
     */
    private void moveTo(boolean open, boolean animation) {
        // Clearing dragAborted first means the state changes below are reported again.
        dragAborted = false;
        View main = getMainView();
        int left = open ? -getRevealWidth() : 0;
        // Animates only when asked to and after the view has been laid out. Before layout, the
        // measured widths can still be 0 and nothing is on screen to slide.
        if (animation && main != null && isLaidOut()) {
            setState(open ? STATE_OPENING : STATE_CLOSING);
            // smoothSlideViewTo returns false when the view already sits at the target. Then no
            // settling follows, so the end state is set at once.
            if (!dragHelper.smoothSlideViewTo(main, left, main.getTop())) {
                setState(open ? STATE_OPEN : STATE_CLOSE);
            }
        } else {
            // Without animation, any running settle is stopped first so that computeScroll does
            // not keep moving the view after it has been placed.
            dragHelper.abort();
            setState(open ? STATE_OPEN : STATE_CLOSE);
            if (main != null) {
                // Moves the view by the difference. For example, going from a left edge of -40 to
                // a target of 0 offsets it by +40. onLayout will place it the same way, because
                // the state has already been updated.
                main.offsetLeftAndRight(left - main.getLeft());
            }
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * A repeated state is not reported twice. While dragAborted is set, the field still changes
     * but the listener is not told.
     */
    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            if (dragStateChangeListener != null && !dragAborted) {
                dragStateChangeListener.onDragStateChanged(newState);
            }
        }
    }

    private View getMainView() {
        // With one child, that child is the main view and nothing can be revealed. With no
        // children, getChildAt returns null, which callers check.
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private int getRevealWidth() {
        // The reveal distance is the first child's measured width, so it only has a value after a
        // measure pass. It is 0 with fewer than two children.
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the largest child width and height, then resolveSize fits them to the parent's
        // limits.
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutCount++;
        int width = r - l;
        if (getChildCount() > 1) {
            View secondary = getChildAt(0);
            // Pinned to the right edge at its measured size. For example, a 360 px row with a 120
            // px action view places it from 240 to 360.
            secondary.layout(width - secondary.getMeasuredWidth(), 0, width, secondary.getMeasuredHeight());
        }
        View main = getMainView();
        if (main != null) {
            // Settling states map to their end positions. While dragging, the current left edge is
            // kept, so a relayout in the middle of a drag does not make the view jump.
            int left = (state == STATE_OPEN || state == STATE_OPENING) ? -getRevealWidth() : 0;
            if (state == STATE_DRAGGING) {
                left = main.getLeft();
            }
            main.layout(left, 0, left + main.getMeasuredWidth(), main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A locked row never intercepts, so its children keep receiving touches.
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A locked row falls back to plain ViewGroup touch handling.
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees
        // every move.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle. A true result means it is not finished, so another frame
        // is requested.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the main view can be grabbed, and nothing can be grabbed while locked. A
            // successful capture clears dragAborted so that this drag's states are reported.
            if (lockDrag || child != getMainView()) {
                return false;
            }
            dragAborted = false;
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the main view between minus the revealed width and 0. For example, with a
            // width of 120, a drag to -150 stops at -120 and a drag to 30 stops at 0.
            return Math.max(-getRevealWidth(), Math.min(0, left));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal moves as drags. With a single
            // child the range is 0.
            return getRevealWidth();
        }

        @Override
        public void onViewReleased(View child, float xvel, float yvel) {
            // Any leftward fling opens and any rightward fling closes. With no fling, position
            // decides: a width of 120 opens only past -60. Because of integer division, a width of
            // 121 also gives a threshold of -60.
            boolean open = xvel < 0 || (xvel == 0 && child.getLeft() < -getRevealWidth() / 2);
            setState(open ? STATE_OPENING : STATE_CLOSING);
            dragHelper.settleCapturedViewAt(open ? -getRevealWidth() : 0, child.getTop());
            ViewCompat.postInvalidateOnAnimation(CustomSwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            // The helper's dragging and idle states map to the row's states. Its settling state is
            // ignored, because onViewReleased and moveTo have already set opening or closing.
            if (dragState == ViewDragHelper.STATE_DRAGGING) {
                setState(STATE_DRAGGING);
            } else if (dragState == ViewDragHelper.STATE_IDLE) {
                View main = getMainView();
                // When movement stops, any leftward offset counts as open, so the state matches
                // where the view actually came to rest.
                setState(main != null && main.getLeft() < 0 ? STATE_OPEN : STATE_CLOSE);
            }
        }
    }
}
