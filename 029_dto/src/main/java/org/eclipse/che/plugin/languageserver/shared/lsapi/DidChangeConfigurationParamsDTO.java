/*
 * Carries changed settings as a plain Object, so this interface fixes no shape for them and a
 * caller must check the runtime type it gets back.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.DidChangeConfigurationParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DidChangeConfigurationParamsDTO extends DidChangeConfigurationParams {

    Object getSettings();

    void setSettings(Object settings);

    DidChangeConfigurationParamsDTO withSettings(Object settings);
}
