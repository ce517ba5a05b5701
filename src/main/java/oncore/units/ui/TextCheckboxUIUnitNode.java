/*
 * Draws a labelled checkbox bound both ways to the "ival" port. A user toggle writes ival through
 * onCheck, and a change to ival elsewhere moves the checkbox through stateChanged. The constructor
 * applies the current value once after registering the listeners.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.ui.gxui.GxUITextCheckbox;
import com.toolsonair.ui.workflow.VisualWorkflow;

public class TextCheckboxUIUnitNode extends UIUnitNode
{
    GxUITextCheckbox checkbox;
    Port<?> label, inputValue;

    public TextCheckboxUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit)
    {
        super(_visualWorkflow, _unit);

        label = _unit.getPortWithId("labl");
        inputValue = _unit.getPortWithId("ival");

        checkbox = new GxUITextCheckbox(label.getStringValue())
        {

            @Override
            public void onCheck(boolean b)
            {
                super.onCheck(b);
                // The qualified this reaches the node's port field from inside the anonymous
                // checkbox subclass.
                TextCheckboxUIUnitNode.this.inputValue.setBooleanValue(b);
            }

        };
        checkbox.setPrefferecWidth(120);
        checkbox.setHeight(20);
        nodeContainer.addCustomPrim(checkbox);

        _unit.setValueChangeListener(label, _var -> labelChanged());
        _unit.setValueChangeListener(inputValue, _var -> stateChanged());
        stateChanged();
    }

    private void labelChanged() { checkbox.setLabelText(label.getStringValue()); }

    private void stateChanged()
    {
        // Sets the box only when it differs from the port. A toggle that started at the checkbox,
        // which onCheck has already written to ival, therefore does not set the checkbox a second
        // time.
        if (inputValue.getBooleanValue() != checkbox.getState())
            checkbox.setCheck(inputValue.getBooleanValue());
    }
}
