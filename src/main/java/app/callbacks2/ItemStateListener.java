package app.callbacks2;

/**
 * Callbacks for attaching to and detaching from the given activity.
 */
public interface ItemStateListener {
    void onAttached(b.m.a.d_2 activity);

    void onDetached(b.m.a.d_2 activity);
}
