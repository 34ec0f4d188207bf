package com.misaria.impl.util.os.type;

/**
 * Operating system families recognised by MisaRiaOSUtil.
 */
public enum OSType {
    LINUX,
    WINDOWS
}
