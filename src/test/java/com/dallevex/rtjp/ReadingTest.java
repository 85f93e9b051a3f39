/*
 * Opens the first reading item from the Course tab as a member and checks its title, summary and
 * HTML body. It then collects and uncollects the item, checking each change against the server's
 * collection list. It reopens the item to see the collected state come back from the server.
 * Finally it confirms that a failed load clears the loading view. All steps share one
 * MainActivity, and each click on the reading list records a new started activity that open
 * consumes.
 */
package com.dallevex.rtjp;

import static com.dallevex.rtjp.TestSupport.click;
import static com.dallevex.rtjp.TestSupport.courseTab;
import static com.dallevex.rtjp.TestSupport.fetch;
import static com.dallevex.rtjp.TestSupport.icon;
import static com.dallevex.rtjp.TestSupport.member;
import static com.dallevex.rtjp.TestSupport.open;
import static com.dallevex.rtjp.TestSupport.start;
import static com.dallevex.rtjp.TestSupport.text;
import static com.dallevex.rtjp.TestSupport.toggle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.rtjp.bean.CollectPageBean;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.MainActivity;
import com.dallevex.rtjp.ui.activity.function.ReadingAreaDirectoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A reading item, opened by a member from the Course tab's reading list. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    @Before
    public void setUp() {
        TestSupport.pointAtServer();
    }

    @Test
    public void showsTheItemAndCollectsThenUncollectsInOneVisit() {
        MainActivity main = start();
        member(true);
        RecyclerView reading = courseTab(main).findViewById(R.id.reading_view);
        // The list fills asynchronously, so the test waits until all 30 reading items are in the
        // adapter.
        TestSupport.waitFor(() -> reading.getAdapter().getItemCount() == 30);
        click(reading, 0);
        ReadingAreaDirectoryActivity item = open(main, ReadingAreaDirectoryActivity.class);
        TextView title = item.findViewById(R.id.tv_name);
        TestSupport.waitFor(() -> "人体有多少块骨头".equals(title.getText().toString()));
        assertTrue(text(item, R.id.tv_submit).startsWith("成人共有206块骨"));
        // The body is loaded as HTML through loadDataWithBaseURL and begins with the title as an
        // h3 heading.
        String html = shadowOf((WebView) item.findViewById(R.id.tv_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<h3>人体有多少块骨头</h3><p>"));

        ImageView star = item.findViewById(R.id.iv_collect);
        assertEquals(R.mipmap.collect_no_icon, icon(star));
        toggle(star, "收藏成功", R.mipmap.collect_yes_icon);
        // The server's own list is checked, so the star's icon alone cannot pass the test.
        assertEquals("人体有多少块骨头", collectedReading().getList().get(0).getTitle());
        toggle(star, "取消成功", R.mipmap.collect_no_icon);
        assertTrue(collectedReading().getList().isEmpty());

        // Collected again, the item opens as collected and can be uncollected there.
        toggle(star, "收藏成功", R.mipmap.collect_yes_icon);
        click(reading, 0);
        // A fresh screen for the same item must read the collected state from the server. Its star
        // starts out unselected until that reply arrives.
        ImageView again = open(main, ReadingAreaDirectoryActivity.class).findViewById(R.id.iv_collect);
        TestSupport.waitFor(() -> icon(again) == R.mipmap.collect_yes_icon);
        toggle(again, "取消成功", R.mipmap.collect_no_icon);
        assertTrue(collectedReading().getList().isEmpty());

        // An item that fails to load hides its loading view.
        TestSupport.offline();
        click(reading, 0);
        open(main, ReadingAreaDirectoryActivity.class);
        TestSupport.waitFor(() -> !TestSupport.loading());
    }

    private static CollectPageBean collectedReading() {
        // Asks the server for the collection list with the same fixed arguments each time, so the
        // before and after checks compare like with like.
        return fetch(o -> MyHttpRetrofit.getCollectPage(1, 10, 2, false, o));
    }
}
