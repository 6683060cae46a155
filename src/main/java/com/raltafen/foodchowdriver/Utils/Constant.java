package com.raltafen.foodchowdriver.Utils;

import android.media.MediaPlayer;

/**
 * Values shared across screens: the driver's last known position and the notification sound.
 */
public class Constant {
    public static double LAT, LNG;
    public static MediaPlayer mPlayer;
}
