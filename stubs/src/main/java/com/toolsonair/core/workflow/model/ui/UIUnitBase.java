// Stand-in for the host (stubs/): a unit that the host also shows on its remote control panel.
package com.toolsonair.core.workflow.model.ui;

import com.toolsonair.core.protocol.ui.UIWidget;
import com.toolsonair.core.workflow.model.Port;
import com.toolsonair.core.workflow.model.UnitPlugin;

public abstract class UIUnitBase extends UnitPlugin {
  private static final long serialVersionUID = 1L;

  public abstract String getLabel();

  public abstract UIWidget getWidget();

  public abstract Port<?>[] getUIPortValues();
}
