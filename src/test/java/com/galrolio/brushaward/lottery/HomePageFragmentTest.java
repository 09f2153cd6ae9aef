package com.galrolio.brushaward.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CommandLotteryListActivity;
import com.galrolio.brushaward.activity.DrawProductDetailActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.SignInActivity;
import com.galrolio.brushaward.activity.TimingLotteryDetailActivity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.fragment.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab of the main window: timed draws and free grabs to open, and the entries of its button grid. */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest extends LotteryTest {

    static MainActivity main;

    static HomePageFragment home() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomePageFragment) return (HomePageFragment) f;
        throw new AssertionError("no home tab");
    }

    static RecyclerView list(HomePageFragment home) {
        return layout(home.getView().findViewById(R.id.recycler_view));
    }

    /** The adapter position of the first row that shows the text. */
    static int rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (texts(row(list, i)).contains(text)) return i;
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aFreeGrabRowOpensItsProductPageAndATimedDrawRowItsOwn() throws Exception {
        newUser(1, 0);
        String shelf = newShelf("611", "promotionName", "首页上的耳机");
        HomePageFragment home = home();
        RecyclerView list = list(home);
        row(list, rowShowing(list, "首页上的耳机")).findViewById(R.id.rootview).performClick();
        Intent product = next(main, DrawProductDetailActivity.class);
        assertEquals(shelf, ((ProductDetailEntity) product.getSerializableExtra("data_entry")).id);

        row(list, 4).findViewById(R.id.root_view).performClick();
        Intent timed = next(main, TimingLotteryDetailActivity.class);
        assertTrue(timed.hasExtra("geoId"));
        assertEquals("621", ((ProductDetailEntity) timed.getSerializableExtra("data_entry")).timablePeriodId);
    }

    @Test
    public void theButtonGridOpensPasswordDrawsAndSignIn() throws Exception {
        HomePageFragment home = home();
        RecyclerView grid = row(list(home), 1).findViewById(R.id.recycler_view);
        row(grid, rowShowing(grid, "口令开奖")).performClick();
        assertTrue(started(main, CommandLotteryListActivity.class));
        row(grid, rowShowing(grid, "签到")).performClick();
        assertTrue(started(main, SignInActivity.class));
    }

    @Test
    public void theRowOfADrawComeBackFromIsReloaded() throws Exception {
        String user = newUser(1, 0), shelf = newShelf("611", "promotionName", "回来的耳机");
        HomePageFragment home = home();
        RecyclerView list = list(home);
        int position = rowShowing(list, "回来的耳机");
        row(list, position).findViewById(R.id.rootview).performClick();
        Intent product = next(main, DrawProductDetailActivity.class);
        assertTrue(texts(row(list, position)).contains("已有0人参与"));

        entry(shelf, user, "PROMO_PARTICIPANT_TYPE_FREE_GRAB");
        Activity detail = Robolectric.buildActivity(DrawProductDetailActivity.class, product).setup().get();
        detail.finish();
        home.onActivityResult(1, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(detail).getResultIntent());
        settle();
        assertTrue(texts(row(list(home), position)).contains("已有1人参与"));
    }
}
