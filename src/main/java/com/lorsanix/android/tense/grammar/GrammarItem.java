/*
 * Plain holder for a chapter row's title and description, read by GrammarAdapter when binding.
 */
package com.lorsanix.android.tense.grammar;

public final class GrammarItem {

    String title;
    String description;

    public GrammarItem(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
