/*
 * Tests the in-progress flow for driver 1, from page 1 of the dashboard through
 * ViewDetailActivity, CustomerDetailActivity, MapActivity and order history. Robolectric only
 * records the activities the app starts. So each step reads the started intent with nextStarted
 * and builds that activity from it with start; follow does both and checks the target class.
 * Several checks open a fresh dashboard or detail screen to see that a change was stored on the
 * server, and the failure cases stop the server and count toasts.
 */
package com.raltafen.foodchowdriver;

import static com.raltafen.foodchowdriver.DashboardTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.Activity.CustomerDetailActivity;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.Activity.MapActivity;
import com.raltafen.foodchowdriver.Activity.OrderHistoryActivity;
import com.raltafen.foodchowdriver.Activity.ViewDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** In-progress orders, from the dashboard's second page through the detail screens. */
public class OrderDetailTest extends AppTestCase {

    private MainActivity dashboard() throws Exception {
        storeDriver("1");
        MainActivity main = start(MainActivity.class);
        // Waits on page 1 rather than page 0, because these tests work with in-progress orders.
        waitFor(() -> page(main, 1).getAdapter().getItemCount() > 0);
        return main;
    }

    /** "View Details" of an in-progress row: 0 is order 1003 (cash, accepted), 1 is 1004 (card, at the shop, no customer number). */
    private ViewDetailActivity detail(int row) throws Exception {
        // Each call opens a new dashboard and so reloads the orders; row must be 0 or 1.
        click(row(page(dashboard(), 1), row).findViewById(R.id.tvAccept));
        Intent intent = nextStarted();
        assertEquals(ViewDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the very intent the row started, so it gets the extras
        // the row put in it.
        return start(ViewDetailActivity.class, intent);
    }

    private <T extends Activity> T follow(Class<T> activity) {
        Intent intent = nextStarted();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return start(activity, intent);
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void viewDetailsOpensTheOrderOnTheTabOfItsDriverStatus() throws Exception {
        ViewDetailActivity accepted = detail(0);
        assertEquals("Pizza Corner", text(accepted, R.id.tvResturantName));
        assertEquals("5550200", text(accepted, R.id.tvRetContact));
        assertEquals("$32.00", text(accepted, R.id.tvRestAmount));
        // An accepted order opens on the order tab, with the customer tab hidden.
        assertEquals(View.VISIBLE, visibility(accepted, R.id.llOrder));
        assertEquals(View.GONE, visibility(accepted, R.id.llCustomer));
        ViewDetailActivity atShop = detail(1);
        assertEquals(View.VISIBLE, visibility(atShop, R.id.llCustomer));
        // A missing customer number is shown as a dash.
        assertEquals("-", text(atShop, R.id.tvCustContact));
    }

    @Test
    public void arrivedAtShopStoresStatusFiveAndShowsTheCustomerTab() throws Exception {
        ViewDetailActivity detail = detail(0);
        click(detail.findViewById(R.id.tvArrivedShop));
        // The tab switches only after the server replies, hence the wait.
        waitFor(() -> visibility(detail, R.id.llCustomer) == View.VISIBLE);
        assertEquals(View.GONE, visibility(detail, R.id.llOrder));
        // A freshly opened detail for the same row now opens on the customer tab, showing that the
        // status was stored.
        assertEquals(View.VISIBLE, visibility(detail(0), R.id.llCustomer));
    }

    @Test
    public void callButtonsDialTheShownNumberOrSayThereIsNone() throws Exception {
        ViewDetailActivity detail = detail(0);
        click(detail.findViewById(R.id.tvCustCall));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the customer number of order 1003.
        assertEquals("tel:5550133", dial.getDataString());
        click(detail.findViewById(R.id.tvResturantCall));
        assertEquals("tel:5550200", nextStarted().getDataString());
        click(detail(1).findViewById(R.id.tvCustCall));
        assertEquals("No Number Found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapButtonsShowTheShopAndTheCustomer() throws Exception {
        ViewDetailActivity detail = detail(0);
        click(detail.findViewById(R.id.tvResturantMap));
        MapActivity map = follow(MapActivity.class);
        // MapActivity starts a geo: intent that gives the coordinates both as the point and as the
        // query, and then finishes itself.
        assertEquals("geo:39.8017,-89.6436?q=39.8017,-89.6436", nextStarted().getDataString());
        assertTrue(map.isFinishing());
        click(detail.findViewById(R.id.tvCustMap));
        follow(MapActivity.class);
        assertEquals("geo:39.7850,-89.6500?q=39.7850,-89.6500", nextStarted().getDataString());
    }

    @Test
    public void orderWithoutShopAddressesStillOpensTheCustomerMap() throws Exception {
        // This order carries only an id and customer coordinates, with no shop number and no shop
        // coordinates.
        Intent intent = new Intent(app, ViewDetailActivity.class).putExtra("data",
                "{\"OrderId\":\"1009\",\"user_latitude\":\"39.7\",\"user_longitude\":\"-89.6\"}");
        ViewDetailActivity detail = start(ViewDetailActivity.class, intent);
        click(detail.findViewById(R.id.tvResturantCall));
        assertEquals("No Number Found!", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tvResturantMap));
        // The shop map button starts nothing for this order.
        assertNull(nextStarted());
        click(detail.findViewById(R.id.tvCustMap));
        follow(MapActivity.class);
        // The coordinate strings pass into the geo: URI as they were given in the data.
        assertEquals("geo:39.7,-89.6?q=39.7,-89.6", nextStarted().getDataString());
    }

    @Test
    public void deliveringACashOrderNeedsItsAmountAndMovesItToHistory() throws Exception {
        click(detail(0).findViewById(R.id.tvCustArrivedAtDestination));
        CustomerDetailActivity customer = follow(CustomerDetailActivity.class);
        // Order 1003 is unpaid, so the amount section shows instead of the paid section.
        assertEquals(View.VISIBLE, visibility(customer, R.id.llUnpaid));
        assertEquals(View.GONE, visibility(customer, R.id.llPaid));
        click(customer.findViewById(R.id.tvSubmit));
        // An empty amount is refused, and so is 30. Only 32, matching the order's $32.00, is
        // accepted.
        assertEquals("Enter Pending Amount", ShadowToast.getTextOfLatestToast());
        EditText amount = customer.findViewById(R.id.etAmount);
        amount.setText("30");
        click(customer.findViewById(R.id.tvSubmit));
        assertEquals("Enter Valid Amount!", ShadowToast.getTextOfLatestToast());
        amount.setText("32");
        click(customer.findViewById(R.id.tvSubmit));
        waitFor(customer::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The status update must be sent before the delivery request.
        assertTrue(api.calls.indexOf("UpdateFoodDeliveryStatus") < api.calls.indexOf("Order_DeliverWD"));
        // The delivered order leaves the in-progress page, which goes from 2 rows to 1. It shows
        // as the first of 2 rows in today's history.
        assertEquals(1, page(dashboard(), 1).getAdapter().getItemCount());
        RecyclerView history = start(OrderHistoryActivity.class).findViewById(R.id.rvOrderHistory);
        waitFor(() -> history.getAdapter().getItemCount() == 2);
        assertEquals("#1003", text(row(history, 0), R.id.tvOrderId));
    }

    /** Waits for toast number count, which must say that the request failed. */
    private void assertFailureToast(int count) throws Exception {
        // Counts the toasts rather than matching their text, because every failure shows the same
        // text.
        waitFor(() -> ShadowToast.shownToastCount() == count);
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestsThatFailKeepTheOrderAndSaySo() throws Exception {
        MainActivity main = dashboard();
        ViewDetailActivity detail = detail(0);
        click(detail.findViewById(R.id.tvCustArrivedAtDestination));
        CustomerDetailActivity customer = follow(CustomerDetailActivity.class);
        // With both screens open, the server is stopped, so each of the next four requests fails.
        api.stop();
        click(detail.findViewById(R.id.tvArrivedShop));
        assertFailureToast(1);
        assertEquals(View.VISIBLE, visibility(detail, R.id.llOrder));
        click(detail.findViewById(R.id.tvCancelOrder));
        confirm();
        assertFailureToast(2);
        click(customer.findViewById(R.id.tvCancel));
        confirm();
        assertFailureToast(3);
        click(row(page(main, 1), 0).findViewById(R.id.tvDecline));
        confirm();
        assertFailureToast(4);
        // Both orders stay listed, and neither detail screen finishes.
        assertEquals(2, page(main, 1).getAdapter().getItemCount());
        assertFalse(detail.isFinishing() || customer.isFinishing());
    }

    @Test
    public void cancellingFromTheInProgressPageDropsTheRow() throws Exception {
        MainActivity main = dashboard();
        click(row(page(main, 1), 0).findViewById(R.id.tvDecline));
        confirm();
        waitFor(() -> page(main, 1).getAdapter().getItemCount() == 1);
        // Cancelling from the row takes effect on the server reply and removes that row.
        assertEquals("Your Order Cancelled Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingFromTheDetailScreensReturnsToTheDashboard() throws Exception {
        // Row 1, order 1004, is paid, so the paid section shows.
        click(detail(1).findViewById(R.id.tvCustArrivedAtDestination));
        CustomerDetailActivity customer = follow(CustomerDetailActivity.class);
        assertEquals(View.VISIBLE, visibility(customer, R.id.llPaid));
        click(customer.findViewById(R.id.tvCancel));
        confirm();
        waitFor(customer::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        ViewDetailActivity detail = detail(0);
        click(detail.findViewById(R.id.tvCancelOrder));
        confirm();
        waitFor(detail::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Both cancels use the same request name, once from each screen.
        assertEquals(Arrays.asList("UpdateFoodDeliveryStatusCancel", "UpdateFoodDeliveryStatusCancel"),
                Arrays.asList(api.calls.stream().filter(c -> c.endsWith("Cancel")).toArray()));
        // With both in-progress orders cancelled, page 1 of a fresh dashboard shows its empty
        // text.
        storeDriver("1");
        MainActivity main = start(MainActivity.class);
        View empty = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tvNoOrderFound);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }
}
