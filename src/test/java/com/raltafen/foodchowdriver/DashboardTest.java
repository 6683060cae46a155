/*
 * Tests the dashboard's two order pages for stored drivers 1 and 2, using the orders
 * OrderApiServer returns for each driver. Each test opens MainActivity and waits until page 0 is
 * filled or shows its empty text. It then acts on rows through row and page and checks adapter
 * counts, toasts, dialogs and the request names recorded in api.calls.
 */
package com.raltafen.foodchowdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.foodchowdriver.Activity.ChangePassword;
import com.raltafen.foodchowdriver.Activity.MainActivity;
import com.raltafen.foodchowdriver.Activity.MyProfileActivity;
import com.raltafen.foodchowdriver.Activity.OrderHistoryActivity;
import com.raltafen.foodchowdriver.Utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class DashboardTest extends AppTestCase {

    /**
     * Finds the order list inside the fragment at index position of the fragment manager. The
     * tests treat index 0 as the new-orders page and index 1 as the in-progress page, and
     * OrderDetailTest imports this helper too.
     */
    static RecyclerView page(MainActivity main, int position) {
        return main.getSupportFragmentManager().getFragments().get(position).getView().findViewById(R.id.rvOrder);
    }

    /** Opens the dashboard and waits until page 0 lists some orders. */
    private MainActivity dashboard() throws Exception {
        storeDriver("1");
        MainActivity main = start(MainActivity.class);
        // Waits on the adapter count because the list fills only after the reply to the order
        // request arrives.
        waitFor(() -> page(main, 0).getAdapter().getItemCount() > 0);
        return main;
    }

    @Test
    public void newOrdersPageListsTheDriversNewOrders() throws Exception {
        MainActivity main = dashboard();
        assertEquals("New Orders", main.viewPager.getAdapter().getPageTitle(0));
        assertEquals("In Progress Orders", main.viewPager.getAdapter().getPageTitle(1));
        RecyclerView list = page(main, 0);
        // Driver 1 has two new orders: row 0 is unpaid and row 1 is paid.
        assertEquals(2, list.getAdapter().getItemCount());
        View cash = row(list, 0);
        assertEquals("#1001", text(cash, R.id.tvOrderId));
        assertEquals("Pizza Corner", text(cash, R.id.tvShopName));
        assertEquals("Address:  Springfield", text(cash, R.id.tvLocality));
        assertEquals("Anna Smith", text(cash, R.id.tvName));
        assertEquals("5550111", text(cash, R.id.tvNumber));
        assertEquals("Amount: $25.5", text(cash, R.id.tvPrice));
        assertEquals("Ready to Deliver", text(cash, R.id.tvSTatus));
        assertEquals("UnPaid", text(cash, R.id.tvPaid));
        // Tapping the locality expands the row and shows the full address.
        click(cash.findViewById(R.id.tvLocality));
        assertEquals(View.VISIBLE, cash.findViewById(R.id.llExpandAddress).getVisibility());
        assertEquals("12 High Street, Springfield", text(cash, R.id.tvAdd1));
        View card = row(list, 1);
        assertEquals("Dispatched", text(card, R.id.tvSTatus));
        assertEquals("Paid", text(card, R.id.tvPaid));
    }

    @Test
    public void acceptingStopsTheSoundAndMovesTheOrderToInProgress() throws Exception {
        // Gives ShadowMediaPlayer 100 ms of media with no preparation delay for the raw
        // notification sound. Without it, MediaPlayer.create could not prepare that sound under
        // Robolectric. The player is then started as if a push had arrived.
        String sound = "android.resource://" + app.getPackageName() + "/" + R.raw.notification;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(100, 0));
        Constant.mPlayer = MediaPlayer.create(app, R.raw.notification);
        Constant.mPlayer.start();
        MainActivity main = dashboard();
        click(row(page(main, 0), 0).findViewById(R.id.tvAccept));
        // The shared player is stopped as soon as the click has run, before any reply comes back.
        assertFalse(Constant.mPlayer.isPlaying());
        waitFor(() -> page(main, 0).getAdapter().getItemCount() == 1);
        // After the reply the pager moves to the in-progress page, index 1.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals("Order Accepted Successfully", ShadowToast.getTextOfLatestToast());
        RecyclerView inProgress = page(main, 1);
        // The in-progress list goes from two rows to three, with the accepted order 1001 at the
        // top as "View Details".
        waitFor(() -> inProgress.getAdapter().getItemCount() == 3);
        assertEquals("#1001", text(row(inProgress, 0), R.id.tvOrderId));
        assertEquals("View Details", text(row(inProgress, 0), R.id.tvAccept));
    }

    @Test
    public void decliningAsksFirstAndDropsTheOrderOnSure() throws Exception {
        MainActivity main = dashboard();
        click(row(page(main, 0), 0).findViewById(R.id.tvDecline));
        // The negative button keeps both orders, and no reassign request is sent.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, page(main, 0).getAdapter().getItemCount());
        assertFalse(api.calls.contains("ReassignOrderForDriver"));
        click(row(page(main, 0), 0).findViewById(R.id.tvDecline));
        confirm();
        waitFor(() -> page(main, 0).getAdapter().getItemCount() == 1);
        assertEquals("Order Declined Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("#1002", text(row(page(main, 0), 0), R.id.tvOrderId));
        // Opening a fresh dashboard loads the orders from the server again, so one row here shows
        // the decline was stored there.
        MainActivity again = dashboard();
        assertEquals(1, page(again, 0).getAdapter().getItemCount());
    }

    @Test
    public void declineConfirmedAfterAnAcceptDropsTheDeclinedOrder() throws Exception {
        MainActivity main = dashboard();
        click(row(page(main, 0), 1).findViewById(R.id.tvDecline));
        AlertDialog decline = (AlertDialog) ShadowDialog.getLatestDialog();
        click(row(page(main, 0), 0).findViewById(R.id.tvAccept));
        waitFor(() -> page(main, 0).getAdapter().getItemCount() == 1);
        click(decline.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> page(main, 0).getAdapter().getItemCount() == 0);
        assertEquals("Order Declined Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptThatFailsKeepsTheOrder() throws Exception {
        MainActivity main = dashboard();
        // With the server stopped, the accept request fails.
        api.stop();
        click(row(page(main, 0), 0).findViewById(R.id.tvAccept));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(2, page(main, 0).getAdapter().getItemCount());
        // After the failure the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagesWithoutOrdersShowTheirText() throws Exception {
        // Driver 2 has no orders, so page 0 hides its list and shows the empty text.
        storeDriver("2");
        MainActivity main = start(MainActivity.class);
        View empty = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tvNoOrderFound);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(main, 0).getVisibility());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        MainActivity main = dashboard();
        ListView drawer = main.findViewById(R.id.lvDrawer);
        // The drawer has five entries. Entries 1 to 3 open order history, profile and change
        // password in that order, entry 0 returns the pager to page 0, and entry 4 is Logout.
        assertEquals(5, drawer.getAdapter().getCount());
        Class<?>[] screens = {OrderHistoryActivity.class, MyProfileActivity.class, ChangePassword.class};
        for (int i = 0; i < screens.length; i++) {
            // Clicked with a null view; the position and the id are both the entry index.
            drawer.performItemClick(null, i + 1, i + 1);
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        main.viewPager.setCurrentItem(1);
        drawer.performItemClick(null, 0, 0);
        assertEquals(0, main.viewPager.getCurrentItem());
    }
}
