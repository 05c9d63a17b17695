/*
 * Describes one problem found in a pom: its kind, the path of the pom and a text description. Each
 * field has a getter, a setter and a with-method that returns the DTO type for chaining.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

/**
 * A problem found in a project's pom.xml.
 */
@DTO
public interface MavenProblem {
    enum ProblemType {
        SYNTAX,
        STRUCTURE,
        DEPENDENCY
    }

    ProblemType getProblemType();

    void setProblemType(ProblemType problemType);

    MavenProblem withProblemType(ProblemType problemType);

    String getPomPath();

    void setPomPath(String pomPath);

    MavenProblem withPomPath(String pomPath);

    String getDescription();

    void setDescription(String description);

    MavenProblem withDescription(String description);
}
