// Stand-in for the host (stubs/): the editor's view of a workflow; it draws nothing.
package com.toolsonair.ui.workflow;

import com.toolsonair.core.workflow.model.IWorkflowVisualizer;

public class VisualWorkflow implements IWorkflowVisualizer {
}
