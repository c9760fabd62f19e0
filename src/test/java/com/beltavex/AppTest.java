/*
 * Robolectric tests that drive the app's launcher list and page activity. start() resolves the
 * package's launch intent, checks that it targets loading, and returns that activity's index list;
 * open() builds a Pagesclass from a given intent. The tests tap every list row and compare the
 * started page's title, toast, JavaScript setting and loaded URL with PAGES, then check link
 * handling and the back key.
 */
package com.beltavex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * A prefixes bundled asset pages, and W prefixes the remote pages; tapOpensEachPage also uses
     * W to tell the two kinds apart.
     */
    static final String A = "file:///android_asset/", W = "http://testprep.example/";
    // Each page's URL; a bundled page is named by its path under assets, without ".html".
    static final String[] PAGES = { "intro", W + "products/boostsoftware/", W + "products-sat/",
            "quardatic/quardatic", "Pythagorean1/Pythagorean1", "Pythagorean2/Pythagorean2", "Diagnols/diagnols",
            "distanceformula/distanceformula", "degrees/degrees", "slope/slope", "midpoint/midpoint",
            "endpoint/endpoint", "circle/circle", "circumference/circumference", "findingslope/findingslope",
            "findingpoint/findingpoint", "greatescommon/greatestcommon", W + "blog/" };

    static ListView start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.beltavex");
        assertEquals(loading.class.getName(), launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the list is filled
        // before it is returned.
        return Robolectric.buildActivity(loading.class, launch).setup().get().findViewById(R.id.indexlist);
    }

    static Pagesclass open(Intent intent) {
        return Robolectric.buildActivity(Pagesclass.class, intent).setup().get();
    }

    @Test
    public void launcherListsTheTopics() {
        ListView list = start();
        // The count must match the length of PAGES, because the loop below indexes PAGES by row
        // position.
        assertEquals(18, list.getCount());
        assertEquals("Intro", list.getItemAtPosition(0));
        assertEquals("ACT Blog / Tips & Tricks", list.getItemAtPosition(17));
    }

    @Test
    public void tapOpensEachPage() throws Exception {
        ListView list = start();
        for (int i = 0; i < 18; i++) {
            // A fresh row view is built for each position, and the position is passed as both the
            // position and the id.
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            // getNextStartedActivity consumes the intent, so each pass sees only the activity
            // started by its own click.
            Intent next = shadowOf((loading) list.getContext()).getNextStartedActivity();
            assertEquals(Pagesclass.class.getName(), next.getComponent().getClassName());
            Pagesclass p = open(next);
            String title = (String) list.getItemAtPosition(i), url = PAGES[i];
            boolean web = url.startsWith(W);
            assertEquals(title, p.getTitle());
            // For example, a remote row expects "Loading..." followed by its title, while row 0
            // expects just "Intro".
            assertEquals((web ? "Loading..." : "") + title, ShadowToast.getTextOfLatestToast());
            assertTrue(p.ezWebView.getSettings().getJavaScriptEnabled());
            // For row 0, the expected URL is A + "intro.html".
            assertEquals(web ? url : A + url + ".html", shadowOf(p.ezWebView).getLastLoadedUrl());
            // Opening the asset throws if the bundled file is absent, which fails the test.
            if (!web) p.getAssets().open(url + ".html").close();
        }
    }

    @Test
    public void linksStayInTheWebView() {
        WebView web = open(new Intent().putExtra("page", 3)).ezWebView;
        // A true return means the client handled the URL itself, and the next assertion shows it
        // loaded that URL into the same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, W));
        assertEquals(W, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backWalksHistoryThenCloses() {
        Intent intent = new Intent().putExtra("page", 4);
        Pagesclass p = open(intent);
        shadowOf(p.ezWebView).pushEntryToHistory(A);
        shadowOf(p.ezWebView).pushEntryToHistory(W);
        // With two entries pushed, back steps to the earlier one and returns true while the
        // activity stays open.
        assertTrue(p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(A, p.ezWebView.getUrl());
        assertFalse(p.isFinishing());
        // A fresh activity without pushed entries lets the down/up back pair fall through to
        // default handling, which finishes it.
        p = open(intent);
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        p.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(p.isFinishing());
    }
}
