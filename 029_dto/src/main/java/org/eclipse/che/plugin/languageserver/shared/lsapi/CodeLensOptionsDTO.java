/*
 * A DTO form of lsapi CodeLensOptions with a primitive boolean resolveProvider, which, unlike a
 * Boolean, cannot be null.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CodeLensOptions;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CodeLensOptionsDTO extends CodeLensOptions {

    boolean getResolveProvider();

    void setResolveProvider(boolean resolveProvider);

    CodeLensOptionsDTO withResolveProvider(boolean resolveProvider);
}
