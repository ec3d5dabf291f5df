/*
 * Keeps the fragment as a click listener and hands every click to it unchanged. A null fragment
 * passes the cast and fails only on the first click.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Passes clicks to the fragment, which must be a View.OnClickListener (else the constructor throws).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;

    public FragmentClickListener(Fragment fragment) {
        this.listener = (View.OnClickListener) fragment;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
