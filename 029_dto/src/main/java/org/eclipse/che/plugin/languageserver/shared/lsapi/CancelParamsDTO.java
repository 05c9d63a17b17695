/*
 * A DTO form of lsapi CancelParams with a string id, settable directly or in a chain.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CancelParams;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CancelParamsDTO extends CancelParams {

    String getId();

    void setId(String id);

    CancelParamsDTO withId(String id);
}
