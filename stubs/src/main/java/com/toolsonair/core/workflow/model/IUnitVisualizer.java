// Stand-in for the host (stubs/): what draws a unit.
package com.toolsonair.core.workflow.model;

public interface IUnitVisualizer {
}
