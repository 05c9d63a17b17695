/*
 * Advertises which typed characters trigger on-type formatting: one first trigger character plus a
 * list of further ones.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DocumentOnTypeFormattingOptions;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DocumentOnTypeFormattingOptionsDTO extends DocumentOnTypeFormattingOptions {

    /**
     * Each trigger is a String rather than a char, so one entry can hold more than one character
     * if a sender puts that in.
     */
    List<String> getMoreTriggerCharacter();

    void setMoreTriggerCharacter(List<String> moreTriggerCharacter);

    DocumentOnTypeFormattingOptionsDTO withMoreTriggerCharacter(List<String> moreTriggerCharacter);

    String getFirstTriggerCharacter();

    void setFirstTriggerCharacter(String firstTriggerCharacter);

    DocumentOnTypeFormattingOptionsDTO withFirstTriggerCharacter(String firstTriggerCharacter);
}
