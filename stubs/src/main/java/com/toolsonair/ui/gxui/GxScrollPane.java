// Stand-in for the host (stubs/): a scrolled view of one prim.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

public class GxScrollPane extends GxPrim {
  private final GxPrim content;
  private boolean horizontal, vertical;
  private int preferredHeight;

  public GxScrollPane(GxPrim _content) {
    content = _content;
  }

  public GxPrim getContent() {
    return content;
  }

  public void isHorizontalScrollable(boolean _scrollable) {
    horizontal = _scrollable;
  }

  public void isVerticalScrollable(boolean _scrollable) {
    vertical = _scrollable;
  }

  public void setPreferredHeight(int _height) {
    preferredHeight = _height;
  }
}
