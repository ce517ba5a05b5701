/*
 * Declares a checkbox unit in the UI category with a Checked input, a Label string input
 * defaulting to "Checkbox", and a Checked output. The Checked input is the port exposed as the
 * widget's UI value. onValueChanged copies each change of it to the output, so the output follows
 * the box whether the change came from TextCheckboxUIUnitNode or from another source writing the
 * input. execute does nothing, and the Label port doubles as the unit label.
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
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.StringPort;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.StringPortParam;
import com.toolsonair.core.workflow.model.ui.UIUnitBase;
import com.toolsonair.ui.workflow.VisualWorkflow;

@UnitPluginImpl(uid = 4656086393219914757L, name = "Text Checkbox UI Unit", version = "1.0")
public class TextCheckboxUIUnit extends UIUnitBase
{

	protected static final long serialVersionUID = 4656086393219914757L;

	@PortDoc( doc = "Checked")
	@BooleanPortParam( isInput = true, name = "Checked", uid="ival")
    public BooleanPort inputValue;

    @PortDoc( doc = "Label")
    @StringPortParam(isInput = true, name = "Label", uid = "labl", value = "Checkbox")
    public StringPort label;

    @PortDoc( doc = "Checked")
	@BooleanPortParam( isOutput = true, name = "Checked", uid="tggl")
    public BooleanPort state;

    @Override public String getLabel() { return label.get(); }

    /**
     * The widget is identified by the type name "Checkbox".
     */
    @Override public UIWidget getWidget() { return new UIWidget("Checkbox"); }

    @Override
    public Port<?>[] getUIPortValues()
    {
        // Only the Checked input is offered as the UI value.
        return new Port<?>[]{inputValue};
    }

    public UnitCategory[] getCategories(){ return new UnitCategory[]{UnitCategory.UI}; }

    @Override public void execute(Workflow _workflow) { }

    @Override
    public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
        return new TextCheckboxUIUnitNode((VisualWorkflow) _workflow, _unit);
    }
    
    @Override
    public void onValueChanged(Variable<?> _port) {
        // The check compares by reference, so only changes to the inputValue port itself are
        // copied to the output. super still runs for every changed port.
        if (_port == inputValue) state.set(inputValue.get());
        super.onValueChanged(_port);
    }
}
