/*
 * Gives its dialogs one fixed order of empty hooks across DialogFragment's callbacks, so a
 * subclass overrides only the names it uses and never calls them itself. State passes between the
 * callbacks through fields. onCreateView inflates rootView; onViewCreated binds it with Butter
 * Knife and keeps the unbinder that onDestroyView releases; onStart refreshes dialog before
 * touching its window. The flags dismissed, viewDestroyed and shownOnce record where the fragment
 * is in that cycle. Beyond the hooks, groups of aliases each lead to one method: setRootView, the
 * dragging flag, createResultIntent or dismissDialog.
 */
package app.image.request;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;

/**
 * Dialog base. Its lifecycle runs the hooks its dialogs implement, each group under the several
 * names the dialogs give it: arguments, then the layout (getLayoutId), the views bound
 * (bindViews, and Butter Knife), views, listeners and data set up; once the window shows, the
 * window configured and sized and the dialog told it shows; on dismissal, told it closed.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog and refreshed in onStart from getDialog(); null until the dialog is
     * created.
     */
    public Dialog dialog;
    /**
     * The inflated layout returned from onCreateView. hideKeyboard depends on it, and nothing
     * clears it in onDestroyView.
     */
    public View rootView;
    /** The dialog's main layout (the sheet or card its dialogs name through setRootView and its aliases). */
    public View rootLayout;
    /**
     * Created in onViewCreated, then released and nulled in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * True from onDismiss until the next onStart.
     */
    public boolean dismissed;
    /**
     * True between onDestroyView and the next onViewCreated.
     */
    public boolean viewDestroyed;
    /**
     * Guards onFirstShow so that it runs on the first onStart of this instance only.
     */
    public boolean shownOnce;
    /** Whether the sheet may be dragged now; off while an inner view is being touched. */
    public boolean draggingEnabled = true;

    // ---- lifecycle ----

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stores the dialog the superclass builds; onStart later replaces it with getDialog() when
        // that is non-null.
        return dialog = super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Argument and variable hooks run before inflation, so they have no views yet, but
        // anything they set is ready for the layout getters below.
        initArguments();
        readArguments();
        initVariables();
        onPreSetup();
        // The first non-zero getter wins. A subclass that overrides only getLayoutResource gets 0,
        // then 0, then its own id. All three default to 0, so a subclass must override one of
        // them, and getLayoutId, called twice, must give the same answer both times.
        int layoutId = getLayoutId() != 0 ? getLayoutId() : getLayoutResId() != 0 ? getLayoutResId() : getLayoutResource();
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return rootView = inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reset here because the same fragment can be given a new view after onDestroyView.
        viewDestroyed = false;
        // Butter Knife fills the annotated fields before any hook runs, so every later hook can
        // use them.
        unbinder = ButterKnife.bind(this, view);
        // Here view is the rootView returned by onCreateView, so the default bindViews leaves
        // rootLayout unchanged.
        bindViews(view);
        initBinding(view);
        onBindView(view);
        bindView(view);
        // the arguments may go into the bound views
        setupArguments();
        loadArguments();

        // Views are set up before listeners are attached and before data is loaded, so each later
        // group can rely on the earlier groups having run.
        initViews();
        initView();
        setupViews();
        setupTexts();
        setupToolbar();
        setupAdapter();
        setupRecyclerView();
        setupPicker();
        updateHeader();

        setListeners();
        setupListeners();
        initListeners();
        bindListeners();
        bindClickListeners();
        setClickListeners();
        bindTextWatcher();
        setupDoneButton();

        initData();
        loadData();
        initObservers();
        setupObservers();
        initCallbacks();
        registerReceivers();

        // The ready hooks run last, once views, listeners and data have all been set up.
        onViewsReady();
        onViewReady();
        onDialogCreated();
        onInit();
    }

    @Override
    public void onStart() {
        // The superclass shows the dialog here, so everything after this line works on a showing
        // window.
        super.onStart();
        dismissed = false;
        // When getDialog() returns null, the dialog stored by onCreateDialog is kept.
        if (getDialog() != null) {
            dialog = getDialog();
        }
        Window window = dialog != null ? dialog.getWindow() : null;
        // Only the window hooks need a window. The size hooks below run regardless, so they must
        // check for a missing window themselves.
        if (window != null) {
            configureWindow(window);
            onWindowReady(window);
            setupWindow(window);
            customizeWindow(window);
            styleWindow(window);
        }
        setDialogSize();
        applyWindowSize();
        resizeWindow();
        adjustWindowSize();
        resizeDialog();
        setWindowSize();
        setupWindow();
        setWindowLayout();
        setupDialogSize();
        setupWindowSize();
        onResizeDialog();

        onPreShow();
        onShow();
        onDialogShown();
        onDialogStart();
        // On the first start shownOnce is false, so it is set and onFirstShow runs; on later
        // starts of the same instance it is skipped.
        if (!shownOnce) {
            shownOnce = true;
            onFirstShow();
        }
        onPostShow();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The superclass handles the dismissal first, and the hooks then see dismissed already set
        // to true.
        super.onDismiss(dialogInterface);
        dismissed = true;
        onDismiss();
        onDismissed();
        onHide();
        onRelease();
    }

    @Override
    public void onDestroyView() {
        // Set before unbinding, so code that checks it during teardown already sees the view as
        // gone.
        viewDestroyed = true;
        // The null check skips unbinding when onViewCreated never ran, and nulling makes a
        // repeated call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    // ---- the layout ----
    public int getLayoutId() { return 0; }

    public int getLayoutResId() { return 0; }

    public int getLayoutResource() { return 0; }

    // ---- arguments ----
    public void initArguments() { }

    public void readArguments() { }

    public void loadArguments() { }

    public void setupArguments() { }

    public void initVariables() { }

    public void onPreSetup() { }

    // ---- the views bound ----
    public void initBinding(View view) { }

    public void onBindView(View view) { }

    public void bindView(View view) { }

    /** Binds the root view; called with a layout, it names the dialog's main layout (as setRootView). */
    public void bindViews(View view) {
        // A view other than rootView, such as an inner sheet or card, becomes rootLayout.
        if (view != rootView) {
            setRootView(view);
        }
    }

    // ---- views ----
    public void initViews() { }

    public void initView() { }

    public void setupViews() { }

    public void setupTexts() { }

    public void setupToolbar() { }

    public void setupAdapter() { }

    public void setupRecyclerView() { }

    public void setupPicker() { }

    public void updateHeader() { }

    // ---- listeners ----
    public void setListeners() { }

    public void setupListeners() { }

    public void initListeners() { }

    public void bindListeners() { }

    public void bindClickListeners() { }

    public void setClickListeners() { }

    public void bindTextWatcher() { }

    public void setupDoneButton() { }

    // ---- data ----
    public void initData() { }

    public void loadData() { }

    public void initObservers() { }

    public void setupObservers() { }

    public void initCallbacks() { }

    public void registerReceivers() { }

    // ---- views ready ----
    public void onViewsReady() { }

    public void onViewReady() { }

    public void onDialogCreated() { }

    public void onInit() { }

    // ---- the window ----
    public void configureWindow(Window window) { }

    public void onWindowReady(Window window) { }

    public void setupWindow(Window window) { }

    public void customizeWindow(Window window) { }

    public void styleWindow(Window window) { }

    public void setDialogSize() { }

    public void applyWindowSize() { }

    public void resizeWindow() { }

    public void adjustWindowSize() { }

    public void resizeDialog() { }

    public void setWindowSize() { }

    public void setupWindow() { }

    public void setWindowLayout() { }

    public void setupDialogSize() { }

    public void setupWindowSize() { }

    public void onResizeDialog() { }

    // ---- shown and closed ----
    public void onPreShow() { }

    public void onShow() { }

    public void onDialogShown() { }

    public void onDialogStart() { }

    public void onFirstShow() { }

    public void onPostShow() { }

    public void onDismiss() { }

    public void onDismissed() { }

    public void onHide() { }

    public void onRelease() { }

    // ---- the dialog's result callback (one name per dialog) ----
    public void onResult(boolean success, int code, String message, boolean flag) { }

    /**
     * Like the other result callbacks here, this is empty and exists to be overridden; nothing in
     * this class calls it.
     */
    public void onStateChanged(boolean success, int code, String message, boolean flag) { }

    public void onDialogResult(boolean success, int code, String message, boolean flag) { }

    public void onActionResult(boolean success, int code, String message, boolean flag) { }

    public void handleResult(boolean success, int code, String message, boolean flag) { }

    public void onCustomEvent(boolean success, int code, String message, boolean flag) { }

    public void onItemAction(boolean success, int code, String message, boolean flag) { }

    public void onRequestResult(boolean success, int code, String message, boolean flag) { }

    public void onApiResponse(boolean success, int code, String message, boolean flag) { }

    public void onPageSettled(boolean success, int code, String message, boolean flag) { }

    public void onSelectionChanged(boolean success, int code, String message, boolean flag) { }

    public void onStatusChanged(boolean success, int code, String message, boolean flag) { }

    public void onPinResult(boolean success, int code, String message, boolean flag) { }

    public void setLoadingState(boolean success, int code, String message, boolean flag) { }

    public void onAction(boolean success, int code, String message, boolean flag) { }

    public void onDataChanged(boolean success, int code, String message, boolean flag) { }

    public void fetchPage(boolean success, int code, String message, boolean flag) { }

    public void loadData(boolean success, int code, String message, boolean flag) { }

    // ---- the main layout ----
    public void setRootView(View layout) { rootLayout = layout; }

    /**
     * Every alias below goes through setRootView, so overriding setRootView changes them all.
     */
    public void setupBottomSheet(View layout) { setRootView(layout); }

    public void setupRootLayout(View layout) { setRootView(layout); }

    public void setupRootView(View layout) { setRootView(layout); }

    public void setupLayout(View layout) { setRootView(layout); }

    public void initContainer(View layout) { setRootView(layout); }

    public void setupRoot(View layout) { setRootView(layout); }

    public void setRootLayout(View layout) { setRootView(layout); }

    public void setMainLayout(View layout) { setRootView(layout); }

    public void setCustomLayout(View layout) { setRootView(layout); }

    public void setContentLayout(View layout) { setRootView(layout); }

    public void initSearchLayout(View layout) { setRootView(layout); }

    public void initLayout(View layout) { setRootView(layout); }

    public void setHeaderView(View layout) { setRootView(layout); }

    /**
     * This is distinct from the no-argument setupToolbar that onViewCreated calls: this overload
     * only sets rootLayout.
     */
    public void setupToolbar(View layout) { setRootView(layout); }

    // ---- touches inside the sheet: dragging is off while a finger is down ----
    public void disableDragging() { draggingEnabled = false; }

    public void enableDragging() { draggingEnabled = true; }

    public void handleTouch() { disableDragging(); }

    public void handleTouchRelease() { enableDragging(); }

    public void onActionOther() { disableDragging(); }

    public void onActionUp() { enableDragging(); }

    public void onTouchReleased() { enableDragging(); }

    public void hideKeyboard() {
        // rootView is null before onCreateView runs, and then nothing happens.
        if (rootView != null) {
            KeyboardVisibilityListener.hideKeyboard(rootView);
        }
    }

    // ---- results: an intent naming this dialog as the source, with the data when given ----
    public Intent createResultIntent() {
        Intent intent = new Intent();
        // Holds the runtime class's simple name, so each subclass tags the intent with its own
        // name.
        intent.putExtra("source_screen", getClass().getSimpleName());
        return intent;
    }

    public Intent createResultIntent(Object data) {
        // Builds on the no-argument version, so the intent carries both source_screen and whatever
        // putDataExtra adds for data.
        Intent intent = createResultIntent();
        CollectionUtils.putDataExtra(data, intent);
        return intent;
    }

    /**
     * These aliases all return a fresh intent from createResultIntent, each time a new one.
     */
    public Intent getResultIntent() { return createResultIntent(); }

    public Intent buildResultIntent() { return createResultIntent(); }

    public Intent buildResultIntent(Object data) { return createResultIntent(data); }

    public Intent buildSelectionIntent() { return createResultIntent(); }

    public Intent getDataIntent() { return createResultIntent(); }

    public Intent createIntent() { return createResultIntent(); }

    public void dismissDialog() {
        // Does nothing when the fragment is not attached to a manager. dismissAllowingStateLoss
        // still works after the host's state has been saved.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }

    public void closeDialog() { dismissDialog(); }

    public void dismissSheet() { dismissDialog(); }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        // show commits the fragment, and the onCreateDialog, onCreateView, onViewCreated and
        // onStart steps above follow from that.
        show(fragmentManager, tag);
    }
}
