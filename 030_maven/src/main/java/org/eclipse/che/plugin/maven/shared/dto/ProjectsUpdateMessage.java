/*
 * An output event listing, as strings, the projects that were updated and those that were deleted;
 * the test fills these lists with project paths such as "/app".
 */
package org.eclipse.che.plugin.maven.shared.dto;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProjectsUpdateMessage extends MavenOutputEventDto {

    List<String> getDeletedProjects();

    void setDeletedProjects(List<String> deletedProjects);

    ProjectsUpdateMessage withDeletedProjects(List<String> deletedProjects);

    List<String> getUpdatedProjects();

    void setUpdatedProjects(List<String> updatedProjects);

    ProjectsUpdateMessage withUpdatedProjects(List<String> updatedProjects);
}
