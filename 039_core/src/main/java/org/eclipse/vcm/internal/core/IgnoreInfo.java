package org.eclipse.vcm.internal.core;

import org.eclipse.vcm.internal.core.base.IIgnoreInfo;

/**
 * A concrete class implementing IIgnoreInfo.
 */
public class IgnoreInfo implements IIgnoreInfo {
/**
 * Both fields are set only by the package-private constructor, so an instance never changes after
 * creation.
 */
private String pattern;
private boolean enabled;
/**
 * Returns whether this ignore pattern is enabled.
 * @return boolean
 */
public boolean getEnabled() {
	return enabled;
}
/**
 * @see IIgnoreInfo
 */
public String getPattern() {
	return pattern;
}
/* Creates an ignore info for the given pattern */
IgnoreInfo(String pattern, boolean enabled) {
	this.pattern = pattern;
	this.enabled = enabled;
}
}
