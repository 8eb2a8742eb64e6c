/*
 * Keeps an ordered list of detectable chart objects (DetObj) and lets the chart paint them, export
 * them to SVG or XML, and find them again by point, by series and group, or by identity. List
 * order is insertion order, which is also paint order. The lookups scan from the end, so the
 * object painted last, on top, wins. Markers are chained through the last marker added, and labels
 * or attributes that arrive later attach to it. renderXMLWithHandles permanently regroups the list
 * and wraps each group in a handle element, switching the "xmlVC" transform that the objects read
 * from the context.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.ReferenceObject;
import oracle.dss.graph.pfj.CustomMarkerTemplate;
import oracle.dss.graph.pfj.DataItem;
import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.GraphSVGWriter;
import oracle.dss.graph.pfj.JChart_2D_Standard;
import oracle.dss.graph.pfj.MarkerTemplate;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.RangeSlider;
import oracle.dss.graph.pfj.VC;

public class Detectiv implements Serializable
{
    private static final long serialVersionUID = 1;
    public static final int MIN_LINEWIDTH = 4;
    /**
     * Only the starting capacity of the vector; the list grows past it as needed.
     */
    public static final int INIT_CAPACITY = 512;
    private Perspective m_Perspective;
    /**
     * Holds DetObj elements in insertion order, so later entries are painted over earlier ones;
     * null entries are tolerated by the identity lookup and the release pass.
     */
    private Vector m_detList;
    boolean m_bExceptionalFlag;
    Rectangle m_defaultClipRect;
    /**
     * The marker most recently returned by DetMarker.addMarker; it is passed back in on the next
     * add, and the attribute, effect and label methods act on it, so they need a marker added
     * first.
     */
    private DetMarker m_prevDetMarker = null;
    /**
     * Last inserted object, or after a removal the new list tail; only addMarkerLabel reads it,
     * for bubble charts without markers.
     */
    private DetObj m_currentDetObj = null;
    /**
     * Maps a custom marker template path to the first marker that used it; that marker alone is
     * flagged to output the marker definition. resetList empties it.
     */
    private Map<String, DetMarker> markerMap = new ConcurrentHashMap<String, DetMarker>();
    
    public Detectiv(Perspective perspective)
    {
        this.m_Perspective = perspective;
        this.m_detList = new Vector(INIT_CAPACITY);
        this.m_bExceptionalFlag = false;
    }
    
    /**
     * Hit test scanning from the end, so the topmost painted object is found. The loop stops on
     * the first hit; since detObj keeps the last object checked, bFound decides between it and
     * null, and an empty list returns null.
     */
    public DetObj findNodeOf(final int x, final int y, final VC vc) {
        DetObj detObj = null;
        boolean bFound = false;
        for (int i = this.m_detList.size() - 1; i >= 0 && !bFound; --i) {
            detObj = (DetObj)this.m_detList.elementAt(i);
            if (detObj.isPointInObj(x, y, vc)) {
                bFound = true;
            }
        }
        return bFound ? detObj : null;
    }
    
    /**
     * Same backward scan, matching series and group exactly; unlike the identity lookup it ignores
     * isDetectable.
     */
    public DetObj findNodeOf(final int nSeriesID, final int nGroupID) {
        DetObj detObj = null;
        boolean bFound = false;
        for (int nIdx = this.m_detList.size() - 1; nIdx >= 0 && !bFound; --nIdx) {
            detObj = (DetObj)this.m_detList.elementAt(nIdx);
            if (detObj.getSeriesID() == nSeriesID && detObj.getGroupID() == nGroupID) {
                bFound = true;
            }
        }
        return bFound ? detObj : null;
    }
    
    /**
     * Searches in up to three passes, each from the end. First it looks for a detectable object
     * whose identity equals id. If id has object ID -3, it then takes any detectable object with
     * the same series and group, and failing that one with the same series only. Otherwise, if id
     * is exceptional, it takes an exceptional object with the same series and group. For example,
     * a -3 id with series 2 and group 5 and no exact match returns the last detectable object of
     * series 2, group 5, else the last one of series 2.
     */
    public DetObj findNodeOf(final IdentObj id) {
        DetObj detObj = null;
        int i = this.m_detList.size() - 1;
        while (i >= 0) {
            detObj = (DetObj)this.m_detList.elementAt(i);
            // An id with object ID 620 and misc ID 627 is matched even against objects that are
            // not detectable.
            if (detObj != null && (detObj.isDetectable() || (id.getObjectID() == 620 && id.getMiscID() == 627))) {
                final IdentObj dtoID = detObj.getIdentID();
                if (dtoID.equals(id)) {
                    return detObj;
                }
            }
            --i;
        }
        if (id.getObjectID() == -3) {
            for (i = this.m_detList.size() - 1; i >= 0; --i) {
                detObj = (DetObj)this.m_detList.elementAt(i);
                if (detObj != null && detObj.isDetectable()) {
                    final IdentObj dtoID = detObj.getIdentID();
                    if (dtoID.getSeriesID() == id.getSeriesID() && dtoID.getGroupID() == id.getGroupID()) {
                        return detObj;
                    }
                }
            }
            for (i = this.m_detList.size() - 1; i >= 0; --i) {
                detObj = (DetObj)this.m_detList.elementAt(i);
                if (detObj != null && detObj.isDetectable()) {
                    final IdentObj dtoID = detObj.getIdentID();
                    if (dtoID.getSeriesID() == id.getSeriesID()) {
                        return detObj;
                    }
                }
            }
        }
        else if (id.isExceptional()) {
            for (i = this.m_detList.size() - 1; i >= 0; --i) {
                detObj = (DetObj)this.m_detList.elementAt(i);
                if (detObj != null && detObj.isDetectable()) {
                    final IdentObj dtoID = detObj.getIdentID();
                    if (dtoID.isExceptional() && dtoID.getSeriesID() == id.getSeriesID() && dtoID.getGroupID() == id.getGroupID()) {
                        return detObj;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Null in, null out; otherwise the perspective decides from the series and group alone.
     */
    public IdentObj getExceptionalID(final IdentObj id) {
        if (id == null) {
            return null;
        }
        int s = id.getSeriesID();
        final int g = id.getGroupID();
        return this.m_Perspective.getExceptionalRiser(s, g);
    }
    
    public Enumeration getList() {
        return this.m_detList.elements();
    }
    
    /**
     * Returns the live vector, not a copy, so changes made through it alter the paint order and
     * the lookups.
     */
    public Vector getVectorList() {
        return this.m_detList;
    }
    
    public Perspective getPerspective() {
        return this.m_Perspective;
    }
    
    public boolean isExceptional(final IdentObj id) {
        return this.getExceptionalID(id) != null;
    }
    
    public boolean isExceptionalAllowed() {
        return this.m_Perspective.isExceptionalAllowed();
    }
    
    /**
     * Appends to the end, so the new object paints on top and wins the backward lookups.
     */
    public void insertDetNode(final DetObj detObj) {
        this.m_detList.addElement(detObj);
        this.m_currentDetObj = detObj;
    }
    
    /**
     * Removes the first equal occurrence; Vector.lastElement throws NoSuchElementException if this
     * leaves the list empty.
     */
    public void removeDetNode(final DetObj detObj) {
        this.m_detList.removeElement(detObj);
        this.m_currentDetObj = (DetObj)this.m_detList.lastElement();
    }
    
    /**
     * Paints front to back in list order, the reverse of the lookup scans, so what is found is
     * what is visible.
     */
    public void paint(final Graphics g, final VC vc) {
        for (int i = 0; i < this.m_detList.size(); ++i) {
            final DetObj detObj = (DetObj)this.m_detList.elementAt(i);
            detObj.paint(g, vc);
        }
    }
    
    /**
     * When the "svgMode" bits include metadata, runs of consecutive objects with the same element
     * id are wrapped in one g element carrying that id. Ids A, A, null, B give a group A holding
     * two objects, a bare object, then a group B. An empty id closes any open group without
     * starting one.
     */
    public void renderSVG(final Map context) throws IOException, Exception {
        final GraphSVGWriter writer = (GraphSVGWriter)context.get("svgWriter");
        final int mode = (Integer)context.get("svgMode");
        final boolean bMetadata = (mode & GraphConstants.SVG_MODE_METADATA) != 0x0;
        String id = null;
        String prevId = null;
        boolean bGroupStarted = false;
        for (int i = 0; i < this.m_detList.size(); ++i) {
            final DetObj detObj = (DetObj)this.m_detList.elementAt(i);
            if (bMetadata) {
                id = writer.createElementId(detObj.m_id);
                // The reference test only skips identical references; equal strings from different
                // objects still reach the equals check below.
                if (id != prevId) {
                    if (id == null) {
                        if (bGroupStarted) {
                            bGroupStarted = false;
                            writer.endElement();
                        }
                    }
                    else if (!id.equals(prevId)) {
                        if (bGroupStarted) {
                            bGroupStarted = false;
                            writer.endElement();
                        }
                        if (id.length() > 0) {
                            bGroupStarted = true;
                            writer.startElement("g");
                            writer.writeAttribute("id", id);
                        }
                    }
                }
                prevId = id;
            }
            detObj.renderSVG(context);
        }
        // Closes the group left open by the last run.
        if (bGroupStarted) {
            bGroupStarted = false;
            writer.endElement();
        }
    }
    
    /**
     * Exports every object in list order, then, if any range slider exists, appends an empty h
     * element for handle id index 4, plus index 2 for a Y1 slider and index 3 for a Y2 slider.
     */
    public void renderXML(final Map context) throws IOException, Exception {
        for (int i = 0; i < this.m_detList.size(); ++i) {
            final DetObj detObj = (DetObj)this.m_detList.elementAt(i);
            detObj.renderXML(context);
        }
        if (this.m_Perspective.getHorzRangeSlider() != null || this.m_Perspective.getY1RangeSlider() != null || this.m_Perspective.getY2RangeSlider() != null) {
            final GraphExportXMLWriter writer = (GraphExportXMLWriter)context.get("xmlWriter");
            writer.write("<h id=\"" + RangeSlider.HANDLE_ID[4] + "\"><h/>" + "</h>");
            if (this.m_Perspective.getY1RangeSlider() != null) {
                writer.write("<h id=\"" + RangeSlider.HANDLE_ID[2] + "\"><h/>" + "</h>");
            }
            if (this.m_Perspective.getY2RangeSlider() != null) {
                writer.write("<h id=\"" + RangeSlider.HANDLE_ID[3] + "\"><h/>" + "</h>");
            }
        }
    }
    
    /**
     * Sorts the objects into groups, rewrites the list in group order, then exports each object
     * inside the handle element of its group, switching "xmlVC" so each group uses its own
     * transform. The reordering stays in place and changes later painting and lookups.
     */
    public void renderXMLWithHandles(final Map context) throws IOException, Exception {
        final GraphExportXMLWriter writer = (GraphExportXMLWriter)context.get("xmlWriter");
        int currentHandle = 0;
        int newHandle = 0;
        int currentVC = 0;
        int newVC = 0;
        final RangeSlider horzRS = this.m_Perspective.getHorzRangeSlider();
        final RangeSlider y1RS = this.m_Perspective.getY1RangeSlider();
        final RangeSlider y2RS = this.m_Perspective.getY2RangeSlider();
        final VC paVC = this.m_Perspective.getRangeSliderVC();
        final VC paY2VC = this.m_Perspective.getRangeSliderVC(77);
        // Copies the frame so the perspective's rectangle is not modified, then grows it up and
        // left by the depth offset. A frame of (100, 50, 400, 300) with depth (10, 8) becomes (90,
        // 42, 410, 308).
        final Rectangle rFrame = new Rectangle(this.m_Perspective.getFrameRect(false));
        final Point depth25D = ((JChart_2D_Standard)this.m_Perspective.getGraphObject()).getFrameObj().getDepthOffset(1.0);
        rFrame.x -= depth25D.x;
        rFrame.width += depth25D.x;
        rFrame.y -= depth25D.y;
        rFrame.height += depth25D.y;
        // With split Y the frame is halved along the value direction; the Y2 handle uses this
        // first half as is, and the plot-area handle shifts it by one half to the second.
        if (this.m_Perspective.isSplitY(this.m_Perspective.getGraphType())) {
            if (!this.m_Perspective.isChartOrientHorz()) {
                rFrame.height = rFrame.height / 2;
            }
            else {
                rFrame.width = rFrame.width / 2;
            }
        }
        final Vector otherList = new Vector();
        final Vector paList = new Vector();
        final Vector paY2List = new Vector();
        final Vector horzLabelList = new Vector();
        final Vector y1LabelList = new Vector();
        final Vector y2LabelList = new Vector();
        for (int i = 0; i < this.m_detList.size(); ++i) {
            final DetObj detObj = (DetObj)this.m_detList.elementAt(i);
            // For this first set of object IDs, a series assigned to axis 1 goes to the Y2 list;
            // any other series falls through to the plot-area case.
            switch (detObj.getObjectID()) {
                case 256:
                case 258:
                case 259:
                case 260:
                case 277:
                case 303:
                case 312:
                case 313:
                case 314:
                case 315:
                case 316:
                case 317:
                case 318:
                case 356:
                case 389: {
                    final int axis = ((JChart_2D_Standard)this.m_Perspective.getGraphObject()).axisAssignedToSeries(detObj.getSeriesID(), DataItem.DI_GENERAL);
                    if (axis == 1) {
                        paY2List.add(detObj);
                        break;
                    }
                }
                case 271:
                case 272:
                case 281:
                case 282:
                case 285:
                case 286:
                case 328:
                case 329:
                case 390: {
                    paList.add(detObj);
                    break;
                }
                case 270:
                case 280: {
                    horzLabelList.add(detObj);
                    break;
                }
                case 284: {
                    y1LabelList.add(detObj);
                    break;
                }
                case 288: {
                    y2LabelList.add(detObj);
                    break;
                }
                case 289:
                case 290: {
                    paY2List.add(detObj);
                    break;
                }
                // Reference objects go to Y2 or the plot area depending on isY2ReferenceObject.
                case 357:
                case 358: {
                    if (this.isY2ReferenceObject(detObj)) {
                        paY2List.add(detObj);
                        break;
                    }
                    paList.add(detObj);
                    break;
                }
                default: {
                    otherList.add(detObj);
                    break;
                }
            }
        }
        // Rebuilds the list as others, horizontal labels, Y1 labels, Y2 labels, plot area, then Y2
        // plot area, so each handle group is contiguous and opened once.
        this.m_detList.clear();
        this.m_detList.addAll(otherList);
        this.m_detList.addAll(horzLabelList);
        this.m_detList.addAll(y1LabelList);
        this.m_detList.addAll(y2LabelList);
        this.m_detList.addAll(paList);
        this.m_detList.addAll(paY2List);
        for (int i = 0; i < this.m_detList.size(); ++i) {
            final DetObj detObj = (DetObj)this.m_detList.elementAt(i);
            // Mirrors the grouping switch to give each object a handle code and a transform code.
            // Labels keep their handle code even without a slider, but then fall back to transform
            // code 0, the main VC.
            switch (detObj.getObjectID()) {
                case 256:
                case 258:
                case 259:
                case 260:
                case 277:
                case 303:
                case 312:
                case 313:
                case 314:
                case 315:
                case 316:
                case 317:
                case 318:
                case 356:
                case 389: {
                    final int axis = ((JChart_2D_Standard)this.m_Perspective.getGraphObject()).axisAssignedToSeries(detObj.getSeriesID(), DataItem.DI_GENERAL);
                    if (axis == 1) {
                        newVC = (newHandle = 5);
                        break;
                    }
                }
                case 271:
                case 272:
                case 281:
                case 282:
                case 285:
                case 286:
                case 328:
                case 329:
                case 390: {
                    newVC = (newHandle = 4);
                    break;
                }
                case 270: {
                    newVC = ((horzRS != null) ? 6 : 0);
                    newHandle = 6;
                    break;
                }
                case 280: {
                    newVC = ((horzRS != null) ? 1 : 0);
                    newHandle = 1;
                    break;
                }
                case 284: {
                    newVC = ((y1RS != null) ? 2 : 0);
                    newHandle = 2;
                    break;
                }
                case 288: {
                    newVC = ((y2RS != null) ? 3 : 0);
                    newHandle = 3;
                    break;
                }
                case 289:
                case 290: {
                    newVC = (newHandle = 5);
                    break;
                }
                case 357:
                case 358: {
                    if (this.isY2ReferenceObject(detObj)) {
                        newVC = (newHandle = 5);
                        break;
                    }
                    newVC = (newHandle = 4);
                    break;
                }
                default: {
                    newVC = (newHandle = 0);
                    break;
                }
            }
            // On a change of group the open handle element, if any, is closed before a new one
            // starts; code 0 starts none.
            if (newHandle != currentHandle) {
                if (newHandle == 0 || currentHandle != 0) {
                    writer.endElement();
                }
                if (newHandle == 4) {
                    final Rectangle rPA = new Rectangle(rFrame);
                    if (this.m_Perspective.isSplitY(this.m_Perspective.getGraphType())) {
                        if (!this.m_Perspective.isChartOrientHorz()) {
                            rPA.y += rPA.height;
                        }
                        else {
                            rPA.x += rPA.width;
                        }
                    }
                    // The plot-area handle carries its rectangle mapped both by the main VC and by
                    // the range slider VC.
                    writer.startHandleElem(RangeSlider.HANDLE_ID[newHandle], this.m_Perspective.getVC().virtToDest(rPA), paVC.virtToDest(rPA));
                }
                else if (newHandle == 1 || newHandle == 6) {
                    // Label handles carry the slider's label clip rectangle, or null when that
                    // slider is absent.
                    writer.startHandleElem(RangeSlider.HANDLE_ID[newHandle], (horzRS != null) ? horzRS.getLabelClipRect() : null, null);
                }
                else if (newHandle == 2) {
                    writer.startHandleElem(RangeSlider.HANDLE_ID[newHandle], (y1RS != null) ? y1RS.getLabelClipRect() : null, null);
                }
                else if (newHandle == 5) {
                    writer.startHandleElem(RangeSlider.HANDLE_ID[newHandle], this.m_Perspective.getVC().virtToDest(rFrame), paY2VC.virtToDest(rFrame));
                }
                else if (newHandle == 3) {
                    writer.startHandleElem(RangeSlider.HANDLE_ID[newHandle], (y2RS != null) ? y2RS.getLabelClipRect() : null, null);
                }
                currentHandle = newHandle;
            }
            // Switches the transform only when the code changes, so renderXML below reads the
            // transform of the object's group from the context.
            if (newVC != currentVC) {
                if (newVC == 0) {
                    context.put("xmlVC", this.m_Perspective.getVC());
                }
                else if (newVC == 4) {
                    context.put("xmlVC", paVC);
                }
                else if (newVC == 1 || newHandle == 6) {
                    context.put("xmlVC", horzRS.getVC());
                }
                else if (newVC == 2) {
                    context.put("xmlVC", y1RS.getVC());
                }
                else if (newVC == 5) {
                    context.put("xmlVC", paY2VC);
                }
                else if (newVC == 3) {
                    context.put("xmlVC", y2RS.getVC());
                }
                currentVC = newVC;
            }
            detObj.renderXML(context);
        }
        // Closes the handle element still open after the last object.
        if (currentHandle != 0) {
            writer.endElement();
        }
    }
    
    /**
     * A reference object counts as Y2 when its association is Y2AXIS, or when it is SERIES and its
     * series is assigned to axis 1. An unknown reference object counts as not Y2.
     */
    private boolean isY2ReferenceObject(final DetObj detObj) {
        // The reference object is looked up by the object's misc ID; counts as Y2 when associated
        // with Y2AXIS, or with SERIES and its series is on axis 1; an unknown reference counts as
        // not Y2.
        final ReferenceObject refObj = this.m_Perspective.getCommonGraph().getReferenceObject(detObj.getMiscID());
        if (refObj != null) {
            final int assoc = refObj.getAssociation();
            if (assoc == GraphConstants.Y2AXIS) {
                return true;
            }
            if (assoc == GraphConstants.SERIES) {
                final int axis = ((JChart_2D_Standard)this.m_Perspective.getGraphObject()).axisAssignedToSeries(refObj.getSeries(), DataItem.DI_GENERAL);
                if (axis == 1) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Asks each object's black box to release its references, back to front, skipping null entries
     * and null black boxes.
     */
    private void releaseDetListReferences() {
        for (int i = this.m_detList.size() - 1; i >= 0; --i) {
            final DetObj detObj = (DetObj)this.m_detList.elementAt(i);
            if (detObj != null) {
                final BlackBoxIF bb = detObj.getBlackBox();
                if (bb != null) {
                    bb.releaseReferences();
                }
            }
        }
    }
    
    /**
     * After this the perspective is null, so methods that consult it must not be called again.
     */
    public void releaseReferences() {
        this.releaseDetListReferences();
        this.m_Perspective = null;
    }
    
    /**
     * Releases black box references before clearing, then also drops the marker definitions
     * recorded by path.
     */
    public void resetList() {
        this.releaseDetListReferences();
        if (this.m_detList.size() > 0) {
            this.m_detList.clear();
        }
        this.markerMap.clear();
    }
    
    public void setDefaultClipRect(final Rectangle r) {
        this.m_defaultClipRect = r;
    }
    
    public void setExceptionalFlag(final boolean bNewValue) {
        this.m_bExceptionalFlag = bNewValue;
    }
    
    /**
     * Passes the current previous marker into DetMarker.addMarker and keeps the returned marker as
     * the new previous one.
     */
    public void addDetMarker(final IdentObj id, final int markerType, final int destX, final int destY, final int destSize, final BlackBoxIF blackBox) {
        this.m_prevDetMarker = DetMarker.addMarker(this, id, markerType, destX, destY, destSize, blackBox, this.m_prevDetMarker);
    }
    
    /**
     * The template must be a CustomMarkerTemplate or the cast fails. A marker is flagged to output
     * the definition only when addMarker returned a different marker and its path is new. Two
     * markers with path P flag the first only.
     */
    public void addDetMarker(final IdentObj id, final int markerType, final int destX, final int destY, final int destSize, final BlackBoxIF blackBox, final MarkerTemplate ctm) {
        final DetMarker prevMarker = this.m_prevDetMarker;
        this.m_prevDetMarker = DetMarker.addMarker(this, id, markerType, destX, destY, destSize, blackBox, this.m_prevDetMarker);
        this.m_prevDetMarker.setCustomMarkerTemplate((CustomMarkerTemplate)ctm);
        final String path = ((CustomMarkerTemplate)ctm).getPath();
        if (prevMarker != this.m_prevDetMarker && !this.markerMap.containsKey(path)) {
            this.markerMap.put(path, this.m_prevDetMarker);
            this.m_prevDetMarker.shouldOutputMarkerDef(true);
        }
    }
    
    /**
     * Needs a prior addDetMarker; with no previous marker this throws NullPointerException.
     */
    public void addDetMarkerAttributes(final String key, final Object value) {
        this.m_prevDetMarker.addMarkerAttributes(key, value);
    }
    
    public void addVisualEffectMap(final Map map) {
        this.m_prevDetMarker.setVisualEffectsMap(map);
    }
    
    /**
     * The label is taken out of the list, so it is not painted or exported on its own, and
     * attached to the last marker. Removal also moves m_currentDetObj to the new tail, so for
     * bubble charts without markers it is attached to the oval or shape inserted before it.
     */
    public void addMarkerLabel(final DetLabel detLabel) {
        this.removeDetNode(detLabel);
        if (this.m_prevDetMarker != null) {
            this.m_prevDetMarker.addMarkerLabel(detLabel);
        }
        else if (this.m_Perspective.isChartBubble()) {
            if (this.m_currentDetObj instanceof DetOval) {
                ((DetOval)this.m_currentDetObj).setMarkerLabel(detLabel);
            }
            else if (this.m_currentDetObj instanceof DetShape) {
                ((DetShape)this.m_currentDetObj).setMarkerLabel(detLabel);
            }
        }
    }
}
