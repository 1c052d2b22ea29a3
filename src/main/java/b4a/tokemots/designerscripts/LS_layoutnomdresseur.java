/*
 * Lays out one screen as four full-width bands stacked from top to bottom, with a column of input
 * views placed over the tallest band. Each value is a fraction of width or height cast to int, and
 * several views keep whatever height they had before, since only their top, left and width are
 * set.
 */
package b4a.tokemots.designerscripts;

public class LS_layoutnomdresseur{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The bands cover 0 to 0.06, 0.06 to 0.10, 0.10 to 0.95 and 0.95 to 1.0 of the height, so with
// height 2000 they meet at 120, 200 and 1900.
views.get("lbltitrechoixdresseur").vw.setWidth((int)((1)*(width)));
views.get("lbltitrechoixdresseur").vw.setTop((int)((0)*(height)));
views.get("lbltitrechoixdresseur").vw.setHeight((int)((0.06)*(height)));
views.get("lblchoixdresseur").vw.setLeft((int)((0)*(width)));
views.get("lblchoixdresseur").vw.setTop((int)((0.06)*(height)));
views.get("lblchoixdresseur").vw.setHeight((int)((0.04)*(height)));
views.get("lblchoixdresseur").vw.setWidth((int)((1)*(width)));
views.get("lstchoixdresseur").vw.setTop((int)((0.1)*(height)));
views.get("lstchoixdresseur").vw.setLeft((int)((0)*(width)));
views.get("lstchoixdresseur").vw.setWidth((int)((1)*(width)));
views.get("lstchoixdresseur").vw.setHeight((int)((0.85)*(height)));
views.get("lblinfosuppression").vw.setTop((int)((0.95)*(height)));
views.get("lblinfosuppression").vw.setHeight((int)((0.05)*(height)));
views.get("lblinfosuppression").vw.setLeft((int)((0)*(width)));
views.get("lblinfosuppression").vw.setWidth((int)((1)*(width)));
// These views sit between 0.14 and 0.43 of the height, inside the span given to lstchoixdresseur,
// and a left of 0.1 with a width of 0.8 leaves a 0.1 margin on each side.
views.get("lblnomdresseur").vw.setTop((int)((0.14)*(height)));
views.get("lblnomdresseur").vw.setLeft((int)((0.1)*(width)));
views.get("lblnomdresseur").vw.setWidth((int)((0.8)*(width)));
views.get("txtnomdresseur").vw.setTop((int)((0.2)*(height)));
views.get("txtnomdresseur").vw.setLeft((int)((0.1)*(width)));
views.get("txtnomdresseur").vw.setWidth((int)((0.8)*(width)));
views.get("lblniveaudresseur").vw.setTop((int)((0.26)*(height)));
views.get("lblniveaudresseur").vw.setLeft((int)((0.1)*(width)));
views.get("lblniveaudresseur").vw.setWidth((int)((0.8)*(width)));
views.get("spndifficulte").vw.setTop((int)((0.33)*(height)));
views.get("spndifficulte").vw.setLeft((int)((0.1)*(width)));
views.get("spndifficulte").vw.setWidth((int)((0.8)*(width)));
// btnok is centred as well: a left of 0.3 plus a width of 0.4 leaves 0.3 on the right.
views.get("btnok").vw.setTop((int)((0.43)*(height)));
views.get("btnok").vw.setLeft((int)((0.3)*(width)));
views.get("btnok").vw.setWidth((int)((0.4)*(width)));
}
}
