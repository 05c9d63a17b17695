/*
 * One piece of hover content: a value string and the language it is written in, used as the
 * elements of HoverDTO contents.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.MarkedString;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface MarkedStringDTO extends MarkedString {

    String getValue();

    void setValue(String value);

    MarkedStringDTO withValue(String value);

    String getLanguage();

    void setLanguage(String language);

    MarkedStringDTO withLanguage(String language);
}
