/*
 * Places a column of settings views at fixed fractions of the screen height, several of them 0.8
 * of the width wide from a left of 0.1. The text size of lbltitre is set first and then read back
 * for several views, so its block must stay ahead of theirs. lblvalidationautocommentaire is
 * positioned from the final top and height of chkboxvalidationauto, which ties those two blocks to
 * their current order.
 */
package b4a.tokemots.designerscripts;

public class LS_layoutpreferences{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// lbltitre gets no top or left here, so it keeps its earlier position.
views.get("lbltitre").vw.setWidth((int)((1)*(width)));
views.get("lbltitre").vw.setHeight((int)((0.08)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitre").vw).setTextSize((float) (16));
views.get("chkboxmusique").vw.setTop((int)((0.1)*(height)));
views.get("chkboxmusique").vw.setLeft((int)((0.1)*(width)));
views.get("chkboxmusique").vw.setWidth((int)((0.8)*(width)));
views.get("chkboxmusique").vw.setHeight((int)((0.08)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("chkboxmusique").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitre").vw).getTextSize());
views.get("lblvolumemusique").vw.setTop((int)((0.17)*(height)));
views.get("lblvolumemusique").vw.setLeft((int)((0.1)*(width)));
views.get("lblvolumemusique").vw.setWidth((int)((0.8)*(width)));
views.get("lblvolumemusique").vw.setHeight((int)((0.05)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblvolumemusique").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitre").vw).getTextSize());
// barvolumemusique gets no height or text size here and keeps its earlier values.
views.get("barvolumemusique").vw.setTop((int)((0.23)*(height)));
views.get("barvolumemusique").vw.setLeft((int)((0.1)*(width)));
views.get("barvolumemusique").vw.setWidth((int)((0.8)*(width)));
views.get("chkboxvalidationauto").vw.setTop((int)((0.3)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("chkboxvalidationauto").vw).setTextSize((float) (16));
views.get("chkboxvalidationauto").vw.setWidth((int)((0.8)*(width)));
views.get("chkboxvalidationauto").vw.setHeight((int)((0.15)*(height)));
// Top and height of chkboxvalidationauto must both be set before the next statement reads them:
// with height 2000 they are 600 and 300, giving the comment label a top of 900.
views.get("chkboxvalidationauto").vw.setLeft((int)((0.1)*(width)));
// placed directly below the auto-validation checkbox
views.get("lblvalidationautocommentaire").vw.setTop(views.get("chkboxvalidationauto").vw.getTop()+views.get("chkboxvalidationauto").vw.getHeight());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lblvalidationautocommentaire").vw).setTextSize((float) (12));
// Wider than the rows above, 0.9 of the width from a left of 0.05; its height is not set here.
views.get("lblvalidationautocommentaire").vw.setWidth((int)((0.9)*(width)));
views.get("lblvalidationautocommentaire").vw.setLeft((int)((0.05)*(width)));
views.get("chkboxscoresinternet").vw.setTop((int)((0.58)*(height)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("chkboxscoresinternet").vw).setTextSize(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) views.get("lbltitre").vw).getTextSize());
// A left of 0.16 with a width of 0.65 ends at 0.81 of the width, so this row is not centred like
// the ones above.
views.get("chkboxscoresinternet").vw.setWidth((int)((0.65)*(width)));
views.get("chkboxscoresinternet").vw.setLeft((int)((0.16)*(width)));
views.get("chkboxscoresinternet").vw.setHeight((int)((0.15)*(height)));
// With height 2000, btnok runs from 1700 to 1840 and spans 0.45 to 0.75 of the width.
views.get("btnok").vw.setTop((int)((0.85)*(height)));
views.get("btnok").vw.setWidth((int)((0.3)*(width)));
views.get("btnok").vw.setLeft((int)((0.45)*(width)));
views.get("btnok").vw.setHeight((int)((0.07)*(height)));
}
}
