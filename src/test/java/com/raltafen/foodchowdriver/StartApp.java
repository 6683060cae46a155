/*
 * Walks the app screen by screen. For each activity it prints the class and action-bar title and
 * then the visible texts, advances the main looper by one simulated second, and asks nextStarted
 * from AppTestCase which intent was started. The class that intent names is then started with the
 * intent, and the walk ends at the first screen that starts nothing.
 */
package com.raltafen.foodchowdriver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raltafen.foodchowdriver.Activity.SplashScreenActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The README's start command: starts the app at its launcher activity under Robolectric, against
 * the order-API stand-in, and prints each screen it reaches with its visible texts.
 */
public class StartApp extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        Activity screen = start(SplashScreenActivity.class);
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName() + ": "
                    + ((AppCompatActivity) screen).getSupportActionBar().getTitle());
            print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
            // Only tasks due within this second run, so work scheduled later is still queued when
            // nextStarted is asked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = nextStarted();
            screen = next == null ? null : start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
        }
    }

    private void print(View view) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Buttons and edit fields are TextViews too, and an empty one prints its hint in
            // brackets, so an empty field hinted "Email" prints "[Email]".
            System.out.println("   " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
