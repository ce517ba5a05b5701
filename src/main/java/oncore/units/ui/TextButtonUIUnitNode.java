/*
 * Draws a button labelled from the "labl" port and drives the "ival" port: it is true from
 * startClick until endClick and false otherwise. The unit then copies ival to its output. Label
 * changes update the button text; ival has no listener here.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.ui.gxui.GxUIButton;
import com.toolsonair.ui.workflow.VisualWorkflow;

public class TextButtonUIUnitNode extends UIUnitNode
{
    private final GxUIButton button;
    private final Port<?> label;
    private final Port<?> inputValue;

    public TextButtonUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit)
    {
        super(_visualWorkflow, _unit);

        label = _unit.getPortWithId("labl");
        inputValue = _unit.getPortWithId("ival");
        // Starts the input unpressed, whatever value was stored before.
        inputValue.setBooleanValue(false);

        button = new GxUIButton(label.getStringValue())
        {
            public void startClick()
            {
                super.startClick();
                inputValue.setBooleanValue(true);
            }

            public void endClick()
            {
                super.endClick();
                inputValue.setBooleanValue(false);
            }

            // Adds nothing beyond the superclass behaviour; pressed state is handled only in
            // startClick and endClick.
            public void click()
            {
                super.click();
            }

        };
        button.setWidth(120);
        button.setHeight(40);
        nodeContainer.addCustomPrim(button);

        _unit.setValueChangeListener(label, _var -> labelChanged());
    }
    
    private void labelChanged()
    {
        button.setText(label.getStringValue());
    }
}
