/*
 * Declares a workflow unit in the UI category that shows an array as a table and reports what the
 * user selects in it. It has ports for the array, incoming selection indices, a multi-select flag,
 * a selection-type index and an output selection. execute does nothing: the behaviour sits in
 * TableUIUnitNode, which getUnitNode builds and which looks up these ports by their uid strings.
 * setupPorts fills the selection-type port with the strings in types.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.IUnitVisualizer;
import com.toolsonair.core.workflow.model.IWorkflowVisualizer;
import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPlugin;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.core.workflow.model.port.ArrayPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.PortDoc;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.core.workflow.model.port.param.ArrayPortParam;
import com.toolsonair.core.workflow.model.port.param.BooleanPortParam;
import com.toolsonair.core.workflow.model.port.param.IndexPortParam;
import com.toolsonair.ui.workflow.VisualWorkflow;

@UnitPluginImpl( name = "Table UI Unit", uid = 1574282891719954457L, version = "1.0")
public class TableUIUnit extends UnitPlugin {
    protected static final long serialVersionUID = 1574282891719954457L;

    public UnitCategory[] getCategories(){ return new UnitCategory[]{UnitCategory.UI}; }

    /**
     * The order is significant: index 0 maps to cell, 1 to row and 2 to column selection in
     * TableUIUnitNode.typeChanged, so reordering or inserting here changes what each stored index
     * means.
     */
    String[] types = new String[]{"CELLS","ROWS","COLUMNS"};

    public TableUIUnit() {
        super(256);
    }

    @Override
    protected void setupPorts() {

        selectionType.setItems(types);
    }

    @Override
    public void execute(Workflow _workflow) {

    }

    @Override
    public IUnitVisualizer getUnitNode(IWorkflowVisualizer _workflow, Unit _unit) {
        // The cast requires the visualizer to be a VisualWorkflow; any other implementation fails
        // here with a ClassCastException.
        return new TableUIUnitNode((VisualWorkflow) _workflow, _unit);
    }

    @PortDoc( doc = "Array")
    @ArrayPortParam( name = "Array", isInput = true, uid = "_arr")
    public ArrayPort array;

    @PortDoc( doc = "Selection Indices")
    @ArrayPortParam( name = "Selection Indices", isInput = true, uid = "_sel")
    public ArrayPort selection;

    @PortDoc( doc = "Is MultiSelect")
    @BooleanPortParam( name = "Is MultiSelect", isInput = true, uid = "_mul")
    public BooleanPort isMultiselect;

    @PortDoc( doc = "Selection Type")
    @IndexPortParam( name = "Selection Type", isInput = true, uid = "type")
    public IndexPort selectionType;

    @PortDoc( doc = "Selection")
    @ArrayPortParam( name = "Selection", isOutput = true, uid = "osel")
    public ArrayPort outSelection;

}
