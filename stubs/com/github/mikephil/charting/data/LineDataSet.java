package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's LineDataSet: the points of one line and its label. */
public class LineDataSet {
    private final List<Entry> entries;
    private final String label;

    public LineDataSet(List<Entry> entries, String label) {
        // A null list stays null here; MPAndroidChart's LineDataSet puts an empty list in its
        // place.
        this.entries = entries;
        this.label = label;
    }

    public List<Entry> getValues() {
        return entries;
    }
}
