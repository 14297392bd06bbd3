// Stand-in for com.google.firebase.sessions.ProcessDetails (Firebase Sessions, an AAR Maven can't use):
// one app process as the sessions report lists it; a value (equals, hashCode, toString over its fields).
package com.google.firebase.sessions;

import java.util.Objects;

public final class ProcessDetails {
    private final String processName;
    private final int pid;
    private final int importance;
    private final boolean isDefaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    public String getProcessName() {
        return processName;
    }

    public int getPid() {
        return pid;
    }

    public int getImportance() {
        return importance;
    }

    public boolean isDefaultProcess() {
        return isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails that = (ProcessDetails) other;
        return Objects.equals(processName, that.processName) && pid == that.pid
                && importance == that.importance && isDefaultProcess == that.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        int result = processName.hashCode();
        result = result * 31 + pid;
        result = result * 31 + importance;
        return result * 31 + (isDefaultProcess ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", isDefaultProcess=" + isDefaultProcess + ")";
    }
}
