// Stand-in for the host (stubs/): the type of a variable's value.
package com.toolsonair.core.workflow.model;

public enum VariableType { BOOLEAN, INTEGER, DOUBLE, STRING, ARRAY }
