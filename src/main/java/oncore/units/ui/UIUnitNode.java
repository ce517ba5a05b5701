/*
 * Base node for the UI units' visualizers that colours the title and unit-name text with the
 * active label colour. Subclasses call this constructor first, then add their widget to
 * nodeContainer.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.ui.gxui.GxColor;
import com.toolsonair.ui.workflow.UnitNode;
import com.toolsonair.ui.workflow.VisualWorkflow;

public class UIUnitNode extends UnitNode
{
    public UIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit)
    {
        super(_visualWorkflow, _unit);

        nodeContainer.getTitleText().setTextPaint(GxColor.activeLabelColor);
        nodeContainer.getUnitNameText().setTextPaint(GxColor.activeLabelColor);
    }
}
