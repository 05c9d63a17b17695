/*
 * Describes a Maven archetype by its group id, artifact id and version, the repository to fetch it
 * from and a map of properties. Each field has a getter, a setter and a with-method that returns
 * the DTO type so calls can be chained.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import java.util.Map;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MavenArchetypeDto {

    String getVersion();

    void setVersion(String version);

    MavenArchetypeDto withVersion(String version);

    String getRepository();

    void setRepository(String repository);

    MavenArchetypeDto withRepository(String repository);

    /**
     * The test shows that a clone gets its own map, so putting into a copy's map leaves the
     * original's entries unchanged.
     */
    Map<String, String> getProperties();

    void setProperties(Map<String, String> properties);

    MavenArchetypeDto withProperties(Map<String, String> properties);

    String getArtifactId();

    void setArtifactId(String artifactId);

    MavenArchetypeDto withArtifactId(String artifactId);

    String getGroupId();

    void setGroupId(String groupId);

    MavenArchetypeDto withGroupId(String groupId);
}
