package com.raltafen.foodchowdriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    /**
     * Permission name built from the app's package name, so it belongs to this app alone.
     */
    public static final class permission {
        public static final String C2D_MESSAGE="com.raltafen.foodchowdriver.permission.C2D_MESSAGE";
    }
}
