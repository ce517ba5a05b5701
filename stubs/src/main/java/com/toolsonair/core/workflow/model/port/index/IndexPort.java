// Stand-in for the host (stubs/): an int port that indexes into a list of items.
package com.toolsonair.core.workflow.model.port.index;

import com.toolsonair.core.workflow.model.port.IntegerPort;

public class IndexPort extends IntegerPort {
  private static final long serialVersionUID = 1L;
  private IndexPortModel model;

  public void setItems(String[] _items) {
    setModel(new IndexPortModel() {
      private static final long serialVersionUID = 1L;

      @Override
      public int getSize() {
        return _items.length;
      }

      @Override
      public Object getElementAt(int _index) {
        return _items[_index];
      }
    });
  }

  public void setModel(IndexPortModel _model) {
    model = _model;
  }

  public IndexPortModel getModel() {
    return model;
  }
}
