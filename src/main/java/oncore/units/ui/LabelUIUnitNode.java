/*
 * Draws a label unit as a text primitive showing the unit's Label input, and a listener on that
 * port replaces the text on every change, so the node always shows the port's value.
 */
package oncore.units.ui;

import com.bbg.jgx.core.GxText;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.ui.gxui.GxColor;
import com.toolsonair.ui.workflow.VisualWorkflow;

public class LabelUIUnitNode extends UIUnitNode {
  Port<?> inLabel;
  GxText label;


  public LabelUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit) {
    super(_visualWorkflow, _unit);
    this.inLabel = _unit.getPortWithId("ilab");
    this.label = new GxText(this.inLabel.getStringValue(),GxColor.font,GxColor.activeLabelColor);
    nodeContainer.addCustomPrim(this.label);
    _unit.setValueChangeListener(this.inLabel, _var->labelChanged());
  }

  private void labelChanged() {
    this.label.setText(this.inLabel.getStringValue());
  }
}
