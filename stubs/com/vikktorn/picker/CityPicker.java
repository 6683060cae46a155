/*
 * Stand-in for the country picker library com.vikktorn.picker, which no package registry serves:
 * only the members this app calls, written from its callers.
 */
package com.vikktorn.picker;

import java.util.ArrayList;
import java.util.List;

/** The cities matched to the picked state. */
public class CityPicker {
    public static List<Object> equalCityObject = new ArrayList<>();
}
