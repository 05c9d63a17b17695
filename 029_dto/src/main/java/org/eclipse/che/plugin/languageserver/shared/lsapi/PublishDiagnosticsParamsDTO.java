/*
 * Publishes diagnostics for one document: the document uri and a list of DiagnosticDTO, each with
 * its own range, severity, code, source and message.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.PublishDiagnosticsParams;

import java.util.List;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface PublishDiagnosticsParamsDTO extends PublishDiagnosticsParams {

    List<DiagnosticDTO> getDiagnostics();

    void setDiagnostics(List<DiagnosticDTO> diagnostics);

    PublishDiagnosticsParamsDTO withDiagnostics(List<DiagnosticDTO> diagnostics);

    String getUri();

    void setUri(String uri);

    PublishDiagnosticsParamsDTO withUri(String uri);
}
