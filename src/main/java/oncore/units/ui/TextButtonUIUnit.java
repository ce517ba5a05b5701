/*
 * Declares a button unit in the UI category with a Pressed input, a Label string input defaulting
 * to "Button", and a Pressed output. The Pressed input is the port exposed as the widget's UI
 * value. onValueChanged mirrors each change of it onto the output, so the output follows the state
 * that TextButtonUIUnitNode sets while the button is clicked. execute does nothing, and the Label
 * port also serves as the unit's label.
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

@UnitPluginImpl(uid = 4654086891219914757L, name = "Text Button UI Unit", version = "1.0")
public class TextButtonUIUnit extends UIUnitBase
{

    protected static final long serialVersionUID = 4654086891219914757L;

    @PortDoc( doc = "Pressed")
    @BooleanPortParam( isInput = true, name = "Pressed", uid="ival")
    public BooleanPort inputValue;

    @PortDoc( doc = "Label")
    @StringPortParam(isInput = true, name = "Label", uid = "labl", value = "Button")
    public StringPort label;

    @PortDoc( doc = "Pressed")
    @BooleanPortParam( isOutput = true, name = "Pressed", uid="tggl")
    public BooleanPort isPressed;

    @Override public String getLabel() { return label.get(); }

    /**
     * The widget is identified by the type name "Button".
     */
    @Override public UIWidget getWidget() { return new UIWidget("Button"); }

    @Override
    public Port<?>[] getUIPortValues()
    {
        // Only the Pressed input is offered as the UI value; the label and the output are not.
        return new Port<?>[]{inputValue};
    }

    public UnitCategory[] getCategories(){ return new UnitCategory[]{UnitCategory.UI}; }

    @Override public void execute(Workflow _workflow) { }

    @Override
    public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
        return new TextButtonUIUnitNode((VisualWorkflow) _workflow, _unit);
    }
    
    @Override
    public void onValueChanged(Variable<?> _port) {
        // The check compares by reference, so only changes to the inputValue port itself are
        // copied. super still runs for every port, this one included.
        if (_port == inputValue) isPressed.set(inputValue.get());
        super.onValueChanged(_port);
    }
}
