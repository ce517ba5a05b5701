/*
 * Shows the unit's array port as a scrollable table inside the node and keeps the table and the
 * selection ports in step in both directions. The constructor resolves the ports by uid, builds
 * the table and registers change listeners. Those listeners redraw the table, reselect rows,
 * toggle multi-select or switch the selection type when the matching port changes. A user
 * selection arrives through actionPerformed, and putSelection writes it to both the output and the
 * input selection ports. selectionChanged then finds the input equal to the table's own selection
 * and stops, which breaks the loop.
 */
package oncore.units.ui;

import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.port.ArrayPort;
import com.toolsonair.core.workflow.model.port.BooleanPort;
import com.toolsonair.core.workflow.model.port.index.IndexPort;
import com.toolsonair.ui.gxui.GxScrollPane;
import com.toolsonair.ui.gxui.GxUITable;
import com.toolsonair.ui.workflow.VisualWorkflow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class TableUIUnitNode extends UIUnitNode implements ActionListener{

	ArrayPort array;
	GxUITable table;
	ArrayPort inSelection;
	ArrayPort outSelection;
	BooleanPort isMultiSelect;
	IndexPort type;
		
	public TableUIUnitNode(VisualWorkflow _visualWorkflow, Unit _unit) {
		super(_visualWorkflow, _unit);
		
		array = (ArrayPort) _unit.getPortWithId("_arr");
		inSelection = (ArrayPort) _unit.getPortWithId("_sel");
		outSelection = (ArrayPort) _unit.getPortWithId("osel");
		isMultiSelect = (BooleanPort) _unit.getPortWithId("_mul");
		type = (IndexPort) _unit.getPortWithId("type");
		
	    table = new GxUITable();
	    table.addActionListener(this);
	    // The table is filled before it is wrapped in the scroll pane, so it has its contents from
	    // the start.
	    populateTable();
		
	    GxScrollPane scr = new GxScrollPane(table);
	    scr.isHorizontalScrollable(false);
	    scr.isVerticalScrollable(true);
	    scr.setPreferredHeight(400);
	    
		nodeContainer.addCustomPrim(scr);
		
		_unit.setValueChangeListener(array, _var -> populateTable());
		_unit.setValueChangeListener(inSelection, _var -> selectionChanged());
		_unit.setValueChangeListener(isMultiSelect, _var -> multiselectChanged());
		_unit.setValueChangeListener(type, _var -> typeChanged());
		// Applies the current port values once, so the table starts in the state the ports
		// describe rather than waiting for a first change.
		multiselectChanged();
		typeChanged();
		selectionChanged();
	}
	
	/**
	 * Builds a rectangular grid from the array. For example, [[a,b,c],"x"] gives 2 rows and 3
	 * columns; row 1 holds "x" in column 0 and null in the other two cells. An empty array gives a
	 * 0x0 grid and an empty table.
	 */
	private void populateTable() {
        
        int rownum = array.getElementCount();
        
        // widest row decides the column count; non-list elements take one column
        int colnum = 0;
        for (Object obj:array.get())
        if (obj instanceof ArrayList) colnum = Math.max(colnum, ((ArrayList)obj).size()); else colnum = Math.max(colnum, 1);
             
        Object[][] objects = new Object[rownum][colnum];
        
        for (int i=0;i<array.getElementCount();i++) {
            if (array.getElement(i) instanceof ArrayList) {
                for (int j=0;j<((ArrayList)array.getElement(i)).size();j++) {
                     objects[i][j] = ((ArrayList)array.getElement(i)).get(j);
                }
            } else objects[i][0] = array.getElement(i);
        }
        
        // Clears the old contents first, so a shorter array leaves no stale rows behind.
        table.removeAll();
        table.addItems(0, 0, objects);
	}
	
	private void selectionChanged() {
	    // Skips input that equals the table's own selection, since putSelection writes both ports
	    // and would otherwise push the same selection back into the table.
	    if (inSelection.get().equals(table.getSelectionArrayList())) return;
	    // Keeps Integer entries and parses non-empty Strings; anything else is ignored. For
	    // example, [2,"5","","a",1.0] selects [2,5]: the empty string is skipped, "a" fails to
	    // parse and is dropped, and the Double is ignored.
	    ArrayList<Object> sel = inSelection.get();
	    ArrayList<Integer> setSel = new ArrayList<>();
	    for (Object o:sel) {
	        if (o instanceof Integer) setSel.add((int) o);
	        if (o instanceof String && !((String)o).isEmpty()) {
	            try { setSel.add(Integer.parseInt((String) o)); } catch (Exception e){}
	        }
	    }
	    Integer[] indices = new Integer[setSel.size()];
	    for (int i = 0;i<setSel.size(); i++) indices[i] = setSel.get(i);
	    table.select(indices);
	}
	
	private void multiselectChanged() {
	    table.setMultiSelect(isMultiSelect.get());
	}
	
	private void typeChanged() {
	    // Any value outside 0 to 2 leaves the table's current selection type unchanged.
	    switch (type.get()) {
	        case 0: table.setSelectionType(GxUITable.GxUITableSelectionType.CELL);break;
	        case 1: table.setSelectionType(GxUITable.GxUITableSelectionType.ROW);break;
	        case 2: table.setSelectionType(GxUITable.GxUITableSelectionType.COLUMN);break;
	    }
	}
	
    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the "item selected" command is forwarded; other action events from the table are
        // ignored.
        if (e.getActionCommand().equals("item selected")) {
            putSelection(table.getSelectionArrayList());
        }
    }
    
    private void putSelection (ArrayList<Integer> _selection) {
        // Copies the Integer list into an Object list, the element type the array ports hold.
        ArrayList<Object> selection = new ArrayList<Object>();
        for (Integer i:_selection) selection.add(i);
        // The output is set first and the input gets a separate clone with equal contents, so
        // selectionChanged sees the table's own selection and returns early.
        outSelection.set(selection);
        inSelection.set((ArrayList)selection.clone());
    }
	
	

}
