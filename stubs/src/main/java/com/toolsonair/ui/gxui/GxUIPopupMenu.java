// Stand-in for the host (stubs/): a popup menu over a list model, showing its label and selected item.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class GxUIPopupMenu extends GxPrim implements ListDataListener {
  private String label;
  private final ListModel<?> model;
  private int selection;
  private String textContent;
  private GxPrim nodeLayer;
  private final ArrayList<ActionListener> actionListeners = new ArrayList<>();

  public GxUIPopupMenu(String _label, ListModel<?> _model, int _selection) {
    label = _label;
    model = _model;
    selection = _selection;
    model.addListDataListener(this);
    updateTextPrim(composeTextContent());
  }

  /** The label and the name of the selected item. */
  public String composeTextContent() {
    if (selection < 0 || selection >= model.getSize()) return label;
    return label + ": " + model.getElementAt(selection);
  }

  public void updateTextPrim(String _textContent) {
    textContent = _textContent;
  }

  public String getTextContent() {
    return textContent;
  }

  public void setLabel(String _label) {
    label = _label;
  }

  public ListModel<?> getModel() {
    return model;
  }

  public int getSelection() {
    return selection;
  }

  public void setSelection(int _selection) {
    selection = _selection;
    updateTextPrim(composeTextContent());
  }

  /** The user picks an item: it is selected and "item selected" fires. */
  public void pickItem(int _index) {
    setSelection(_index);
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "item selected");
    for (ActionListener listener : new ArrayList<>(actionListeners)) listener.actionPerformed(event);
  }

  public void addActionListener(ActionListener _listener) {
    actionListeners.add(_listener);
  }

  public void setNodeLayer(GxPrim _nodeLayer) {
    nodeLayer = _nodeLayer;
  }

  /** Lays the popup out on the node layer; the stand-in draws none. */
  public void updatePopUpPrim() {
  }

  @Override
  public void intervalAdded(ListDataEvent _e) {
    updateTextPrim(composeTextContent());
  }

  @Override
  public void intervalRemoved(ListDataEvent _e) {
    updateTextPrim(composeTextContent());
  }

  @Override
  public void contentsChanged(ListDataEvent _e) {
    updateTextPrim(composeTextContent());
  }
}
