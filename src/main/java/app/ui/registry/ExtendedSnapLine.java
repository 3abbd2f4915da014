/*
 * Snap line that carries a third position, extra, besides its start and end, and bounds and paints
 * itself relative to a given area. computeBounds and paintLine share the same span. Along the
 * line's axis it runs from 8 before the smaller of the area edge and the position to the larger of
 * that edge and the point. Across the axis it covers start, end, extra and the area edge chosen by
 * the anchor.
 */
package app.ui.registry;

import U.geom.PlanarPoint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class ExtendedSnapLine extends SnapLine {
   private final double extra;

   public ExtendedSnapLine(byte orientation, byte anchor, PlanarPoint point, double lineStart, double lineEnd, Object key, double weight, double start, double end, double extra) {
      super(orientation, anchor, point, lineStart, lineEnd, key, weight, start, end);
      this.extra = extra;
   }

   /**
    * The painter receives this line and the area, which are the same inputs that computeBounds and
    * paintLine use.
    */
   public SnapPainter createPainter(Rectangle2D area) {
      return new SnapLinePainter(this, area);
   }

   /**
    * Example for orientation 0: area x 100, y 40, anchor 1, position 60, point x 130, start 50,
    * end 20 and extra 80 give x 52 to 130 and y 20 to 80. Grown by 20 on every side, this becomes
    * x 32, y 0, width 118, height 100.
    */
   public Rectangle computeBounds(Rectangle2D area) {
      if(this.getOrientation() == 0) {
         double from = Math.min(area.getX(), this.getPosition()) - 8.0D;
         double to = Math.max(area.getX(), this.getPoint().x);
         // Anchor 1 measures from the area's top and any other anchor from its bottom; the
         // vertical branch below uses anchor 4 for the left side.
         double edge = this.getAnchor() == 1?area.getY():area.getY() + area.getHeight();
         Rectangle2D.Double rect = new Rectangle2D.Double(Math.min(from, to), Math.min(Math.min(this.extra, edge), Math.min(this.start, this.end)), Math.abs(to - from), 0.0D);
         rect.height = Math.max(Math.max(this.extra, edge), Math.max(this.start, this.end)) - rect.y;
         Rectangle bounds = rect.getBounds();
         bounds.grow(20, 20);
         return bounds;
      } else {
         double edge = this.getAnchor() == 4?area.getX():area.getX() + area.getWidth();
         double from = Math.min(area.getY(), this.getPosition()) - 8.0D;
         double to = Math.max(area.getY(), this.getPoint().y);
         Rectangle2D.Double rect = new Rectangle2D.Double(Math.min(Math.min(this.extra, edge), Math.min(this.start, this.end)), Math.min(from, to), 0.0D, Math.abs(to - from));
         rect.width = Math.max(Math.max(this.extra, edge), Math.max(this.start, this.end)) - rect.x;
         Rectangle bounds = rect.getBounds();
         bounds.grow(20, 20);
         return bounds;
      }
   }

   /**
    * Draws four parallel lines at start, end, extra and the anchored edge, plus two connectors
    * along the from side that join start to end and extra to edge. For orientation 0 with mirror
    * set, the span is recomputed with the vertical formulas, and the vertical set is drawn after
    * the horizontal one.
    */
   public void paintLine(Graphics2D graphics, Rectangle2D area) {
      boolean mirror = LayoutBox.mirror;
      double edge;
      double from;
      double to;
      if(this.getOrientation() == 0) {
         from = Math.min(area.getX(), this.getPosition()) - 8.0D;
         to = Math.max(area.getX(), this.getPoint().x);
         edge = this.getAnchor() == 1?area.getY():area.getY() + area.getHeight();
         if(mirror) {
            edge = this.getAnchor() == 4?area.getX():area.getX() + area.getWidth();
            from = Math.min(area.getY(), this.getPosition()) - 8.0D;
            to = Math.max(area.getY(), this.getPoint().y);
         }
      } else {
         edge = this.getAnchor() == 4?area.getX():area.getX() + area.getWidth();
         from = Math.min(area.getY(), this.getPosition()) - 8.0D;
         to = Math.max(area.getY(), this.getPoint().y);
      }

      if(this.getOrientation() == 0) {
         graphics.draw(new Line2D.Double(from, this.start, to, this.start));
         graphics.draw(new Line2D.Double(from, this.end, to, this.end));
         graphics.draw(new Line2D.Double(from, this.extra, to, this.extra));
         graphics.draw(new Line2D.Double(from, edge, to, edge));
         GraphicsUtil.drawLine(graphics, from, this.start, from, this.end);
         GraphicsUtil.drawLine(graphics, from, this.extra, from, edge);
         if(!mirror) {
            return;
         }
      }

      graphics.draw(new Line2D.Double(this.start, from, this.start, to));
      graphics.draw(new Line2D.Double(this.end, from, this.end, to));
      graphics.draw(new Line2D.Double(this.extra, from, this.extra, to));
      graphics.draw(new Line2D.Double(edge, from, edge, to));
      GraphicsUtil.drawLine(graphics, this.start, from, this.end, from);
      GraphicsUtil.drawLine(graphics, this.extra, from, edge, from);
   }
}
