/*
 * Defines a UI unit that shows a line of text. The Label input, whose default is Label, is the
 * value exposed to the UI, and onValueChanged copies each new value of it to the Label Value
 * output. execute does nothing, so the output changes only through value change notifications.
 * LabelUIUnitNode draws the text.
 */
package oncore.units.ui;

import com.toolsonair.core.protocol.ui.UIWidget;
import com.toolsonair.core.workflow.model.IUnitVisualizer;
import com.toolsonair.core.workflow.model.IWorkflowVisualizer;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Variable;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.ui.UIUnitBase;
import com.toolsonair.ui.workflow.VisualWorkflow;

@UnitPluginImpl(name = "Label UI Unit", uid = 4574085891289958257L, version = "1.0")
public class LabelUIUnit extends UIUnitBase {
  protected static final long serialVersionUID = 4574085891289958257L;
  @PortDoc(doc = "Label")
  @StringPortParam(name = "Label", isInput = true, uid = "ilab", value = "Label")
  public StringPort inLabel;
  @PortDoc(doc = "Label Value")
  @StringPortParam(name = "Label Value", isOutput = true, uid = "olab", value = "Label")
  public StringPort outLabel;

  /**
   * this unit has no label of its own
   */
  @Override
  public String getLabel() {
    return null;
  }

  @Override
  public UIWidget getWidget() {
    return new UIWidget("Label");
  }

  @Override
  public Port<?>[] getUIPortValues() {
    // Only the input port is offered as the UI value; the output just mirrors it.
    return new Port[] {inLabel};
  }

  @Override
  public UnitCategory[] getCategories() {
    return new UnitCategory[] {UnitCategory.UI};
  }

  @Override
  public void execute(Workflow _workflow) {

  }

  @Override
  public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
    return new LabelUIUnitNode((VisualWorkflow) _workflow, _unit);
  }

  public void onValueChanged(Variable<?> _port) {
    // Matched with equals rather than identity; the string is copied before the base handler runs,
    // so the base handler already sees both ports holding the same text.
    if (_port.equals(inLabel)) {
      outLabel.setStringValue(inLabel.getStringValue());
    }
    super.onValueChanged(_port);
  }
}
