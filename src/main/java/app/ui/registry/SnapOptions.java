/*
 * Settings of snapping: how far lines reach beyond the items they span, and whether segment (gap)
 * lines and centre points are made. createFixedSnapLines collects the snap lines of a model's fixed
 * items through a FixedSnapLineCreator.
 */
package app.ui.registry;

import java.util.Collection;

class SnapOptions {
    double lineSpacing = 10.0;
    boolean segmentSnap = true;
    boolean centerSnap = true;

    static double getLineSpacing(SnapOptions options) {
        return options.lineSpacing;
    }

    static boolean isSegmentSnapEnabled(SnapOptions options) {
        return options.segmentSnap;
    }

    static boolean isCenterSnapEnabled(SnapOptions options) {
        return options.centerSnap;
    }

    void createFixedSnapLines(LayoutModel model, Collection nodeLines, Collection segmentLines) {
        new FixedSnapLineCreator(this, model, nodeLines, segmentLines).createSnapLines(model);
    }
}
