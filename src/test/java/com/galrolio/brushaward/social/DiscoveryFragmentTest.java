package com.galrolio.brushaward.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galrolio.brushaward.R;
import com.galrolio.brushaward.activity.CheckDynamicDetailActivity;
import com.galrolio.brushaward.activity.CityBusinessCircleActivity;
import com.galrolio.brushaward.activity.H5WebPageActivity;
import com.galrolio.brushaward.activity.IssueDynamicActivity;
import com.galrolio.brushaward.activity.MainActivity;
import com.galrolio.brushaward.activity.RedPacketOpenActivity;
import com.galrolio.brushaward.entity.DynamicDetailEntity;
import com.galrolio.brushaward.entity.ProductDetailEntity;
import com.galrolio.brushaward.fragment.DiscoveryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The discovery tab: the feed by tab, a dynamic or red packet opened from it, the entries above it. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest extends SocialTest {

    private MainActivity main;
    private View tab;

    private void openTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.bt_activity).performClick();
        settle();
        tab = fragment(main, DiscoveryFragment.class).getView();
    }

    private List<?> feed() {
        return ((com.galrolio.brushaward.adapter.DiscoveryAdapter) ((RecyclerView) tab.findViewById(R.id.recycler_view)).getAdapter()).getData();
    }

    @Test
    public void userDynamicOpensItsDetail() throws Exception {
        openTab();
        List<?> feed = feed();
        int i = 0;
        while (!"USER_PUBLISH_DYNAMIC".equals(((ProductDetailEntity) feed.get(i)).typeCode)) i++;
        String content = ((ProductDetailEntity) feed.get(i)).content;
        row(tab.findViewById(R.id.recycler_view), i).performClick();
        settle();
        DynamicDetailEntity detail = (DynamicDetailEntity) next(main, CheckDynamicDetailActivity.class).getSerializableExtra("data_");
        assertEquals(content, detail.content);
    }
}
