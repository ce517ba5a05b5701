// Stand-in for the host (stubs/): the category a unit is listed under.
package com.toolsonair.core.workflow.model;

public enum UnitCategory { UI }
