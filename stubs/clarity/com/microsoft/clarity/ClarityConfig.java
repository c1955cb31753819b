// STAND-IN for Microsoft Clarity's configuration.
package com.microsoft.clarity;

public final class ClarityConfig {
    public final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }
}
