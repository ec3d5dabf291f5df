/*
 * Static view helpers shared across screens. They cover batch visibility, enabled state, alpha,
 * click and touch setup over varargs views, RecyclerView setup and freezing, and image loading
 * through the app component that AppUtils provides. They also wire password show/hide toggles and
 * search views, and turn date strings into labels such as today, tomorrow, a weekday, a full date
 * or a relative span. Many methods are aliases that only forward to another helper here. Null
 * handling varies: some helpers skip null elements, while others call methods on every element
 * they are given.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import android.graphics.Typeface;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

public final class ViewUtils {

    /**
     * Log tag used when toggleVisibility receives no views.
     */
    private static final String TAG = "dd: ViewUtils";

    public static String resourceUri(String packageName, int resId) {
        return Uri.parse("android.resource://" + packageName + "/" + resId).toString();
    }

    public static void setCustomTextViewStyle(boolean bold, int color, int textAppearance, int textStyle, CustomTextView... textViews) {
        if (textViews.length > 0)
            for (CustomTextView view : textViews)
                view.applyStyle(bold, color, textAppearance, textStyle);
    }

    public static void disableTemporarily(View v) {
        v.setEnabled(false);
        // Re-enables the view 180 ms later through EnableViewRunnable, so taps during that window
        // are ignored. new Handler() binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new EnableViewRunnable(v), 180);
    }

    public static void toggleVisibility(int visibility, View view) {
        // Java picks this overload for a single view. Unlike the varargs version, it neither
        // invalidates the view nor requests a layout.
        if (hasViews(view)) {
            view.setVisibility(visibility);
        } else {
            Log.d(TAG, "toggleVisibility: NPE: No Views");
        }
    }

    public static void toggleVisibility(int visibility, View... views) {
        if (hasViews(views)) {
            for (View v : views) {
                v.setVisibility(visibility);
                // Forces a redraw and a new layout pass for each view after the change.
                v.invalidate();
                v.requestLayout();
            }
        } else {
            Log.d(TAG, "toggleVisibility: NPE: No Views");
        }
    }

    public static void setVisibilityFlag(boolean flag, View... views) {
        // true maps to VISIBLE and false to GONE, not INVISIBLE, so hidden views give up their
        // space.
        toggleVisibility(flag ? View.VISIBLE : View.GONE, views);
    }

    public static void setVisibleFlag(boolean flag, View view) {
        if (view != null)
            view.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public static void setEnabledAll(boolean enabled, View... views) {
        if (views.length > 0)
            for (View view : views)
                view.setEnabled(enabled);
    }

    // Freezes or unfreezes layout and installs a touch listener matching the frozen state
    public static void setLayoutFrozen(boolean frozen, RecyclerView... views) {
        if (views.length > 0)
            for (RecyclerView view : views)
                if (view != null) {
                    // A new FreezeTouchListener built with the same flag replaces any touch
                    // listener set on the view before; null views are skipped.
                    view.setLayoutFrozen(frozen);
                    view.setOnTouchListener(new FreezeTouchListener(frozen));
                }
    }

    public static void setAlphaAll(float alpha, View... views) {
        // Skips null elements, unlike setEnabledAll, which calls setEnabled on every element.
        if (hasViews(views))
            for (View view : views)
                if (view != null)
                    view.setAlpha(alpha);
    }

    public static void setVisibleIfNotEmpty(BaseRecyclerAdapter adapter, View... views) {
        // A null adapter counts as empty, so the views are hidden.
        boolean result = adapter != null && CollectionUtils.isNotEmpty(adapter.getItems());
        setVisibilityFlag(result, views);
    }

    public static void setVisibleIfSizeAbove(List<?> items, int size, View... views) {
        // Strictly greater: with size 3, a list of 3 items hides the views and a list of 4 shows
        // them.
        boolean result = CollectionUtils.isNotEmpty(items) && items.size() > size;
        setVisibilityFlag(result, views);
    }

    public static void setVisibleIfListNotEmpty(List<?> items, View... views) {
        setVisibilityFlag(CollectionUtils.isNotEmpty(items), views);
    }

    public static String currentYear() {
        Date today = Calendar.getInstance().getTime();
        // Locale.US keeps the digits ASCII whatever default locale was set, because
        // formatRelativeDateTime feeds this result to Integer.parseInt.
        DateFormat formatter = new SimpleDateFormat("yyyy", Locale.US);
        return formatter.format(today);
    }

    /**
     * Picks a display pattern from where the date falls: today, tomorrow or yesterday get the
     * localized label and time; future dates less than six whole days ahead get the weekday; other
     * dates get day and month, plus the year when it differs from the current one. Each label is
     * wrapped in single quotes so SimpleDateFormat prints it as literal text.
     */
    public static String formatRelativeDateTime(Context context, String originalDate, String format, boolean local) {
        String label = context.getString(R.string.label_at);
        // Example: with labels "Today" and "at" this builds "'Today' 'at' h:mm a", which formats a
        // 14:05 time as "Today at 2:05 PM".
        String TODAY_WITH_TIME_EN = new StringBuilder().append("'").append(context.getString(R.string.label_today)).append("' '").append(label).append("' h:mm a").toString();
        String TOMORROW_WITH_TIME_EN = new StringBuilder().append("'").append(context.getString(R.string.label_tomorrow)).append("' '").append(label).append("' h:mm a").toString();
        String YESTERDAY_WITH_TIME_EN = new StringBuilder().append("'").append(context.getString(R.string.label_yesterday)).append("' '").append(label).append("' h:mm a").toString();
        String EEEE_WITH_TIME_EN = "EEEE '" + label + "' h:mm a";
        String DEFAULT_WITH_TIME_EN = "EEE, dd MMM '" + label + "' h:mm a";
        String DEFAULT_WITH_TIME_YEAR_EN = "EEE, dd MMM yyyy '" + label + "' h:mm a";
        // The UTC conversion always uses "yyyy-MM-dd HH:mm:ss" for input and output, so format
        // must match that pattern for the parses below to succeed.
        if (local)
            originalDate = AppUtils.convertUtcToLocal(originalDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

        int year = 0;
        if (AppUtils.isValidString(originalDate)) {
            // parseDate returns the current time when parsing fails, so an unparseable string ends
            // up in the "today" branch.
            Date time = parseDate(originalDate, format);
            // The date's own year is extracted and compared later with the current year to decide
            // whether the year is printed.
            year = Integer.parseInt(AppUtils.reformatDate(originalDate, format, "yyyy", false));
            int year_now = Integer.parseInt(currentYear());

            // The tomorrow check subtracts one day and asks whether the result is today; the
            // yesterday check adds one day.
            if (isToday(time))
                return AppUtils.reformatDate(originalDate, format, TODAY_WITH_TIME_EN, false);
            else if (DateUtils.isToday(time.getTime() - DateUtils.DAY_IN_MILLIS))
                return AppUtils.reformatDate(originalDate, format, TOMORROW_WITH_TIME_EN, false);
            else if (DateUtils.isToday(time.getTime() + DateUtils.DAY_IN_MILLIS))
                return AppUtils.reformatDate(originalDate, format, YESTERDAY_WITH_TIME_EN, false);
            else if (!time.before(new Date())) {
                Date date = null;
                // Formatting now with the same pattern and parsing it back gives both dates the
                // same precision before they are subtracted.
                String dateString = new SimpleDateFormat(format, Locale.US).format(new Date());
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
                long diff = -1;
                try {
                    date = sdf.parse(dateString);
                    Date stackDate = sdf.parse(originalDate);
                    // DAYS.convert truncates, so 5 days 23 hours ahead gives 5 and uses the
                    // weekday, while 6 days gives 6 and falls through to the full date.
                    diff = Math.abs(TimeUnit.DAYS.convert(stackDate.getTime() - date.getTime(), TimeUnit.MILLISECONDS));

                } catch (final ParseException e) {
                    e.printStackTrace();
                    e.getMessage();
                }
                // If either parse failed, diff is still -1, which is below 6, so the weekday
                // pattern is used.
                if (diff < 6) return AppUtils.reformatDate(originalDate, format, EEEE_WITH_TIME_EN, false);
            }
            if (year != year_now)
                return AppUtils.reformatDate(originalDate, format, DEFAULT_WITH_TIME_YEAR_EN, false);
            else
                return AppUtils.reformatDate(originalDate, format, DEFAULT_WITH_TIME_EN, false);
        } else
            return "";
    }

    public static String formatDate(Date date, String format) {
        // Locale.US gives English month and day names and ASCII digits.
        java.text.DateFormat formatter = new SimpleDateFormat(format, Locale.US);
        return formatter.format(date);
    }

    /**
     * Returns the current instant on a parse failure rather than null, so callers need no null
     * check but cannot tell a bad input from now.
     */
    public static Date parseDate(String dateString, String format) {
        DateFormat formatter = new SimpleDateFormat(format, Locale.US);
        Date date;
        try {
            date = formatter.parse(dateString);
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    public static boolean isToday(Date date) {
        // Compares against the current day in the device's default time zone.
        return DateUtils.isToday(date.getTime());
    }

    public static String getRelativeTime(String originalDate, String format, boolean local) {
        if (local)
            originalDate = AppUtils.convertUtcToLocal(originalDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");

        // Produces a span such as "5 minutes ago" with a resolution of at least one second.
        // Returns an empty string when AppUtils.allNotEmpty rejects the date or the pattern.
        return AppUtils.allNotEmpty(originalDate, format) ? String.valueOf(android.text.format.DateUtils.getRelativeTimeSpanString(parseDate(originalDate, format).getTime(), System.currentTimeMillis(), android.text.format.DateUtils.SECOND_IN_MILLIS)) : "";
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setSearchTextFont(Context context, SearchView searchView) {
        //find the text box embedded inside the search bar
        TextView textView = searchView.findViewById(R.id.search_src_text);
        //set the text's font
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
    }

    public static void tintCompoundDrawable(int color, Drawable dr, TextView mywords, String position) {
        // mutate gives this drawable its own state, so tinting it does not recolor other drawables
        // loaded from the same resource.
        Drawable x = DrawableCompat.wrap(dr).mutate();
        x.mutate().setTint(color);
        x.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        x.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        x.setTintMode(PorterDuff.Mode.SRC_ATOP);
        // setCompoundDrawables draws with the bounds already set on the drawable, so they are set
        // here to the intrinsic size.
        x.setBounds(0, 0, x.getIntrinsicWidth(), x.getIntrinsicHeight());
        // Position codes: "1" is left, "2" right, "3" top and "4" bottom. Any other value leaves
        // the text view unchanged, and each call clears the other three sides.
        if (position.equalsIgnoreCase("1")) {
            mywords.setCompoundDrawables(x, null, null, null);
        } else if (position.equalsIgnoreCase("2")) {
            mywords.setCompoundDrawables(null, null, x, null);
        } else if (position.equalsIgnoreCase("3")) {
            mywords.setCompoundDrawables(null, x, null, null);
        } else if (position.equalsIgnoreCase("4")) {
            mywords.setCompoundDrawables(null, null, null, x);
        }
    }

    /**
     * Resolves the color resource to a single-color tint list; a null view is ignored.
     */
    public static void setImageTint(Context context, ImageView view, @ColorRes int colorResId) {
        if (view != null)
            ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)));
    }

    public static void styleViews(Context context, @DrawableRes int bgResId, @ColorRes int newTextColorResId, @FontRes int fontResId, CustomTextView... views) {
        // Passing -1 for any resource skips that step. The text color goes through applyStyle with
        // bold set to true and zero for appearance and style.
        if (views.length > 0) {
            if (bgResId != -1)
                for (TextView view : views)
                    view.setBackground(context.getDrawable(bgResId));
            if (newTextColorResId != -1)
                for (CustomTextView view : views)
                    view.applyStyle(true, ContextCompat.getColor(context, newTextColorResId), 0, 0);
            if (fontResId != -1)
                for (CustomTextView view : views)
                    view.setTypeface(ResourcesCompat.getFont(context, fontResId));
        }
    }

    public static boolean anyVisible(View... views) {
        // Returns true at the first visible view, and false for a null or empty array.
        if (hasViews(views))
            for (View view : views)
                if (view.getVisibility() == View.VISIBLE)
                    return true;
        return false;
    }

    public static void setClickListeners(View.OnClickListener l, View... views) {
        if (hasViews(views))
            for (View view : views) {
                // Each view gets its own TrackingClickListener wrapping the same l; null views are
                // skipped.
                if (view != null)
                    view.setOnClickListener(new TrackingClickListener(l));
            }
    }

    public static void setFragmentClickListeners(Fragment listener, boolean isDisabled, View... views) {
        if (hasViews(views)) {
            for (View view : views) {
                // Clickability follows isDisabled, but every view is left enabled.
                view.setClickable(!isDisabled);
                view.setEnabled(true);
                try {
                    // If creating or setting the listener throws, a toast is shown, trying the
                    // fragment's context, then its activity, then the view's own context.
                    view.setOnClickListener(new FragmentClickListener(listener));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    try {
                        Toast.makeText(listener.getContext(), "implement listener", Toast.LENGTH_SHORT).show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        try {
                            Toast.makeText(listener.getActivity(), "implement listener", Toast.LENGTH_SHORT).show();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            Toast.makeText(view.getContext(), "implement listener", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } else {
            try {
                // With no views a toast is shown instead, trying the fragment's context and then
                // its activity.
                Toast.makeText(listener.getContext(), "NPE: No Views", Toast.LENGTH_SHORT).show();
            } catch (Exception e1) {
                e1.printStackTrace();
                Toast.makeText(listener.getActivity(), "NPE: No Views", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void setActivityClickListeners(Activity listener, boolean isDisabled, View... views) {
        if (hasViews(views)) {
            for (View view : views) {
                view.setClickable(!isDisabled);
                view.setEnabled(true);
                try {
                    // On failure the activity itself is the toast's context, so only one fallback
                    // is needed.
                    view.setOnClickListener(new ActivityClickListener(listener));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Toast.makeText(listener, "implement listener", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(listener, "NPE: No Views", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setTouchListeners(View.OnTouchListener l, View... views) {
        // Every view gets the same listener instance; null elements are not skipped.
        if (hasViews(views))
            for (View view : views)
                view.setOnTouchListener(l);
    }

    public static void setupPasswordToggles(Context context, final EditText passwordField, final ImageView passwordToggle, final EditText confirmField, final ImageView confirmToggle, int show, int hide) {
        // Single-element arrays hold the visible state, because the anonymous listeners can only
        // capture effectively final variables but must flip the flag on each click.
        final boolean[] passwordVisible = {false};
        final boolean[] confirmVisible = {false};

        // Add TextWatcher to show/hide the icons dynamically
        TextWatcher textWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // One watcher serves both fields, so the field is identified by comparing the
                // Editable instance with each field's.
                if (s == passwordField.getEditableText()) {
                    if (passwordToggle == null) return;
                    boolean hasText = AppUtils.isEditableNotEmpty(s);
                    // The toggle is GONE while its field is empty and appears as soon as the field
                    // has text.
                    setVisibleFlag(hasText, passwordToggle); // Show the toggle if there's any text
                } else if (s == confirmField.getEditableText()) {
                    if (confirmToggle == null) return;
                    boolean hasText = AppUtils.isEditableNotEmpty(s);
                    setVisibleFlag(hasText, confirmToggle); // Show the toggle if there's any text
                }
            }
        };
        // Attach the TextWatcher to both password and confirm password fields
        if (passwordField != null) passwordField.addTextChangedListener(textWatcher);
        if (confirmField != null) confirmField.addTextChangedListener(textWatcher);

        // Toggle password visibility
        if (passwordToggle != null) {
            passwordToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click flips the state and then applies it, so the first click reveals
                    // the password and shows the show icon.
                    passwordVisible[0] = !passwordVisible[0];
                    AppUtils.togglePasswordVisibility(passwordVisible[0], passwordField);
                    ImageView icon = passwordToggle;
                    if (passwordVisible[0]) {
                        icon.setImageResource(show);
                    } else {
                        icon.setImageResource(hide);
                    }
                }
            });
        }

        // Toggle confirm password visibility
        if (confirmToggle != null) {
            confirmToggle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmVisible[0] = !confirmVisible[0];
                    AppUtils.togglePasswordVisibility(confirmVisible[0], confirmField);
                    ImageView icon = confirmToggle;
                    if (confirmVisible[0]) {
                        icon.setImageResource(show);
                    } else {
                        icon.setImageResource(hide);
                    }
                }
            });
        }

    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        // A null manager or adapter is skipped, so either can be set elsewhere. configureFixedSize
        // still runs in that case.
        if (recyclerView == null) return;
        // Set the LayoutManager
        if (layoutManager != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        // Set the Adapter
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        // Optimize RecyclerView performance
        configureFixedSize(recyclerView);
    }

    public static LinearLayoutManager createLinearLayoutManager(Context context) {
        // Vertical and not reversed, so items run top to bottom.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public static void configureFixedSize(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        // A fixed size tells RecyclerView that adapter changes do not change its own dimensions.
        // Up to 20 off-screen item views are kept for quick rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
    }

    public static void loadImage(Context context, boolean isGroupType, String url, int defaultResId, int errorResId, ImageView view) {
        if (view != null) {
            // The view is made visible before loading. Group types load
            // AppUtils.getThumbnailUrl(url) instead of url.
            view.setVisibility(View.VISIBLE);
            // defaultResId becomes the error drawable and errorResId the placeholder.
            // SIZE_ORIGINAL loads the image at its source size.
            AppUtils.getAppComponent(context).load(isGroupType ? AppUtils.getThumbnailUrl(url) : url)
                    .setError(context.getDrawable(defaultResId))
                    .lockBuilder()
                    .overrideSize(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .setPlaceholder(context.getDrawable(errorResId))
                    .into(view);
        }
    }

    /**
     * Same as loadImage, without the size override, with drawables resolved through AppCompatResources.
     */
    public static void loadImageWithResources(Context context, boolean isGroupType, String url, int defaultResId, int errorResId, ImageView view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // AppCompatResources resolves the drawables, which also handles vector drawables on
            // older platform versions.
            AppUtils.getAppComponent(context).load(isGroupType ? AppUtils.getThumbnailUrl(url) : url)
                    .setError(AppCompatResources.getDrawable(context, defaultResId))
                    .lockBuilder()
                    .setPlaceholder(AppCompatResources.getDrawable(context, errorResId))
                    .into(view);
        }
    }

    public static void loadImageWithDrawables(Context context, boolean isGroupType, String url, Drawable defaultRes, Drawable errorRes, ImageView view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Takes ready drawables: defaultRes is used on error and errorRes as the placeholder.
            AppUtils.getAppComponent(context).load(isGroupType ? AppUtils.getThumbnailUrl(url) : url)
                    .setError(defaultRes)
                    .lockBuilder()
                    .setPlaceholder(errorRes)
                    .into(view);
        }
    }

    public static void loadCroppedImage(Context context, boolean isGroupType, String url, int defaultResId, int errorResId, ImageView view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // Same as loadImage, but circleCropTransform cuts the image to a circle.
            AppUtils.getAppComponent(context).load(isGroupType ? AppUtils.getThumbnailUrl(url) : url)
                    .setError(context.getDrawable(defaultResId))
                    .lockBuilder()
                    .overrideSize(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .applyRequestOptions(RequestOptions.circleCropTransform())
                    .setPlaceholder(context.getDrawable(errorResId))
                    .into(view);
        }
    }

    public static void setupSearchClear(Activity listener, SearchView searchView, CustomTextView clearButton) {
        // Monitor the focus change
        searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
            // Show the clear button if the SearchView has focus, otherwise hide it
            clearButton.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });

        // Handle the clear button click
        clearButton.setOnClickListener(view -> {
            // Clear the text in SearchView
            searchView.setQuery("", true);
            // Hide the keyboard
            searchView.clearFocus();
            KeyboardVisibilityListener.hideKeyboard(listener);
            // Hide the clear button
            clearButton.setVisibility(View.GONE);
        });
    }

    public static boolean hasViews(View... views) {
        // False for a null or empty array; null elements are not checked.
        return views != null && views.length > 0;
    }

    public static boolean hasCompoundDrawables(TextView textView) {
        // True if any of the four compound drawables is set.
        Drawable[] drawables = textView.getCompoundDrawables();
        boolean showing = false;
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                showing = true;
                break;
            }
        }
        return showing;
    }

    public static void clearCompoundDrawables(TextView... views) {
        if (views.length > 0)
            for (TextView view : views) {
                // Resource id 0 on every side removes all four compound drawables.
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
    }

    /**
     * value is a 0 to 1 progress that drives visibility and alpha: at 0 the background and listed
     * views become INVISIBLE, otherwise VISIBLE. The image view is hidden only when value is 0 and
     * adapterLoaded is true.
     */
    public static void onGestureAnimation(float value, boolean adapterLoaded, View backgroundView, GestureImageView imageView, List<View> list, List<View> viewList) {
        if (backgroundView != null) {
            Log.d(" :wecards: ",
                    new StringBuilder().append("ViewUtils: onGestureAnimation: bgv visibility: ").append(backgroundView.getVisibility()).append(" isVisible: ").append(isVisible(backgroundView)).toString());
            toggleVisibility(value == 0 ? View.INVISIBLE : View.VISIBLE, backgroundView);
            setAlphaAll(value, backgroundView);
            // The background drawable's alpha takes 0 to 255; for example, value 0.5 gives (int)
            // 127.5 = 127.
            backgroundView.getBackground().setAlpha((int) (255f * value));
        }
        if (CollectionUtils.isNotEmpty(list)) {
            toggleVisibility(value == 0 ? View.INVISIBLE : View.VISIBLE, list.toArray(new View[0]));
            setAlphaAll(value, list.toArray(new View[0]));
        }
        if (imageView != null)
            toggleVisibility(value == 0 && adapterLoaded ? View.INVISIBLE : View.VISIBLE, imageView);
    }

    /** A server date as the time from now ("5 minutes ago"), as getRelativeTime. */
    public static String formatDate(String originalDate, String format, boolean local) {
        return getRelativeTime(originalDate, format, local);
    }

    public static void setVisible(boolean flag, View... views) {
        // Alias of setVisibilityFlag: VISIBLE or GONE.
        setVisibilityFlag(flag, views);
    }

    public static void setFrozenAll(boolean frozen, RecyclerView... views) {
        // Alias of setLayoutFrozen.
        setLayoutFrozen(frozen, views);
    }

    public static void setShown(boolean shown, View... views) {
        // Alias of setVisibilityFlag.
        setVisibilityFlag(shown, views);
    }

    /** A profile photo, cut to a circle. */
    public static void loadCircleImage(Context context, boolean isGroupType, String url, int defaultResId, int errorResId, ImageView view) {
        // Alias of loadCroppedImage, with the same drawable roles.
        loadCroppedImage(context, isGroupType, url, defaultResId, errorResId, view);
    }

    public static void setViewsAlpha(float alpha, View... views) {
        // Alias of setAlphaAll, which skips null views.
        setAlphaAll(alpha, views);
    }

    public static void setViewsEnabled(boolean enabled, View... views) {
        // Alias of setEnabledAll.
        setEnabledAll(enabled, views);
    }

    public static void setVisibilityAndInvalidate(int visibility, View... views) {
        // Unlike toggleVisibility, this skips null elements and only invalidates, with no
        // requestLayout.
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
                view.invalidate();
            }
        }
    }

    /** The toolbar's left button is shown with its text. */
    public static void setupLeftButton(View button) {
        // Only makes the button visible; null is ignored.
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }

    public static void tintImage(Context context, ImageView image, int colorRes) {
        if (image != null) {
            // Same as setImageTint: a single-color tint from the resource.
            ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
        }
    }

    /** While a page loads the list shows its last row, where the loading row is. */
    public static void updateLoadingState(boolean loading, RecyclerView recyclerView) {
        // Requiring at least one item keeps the index non-negative; with 10 items it scrolls to
        // position 9.
        if (loading && recyclerView != null && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0) {
            recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        }
    }

    public static void setClickListener(View.OnClickListener listener, View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    // Every view gets the same listener instance, unlike setClickListeners, which
                    // wraps it for each view.
                    view.setOnClickListener(listener);
                }
            }
        }
    }

    public static void attachClickListeners(View.OnClickListener listener, View... views) {
        // Forwards to the array overload, with the same behavior as setClickListener.
        setOnClickListener(listener, views);
    }

    public static void setOnClickListener(View.OnClickListener listener, View[] views) {
        if (views != null) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
    }

    public static void clearCompoundDrawables(TextView textView) {
        // Single-view overload that ignores null, unlike the varargs version.
        if (textView != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /** The uri of a drawable of the package, by its name. */
    public static String resourceUri(String packageName, String drawableName) {
        return "android.resource://" + packageName + "/drawable/" + drawableName;
    }

    public static void setAnimationsEnabled(boolean enabled, RecyclerView recyclerView) {
        if (recyclerView != null) {
            // A null animator turns off item change animations.
            recyclerView.setItemAnimator(enabled ? new DefaultItemAnimator() : null);
        }
    }

    public static String formatDisplayDate(Context context, String date, String format, boolean local) {
        // Alias of formatRelativeDateTime.
        return formatRelativeDateTime(context, date, format, local);
    }

    public static void initSearchView(Context context, SearchView searchView) {
        // Alias of setSearchTextFont.
        setSearchTextFont(context, searchView);
    }

    public static void setupSearchView(Activity activity, SearchView searchView, CustomTextView clearButton) {
        // Alias of setupSearchClear.
        setupSearchClear(activity, searchView, clearButton);
    }

}
