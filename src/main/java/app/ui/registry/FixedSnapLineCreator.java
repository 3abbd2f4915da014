/*
 * Turns a pair of fixed layout items into snap lines and snap points that describe their spacing.
 * createSnapLines reads both boxes from the layout model and works out which one lies before the
 * other along their y extents. It then appends gap lines, gap-repeating extended lines and
 * center-reflection points to the caller's collections. Gap lines go into both collections as the
 * same object; everything else goes only into the node collection.
 */
package app.ui.registry;

import U.geom.PlanarPoint;
import app.reflect.LayoutItem;
import U.util.SnapUtil;
import java.util.Collection;

class FixedSnapLineCreator extends SnapLineBase {
   private final SnapOptions snapOptions;
   private final LayoutModel layoutModel;
   /**
    * Both collections are supplied by the caller and are only appended to here, never cleared or
    * read.
    */
   private final Collection fixedNodeSnapLines;
   private final Collection fixedSegmentSnapLines;

   FixedSnapLineCreator(SnapOptions snapOptions, LayoutModel layoutModel, Collection fixedNodeSnapLines, Collection fixedSegmentSnapLines) {
      this.snapOptions = snapOptions;
      this.layoutModel = layoutModel;
      this.fixedNodeSnapLines = fixedNodeSnapLines;
      this.fixedSegmentSnapLines = fixedSegmentSnapLines;
   }

