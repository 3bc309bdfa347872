package com.zaldelia.common.bean;

/**
 * Stored in preferences as JSON; no field of it is read by the app.
 */
public class CityEntity {
}
