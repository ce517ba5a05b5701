// Stand-in for the host (stubs/): the items that an IndexPort indexes into.
package com.toolsonair.core.workflow.model.port.index;

import javax.swing.AbstractListModel;

public abstract class IndexPortModel extends AbstractListModel<Object> {
  private static final long serialVersionUID = 1L;
}
