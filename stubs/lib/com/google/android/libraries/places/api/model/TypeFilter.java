// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Places SDK 2.x, not served by the registry).
package com.google.android.libraries.places.api.model;

/**
 * The kind of place an autocomplete lookup is limited to.
 */
public enum TypeFilter {
    /**
     * The library's enum also has other kinds, such as ADDRESS and ESTABLISHMENT.
     */
    CITIES
}
