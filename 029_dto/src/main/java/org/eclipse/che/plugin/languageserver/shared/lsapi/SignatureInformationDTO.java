/*
 * Describes one callable signature: its label, a documentation string and the ordered list of
 * ParameterInformationDTO for its parameters.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.SignatureInformation;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface SignatureInformationDTO extends SignatureInformation {

    String getLabel();

    void setLabel(String label);

    SignatureInformationDTO withLabel(String label);

    /**
     * Parameters nest as DTOs, so each keeps its own label and documentation when the signature is
     * serialized.
     */
    List<ParameterInformationDTO> getParameters();

    void setParameters(List<ParameterInformationDTO> parameters);

    SignatureInformationDTO withParameters(List<ParameterInformationDTO> parameters);

    String getDocumentation();

    void setDocumentation(String documentation);

    SignatureInformationDTO withDocumentation(String documentation);
}
