/*
 * Tests the order history screen for driver 1. It loads today's delivered orders by default, and
 * picking a day with the calendar icon reloads the list for that day. The list and the empty text
 * swap visibility depending on whether that day has orders.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.Activity.OrderHistoryActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Locale;

public class OrderHistoryTest extends AppTestCase {

    @Test
    public void listsTheDeliveredOrdersOfTodayOrOfAPickedDay() throws Exception {
        storeDriver("1");
        OrderHistoryActivity history = start(OrderHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rvOrderHistory);
        View empty = history.findViewById(R.id.tvNoOrderFound);
        // Today's history holds one order, 1005.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("#1005", text(row(list, 0), R.id.tvOrderId));
        assertEquals(View.GONE, empty.getVisibility());

        // A day with no orders hides the list and shows the empty text.
        pickDate(history.findViewById(R.id.ivCalender), LocalDate.of(2020, 1, 1));
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // Picking today again brings order 1005 back.
        pickDate(history.findViewById(R.id.ivCalender), LocalDate.now());
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void todayIsAskedForInAsciiDigitsWhateverTheLanguage() throws Exception {
        Locale locale = Locale.getDefault();
        // The test passes only if today's request still finds order 1005 while Arabic is the
        // default locale.
        Locale.setDefault(Locale.forLanguageTag("ar"));
        try {
            storeDriver("1");
            RecyclerView list = start(OrderHistoryActivity.class).findViewById(R.id.rvOrderHistory);
            waitFor(() -> list.getAdapter().getItemCount() == 1);
        } finally {
            // Restoring the locale in finally keeps it from leaking into other tests, even when
            // the wait fails.
            Locale.setDefault(locale);
        }
    }
}
