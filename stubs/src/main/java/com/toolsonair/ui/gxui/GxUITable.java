// Stand-in for the host (stubs/): a table of cells whose cells, rows or columns the user selects.
package com.toolsonair.ui.gxui;

import com.bbg.jgx.core.GxPrim;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GxUITable extends GxPrim {
  public enum GxUITableSelectionType { CELL, ROW, COLUMN }

  private final ArrayList<ArrayList<Object>> rows = new ArrayList<>();
  private final ArrayList<Integer> selection = new ArrayList<>();
  private boolean multiSelect;
  private GxUITableSelectionType selectionType = GxUITableSelectionType.CELL;
  private final ArrayList<ActionListener> actionListeners = new ArrayList<>();

  /** Puts the items into the table with their first at (_row, _col). */
  public void addItems(int _row, int _col, Object[][] _items) {
    for (int i = 0; i < _items.length; i++) {
      while (rows.size() <= _row + i) rows.add(new ArrayList<>());
      ArrayList<Object> row = rows.get(_row + i);
      for (int j = 0; j < _items[i].length; j++) {
        while (row.size() <= _col + j) row.add(null);
        row.set(_col + j, _items[i][j]);
      }
    }
  }

  public void removeAll() {
    rows.clear();
  }

  public List<ArrayList<Object>> getRows() {
    return rows;
  }

  public int getColumnCount() {
    int columns = 0;
    for (ArrayList<Object> row : rows) columns = Math.max(columns, row.size());
    return columns;
  }

  /** The program's own selection: fires nothing, and keeps one index unless multi-select. */
  public void select(Integer[] _indices) {
    selection.clear();
    List<Integer> indices = Arrays.asList(_indices);
    selection.addAll(multiSelect || indices.isEmpty() ? indices : indices.subList(0, 1));
  }

  /** The user clicks a cell: selects by the selection type and fires "item selected". */
  public void clickCell(int _row, int _col) {
    int index = selectionType == GxUITableSelectionType.ROW ? _row
        : selectionType == GxUITableSelectionType.COLUMN ? _col : _row * getColumnCount() + _col;
    if (!multiSelect) selection.clear();
    if (!selection.contains(index)) selection.add(index);
    ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "item selected");
    for (ActionListener listener : new ArrayList<>(actionListeners)) listener.actionPerformed(event);
  }

  public ArrayList<Integer> getSelectionArrayList() {
    return new ArrayList<>(selection);
  }

  public void setMultiSelect(boolean _multiSelect) {
    multiSelect = _multiSelect;
  }

  public void setSelectionType(GxUITableSelectionType _selectionType) {
    selectionType = _selectionType;
  }

  public GxUITableSelectionType getSelectionType() {
    return selectionType;
  }

  public void addActionListener(ActionListener _listener) {
    actionListeners.add(_listener);
  }
}
