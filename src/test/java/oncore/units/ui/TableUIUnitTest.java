/*
 * Checks that a table unit fills its node's table from an array port and reports clicks as
 * selection indices. The index it reports depends on the selection type and on multi-select. It
 * also checks how a selection input of mixed types is read.
 */
package oncore.units.ui;

import static oncore.units.ui.UnitPluginsTest.node;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.toolsonair.ui.gxui.GxUITable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TableUIUnitTest {

  /**
   * Returns a mutable ArrayList<Object>, which is the value type an ArrayPort holds.
   */
  static ArrayList<Object> list(Object... _items) {
    return new ArrayList<>(Arrays.asList(_items));
  }

  @Test
  public void arrayFillsTheTableAndAClickSelects() throws Exception {
    TableUIUnit unit = new TableUIUnit();
    TableUIUnitNode node = node(unit);
    // Rows are padded with null to the widest row, and a non-list element such as "c" becomes a
    // row of its own: ["c", null].
    unit.array.set(list(list("a", "b"), "c", list("d")));
    assertEquals(List.of(list("a", "b"), list("c", null), list("d", null)), node.table.getRows());
    // In the default cell mode, a table two columns wide reports cell (1,1) as 1 × 2 + 1 = 3.
    node.table.clickCell(1, 1);
    assertEquals(list(3), unit.outSelection.get());
    assertEquals(list(3), unit.selection.get());
    assertEquals(List.of(3), node.table.getSelectionArrayList());
    unit.array.set(list("x"));
    assertEquals(List.of(list("x")), node.table.getRows());
  }

  @Test
  public void selectionInputMultiSelectAndType() throws Exception {
    TableUIUnit unit = new TableUIUnit();
    TableUIUnitNode node = node(unit);
    unit.array.set(list(list(1, 2, 3), list(4, 5, 6)));
    unit.isMultiselect.set(true);
    // Of the mixed entries only 1 and the parsed "4" end up selected.
    unit.selection.set(list(1, "4", "", "x", 2.0));
    assertEquals(List.of(1, 4), node.table.getSelectionArrayList());
    // With multi-select on, the click appends cell 0, giving [1, 4, 0].
    node.table.clickCell(0, 0);
    assertEquals(list(1, 4, 0), unit.outSelection.get());
    unit.isMultiselect.set(false);
    // With multi-select off, the click replaces the selection with 1 × 3 + 2 = 5 in this table
    // three columns wide.
    node.table.clickCell(1, 2);
    assertEquals(list(5), unit.outSelection.get());

    // The order of the choices fixes the meaning of the indices: 1 is rows, 2 is columns.
    assertArrayEquals(new Object[] {"CELLS", "ROWS", "COLUMNS"},
        new Object[] {unit.selectionType.getModel().getElementAt(0), unit.selectionType.getModel().getElementAt(1),
            unit.selectionType.getModel().getElementAt(2)});
    unit.selectionType.set(1);
    node.table.clickCell(1, 2);
    // In rows mode the click reports its row, 1.
    assertEquals(list(1), unit.outSelection.get());
    unit.selectionType.set(2);
    // 7 follows 2, so the check shows that an out-of-range type leaves the table in COLUMN mode;
    // the click then reports column 2.
    unit.selectionType.set(7);
    assertEquals(GxUITable.GxUITableSelectionType.COLUMN, node.table.getSelectionType());
    node.table.clickCell(1, 2);
    assertEquals(list(2), unit.outSelection.get());
  }
}
