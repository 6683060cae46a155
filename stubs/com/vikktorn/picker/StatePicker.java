/*
 * Stand-in for the country picker library com.vikktorn.picker, which no package registry serves:
 * only the members this app calls, written from its callers.
 */
package com.vikktorn.picker;

import java.util.ArrayList;
import java.util.List;

/** The states matched to the picked country. */
public class StatePicker {
    public static List<Object> equalStateObject = new ArrayList<>();
}
