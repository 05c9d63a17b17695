/*
 * Carries six request properties, three ints (skip, limit, pid) and three strings (format, till,
 * from), each with a getter, a setter and a with-method that returns the DTO type so calls chain.
 * Under @DTO the interface carries no implementation of its own.
 */
package org.eclipse.che.agent.exec.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface GetProcessLogsRequestDto {

    int getSkip();

    void setSkip(int skip);

    GetProcessLogsRequestDto withSkip(int skip);

    int getLimit();

    void setLimit(int limit);

    GetProcessLogsRequestDto withLimit(int limit);

    String getFormat();

    void setFormat(String format);

    GetProcessLogsRequestDto withFormat(String format);

    int getPid();

    void setPid(int pid);

    GetProcessLogsRequestDto withPid(int pid);

    String getTill();

    void setTill(String till);

    GetProcessLogsRequestDto withTill(String till);

    String getFrom();

    void setFrom(String from);

    GetProcessLogsRequestDto withFrom(String from);
}
