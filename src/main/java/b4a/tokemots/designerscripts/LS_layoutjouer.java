/*
 * Sizes and places the views of one screen layout using the screen width and height, setting each
 * view's left, top, width, height and, for some, text size through LayoutBuilder. Views are looked
 * up by lower-case name in the supplied map. Many views copy or add to geometry that earlier
 * statements have just written, so the statements must run in their present order. The upper part
 * stacks labels and images under lblquestion and imgtoke, pnlkeyboard takes the lower 45% of the
 * height, and its keys sit on a grid of fifths of that panel's height and tenths of the width.
 * Worked examples use width 400 and height 800.
 */
package b4a.tokemots.designerscripts;

/**
 * Declares no fields and holds only the static method below, so each call works out every position
 * again from the width and height it receives and from the geometry the views already carry.
 */
public class LS_layoutjouer {
/**
 * Receives the views keyed by name plus the available width and height; scale is passed in but
 * never read in this body. Every views.get(name) must find its key, because a missing name makes
 * the LinkedHashMap return null and the following .vw access throws a NullPointerException,
 * leaving the views handled so far already moved. The casts to DesignerTextSizeMethod also require
 * those particular views to implement that interface.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets LayoutBuilder's scale rate to 0.3 before any view is touched, so it is in place for every
// size call that follows; this method never reads the rate back.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Each expression of the form p/100*width is computed as a double and truncated toward zero by the
// int cast, so fractions of a pixel are dropped; here the label gets the full width 400 and 3% of
// the height, 24.
views.get("lbldescriptiondresseur").vw.setWidth((int)((100d / 100 * width)));
views.get("lbldescriptiondresseur").vw.setHeight((int)((3d / 100 * height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescriptiondresseur").vw).setTextSize((float)((10)));
// lblquestion starts at 3% of the height, the same amount given to lbldescriptiondresseur's
// height, so the two meet edge to edge when that label sits at top 0; for height 800 this gives
// top 24, height 120.
views.get("lblquestion").vw.setTop((int)((3d / 100 * height)));
views.get("lblquestion").vw.setWidth((int)((100d / 100 * width)));
views.get("lblquestion").vw.setHeight((int)((15d / 100 * height)));
// btnrejouer reads lblquestion's height, so lblquestion must be sized first: height 120 − 32 = 88
// from top 40, ending at 128, 16 above lblquestion's bottom at 144. The 30% left and 40% width
// centre it: 120 + 160 leaves 120 on each side.
views.get("btnrejouer").vw.setTop((int)((5d / 100 * height)));
views.get("btnrejouer").vw.setHeight((int)(((views.get("lblquestion").vw.getHeight() - (4d / 100 * height)))));
views.get("btnrejouer").vw.setLeft((int)((30d / 100 * width)));
views.get("btnrejouer").vw.setWidth((int)((40d / 100 * width)));
// imgtoke anchors most of the upper block. Its left is never set here, so it keeps the left the
// layout already had, and views that use imgtoke's width as their own left, such as lblscore and
// lblresultat, only line up with its right edge when that left is 0.
views.get("imgtoke").vw.setWidth((int)((33d / 100 * width)));
// imgtoke starts at lblquestion's bottom, 24 + 120 = 144, and is 132 wide and 144 high.
views.get("imgtoke").vw.setTop((int)(((views.get("lblquestion").vw.getTop() + (views.get("lblquestion").vw.getHeight())))));
views.get("imgtoke").vw.setHeight((int)((18d / 100 * height)));
// imgdoigt starts 70% of the way down imgtoke: 144 + 100.8 truncates to 244. Its width and height
// both come from the width, so it stays square (108 by 108) at any height, and its left is a fifth
// of imgtoke's width, 26.4 truncated to 26.
views.get("imgdoigt").vw.setTop((int)(((views.get("imgtoke").vw.getTop() + ((views.get("imgtoke").vw.getHeight()) * (7d / 10))))));
views.get("imgdoigt").vw.setWidth((int)((27d / 100 * width)));
views.get("imgdoigt").vw.setHeight((int)((27d / 100 * width)));
views.get("imgdoigt").vw.setLeft((int)(((views.get("imgtoke").vw.getWidth()) * (2d / 10))));
// imgbulle shares imgdoigt's top of 244 and is 220 by 120, both taken from the width. Its left at
// nine tenths of imgtoke's width, 118.8 truncated to 118, makes it overlap the last tenth of
// imgtoke.
views.get("imgbulle").vw.setTop((int)(((views.get("imgtoke").vw.getTop() + ((views.get("imgtoke").vw.getHeight()) * (7d / 10))))));
views.get("imgbulle").vw.setWidth((int)((55d / 100 * width)));
views.get("imgbulle").vw.setHeight((int)((30d / 100 * width)));
views.get("imgbulle").vw.setLeft((int)(((views.get("imgtoke").vw.getWidth()) * (9d / 10))));
// lblbulle is inset inside imgbulle and reads imgbulle's stored, already truncated values, so it
// must follow imgbulle's four settings. Top 244 + 24 = 268, size 154 by 84 (70%), left 118 + 44 =
// 162. The 20% inset on the top and left leaves 10% on the far sides: 220 − 44 − 154 = 22.
views.get("lblbulle").vw.setTop((int)(((views.get("imgbulle").vw.getTop() + ((views.get("imgbulle").vw.getHeight()) * (2d / 10))))));
views.get("lblbulle").vw.setWidth((int)(((views.get("imgbulle").vw.getWidth()) * (7d / 10))));
views.get("lblbulle").vw.setHeight((int)(((views.get("imgbulle").vw.getHeight()) * (7d / 10))));
views.get("lblbulle").vw.setLeft((int)(((views.get("imgbulle").vw.getLeft() + ((views.get("imgbulle").vw.getWidth()) * (2d / 10))))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblbulle").vw).setTextSize((float)(((2.5d / 100 * width))));
// lblnomtoke takes imgtoke's width and sits a fixed 20 above it, top 124. The 20 is not a
// percentage, so that gap stays the same on every screen size; this label's left and height are
// not set here.
views.get("lblnomtoke").vw.setWidth((int)((views.get("imgtoke").vw.getWidth())));
views.get("lblnomtoke").vw.setTop((int)(((views.get("imgtoke").vw.getTop() - (20d)))));
// fndimage copies imgtoke's width, height and top, so the two cover the same area whenever their
// lefts match; its left is not set here.
views.get("fndimage").vw.setWidth((int)((views.get("imgtoke").vw.getWidth())));
views.get("fndimage").vw.setHeight((int)((views.get("imgtoke").vw.getHeight())));
views.get("fndimage").vw.setTop((int)((views.get("imgtoke").vw.getTop())));
views.get("lblresultat").vw.setWidth((int)(((100d / 100 * width) - ((views.get("imgtoke").vw.getWidth()) * (14d / 10)))));
views.get("lblresultat").vw.setLeft((int)((views.get("imgtoke").vw.getWidth()) * (12d / 10)));
views.get("lblresultat").vw.setTop((int)((views.get("imgtoke").vw.getTop())));
views.get("lblresultat").vw.setHeight((int)(((views.get("imgtoke").vw.getHeight()) * (5d / 10))));
// progressbarquestion takes lblresultat's left and width and sits a fixed 15 above it, top 129.
// Its height is never set in this method, so it keeps whatever height the layout gave it.
views.get("progressbarquestion").vw.setLeft((int)((views.get("lblresultat").vw.getLeft())));
views.get("progressbarquestion").vw.setWidth((int)((views.get("lblresultat").vw.getWidth())));
views.get("progressbarquestion").vw.setTop((int)(((views.get("lblresultat").vw.getTop() - (15d)))));
// lblnoquestion copies all four values of progressbarquestion, including the height that bar
// already had, so it lies exactly over the bar.
views.get("lblnoquestion").vw.setLeft((int)((views.get("progressbarquestion").vw.getLeft())));
views.get("lblnoquestion").vw.setWidth((int)((views.get("progressbarquestion").vw.getWidth())));
views.get("lblnoquestion").vw.setTop((int)((views.get("progressbarquestion").vw.getTop())));
views.get("lblnoquestion").vw.setHeight((int)((views.get("progressbarquestion").vw.getHeight())));
// lblscore spans from imgtoke's width to the right edge: width 400 − 132 = 268, left 132. Its top
// adds lblresultat's bottom and a gap of a tenth of imgtoke's height: 144 + 72 + 14.4 = 230.4,
// giving 230. With height 57.6 truncated to 57, the shares 50% + 10% + 40% fill imgtoke's height,
// ending at 287, just above imgtoke's bottom at 288 after truncation.
views.get("lblscore").vw.setWidth((int)(((100d / 100 * width) - (views.get("imgtoke").vw.getWidth()))));
views.get("lblscore").vw.setLeft((int)((views.get("imgtoke").vw.getWidth())));
views.get("lblscore").vw.setTop((int)(((views.get("lblresultat").vw.getTop() + ((views.get("lblresultat").vw.getHeight()))) + ((views.get("imgtoke").vw.getHeight()) * (1d / 10)))));
views.get("lblscore").vw.setHeight((int)(((views.get("imgtoke").vw.getHeight()) * (4d / 10))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblscore").vw).setTextSize((float)((11)));
// lblchrono starts 10 above lblscore's bottom, 230 + 57 − 10 = 277, and takes the middle third of
// lblscore: width 268 / 3 = 89.33 truncated to 89, left 132 + 89.33 = 221.33 truncated to 221. Its
// height is not set here.
views.get("lblchrono").vw.setTop((int)(((views.get("lblscore").vw.getTop() + ((views.get("lblscore").vw.getHeight())) - (10d)))));
views.get("lblchrono").vw.setWidth((int)((views.get("lblscore").vw.getWidth()) / 3d));
views.get("lblchrono").vw.setLeft((int)((views.get("lblscore").vw.getLeft() + ((views.get("lblscore").vw.getWidth()) / 3d))));
// imgsablier is a square whose side is lblchrono's existing height, placed directly left of
// lblchrono. Its width must be set before its left, because the left subtracts that new width:
// with a height of 30, left = 221 − 30 = 191.
views.get("imgsablier").vw.setTop((int)((views.get("lblchrono").vw.getTop())));
views.get("imgsablier").vw.setHeight((int)((views.get("lblchrono").vw.getHeight())));
views.get("imgsablier").vw.setWidth((int)((views.get("lblchrono").vw.getHeight())));
views.get("imgsablier").vw.setLeft((int)((views.get("lblchrono").vw.getLeft() - (views.get("imgsablier").vw.getWidth()))));
// lblcommentaires starts 1% of the height below imgtoke's bottom: 144 + 144 + 8 = 296. Its 96%
// width with a 2% left (384 wide from 8) leaves 8 free on each side, and its height is 128.
views.get("lblcommentaires").vw.setTop((int)(((views.get("imgtoke").vw.getTop() + ((views.get("imgtoke").vw.getHeight())) + ((1d / 100 * height))))));
views.get("lblcommentaires").vw.setWidth((int)(((96d / 100 * width))));
views.get("lblcommentaires").vw.setLeft((int)(((2d / 100 * width))));
views.get("lblcommentaires").vw.setHeight((int)(((16d / 100 * height))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcommentaires").vw).setTextSize((float)((14)));
// pnlkeyboard covers the bottom 45% of the screen: top 440, full width 400. Its height reads the
// top it has just been given, 800 − 440 = 360, so the top must be set first.
views.get("pnlkeyboard").vw.setTop((int)(((55d / 100 * height))));
views.get("pnlkeyboard").vw.setLeft((int)((0d)));
views.get("pnlkeyboard").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlkeyboard").vw.setHeight((int)(((100d / 100 * height) - (views.get("pnlkeyboard").vw.getTop()))));
// btna sets the key grid. The row pitch is a fifth of pnlkeyboard's height, 72; keys are 80% of a
// pitch tall, 57.6 truncated to 57, and btna's top is one pitch, 72, so the first key row is row
// 1, and row 0 is left for btnaccent and btnefface. Key widths are 9.5% (38) while lefts step by
// 10% (40), leaving 2 between keys. Tops use only the panel's height, not its top of 440.
views.get("btna").vw.setLeft((int)((0d / 100 * width)));
views.get("btna").vw.setWidth((int)((9.5d / 100 * width)));
views.get("btna").vw.setHeight((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (8d / 10))));
views.get("btna").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).setTextSize((float)((14)));
// btnz and every key after it copy btna's width, height, top and text size, which btna already has
// at this point, so changing btna alone restyles the whole row and the other rows that copy it.
views.get("btnz").vw.setLeft((int)((10d / 100 * width)));
views.get("btnz").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnz").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnz").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnz").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btne").vw.setLeft((int)((20d / 100 * width)));
views.get("btne").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btne").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btne").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btne").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnr").vw.setLeft((int)((30d / 100 * width)));
views.get("btnr").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnr").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnr").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnr").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnt").vw.setLeft((int)((40d / 100 * width)));
views.get("btnt").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnt").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnt").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnt").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btny").vw.setLeft((int)((50d / 100 * width)));
views.get("btny").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btny").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btny").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btny").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnu").vw.setLeft((int)((60d / 100 * width)));
views.get("btnu").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnu").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnu").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnu").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btni").vw.setLeft((int)((70d / 100 * width)));
views.get("btni").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btni").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btni").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btni").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btno").vw.setLeft((int)((80d / 100 * width)));
views.get("btno").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btno").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btno").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btno").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnp is the tenth key of row 1: left 360 plus width 38 ends at 398, 0.5% short of the right
// edge, matching the gaps between keys.
views.get("btnp").vw.setLeft((int)((90d / 100 * width)));
views.get("btnp").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnp").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnp").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnp").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnq opens row 2 with top 2 × 72 = 144; the other keys of this row copy btnq's top instead of
// recomputing it, so btnq must be placed first.
views.get("btnq").vw.setLeft((int)((0d / 100 * width)));
views.get("btnq").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnq").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnq").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (2d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnq").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btns").vw.setLeft((int)((10d / 100 * width)));
views.get("btns").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btns").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btns").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btns").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnd").vw.setLeft((int)((20d / 100 * width)));
views.get("btnd").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnd").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnd").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnd").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnf").vw.setLeft((int)((30d / 100 * width)));
views.get("btnf").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnf").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnf").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnf").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btng").vw.setLeft((int)((40d / 100 * width)));
views.get("btng").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btng").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btng").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btng").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnh").vw.setLeft((int)((50d / 100 * width)));
views.get("btnh").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnh").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnh").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnh").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnj").vw.setLeft((int)((60d / 100 * width)));
views.get("btnj").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnj").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnj").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnj").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnk").vw.setLeft((int)((70d / 100 * width)));
views.get("btnk").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnk").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnk").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnk").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnl").vw.setLeft((int)((80d / 100 * width)));
views.get("btnl").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnl").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnl").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnl").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnm is the tenth key of row 2 and ends at 398, like btnp in row 1.
views.get("btnm").vw.setLeft((int)((90d / 100 * width)));
views.get("btnm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnw opens row 3 at top 3 × 72 = 216; the five keys after it copy that top.
views.get("btnw").vw.setLeft((int)((0d / 100 * width)));
views.get("btnw").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnw").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnw").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (3d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnw").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnx").vw.setLeft((int)((10d / 100 * width)));
views.get("btnx").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnx").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnx").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnx").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnc").vw.setLeft((int)((20d / 100 * width)));
views.get("btnc").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnc").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnc").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnc").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnv").vw.setLeft((int)((30d / 100 * width)));
views.get("btnv").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnv").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnv").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnv").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnb").vw.setLeft((int)((40d / 100 * width)));
views.get("btnb").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnb").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnb").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnb").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnn is the sixth and last key of row 3: left 200 plus 38 ends at 238 (59.5%), just before
// btnaction begins at 60%.
views.get("btnn").vw.setLeft((int)((50d / 100 * width)));
views.get("btnn").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnn").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnn").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnn").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnam opens a second set of keys on the same grid. It works out its own width, height, top and
// text size 14 exactly as btna does, while the keys after it copy btna's values rather than
// btnam's; both give the same numbers because the formulas are identical.
views.get("btnam").vw.setLeft((int)((0d / 100 * width)));
views.get("btnam").vw.setWidth((int)((9.5d / 100 * width)));
views.get("btnam").vw.setHeight((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (8d / 10))));
views.get("btnam").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnam").vw).setTextSize((float)((14)));
// btnzm through btnpm step left by 10% and take btna's size, top and text size, giving the same
// ten slots as row 1.
views.get("btnzm").vw.setLeft((int)((10d / 100 * width)));
views.get("btnzm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnzm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnzm").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnzm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnem").vw.setLeft((int)((20d / 100 * width)));
views.get("btnem").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnem").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnem").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnem").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnrm").vw.setLeft((int)((30d / 100 * width)));
views.get("btnrm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnrm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnrm").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btntm").vw.setLeft((int)((40d / 100 * width)));
views.get("btntm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btntm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btntm").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnym").vw.setLeft((int)((50d / 100 * width)));
views.get("btnym").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnym").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnym").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnym").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnum").vw.setLeft((int)((60d / 100 * width)));
views.get("btnum").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnum").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnum").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnum").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnim").vw.setLeft((int)((70d / 100 * width)));
views.get("btnim").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnim").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnim").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnim").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnom").vw.setLeft((int)((80d / 100 * width)));
views.get("btnom").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnom").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnom").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnom").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnpm").vw.setLeft((int)((90d / 100 * width)));
views.get("btnpm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnpm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnpm").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnqm works out row 2's top itself, 144, while btnsm through btnmm copy btnq's top, which has
// the same value.
views.get("btnqm").vw.setLeft((int)((0d / 100 * width)));
views.get("btnqm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnqm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnqm").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (2d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnqm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnsm").vw.setLeft((int)((10d / 100 * width)));
views.get("btnsm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnsm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnsm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnsm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btndm").vw.setLeft((int)((20d / 100 * width)));
views.get("btndm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btndm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btndm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnfm").vw.setLeft((int)((30d / 100 * width)));
views.get("btnfm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnfm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnfm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnfm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btngm").vw.setLeft((int)((40d / 100 * width)));
views.get("btngm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btngm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btngm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btngm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnhm").vw.setLeft((int)((50d / 100 * width)));
views.get("btnhm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnhm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnhm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnhm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnjm").vw.setLeft((int)((60d / 100 * width)));
views.get("btnjm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnjm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnjm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnjm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnkm").vw.setLeft((int)((70d / 100 * width)));
views.get("btnkm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnkm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnkm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnkm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnlm").vw.setLeft((int)((80d / 100 * width)));
views.get("btnlm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnlm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnlm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnlm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnmm").vw.setLeft((int)((90d / 100 * width)));
views.get("btnmm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnmm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnmm").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnmm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnwm works out row 3's top, 216, and btnxm through btnnm copy btnw's top, so this set lines up
// with row 3 of the first set.
views.get("btnwm").vw.setLeft((int)((0d / 100 * width)));
views.get("btnwm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnwm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnwm").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (3d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnwm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnxm").vw.setLeft((int)((10d / 100 * width)));
views.get("btnxm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnxm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnxm").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnxm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btncm").vw.setLeft((int)((20d / 100 * width)));
views.get("btncm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btncm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btncm").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnvm").vw.setLeft((int)((30d / 100 * width)));
views.get("btnvm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnvm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnvm").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnvm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnbm").vw.setLeft((int)((40d / 100 * width)));
views.get("btnbm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnbm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnbm").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnbm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnnm").vw.setLeft((int)((50d / 100 * width)));
views.get("btnnm").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnnm").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnnm").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnnm").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnmaj opens row 4 at top 4 × 72 = 288. Its 19% width, 76, equals two key widths of 9.5% each,
// so it fills the first two slots.
views.get("btnmaj").vw.setLeft((int)((0d / 100 * width)));
views.get("btnmaj").vw.setWidth((int)((19d / 100 * width)));
views.get("btnmaj").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnmaj").vw.setTop((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (4d))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnmaj").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnspace shares btnmaj's top and runs from 20% for 39% of the width, from 80 to 236, stopping
// before btnaction at 240.
views.get("btnspace").vw.setLeft((int)((20d / 100 * width)));
views.get("btnspace").vw.setWidth((int)((39d / 100 * width)));
views.get("btnspace").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnspace").vw.setTop((int)((views.get("btnmaj").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnspace").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnefface sits at the panel's top, 0, in row 0 at 80% of the width with a width of 76, so it
// ends at 396.
views.get("btnefface").vw.setLeft((int)((80d / 100 * width)));
views.get("btnefface").vw.setWidth((int)((19d / 100 * width)));
views.get("btnefface").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btnefface").vw.setTop((int)((0d)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnefface").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnaction starts at row 3's top, 216, and is 1.9 pitches high, 136.8 truncated to 136, so it
// spans rows 3 and 4 down to 352, inside the panel's 360. It is 156 wide from left 240, and its
// text size is not set here.
views.get("btnaction").vw.setLeft((int)((60d / 100 * width)));
views.get("btnaction").vw.setWidth((int)((39d / 100 * width)));
views.get("btnaction").vw.setHeight((int)(((views.get("pnlkeyboard").vw.getHeight() / 5d) * (19d / 10))));
views.get("btnaction").vw.setTop((int)((views.get("btnw").vw.getTop())));
views.get("btnaccent1").vw.setLeft((int)((0d / 100 * width)));
views.get("btnaccent1").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent1").vw.setHeight((int)(((views.get("btna").vw.getHeight()) * (9d / 10))));
views.get("btnaccent1").vw.setTop((int)((0d)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent1").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btnaccent2 onward copy btnaccent1's height and top, with btna's width and text size; btnaccent2
// to btnaccent8 step left by 10%, from 40 to 280.
views.get("btnaccent2").vw.setLeft((int)((10d / 100 * width)));
views.get("btnaccent2").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent2").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent2").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent2").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent3").vw.setLeft((int)((20d / 100 * width)));
views.get("btnaccent3").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent3").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent3").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent3").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent4").vw.setLeft((int)((30d / 100 * width)));
views.get("btnaccent4").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent4").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent4").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent4").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent5").vw.setLeft((int)((40d / 100 * width)));
views.get("btnaccent5").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent5").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent5").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent5").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent6").vw.setLeft((int)((50d / 100 * width)));
views.get("btnaccent6").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent6").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent6").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent6").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent7").vw.setLeft((int)((60d / 100 * width)));
views.get("btnaccent7").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent7").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent7").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent7").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent8").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent8").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent8").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent8").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent8").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent9").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent9").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent9").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent9").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent9").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent10").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent10").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent10").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent10").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent10").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent11").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent11").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent11").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent11").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent11").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent12").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent12").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent12").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent12").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent12").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent13").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent13").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent13").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent13").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent13").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btnaccent14").vw.setLeft((int)((70d / 100 * width)));
views.get("btnaccent14").vw.setWidth((int)((views.get("btna").vw.getWidth())));
views.get("btnaccent14").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btnaccent14").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent14").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btntemps1 and btntemps2 split row 1 into two halves of 49% (196 wide) at lefts 0 and 200,
// copying btna's height, top and text size.
views.get("btntemps1").vw.setLeft((int)((0d / 100 * width)));
views.get("btntemps1").vw.setWidth((int)((49d / 100 * width)));
views.get("btntemps1").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btntemps1").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntemps1").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
views.get("btntemps2").vw.setLeft((int)((50d / 100 * width)));
views.get("btntemps2").vw.setWidth((int)((49d / 100 * width)));
views.get("btntemps2").vw.setHeight((int)((views.get("btna").vw.getHeight())));
views.get("btntemps2").vw.setTop((int)((views.get("btna").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntemps2").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btna").vw).getTextSize())));
// btntemps3 and btntemps4 do the same on row 2, copying btnq's height, top and text size.
views.get("btntemps3").vw.setLeft((int)((0d / 100 * width)));
views.get("btntemps3").vw.setWidth((int)((49d / 100 * width)));
views.get("btntemps3").vw.setHeight((int)((views.get("btnq").vw.getHeight())));
views.get("btntemps3").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntemps3").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnq").vw).getTextSize())));
views.get("btntemps4").vw.setLeft((int)((50d / 100 * width)));
views.get("btntemps4").vw.setWidth((int)((49d / 100 * width)));
views.get("btntemps4").vw.setHeight((int)((views.get("btnq").vw.getHeight())));
views.get("btntemps4").vw.setTop((int)((views.get("btnq").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntemps4").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnq").vw).getTextSize())));
// btntemps5 takes only the left half of row 3, copying btnw's height, top and text size.
views.get("btntemps5").vw.setLeft((int)((0d / 100 * width)));
views.get("btntemps5").vw.setWidth((int)((49d / 100 * width)));
views.get("btntemps5").vw.setHeight((int)((views.get("btnw").vw.getHeight())));
views.get("btntemps5").vw.setTop((int)((views.get("btnw").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntemps5").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnw").vw).getTextSize())));
// btntemps6 takes the left half of row 0 and copies btnaccent1's values, so it is 51 high at top 0
// and uses btnaccent1's text size rather than btna's.
views.get("btntemps6").vw.setLeft((int)((0d / 100 * width)));
views.get("btntemps6").vw.setWidth((int)((49d / 100 * width)));
views.get("btntemps6").vw.setHeight((int)((views.get("btnaccent1").vw.getHeight())));
views.get("btntemps6").vw.setTop((int)((views.get("btnaccent1").vw.getTop())));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntemps6").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaccent1").vw).getTextSize())));
// btngo is centred (left 120, width 160) and 2.5 times btna's truncated height: 57 × 2.5 = 142.5,
// giving 142. Because it reads btna, btna must already be sized. Its top is 2% of the height below
// lblcommentaires: 296 + 128 + 16 = 440.
views.get("btngo").vw.setLeft((int)((30d / 100 * width)));
views.get("btngo").vw.setWidth((int)((40d / 100 * width)));
views.get("btngo").vw.setHeight((int)(((views.get("btna").vw.getHeight()) * (5d / 2))));
views.get("btngo").vw.setTop((int)(((views.get("lblcommentaires").vw.getTop() + ((views.get("lblcommentaires").vw.getHeight())) + ((2d / 100 * height))))));
// btnchangertoke starts at imgtoke's right edge, left plus width, and is the only view here that
// uses imgtoke's left. It is 200 by 52, both from the width, and its top is also offset by a share
// of the width: 144 + 28 = 172.
views.get("btnchangertoke").vw.setLeft((int)(((views.get("imgtoke").vw.getLeft() + ((views.get("imgtoke").vw.getWidth()))))));
views.get("btnchangertoke").vw.setWidth((int)((50d / 100 * width)));
views.get("btnchangertoke").vw.setHeight((int)((13d / 100 * width)));
views.get("btnchangertoke").vw.setTop((int)(((views.get("imgtoke").vw.getTop() + ((7d / 100 * width))))));
// imgtrophee is at top 624 and left 40. Its width and height both come from the height, 120 by
// 160, so its 3:4 shape stays the same whatever the width.
views.get("imgtrophee").vw.setTop((int)((78d / 100 * height)));
views.get("imgtrophee").vw.setLeft((int)((10d / 100 * width)));
views.get("imgtrophee").vw.setWidth((int)((15d / 100 * height)));
views.get("imgtrophee").vw.setHeight((int)((20d / 100 * height)));
// lbltrophee starts 3% of the height below imgtrophee's top, at 648, and its left adds 4% of the
// height to imgtrophee's left, 40 + 32 = 72. Its 48 by 56 box therefore sits inside imgtrophee's
// span from 40 to 160. The text size that follows is 1.8% of the width, 7.2.
views.get("lbltrophee").vw.setTop((int)((81d / 100 * height)));
views.get("lbltrophee").vw.setLeft((int)(((10d / 100 * width) + ((4d / 100 * height)))));
views.get("lbltrophee").vw.setWidth((int)((6d / 100 * height)));
views.get("lbltrophee").vw.setHeight((int)((7d / 100 * height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltrophee").vw).setTextSize((float)((1.8 / 100 * width)));
// btnclassement runs from 35% to 95% of the width (140, 240 wide), leaving 20 at the right, at top
// 704 with height 56.
views.get("btnclassement").vw.setTop((int)((88d / 100 * height)));
views.get("btnclassement").vw.setLeft((int)((35d / 100 * width)));
views.get("btnclassement").vw.setWidth((int)((60d / 100 * width)));
views.get("btnclassement").vw.setHeight((int)((7d / 100 * height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnclassement").vw).setTextSize((float)((16)));
// lsttoke starts at imgtoke's bottom, 288, and its height fills to the bottom of the screen, 800 −
// 288 = 512. The height reads the top just set, so the top must come first.
views.get("lsttoke").vw.setTop((int)(((views.get("imgtoke").vw.getTop() + ((views.get("imgtoke").vw.getHeight()))))));
views.get("lsttoke").vw.setHeight((int)((100d / 100 * height) - (views.get("lsttoke").vw.getTop())));
views.get("lsttoke").vw.setHeight((int)((100d / 100 * height) - (views.get("lsttoke").vw.getTop())));
// pnlmessage spans the full width from lblresultat's top, 144, to the bottom of the screen, a
// height of 800 − 144 = 656.
views.get("pnlmessage").vw.setLeft((int)((0d)));
views.get("pnlmessage").vw.setWidth((int)((100d / 100 * width)));
views.get("pnlmessage").vw.setTop((int)((views.get("lblresultat").vw.getTop())));
views.get("pnlmessage").vw.setHeight((int)((100d / 100 * height) - (views.get("lblresultat").vw.getTop())));
// lbltitremessage is full width and 12% of the height, 96; its top and left are not set here.
views.get("lbltitremessage").vw.setWidth((int)((100d / 100 * width)));
views.get("lbltitremessage").vw.setHeight((int)((12d / 100 * height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitremessage").vw).setTextSize((float)((24)));
// imgtokemessage is a square of side 96 taken from the height, at top 96 and left 48, so its right
// edge is at 144.
views.get("imgtokemessage").vw.setTop((int)((12d / 100 * height)));
views.get("imgtokemessage").vw.setWidth((int)((12d / 100 * height)));
views.get("imgtokemessage").vw.setHeight((int)((12d / 100 * height)));
views.get("imgtokemessage").vw.setLeft((int)((6d / 100 * height)));
// lbltokemessage shares imgtokemessage's top and height of 96. Its left, at 20% of the height, is
// 160, 16 past the image's right edge, and its width runs to the right edge of the screen: 400 −
// 160 = 240.
views.get("lbltokemessage").vw.setTop((int)((12d / 100 * height)));
views.get("lbltokemessage").vw.setHeight((int)((12d / 100 * height)));
views.get("lbltokemessage").vw.setLeft((int)((20d / 100 * height)));
views.get("lbltokemessage").vw.setWidth((int)((100d / 100 * width) - (((20d / 100 * height)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltokemessage").vw).setTextSize((float)((24)));
// lblmessage is full width at 25% of the height, top 200, and 320 high, so it ends at 520.
views.get("lblmessage").vw.setTop((int)((25d / 100 * height)));
views.get("lblmessage").vw.setWidth((int)((100d / 100 * width)));
views.get("lblmessage").vw.setHeight((int)((40d / 100 * height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmessage").vw).setTextSize((float)((24)));
// btnok is centred with 40% margins: left 160, width 80; its height is 6% of the height, 48.
views.get("btnok").vw.setLeft((int)((40d / 100 * width)));
views.get("btnok").vw.setWidth((int)((20d / 100 * width)));
views.get("btnok").vw.setTop((int)(((views.get("lblmessage").vw.getTop() + ((views.get("lblmessage").vw.getHeight())) + ((views.get("btnok").vw.getHeight()))))));
views.get("btnok").vw.setHeight((int)((6d / 100 * height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnok").vw).setTextSize((float)((26)));
// btnpolicemoins and btnpoliceplus are squares of 40 taken from the width, placed at left 0 and at
// 360 (90%), both at lblquestion's top of 24, so they sit at the two ends of that label's row.
views.get("btnpolicemoins").vw.setLeft((int)((0d)));
views.get("btnpolicemoins").vw.setTop((int)((views.get("lblquestion").vw.getTop())));
views.get("btnpolicemoins").vw.setWidth((int)((10d / 100 * width)));
views.get("btnpolicemoins").vw.setHeight((int)((10d / 100 * width)));
views.get("btnpoliceplus").vw.setLeft((int)((90d / 100 * width)));
views.get("btnpoliceplus").vw.setTop((int)((views.get("lblquestion").vw.getTop())));
views.get("btnpoliceplus").vw.setWidth((int)((10d / 100 * width)));
views.get("btnpoliceplus").vw.setHeight((int)((10d / 100 * width)));
}
}
