/*
 * Stand-in for the country picker library com.vikktorn.picker, which no package registry serves:
 * only the members this app calls, written from its callers.
 */
package com.vikktorn.picker;

/** A country the picker offers. */
public class Country {
    private final String name;

    public Country(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
