package com.zaldelia.common.utils.base;

/**
 * Base of the date and time helpers (DateTimeUtils); they are all static.
 */
public class BaseDateTimerUtils {
}
