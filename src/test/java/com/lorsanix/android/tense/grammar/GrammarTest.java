/*
 * Exercises the grammar screens. GrammarActivity lists chapters, and a tapped row opens
 * GrammarElementActivity with a "TAB" extra naming the chapter. That activity shows the chapter's
 * tab titles from GrammarData.chapterTabs, a ViewPager whose page fragments load HTML assets into
 * a WebView, and a medium font on the selected tab with light fonts on the rest. Helpers read the
 * tab typeface's asset path from its shadow, the data last loaded into a page's WebView, and an
 * asset's own text for comparison. The main looper is idled after setup, page changes and
 * recreation so that posted work has run.
 */
package com.lorsanix.android.tense.grammar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsanix.android.tense.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Legacy graphics keeps the asset path of each Typeface, which tells the tab fonts apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GrammarTest {

    /**
     * Runs every task queued on the main looper, up to the current time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job 6: the topic list, and a tap on a row opens that chapter. */
    @Test
    public void listsTopicsAndTappedRowOpensItsChapter() {
        GrammarActivity activity = Robolectric.buildActivity(GrammarActivity.class).setup().get();
        idle();
        RecyclerView rv = activity.findViewById(R.id.rv);

        // The adapter holds 37 chapters, and row labels are one-based: position 0 shows chapter
        // "1".
        assertEquals(37, rv.getAdapter().getItemCount());
        View row0 = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row0.findViewById(R.id.chapter)).getText().toString());
        assertEquals("The Sentences", ((TextView) row0.findViewById(R.id.parents_text)).getText().toString());

        // findViewHolderForAdapterPosition returns null for rows not laid out, so position 34 is
        // scrolled into view first.
        rv.scrollToPosition(34);
        idle();
        rv.findViewHolderForAdapterPosition(34).itemView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrammarElementActivity.class.getName(), intent.getComponent().getClassName());
        // The extra carries the adapter position unchanged: 34, not the row's one-based label.
        assertEquals(34, intent.getIntExtra("TAB", -1));
    }

    /** Job 7: a chapter's tabs, each page's HTML asset, and the highlight following the page. */
    @Test
    public void chapterShowsTabsAndPagesAndHighlightFollowsSelectedPage() throws Exception {
        // The intent has no component; buildActivity fills it in for the activity class.
        Intent start = new Intent().putExtra("TAB", 34);
        GrammarElementActivity activity =
                Robolectric.buildActivity(GrammarElementActivity.class, start).setup().get();
        idle();
        // The tabs view's first child is the row holding one TextView per tab, in page order.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        ViewPager pager = activity.findViewById(R.id.pager);

        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(GrammarData.chapterTabs[34][i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        // Page 0 of chapter 34 must show the exact text of its asset file.
        assertEquals(asset(activity, "grammar/transformation_of_sentences.html"), pageHtml(activity, pager, 0));
        assertEquals("fonts/Roboto-Medium.ttf", font(tabs, 0));
        assertEquals("fonts/Roboto-Light.ttf", font(tabs, 1));

        // Selecting page 1 both loads that page and moves the medium font from tab 0 to tab 1.
        pager.setCurrentItem(1);
        idle();

        assertEquals(asset(activity, "grammar/simple_complex_compund.html"), pageHtml(activity, pager, 1));
        assertEquals("fonts/Roboto-Medium.ttf", font(tabs, 1));
        assertEquals("fonts/Roboto-Light.ttf", font(tabs, 0));
    }

    @Test
    public void recreatedChapterShowsTheSamePages() throws Exception {
        Intent start = new Intent().putExtra("TAB", 34);
        ActivityController<GrammarElementActivity> controller =
                Robolectric.buildActivity(GrammarElementActivity.class, start).setup();
        idle();

        // After recreation the restored page fragment must load its asset again into the new
        // WebView.
        GrammarElementActivity activity = controller.recreate().get();
        idle();

        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(asset(activity, "grammar/transformation_of_sentences.html"), pageHtml(activity, pager, 0));
    }

    private static String font(LinearLayout tabs, int i) {
        // The family name here is the asset path the tab's typeface was created from.
        return shadowOf(((TextView) tabs.getChildAt(i)).getTypeface()).getFontDescription().getFamilyName();
    }

    private static String pageHtml(Activity activity, ViewPager pager, int page) {
        // FragmentPagerAdapter tags each page fragment as "android:switcher:" plus the pager id
        // and position. Pages are framework fragments, so the framework fragment manager is
        // searched.
        String tag = "android:switcher:" + pager.getId() + ":" + page;
        WebView webView = activity.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.webView);
        // data is the HTML string last passed to loadDataWithBaseURL.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static String asset(Activity activity, String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path)) {
            // Reads the whole asset and decodes it as UTF-8 for a character-exact comparison.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
