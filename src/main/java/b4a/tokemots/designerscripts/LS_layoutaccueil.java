/*
 * Positions and sizes the views of one layout as fractions of the given width and height, then
 * sets their text sizes. Every key read here must be in the map, or get returns null and the call
 * throws a NullPointerException. Later views copy the width, height or text size of
 * btnchoixdresseur, so its block must run before theirs. Each fraction is multiplied out in
 * floating point and cast to int, which truncates toward zero.
 */
package b4a.tokemots.designerscripts;

public class LS_layoutaccueil{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With height 2000, top is (int)(0.165*2000) = 330 and the height below is 1670, so
// lblexplications ends at 2000, the bottom edge.
views.get("lblexplications").vw.setTop((int)((0.165)*(height)));
views.get("lblexplications").vw.setHeight((int)((0.835)*(height)));
views.get("lblexplications").vw.setWidth((int)((1)*(width)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblexplications").vw).setTextSize((float) 16);
views.get("lbltitre2").vw.setTop((int)((0.15)*(height)));
views.get("lbltitre2").vw.setLeft((int)((0.45)*(width)));
views.get("lbltitre2").vw.setWidth((int)((0.4)*(width)));
views.get("lbltitre2").vw.setHeight((int)((0.1)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitre2").vw).setTextSize((float) (14));
views.get("btnchoixdresseur").vw.setTop((int)((0.62)*(height)));
views.get("btnchoixdresseur").vw.setLeft((int)((0.28)*(width)));
views.get("btnchoixdresseur").vw.setWidth((int)((0.5)*(width)));
views.get("btnchoixdresseur").vw.setHeight((int)((0.07)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnchoixdresseur").vw).setTextSize((float) (14));
views.get("lblnomdresseur").vw.setTop((int)((0.25)*(height)));
views.get("lblnomdresseur").vw.setLeft((int)((0.6)*(width)));
views.get("lblnomdresseur").vw.setWidth((int)((0.4)*(width)));
views.get("lblnomdresseur").vw.setHeight((int)((0.15)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblnomdresseur").vw).setTextSize((float) (20));
views.get("btnjouer").vw.setTop((int)((0.69)*(height)));
views.get("btnjouer").vw.setLeft((int)((0.38)*(width)));
// Copies the width already given to btnchoixdresseur, so with width 1000 both are (int)(0.5*1000)
// = 500; moving this above that block would copy that view's earlier width instead.
views.get("btnjouer").vw.setWidth(views.get("btnchoixdresseur").vw.getWidth());
views.get("btnjouer").vw.setHeight((int)((0.09)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnjouer").vw).setTextSize((float) (14));
// From here on btnchoixdresseur serves as the template: the views below take its height and,
// through getTextSize, its text size of 14.
views.get("btnregles").vw.setTop((int)((0.78)*(height)));
views.get("btnregles").vw.setLeft((int)((0.45)*(width)));
views.get("btnregles").vw.setWidth(views.get("btnchoixdresseur").vw.getWidth());
views.get("btnregles").vw.setHeight(views.get("btnchoixdresseur").vw.getHeight());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnregles").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnchoixdresseur").vw).getTextSize());
// Gets the same top, left, width and height as btnregles, so the two occupy the same rectangle.
views.get("btnnoterappli").vw.setTop((int)((0.78)*(height)));
views.get("btnnoterappli").vw.setLeft((int)((0.45)*(width)));
views.get("btnnoterappli").vw.setWidth(views.get("btnchoixdresseur").vw.getWidth());
views.get("btnnoterappli").vw.setHeight(views.get("btnchoixdresseur").vw.getHeight());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnnoterappli").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnchoixdresseur").vw).getTextSize());
views.get("btnpreferences").vw.setTop((int)((0.85)*(height)));
views.get("btnpreferences").vw.setLeft((int)((0.5)*(width)));
views.get("btnpreferences").vw.setWidth(views.get("btnchoixdresseur").vw.getWidth());
views.get("btnpreferences").vw.setHeight(views.get("btnchoixdresseur").vw.getHeight());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnpreferences").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnchoixdresseur").vw).getTextSize());
views.get("btnscores").vw.setTop((int)((0.92)*(height)));
views.get("btnscores").vw.setLeft((int)((0.6)*(width)));
// Width is btnchoixdresseur's width less a tenth of the screen width: with width 1000, (int)(500 -
// 100) = 400.
views.get("btnscores").vw.setWidth((int)(views.get("btnchoixdresseur").vw.getWidth()-(0.1)*(width)));
views.get("btnscores").vw.setHeight(views.get("btnchoixdresseur").vw.getHeight());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnscores").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnchoixdresseur").vw).getTextSize());
// Sized from fixed fractions rather than from btnchoixdresseur, with a text size of 9; with height
// 2000 it spans 1840 to 1980.
views.get("btnauteur").vw.setTop((int)((0.92)*(height)));
views.get("btnauteur").vw.setLeft((int)((0.04)*(width)));
views.get("btnauteur").vw.setWidth((int)((0.25)*(width)));
views.get("btnauteur").vw.setHeight((int)((0.07)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnauteur").vw).setTextSize((float) (9));
}
}
