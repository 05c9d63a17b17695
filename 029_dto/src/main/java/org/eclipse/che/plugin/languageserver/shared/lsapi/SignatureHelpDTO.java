/*
 * Answers signature help with a list of SignatureInformationDTO plus which signature and which
 * parameter are active.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.SignatureHelp;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface SignatureHelpDTO extends SignatureHelp {

    /**
     * The active values are Integer, not int, so they can be null when the sender leaves them out;
     * nothing here checks them against the signature or parameter lists.
     */
    Integer getActiveSignature();

    void setActiveSignature(Integer activeSignature);

    SignatureHelpDTO withActiveSignature(Integer activeSignature);

    List<SignatureInformationDTO> getSignatures();

    void setSignatures(List<SignatureInformationDTO> signatures);

    SignatureHelpDTO withSignatures(List<SignatureInformationDTO> signatures);

    Integer getActiveParameter();

    void setActiveParameter(Integer activeParameter);

    SignatureHelpDTO withActiveParameter(Integer activeParameter);
}
