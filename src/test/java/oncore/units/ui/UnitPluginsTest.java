/*
 * Provides node(), which adds a unit to a workflow and builds its node, for the other tests.
 * Checks that each of the seven UI units has a serialVersionUID equal to its plug-in uid, is
 * listed only under the UI category, and has the ports whose uids its node looks up.
 */
package oncore.units.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.toolsonair.core.workflow.model.Unit;
import com.toolsonair.core.workflow.model.UnitCategory;
import com.toolsonair.core.workflow.model.UnitPluginImpl;
import com.toolsonair.core.workflow.model.Workflow;
import com.toolsonair.ui.workflow.VisualWorkflow;

import java.lang.reflect.Field;
import org.junit.Test;

public class UnitPluginsTest {

  /** Adds the unit to a workflow and builds its node, as the host does. */
  @SuppressWarnings("unchecked")
  static <N> N node(Unit _unit) throws Exception {
    // Ports exist only after addUnit, so this comes before the node is built. The unchecked cast
    // lets callers assign the node to their own node type; a wrong type fails at the caller's
    // assignment.
    new Workflow().addUnit(_unit);
    return (N) _unit.getUnitNode(new VisualWorkflow(), _unit);
  }

  @Test
  public void eachUnitKeepsItsUidCategoryAndTheUidsItsNodeLooksUp() throws Exception {
    // Each row gives a unit followed by the port uids that must be found on it.
    Object[][] units = {
        {new LabelUIUnit(), "ilab"},
        {new TextButtonUIUnit(), "labl", "ival"},
        {new TextCheckboxUIUnit(), "labl", "ival"},
        {new SliderUIUnit(), "_min", "_max", "step", "ival"},
        {new RadioUIUnit(), "numb", "isel"},
        {new ComboboxUIUnit(), "numb", "inid"},
        {new TableUIUnit(), "_arr", "_sel", "osel", "_mul", "type"}};
    for (Object[] row : units) {
      Unit unit = (Unit) row[0];
      String name = unit.getClass().getSimpleName();
      // The field is private and static, so it is made accessible and read with a null receiver.
      Field serialVersionUID = unit.getClass().getDeclaredField("serialVersionUID");
      serialVersionUID.setAccessible(true);
      assertEquals(name, unit.getClass().getAnnotation(UnitPluginImpl.class).uid(), serialVersionUID.getLong(null));
      assertArrayEquals(name, new UnitCategory[] {UnitCategory.UI}, unit.getCategories());
      // Port lookups only work after the workflow has created the ports.
      new Workflow().addUnit(unit);
      // getPortWithId searches the inputs and then the outputs, and returns null when no port has
      // that uid.
      for (int i = 1; i < row.length; i++) assertNotNull(name + " " + row[i], unit.getPortWithId((String) row[i]));
    }
  }
}
