/*
 * Detects whether the soft keyboard is showing by listening to global layout passes of an
 * activity's content view. On each pass it compares the visible window frame with the root view's
 * height. A static map keyed by callback holds one detector per callback. registerListener
 * replaces any detector already held for that callback, and unregisterListener silences it and
 * detaches it from the view tree observer. Static helpers show, hide and toggle the keyboard
 * through InputMethodManager.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Static, so each detector, and through it the activity's content view, stays reachable until
     * unregisterListener removes its entry.
     */
    public static HashMap<KeyboardListener, KeyboardVisibilityListener> listeners = new HashMap<>();

    public interface KeyboardListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

    public static void registerListener(Activity listener, KeyboardListener callback) {
        // Unregistering first detaches any earlier detector for the same callback, so one callback
        // never receives two reports per layout pass.
        unregisterListener(callback);
        listeners.put(callback, new KeyboardVisibilityListener(listener, callback));
    }

    public static void unregisterListener(KeyboardListener callback) {
        if (listeners.containsKey(callback)) {
            KeyboardVisibilityListener listener = listeners.get(callback);
            // Nulling the callback makes onGlobalLayout skip reporting if this detector runs once
            // more before removal takes effect.
            listener.listener = null;
            listener.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            listeners.remove(callback);
        }
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if(null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Focuses the view before revealing the keyboard.
    public static void showKeyboard(View view, Context context) {
        view.setVisibility(View.VISIBLE);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new View is used so that getWindowToken can be called
            // without a null check.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public KeyboardListener listener;
    public View contentView;
    /**
     * Null until the first layout pass, so the first state measured is always reported, whether
     * open or closed.
     */
    public Boolean keyboardOpen = null;
    /**
     * Pixels per dp, read from the activity's display metrics, used to express the height gap in
     * dp.
     */
    public float density = 1f;

    public KeyboardVisibilityListener(Activity listener, KeyboardListener callback) {
        this.listener = callback;
        // First child of the android.R.id.content frame, which is the activity's own layout root.
        // setContentView must already have run, or getChildAt(0) returns null.
        contentView = ((ViewGroup) listener.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        density = listener.getResources().getDisplayMetrics().density;
    }

    public KeyboardVisibilityListener() {
    }

    // A height difference above 200dp is treated as the keyboard being on screen
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int totalDisplayHeight = contentView.getRootView().getHeight();
        // Example: root height 2400 px, visible frame 1500 px tall, density 3 gives (2400 - 1500)
        // / 3 = 300 dp, so open. A 2300 px frame gives about 33 dp, so closed.
        float diff = (totalDisplayHeight - (rect.bottom - rect.top)) / density;
        boolean keyboardOpen = diff > 200;
        if(null != listener) {
            // Reports only changes, so repeated layout passes in the same state stay silent.
            if (this.keyboardOpen == null || keyboardOpen != this.keyboardOpen) {
                this.keyboardOpen = keyboardOpen;
                listener.onKeyboardVisibilityChanged(this.keyboardOpen);
            }
        }
    }
}
