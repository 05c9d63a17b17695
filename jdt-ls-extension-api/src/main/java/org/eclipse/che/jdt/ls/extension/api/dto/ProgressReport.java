/*
 * Carries one progress update: task and sub-task text, an id, a status string, a completion flag
 * and two counters, totalWork and workDone. The class derives nothing from these values.
 */
package org.eclipse.che.jdt.ls.extension.api.dto;

public class ProgressReport {
    private String task;
    private boolean complete;
    private int totalWork;
    /**
     * Not checked against totalWork. For example, workDone 3 of totalWork 4 is three quarters, but
     * nothing stops workDone from exceeding totalWork, and totalWork itself defaults to 0.
     */
    private int workDone;
    private String subTask;
    private String id;
    private String status;

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getTotalWork() {
        return totalWork;
    }

    public void setTotalWork(int totalWork) {
        this.totalWork = totalWork;
    }

    public int getWorkDone() {
        return workDone;
    }

    public void setWorkDone(int workDone) {
        this.workDone = workDone;
    }

    public String getSubTask() {
        return subTask;
    }

    public void setSubTask(String subTask) {
        this.subTask = subTask;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
