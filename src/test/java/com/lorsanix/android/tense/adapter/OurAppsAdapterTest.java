/*
 * Builds OurAppsAdapter with different contexts and collects the package at every position, to see
 * how the running package shapes the list. With the test application the list has 55 packages. A
 * context reporting a package that matches an entry yields 54, without that entry.
 */
package com.lorsanix.android.tense.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OurAppsAdapterTest {

    /**
     * Reads the package at each position from 0 to getItemCount() − 1, keeping the adapter's
     * order.
     */
    private static List<String> packages(Context context) {
        OurAppsAdapter adapter = new OurAppsAdapter(context);
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            packages.add(adapter.getAppPackage(i));
        }
        return packages;
    }

    private static Context runningAs(String packageName) {
        // Only getPackageName is overridden, so the adapter sees a different running package while
        // everything else comes from the test application.
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    /** The list leaves out the app that is running, matched by package or by language name. */
    @Test
    public void leavesOutTheRunningApp() {
        List<String> all = packages(RuntimeEnvironment.getApplication());
        assertEquals(55, all.size());
        assertTrue(all.contains("com.sample.android.tense"));
        assertTrue(all.contains("com.example.android.hindi"));

        List<String> asTense = packages(runningAs("com.sample.android.tense"));
        assertEquals(54, asTense.size());
        assertFalse(asTense.contains("com.sample.android.tense"));

        // The reported package is not equal to "com.example.android.hindi", yet that entry is
        // still the one dropped.
        List<String> asHindiLite = packages(runningAs("x.y.hindilite"));
        assertEquals(54, asHindiLite.size());
        assertFalse(asHindiLite.contains("com.example.android.hindi"));
    }
}
