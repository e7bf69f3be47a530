/* Stand-in for HMS Core's answer to a location settings check (see SettingsClient). */
package com.huawei.hms.location;

public class LocationSettingsResponse {}
