/*
 * Carries a progress notification: a text, a percent value, and a flag for progress whose percent
 * is undefined, each with getter, setter and chaining with-method.
 */
package org.eclipse.che.plugin.maven.shared.dto;

import org.eclipse.che.dto.shared.DTO;

@DTO
public interface NotificationMessage {

    String getText();

    void setText(String text);

    NotificationMessage withText(String text);

    boolean isPercentUndefined();

    void setPercentUndefined(boolean percentUndefined);

    NotificationMessage withPercentUndefined(boolean percentUndefined);

    double getPercent();

    void setPercent(double percent);

    NotificationMessage withPercent(double percent);
}
