/*
 * Carries three string properties, time, text and kind, each with a getter, a setter and a
 * chaining with-method; till and from in the request are strings as well.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface GetProcessLogsResponseDto {

    String getTime();

    void setTime(String time);

    GetProcessLogsResponseDto withTime(String time);

    String getText();

    void setText(String text);

    GetProcessLogsResponseDto withText(String text);

    String getKind();

    void setKind(String kind);

    GetProcessLogsResponseDto withKind(String kind);
}
