// Stand-in for the host (stubs/): what a node shows: its title, its unit's name and custom prims.
package com.toolsonair.ui.workflow;

import com.bbg.jgx.core.GxPrim;
import com.bbg.jgx.core.GxText;
import com.toolsonair.ui.gxui.GxColor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class NodeContainer {
  private final GxText titleText, unitNameText;
  private final ArrayList<GxPrim> customPrims = new ArrayList<>();

  public NodeContainer(String _title, String _unitName) {
    titleText = new GxText(_title, GxColor.font, Color.LIGHT_GRAY);
    unitNameText = new GxText(_unitName, GxColor.font, Color.LIGHT_GRAY);
  }

  public GxText getTitleText() {
    return titleText;
  }

  public GxText getUnitNameText() {
    return unitNameText;
  }

  public void addCustomPrim(GxPrim _prim) {
    customPrims.add(_prim);
  }

  public void removeCustomPrim(GxPrim _prim) {
    customPrims.remove(_prim);
  }

  /** In the order they were added. */
  public List<GxPrim> getCustomPrims() {
    return customPrims;
  }
}
