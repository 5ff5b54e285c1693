/*
 * Two license kinds, permanent and temporary.
 */
package com.bosch.phyd.sdk;

import java.io.Serializable;

enum LicenseType implements Serializable {
    LICENSE_TYPE_PERMANENT,
    LICENSE_TYPE_TEMPORARY;
}
