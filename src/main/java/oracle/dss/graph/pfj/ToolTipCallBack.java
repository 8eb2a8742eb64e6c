package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Supplies tooltips for the application.
 */
public interface ToolTipCallBack
{
  /**
   * Returns the default tooltip of a reference object that has no short description.
   */
  String getReferenceObjectShortDesc(IdentObj id);
}
