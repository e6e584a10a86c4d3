/*
 * Row carrying a list of supported version strings. The constructor and the setter store the given
 * list reference itself, so later changes made by the caller show through.
 */
package com.zenridor.minecraftsupermods.models.mod_info;

import java.util.List;

public class VersionsInfoRow extends ModInfoRow {
    public VersionsInfoRow(List<String> supportVersions) {
        this.supportVersions = supportVersions;
    }

    private List<String> supportVersions;

    public List<String> getSupportVersions() {
        return supportVersions;
    }

    public void setSupportVersions(List<String> supportVersions) {
        this.supportVersions = supportVersions;
    }
}
