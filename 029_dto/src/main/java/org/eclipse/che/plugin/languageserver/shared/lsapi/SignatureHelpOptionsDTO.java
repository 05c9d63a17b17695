/*
 * Advertises the characters that trigger signature help, each a String in a list;
 * ServerCapabilitiesDTO nests it as its signature help option.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.SignatureHelpOptions;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface SignatureHelpOptionsDTO extends SignatureHelpOptions {

    List<String> getTriggerCharacters();

    void setTriggerCharacters(List<String> triggerCharacters);

    SignatureHelpOptionsDTO withTriggerCharacters(List<String> triggerCharacters);
}