   /**
    * Pairs whose range is shorter than 10 produce nothing. The horizontal flag only chooses the
    * keys: the geometry always measures the gap on the boxes' y extents and places points at the
    * middle of their x overlap, with lines spanning both boxes' x extents plus the line spacing on
    * each side.
    */
   protected void createSnapLines(LayoutItem first, LayoutItem second, boolean horizontal, double rangeStart, double rangeEnd) {
      boolean mirror = LayoutBox.mirror;
      if(!(rangeEnd - rangeStart < 10.0D)) {
         LayoutBox firstBox = this.layoutModel.getBox(first);
         double firstTop = firstBox.getY();
         double firstBottom = firstTop + firstBox.getHeight();
         double firstCenter = (firstTop + firstBottom) * 0.5D;
         LayoutBox secondBox = this.layoutModel.getBox(second);
         double secondTop = secondBox.getY();
         double secondBottom = secondTop + secondBox.getHeight();
         double minX = Math.min(firstBox.getX(), secondBox.getX());
         double maxX = Math.max(firstBox.getX() + firstBox.getWidth(), secondBox.getX() + secondBox.getWidth());
         double lineStart = minX - SnapOptions.getLineSpacing(this.snapOptions);
         double lineEnd = maxX + SnapOptions.getLineSpacing(this.snapOptions);
         double overlapStart = Math.max(firstBox.getX(), secondBox.getX());
         double overlapEnd = Math.min(firstBox.getX() + firstBox.getWidth(), secondBox.getX() + secondBox.getWidth());
         Object firstKey = SnapUtil.getSnapKey(first, horizontal?Boolean.TRUE:Boolean.FALSE);
         Object secondKey = SnapUtil.getSnapKey(second, horizontal?Boolean.TRUE:Boolean.FALSE);
         Object pairKey;
         // Ordering by rank gives the same pair key whichever item is passed first; when mirror is
         // set and first ranks lower, the order is swapped.
         if(first.getRank() < second.getRank()) {
            pairKey = SnapUtil.getSnapKey(first, second, horizontal?Boolean.TRUE:Boolean.FALSE);
            if(mirror) {
               pairKey = SnapUtil.getSnapKey(second, first, horizontal?Boolean.TRUE:Boolean.FALSE);
            }
         } else {
            pairKey = SnapUtil.getSnapKey(second, first, horizontal?Boolean.TRUE:Boolean.FALSE);
         }

         double overlapCenter = (overlapStart + overlapEnd) * 0.5D;
         // the first box lies entirely before the second one
         if(firstBottom < secondTop) {
            // Example: a first box at y 0..20 and a second at 50..80 leave a gap of 30. The gap
            // line sits at 35 between 20 and 50, and the extended lines repeat the gap after the
            // second box at 110 and before the first at -30, each keeping both gap ends and the
            // far box edge.
            if(SnapOptions.isSegmentSnapEnabled(this.snapOptions)) {
               SnapLine gapLine = new SnapLine((byte)1, (byte)16, new PlanarPoint((firstBottom + secondTop) * 0.5D, overlapCenter), lineStart, lineEnd, pairKey, 1.0D, firstBottom, secondTop);
               this.fixedNodeSnapLines.add(gapLine);
               this.fixedSegmentSnapLines.add(gapLine);
               this.fixedNodeSnapLines.add(new ExtendedSnapLine((byte)1, (byte)4, new PlanarPoint(secondBottom + (secondTop - firstBottom), overlapCenter), lineStart, lineEnd, secondKey, 0.5D, secondTop, firstBottom, secondBottom));
               this.fixedNodeSnapLines.add(new ExtendedSnapLine((byte)1, (byte)8, new PlanarPoint(firstTop - (secondTop - firstBottom), overlapCenter), lineStart, lineEnd, firstKey, 0.5D, secondTop, firstBottom, firstTop));
            }

            // Center points reflect each center past the other and also mark their midpoint. With
            // centers 10 and 65 they land at 120, -45 and 37.5, and the midpoint carries the pair
            // key and the larger weight.
            if(!SnapOptions.isCenterSnapEnabled(this.snapOptions)) {
               return;
            }

            double secondCenter = (secondTop + secondBottom) * 0.5D;
            this.fixedNodeSnapLines.add(new SnapPoint((byte)1, (byte)16, new PlanarPoint(secondCenter + secondCenter - firstCenter, overlapCenter), lineStart, lineEnd, secondKey, 0.1D));
            this.fixedNodeSnapLines.add(new SnapPoint((byte)1, (byte)16, new PlanarPoint(firstCenter - (secondCenter - firstCenter), overlapCenter), lineStart, lineEnd, firstKey, 0.1D));
            this.fixedNodeSnapLines.add(new SnapPoint((byte)1, (byte)16, new PlanarPoint((firstCenter + secondCenter) * 0.5D, overlapCenter), lineStart, lineEnd, pairKey, 0.25D));
            // Without mirror the method ends here. With non-negative heights the reverse test
            // below cannot also hold, and boxes that overlap vertically reach neither branch.
            if(!mirror) {
               return;
            }
         }

         // the second box lies entirely before the first one
         if(secondBottom < firstTop) {
            // Same construction with the roles swapped: the gap runs from secondBottom to
            // firstTop, and the extended lines repeat it after the first box and before the
            // second.
            if(SnapOptions.isSegmentSnapEnabled(this.snapOptions)) {
               SnapLine gapLine = new SnapLine((byte)1, (byte)16, new PlanarPoint((secondBottom + firstTop) * 0.5D, overlapCenter), lineStart, lineEnd, pairKey, 1.0D, secondBottom, firstTop);
               this.fixedNodeSnapLines.add(gapLine);
               this.fixedSegmentSnapLines.add(gapLine);
               this.fixedNodeSnapLines.add(new ExtendedSnapLine((byte)1, (byte)4, new PlanarPoint(firstBottom + (firstTop - secondBottom), overlapCenter), lineStart, lineEnd, firstKey, 0.5D, firstTop, secondBottom, firstBottom));
               this.fixedNodeSnapLines.add(new ExtendedSnapLine((byte)1, (byte)8, new PlanarPoint(secondTop - (firstTop - secondBottom), overlapCenter), lineStart, lineEnd, secondKey, 0.5D, firstTop, secondBottom, secondTop));
            }

            if(SnapOptions.isCenterSnapEnabled(this.snapOptions)) {
               double secondCenter = (secondTop + secondBottom) * 0.5D;
               this.fixedNodeSnapLines.add(new SnapPoint((byte)1, (byte)16, new PlanarPoint(firstCenter + firstCenter - secondCenter, overlapCenter), lineStart, lineEnd, firstKey, 0.1D));
               this.fixedNodeSnapLines.add(new SnapPoint((byte)1, (byte)16, new PlanarPoint(secondCenter - (firstCenter - secondCenter), overlapCenter), lineStart, lineEnd, secondKey, 0.1D));
               this.fixedNodeSnapLines.add(new SnapPoint((byte)1, (byte)16, new PlanarPoint((firstCenter + secondCenter) * 0.5D, overlapCenter), lineStart, lineEnd, pairKey, 0.25D));
            }
         }

      }
   }
}
