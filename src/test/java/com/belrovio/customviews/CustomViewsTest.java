/*
 * Tests two custom views by feeding them touch events in Robolectric: CustomViewPager with paging
 * turned off and then on, and CustomSwipeRevealLayout rows bound to a SwipeRevealManager. screen()
 * lazily creates one activity window shared by all the views of a test, and row() adds a 400 px
 * row with a 100 px view behind its front view. swipe sends a drag as one down, ten moves and an
 * up, advancing the main looper's clock between events. settle then advances it in frame steps and
 * calls computeScroll, so that animations driven by a scroller finish before the asserts read
 * positions.
 */
package com.belrovio.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;

import com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.view.swipe.SwipeRevealManager;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {

    /**
     * The application context, used for the pager's plain page views.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Null until screen() first runs; JUnit creates a new instance for each test, so each test
     * gets its own activity.
     */
    private LinearLayout screen;

    @Test
    public void pagerWithPagingDisabledIgnoresASwipe() {
        CustomViewPager pager = new CustomViewPager(screen().getContext());
        // Two pages are enough for a left swipe to move from item 0 to item 1.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its View, so the pager matches a view to its page by
                // identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        screen().addView(pager, new LinearLayout.LayoutParams(400, 400));
        // Runs the pending layout so the pager has its 400 px width before any touch arrives.
        shadowOf(Looper.getMainLooper()).idle();
        pager.setPagingEnabled(false);

        // Drags from x=350 to x=20, 330 px to the left, which turns the page once paging is on.
        swipe(pager, 350, 20);
        assertEquals(0, pager.getCurrentItem());

        pager.setPagingEnabled(true);
        swipe(pager, 350, 20);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void swipeRevealRowOpensAndTheManagerClosesTheOtherRow() {
        SwipeRevealManager manager = new SwipeRevealManager();
        // With this on, opening one bound row closes the others, which the second part of the test
        // checks.
        manager.mutuallyExclusive = true;
        CustomSwipeRevealLayout first = row();
        CustomSwipeRevealLayout second = row();
        manager.bindLayout(first, "first");
        manager.bindLayout(second, "second");

        // Dragging from 380 to 100 moves 280 px left; the front child at index 1 ends at left
        // -100, the width of the back view, which means fully open.
        swipe(first, 380, 100);
        settle(first);
        assertEquals(-100, first.getChildAt(1).getLeft());
        assertEquals(Integer.valueOf(CustomSwipeRevealLayout.STATE_OPEN), manager.stateMap.get("first"));

        // Opening second through its own method, not by touch, must still make the manager close
        // first.
        second.open(false);
        settle(first);
        assertEquals(Integer.valueOf(CustomSwipeRevealLayout.STATE_OPEN), manager.stateMap.get("second"));
        assertEquals(0, first.getChildAt(1).getLeft());
        assertEquals(Integer.valueOf(CustomSwipeRevealLayout.STATE_CLOSE), manager.stateMap.get("first"));

        // After second is locked and closed, the same swipe must leave its front view at 0 and its
        // state not open.
        manager.lockDragFor(true, "second");
        manager.closeLayout("second");
        settle(second);
        swipe(second, 380, 100);
        settle(second);
        assertEquals(0, second.getChildAt(1).getLeft());
        assertFalse(manager.stateMap.get("second") == CustomSwipeRevealLayout.STATE_OPEN);
    }

    /** A row shown in a window: 100 px of actions behind a 400 px front view. */
    /** A vertical layout shown in an activity's window. */
    private LinearLayout screen() {
        // Created once and reused, so every row and the pager share one window.
        if (screen == null) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            screen = new LinearLayout(activity);
            screen.setOrientation(LinearLayout.VERTICAL);
            // Setting the layout as content attaches it to a window, so children get measured,
            // laid out and touched.
            activity.setContentView(screen);
        }
        return screen;
    }

    private CustomSwipeRevealLayout row() {
        // Called only so that the screen field is set before it is read directly below.
        screen();
        CustomSwipeRevealLayout row = new CustomSwipeRevealLayout(screen.getContext());
        // The first child, 100 px wide, is the view behind; the second, 400 px wide, is the front
        // view that getChildAt(1) reads.
        row.addView(new FrameLayout(screen.getContext()), new ViewGroup.LayoutParams(100, 80));
        row.addView(new FrameLayout(screen.getContext()), new ViewGroup.LayoutParams(400, 80));
        screen.addView(row, new LinearLayout.LayoutParams(400, 80));
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Drags from fromX to toX at mid-height, one step each 10 ms, and lets go. */
    private static void swipe(View view, int fromX, int toX) {
        // Every event of the gesture shares this down time, as one gesture needs.
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        dispatch(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            // 10 ms of device time between moves gives the velocity tracking a real time span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Linear steps: for a drag from 350 to 20, step 5 gives 350 + (-330) * 5 / 10 = 185.
            float x = fromX + (toX - fromX) * i / (float) steps;
            dispatch(view, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        dispatch(view, MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, toX, y, 0));
        // Settled after the up event so any snap or fling animation reaches its end.
        settle(view);
    }

    private static void dispatch(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched.
        event.recycle();
    }

    /** Runs the scroll animation to its end, as frames drawn would. */
    private static void settle(View view) {
        // 100 frames of 16 ms are 1.6 s of device time, and each frame advances any running
        // scroller one step.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
    }
}
