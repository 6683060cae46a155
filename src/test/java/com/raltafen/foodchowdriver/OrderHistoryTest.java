package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.Activity.OrderHistoryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

public class OrderHistoryTest extends AppTestCase {

    private void pickDay(OrderHistoryActivity history, LocalDate day) {
        click(history.findViewById(R.id.ivCalender));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listsTheDeliveredOrdersOfTodayOrOfAPickedDay() throws Exception {
        storeDriver("1");
        OrderHistoryActivity history = start(OrderHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.rvOrderHistory);
        View empty = history.findViewById(R.id.tvNoOrderFound);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("#1005", ((TextView) row.findViewById(R.id.tvOrderId)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        pickDay(history, LocalDate.of(2020, 1, 1));
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        pickDay(history, LocalDate.now());
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
