/*
 * Starts AboutUsActivity through AppTestCase and checks that its action bar title is "About".
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;

import com.raltafen.foodchowdriver.Activity.AboutUsActivity;

import org.junit.Test;

public class AboutUsActivityTest extends AppTestCase {

    @Test
    public void opensWithItsTitle() {
        assertEquals("About", start(AboutUsActivity.class).getSupportActionBar().getTitle());
    }
}
