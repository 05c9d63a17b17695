/*
 * Holds one flag telling a references search whether to include the declaration; as a primitive
 * boolean it cannot be left unset.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ReferenceContext;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ReferenceContextDTO extends ReferenceContext {

    boolean isIncludeDeclaration();

    void setIncludeDeclaration(boolean includeDeclaration);

    ReferenceContextDTO withIncludeDeclaration(boolean includeDeclaration);
}
