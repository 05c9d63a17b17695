/*
 * A DTO form of lsapi CompletionOptions with a list of trigger-character strings and a boxed
 * Boolean resolveProvider, which, unlike the primitive in CodeLensOptionsDTO, can hold null.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CompletionOptions;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CompletionOptionsDTO extends CompletionOptions {

    List<String> getTriggerCharacters();

    void setTriggerCharacters(List<String> triggerCharacters);

    CompletionOptionsDTO withTriggerCharacters(List<String> triggerCharacters);

    Boolean getResolveProvider();

    void setResolveProvider(Boolean resolveProvider);

    CompletionOptionsDTO withResolveProvider(Boolean resolveProvider);
}
