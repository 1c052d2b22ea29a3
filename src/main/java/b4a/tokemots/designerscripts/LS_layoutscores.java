/*
 * Lays out one screen: a title band and a score line at the top, icons and buttons between 0.06
 * and 0.31 of the height, and three views that share one rectangle from 0.32 of the height down to
 * the bottom. Several icon widths are taken from the height, not the width, and two views are
 * centred by reading back the width just set.
 */
package b4a.tokemots.designerscripts;

public class LS_layoutscores{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbltitrescores").vw.setLeft((int)((0)*(width)));
views.get("lbltitrescores").vw.setWidth((int)((1)*(width)));
views.get("lbltitrescores").vw.setHeight((int)((0.1)*(height)));
views.get("lbltitrescores").vw.setTop((int)((0)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitrescores").vw).setTextSize((float) (18));
views.get("lblscore").vw.setTop((int)((0.1)*(height)));
views.get("lblscore").vw.setLeft((int)((0)*(width)));
views.get("lblscore").vw.setWidth((int)((1)*(width)));
views.get("lblscore").vw.setHeight((int)((0.08)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblscore").vw).setTextSize((float) (14));
// imgtrophee's width is 0.08 of the height; with height 2000 it is 160 wide and 240 tall, and no
// left is set.
views.get("imgtrophee").vw.setTop((int)((0.06)*(height)));
views.get("imgtrophee").vw.setHeight((int)((0.12)*(height)));
views.get("imgtrophee").vw.setWidth((int)((0.08)*(height)));
views.get("imgtrophee2").vw.setTop((int)((0.06)*(height)));
// Right-aligned against the screen edge: with width 1000 and height 2000, left is 1000 - 160 =
// 840, so its width of 160 reaches 1000.
views.get("imgtrophee2").vw.setLeft((int)((1)*(width)-(0.08)*(height)));
views.get("imgtrophee2").vw.setHeight((int)((0.12)*(height)));
views.get("imgtrophee2").vw.setWidth((int)((0.08)*(height)));
// lstscores, lstrecompenses and webview get identical bounds; with height 2000 each runs from 640
// to 2000.
views.get("lstscores").vw.setTop((int)((0.32)*(height)));
views.get("lstscores").vw.setLeft((int)((0)*(width)));
views.get("lstscores").vw.setWidth((int)((1)*(width)));
views.get("lstscores").vw.setHeight((int)((0.68)*(height)));
views.get("lstrecompenses").vw.setTop((int)((0.32)*(height)));
views.get("lstrecompenses").vw.setLeft((int)((0)*(width)));
views.get("lstrecompenses").vw.setWidth((int)((1)*(width)));
views.get("lstrecompenses").vw.setHeight((int)((0.68)*(height)));
views.get("webview").vw.setLeft((int)((0)*(width)));
views.get("webview").vw.setTop((int)((0.32)*(height)));
views.get("webview").vw.setWidth((int)((1)*(width)));
views.get("webview").vw.setHeight((int)((0.68)*(height)));
// btnok's text size below is 0.03 of the width, so a width of 1000 gives 30.
views.get("btnok").vw.setLeft((int)((0.65)*(width)));
views.get("btnok").vw.setWidth((int)((0.3)*(width)));
views.get("btnok").vw.setTop((int)((0.93)*(height)));
views.get("btnok").vw.setHeight((int)((0.06)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("btnok").vw).setTextSize((float) ((0.03)*(width)));
views.get("imgmedaille").vw.setTop((int)((0.19)*(height)));
views.get("imgmedaille").vw.setLeft((int)((0.05)*(width)));
views.get("imgmedaille").vw.setHeight((int)((0.12)*(height)));
views.get("imgmedaille").vw.setWidth((int)((0.09)*(height)));
views.get("imgetoiles").vw.setTop((int)((0.2)*(height)));
// Width must be set before the centring line reads it: width 1000 gives 400, so left is 500 -
// 400/2 = 300.
views.get("imgetoiles").vw.setWidth((int)((0.4)*(width)));
// centred horizontally
views.get("imgetoiles").vw.setLeft((int)((0.5)*(width)-views.get("imgetoiles").vw.getWidth()/(double)2));
views.get("imgetoiles").vw.setHeight((int)((0.04)*(height)));
views.get("btnlisterec").vw.setTop((int)((0.25)*(height)));
// Same centring as imgetoiles; dividing by a double keeps the half-width fractional until the
// final cast.
views.get("btnlisterec").vw.setWidth((int)((0.4)*(width)));
// centred horizontally
views.get("btnlisterec").vw.setLeft((int)((0.5)*(width)-views.get("btnlisterec").vw.getWidth()/(double)2));
views.get("btnlisterec").vw.setHeight((int)((0.06)*(height)));
views.get("imgchrono").vw.setTop((int)((0.19)*(height)));
views.get("imgchrono").vw.setLeft((int)((0.75)*(width)));
views.get("imgchrono").vw.setHeight((int)((0.12)*(height)));
// Width and height are both 0.12 of the height, so imgchrono is square whatever the screen width.
views.get("imgchrono").vw.setWidth((int)((0.12)*(height)));
}
}
