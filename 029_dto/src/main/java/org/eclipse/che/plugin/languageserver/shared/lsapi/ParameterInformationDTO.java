/*
 * Describes one parameter of a signature: the label shown for it and its documentation text;
 * SignatureInformationDTO holds a list of these.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.ParameterInformation;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface ParameterInformationDTO extends ParameterInformation {

    String getLabel();

    void setLabel(String label);

    ParameterInformationDTO withLabel(String label);

    String getDocumentation();

    void setDocumentation(String documentation);

    ParameterInformationDTO withDocumentation(String documentation);
}
