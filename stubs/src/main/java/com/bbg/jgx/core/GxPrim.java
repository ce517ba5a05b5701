// Stand-in for the host (stubs/): a drawing primitive; it draws nothing and keeps its size and listeners.
package com.bbg.jgx.core;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class GxPrim {
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  protected int width, height;

  public void setWidth(int _width) {
    width = _width;
  }

  public void setHeight(int _height) {
    height = _height;
  }

  public void addPropertyChangeListener(String _property, PropertyChangeListener _listener) {
    changes.addPropertyChangeListener(_property, _listener);
  }

  /** Nothing to release: the stand-in holds no drawing resources. */
  public void dispose() {
  }
}
