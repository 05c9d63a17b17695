/*
 * A DTO form of lsapi CodeActionContext whose diagnostics list is typed as DiagnosticDTO, so its
 * nested entries are DTOs too.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.CodeActionContext;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface CodeActionContextDTO extends CodeActionContext {

    List<DiagnosticDTO> getDiagnostics();

    void setDiagnostics(List<DiagnosticDTO> diagnostics);

    CodeActionContextDTO withDiagnostics(List<DiagnosticDTO> diagnostics);
}
