// Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Places SDK 2.x, not served by the registry).
package com.google.android.libraries.places.api.model;

import java.util.UUID;

/**
 * Groups the lookups of one search; each token is new and unique.
 */
public final class AutocompleteSessionToken {

    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
