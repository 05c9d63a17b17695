/*
 * Declares a serializable diagnostic whose properties each come as a getter, a setter and a
 * with-method that returns DiagnosticDTO, so a diagnostic can be built in one chained expression.
 */
package org.eclipse.che.plugin.languageserver.shared.lsapi;

import io.typefox.lsapi.Diagnostic;
import io.typefox.lsapi.DiagnosticSeverity;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface DiagnosticDTO extends Diagnostic {

    DiagnosticSeverity getSeverity();

    void setSeverity(DiagnosticSeverity severity);

    DiagnosticDTO withSeverity(DiagnosticSeverity severity);

    /**
     * Typed as RangeDTO so the nested range and its start and end positions are DTOs as well.
     */
    RangeDTO getRange();

    void setRange(RangeDTO range);

    DiagnosticDTO withRange(RangeDTO range);

    String getSource();

    void setSource(String source);

    DiagnosticDTO withSource(String source);

    String getMessage();

    void setMessage(String message);

    DiagnosticDTO withMessage(String message);

    String getCode();

    void setCode(String code);

    DiagnosticDTO withCode(String code);
}
