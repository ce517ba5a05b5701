// Stand-in for the host (stubs/): what draws a workflow.
package com.toolsonair.core.workflow.model;

public interface IWorkflowVisualizer {
}
