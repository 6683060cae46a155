/*
 * Stand-in for the country picker library com.vikktorn.picker, which no package registry serves:
 * only the members this app calls, written from its callers.
 */
package com.vikktorn.picker;

/** Receives the country picked from the picker's dialog. */
public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
