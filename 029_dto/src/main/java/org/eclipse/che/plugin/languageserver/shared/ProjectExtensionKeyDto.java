/*
 * A DTO keyed by two strings, a project and a file extension, each with a getter, a setter and a
 * chaining with-method.
 */
package org.eclipse.che.plugin.languageserver.shared;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ProjectExtensionKeyDto {

    String getExtension();

    void setExtension(String extension);

    ProjectExtensionKeyDto withExtension(String extension);

    String getProject();

    void setProject(String project);

    ProjectExtensionKeyDto withProject(String project);
}
