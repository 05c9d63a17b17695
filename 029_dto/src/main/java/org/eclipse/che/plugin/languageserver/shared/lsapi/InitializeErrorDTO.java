/*
 * Carries the retry flag of a failed initialization; as a primitive boolean it has no unset state.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.InitializeError;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface InitializeErrorDTO extends InitializeError {

    boolean isRetry();

    void setRetry(boolean retry);

    InitializeErrorDTO withRetry(boolean retry);
}
